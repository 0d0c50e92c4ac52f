/*
 * Fixed ids 0 to 7 for data-binding variables. _all is 0, the id data binding reserves for a
 * change to every property, and fieldId shares it.
 */
package app.databinding;

/**
 * Binding-variable ids. The ids agree with the convertBrIdToString tables of both mappers; two
 * names share one id where the binding classes spell one variable two ways.
 */
public class BR {
  public static final int _all = 0;

  public static final int fieldId = 0;

  public static final int theOnClick = 1;

  public static final int onClick = 1;

  public static final int theShowBack = 2;

  public static final int showBack = 2;

  public static final int theShowText = 3;

  public static final int showText = 3;

  public static final int viewDataId = 4;

  public static final int click = 5;

  public static final int clickId = 5;

  public static final int holder = 6;

  public static final int holderId = 6;

  public static final int tipText = 7;
}
