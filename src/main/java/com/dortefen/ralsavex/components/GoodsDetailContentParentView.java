/*
 * Detects single taps anywhere inside this FrameLayout without consuming them. dispatchTouchEvent
 * sees each gesture before the children do and calls the listener when the finger lifts within the
 * touch slop of its down point and no later than the long-press timeout. Events are then handed to
 * super, so children still handle them. No tracking happens while no listener is set.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GoodsDetailContentParentView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean mIsClickCandidate;
    /**
     * The default of 8 is replaced by the scaled system touch slop in each constructor.
     */
    public float mSingleTapSlopPx = 8;
    public long mActionDownTime;
    public float mActionDownX;
    public float mActionDownY;
    private GlobalClickListener mClickListener;
    private static final String TAG = "GoodsDetailContent";

    public GoodsDetailContentParentView(Context context) {
        super(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mSingleTapSlopPx = configuration.getScaledTouchSlop();
    }

    public GoodsDetailContentParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mSingleTapSlopPx = configuration.getScaledTouchSlop();
    }

    public GoodsDetailContentParentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mSingleTapSlopPx = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 3983, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (mClickListener == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsClickCandidate = true;
                mActionDownTime = event.getEventTime();
                mActionDownX = event.getX();
                mActionDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 16 and a down at (100, 100), a move to (120, 105) gives dx 20 >
                // 16 and disqualifies the tap; only the next ACTION_DOWN sets the flag again.
                if (Math.abs(event.getX() - mActionDownX) > mSingleTapSlopPx || Math.abs(event.getY() - mActionDownY) > mSingleTapSlopPx) {
                    mIsClickCandidate = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Checked again on release in case the finger moved beyond the slop without a MOVE
                // exceeding it.
                if (Math.abs(event.getX() - mActionDownX) > mSingleTapSlopPx || Math.abs(event.getY() - mActionDownY) > mSingleTapSlopPx) {
                    mIsClickCandidate = false;
                }
                // Duration is measured in event time: with a 500 ms timeout, a press lasting 300
                // ms counts as a click and one lasting 600 ms does not.
                if (mIsClickCandidate && event.getEventTime() - mActionDownTime <= ViewConfiguration.getLongPressTimeout()) {
                    if (mClickListener != null) {
                        mClickListener.onClick();
                    }
                }
                mIsClickCandidate = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public void setGlobalClickListener(GlobalClickListener listener) {
        mClickListener = listener;
    }

    public interface GlobalClickListener {
        void onClick();
    }
}
