/*
 * Shows the logged-in user's serial-number records as a bordered table of label/value rows. launch
 * checks login before starting the screen. initView registers the row holder on the shared
 * adapter, attaches the border decoration, then requests the list through the data helper. The
 * helper's success callback, populateList, turns each record into four rows. vhSwitch re-pads the
 * content area whenever the orientation changes.
 */
package com.selvalia.twsdk.business.floatbutton.serialnumber;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.FragmentFloatSerialNumberBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import api.AppApi;

import java.util.List;

public class SerialNumberActivity extends BaseBindingActivity<FragmentFloatSerialNumberBinding> {
    public Paint paint;
    public int strokeWidth = 1;

    /**
     * Shows a toast and returns without starting the activity when no user is logged in, so the
     * list request in initView is only made for a logged-in user.
     */
    public static void launch (Context context) {
        if (!GhSDK.isLogined()) {
            CommonUtils.showToast(context, context.getString(R.string.gh_login_first));
            return;
        }
        context.startActivity(new Intent(context, SerialNumberActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_float_serial_number;
    }

    @Override
    public void initView() {
        // Hands this activity to the layout binding, so the layout's binding expressions can reach
        // its public members.
        binding.setHolder(this);
        // Registration comes before the adapter is attached and filled, so
        // TableItemViewHolder.Data items can be matched to a holder when they are bound.
        TableItemViewHolder.inject(headerAndFooterAdapter);
        binding.serialList.setAdapter(headerAndFooterAdapter);
        binding.serialList.setNestedScrollingEnabled(false);
        initDecoration();
        // Passes populateList as the success callback, the two error handlers for data and network
        // failures, and the show and dismiss methods for the loading dialog.
        getGhModel().getDataHelper().getSnList(this::populateList, this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    /**
     * Clears the adapter, then appends four rows per record in a fixed order: gift title, serial
     * number, description and expiry time. For example, 3 records give 12 rows, with every fourth
     * row marked last. A null or empty list leaves the adapter empty and passes true instead of
     * false to setVisibleSwitch.
     */
    public final void populateList (List<AppApi.SnRecord> snRecords) {
        headerAndFooterAdapter.clean();
        if (!CommonUtils.isNullList(snRecords)) {

            ViewUtil.setVisibleSwitch(false, binding.title, binding.serialList, binding.tip.getRoot());
            for (AppApi.SnRecord entity : snRecords) {
                headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_serial_gift)).setContent(entity.getTitle()));
                // Only the serial row is flagged as a number, which makes it copyable, and given a
                // button; bind may still drop the button if this serial was revealed earlier.
                headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_serial_order)).setHasButton(true).setNumber(true).setContent(entity.sn));
                headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_serial_content)).setContent(entity.description));
                // setLast gives this closing row of each record a 10dp bottom margin in bind,
                // which spaces one record from the next.
                headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_serial_time)).setLast(true).setContent(CommonUtils.timeStamp2Date(entity.expiredAt)));
            }
        } else {
            ViewUtil.setVisibleSwitch(true, binding.title, binding.serialList, binding.tip.tipTextView);
        }
        // Runs in both branches, so an empty result also removes rows that were shown before.
        headerAndFooterAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateData() {

    }

    /**
     * Appends five fixed sample records of four rows each, with different hasButton and isNumber
     * flags and content lengths. Rows are added only when debugSwitch returns false. The adapter
     * is not cleared first, so each call adds another twenty rows.
     */
    public final void loadDebugData () {
        if (CommonUtils.debugSwitch()) {
            ViewUtil.setVisibleSwitch(true, binding.title, binding.serialList, binding.tip.getRoot());
        } else {
            ViewUtil.setVisibleSwitch(false, binding.title, binding.serialList, binding.tip.getRoot());
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("禮包").setContent("生日禮"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("序號").setHasButton(true).setNumber(true).setContent("DFG5VGH58W"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("內容").setContent("銀兩*600、墨魂*500"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("時效").setLast(true).setContent("2020/12/31 23:59:59"));

            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("禮包").setContent("生日禮"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("序號").setNumber(true).setContent("DFG5VGH58W"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("內容").setContent("銀兩*600、墨魂*500、銀兩*600、墨魂 *500、銀兩*600、墨魂*500、銀兩*600、 墨魂*500、銀兩*600、墨魂*500、"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("時效").setLast(true).setContent("2020/12/31 23:59:59"));

            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("禮包").setContent("生日禮"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("序號").setNumber(true).setHasButton(true).setContent("sdfdfsdf"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("內容").setContent("銀兩*600、墨魂*500、銀兩*600、墨魂 *500、銀兩*600、墨魂*500、銀兩*600、 墨魂*500、銀兩*600、墨魂*500、"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("時效").setLast(true).setContent("2020/12/31 23:59:59"));

            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("禮包").setContent("生日禮"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("序號").setNumber(true).setContent("DFG5VGH58W"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("內容").setContent("銀兩*600、墨魂*500、銀兩*600、墨魂 *500、銀兩*600、墨魂*500、銀兩*600、 墨魂*500、銀兩*600、墨魂*500、"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("時效").setLast(true).setContent("2020/12/31 23:59:59"));

            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("禮包").setContent("生日禮"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("序號").setContent("DFG5VGH58W"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("內容").setContent("銀兩*600、墨魂*500、銀兩*600、墨魂 *500、銀兩*600、墨魂*500、銀兩*600、 墨魂*500、銀兩*600、墨魂*500、"));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle("時效").setLast(true).setContent("2020/12/31 23:59:59"));
            headerAndFooterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The decoration reads the paint field on every draw, so any later change to paint changes the
     * borders. strokeWidth is the 1dp width converted through UiConfig.getDp.
     */
    public final void initDecoration () {
        paint = new Paint();
        strokeWidth = UiConfig.getDp(1);
        paint.setColor(getResources().getColor(R.color.gh_c7_ffdcab)); // 折线颜色
        paint.setStyle(Paint.Style.STROKE); // 绘制空心圆或 空心矩形
        paint.setStrokeWidth(strokeWidth); // 折线宽度
        // Draws a border around every row of the list
        binding.serialList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Drawing happens in onDrawOver, so each border lies above the row's own content.
                super.onDrawOver(c, parent, state);
                // Only children that are currently attached are visited, so borders are drawn for
                // the visible rows alone.
                final int childCount = parent.getChildCount();
                final int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();
                for (int i = 0; i < childCount; i++) {
                    final View view = parent.getChildAt(i);

                    // Each rectangle spans the padded width and one row's full height. Rows inside
                    // a record touch, so their shared edges coincide, while the 10dp margin after
                    // a record's last row leaves a gap before the next one.
                    c.drawRect(left, view.getTop(),
                            right, view.getBottom(),
                            paint
                    );
                }
            }
        });
    }

    @Override
    public void vhSwitch (boolean vertical) {
        super.vhSwitch(vertical);
        final int hSpace = vertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_content_start_margin,
                bSpace = vertical ?
                        UiConfig.gh_vertical_button_margin_bottom : UiConfig.gh_horizontal_button_margin_bottom,
                tSpace = vertical ? UiConfig.gh_vertical_top_margin : UiConfig.gh_horizontal_top_margin;
        binding.contentLayout.setPadding(hSpace, tSpace, hSpace, bSpace);
        binding.getRoot().invalidate();
    }
}
