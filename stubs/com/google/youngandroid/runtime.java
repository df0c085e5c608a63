// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), the Kawa module
// through which compiled screens set and read component properties, call component methods and
// apply YAIL's primitives. It reaches a screen's environments by name, through the public members
// that the screen's own YAIL code defines (lookupInFormEnvironment, addToFormEnvironment,
// addToGlobalVarEnvironment, global$Mnvar$Mnenvironment).
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kawa.lib.misc;

public class runtime extends ModuleBody implements Runnable
{
  public static final runtime $instance = new runtime();
  /** True only under the Companion (live development); a built app runs with it false. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The screen whose code is running. */
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 3, "open-another-screen", 4097);

  private static final Object NOT_COERCIBLE = new Object();
  private static final Pattern NUMBER = Pattern.compile("\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?\\s*");

  @Override
  public void run()
  {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    $Stthe$Mnnull$Mnvalue$St = null;
  }

  public static void initRuntime()
  {
    setThisForm();
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Object type) throws Throwable
  {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      throw new YailRuntimeError("Property " + property + " of " + component + " cannot be set to " + value
          + ": it is not a " + type, "Property setter");
    }
    return call(component(component), property, new Object[] { coerced });
  }

  public static Object callComponentMethod(Object component, Symbol method, Object args, Object types) throws Throwable
  {
    return call(component(component), method, coerceArguments(args, types, method.getName()));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, String name) throws Throwable
  {
    return ((Procedure) primitive).applyN(coerceArguments(args, types, name));
  }

  /** Calls the thunks in order and gives the first result that is not false, else false. */
  public static Object processOrDelayed$V(Object[] thunks) throws Throwable
  {
    for (Object thunk : thunks) {
      Object result = ((Procedure) thunk).apply0();
      if (result != Boolean.FALSE) {
        return result;
      }
    }
    return Boolean.FALSE;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable
  {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable
  {
    return formCall("addToGlobalVarEnvironment", name, value);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable
  {
    return formCall("addToFormEnvironment", name, value);
  }

  /** Creates the component in its container at once, binds it, and runs its init thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable
  {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    return initThunk == Boolean.FALSE ? null : ((Procedure) initThunk).apply0();
  }

  @Override
  public Object apply1(ModuleMethod method, Object screenName) throws Throwable
  {
    if (method.selector != 3) {
      return super.apply1(method, screenName);
    }
    ((Form) $Stthis$Mnform$St).switchForm(screenName.toString());
    return null;
  }

  @Override
  public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable
  {
    switch (method.selector) {
      case 1: return call(component(a), (Symbol) b, new Object[0]);
      case 2: return yailEqual(a, b);
      default: return super.apply2(method, a, b);
    }
  }

  /** Equal texts, or numbers (or texts that read as numbers) of equal value. */
  private static boolean yailEqual(Object a, Object b)
  {
    Double x = number(a);
    Double y = number(b);
    return x != null && y != null ? x.doubleValue() == y.doubleValue() : IsEqual.apply(a, b);
  }

  private static Double number(Object value)
  {
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    return value instanceof CharSequence && NUMBER.matcher((CharSequence) value).matches()
        ? Double.valueOf(value.toString().trim()) : null;
  }

  /**
   * Only the type tags any, text, number and boolean are accepted in this stub. Any other tag,
   * such as list or component, gives NOT_COERCIBLE and so a YailRuntimeError. App Inventor's
   * runtime coerces list and component arguments instead.
   */
  private static Object coerce(Object value, Object type)
  {
    switch (type.toString()) {
      case "any":
        return value;
      case "text":
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
            ? value.toString() : NOT_COERCIBLE;
      case "number":
        Double number = number(value);
        return value instanceof Number ? value : number != null ? number : NOT_COERCIBLE;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      default:
        return NOT_COERCIBLE;
    }
  }

  private static Object[] coerceArguments(Object args, Object types, String name)
  {
    List<Object> coerced = new ArrayList<>();
    for (Object rest = args, restTypes = types; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object value = coerce(((Pair) rest).getCar(), ((Pair) restTypes).getCar());
      if (value == NOT_COERCIBLE) {
        throw new YailRuntimeError("The operation " + name + " cannot accept the argument " + ((Pair) rest).getCar()
            + " as a " + ((Pair) restTypes).getCar(), "Bad arguments to " + name);
      }
      coerced.add(value);
      restTypes = ((Pair) restTypes).getCdr();
    }
    return coerced.toArray();
  }

  /** The component bound under a symbol in the current screen's environment, or the object itself. */
  private static Object component(Object component) throws Throwable
  {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Object found = formCall("lookupInFormEnvironment", component);
    if (found == Boolean.FALSE) {
      throw new YailRuntimeError("There is no component named " + component, "Component missing");
    }
    return found;
  }

  private static Object call(Object target, Symbol name, Object[] args) throws Throwable
  {
    try {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(target, name)).applyN(args);
    } catch (NoSuchMethodException e) {
      throw new YailRuntimeError("No property or method " + name + " for these arguments: " + e.getMessage(),
          "Unknown property or method");
    }
  }

  private static Object formCall(String member, Object... args) throws Throwable
  {
    return ((Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, misc.string$To$Symbol(member))).applyN(args);
  }
}
