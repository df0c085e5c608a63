// Stand-in for App Inventor's component runtime: a list view.
package com.google.appinventor.components.runtime;

public class ListView extends AndroidViewComponent<android.widget.ListView>
{
  public ListView(ComponentContainer container)
  {
    super(container, new android.widget.ListView(container.$form()));
  }
}
