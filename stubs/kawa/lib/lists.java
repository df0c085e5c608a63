// Stand-in for Kawa's runtime: kawa.lib.lists, Scheme's list procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

/**
 * Serves car, cdr, cadr, caddr and cadddr through apply1 by selector number, and builds lists with
 * cons and reverse by walking pairs.
 */
public class lists extends ModuleBody
{
  public static final lists $instance = new lists();
  public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

  public static Pair cons(Object car, Object cdr)
  {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list)
  {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  @Override
  public Object apply1(ModuleMethod method, Object list) throws Throwable
  {
    if (method.selector == 2) {
      return ((Pair) list).getCdr();
    }
    if (method.selector > 5) {
      return super.apply1(method, list);
    }
    // car, cadr, caddr and cadddr: the car after dropping 0, 1, 2 or 3 pairs.
    Object rest = list;
    for (int drop = method.selector == 1 ? 0 : method.selector - 2; drop > 0; drop--) {
      rest = ((Pair) rest).getCdr();
    }
    return ((Pair) rest).getCar();
  }
}
