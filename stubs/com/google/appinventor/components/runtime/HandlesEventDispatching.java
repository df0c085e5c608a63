// Stand-in for App Inventor's component runtime: what a screen does with an event raised by
// one of its components; true when a handler took it.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching
{
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
