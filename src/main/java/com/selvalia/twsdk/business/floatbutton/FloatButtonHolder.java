/*
 * Adds a full-screen overlay to an activity that holds a draggable floating ball, a trash target
 * and a list panel. Touches on the ball change its START and TOP margins through a ConstraintSet.
 * After release, a delayed runnable animates the ball to its nearest edge. Dropping the ball over
 * the trash target hides the float button. show() places the ball from gravity flags on the
 * first-bound layout and subscribes to message changes that toggle the badge, and hide() closes
 * that subscription. Whether the list panel is open decides whether the overlay swallows touches.
 */
package com.selvalia.twsdk.business.floatbutton;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.databinding.FloatButtonCoverBinding;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import api.AppApi.RedDotCache;

import subscriptions.SubscriptionManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FloatButtonHolder {
  private Activity activity;
  public FloatButtonCoverBinding binding;
  public ContentViewHolder contentViewHolder;
  public Handler handler;
  public SubscriptionManager subscription;
  public ConstraintSet constraintLayout0, constraintLayout1;
  /**
   * Length in milliseconds of the snap-to-edge transition.
   */
  public final int durationTime = 300;
  /**
   * Touch position minus the ball's margins at ACTION_DOWN, so during a drag the raw position
   * minus this gives the new margins.
   */
  public final PointF lastPoint = new PointF();
  /**
   * True when the list was opened by showList() without the ball, so closing it hides the whole
   * overlay.
   */
  public boolean justShowList = false;
  /**
   * Returned by the overlay's touch listener: true while the list is open so the overlay swallows
   * touches, false so they reach the activity beneath.
   */
  public boolean consumeTouch = false;
  private Rect trashRect = new Rect(), ballRect = new Rect();
  private boolean isMoving;
  private long downTime;
  /**
   * Container size, read by the first move2Border() call and kept from then on; -1 means it has
   * not been read yet.
   */
  public int height = -1, wight = -1;
  /**
   * Kept in a field so the handler can remove this same instance before each re-post.
   */
  public Runnable move2BorderRunnable = this::move2Border;
  /**
   * Set when the snap transition ends and cleared by moveTo(); while it is set, layout changes do
   * not schedule another snap.
   */
  public boolean isBorder = false;

  /**
   * Bit flags for show(), combined with |. Vertical flags set the top margin in the order TOP,
   * BOTTOM, CENTER_VERTICAL, and horizontal flags set the start margin in the order START, END,
   * CENTER_HORIZONTAL, so a later flag wins on the same axis.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({
    IconGravity.START,
    IconGravity.END,
    IconGravity.TOP,
    IconGravity.BOTTOM,
    IconGravity.CENTER_VERTICAL,
    IconGravity.CENTER_HORIZONTAL
  })
  public @interface IconGravity {
    int START = 1;
    int END = 1 << 1;
    int TOP = 1 << 2;
    int BOTTOM = 1 << 3;
    int CENTER_VERTICAL = 1 << 4;
    int CENTER_HORIZONTAL = 1 << 5;
  }

  public FloatButtonHolder(Activity activity) {
    this.activity = activity;
    addCoverView();
    binding.setHolder(this);
    binding.coverContainer.setOnTouchListener(this::onTouch);
    this.contentViewHolder = new ContentViewHolder(binding.showBinding.getRoot(), binding.coverContainer);
    // Created before the layout listener is registered, because doMove2Border() posts to it from
    // the first layout pass.
    handler = new Handler(Looper.getMainLooper());

    // 界面变化的时候重新规定位置
    binding.showContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> doMove2Border());
    subscription = new SubscriptionManager(binding.coverContainer);
  }

  @SuppressLint("ClickableViewAccessibility")
  private void addCoverView() {
    binding = DataBindingUtil.bind(activity.getLayoutInflater().inflate(R.layout.float_button_cover, null));
    // Inflated without a parent and added over the activity content with MATCH_PARENT (-1) in both
    // directions.
    activity.addContentView(binding.getRoot(), new FrameLayout.LayoutParams(-1, -1));
    binding.showContainer.setOnTouchListener(this::onCoverTouch);

    // The binding gives the views their sizes: the layouts below keep them.
    binding.executePendingBindings();
    constraintLayout1 = new ConstraintSet();
    // constraintLayout0 keeps the layout as first bound and is the base for show().
    // constraintLayout1 is re-cloned before every move.
    constraintLayout0 = new ConstraintSet();
    constraintLayout1.clone(binding.showContainer);
    constraintLayout0.clone(binding.showContainer);
  }

  /**
   * Clamps a proposed top-left position so the ball stays inside the container: x to [0,
   * containerWidth - ballWidth] and y the same way. With a 1080-wide container and a 120-wide
   * ball, x = 1000 becomes 960 and x = -30 becomes 0.
   */
  private void adjustWH(PointF outPoint) {
    // 控制显示区域，位移可能移除容器
    outPoint.x = Math.max(outPoint.x, 0);
    outPoint.x = Math.min(outPoint.x, binding.showContainer.getWidth() - binding.coverContainer.getWidth());
    // 控制显示区域，位移不超过上下边界
    outPoint.y = Math.max(outPoint.y, 0);
    outPoint.y = Math.min(outPoint.y, binding.showContainer.getHeight() - binding.coverContainer.getHeight());
  }

  private boolean onCoverTouch(View v, MotionEvent event) {
    return consumeTouch;
  }

  public void onClickBall(View v) {
    preformShowList();
  }


  /**
   * Registered for MSG_CHANGE in show(); it rereads the red-dot cache to show or hide the badge.
   */
  private void onMessageReceived(Object data) throws Exception {
    ViewUtil.setVisible(RedDotCache.shouldShowRedDot(), binding.badgeIcon);
  }

  /**
   * Cancels any pending snap, then re-posts it 300 ms later unless the list root is visible or the
   * ball already sits at an edge. Each call restarts the delay, so a burst of layouts collapses
   * into one snap.
   */
  private void doMove2Border() {
    handler.removeCallbacks(move2BorderRunnable);
    if (binding.showBinding.getRoot().getVisibility() == View.VISIBLE) return;
    if (isBorder) {
      return;
    }
    handler.postDelayed(move2BorderRunnable, 300);
  }

  /**
   * Animates the ball to margins (x, y). constraintLayout1 is cloned from the current layout so
   * only these two margins change, and an AutoTransition limited to the ball runs for
   * durationTime.
   */
  private void animation2(int x, int y) {
    constraintLayout1.clone(binding.showContainer);
    constraintLayout1.setMargin(binding.coverContainer.getId(), ConstraintSet.START, x);
    constraintLayout1.setMargin(binding.coverContainer.getId(), ConstraintSet.TOP, y);
    constraintLayout1.applyTo(binding.showContainer);
    TransitionSet set = new AutoTransition();
    set.setDuration(durationTime);
    set.addListener(new Transition.TransitionListener() {

      @Override
      public void onTransitionStart(@NonNull Transition transition) {

      }

      @Override
      public void onTransitionEnd(@NonNull Transition transition) {
        // Marks the ball as docked, so doMove2Border() stops re-posting on later layouts.
        isBorder = true;
      }

      @Override
      public void onTransitionCancel(@NonNull Transition transition) {

      }

      @Override
      public void onTransitionPause(@NonNull Transition transition) {

      }

      @Override
      public void onTransitionResume(@NonNull Transition transition) {

      }

    });
    set.addTarget(binding.coverContainer);
    TransitionManager.beginDelayedTransition(binding.showContainer, set);
    constraintLayout1.applyTo(binding.showContainer);
  }

  /**
   * Picks the closer horizontal edge (left if x is at most half the width) and the closer vertical
   * edge, then keeps only the offset with the smaller magnitude, so the ball slides along one
   * axis. Example: with a 1080 x 1920 container and a 100 x 100 ball at (900, 1000), offsetX =
   * 1080-100-900 = 80 and offsetY = 1920-100-1000 = 820, so offsetY is zeroed and the ball ends at
   * (980, 1000).
   */
  private void move2Border() {
    if (height < 0) {
      height = binding.showContainer.getHeight();
    }
    if (wight < 0) {
      wight = binding.showContainer.getWidth();
    }
    final float nx, ny;
    float offsetX = -binding.coverContainer.getX();
    float offsetY = -binding.coverContainer.getY();

    if (binding.coverContainer.getX() * 2 > wight) {
      offsetX = (wight - binding.coverContainer.getWidth() - binding.coverContainer.getX());
    }
    if (binding.coverContainer.getY() * 2 > height) {
      offsetY = (height - binding.coverContainer.getHeight() - binding.coverContainer.getY());
    }
    CommonUtils.logIf(false, binding.coverContainer.getX(), binding.coverContainer.getY(), height, wight,
      binding.coverContainer.getX(), binding.coverContainer.getY(),
      binding.coverContainer.getX() + offsetX, binding.coverContainer.getY() + offsetY,
      offsetX, offsetY);
    // On a tie, the vertical offset is dropped.
    if (Math.abs(offsetX) > Math.abs(offsetY)) {
      offsetX = 0;
    } else {
      offsetY = 0;
    }
    CommonUtils.logIf(false, offsetX, offsetY);
    nx = binding.coverContainer.getX() + offsetX;
    ny = binding.coverContainer.getY() + offsetY;

    animation2((int) nx, (int) ny);
  }

  /**
   * Applies a drag position at once, without animation, after clamping it; clearing isBorder lets
   * the next release schedule a snap.
   */
  private void moveTo(PointF outPoint) {
    isBorder = false;
    adjustWH(outPoint);
    CommonUtils.log(outPoint);
    constraintLayout1.clone(binding.showContainer);
    constraintLayout1.setMargin(binding.coverContainer.getId(), ConstraintSet.START, (int) outPoint.x);
    constraintLayout1.setMargin(binding.coverContainer.getId(), ConstraintSet.TOP, (int) outPoint.y);
    constraintLayout1.applyTo(binding.showContainer);
  }

  /**
   * performTrash() runs for every event before the switch, so the trash target shows and its
   * overlap state updates throughout the gesture. The method always returns true, so the ball
   * receives the whole gesture.
   */
  public boolean onTouch(View v, MotionEvent event) {
    CommonUtils.log(event);
    PointF p = new PointF(0, 0);
    performTrash(event);
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.coverContainer.getLayoutParams();
        // Because raw minus margin is stored here, raw minus lastPoint during a move is the new
        // margin: with margin 100, a down at raw 150 stores 50, and moving to raw 180 gives margin
        // 130.
        lastPoint.x = event.getRawX() - layoutParams.getMarginStart();
        lastPoint.y = event.getRawY() - layoutParams.topMargin;
        downTime = System.currentTimeMillis();
        binding.coverContainer.clearAnimation();
        handler.removeCallbacks(move2BorderRunnable);
        break;
      case MotionEvent.ACTION_MOVE:
        CommonUtils.log(event.getAxisValue(0), event.getAxisValue(1));
        p.x = event.getRawX() - lastPoint.x;
        p.y = event.getRawY() - lastPoint.y;
        // A computed position within 10 px of the container's top-left on both axes leaves the
        // ball where it is.
        if (Math.abs(p.x) < 10 && Math.abs(p.y) < 10) {
        } else {
          isMoving = true;
          moveTo(p);
        }
        break;
      case MotionEvent.ACTION_UP:
        CommonUtils.log(!isMoving, System.currentTimeMillis() - downTime < 100);
        // A press shorter than 100 ms counts as a tap and fires the ball's click; a tap still
        // schedules a snap as well.
        if (System.currentTimeMillis() - downTime < 100) {
          binding.coverContainer.performClick();
        }
        ViewUtil.setGone(binding.floatingIcon);
        isMoving = false;
        doMove2Border();
        break;
    }
    return true;
  }

  /**
   * Compares the on-screen rectangles of the ball and the trash target. intersect() overwrites
   * trashRect, which is fetched again on every call. The target is selected while the two overlap,
   * and releasing over it hides the float button through GhSDK.
   */
  private void performTrash(MotionEvent event) {
    binding.coverContainer.getGlobalVisibleRect(ballRect);
    binding.floatingIcon.getGlobalVisibleRect(trashRect);
    boolean result = trashRect.intersect(ballRect);
    CommonUtils.log(trashRect, ballRect, result);
    ViewUtil.setVisible(binding.floatingIcon);
    binding.floatingIcon.setSelected(result);
    if (event.getAction() == MotionEvent.ACTION_UP && result) {
      GhSDK.getInstance().hideFloatButton();
    }
  }

  /**
   * Closes the list; when the list was opened on its own through showList(), it hides the whole
   * overlay instead.
   */
  public void onClickX(View v) {
    if (justShowList) {
      hide();
    } else {
      preformHideList();
    }
  }

  /**
   * Closing the list lets touches pass through the overlay again.
   */
  private void preformHideList() {
    contentViewHolder.hide();
    consumeTouch = false;
  }

  /**
   * Opening the list makes the overlay swallow touches.
   */
  private void preformShowList() {
    contentViewHolder.show();
    consumeTouch = true;
  }

  /**
   * Hides the overlay and closes the MSG_CHANGE subscription that show() added; the binding and
   * the ball's position are kept.
   */
  public void hide() {
    if (binding != null) binding.showContainer.setVisibility(View.GONE);
    justShowList = false;
    subscription.close();
  }

  public void show(@IconGravity int gravity) {
    CommonUtils.log("show", gravity, binding);
    if (binding == null) return;
    if (!binding.showContainer.isLaidOut()) {
      // The margins below use the views' sizes, which the first layout gives: place the ball then.
      binding.showContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
          // The listener removes itself so it fires only once, and post() re-runs show() after
          // that layout pass finishes.
          v.removeOnLayoutChangeListener(this);
          v.post(() -> show(gravity));
        }
      });
      return;
    }
    ConstraintSet constraintSet = new ConstraintSet();
    // Starting from constraintLayout0 drops any margins left by dragging, so only the gravity
    // flags decide the position. Example: END | CENTER_VERTICAL with a 1080 x 1920 container and a
    // 120 x 120 ball gives a start margin of 960 and a top margin of 960 - 60 = 900.
    constraintSet.clone(constraintLayout0);
    if ((gravity & IconGravity.TOP) > 0) {
      CommonUtils.log("TOP");
      int start = binding.coverContainer.getId();
      int top = ConstraintSet.TOP;
      int margin = 0;
      constraintSet.setMargin(start, top, margin);
    }
    if ((gravity & IconGravity.BOTTOM) > 0) {
      CommonUtils.log("BOTTOM");
      int top = binding.coverContainer.getId();
      int side = ConstraintSet.TOP;
      int margin = binding.showContainer.getHeight() - binding.coverContainer.getHeight();
      constraintSet.setMargin(top, side, margin);
    }
    if ((gravity & IconGravity.CENTER_VERTICAL) > 0) {
      CommonUtils.log("CENTER_VERTICAL");
      int top = binding.coverContainer.getId();
      int side = ConstraintSet.TOP;
      int margin = binding.showContainer.getHeight() / 2 - binding.coverContainer.getHeight() / 2;
      constraintSet.setMargin(top, side, margin);
    }

    if ((gravity & IconGravity.START) > 0) {
      CommonUtils.log("START");
      int top = binding.coverContainer.getId();
      int side = ConstraintSet.START;
      int margin = 0;
      constraintSet.setMargin(top, side, margin);
    }
    if ((gravity & IconGravity.END) > 0) {
      CommonUtils.log("END");
      int top = binding.coverContainer.getId();
      int side = ConstraintSet.START;
      int margin = binding.showContainer.getWidth() - binding.coverContainer.getWidth();
      constraintSet.setMargin(top, side, margin);
    }
    if ((gravity & IconGravity.CENTER_HORIZONTAL) > 0) {
      CommonUtils.log("CENTER_HORIZONTAL");
      int top = binding.coverContainer.getId();
      int side = ConstraintSet.START;
      int margin = binding.showContainer.getWidth() / 2 - binding.coverContainer.getWidth() / 2;
      constraintSet.setMargin(top, side, margin);
    }

    binding.showContainer.setVisibility(View.VISIBLE);
    // The initial layout has the list closed, so the cover lets touches through again.
    constraintSet.applyTo(binding.showContainer);
    consumeTouch = false;
    ViewUtil.setVisible(RedDotCache.shouldShowRedDot(), binding.badgeIcon);
    // Only a logged-in user triggers a message-list request, and the request is handed
    // RedDotCache::setInstance.
    if (GhSDK.isLogined()) {
      GhSDK.getInstance().getGhModel().getDataHelper().getMessageListData(RedDotCache::setInstance, null, null, null, null);
    }
    // Each call adds one MSG_CHANGE subscription on the RxBus, and hide() closes them.
    subscription.addSubscription(
      RxBus.register("MSG_CHANGE", (msg) -> this.onMessageReceived(msg))
    );
  }

  /**
   * Opens the list without going through show(), so no gravity, badge or subscription work is
   * done, and sets justShowList so the close button hides everything.
   */
  public void showList() {
    if (binding != null) {
      binding.showContainer.setVisibility(View.VISIBLE);
      justShowList = true;
      preformShowList();
    }
  }
}
