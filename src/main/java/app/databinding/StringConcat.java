/*
 * Joins str1 with obj's string form; a null on either side appears as "null".
 */
package app.databinding;

public final class StringConcat {
    public static String concat(String str1, Object obj) {
        return str1 + obj;
    }
}
