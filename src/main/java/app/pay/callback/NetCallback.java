/*
 * Listener for an order's network request: finished with a result, failed with a status code, or
 * stopped.
 */
package app.pay.callback;

public interface NetCallback {
    void CentauriNetFinish(String result,String orderId);
    void CentauriNetError(String result,int statusCode,String orderId);
    void CentauriNetStop(String orderId);
}
