/*
 * Drives the New_Specimen screen under Robolectric the way a user would, through its Android
 * views. Each test starts from a fresh screen made by open(). The helpers type into TextBox1 to
 * TextBox8, open a picker to read the items in its list dialog and pick one, and read back the CSV
 * file that the screen appends to in the app's external files folder. The tests then check the
 * layout and bold fonts, the saved lines and their quoting, the warning, success and error
 * dialogs, the switch to Screen1, and how dispatchEvent matches a raised event to a registered
 * name and a bound handler.
 */
package valvadex.ai_davidmam.DigApp_Offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.errors.PermissionException;

import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewSpecimenTest
{
  /**
   * The line that fillSpecimen's inputs produce, in this column order: number, anatomical,
   * taxonomical, grid (ListPicker3's "B" joined to ListPicker4's "7"), X, Y, Z, trend, plunge,
   * length and notes.
   */
  private static final String ROW = "12,Rib,Suidae,B7,1.2,3.4,0.5,90,45,30,ok\n";
  private New_Specimen screen;

  @Before
  public void open()
  {
    // setup() takes the activity through create, start and resume, so $define has already built
    // the components when a test begins.
    screen = Robolectric.buildActivity(New_Specimen.class).setup().get();
  }

  /** The views of a container, text or hint each, arrangements in brackets. */
  private static String shown(ViewGroup group)
  {
    // Walks the container depth first and joins the views with " | ". A nested LinearLayout is
    // rendered recursively inside brackets, so an arrangement holding a label and a box reads
    // "[Specimen Number | ?Enter Specimen Number]".
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      out.append(out.length() > 0 ? " | " : "");
      if (view instanceof LinearLayout) {
        out.append("[").append(shown((ViewGroup) view)).append("]");
      } else if (view instanceof EditText) {
        // EditText extends TextView, so it must be tested first to get its "?"-prefixed hint
        // rather than its text. Buttons and pickers fall to the TextView branch and show their
        // text.
        out.append("?").append(((EditText) view).getHint());
      } else if (view instanceof TextView) {
        out.append(((TextView) view).getText());
      } else {
        out.append(view.getClass().getSimpleName()).append(view.getVisibility() == View.VISIBLE ? "" : " hidden");
      }
    }
    return out.toString();
  }

  private static AlertDialog latestDialog()
  {
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  private static String[] offered(ListPicker picker)
  {
    // Tapping the picker shows its item dialog, which then becomes the latest alert dialog that
    // the items are read from.
    picker.getView().performClick();
    CharSequence[] items = shadowOf(latestDialog()).getItems();
    return Arrays.stream(items).map(CharSequence::toString).toArray(String[]::new);
  }

  private static void pick(ListPicker picker, String item)
  {
    // Relies on offered having left this picker's dialog as the latest one, so the click lands on
    // the right list.
    int index = Arrays.asList(offered(picker)).indexOf(item);
    shadowOf(latestDialog()).clickOnItem(index);
  }

  /** Types the texts into TextBox1..8, in order. */
  private void type(String... texts)
  {
    // Texts fill the boxes in order, so passing fewer than eight leaves the later boxes as they
    // were, and passing more than eight throws ArrayIndexOutOfBoundsException.
    EditText[] boxes = { screen.TextBox1.getView(), screen.TextBox2.getView(), screen.TextBox3.getView(),
        screen.TextBox4.getView(), screen.TextBox5.getView(), screen.TextBox6.getView(),
        screen.TextBox7.getView(), screen.TextBox8.getView() };
    for (int i = 0; i < texts.length; i++) {
      boxes[i].setText(texts[i]);
    }
  }

  /** The inputs of Button1$Click's comment. */
  private void fillSpecimen()
  {
    // Boxes 2 to 4 hold X, Y and Z, and boxes 5 to 7 hold trend, plunge and length, which matches
    // the column order in ROW.
    type("12", "1.2", "3.4", "0.5", "90", "45", "30", "ok");
    pick(screen.ListPicker1, "Rib");
    pick(screen.ListPicker2, "Suidae");
    pick(screen.ListPicker3, "B");
    pick(screen.ListPicker4, "7");
  }

  private File csv()
  {
    return new File(screen.getExternalFilesDir(null), "DigApp.csv");
  }

  private String saved() throws Exception
  {
    // Reads the whole file, so it throws when nothing has been saved yet; tests that expect no
    // save check csv().exists() instead.
    return new String(Files.readAllBytes(csv().toPath()), StandardCharsets.UTF_8);
  }

  private static void assertDialog(String title, String message, String button)
  {
    AlertDialog dialog = latestDialog();
    // Checks the latest dialog only, so an earlier dialog with the same title would not satisfy
    // this.
    assertTrue(dialog.isShowing());
    assertEquals(title, shadowOf(dialog).getTitle().toString());
    assertEquals(message, shadowOf(dialog).getMessage().toString());
    assertEquals(button, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
  }

  @Test
  public void screenOpensWithItsComponents()
  {
    assertEquals("New_Specimen", screen.getTitle().toString());
    // Form.onCreate sets a ScrollView as the content, and the ScrollView holds the vertical column
    // that each top-level component is added to.
    ViewGroup column = (ViewGroup) ((ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    // Pickers render as their current text, so "A | 1" inside the grid row is ListPicker3 and
    // ListPicker4 showing their defaults. The ListView is the only view reported as hidden.
    assertEquals("[Specimen Number | ?Enter Specimen Number] | Anatomical Identification | Taxonomical Identification"
        + " | [Grid | X | Y | Z] | [A | 1 | ?Enter X Value | ?Enter Y Value | ?Enter Z Value]"
        + " | [Trend (0-360\u00ba) | Plunge (0-90\u00ba) | Length (mm)] | [?Enter Trend | ?Enter Plunge | ?Enter Length]"
        + " | Notes | ?Enter any additional information | Enter | Back | ListView hidden", shown(column));
    assertTrue(screen.Label1.getView().getTypeface().getStyle() == android.graphics.Typeface.BOLD);
    assertTrue(screen.ListPicker1.getView().getTypeface().getStyle() == android.graphics.Typeface.BOLD);
    assertTrue(screen.Button2.getView().getTypeface().getStyle() == android.graphics.Typeface.BOLD);
    assertNotNull(screen.Notifier1);
    // The form environment must return the very File component the screen holds, not a copy.
    assertSame(screen.File1, screen.lookupInFormEnvironment(misc.string$To$Symbol("File1")));
  }

  @Test
  public void eachPickerShowsTheChosenItem()
  {
    String[] anatomical = offered(screen.ListPicker1);
    // The anatomical list has 42 items, starting with "Undet." and with "Radio/Ulna" at index 22.
    assertEquals(42, anatomical.length);
    assertEquals("Undet.", anatomical[0]);
    assertEquals("Radio/Ulna", anatomical[22]);
    assertEquals(56, offered(screen.ListPicker2).length);
    assertEquals("A B C D E F G H I", String.join(" ", offered(screen.ListPicker3)));
    assertEquals(15, offered(screen.ListPicker4).length);
    fillSpecimen();
    assertEquals("Rib", screen.ListPicker1.getView().getText().toString());
    assertEquals("Suidae", screen.ListPicker2.getView().getText().toString());
    assertEquals("B", screen.ListPicker3.getView().getText().toString());
    assertEquals("7", screen.ListPicker4.getView().getText().toString());
  }

  @Test
  public void enterSavesTheSpecimenAndResetsTheForm() throws Exception
  {
    fillSpecimen();
    screen.Button1.getView().performClick();
    assertEquals(ROW, saved());
    assertDialog("Done", "Data Saved Successfully", "Ok");
    // Boxes 1, 4 and 8 are sampled as representatives of the cleared text boxes. The pickers
    // return to their start texts, so the grid goes back to A and 1.
    for (EditText box : new EditText[] { screen.TextBox1.getView(), screen.TextBox4.getView(), screen.TextBox8.getView() }) {
      assertEquals("", box.getText().toString());
    }
    assertEquals("Anatomical Identification", screen.ListPicker1.getView().getText().toString());
    assertEquals("Taxonomical Identification", screen.ListPicker2.getView().getText().toString());
    assertEquals("A", screen.ListPicker3.getView().getText().toString());
    assertEquals("1", screen.ListPicker4.getView().getText().toString());

    // Only the number and X, Y and Z are typed, and the grid stays at its defaults. The second
    // line is therefore "A1" with four empty trailing columns, and it is appended after ROW rather
    // than replacing it.
    type("13", "2", "3", "4");
    pick(screen.ListPicker1, "Skull");
    pick(screen.ListPicker2, "Bovidae");
    screen.Button1.getView().performClick();
    assertEquals(ROW + "13,Skull,Bovidae,A1,2,3,4,,,,\n", saved());
  }

  @Test
  public void theRowHoldsTheGridShownAndKeepsTypedCommasAndLineBreaksInTheirColumn() throws Exception
  {
    // A field holding a comma, a quote or a line break is written inside double quotes with each
    // inner quote doubled, so cut, "burnt" followed by a newline and bone becomes one quoted
    // column. The grid pickers are not touched, so the row holds A1.
    type("12,b", "1.2", "3.4", "0.5", "90", "45", "30", "cut, \"burnt\"\nbone");
    pick(screen.ListPicker1, "Rib");
    pick(screen.ListPicker2, "Suidae");
    screen.Button1.getView().performClick();
    assertEquals("\"12,b\",Rib,Suidae,A1,1.2,3.4,0.5,90,45,30,\"cut, \"\"burnt\"\"\nbone\"\n", saved());
  }

  @Test
  public void enterRefusesAnIncompleteSpecimen() throws Exception
  {
    // Each round restarts the screen and leaves out one required field, named by its index: 0 is
    // the number box, 1 and 2 the pickers, and 3 to 5 the X, Y and Z boxes. The file must still
    // not exist after the warning.
    String[] names = { "specimen number", "anatomical", "taxonomical", "X", "Y", "Z" };
    for (int missing = 0; missing < names.length; missing++) {
      open();
      type(missing == 0 ? "" : "12", missing == 3 ? "" : "1.2", missing == 4 ? "" : "3.4", missing == 5 ? "" : "0.5");
      if (missing != 1) {
        pick(screen.ListPicker1, "Rib");
      }
      if (missing != 2) {
        pick(screen.ListPicker2, "Suidae");
      }
      screen.Button1.getView().performClick();
      assertDialog("Warning!", "Please fill in Specimen Number, Anatomical Identification, Taxonomical Identification,"
          + " X, Y and Z values", "Back");
      assertFalse(names[missing], csv().exists());
    }

    // A successful save resets both identification pickers, so retyping only the boxes leaves them
    // unpicked. The next Enter must therefore warn and leave the file holding just ROW.
    fillSpecimen();
    screen.Button1.getView().performClick();
    type("12", "1", "2", "3");
    screen.Button1.getView().performClick();
    assertEquals("Warning!", shadowOf(latestDialog()).getTitle().toString());
    assertEquals(ROW, saved());
  }

  @Test
  public void backOpensScreen1()
  {
    // The Back button goes through switchForm, which names the activity as this app's package
    // followed by ".Screen1".
    screen.Button2.getView().performClick();
    android.content.Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(Screen1.class.getName(), next.getComponent().getClassName());
    assertEquals("Screen1", Robolectric.buildActivity(Screen1.class, next).setup().get().getTitle().toString());
  }

  @Test
  public void aFailedSaveIsReportedAndEndsTheScreen() throws Exception
  {
    // A directory at the CSV path makes the append fail, which exercises the error path. That path
    // must name the file, show no "Done" dialog, and end the screen once its button is pressed.
    assertTrue(csv().mkdirs());
    fillSpecimen();
    screen.Button1.getView().performClick();
    AlertDialog alert = latestDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("DigApp.csv"));
    for (Dialog shown : ShadowDialog.getShownDialogs()) {
      assertFalse(shown instanceof AlertDialog && "Done".equals(String.valueOf(shadowOf((AlertDialog) shown).getTitle())));
    }
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the work the button posted to the main looper, so that isFinishing reflects it.
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void dispatchEventRunsOnlyTheHandlerOfTheBoundObject()
  {
    // A one-element array lets the anonymous handler count its runs, since it cannot assign a
    // captured local.
    int[] runs = { 0 };
    Procedure handler = new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        runs[0]++;
        return null;
      }
    };
    // The component is Button1 but the name is "Button2", so Button2's handler must not run. No
    // activity starts and the call returns false.
    assertFalse(screen.dispatchEvent(screen.Button1, "Button2", "Click", new Object[0]));
    assertNull(shadowOf(screen).getNextStartedActivity());

    // Ghost is registered before it is bound: the first event unregisters it for good.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Button1);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), handler);
    // Ghost was dropped from the registry by the earlier dispatch, so binding it alone does not
    // bring its handler back.
    screen.Button1.getView().performClick();
    assertEquals(0, runs[0]);
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // After re-registering, one click is dispatched once for each registered Click name, Button1
    // and Ghost. Only Ghost's handler adds to the count.
    screen.Button1.getView().performClick();
    assertEquals(1, runs[0]);
  }

  @Test
  public void aHandlerDeniedPermissionGoesToPermissionDenied()
  {
    Procedure handler = new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        throw new PermissionException("WRITE_EXTERNAL_STORAGE");
      }
    };
    // Replaces Button1's Click binding with a handler that throws. The screen must turn the
    // exception into its PermissionDenied event, and with no handler for that event the Form shows
    // the "Permission Denied" dialog naming the permission.
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), handler);
    assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
    assertEquals("Permission Denied", shadowOf(latestDialog()).getTitle().toString());
    assertTrue(shadowOf(latestDialog()).getMessage().toString().contains("WRITE_EXTERNAL_STORAGE"));
  }

  @Test
  public void symbolAppendVarargsJoinsSymbolNames() throws Throwable
  {
    // Joining the symbols a and b must give the interned symbol ab itself, and an argument that is
    // not a symbol must throw WrongType.
    assertSame(misc.string$To$Symbol("ab"),
        New_Specimen.symbolAppendVarargs(new Object[] { misc.string$To$Symbol("a"), misc.string$To$Symbol("b") }));
    assertThrows(WrongType.class, () -> New_Specimen.symbolAppendVarargs(new Object[] { misc.string$To$Symbol("a"), "b" }));
  }

  @Test
  public void sendErrorReachesTheCompanionLink()
  {
    screen.sendError(new IllegalStateException("lost the file"));
    // The error message must appear in a log entry under the RetValManager tag.
    assertTrue(ShadowLog.getLogsForTag("RetValManager").stream().anyMatch(log -> log.msg.contains("lost the file")));
  }
}
