/*
 * Turns a two-child frame into a swipe-to-reveal row: the first child is a hidden view pinned to
 * the right edge, and the second is the foreground item, shifted left by currentOffset, which is
 * kept between -hiddenWidth and 0. Touch handling steals clearly horizontal drags, moves the item
 * by each finger delta, and on release snaps it fully open or closed through moveTo, animated by a
 * ValueAnimator that feeds updateOffset. A static openedLayout field lets only one instance be
 * open at a time, and while a row is open a touch outside the revealed strip closes it.
 */
package com.sun.BearRecord.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class SwipeListLayout extends FrameLayout {
    private View hiddenView;
    private View itemView;
    private ValueAnimator animator;
    /**
     * Measured width of the hidden view, refreshed on each layout; it is zero until the first
     * layout, which collapses every clamp to zero.
     */
    private int hiddenWidth;
    private int touchSlop;
    private int currentOffset;

    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    /**
     * Set when a down lands on an open row outside the action area; that gesture then does nothing
     * but close the row.
     */
    private boolean closeOnUp;

    private Status status = Status.Close;

    private static SwipeListLayout openedLayout;

    public SwipeListLayout(Context context) {
        this(context, null);
    }

    public SwipeListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // With fewer than two children the fields stay null, and the layout and touch methods fall
        // back to plain FrameLayout behaviour.
        if (getChildCount() >= 2) {
            this.hiddenView = getChildAt(0);
            this.itemView = getChildAt(1);

            setHiddenViewEnabled(false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        if (hiddenView != null && itemView != null) {
            int itemWidth = r - l;
            int itemHeight = b - t;
            hiddenWidth = hiddenView.getMeasuredWidth();

            // Re-clamped because the hidden view's width may have changed since the offset was
            // set; with hiddenWidth 150, an offset of -200 becomes -150.
            currentOffset = Math.max(-hiddenWidth, Math.min(0, currentOffset));

            int hiddenHeight = hiddenView.getMeasuredHeight();
            int hiddenTop = Math.max(0, (itemHeight - hiddenHeight) / 2);

            hiddenView.layout(itemWidth - hiddenWidth, hiddenTop, itemWidth, hiddenTop + hiddenHeight);
            itemView.layout(currentOffset, 0, currentOffset+itemWidth, itemHeight);
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status, boolean animate) {
        if (status == Status.Open) {
            open(animate);
        } else {
            close(animate);
        }
    }

    private void open(boolean animate) {
        if (openedLayout != null && openedLayout != this) {
            openedLayout.close(true);
        }

        openedLayout = this;
        status = Status.Open;
        setHiddenViewEnabled(true);

        // Before the first layout the width is unknown, so it only marks the row open and requests
        // a layout, without moving the item.
        if (itemView == null || hiddenWidth == 0) {
            requestLayout();
            return;
        }

        moveTo(-hiddenWidth, animate);
    }

    private void close(boolean animate) {
        if (openedLayout == this) {
            openedLayout = null;
        }

        status = Status.Close;
        setHiddenViewEnabled(false);

        if (itemView == null) {
            return;
        }

        moveTo(0, animate);
    }

    private void moveTo(int target, boolean animate) {
        target = Math.max(-hiddenWidth, Math.min(0, target));

        cancelAnimator();
        if (!animate) {
            currentOffset = target;
            requestLayout();
            return;
        }

        animator = ValueAnimator.ofInt(currentOffset, target);
        animator.setDuration(180L);
        animator.addUpdateListener(animation -> updateOffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void updateOffset(int target) {
        target = Math.max(-hiddenWidth, Math.min(0, target));

        // The item is moved by the difference with offsetLeftAndRight rather than by a relayout;
        // onLayout later positions it from currentOffset, so the two agree.
        int delta = target - currentOffset;
        currentOffset = target;

        // Makes the hidden view visible as soon as part of it is revealed during a drag from
        // closed, though it stays disabled until open() runs.
        if (hiddenView != null && target < 0) {
            hiddenView.setVisibility(VISIBLE);
        }

        if (itemView != null) {
            itemView.offsetLeftAndRight(delta);
        }

        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private boolean isInActionArea(MotionEvent event) {
        // True for a touch over the revealed strip at the right edge; with width 1080 and
        // hiddenWidth 200, x from 880 upward counts.
        return status == Status.Open && event.getX() >= getWidth() - hiddenWidth;
    }

    private void setHiddenViewEnabled(boolean enabled) {
        if (hiddenView == null) {
            return;
        }

        hiddenView.setEnabled(enabled);
        hiddenView.setClickable(enabled);
        hiddenView.setVisibility(enabled ? VISIBLE : INVISIBLE);
        updateChildrenEnabled(hiddenView, enabled);
    }

    private void updateChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                updateChildrenEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (itemView == null) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                closeOnUp = false;
                cancelAnimator();

                if (openedLayout != null && openedLayout != this) {
                    openedLayout.close(true);
                }

                // Intercepting the down of a tap outside the revealed strip keeps it from reaching
                // the item's children, and closeOnUp makes the whole gesture close the row.
                if (status == Status.Open && !isInActionArea(ev)) {
                    closeOnUp = true;
                    return true;
                }

                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;

                // Only a move past the touch slop that is more horizontal than vertical is stolen,
                // so vertical scrolling in a parent still works; disallowing parent interception
                // then keeps the parent from taking the drag back.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemView == null) {
            return super.onTouchEvent(event);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the down or when it was intercepted; returning
                // false here ends the gesture for this view unless it is a close tap.
                downX = lastX = event.getX();
                downY = event.getY();

                cancelAnimator();
                return closeOnUp;
            case MotionEvent.ACTION_MOVE:
                // After an intercept at move time, lastX still holds the down position, so the
                // first delta includes all movement since the down and the item does not lag
                // behind the finger.
                float deltaX = event.getX() - lastX;
                float totalDeltaX = event.getX() - downX;
                float totalDeltaY = event.getY() - downY;

                if (!dragging && Math.abs(totalDeltaX) > touchSlop && Math.abs(totalDeltaX) > Math.abs(totalDeltaY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (dragging) {
                    updateOffset(currentOffset + (int) deltaX);
                    lastX = event.getX();
                    return true;
                }
                return closeOnUp;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Computed before the flags are reset below; reading them after the reset would
                // make every release unconsumed.
                boolean consume = dragging || closeOnUp;

                if (closeOnUp) {
                    close(true);
                } else if (dragging) {
                    // Snaps at the halfway mark: with hiddenWidth 200, an offset of -120 opens the
                    // row and -80 closes it.
                    if (currentOffset < -hiddenWidth / 2) {
                        open(true);
                    } else {
                        close(true);
                    }
                }

                dragging = false;
                closeOnUp = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return consume;
            default:
                return dragging || closeOnUp;
        }
    }

    public enum Status {Open, Close}
}
