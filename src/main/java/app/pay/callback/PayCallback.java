/*
 * Listener that receives an e_2 payment result, or a signal that login is needed.
 */
package app.pay.callback;

import com.vallera.oversea.business.pay.e_2;

public interface PayCallback {
    void CentauriPayCallBack(e_2 callBack);
    void CentauriPayNeedLogin();
}
