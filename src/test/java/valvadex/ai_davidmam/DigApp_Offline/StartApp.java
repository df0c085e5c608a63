/*
 * Starts New_Specimen under Robolectric and walks the screen's list of components to create,
 * reversed. For each entry it reads the component's name, looks up the public field of that name
 * on the screen, and prints its type, its container, its text or hint, and whether it is hidden.
 * Last, it draws the window's decor view into a bitmap, which the native graphics mode set on the
 * class makes a real rendering, and writes it as a PNG under target/.
 */
package valvadex.ai_davidmam.DigApp_Offline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import gnu.lists.LList;
import gnu.lists.Pair;

import java.io.FileOutputStream;

import kawa.lib.lists;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): does the host's part. It starts New_Specimen under Robolectric, prints the
 * screen's components in the order its code registers them, and saves a picture of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
  @Test
  public void start() throws Throwable
  {
    New_Specimen screen = Robolectric.buildActivity(New_Specimen.class).setup().get();
    System.out.println("Screen " + screen.getTitle());
    // The entries form a Kawa list ending in LList.Empty, and each step moves to the cdr of the
    // current Pair.
    for (Object rest = lists.reverse(screen.components$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object entry = ((Pair) rest).getCar();
      // The third element of an entry is the component's name, and its first element, printed
      // below, is the container it was created in.
      String name = lists.caddr.apply1(entry).toString();
      // Reflection needs a public field on New_Specimen named exactly as the entry, otherwise
      // getField throws NoSuchFieldException.
      Object component = New_Specimen.class.getField(name).get(screen);
      String shown = "";
      if (component instanceof AndroidViewComponent && ((AndroidViewComponent<?>) component).getView() instanceof TextView) {
        TextView view = (TextView) ((AndroidViewComponent<?>) component).getView();
        // Text takes precedence over the hint, so a filled box or a button shows its text, while
        // an empty box with a hint shows the hint.
        shown = view.getText().length() > 0 ? " \"" + view.getText() + "\"" : view.getHint() != null ? " hint \"" + view.getHint() + "\"" : "";
      }
      String hidden = component instanceof AndroidViewComponent
          && ((AndroidViewComponent<?>) component).getView().getVisibility() != View.VISIBLE ? " (hidden)" : "";
      System.out.println("  " + name + " in " + lists.car.apply1(entry) + ": "
          + component.getClass().getSimpleName() + shown + hidden);
    }
    View decor = screen.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size, so a zero width or height would make
    // createBitmap throw.
    Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(picture));
    // The path is relative to the working directory, so a target directory must already exist
    // there. PNG is lossless, so the quality value 100 does not change the output.
    try (FileOutputStream out = new FileOutputStream("target/New_Specimen.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/New_Specimen.png");
  }
}
