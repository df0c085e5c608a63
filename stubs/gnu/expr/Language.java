// Stand-in for Kawa's runtime: gnu.expr.Language, the language whose rules are in force.
package gnu.expr;

public class Language
{
  private static Language defaultLanguage;

  public static void setDefaults(Language language)
  {
    defaultLanguage = language;
  }
}
