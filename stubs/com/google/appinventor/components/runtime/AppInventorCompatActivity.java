// Stand-in for App Inventor's component runtime: the activity that screens extend, and the
// classic-mode switch that the YAIL code sets before the screen is created.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity
{
  static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic)
  {
    classicMode = classic;
  }
}
