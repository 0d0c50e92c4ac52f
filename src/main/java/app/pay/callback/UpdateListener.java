/*
 * Receives update progress as an int together with an error message string.
 */
package app.pay.callback;

public interface UpdateListener {
    void onUpdate(int progress, String errorMessage);
}
