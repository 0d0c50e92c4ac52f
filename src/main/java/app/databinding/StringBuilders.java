/*
 * Starts a fresh StringBuilder holding str1; a null str1 becomes the text "null".
 */
package app.databinding;

public final class StringBuilders {
  public static StringBuilder newBuilder(String str1) {
    StringBuilder result = new StringBuilder();
    return result.append(str1);
  }
}
