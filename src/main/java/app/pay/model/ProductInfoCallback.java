/*
 * Receives product information for a request as one string.
 */
package app.pay.model;

public interface ProductInfoCallback {
    void onProductInfoResp(String productInfo);
}
