package com.cyvimex.avalon.core.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * CoordinatorLayout behavior for a sheet that slides down from the top of the screen, the mirror
 * image of material's BottomSheetBehavior. The view is laid out where it shows fully
 * (STATE_EXPANDED); STATE_COLLAPSED moves it up so that only its bottom peekHeight pixels stay
 * on screen (none by default), and STATE_HIDDEN, allowed when hideable, moves it all the way up.
 * The sheet can be dragged and flung between these states, and setState slides it there.
 * A view gets it through app:layout_behavior="@string/top_sheet_behavior" on a direct child of a
 * CoordinatorLayout; behavior_peekHeight and behavior_hideable are read from the layout.
 */
public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /** The sheet is being dragged. */
    public static final int STATE_DRAGGING = 1;
    /** The sheet is moving to its new state after a drag or setState. */
    public static final int STATE_SETTLING = 2;
    /** The sheet shows fully. */
    public static final int STATE_EXPANDED = 3;
    /** Only the bottom peekHeight pixels of the sheet show. */
    public static final int STATE_COLLAPSED = 4;
    /** The sheet is out of sight above its parent's top. */
    public static final int STATE_HIDDEN = 5;

    /** Listener for state changes and movement of the sheet. */
    public abstract static class TopSheetCallback {
        /** newState is one of the STATE_ constants. */
        public abstract void onStateChanged(View topSheet, int newState);

        /**
         * slideOffset is 1 expanded, 0 collapsed and -1 hidden. isOpening is true while the sheet
         * moves down, false while it moves up and null when its position did not change.
         */
        public abstract void onSlide(View topSheet, float slideOffset, Boolean isOpening);
    }

    // A release hides the sheet when, carried on by its fling (velocity times the friction),
    // it would end more than half a peek height above the collapsed position.
    private static final float HIDE_THRESHOLD = 0.5f;
    private static final float HIDE_FRICTION = 0.1f;

    private int peekHeight;
    private boolean hideable;
    private int state = STATE_COLLAPSED;

    // Tops of the sheet in each resting state, set at layout.
    private int expandedTop;
    private int collapsedTop;
    private int hiddenTop;
    private int lastTop;
    private boolean laidOut;

    private ViewDragHelper viewDragHelper;
    private boolean ignoreEvents;
    private WeakReference<V> viewRef;
    private TopSheetCallback callback;

    public TopSheetBehavior() {
    }

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.BottomSheetBehavior_Layout);
        setPeekHeight(a.getDimensionPixelSize(com.google.android.material.R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, 0));
        setHideable(a.getBoolean(com.google.android.material.R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false));
        a.recycle();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        int childHeight = child.getHeight();
        expandedTop = child.getTop();
        hiddenTop = expandedTop - childHeight;
        collapsedTop = Math.min(hiddenTop + peekHeight, expandedTop);
        int top;
        if (state == STATE_EXPANDED) {
            top = expandedTop;
        } else if (state == STATE_HIDDEN) {
            top = hiddenTop;
        } else if (state == STATE_COLLAPSED) {
            top = collapsedTop;
        } else {
            // Dragging or settling: stay where the sheet was before this layout pass.
            top = laidOut ? savedTop : collapsedTop;
        }
        ViewCompat.offsetTopAndBottom(child, top - child.getTop());
        lastTop = child.getTop();
        laidOut = true;
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        viewRef = new WeakReference<>(child);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || viewDragHelper == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Touches that start outside the sheet are left to the rest of the screen.
            ignoreEvents = !parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (ignoreEvents) {
                ignoreEvents = false;
                return false;
            }
        }
        return !ignoreEvents && viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || viewDragHelper == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            ignoreEvents = !parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
        }
        if (!ignoreEvents) {
            viewDragHelper.processTouchEvent(event);
        }
        return !ignoreEvents;
    }

    public final void setPeekHeight(int peekHeight) {
        this.peekHeight = Math.max(0, peekHeight);
        if (laidOut && viewRef != null && viewRef.get() != null) {
            viewRef.get().requestLayout();
        }
    }

    public final int getPeekHeight() {
        return peekHeight;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setTopSheetCallback(TopSheetCallback callback) {
        this.callback = callback;
    }

    /**
     * Moves the sheet to STATE_EXPANDED, STATE_COLLAPSED or (when hideable) STATE_HIDDEN, sliding
     * it there if it is already laid out. Before layout the state is only recorded and applied
     * at the first layout.
     */
    public final void setState(int state) {
        if (state == this.state) {
            return;
        }
        if (state != STATE_EXPANDED && state != STATE_COLLAPSED && !(hideable && state == STATE_HIDDEN)) {
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        V child = viewRef == null ? null : viewRef.get();
        if (child == null || !laidOut) {
            this.state = state;
            return;
        }
        int top = state == STATE_EXPANDED ? expandedTop : state == STATE_COLLAPSED ? collapsedTop : hiddenTop;
        setStateInternal(STATE_SETTLING);
        if (viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, state));
        } else {
            setStateInternal(state);
        }
    }

    public final int getState() {
        return state;
    }

    private void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        V child = viewRef == null ? null : viewRef.get();
        if (child != null && callback != null) {
            callback.onStateChanged(child, state);
        }
    }

    private void dispatchOnSlide(int top) {
        V child = viewRef == null ? null : viewRef.get();
        if (child != null && callback != null) {
            Boolean isOpening = top > lastTop ? Boolean.TRUE : top < lastTop ? Boolean.FALSE : null;
            float slideOffset;
            if (top >= collapsedTop) {
                int range = expandedTop - collapsedTop;
                slideOffset = range == 0 ? 1f : (float) (top - collapsedTop) / range;
            } else {
                int range = collapsedTop - hiddenTop;
                slideOffset = range == 0 ? -1f : (float) (top - collapsedTop) / range;
            }
            callback.onSlide(child, slideOffset, isOpening);
        }
        lastTop = top;
    }

    private boolean shouldHide(View child, float yvel) {
        if (child.getTop() > collapsedTop) {
            // Below the collapsed position: it would collapse first.
            return false;
        }
        float newTop = child.getTop() + yvel * HIDE_FRICTION;
        int peek = Math.max(peekHeight, 1);
        return (collapsedTop - newTop) / peek > HIDE_THRESHOLD;
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return state != STATE_DRAGGING && viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            dispatchOnSlide(top);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int top;
            int targetState;
            if (yvel > 0) {
                // Flung down: open.
                top = expandedTop;
                targetState = STATE_EXPANDED;
            } else if (hideable && shouldHide(releasedChild, yvel)) {
                top = hiddenTop;
                targetState = STATE_HIDDEN;
            } else if (yvel == 0) {
                // Let go without a fling: the nearer of open and collapsed.
                int currentTop = releasedChild.getTop();
                if (Math.abs(currentTop - expandedTop) < Math.abs(currentTop - collapsedTop)) {
                    top = expandedTop;
                    targetState = STATE_EXPANDED;
                } else {
                    top = collapsedTop;
                    targetState = STATE_COLLAPSED;
                }
            } else {
                // Flung up: collapse.
                top = collapsedTop;
                targetState = STATE_COLLAPSED;
            }
            if (viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
                setStateInternal(STATE_SETTLING);
                ViewCompat.postOnAnimation(releasedChild, new SettleRunnable(releasedChild, targetState));
            } else {
                setStateInternal(targetState);
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int min = hideable ? hiddenTop : collapsedTop;
            return Math.max(min, Math.min(top, expandedTop));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return hideable ? expandedTop - hiddenTop : expandedTop - collapsedTop;
        }
    };

    // Steps the drag helper's scroller each frame until the sheet rests, then sets the state.
    private class SettleRunnable implements Runnable {
        private final View view;
        private final int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }

    /** The TopSheetBehavior of a view that is a direct child of a CoordinatorLayout. */
    @SuppressWarnings("unchecked")
    public static <V extends View> TopSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof TopSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with TopSheetBehavior");
        }
        return (TopSheetBehavior<V>) behavior;
    }
}
