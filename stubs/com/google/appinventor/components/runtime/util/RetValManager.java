// Stand-in for App Inventor's component runtime: a plain stand-in for the link to the
// Companion used in live development, which is not rebuilt here. It writes what it is sent to
// Android's log under the tag RetValManager.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager
{
  public static void sendError(String error)
  {
    Log.e("RetValManager", "sendError: " + error);
  }
}
