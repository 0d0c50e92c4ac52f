package app.pay.model;

import android.content.Context;

import java.util.List;

/**
 * Results arrive through the callback rather than as a return value.
 */
public interface ProductLoader {
    /**
     * 加载商品信息
     *
     * @param context     上下文
     * @param productIds  商品ID列表
     * @param infoAPICall 回调接口
     */
    void loadProducts(Context context, List<String> productIds, ProductInfoCallback infoAPICall);
}
