// Stand-in for Kawa's runtime: gnu.kawa.reflect.Invoke. make creates an instance of a class,
// named by a string or given as a Class, through a public constructor that takes the arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke
{
  private static final Object NO_FIT = new Object();

  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
      Object[] rest = java.util.Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : type.getConstructors()) {
        Object[] fitted = fit(constructor.getParameterTypes(), rest);
        if (fitted != null) {
          try {
            return constructor.newInstance(fitted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + rest.length + " such argument(s)");
    }
  };

  /**
   * The arguments converted to the given parameter types (numbers to the primitive number types,
   * strings to String), or null when they don't fit them.
   */
  public static Object[] fit(Class<?>[] types, Object[] args)
  {
    if (types.length != args.length) {
      return null;
    }
    Object[] fitted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      fitted[i] = fit(types[i], args[i]);
      if (fitted[i] == NO_FIT) {
        return null;
      }
    }
    return fitted;
  }

  private static Object fit(Class<?> type, Object value)
  {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class || type == Integer.class) return number.intValue();
      if (type == long.class || type == Long.class) return number.longValue();
      if (type == float.class || type == Float.class) return number.floatValue();
      if (type == double.class || type == Double.class) return number.doubleValue();
    }
    if (type == String.class && value instanceof CharSequence) {
      return value.toString();
    }
    if (value == null) {
      return type.isPrimitive() ? NO_FIT : null;
    }
    return type.isInstance(value) || (type == boolean.class && value instanceof Boolean) ? value : NO_FIT;
  }
}
