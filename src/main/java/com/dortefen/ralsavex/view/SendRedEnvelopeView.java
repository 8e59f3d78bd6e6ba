/*
 * A Fresco-style image view that slides 40 dp right along the X axis when shown and slides back
 * after three seconds. show() and hide() each cancel the other's animator before starting their
 * own, so only one slide runs at a time. A Handler created in every constructor delivers the
 * delayed hide message to the callback, which calls hide(). Each public method first asks
 * PatchProxy whether a redirect replaces it, and returns early if one does.
 */
package com.dortefen.ralsavex.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.DisplayUtils;

public class SendRedEnvelopeView extends ZZSimpleDraweeView {

    private static final int DO_SHOW_ANIMATION = 1;
    private static final int DO_HIDE_ANIMATION = 2;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ObjectAnimator mShowAnimator;
    private ObjectAnimator mHideAnimator;
    private static final int DISPLAY_TIME = 3000;
    /**
     * Converted once per instance, so hide() slides from this pixel offset back to 0 and show()
     * slides from 0 to it.
     */
    private int mMoveLenth = DisplayUtils.dpToPx(40.0F);

    private Handler mHandler;
    private Boolean mIsSendRedEnvelop = true;

    public SendRedEnvelopeView(Context context) {
        super(context);
        initHandler();
    }

    public void hide() {
        // When a patch reports the call as handled, none of the state below is touched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30495, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mIsSendRedEnvelop = true;
        if (mShowAnimator != null) {
            mShowAnimator.cancel();
        }
        // Both animators are built on first use and reused, so the duration and endpoints are
        // fixed from then on.
        if (mHideAnimator == null) {
            mHideAnimator = ObjectAnimator.ofFloat(this, "translationX", mMoveLenth, 0);
            mHideAnimator.setDuration(500);
        }
        mHideAnimator.start();
    }

    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mIsSendRedEnvelop = false;
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // Cancelling the hide slide first keeps it from fighting the show slide for translationX.
        if (mHideAnimator != null) {
            mHideAnimator.cancel();
        }
        if (mShowAnimator == null) {
            mShowAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, mMoveLenth);
            mShowAnimator.setDuration(500);
        }
        mShowAnimator.start();
        // Slide back after the display time has passed
        mHandler.removeMessages(DO_HIDE_ANIMATION);
        // Because pending hides are cleared first, calling show() again restarts the full 3000 ms
        // wait.
        mHandler.sendEmptyMessageDelayed(DO_HIDE_ANIMATION, DISPLAY_TIME);
    }

    private Handler.Callback mHandlerCallback = new Handler.Callback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean handleMessage(Message msg) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 30496, new Class[]{Message.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // Clearing both queued codes before dispatch drops any stale show or hide left in the
            // queue.
            mHandler.removeMessages(DO_SHOW_ANIMATION);
            mHandler.removeMessages(DO_HIDE_ANIMATION);

            switch (msg.what) {
                case DO_SHOW_ANIMATION:
                    show();
                    break;
                case DO_HIDE_ANIMATION:
                    hide();
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    /**
     * The callback field is initialised before any constructor body runs, so it is never null
     * here.
     */
    private void initHandler() {
        mHandler = new Handler(mHandlerCallback);
    }

    public SendRedEnvelopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public SendRedEnvelopeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();
    }
}
