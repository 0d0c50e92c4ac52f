/*
 * One implementation backs both pages: GiftHData loads getCoverH and GiftVData loads getCoverV,
 * and both read isSelect when their view is created.
 */
package gift;

import android.view.View;

/**
 * What the birthday gift pages (activity_gift_h, activity_gift_v) show and do. Each orientation has
 * its own title, order line and cover; the content and the "don't show again" box are shared.
 */
public interface GiftPresenter {
    boolean isSelect();

    CharSequence getContent();

    CharSequence getBirthdayTitleH();

    CharSequence getBirthdayTitleV();

    CharSequence getOrderInfoH();

    CharSequence getOrderInfoV();

    String getCoverH();

    String getCoverV();

    void onClickCheckBox(View view);

    void onClickCopy(View view);

    void onClickBack(View view);
}
