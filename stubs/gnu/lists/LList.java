// Stand-in for Kawa's runtime: gnu.lists.LList, a Scheme list; Empty is the empty list and every
// other list is a chain of Pairs.
package gnu.lists;

public class LList
{
  public static final LList Empty = new LList();

  public static Pair list1(Object a)
  {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b)
  {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c)
  {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d)
  {
    return new Pair(a, list3(b, c, d));
  }

  /** Appends a to the list whose last pair is tail, and returns the new last pair. */
  public static Pair chain1(Pair tail, Object a)
  {
    Pair last = new Pair(a, Empty);
    tail.cdr = last;
    return last;
  }

  public static Pair chain4(Pair tail, Object a, Object b, Object c, Object d)
  {
    return chain1(chain1(chain1(chain1(tail, a), b), c), d);
  }

  public static LList makeList(Object[] values, int offset)
  {
    LList list = Empty;
    for (int i = values.length - 1; i >= offset; i--) {
      list = new Pair(values[i], list);
    }
    return list;
  }

  public static LList reverseInPlace(Object list)
  {
    LList reversed = Empty;
    while (list instanceof Pair) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }
}
