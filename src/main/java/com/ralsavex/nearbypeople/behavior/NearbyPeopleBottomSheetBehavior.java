package com.ralsavex.nearbypeople.behavior;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * Three-state bottom sheet of the nearby people list (0 expanded, 1 collapsed, 2 half; 3 dragging, 4 settling, 5 hidden), used by NearByPeopleActivity and the nearby people behaviors; drives the library BottomSheetBehavior.
 */
public class NearbyPeopleBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_EXPANDED = 0;
    public static final int STATE_COLLAPSED = 1;
    public static final int STATE_HALF_EXPANDED = 2;
    public static final int STATE_DRAGGING = 3;
    public static final int STATE_SETTLING = 4;
    public static final int STATE_HIDDEN = 5;

    /** Told of every slide and of each state change with the state it left. */
    public interface SheetStateCallback {
        void onSlide(@NonNull View bottomSheet, float slideOffset);

        void onStateChanged(@NonNull View bottomSheet, int newState, int oldState);
    }

    private final BottomSheetBehavior<V> sheet;
    private WeakReference<V> sheetView;
    private SheetStateCallback stateCallback;
    private int lastState = STATE_COLLAPSED;

    public NearbyPeopleBottomSheetBehavior() {
        sheet = new BottomSheetBehavior<>();
        init();
    }

    public NearbyPeopleBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        sheet = new BottomSheetBehavior<>(context, attrs);
        init();
    }

    private void init() {
        sheet.setFitToContents(false);
        sheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                int state = fromSheetState(newState);
                int oldState = lastState;
                lastState = state;
                if (stateCallback != null && state != oldState) {
                    stateCallback.onStateChanged(bottomSheet, state, oldState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (stateCallback != null) {
                    stateCallback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> NearbyPeopleBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof NearbyPeopleBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with NearbyPeopleBottomSheetBehavior");
        }
        return (NearbyPeopleBottomSheetBehavior<V>) behavior;
    }

    public void setStateCallback(SheetStateCallback callback) {
        stateCallback = callback;
    }

    public int getState() {
        return fromSheetState(sheet.getState());
    }

    public void setState(int state) {
        switch (state) {
            case STATE_EXPANDED:
                sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case STATE_HALF_EXPANDED:
                sheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                break;
            case STATE_HIDDEN:
                sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            default:
                sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }

    /** Top of the sheet when expanded. */
    public int getMinOffset() {
        return sheet.getExpandedOffset();
    }

    /** Top of the sheet when collapsed. */
    public int getMaxOffset() {
        return getViewHeight() - sheet.getPeekHeight();
    }

    /** Height of the layout that holds the sheet. */
    public int getViewHeight() {
        V view = sheetView == null ? null : sheetView.get();
        return view == null || !(view.getParent() instanceof View) ? 0 : ((View) view.getParent()).getHeight();
    }

    private static int fromSheetState(int sheetState) {
        switch (sheetState) {
            case BottomSheetBehavior.STATE_EXPANDED:
                return STATE_EXPANDED;
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                return STATE_HALF_EXPANDED;
            case BottomSheetBehavior.STATE_DRAGGING:
                return STATE_DRAGGING;
            case BottomSheetBehavior.STATE_SETTLING:
                return STATE_SETTLING;
            case BottomSheetBehavior.STATE_HIDDEN:
                return STATE_HIDDEN;
            default:
                return STATE_COLLAPSED;
        }
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        super.onAttachedToLayoutParams(params);
        sheet.onAttachedToLayoutParams(params);
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        sheet.onDetachedFromLayoutParams();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        sheetView = new WeakReference<>(child);
        return sheet.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return sheet.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return sheet.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        return sheet.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed, int type) {
        sheet.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        sheet.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        sheet.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                                    float velocityX, float velocityY) {
        return sheet.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @NonNull
    @Override
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child) {
        return sheet.onSaveInstanceState(parent, child);
    }

    @Override
    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull Parcelable state) {
        sheet.onRestoreInstanceState(parent, child, state);
    }
}
