// Stand-in for App Inventor's component runtime: a button that, when tapped, offers its items
// in a list; choosing one sets Selection and raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class ListPicker extends ButtonBase
{
  private String[] elements = new String[0];
  private String selection = "";

  public ListPicker(ComponentContainer container)
  {
    super(container);
  }

  /** The items as one comma-separated string; each item is trimmed. */
  public void ElementsFromString(String items)
  {
    elements = items.trim().isEmpty() ? new String[0] : items.trim().split("\\s*,\\s*");
  }

  public String Selection()
  {
    return selection;
  }

  public void Selection(String selection)
  {
    this.selection = selection;
  }

  @Override
  protected void click()
  {
    new AlertDialog.Builder(container.$form()).setItems(elements, (dialog, which) -> {
      selection = elements[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}
