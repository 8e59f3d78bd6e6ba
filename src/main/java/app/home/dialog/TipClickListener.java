/*
 * Handles a tap on the suggested-keyword tip. It asks the controller's callback to scroll to the
 * recommendations, stops the slide and fade animators, unschedules the pending auto-hide, removes
 * the tip view, records that the tip was clicked and sends a click trace. The instrumentation
 * enter and exit calls bracket this work.
 */
package app.home.dialog;

import android.animation.ObjectAnimator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.controller.SuggestTipController;

import app.util.PreferenceStore;
import app.util.LegoUtils2;

/**
 * 引导提示的点击监听器
 */
@NBSInstrumented
public class TipClickListener implements View.OnClickListener {
    /**
     * PatchProxy的接口
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These four are the same objects built in SuggestKeywordCaller.onSuccess and shared with the
     * other tip listeners.
     */
    public final SuggestTipController tipController;
    public final ObjectAnimator slideAnimator;
    public final ObjectAnimator fadeAnimator;
    public final Runnable hideTask;

    /**
     * 引导提示的点击监听器
     */
    public TipClickListener(SuggestTipController tipController, ObjectAnimator slideAnimator, ObjectAnimator fadeAnimator, Runnable hideTask) {
        this.tipController = tipController;
        this.slideAnimator = slideAnimator;
        this.fadeAnimator = fadeAnimator;
        this.hideTask = hideTask;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 40426, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        final SuggestTipController.SuggestTipCallback callback = tipController.callback;
        // The callback may be absent; the tip is still dismissed.
        if (callback != null) {
            callback.onScrollToRecommend();
        }
        // Cancelling a running slide fires its onAnimationEnd in TipSlideEndListener, which posts
        // hideTask again. The removal of callbacks must therefore come after these cancels.
        if (slideAnimator.isRunning()) {
            slideAnimator.cancel();
        }
        if (fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
        tipController.tipView.removeCallbacks(hideTask);
        tipController.removeTipView();
        // The flag is written only when it is not yet set, so repeated clicks leave it unchanged.
        if (!PreferenceStore.instance.getBoolean("key_for_has_click_tips", false)) {
            PreferenceStore.instance.setBoolean("key_for_has_click_tips", true);
        }
        LegoUtils2.trace("homeTab", "recommendTipsClick");
        NBSActionInstrumentation.onClickEventExit();
    }
}
