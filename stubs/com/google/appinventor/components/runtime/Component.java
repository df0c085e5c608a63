// Stand-in for App Inventor's component runtime: a component of a screen, whose events go to
// the screen that dispatches them.
package com.google.appinventor.components.runtime;

public interface Component
{
  HandlesEventDispatching getDispatchDelegate();
}
