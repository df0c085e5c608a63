// Stand-in for App Inventor's component runtime: a button that shows its Text; a tap calls
// click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

public abstract class ButtonBase extends AndroidViewComponent<android.widget.Button>
{
  protected ButtonBase(ComponentContainer container)
  {
    super(container, new android.widget.Button(container.$form()));
    view.setAllCaps(false);
    view.setOnClickListener(v -> click());
  }

  protected abstract void click();

  public void Text(String text)
  {
    view.setText(text);
  }

  public void FontBold(boolean bold)
  {
    view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }
}
