/*
 * Routes each call of one of New_Specimen's ModuleMethods to the matching code by the method's
 * selector number, with one switch for each arity: apply0 for no arguments, and apply1, apply2 and
 * apply4 for one, two and four. Instance work such as setup, event handlers, environment lookups
 * and dispatch goes through the shared $main screen, while component initializers and validation
 * procedures are static calls on New_Specimen. A selector that no switch of the called arity lists
 * falls through to ModuleBody's own apply method of that arity. Methods that return void answer
 * null, and boolean results come back boxed.
 */
package valvadex.ai_davidmam.DigApp_Offline;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module body behind New_Specimen's procedures. Every ModuleMethod that New_Specimen's
 * constructor makes hands its calls here with its selector, and the selector picks the body.
 * Bodies that return nothing give null.
 */
public class New_Specimen$frame extends ModuleBody
{
  /**
   * The screen that the instance selectors act on. It must be set before any of them is applied,
   * or those calls throw NullPointerException. Selectors that only reach New_Specimen's static
   * procedures never read it.
   */
  public New_Specimen $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // Selectors 16 to 95 take no arguments. Most come in pairs per component, a Repl variant and
    // then the plain initializer, and an event handler follows the initializer of the component
    // that raises it: for example, 29 is initListPicker1 and 30 is ListPicker1$AfterPicking.
    switch (method.selector) {
      case 16: return New_Specimen.nullValue();
      case 17:
        // $define returns void, so this selector answers null. It is the same method that
        // Form.onCreate calls to build the screen.
        $main.$define();
        return null;
      case 18: return New_Specimen.resetFormReplBody();
      case 19: return New_Specimen.resetFormBody();
      case 20: return New_Specimen.resetFormProcedure();
      case 21: return New_Specimen.setFormProps();
      case 22: return New_Specimen.initHorizontalArrangement1Repl();
      case 23: return New_Specimen.initHorizontalArrangement1();
      case 24: return New_Specimen.initLabel1Repl();
      case 25: return New_Specimen.initLabel1();
      case 26: return New_Specimen.initTextBox1Repl();
      case 27: return New_Specimen.initTextBox1();
      case 28: return New_Specimen.initListPicker1Repl();
      case 29: return New_Specimen.initListPicker1();
      // Event handlers are instance methods, so they go through $main, while the initializers
      // around them are static.
      case 30: return $main.ListPicker1$AfterPicking();
      case 31: return New_Specimen.initListPicker2Repl();
      case 32: return New_Specimen.initListPicker2();
      case 33: return $main.ListPicker2$AfterPicking();
      case 34: return New_Specimen.initHorizontalArrangement2Repl();
      case 35: return New_Specimen.initHorizontalArrangement2();
      case 36: return New_Specimen.initLabel2Repl();
      case 37: return New_Specimen.initLabel2();
      case 38: return New_Specimen.initLabel3Repl();
      case 39: return New_Specimen.initLabel3();
      case 40: return New_Specimen.initLabel4Repl();
      case 41: return New_Specimen.initLabel4();
      case 42: return New_Specimen.initLabel5Repl();
      case 43: return New_Specimen.initLabel5();
      case 44: return New_Specimen.initHorizontalArrangement3Repl();
      case 45: return New_Specimen.initHorizontalArrangement3();
      case 46: return New_Specimen.initListPicker3Repl();
      case 47: return New_Specimen.initListPicker3();
      case 48: return $main.ListPicker3$AfterPicking();
      case 49: return New_Specimen.initListPicker4Repl();
      case 50: return New_Specimen.initListPicker4();
      case 51: return $main.ListPicker4$AfterPicking();
      case 52: return New_Specimen.initTextBox2Repl();
      case 53: return New_Specimen.initTextBox2();
      case 54: return New_Specimen.initTextBox3Repl();
      case 55: return New_Specimen.initTextBox3();
      case 56: return New_Specimen.initTextBox4Repl();
      case 57: return New_Specimen.initTextBox4();
      case 58: return New_Specimen.initHorizontalArrangement4Repl();
      case 59: return New_Specimen.initHorizontalArrangement4();
      case 60: return New_Specimen.initLabel6Repl();
      case 61: return New_Specimen.initLabel6();
      case 62: return New_Specimen.initLabel7Repl();
      case 63: return New_Specimen.initLabel7();
      case 64: return New_Specimen.initLabel8Repl();
      case 65: return New_Specimen.initLabel8();
      case 66: return New_Specimen.initHorizontalArrangement5Repl();
      case 67: return New_Specimen.initHorizontalArrangement5();
      case 68: return New_Specimen.initTextBox5Repl();
      case 69: return New_Specimen.initTextBox5();
      case 70: return New_Specimen.initTextBox6Repl();
      case 71: return New_Specimen.initTextBox6();
      case 72: return New_Specimen.initTextBox7Repl();
      case 73: return New_Specimen.initTextBox7();
      case 74: return New_Specimen.initLabel9Repl();
      case 75: return New_Specimen.initLabel9();
      case 76: return New_Specimen.initTextBox8Repl();
      case 77: return New_Specimen.initTextBox8();
      case 78: return New_Specimen.initButton1Repl();
      case 79: return New_Specimen.initButton1();
      // Selectors 80 to 89 are the empty-field checks and validation procedures, listed between
      // Button1's initializer and its Click handler at 90. Their order here does not decide the
      // order in which they run.
      case 80: return New_Specimen.specimenNumberEmpty();
      case 81: return New_Specimen.anatomicalEmpty();
      case 82: return New_Specimen.taxonomicalEmpty();
      case 83: return New_Specimen.validateIdentification();
      case 84: return New_Specimen.validateSpecimenFields();
      case 85: return New_Specimen.xEmpty();
      case 86: return New_Specimen.yEmpty();
      case 87: return New_Specimen.zEmpty();
      case 88: return New_Specimen.validateYz();
      case 89: return New_Specimen.validateXyz();
      case 90: return $main.Button1$Click();
      case 91: return New_Specimen.initButton2Repl();
      case 92: return New_Specimen.initButton2();
      case 93: return $main.Button2$Click();
      case 94: return New_Specimen.initListView1Repl();
      case 95: return New_Specimen.initListView1();
      default:
        // A selector this switch does not list, such as a one-argument selector reached with no
        // arguments, goes to ModuleBody's own handling.
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    // The selectors with arguments, 1 to 15, reach the screen's runtime plumbing: creation,
    // logging, the form and global environments, event and component registration, error reporting
    // and dispatch.
    switch (method.selector) {
      case 1:
        $main.onCreate((Bundle) arg1);
        return null;
      case 2:
        $main.androidLogForm(arg1);
        return null;
      case 4: return $main.lookupInFormEnvironment((Symbol) arg1);
      // The boolean is boxed to one of the shared Boolean constants because every apply method
      // answers an Object.
      case 6: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 11:
        $main.addToFormDoAfterCreation(arg1);
        return null;
      case 12:
        $main.sendError(arg1);
        return null;
      case 13:
        $main.processException(arg1);
        return null;
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector) {
      case 3:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return null;
      // Selector 4 also appears in apply1, and the arity of the call picks the overload. This one
      // passes a second value along with the symbol.
      case 4: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 7:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return null;
      case 8:
        $main.addToEvents(arg1, arg2);
        return null;
      case 10:
        $main.addToGlobalVars(arg1, arg2);
        return null;
      case 15: return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector) {
      case 9:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return null;
      case 14:
        // The casts expect a Component, two Strings and an Object array, and any other type throws
        // ClassCastException before dispatch happens. The handled flag is boxed like the one in
        // apply1.
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
