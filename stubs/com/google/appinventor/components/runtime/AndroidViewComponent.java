// Stand-in for App Inventor's component runtime: a component with a view, added to its
// container when it is created. A Width or Height of -2 fills the parent; across an arrangement,
// the components that fill it share its width.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent<V extends View> implements Component
{
  private static final int FILL_PARENT = -2;
  protected final ComponentContainer container;
  protected final V view;

  protected AndroidViewComponent(ComponentContainer container, V view)
  {
    this.container = container;
    this.view = view;
    container.$add(view);
  }

  /** The component's view, for the host that shows it. */
  public V getView()
  {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate()
  {
    return container.$form();
  }

  public void Width(int width)
  {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    if (width == FILL_PARENT && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
      params.width = 0;
      params.weight = 1;
    } else {
      params.width = size(width);
    }
    view.setLayoutParams(params);
  }

  public void Height(int height)
  {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.height = size(height);
    view.setLayoutParams(params);
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private static int size(int size)
  {
    return size == FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : size >= 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT;
  }
}
