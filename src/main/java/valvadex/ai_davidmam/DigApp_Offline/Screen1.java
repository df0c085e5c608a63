package valvadex.ai_davidmam.DigApp_Offline;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/** The screen that New_Specimen's Back button opens, in its plainest form: no components. */
public class Screen1 extends Form
{
  @Override
  public void $define()
  {
    Title("Screen1");
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    return false;
  }
}
