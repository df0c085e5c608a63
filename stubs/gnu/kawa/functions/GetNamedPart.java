// Stand-in for Kawa's runtime: gnu.kawa.functions.GetNamedPart. getNamedPart gives, for an object
// and a symbol, a procedure that calls that object's public method of that name with the
// arguments it is applied to.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart
{
  public static final Procedure getNamedPart = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      return new NamedMethod(args[0], args[1].toString());
    }
  };

  static class NamedMethod extends Procedure
  {
    private final Object target;
    private final String name;

    NamedMethod(Object target, String name)
    {
      this.target = target;
      this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      for (Method method : target.getClass().getMethods()) {
        Object[] fitted = method.getName().equals(name) ? Invoke.fit(method.getParameterTypes(), args) : null;
        if (fitted != null) {
          try {
            return method.invoke(target, fitted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(target.getClass().getSimpleName() + " has no method " + name
          + " taking " + args.length + " such argument(s)");
    }
  }
}
