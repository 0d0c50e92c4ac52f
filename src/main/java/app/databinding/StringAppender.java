/*
 * Appends str1, c1 and str2 in order to the given builder and returns it.
 */
package app.databinding;

public final class StringAppender {
  public static StringBuilder appendAll(StringBuilder result, String str1, char c1, String str2) {
    result.append(str1);
    result.append(c1);
    result.append(str2);
    return result;
  }
}
