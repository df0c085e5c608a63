// Stand-in for App Inventor's component runtime: a screen. onCreate lays out a scrolling
// column, makes this the active screen and calls $define, which the screen's YAIL code gives.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching
{
  private static Form activeForm;
  private LinearLayout column;
  private String appName;
  private String sizing;

  @Override
  public void onCreate(Bundle icicle)
  {
    setTheme(classicMode ? android.R.style.Theme_Holo_Light_DarkActionBar
        : android.R.style.Theme_DeviceDefault_Light_DarkActionBar);
    super.onCreate(icicle);
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroller = new ScrollView(this);
    scroller.addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setContentView(scroller);
    activeForm = this;
    $define();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    activeForm = this;
  }

  /** The screen whose YAIL code runs now: the one being created, or the one the user sees. */
  public static Form getActiveForm()
  {
    return activeForm;
  }

  public abstract void $define();

  @Override
  public HandlesEventDispatching getDispatchDelegate()
  {
    return this;
  }

  @Override
  public Form $form()
  {
    return this;
  }

  @Override
  public void $add(View view)
  {
    column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void AppName(String appName)
  {
    this.appName = appName;
  }

  public void Sizing(String sizing)
  {
    this.sizing = sizing;
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public void callInitialize(Object component)
  {
    EventDispatcher.dispatchEvent((Component) component, "Initialize");
  }

  /** Raises this screen's PermissionDenied event, and tells the user when no handler takes it. */
  public void PermissionDenied(Component component, String functionName, String permissionName)
  {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      new AlertDialog.Builder(this).setTitle("Permission Denied")
          .setMessage(functionName + " needs the permission " + permissionName)
          .setPositiveButton("OK", null).show();
    }
  }

  /** Opens the screen of that name: the activity of that name in this app's package. */
  public void switchForm(String formName)
  {
    startActivity(new Intent().setClassName(this, getPackageName() + "." + formName));
  }
}
