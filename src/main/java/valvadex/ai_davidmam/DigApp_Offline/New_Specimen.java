/*
 * Builds and runs a data-entry screen for one specimen find: a specimen number, an anatomical and
 * a taxonomical choice from two pickers, a grid cell from a letter picker and a number picker, X,
 * Y and Z values, trend, plunge, length and notes. Setup goes through run(CallContext). For each
 * component, handler and global, it either applies the step at once in the interactive REPL or
 * queues it on four lists that $define later replays in declaration order: globals, form
 * properties, component creation, property setters, then component initialization. Events reach
 * the handler methods through dispatchEvent, which finds them in the form environment under names
 * such as Button1$Click. Enter (Button1$Click) refuses to save while a required field is empty;
 * otherwise it appends one comma-separated line to /DigApp.csv, confirms, and clears the form
 * through the p$resetForm global, while Back (Button2$Click) opens Screen1.
 */
package valvadex.ai_davidmam.DigApp_Offline;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * A Form that is also a Runnable: run() executes the setup in run(CallContext), and the statics
 * below hold the symbols, texts and procedure wrappers that the setup and the handlers share.
 */
@SuppressWarnings("unchecked")
public class New_Specimen extends Form implements Runnable {
  /**
   * Points at the live screen only after $define has finished calling run(); run(CallContext)
   * clears it first, so during setup it reads null.
   */
  public static New_Specimen New_Specimen;
  /**
   * Zero-argument procedure made in the constructor; $define queues it last among the globals and
   * binds what calling it returns under *the-null-value*, the fallback Button1$Click passes when
   * it looks up p$resetForm.
   */
  static ModuleMethod nullValueThunk = null;

  /**
   * Each component has a pair of zero-argument procedures: the Repl one is handed to
   * addComponentWithinRepl, and the Init one is queued with addToComponents and called by $define
   * once every component exists. These fields are static yet assigned in the constructor, so they
   * are null before the first instance, and a later instance rebinds them to its own frame.
   */
  static ModuleMethod listView1InitThunk;
  static ModuleMethod listView1ReplThunk;
  static ModuleMethod button2InitThunk;
  static ModuleMethod button2ReplThunk;

  /**
   * Procedures that the validation chain in Button1$Click passes to processOrDelayed$V, which
   * calls them in turn only until one gives a non-false result; the single-field ones compare a
   * Text or Selection with the empty string.
   */
  static ModuleMethod zEmptyThunk;
  static ModuleMethod yEmptyThunk;
  static ModuleMethod yzCheckThunk;
  static ModuleMethod xEmptyThunk;
  static ModuleMethod xyzCheckThunk;
  static ModuleMethod taxonomicalEmptyThunk;
  static ModuleMethod anatomicalEmptyThunk;
  static ModuleMethod identificationCheckThunk;
  static ModuleMethod specimenNumberEmptyThunk;
  static ModuleMethod validateSpecimenFieldsThunk;
  static ModuleMethod button1InitThunk;
  static ModuleMethod button1ReplThunk;
  static ModuleMethod textBox8InitThunk;
  static ModuleMethod textBox8ReplThunk;
  static ModuleMethod label9InitThunk;
  static ModuleMethod label9ReplThunk;
  static ModuleMethod textBox7InitThunk;
  static ModuleMethod textBox7ReplThunk;
  static ModuleMethod textBox6InitThunk;
  static ModuleMethod textBox6ReplThunk;
  static ModuleMethod textBox5InitThunk;
  static ModuleMethod textBox5ReplThunk;
  static ModuleMethod horizontalArrangement5InitThunk;
  static ModuleMethod horizontalArrangement5ReplThunk;
  static ModuleMethod label8InitThunk;
  static ModuleMethod label8ReplThunk;
  static ModuleMethod label7InitThunk;
  static ModuleMethod label7ReplThunk;
  static ModuleMethod label6InitThunk;
  static ModuleMethod label6ReplThunk;
  static ModuleMethod horizontalArrangement4InitThunk;
  static ModuleMethod horizontalArrangement4ReplThunk;
  static ModuleMethod textBox4InitThunk;
  static ModuleMethod textBox4ReplThunk;
  static ModuleMethod textBox3InitThunk;
  static ModuleMethod textBox3ReplThunk;
  static ModuleMethod textBox2InitThunk;
  static ModuleMethod textBox2ReplThunk;
  static ModuleMethod listPicker4InitThunk;
  static ModuleMethod listPicker4ReplThunk;
  static ModuleMethod listPicker3InitThunk;
  static ModuleMethod listPicker3ReplThunk;
  static ModuleMethod horizontalArrangement3InitThunk;
  static ModuleMethod horizontalArrangement3ReplThunk;
  static ModuleMethod label5InitThunk;
  static ModuleMethod label5ReplThunk;
  static ModuleMethod label4InitThunk;
  static ModuleMethod label4ReplThunk;
  static ModuleMethod label3InitThunk;
  static ModuleMethod label3ReplThunk;
  static ModuleMethod label2InitThunk;
  static ModuleMethod label2ReplThunk;
  static ModuleMethod horizontalArrangement2InitThunk;
  static ModuleMethod horizontalArrangement2ReplThunk;
  static ModuleMethod listPicker2InitThunk;
  static ModuleMethod listPicker2ReplThunk;
  static ModuleMethod listPicker1InitThunk;
  static ModuleMethod listPicker1ReplThunk;
  static ModuleMethod textBox1InitThunk;
  static ModuleMethod textBox1ReplThunk;
  static ModuleMethod label1InitThunk;
  static ModuleMethod label1ReplThunk;
  static ModuleMethod horizontalArrangement1InitThunk;
  static ModuleMethod horizontalArrangement1ReplThunk;
  /**
   * setFormPropsThunk is wrapped in a Promise that $define forces after the globals exist; the
   * three reset procedures back the p$resetForm global, one for the REPL path and two for the
   * queued path.
   */
  static ModuleMethod setFormPropsThunk;
  static ModuleMethod resetFormProcedureThunk;
  static ModuleMethod resetFormThunk;
  static ModuleMethod resetFormReplThunk;
  /**
   * Symbols for runtime helpers, component names, property names and coercion types, all made once
   * in the static block.
   */
  static final SimpleSymbol ANY_SYM;
  static final SimpleSymbol LOOKUP_HANDLER_SYM;
  static final SimpleSymbol DISPATCH_EVENT_SYM;
  static final SimpleSymbol SEND_ERROR_SYM;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
  static final SimpleSymbol ADD_TO_EVENTS_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ANDROID_LOG_FORM_SYM;
  /**
   * Component class names as text. Each component has a plain copy and a REPL copy with identical
   * text; run(CallContext) passes the REPL copy to addComponentWithinRepl and the plain one to
   * addToComponents, and $define later hands the plain one to Invoke.make.
   */
  static final FString FILE1_CLASS;
  static final FString FILE1_REPL_CLASS;
  static final FString NOTIFIER1_CLASS;
  static final FString NOTIFIER1_REPL_CLASS;
  static final FString LISTVIEW1_CLASS;
  static final SimpleSymbol VISIBLE_PROP;
  static final SimpleSymbol LISTVIEW1_NAME;
  static final FString LISTVIEW1_REPL_CLASS;
  static final SimpleSymbol BUTTON2_CLICK_SYM;
  static final SimpleSymbol TEXT_TYPE_SYM;
  /**
   * Argument-type list with one text entry, for the single screen-name argument of the
   * open-another-screen call in Button2$Click.
   */
  static final PairWithPosition
      OPEN_SCREEN_POS;
  static final FString BUTTON2_CLASS;
  static final FString BUTTON2_REPL_CLASS;
  static final SimpleSymbol BUTTON2_NAME;
  static final SimpleSymbol CLICK_EVENT_SYM;
  static final SimpleSymbol BUTTON1_CLICK_SYM;
  /**
   * Three text entries, one each for the message, title and button text of the confirmation
   * dialog.
   */
  static final PairWithPosition
      SAVED_MESSAGE_POS;
  /**
   * Two text entries for AppendToFile: the joined row and the file path.
   */
  static final PairWithPosition
      APPEND_FILE_POS;
  /**
   * Eleven text entries, one per part of the saved row, used when string-append joins the parts
   * into a single line.
   */
  static final PairWithPosition
      JOIN_ROW_POS;
  /**
   * This and the other two-entry lists below type the value and the separator of each per-field
   * string-append in Button1$Click.
   */
  static final PairWithPosition
      JOIN_NOTES_POS;
  static final PairWithPosition
      JOIN_LENGTH_POS;
  static final PairWithPosition
      JOIN_PLUNGE_POS;
  static final PairWithPosition
      JOIN_TREND_POS;
  static final PairWithPosition
      JOIN_Z_POS;
  static final PairWithPosition
      JOIN_Y_POS;
  static final PairWithPosition
      JOIN_X_POS;
  static final PairWithPosition
      JOIN_GRID_POS;
  /**
   * Types the grid letter and the grid number, which are joined with no separator before the
   * grid's comma is added.
   */
  static final PairWithPosition
      JOIN_GRID_INNER_POS;
  static final PairWithPosition
      JOIN_TAXONOMICAL_POS;
  static final PairWithPosition
      JOIN_ANATOMICAL_POS;
  static final PairWithPosition
      JOIN_SPECIMEN_POS;
  static final SimpleSymbol APPEND_TO_FILE_SYM;
  static final SimpleSymbol FILE1_NAME;
  /**
   * Three text entries for the warning dialog's message, title and button.
   */
  static final PairWithPosition
      WARNING_DIALOG_POS;
  static final SimpleSymbol SHOW_MESSAGE_DIALOG_SYM;
  static final SimpleSymbol NOTIFIER1_NAME;
  /**
   * These lists give both operands of each emptiness test the type any, so yail-equal? receives
   * the Text or Selection value as it is.
   */
  static final PairWithPosition Z_EMPTY_POS;
  static final PairWithPosition
      Y_EMPTY_POS;
  static final PairWithPosition
      X_EMPTY_POS;
  static final PairWithPosition
      TAXONOMICAL_EMPTY_POS;
  static final PairWithPosition
      ANATOMICAL_EMPTY_POS;
  static final PairWithPosition
      SPECIMEN_EMPTY_POS;
  static final FString BUTTON1_CLASS;
  static final FString BUTTON1_REPL_CLASS;
  static final SimpleSymbol BUTTON1_NAME;
  static final FString TEXTBOX8_CLASS;
  static final FString TEXTBOX8_REPL_CLASS;
  static final FString LABEL9_CLASS;
  static final FString LABEL9_REPL_CLASS;
  static final SimpleSymbol LABEL9_NAME;
  static final FString TEXTBOX7_CLASS;
  static final FString TEXTBOX7_REPL_CLASS;
  static final FString TEXTBOX6_CLASS;
  static final FString TEXTBOX6_REPL_CLASS;
  static final FString TEXTBOX5_CLASS;
  static final FString TEXTBOX5_REPL_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT5_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT5_REPL_CLASS;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT5_NAME;
  static final FString LABEL8_CLASS;
  static final FString LABEL8_REPL_CLASS;
  static final SimpleSymbol LABEL8_NAME;
  static final FString LABEL7_CLASS;
  static final FString LABEL7_REPL_CLASS;
  static final SimpleSymbol LABEL7_NAME;
  static final FString LABEL6_CLASS;
  static final FString LABEL6_REPL_CLASS;
  static final SimpleSymbol LABEL6_NAME;
  static final FString HORIZONTAL_ARRANGEMENT4_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT4_REPL_CLASS;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT4_NAME;
  static final FString TEXTBOX4_CLASS;
  static final FString TEXTBOX4_REPL_CLASS;
  static final FString TEXTBOX3_CLASS;
  static final FString TEXTBOX3_REPL_CLASS;
  static final FString TEXTBOX2_CLASS;
  static final FString TEXTBOX2_REPL_CLASS;
  static final SimpleSymbol LISTPICKER4_AFTER_PICKING_SYM;
  static final FString LISTPICKER4_CLASS;
  static final FString LISTPICKER4_REPL_CLASS;
  static final SimpleSymbol LISTPICKER3_AFTER_PICKING_SYM;
  static final FString LISTPICKER3_CLASS;
  static final FString LISTPICKER3_REPL_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT3_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT3_REPL_CLASS;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3_NAME;
  static final FString LABEL5_CLASS;
  static final FString LABEL5_REPL_CLASS;
  static final SimpleSymbol LABEL5_NAME;
  static final FString LABEL4_CLASS;
  static final FString LABEL4_REPL_CLASS;
  static final SimpleSymbol LABEL4_NAME;
  static final FString LABEL3_CLASS;
  static final FString LABEL3_REPL_CLASS;
  static final SimpleSymbol LABEL3_NAME;
  static final FString LABEL2_CLASS;
  static final FString LABEL2_REPL_CLASS;
  /**
   * Value 1, set as TextAlignment on the header labels Label2 through Label8.
   */
  static final IntNum CENTER_ALIGNMENT;
  static final SimpleSymbol TEXT_ALIGNMENT_PROP;
  static final SimpleSymbol LABEL2_NAME;
  static final FString HORIZONTAL_ARRANGEMENT2_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT2_REPL_CLASS;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_NAME;
  static final SimpleSymbol LISTPICKER2_AFTER_PICKING_SYM;
  static final FString LISTPICKER2_CLASS;
  static final FString LISTPICKER2_REPL_CLASS;
  static final SimpleSymbol AFTER_PICKING_SYM;
  static final SimpleSymbol LISTPICKER1_AFTER_PICKING_SYM;
  static final FString LISTPICKER1_CLASS;
  static final FString LISTPICKER1_REPL_CLASS;
  static final SimpleSymbol ELEMENTS_PROP;
  static final FString TEXTBOX1_CLASS;
  static final FString TEXTBOX1_REPL_CLASS;
  static final SimpleSymbol HINT_PROP;
  static final FString LABEL1_CLASS;
  static final FString LABEL1_REPL_CLASS;
  static final SimpleSymbol HEIGHT_PROP;
  static final SimpleSymbol BOOLEAN_TYPE_SYM;
  static final SimpleSymbol FONT_BOLD_PROP;
  static final SimpleSymbol LABEL1_NAME;
  static final FString HORIZONTAL_ARRANGEMENT1_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT1_REPL_CLASS;
  static final SimpleSymbol NUMBER_TYPE_SYM;
  /**
   * Value -2, passed as Width for every horizontal arrangement, the header labels, the eight text
   * boxes, the first two pickers and both buttons, and as Height for Label1.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH_PROP;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
  static final SimpleSymbol TITLE_PROP;
  static final SimpleSymbol SIZING_PROP;
  static final SimpleSymbol APP_NAME_PROP;
  static final SimpleSymbol LISTPICKER4_NAME;
  static final SimpleSymbol LISTPICKER3_NAME;
  static final SimpleSymbol LISTPICKER2_NAME;
  static final SimpleSymbol SELECTION_PROP;
  static final SimpleSymbol LISTPICKER1_NAME;
  static final SimpleSymbol TEXTBOX8_NAME;
  static final SimpleSymbol TEXTBOX7_NAME;
  static final SimpleSymbol TEXTBOX6_NAME;
  static final SimpleSymbol TEXTBOX5_NAME;
  static final SimpleSymbol TEXTBOX4_NAME;
  static final SimpleSymbol TEXTBOX3_NAME;
  static final SimpleSymbol TEXTBOX2_NAME;
  static final SimpleSymbol TEXT_PROP;
  static final SimpleSymbol TEXTBOX1_NAME;
  /**
   * Name of the global that holds the reset procedure; both setup paths bind it, and Button1$Click
   * looks it up by this symbol after a save.
   */
  static final SimpleSymbol RESET_FORM_SYM;
  static final SimpleSymbol NULL_VALUE_SYM;
  static final SimpleSymbol GET_MESSAGE_SYM;
  /**
   * The screen's name: it names both environments, serves as the container of the top-level
   * components, and is bound to the form itself in $define before any component is created.
   */
  static final SimpleSymbol FORM_NAME_SYM;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define fills them with SlotSet using the component's name
   * symbol, so each field name must equal that symbol's text, for example Button1 for
   * BUTTON1_NAME.
   */
  public Button Button1;
  public Button Button2;
  public File File1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public HorizontalArrangement HorizontalArrangement5;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public Label Label7;
  public Label Label8;
  public Label Label9;
  public ListPicker ListPicker1;
  public ListPicker ListPicker2;
  public ListPicker ListPicker3;
  public ListPicker ListPicker4;
  public ListView ListView1;
  public Notifier Notifier1;
  public TextBox TextBox1;
  public TextBox TextBox2;
  public TextBox TextBox3;
  public TextBox TextBox4;
  public TextBox TextBox5;
  public TextBox TextBox6;
  public TextBox TextBox7;
  public TextBox TextBox8;
  /**
   * Setup queues filled by run(CallContext) outside the REPL. Each add conses onto the front, so a
   * queue holds its entries newest first until $define reverses it; the events queue is the only
   * one walked without reversal.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names to objects for this screen: component names to their instances, handler names such
   * as Button1$Click to their procedures, and the screen name to the form. dispatchEvent and
   * component creation both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the globals p$resetForm and *the-null-value* once $define has evaluated their thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure wrappers over this form's own methods, built in the constructor, so Scheme code can
   * call them under the given symbol.
   */
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handler procedures, bound in the form environment under their Component$Event symbol and found
   * there by lookupHandler.
   */
  public final ModuleMethod ListPicker1$AfterPicking;
  public final ModuleMethod ListPicker2$AfterPicking;
  public final ModuleMethod ListPicker3$AfterPicking;
  public final ModuleMethod ListPicker4$AfterPicking;
  public final ModuleMethod Button1$Click;
  
  // Event handler for Button2 Click event
  public final ModuleMethod Button2$Click;

  /**
   * Builds every shared symbol and constant once per class load; any failure is rethrown
   * unchecked, so class initialization fails.
   */
  static
  {
    try
    {
      // Source name stored with each argument-type list built below.
      String yailPath = "/tmp/1550144099431_0.9440944302116554-0/youngandroidproject/../src/valvadex/ai_sampleuser/DigApp_Offline/New_Specimen.yail";
      // readResolve swaps the fresh symbol for the interned one of the same name, so these symbols
      // are the same objects the runtime uses and compare with ==.
      ANY_SYM = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      FILE1_CLASS = new FString("com.google.appinventor.components.runtime.File");
      FILE1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.File");
      NOTIFIER1_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      LISTVIEW1_CLASS = new FString("com.google.appinventor.components.runtime.ListView");
      VISIBLE_PROP = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      LISTVIEW1_NAME = (SimpleSymbol) new SimpleSymbol("ListView1").readResolve();
      LISTVIEW1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.ListView");
      BUTTON2_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      TEXT_TYPE_SYM = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      OPEN_SCREEN_POS = PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1290318);
      BUTTON2_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2_NAME = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      BUTTON2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      CLICK_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      // PairWithPosition.make(head, tail, source, position) adds one cell in front of tail, so the
      // nesting builds the list from the inside out: the innermost call ends it with LList.Empty,
      // which gives a three-element list here.
      SAVED_MESSAGE_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1239685),
          yailPath, 1239680),
          yailPath, 1239674);
      APPEND_FILE_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1239553),
          yailPath, 1239547);
      // Eleven nested cells for specimen number, anatomical, taxonomical, grid, X, Y, Z, trend,
      // plunge, length and notes, matching the eleven parts Button1$Click collects.
      JOIN_ROW_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1239515),
          yailPath, 1239510),
          yailPath, 1239505),
          yailPath, 1239500),
          yailPath, 1239495),
          yailPath, 1239490),
          yailPath, 1239485),
          yailPath, 1239480),
          yailPath, 1239475),
          yailPath, 1239470),
          yailPath, 1239464);
      JOIN_NOTES_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1239446),
          yailPath, 1239440);
      JOIN_LENGTH_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1239331),
          yailPath, 1239325);
      JOIN_PLUNGE_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1239217),
          yailPath, 1239211);
      JOIN_TREND_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1239103),
          yailPath, 1239097);
      JOIN_Z_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1238989),
          yailPath, 1238983);
      JOIN_Y_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1238875),
          yailPath, 1238869);
      JOIN_X_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1238761),
          yailPath, 1238755);
      JOIN_GRID_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1238647),
          yailPath, 1238641);
      JOIN_GRID_INNER_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1238619),
          yailPath, 1238613);
      JOIN_TAXONOMICAL_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1238407),
          yailPath, 1238401);
      JOIN_ANATOMICAL_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1238285),
          yailPath, 1238279);
      JOIN_SPECIMEN_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1238163),
          yailPath, 1238157);
      APPEND_TO_FILE_SYM = (SimpleSymbol) new SimpleSymbol("AppendToFile").readResolve();
      FILE1_NAME = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
      WARNING_DIALOG_POS = PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM,
          PairWithPosition.make(TEXT_TYPE_SYM, LList.Empty, yailPath, 1237928),
          yailPath, 1237923),
          yailPath, 1237917);
      SHOW_MESSAGE_DIALOG_SYM = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      NOTIFIER1_NAME = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      Z_EMPTY_POS = PairWithPosition.make(ANY_SYM,
          PairWithPosition.make(ANY_SYM, LList.Empty, yailPath, 1237693),
          yailPath, 1237688);
      Y_EMPTY_POS = PairWithPosition.make(ANY_SYM,
          PairWithPosition.make(ANY_SYM, LList.Empty, yailPath, 1237589),
          yailPath, 1237584);
      X_EMPTY_POS = PairWithPosition.make(ANY_SYM,
          PairWithPosition.make(ANY_SYM, LList.Empty, yailPath, 1237473),
          yailPath, 1237468);
      TAXONOMICAL_EMPTY_POS = PairWithPosition.make(ANY_SYM,
          PairWithPosition.make(ANY_SYM, LList.Empty, yailPath, 1237355),
          yailPath, 1237350);
      ANATOMICAL_EMPTY_POS = PairWithPosition.make(ANY_SYM,
          PairWithPosition.make(ANY_SYM, LList.Empty, yailPath, 1237243),
          yailPath, 1237238);
      SPECIMEN_EMPTY_POS = PairWithPosition.make(ANY_SYM,
          PairWithPosition.make(ANY_SYM, LList.Empty, yailPath, 1237119),
          yailPath, 1237114);
      BUTTON1_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON1_NAME = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      TEXTBOX8_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX8_REPL_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL9_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL9_NAME = (SimpleSymbol) new SimpleSymbol("Label9").readResolve();
      LABEL9_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      TEXTBOX7_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX7_REPL_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX6_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX6_REPL_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX5_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX5_REPL_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      HORIZONTAL_ARRANGEMENT5_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT5_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
      HORIZONTAL_ARRANGEMENT5_REPL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LABEL8_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL8_NAME = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
      LABEL8_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL7_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL7_NAME = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
      LABEL7_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL6_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL6_NAME = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
      LABEL6_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT4_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT4_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
      HORIZONTAL_ARRANGEMENT4_REPL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TEXTBOX4_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX4_REPL_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX3_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX3_REPL_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX2_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXTBOX2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      LISTPICKER4_AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("ListPicker4$AfterPicking").readResolve();
      LISTPICKER4_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      LISTPICKER4_REPL_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      LISTPICKER3_AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("ListPicker3$AfterPicking").readResolve();
      LISTPICKER3_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      LISTPICKER3_REPL_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      HORIZONTAL_ARRANGEMENT3_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT3_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      HORIZONTAL_ARRANGEMENT3_REPL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LABEL5_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL5_NAME = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      LABEL5_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL4_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL4_NAME = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      LABEL4_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL3_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL3_NAME = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      LABEL3_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      CENTER_ALIGNMENT = IntNum.make(1);
      TEXT_ALIGNMENT_PROP = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      LABEL2_NAME = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT2_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LISTPICKER2_AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("ListPicker2$AfterPicking").readResolve();
      LISTPICKER2_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      LISTPICKER2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      LISTPICKER1_AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
      LISTPICKER1_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      ELEMENTS_PROP = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
      LISTPICKER1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      TEXTBOX1_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      HINT_PROP = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      TEXTBOX1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      HEIGHT_PROP = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      BOOLEAN_TYPE_SYM = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      FONT_BOLD_PROP = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      NUMBER_TYPE_SYM = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      FILL_PARENT = IntNum.make(-2);
      WIDTH_PROP = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TITLE_PROP = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING_PROP = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      APP_NAME_PROP = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      LISTPICKER4_NAME = (SimpleSymbol) new SimpleSymbol("ListPicker4").readResolve();
      LISTPICKER3_NAME = (SimpleSymbol) new SimpleSymbol("ListPicker3").readResolve();
      LISTPICKER2_NAME = (SimpleSymbol) new SimpleSymbol("ListPicker2").readResolve();
      SELECTION_PROP = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      LISTPICKER1_NAME = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
      TEXTBOX8_NAME = (SimpleSymbol) new SimpleSymbol("TextBox8").readResolve();
      TEXTBOX7_NAME = (SimpleSymbol) new SimpleSymbol("TextBox7").readResolve();
      TEXTBOX6_NAME = (SimpleSymbol) new SimpleSymbol("TextBox6").readResolve();
      TEXTBOX5_NAME = (SimpleSymbol) new SimpleSymbol("TextBox5").readResolve();
      TEXTBOX4_NAME = (SimpleSymbol) new SimpleSymbol("TextBox4").readResolve();
      TEXTBOX3_NAME = (SimpleSymbol) new SimpleSymbol("TextBox3").readResolve();
      TEXTBOX2_NAME = (SimpleSymbol) new SimpleSymbol("TextBox2").readResolve();
      TEXT_PROP = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      TEXTBOX1_NAME = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      RESET_FORM_SYM = (SimpleSymbol) new SimpleSymbol("p$resetForm").readResolve();
      NULL_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE_SYM = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_NAME_SYM = (SimpleSymbol) new SimpleSymbol("New_Specimen").readResolve();
    }
    catch (Throwable undeclared)
    {
      // rethrow lets the checked Throwable leave the static block without a declaration, so it
      // surfaces as a failed class initialization.
      throw rethrow(undeclared);
    }
  }

  /**
   * Performs the screen's setup steps in declaration order. Outside the REPL nothing is created
   * here: each step only records work on the queues that $define replays.
   */
  public final void run(CallContext context) throws Throwable
  {
    // Only the REPL path writes results here; run() points the context at a VoidConsumer first, so
    // results written during a call from run() are dropped.
    Consumer resultConsumer = context.consumer;
    // Runs the runtime module body first, since every later step calls into it.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Two separate environments, named New_Specimen and New_Specimen-global-vars for this screen,
    // so component and handler names never share a namespace with globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME_SYM));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME_SYM), "-global-vars").toString());
    // Cleared so the static reference is null for the whole setup; $define sets it back to this
    // form once run() returns.
    New_Specimen = null;
    this.form$Mnname$Mnsymbol = FORM_NAME_SYM;
    // Queues restart empty, so running the setup again does not keep entries from an earlier run.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Every step below tests the runtime REPL flag. When it is not false, the step takes effect in
    // the current form right away and its result is written to resultConsumer; when it is false,
    // the step is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(RESET_FORM_SYM, resetFormReplThunk), resultConsumer);
    } else {
      // The thunk is queued, not the reset itself: $define calls the thunk once and binds its
      // result under p$resetForm.
      addToGlobalVars(RESET_FORM_SYM, resetFormThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the three form properties are set at once; the queued path defers the same
      // three settings through setFormProps.
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, APP_NAME_PROP, "DigApp_Online", TEXT_TYPE_SYM);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SIZING_PROP, "Responsive", TEXT_TYPE_SYM);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE_PROP, "New_Specimen", TEXT_TYPE_SYM), resultConsumer);
    } else {
      // The Promise delays setFormProps until $define forces it, which happens after the globals
      // are bound and before any component is created.
      addToFormDoAfterCreation(new Promise(setFormPropsThunk));
    }
    // Each component field is cleared before its component is registered; it gets its object only
    // when $define creates the components.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT1_REPL_CLASS, HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangement1ReplThunk), resultConsumer);
    } else {
      // Top-level components name the form itself as their container.
      addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT1_CLASS, HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangement1InitThunk);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, LABEL1_REPL_CLASS, LABEL1_NAME, label1ReplThunk), resultConsumer);
    } else {
      // Label1 and TextBox1 name HorizontalArrangement1 as their container. They are queued after
      // it, so once $define reverses the queue the arrangement already exists in the form
      // environment when they are created.
      addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, LABEL1_CLASS, LABEL1_NAME, label1InitThunk);
    }
    this.TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, TEXTBOX1_REPL_CLASS, TEXTBOX1_NAME, textBox1ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, TEXTBOX1_CLASS, TEXTBOX1_NAME, textBox1InitThunk);
    }
    this.ListPicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LISTPICKER1_REPL_CLASS, LISTPICKER1_NAME, listPicker1ReplThunk), resultConsumer);
    } else {
      addToComponents(FORM_NAME_SYM, LISTPICKER1_CLASS, LISTPICKER1_NAME, listPicker1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LISTPICKER1_AFTER_PICKING_SYM, this.ListPicker1$AfterPicking);
    } else {
      // Binds the handler under ListPicker1$AfterPicking, the name lookupHandler builds from the
      // component and event names.
      addToFormEnvironment(LISTPICKER1_AFTER_PICKING_SYM, this.ListPicker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker1", "AfterPicking");
    } else {
      // Queues the (ListPicker1 . AfterPicking) pair; $define registers it with EventDispatcher,
      // so the component's events are delegated to dispatchEvent.
      addToEvents(LISTPICKER1_NAME, AFTER_PICKING_SYM);
    }
    this.ListPicker2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LISTPICKER2_REPL_CLASS, LISTPICKER2_NAME, listPicker2ReplThunk), resultConsumer);
    } else {
      addToComponents(FORM_NAME_SYM, LISTPICKER2_CLASS, LISTPICKER2_NAME, listPicker2InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LISTPICKER2_AFTER_PICKING_SYM, this.ListPicker2$AfterPicking);
    } else {
      addToFormEnvironment(LISTPICKER2_AFTER_PICKING_SYM, this.ListPicker2$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker2", "AfterPicking");
    } else {
      addToEvents(LISTPICKER2_NAME, AFTER_PICKING_SYM);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT2_REPL_CLASS, HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangement2ReplThunk), resultConsumer);
    } else {
      // HorizontalArrangement2 is the header row: Label2 to Label5 inside it read Grid, X, Y and
      // Z.
      addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT2_CLASS, HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangement2InitThunk);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, LABEL2_REPL_CLASS, LABEL2_NAME, label2ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, LABEL2_CLASS, LABEL2_NAME, label2InitThunk);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, LABEL3_REPL_CLASS, LABEL3_NAME, label3ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, LABEL3_CLASS, LABEL3_NAME, label3InitThunk);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, LABEL4_REPL_CLASS, LABEL4_NAME, label4ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, LABEL4_CLASS, LABEL4_NAME, label4InitThunk);
    }
    this.Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, LABEL5_REPL_CLASS, LABEL5_NAME, label5ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, LABEL5_CLASS, LABEL5_NAME, label5InitThunk);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT3_REPL_CLASS, HORIZONTAL_ARRANGEMENT3_NAME, horizontalArrangement3ReplThunk), resultConsumer);
    } else {
      // HorizontalArrangement3 is the input row under those headers: the grid letter and number
      // pickers, then the X, Y and Z boxes.
      addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT3_CLASS, HORIZONTAL_ARRANGEMENT3_NAME, horizontalArrangement3InitThunk);
    }
    this.ListPicker3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_NAME, LISTPICKER3_REPL_CLASS, LISTPICKER3_NAME, listPicker3ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3_NAME, LISTPICKER3_CLASS, LISTPICKER3_NAME, listPicker3InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LISTPICKER3_AFTER_PICKING_SYM, this.ListPicker3$AfterPicking);
    } else {
      addToFormEnvironment(LISTPICKER3_AFTER_PICKING_SYM, this.ListPicker3$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker3", "AfterPicking");
    } else {
      addToEvents(LISTPICKER3_NAME, AFTER_PICKING_SYM);
    }
    this.ListPicker4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_NAME, LISTPICKER4_REPL_CLASS, LISTPICKER4_NAME, listPicker4ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3_NAME, LISTPICKER4_CLASS, LISTPICKER4_NAME, listPicker4InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LISTPICKER4_AFTER_PICKING_SYM, this.ListPicker4$AfterPicking);
    } else {
      addToFormEnvironment(LISTPICKER4_AFTER_PICKING_SYM, this.ListPicker4$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker4", "AfterPicking");
    } else {
      addToEvents(LISTPICKER4_NAME, AFTER_PICKING_SYM);
    }
    this.TextBox2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_NAME, TEXTBOX2_REPL_CLASS, TEXTBOX2_NAME, textBox2ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3_NAME, TEXTBOX2_CLASS, TEXTBOX2_NAME, textBox2InitThunk);
    }
    this.TextBox3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_NAME, TEXTBOX3_REPL_CLASS, TEXTBOX3_NAME, textBox3ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3_NAME, TEXTBOX3_CLASS, TEXTBOX3_NAME, textBox3InitThunk);
    }
    this.TextBox4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_NAME, TEXTBOX4_REPL_CLASS, TEXTBOX4_NAME, textBox4ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3_NAME, TEXTBOX4_CLASS, TEXTBOX4_NAME, textBox4InitThunk);
    }
    this.HorizontalArrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT4_REPL_CLASS, HORIZONTAL_ARRANGEMENT4_NAME, horizontalArrangement4ReplThunk), resultConsumer);
    } else {
      // HorizontalArrangement4 carries the trend, plunge and length headers;
      // HorizontalArrangement5 below carries their three text boxes.
      addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT4_CLASS, HORIZONTAL_ARRANGEMENT4_NAME, horizontalArrangement4InitThunk);
    }
    this.Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_NAME, LABEL6_REPL_CLASS, LABEL6_NAME, label6ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4_NAME, LABEL6_CLASS, LABEL6_NAME, label6InitThunk);
    }
    this.Label7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_NAME, LABEL7_REPL_CLASS, LABEL7_NAME, label7ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4_NAME, LABEL7_CLASS, LABEL7_NAME, label7InitThunk);
    }
    this.Label8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_NAME, LABEL8_REPL_CLASS, LABEL8_NAME, label8ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4_NAME, LABEL8_CLASS, LABEL8_NAME, label8InitThunk);
    }
    this.HorizontalArrangement5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT5_REPL_CLASS, HORIZONTAL_ARRANGEMENT5_NAME, horizontalArrangement5ReplThunk), resultConsumer);
    } else {
      addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT5_CLASS, HORIZONTAL_ARRANGEMENT5_NAME, horizontalArrangement5InitThunk);
    }
    this.TextBox5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5_NAME, TEXTBOX5_REPL_CLASS, TEXTBOX5_NAME, textBox5ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT5_NAME, TEXTBOX5_CLASS, TEXTBOX5_NAME, textBox5InitThunk);
    }
    this.TextBox6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5_NAME, TEXTBOX6_REPL_CLASS, TEXTBOX6_NAME, textBox6ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT5_NAME, TEXTBOX6_CLASS, TEXTBOX6_NAME, textBox6InitThunk);
    }
    this.TextBox7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5_NAME, TEXTBOX7_REPL_CLASS, TEXTBOX7_NAME, textBox7ReplThunk), resultConsumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT5_NAME, TEXTBOX7_CLASS, TEXTBOX7_NAME, textBox7InitThunk);
    }
    this.Label9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL9_REPL_CLASS, LABEL9_NAME, label9ReplThunk), resultConsumer);
    } else {
      // Label9 and TextBox8 sit directly on the form, after the arrangements.
      addToComponents(FORM_NAME_SYM, LABEL9_CLASS, LABEL9_NAME, label9InitThunk);
    }
    this.TextBox8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEXTBOX8_REPL_CLASS, TEXTBOX8_NAME, textBox8ReplThunk), resultConsumer);
    } else {
      addToComponents(FORM_NAME_SYM, TEXTBOX8_CLASS, TEXTBOX8_NAME, textBox8InitThunk);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, BUTTON1_REPL_CLASS, BUTTON1_NAME, button1ReplThunk), resultConsumer);
    } else {
      addToComponents(FORM_NAME_SYM, BUTTON1_CLASS, BUTTON1_NAME, button1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_SYM, this.Button1$Click);
    } else {
      addToFormEnvironment(BUTTON1_CLICK_SYM, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      // Click is registered for both buttons, while the four pickers are registered for
      // AfterPicking.
      addToEvents(BUTTON1_NAME, CLICK_EVENT_SYM);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, BUTTON2_REPL_CLASS, BUTTON2_NAME, button2ReplThunk), resultConsumer);
    } else {
      addToComponents(FORM_NAME_SYM, BUTTON2_CLASS, BUTTON2_NAME, button2InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON2_CLICK_SYM, this.Button2$Click);
    } else {
      addToFormEnvironment(BUTTON2_CLICK_SYM, this.Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(BUTTON2_NAME, CLICK_EVENT_SYM);
    }
    this.ListView1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LISTVIEW1_REPL_CLASS, LISTVIEW1_NAME, listView1ReplThunk), resultConsumer);
    } else {
      addToComponents(FORM_NAME_SYM, LISTVIEW1_CLASS, LISTVIEW1_NAME, listView1InitThunk);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Notifier1 and File1 pass false instead of an init procedure; $define skips false entries,
      // so these two get no property setters.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, NOTIFIER1_REPL_CLASS, NOTIFIER1_NAME, Boolean.FALSE), resultConsumer);
    } else {
      addToComponents(FORM_NAME_SYM, NOTIFIER1_CLASS, NOTIFIER1_NAME, Boolean.FALSE);
    }
    this.File1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, FILE1_REPL_CLASS, FILE1_NAME, Boolean.FALSE), resultConsumer);
    } else {
      addToComponents(FORM_NAME_SYM, FILE1_CLASS, FILE1_NAME, Boolean.FALSE);
    }
    // Called once every step above has been applied or queued.
    runtime.initRuntime();
  }
  
  /**
   * REPL copy of the reset, with the same sixteen property settings as resetFormBody.
   */
  static Object resetFormReplBody() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX2_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX3_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX4_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX5_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX6_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX7_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX8_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    // Pickers 1 and 2 go back to their prompt text with an empty Selection, so the validation in
    // Button1$Click counts them as missing again until a new pick is made.
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, TEXT_PROP, "Anatomical Identification", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, SELECTION_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, TEXT_PROP, "Taxonomical Identification", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, SELECTION_PROP, "", TEXT_TYPE_SYM);
    // Pickers 3 and 4 return to A and 1 in both Text and Selection, matching their initial state,
    // so the grid part of the next row is never empty.
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, TEXT_PROP, "A", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, SELECTION_PROP, "A", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, TEXT_PROP, "1", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, SELECTION_PROP, "1", TEXT_TYPE_SYM);
  }
  
  /**
   * Returns the zero-argument procedure that does the reset. The queued path needs a procedure as
   * the global's value because $define binds what the registered thunk returns.
   */
  static Procedure resetFormProcedure()
  {
    return resetFormProcedureThunk;
  }
  
  /**
   * Clears every text box and restores the four pickers; it runs through p$resetForm after each
   * successful save. The text boxes get empty Text, so their hints show again.
   */
  static Object resetFormBody() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX2_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX3_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX4_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX5_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX6_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX7_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(TEXTBOX8_NAME, TEXT_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, TEXT_PROP, "Anatomical Identification", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, SELECTION_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, TEXT_PROP, "Taxonomical Identification", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, SELECTION_PROP, "", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, TEXT_PROP, "A", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, SELECTION_PROP, "A", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, TEXT_PROP, "1", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, SELECTION_PROP, "1", TEXT_TYPE_SYM);
  }
  
  /**
   * Sets AppName, Sizing and Title on the form itself; this is forced from the Promise queued in
   * run(CallContext).
   */
  static Object setFormProps() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, APP_NAME_PROP, "DigApp_Online", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SIZING_PROP, "Responsive", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE_PROP, "New_Specimen", TEXT_TYPE_SYM);
  }
  
  /**
   * Widens the first row to the FILL_PARENT value; the other arrangement initializers do the same
   * for their rows.
   */
  static Object initHorizontalArrangement1() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initHorizontalArrangement1Repl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * Label1 gets bold text and has its Height, not its Width, set to FILL_PARENT.
   */
  static Object initLabel1Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, HEIGHT_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROP, "Specimen Number", TEXT_TYPE_SYM);
  }
  
  static Object initLabel1() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL1_NAME, HEIGHT_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROP, "Specimen Number", TEXT_TYPE_SYM);
  }
  
  /**
   * TextBox1 holds the specimen number: its hint is the prompt, and its Text becomes the first
   * column of the saved row.
   */
  static Object initTextBox1() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, HINT_PROP, "Enter Specimen Number", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox1Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, HINT_PROP, "Enter Specimen Number", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * ElementsFromString takes the choices as one comma-separated text, so no single choice can
   * contain a comma; the picked value, written into the row without csvField, therefore cannot add
   * a column.
   */
  static Object initListPicker1() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, ELEMENTS_PROP, "Undet., Horn, Antler, Oxycone, Skull, Maxillary, Mandible, Incisor, Canine, Premolar-Molar, Undet. Tooth, Defense, Atlas, Axis, Vertebrae, Rib, Clavicle, Scapula, Pelvis, Humerus, Radius, Ulna, Radio/Ulna, Femur, Tibia, Fibula, Patela, Carpal, Tarsal, Metacarpal, Metatarsal, Metapodial, Lateral Metapodial, Phalanx, 1st Phalanx, 2nd Phalanx, 3rd Phalanx, Sesamoid, Sternebra, Hyoid, Baculum, Other", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, TEXT_PROP, "Anatomical Identification", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initListPicker1Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, ELEMENTS_PROP, "Undet., Horn, Antler, Oxycone, Skull, Maxillary, Mandible, Incisor, Canine, Premolar-Molar, Undet. Tooth, Defense, Atlas, Axis, Vertebrae, Rib, Clavicle, Scapula, Pelvis, Humerus, Radius, Ulna, Radio/Ulna, Femur, Tibia, Fibula, Patela, Carpal, Tarsal, Metacarpal, Metatarsal, Metapodial, Lateral Metapodial, Phalanx, 1st Phalanx, 2nd Phalanx, 3rd Phalanx, Sesamoid, Sternebra, Hyoid, Baculum, Other", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, TEXT_PROP, "Anatomical Identification", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * Copies the picked Selection into the picker's Text so the button shows the current choice;
   * Button1$Click reads Selection, not Text.
   */
  public Object ListPicker1$AfterPicking() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LISTPICKER1_NAME, TEXT_PROP, runtime.get$Mnproperty.apply2(LISTPICKER1_NAME, SELECTION_PROP), TEXT_TYPE_SYM);
  }
  
  /**
   * Taxonomic choices for the second identification, again given as one comma-separated text, so
   * none of them contains a comma.
   */
  static Object initListPicker2() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, ELEMENTS_PROP, "Undet., Aceratherium incisivum, Amphicyonidae, Carnivora, Amphibia, Antilopinae, Artiodactyla, Austroportax, Ave, Bovidae, Castoridae, Cricetidae, Decenatherium rex, Eomellivora piveteaui, Erinaceinae, Felidae, Fish, Galerix, Herbivore, Hipparion, Hippopotamodon major, Hispanomeryx, Hispanomis moralesi, Indarctos arctoides, Insectivora, Giraffidae, Lagomorpha, Lagopsis, Leptofelis vallesiensis, Machairodus aphanistus, Magericyon anceps, Mammal, Micromammal, Micromeryx soriae, Micromeryx sp., Microstonyx, Moschidae, Muridae, Mustelidae, Ochotodinae, Proboscidea, Prolagus crusafonti, Promegantereon ogygia, Protictitherium crassum, Quelonia, Reptilia, Rhinocerotidae, Rodentia, Rotundomys, Ruminantia, Simocyon, Suidae, Testudine, Tetralophodon longirostris, Varanidae, Other", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, TEXT_PROP, "Taxonomical Identification", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initListPicker2Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, ELEMENTS_PROP, "Undet., Aceratherium incisivum, Amphicyonidae, Carnivora, Amphibia, Antilopinae, Artiodactyla, Austroportax, Ave, Bovidae, Castoridae, Cricetidae, Decenatherium rex, Eomellivora piveteaui, Erinaceinae, Felidae, Fish, Galerix, Herbivore, Hipparion, Hippopotamodon major, Hispanomeryx, Hispanomis moralesi, Indarctos arctoides, Insectivora, Giraffidae, Lagomorpha, Lagopsis, Leptofelis vallesiensis, Machairodus aphanistus, Magericyon anceps, Mammal, Micromammal, Micromeryx soriae, Micromeryx sp., Microstonyx, Moschidae, Muridae, Mustelidae, Ochotodinae, Proboscidea, Prolagus crusafonti, Promegantereon ogygia, Protictitherium crassum, Quelonia, Reptilia, Rhinocerotidae, Rodentia, Rotundomys, Ruminantia, Simocyon, Suidae, Testudine, Tetralophodon longirostris, Varanidae, Other", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, TEXT_PROP, "Taxonomical Identification", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * Same copy of Selection into Text, for the taxonomical picker.
   */
  public Object ListPicker2$AfterPicking() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LISTPICKER2_NAME, TEXT_PROP, runtime.get$Mnproperty.apply2(LISTPICKER2_NAME, SELECTION_PROP), TEXT_TYPE_SYM);
  }
  
  static Object initHorizontalArrangement2() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initHorizontalArrangement2Repl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * Header labels are bold, get TextAlignment 1 and are widened to FILL_PARENT.
   */
  static Object initLabel2() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL2_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL2_NAME, TEXT_PROP, "Grid", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL2_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel2Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL2_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL2_NAME, TEXT_PROP, "Grid", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL2_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * Label3 to Label5 give the X, Y and Z headings in the same style as the Grid heading.
   */
  static Object initLabel3() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL3_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT_PROP, "X", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL3_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel3Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL3_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT_PROP, "X", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL3_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel4() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL4_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL4_NAME, TEXT_PROP, "Y", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL4_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL4_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel4Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL4_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL4_NAME, TEXT_PROP, "Y", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL4_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL4_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel5() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL5_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL5_NAME, TEXT_PROP, "Z", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL5_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL5_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel5Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL5_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL5_NAME, TEXT_PROP, "Z", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL5_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL5_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initHorizontalArrangement3() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initHorizontalArrangement3Repl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initListPicker3() throws Throwable
  {
    // The Selection starts as the "A" that the Text shows, as after a reset, so that the first
    // row saves the grid square shown.
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, ELEMENTS_PROP, "A, B, C, D, E, F, G, H, I", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, SELECTION_PROP, "A", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, TEXT_PROP, "A", TEXT_TYPE_SYM);
  }
  
  static Object initListPicker3Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, ELEMENTS_PROP, "A, B, C, D, E, F, G, H, I", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, SELECTION_PROP, "A", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, TEXT_PROP, "A", TEXT_TYPE_SYM);
  }
  
  /**
   * Copies the grid letter into Text; the row uses the Selection, joined directly with picker 4's
   * Selection.
   */
  public Object ListPicker3$AfterPicking() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LISTPICKER3_NAME, TEXT_PROP, runtime.get$Mnproperty.apply2(LISTPICKER3_NAME, SELECTION_PROP), TEXT_TYPE_SYM);
  }
  
  /**
   * Grid numbers 1 to 15; combined with the letters A to I, the grid part of a row ranges from A1
   * to I15.
   */
  static Object initListPicker4() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, ELEMENTS_PROP, "1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, SELECTION_PROP, "1", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, TEXT_PROP, "1", TEXT_TYPE_SYM);
  }
  
  static Object initListPicker4Repl() throws Throwable
  {
    // REPL twin with the same four settings; each Init method has a twin like this, so both setup
    // paths build the same screen.
    runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, ELEMENTS_PROP, "1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, SELECTION_PROP, "1", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, TEXT_PROP, "1", TEXT_TYPE_SYM);
  }
  
  /**
   * Copies the grid number into Text.
   */
  public Object ListPicker4$AfterPicking() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LISTPICKER4_NAME, TEXT_PROP, runtime.get$Mnproperty.apply2(LISTPICKER4_NAME, SELECTION_PROP), TEXT_TYPE_SYM);
  }
  
  /**
   * X entry box; any text is accepted, and Button1$Click only checks that it is not empty.
   */
  static Object initTextBox2() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX2_NAME, HINT_PROP, "Enter X Value", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox2Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX2_NAME, HINT_PROP, "Enter X Value", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox3() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX3_NAME, HINT_PROP, "Enter Y Value", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX3_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox3Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX3_NAME, HINT_PROP, "Enter Y Value", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX3_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox4() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX4_NAME, HINT_PROP, "Enter Z Value", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX4_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox4Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX4_NAME, HINT_PROP, "Enter Z Value", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX4_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initHorizontalArrangement4() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initHorizontalArrangement4Repl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * Trend header; the label carries the expected range as text.
   */
  static Object initLabel6() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL6_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL6_NAME, TEXT_PROP, "Trend (0-360\u00ba)", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL6_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL6_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel6Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL6_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL6_NAME, TEXT_PROP, "Trend (0-360\u00ba)", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL6_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL6_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel7() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL7_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL7_NAME, TEXT_PROP, "Plunge (0-90\u00ba)", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL7_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL7_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel7Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL7_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL7_NAME, TEXT_PROP, "Plunge (0-90\u00ba)", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL7_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL7_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel8() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL8_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL8_NAME, TEXT_PROP, "Length (mm)", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL8_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL8_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initLabel8Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL8_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL8_NAME, TEXT_PROP, "Length (mm)", TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(LABEL8_NAME, TEXT_ALIGNMENT_PROP, CENTER_ALIGNMENT, NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL8_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initHorizontalArrangement5() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initHorizontalArrangement5Repl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * Trend, plunge and length boxes are optional. Button1$Click saves rows with them empty, which
   * leaves an empty column such as -0.4,,15 between commas.
   */
  static Object initTextBox5() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX5_NAME, HINT_PROP, "Enter Trend", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX5_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox5Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX5_NAME, HINT_PROP, "Enter Trend", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX5_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox6() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX6_NAME, HINT_PROP, "Enter Plunge", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX6_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox6Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX6_NAME, HINT_PROP, "Enter Plunge", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX6_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox7() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX7_NAME, HINT_PROP, "Enter Length", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX7_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox7Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX7_NAME, HINT_PROP, "Enter Length", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX7_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * Notes heading; unlike the other labels, it keeps its default width.
   */
  static Object initLabel9() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL9_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL9_NAME, TEXT_PROP, "Notes", TEXT_TYPE_SYM);
  }
  
  static Object initLabel9Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL9_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(LABEL9_NAME, TEXT_PROP, "Notes", TEXT_TYPE_SYM);
  }
  
  /**
   * Notes may hold any text. csvField quotes it when it contains commas, quotes or line breaks, so
   * a multi-line note stays one CSV record.
   */
  static Object initTextBox8() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX8_NAME, HINT_PROP, "Enter any additional information", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX8_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initTextBox8Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXTBOX8_NAME, HINT_PROP, "Enter any additional information", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX8_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * The Enter button, whose Click event runs Button1$Click.
   */
  static Object initButton1() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT_PROP, "Enter", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initButton1Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT_PROP, "Enter", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  /**
   * Validates the entries, then either warns or saves one row, confirms and resets. Returns the
   * dialog call's result or the reset's result.
   */
  public Object Button1$Click() throws Throwable
  {
    // Marks this form as the current one before any property or method is reached by name.
    runtime.setThisForm();
    Object result;
    // Warn when any required field is empty; otherwise append a CSV row and reset the form
    if (runtime.processOrDelayed$V(new Object[] { validateSpecimenFieldsThunk, xyzCheckThunk }) != Boolean.FALSE) {
      // Reached when processOrDelayed$V finds a true check. It calls the two group checks in turn
      // and stops at the first non-false result, so the XYZ check runs only when the number and
      // both identifications are filled. Nothing is saved and no field is cleared on this path.
      result = runtime.callComponentMethod(NOTIFIER1_NAME, SHOW_MESSAGE_DIALOG_SYM,
          LList.list3("Please fill in Specimen Number, Anatomical Identification, Taxonomical Identification, X, Y and Z values",
          "Warning!", "Back"), WARNING_DIALOG_POS);
    } else {
      // rowParts starts with the specimen number plus a comma; the chain calls below append the
      // other ten parts behind it.
      Pair rowParts = LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(csvField(runtime.get$Mnproperty.apply2(TEXTBOX1_NAME, TEXT_PROP)), ","), JOIN_SPECIMEN_POS, "join"));
      // LList.chain1 and chain4 append after the given cell and return the new last cell, so
      // rowParts keeps the head of the full eleven-part list. The order is anatomical,
      // taxonomical, grid, X, then Y, Z, trend, plunge, then length, then notes ending in a
      // newline. Example: S-7, Femur, Suidae, B and 12, 3.5, 1.2, -0.4, empty trend, 15, 42 and no
      // notes give S-7,Femur,Suidae,B12,3.5,1.2,-0.4,,15,42, followed by a newline.
      LList.chain1(LList.chain1(LList.chain4(LList.chain4(rowParts,
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(runtime.get$Mnproperty.apply2(LISTPICKER1_NAME, SELECTION_PROP), ","), JOIN_ANATOMICAL_POS, "join"),
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(runtime.get$Mnproperty.apply2(LISTPICKER2_NAME, SELECTION_PROP), ","), JOIN_TAXONOMICAL_POS, "join"),
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(runtime.get$Mnproperty.apply2(LISTPICKER3_NAME, SELECTION_PROP),
          runtime.get$Mnproperty.apply2(LISTPICKER4_NAME, SELECTION_PROP)), JOIN_GRID_INNER_POS, "join"), ","), JOIN_GRID_POS, "join"),
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(csvField(runtime.get$Mnproperty.apply2(TEXTBOX2_NAME, TEXT_PROP)), ","), JOIN_X_POS, "join")),
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(csvField(runtime.get$Mnproperty.apply2(TEXTBOX3_NAME, TEXT_PROP)), ","), JOIN_Y_POS, "join"),
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(csvField(runtime.get$Mnproperty.apply2(TEXTBOX4_NAME, TEXT_PROP)), ","), JOIN_Z_POS, "join"),
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(csvField(runtime.get$Mnproperty.apply2(TEXTBOX5_NAME, TEXT_PROP)), ","), JOIN_TREND_POS, "join"),
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(csvField(runtime.get$Mnproperty.apply2(TEXTBOX6_NAME, TEXT_PROP)), ","), JOIN_PLUNGE_POS, "join")),
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(csvField(runtime.get$Mnproperty.apply2(TEXTBOX7_NAME, TEXT_PROP)), ","), JOIN_LENGTH_POS, "join")),
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(csvField(runtime.get$Mnproperty.apply2(TEXTBOX8_NAME, TEXT_PROP)), "\n"), JOIN_NOTES_POS, "join"));
      // Joins the eleven parts into one line and appends it to /DigApp.csv through File1; each
      // save adds one line, and no header row is written here.
      runtime.callComponentMethod(FILE1_NAME, APPEND_TO_FILE_SYM,
          LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, rowParts, JOIN_ROW_POS, "join"), "/DigApp.csv"), APPEND_FILE_POS);
      // Confirmation dialog with the title Done and an Ok button.
      runtime.callComponentMethod(NOTIFIER1_NAME, SHOW_MESSAGE_DIALOG_SYM, LList.list3("Data Saved Successfully", "Done", "Ok"), SAVED_MESSAGE_POS);
      // Looks up p$resetForm in the global environment, falling back to the null value, and calls
      // it with no arguments to clear the form for the next specimen.
      result = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(RESET_FORM_SYM,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    return result;
  }
  
  // A typed text as one CSV field: quoted, with its quotes doubled, when it holds a comma, a quote
  // or a line break, so that it stays in its own column of its own row.
  static Object csvField(Object text)
  {
    // String.valueOf turns a null into the text null, which holds no special character, so a null
    // is returned unchanged.
    String field = String.valueOf(text);
    // (?s) lets . match line breaks, so matches() is true when a comma, quote, CR or LF appears
    // anywhere. Example: a note reading say "hi", ok becomes "say ""hi"", ok", while 12.5 contains
    // none of these characters and is returned as given.
    return field.matches("(?s).*[,\"\r\n].*") ? "\"" + field.replace("\"", "\"\"") + "\"" : text;
  }
  
  // Specimen number empty, or either identification empty
  static Object validateSpecimenFields() throws Throwable
  {
    // True when the specimen number or either identification is empty; the identification check
    // runs only if the number is filled.
    return runtime.processOrDelayed$V(new Object[] { specimenNumberEmptyThunk, identificationCheckThunk });
  }
  
  static Object specimenNumberEmpty() throws Throwable
  {
    // True when TextBox1's Text equals the empty string under yail-equal?.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(TEXTBOX1_NAME, TEXT_PROP), ""), SPECIMEN_EMPTY_POS, "=");
  }
  
  static Object validateIdentification() throws Throwable
  {
    // Checks anatomical first, then taxonomical, stopping at the first empty Selection.
    return runtime.processOrDelayed$V(new Object[] { anatomicalEmptyThunk, taxonomicalEmptyThunk });
  }
  
  static Object anatomicalEmpty() throws Throwable
  {
    // Tests Selection rather than Text, because after a reset Text holds the prompt while
    // Selection is set to the empty string.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(LISTPICKER1_NAME, SELECTION_PROP), ""), ANATOMICAL_EMPTY_POS, "=");
  }
  
  static Object taxonomicalEmpty() throws Throwable
  {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(LISTPICKER2_NAME, SELECTION_PROP), ""), TAXONOMICAL_EMPTY_POS, "=");
  }
  
  // Any of the X, Y, Z values empty
  static Object validateXyz() throws Throwable
  {
    // Checks X first, then Y and Z through validateYz; the result is true when any of the three
    // boxes is empty.
    return runtime.processOrDelayed$V(new Object[] { xEmptyThunk, yzCheckThunk });
  }
  
  static Object xEmpty() throws Throwable
  {
    // X is read from TextBox2, the first box of the input row.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(TEXTBOX2_NAME, TEXT_PROP), ""), X_EMPTY_POS, "=");
  }
  
  static Object validateYz() throws Throwable
  {
    // Checks Y, then Z only if Y is filled.
    return runtime.processOrDelayed$V(new Object[] { yEmptyThunk, zEmptyThunk });
  }
  
  static Object yEmpty() throws Throwable
  {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(TEXTBOX3_NAME, TEXT_PROP), ""), Y_EMPTY_POS, "=");
  }
  
  static Object zEmpty() throws Throwable
  {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(TEXTBOX4_NAME, TEXT_PROP), ""), Z_EMPTY_POS, "=");
  }
  
  /**
   * The Back button.
   */
  static Object initButton2() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_PROP, "Back", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  static Object initButton2Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_PROP, "Back", TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE_SYM);
  }
  
  public Object Button2$Click() throws Throwable
  {
    runtime.setThisForm();
    // Opens the screen named Screen1 through the runtime's open-another-screen primitive; this
    // path saves nothing entered on this screen.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_POS, "open another screen");
  }
  
  /**
   * ListView1 starts hidden.
   */
  static Object initListView1() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(LISTVIEW1_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE_SYM);
  }
  
  static Object initListView1Repl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(LISTVIEW1_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE_SYM);
  }
  
  /**
   * Turns classic mode on before super.onCreate, so the setting is already in place while the base
   * form creates itself.
   */
  @Override
  public void onCreate(Bundle icicle)
  {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }
  
  public void androidLogForm(Object message) {}
  
  /**
   * Binds name to object in the form environment after passing a formatted description to
   * androidLogForm; a second binding under the same name replaces the first.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }
  
  /**
   * Returns the default when the environment has not been made yet or the name is unbound, so
   * callers can use it before run(CallContext) creates the environment.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * Defaults to false, so an unbound container name or an event with no handler comes back as
   * false.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Unlike lookupInFormEnvironment, it reads the environment without a null test, so it expects
   * run(CallContext) to have made the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }
  
  /**
   * Binds a global in its own environment, separate from component and handler names.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  public void addToEvents(Object componentName, Object eventName)
  {
    // Stores each event as a (component . event) pair; $define reads the component with car and
    // the event with cdr.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Descriptor order is container, type, name, init procedure; $define reads them back with car,
    // cadr, caddr and cadddr, so the positions must not change.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(Object var, Object valThunk)
  {
    // Each global is stored as a (name value-procedure) list; $define calls the procedure and
    // binds its result.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    // Entries are Promises that $define forces in the order they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public void sendError(Object error)
  {
    // Passes the error's text to RetValManager; a null error is sent as null.
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Shows a runtime error alert for an exception, reading its message through the getMessage named
   * part.
   */
  public void processException(Object ex)
  {
    try {
      // getNamedPart fetches the getMessage method of ex and applyToArgs calls it, so any object
      // with that method works, not only Throwables.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
      // A YailRuntimeError supplies its own error type as the alert title; anything else is titled
      // Runtime Error, and the alert's button reads End Application.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      // A failure while reporting leaves unchecked through rethrow.
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Routes a component event to its handler and returns whether the handler ran without error.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = true;
    // Example: Button1 firing Click arrives as the texts Button1 and Click; the name is turned
    // into a symbol so the component can be looked up.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity test: the handler runs only if the object bound under that name is the very
      // component that fired, not merely one with the same name.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // lookupHandler builds the handler name, such as Button1$Click, and finds the procedure
        // bound there during setup.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event's arguments become a Scheme list; the Click and AfterPicking handlers here
          // take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // A permission failure in any event other than the form's own PermissionNeeded goes to
          // PermissionDenied; inside PermissionNeeded itself, it is reported as an error instead.
          if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } else {
            processException(exception);
          }
          // Any failure in the handler makes the result false.
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // A name with no binding in the environment is unregistered, so events under that name stop
      // reaching this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }
  
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // makeFullEventName must produce the same text as the handler symbols bound in
    // run(CallContext), such as ListPicker3$AfterPicking; a null name is passed on as null.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }
  
  /**
   * Runs the setup, then replays its queues: register events, bind globals, force form properties,
   * create components, set their properties, and initialize them. Each phase finishes for all
   * entries before the next one begins.
   */
  @Override
  public void $define()
  {
    try {
      // Makes Scheme the default language before the setup runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing setup is reported, and $define continues with whatever was queued before the
        // failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The static reference is set only after run(); then the form binds itself under its own
      // name, so top-level components can find their container.
      New_Specimen = this;
      addToFormEnvironment(FORM_NAME_SYM, this);
      // Events are registered newest first, without reversing; each pair is registered on its own.
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentString, eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try {
        // Queued last, so after the reverse below *the-null-value* is bound after p$resetForm.
        addToGlobalVars(NULL_VALUE_SYM, nullValueThunk);
        // Reversing restores queue order; each global's procedure is called and its result is
        // bound.
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) varValPairs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, varValPairs);
          }
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
          } catch (ClassCastException e) {
            // A global name that is not a symbol fails with WrongType naming
            // add-to-global-var-environment.
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = pair.getCdr();
        }
        // Form-property Promises are forced after the globals are bound and before any component
        // exists.
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) afterCreation;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, afterCreation);
          }
          misc.force(pair.getCar());
          afterCreation = pair.getCdr();
        }
        // Reversed once and walked three times, so creation, setters and initialization all follow
        // declaration order.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Create every component and bind it to its field and form environment entry
        Object descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = pair.getCar();
          // caddr is the component name, cadr the class text and car the container, as
          // addToComponents stored them.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // Because the list is in declaration order, a container is created and bound before its
          // children look it up; for example, HorizontalArrangement1 is already bound when Label1
          // asks for it.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds an instance of the named class with the container as its
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the instance in the field of the same name, for example this.Label1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Also binds the instance by name, which dispatchEvent later compares against the
          // component that fires an event.
          addToFormEnvironment(componentSymbol, componentObject);
          descriptors = pair.getCdr();
        }
        // Run each component's property initializer, if it has one
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = pair.getCar();
          // cadddr is the init procedure; false, as queued for Notifier1 and File1, means there is
          // nothing to set.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            // Setters run only after every component exists.
            Scheme.applyToArgs.apply1(initThunk);
          }
          descriptors = pair.getCdr();
        }
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and calls callInitialize on it, last of all,
          // after its properties are set.
          callInitialize(SlotGet.field.apply2(this, componentName));
          descriptors = pair.getCdr();
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Joins the names of the given symbols into one symbol; for example, the symbols Button1 and
   * $Click give Button1$Click.
   */
  public static SimpleSymbol symbolAppendVarargs(Object[] argsArray) throws Throwable
  {
    LList names = LList.Empty;
    Object remaining = LList.makeList(argsArray, 0);
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        // A non-symbol argument fails with WrongType naming symbol->string.
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are collected in reverse; reverseInPlace restores argument order before
      // string-append joins them.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  static Object nullValue()
  {
    return null;
  }
  
  /**
   * Registers the module and builds a procedure wrapper for each method, each with its own
   * selector number on a shared frame.
   */
  public New_Specimen()
  {
    ModuleInfo.register(this);
    New_Specimen$frame frame = new New_Specimen$frame();
    // The frame keeps a reference to this form, so the handler procedures run against this
    // instance.
    frame.$main = this;
    // The last argument packs the arity, with the most arguments in the upper part and the fewest
    // in the lower: 4097 allows exactly one argument, 8194 exactly two, 16388 exactly four, and 0
    // none.
    this.onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_SYM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
    // 8193 allows one or two arguments, matching the two lookupInFormEnvironment overloads.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_SYM, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_SYM, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_SYM, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_SYM, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_SYM, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 15, LOOKUP_HANDLER_SYM, 8194);
    // Static thunks are reassigned on each construction, so they point at the newest instance's
    // frame.
    nullValueThunk = new ModuleMethod(frame, 16, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5931189482470004790.scm:581");
    this.$define = new ModuleMethod(frame, 17, "$define", 0);
    resetFormReplThunk = new ModuleMethod(frame, 18, null, 0);
    resetFormProcedureThunk = new ModuleMethod(frame, 19, null, 0);
    resetFormThunk = new ModuleMethod(frame, 20, null, 0);
    setFormPropsThunk = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangement1ReplThunk = new ModuleMethod(frame, 22, null, 0);
    horizontalArrangement1InitThunk = new ModuleMethod(frame, 23, null, 0);
    label1ReplThunk = new ModuleMethod(frame, 24, null, 0);
    label1InitThunk = new ModuleMethod(frame, 25, null, 0);
    textBox1ReplThunk = new ModuleMethod(frame, 26, null, 0);
    textBox1InitThunk = new ModuleMethod(frame, 27, null, 0);
    listPicker1ReplThunk = new ModuleMethod(frame, 28, null, 0);
    listPicker1InitThunk = new ModuleMethod(frame, 29, null, 0);
    // Handler procedures carry their Component$Event symbol as their name, while the plain thunks
    // have none.
    this.ListPicker1$AfterPicking = new ModuleMethod(frame, 30, LISTPICKER1_AFTER_PICKING_SYM, 0);
    listPicker2ReplThunk = new ModuleMethod(frame, 31, null, 0);
    listPicker2InitThunk = new ModuleMethod(frame, 32, null, 0);
    this.ListPicker2$AfterPicking = new ModuleMethod(frame, 33, LISTPICKER2_AFTER_PICKING_SYM, 0);
    horizontalArrangement2ReplThunk = new ModuleMethod(frame, 34, null, 0);
    horizontalArrangement2InitThunk = new ModuleMethod(frame, 35, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 36, null, 0);
    label2InitThunk = new ModuleMethod(frame, 37, null, 0);
    label3ReplThunk = new ModuleMethod(frame, 38, null, 0);
    label3InitThunk = new ModuleMethod(frame, 39, null, 0);
    label4ReplThunk = new ModuleMethod(frame, 40, null, 0);
    label4InitThunk = new ModuleMethod(frame, 41, null, 0);
    label5ReplThunk = new ModuleMethod(frame, 42, null, 0);
    label5InitThunk = new ModuleMethod(frame, 43, null, 0);
    horizontalArrangement3ReplThunk = new ModuleMethod(frame, 44, null, 0);
    horizontalArrangement3InitThunk = new ModuleMethod(frame, 45, null, 0);
    listPicker3ReplThunk = new ModuleMethod(frame, 46, null, 0);
    listPicker3InitThunk = new ModuleMethod(frame, 47, null, 0);
    this.ListPicker3$AfterPicking = new ModuleMethod(frame, 48, LISTPICKER3_AFTER_PICKING_SYM, 0);
    listPicker4ReplThunk = new ModuleMethod(frame, 49, null, 0);
    listPicker4InitThunk = new ModuleMethod(frame, 50, null, 0);
    this.ListPicker4$AfterPicking = new ModuleMethod(frame, 51, LISTPICKER4_AFTER_PICKING_SYM, 0);
    textBox2ReplThunk = new ModuleMethod(frame, 52, null, 0);
    textBox2InitThunk = new ModuleMethod(frame, 53, null, 0);
    textBox3ReplThunk = new ModuleMethod(frame, 54, null, 0);
    textBox3InitThunk = new ModuleMethod(frame, 55, null, 0);
    textBox4ReplThunk = new ModuleMethod(frame, 56, null, 0);
    textBox4InitThunk = new ModuleMethod(frame, 57, null, 0);
    horizontalArrangement4ReplThunk = new ModuleMethod(frame, 58, null, 0);
    horizontalArrangement4InitThunk = new ModuleMethod(frame, 59, null, 0);
    label6ReplThunk = new ModuleMethod(frame, 60, null, 0);
    label6InitThunk = new ModuleMethod(frame, 61, null, 0);
    label7ReplThunk = new ModuleMethod(frame, 62, null, 0);
    label7InitThunk = new ModuleMethod(frame, 63, null, 0);
    label8ReplThunk = new ModuleMethod(frame, 64, null, 0);
    label8InitThunk = new ModuleMethod(frame, 65, null, 0);
    horizontalArrangement5ReplThunk = new ModuleMethod(frame, 66, null, 0);
    horizontalArrangement5InitThunk = new ModuleMethod(frame, 67, null, 0);
    textBox5ReplThunk = new ModuleMethod(frame, 68, null, 0);
    textBox5InitThunk = new ModuleMethod(frame, 69, null, 0);
    textBox6ReplThunk = new ModuleMethod(frame, 70, null, 0);
    textBox6InitThunk = new ModuleMethod(frame, 71, null, 0);
    textBox7ReplThunk = new ModuleMethod(frame, 72, null, 0);
    textBox7InitThunk = new ModuleMethod(frame, 73, null, 0);
    label9ReplThunk = new ModuleMethod(frame, 74, null, 0);
    label9InitThunk = new ModuleMethod(frame, 75, null, 0);
    textBox8ReplThunk = new ModuleMethod(frame, 76, null, 0);
    textBox8InitThunk = new ModuleMethod(frame, 77, null, 0);
    button1ReplThunk = new ModuleMethod(frame, 78, null, 0);
    button1InitThunk = new ModuleMethod(frame, 79, null, 0);
    specimenNumberEmptyThunk = new ModuleMethod(frame, 80, null, 0);
    anatomicalEmptyThunk = new ModuleMethod(frame, 81, null, 0);
    taxonomicalEmptyThunk = new ModuleMethod(frame, 82, null, 0);
    identificationCheckThunk = new ModuleMethod(frame, 83, null, 0);
    validateSpecimenFieldsThunk = new ModuleMethod(frame, 84, null, 0);
    xEmptyThunk = new ModuleMethod(frame, 85, null, 0);
    yEmptyThunk = new ModuleMethod(frame, 86, null, 0);
    zEmptyThunk = new ModuleMethod(frame, 87, null, 0);
    yzCheckThunk = new ModuleMethod(frame, 88, null, 0);
    xyzCheckThunk = new ModuleMethod(frame, 89, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 90, BUTTON1_CLICK_SYM, 0);
    button2ReplThunk = new ModuleMethod(frame, 91, null, 0);
    button2InitThunk = new ModuleMethod(frame, 92, null, 0);
    this.Button2$Click = new ModuleMethod(frame, 93, BUTTON2_CLICK_SYM, 0);
    listView1ReplThunk = new ModuleMethod(frame, 94, null, 0);
    listView1InitThunk = new ModuleMethod(frame, 95, null, 0);
  }
  
  /**
   * Runnable entry point: runs run(CallContext) with results sent to a VoidConsumer, then lets
   * ModuleBody.runCleanup handle the saved consumer and any failure.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Swapped so the values written during setup are discarded; the saved consumer goes to
    // runCleanup.
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      // Caught rather than propagated here, so runCleanup sees the failure.
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }
  
  /**
   * Throws any Throwable without a throws clause: the cast to T is unchecked at runtime, and the
   * RuntimeException return type lets callers write throw rethrow(x), so Java treats that path as
   * ending there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
