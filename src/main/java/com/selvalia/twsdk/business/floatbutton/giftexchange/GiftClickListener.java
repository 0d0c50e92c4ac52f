package com.selvalia.twsdk.business.floatbutton.giftexchange;

import androidx.annotation.Keep;

/**
 * 提供给客户的点击 礼包兑换 回调
 */
@Keep
public interface GiftClickListener {
    /**
     * 礼包兑换 点击事件
     */
    void onSendClick(GiftResult result);
}
