/*
 * Closes a popup by fading its background, sliding its slide and overlay views out, and then
 * tearing it down. close stores a callback and calls playCloseAnimation(true), as does any tap on
 * the container. The background fade carries a PopupAnimListener whose end posts
 * ClosePopupAfterAnimTask to hide the views, close pageDialog and run the callback. The static
 * DialogState.isAnimaion flag blocks a second close while any close is fading.
 */
package app.ui.dialog.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.dialog.event.DialogState;
import app.ui.dialog.AnimResources;

/**
 * 默认动画弹窗
 */
@NBSInstrumented
public class PopupDialogController implements View.OnClickListener, IDialogController {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 背景
     */
    public ViewGroup container;

    /**
     * 选框滑动布局
     */
    public View slideView;

    /**
     * 选框浮层布局
     */
    public View overlayView;

    /**
     * dialog实例
     */
    public CloseableDialog pageDialog;

    /**
     * 关闭弹窗回调
     */
    public Runnable closeCallback;

    /**
     * 初始化
     * @param slideView 内容布局
     * @param container 背景
     * @param pageDialog 弹窗实例
     */
    public PopupDialogController(View slideView, View overlayView, ViewGroup container, CloseableDialog pageDialog) {
        this.slideView = slideView;
        this.overlayView = overlayView;
        this.container = container;
        this.pageDialog = pageDialog;
        // Only the container is registered, so onClick sees background taps alone; unlike
        // FadeDialogController, no flag gates closing.
        this.container.setClickable(true);
        this.container.setOnClickListener(this);
    }


    public final void playCloseAnimation(boolean isFadeout) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isFadeout ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 90762, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Null fields mean a teardown already ran; the flag stays true from the fade's start until
        // ClosePopupAfterAnimTask clears it.
        if (container == null || slideView == null || DialogState.isAnimaion) {
            return;

        }
        // 背景动画
        if (isFadeout) {
            // Teardown depends on this fade's listener. With isFadeout false, the views only slide
            // out and this class never hides or releases them; both callers shown pass true.
            playBackgroundAnimation();
        }

        // 弹框动画
        playContentAnimation();

    }

    /**
     * 关闭弹窗时的背景动画
     */
    private void playBackgroundAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(), AnimResources.popwindow_layout_alpha_out);
        container.startAnimation(anim);
        // 背景动画结束后保持最终效果。
        anim.setFillAfter(true);
        // The listener is attached only to the fade, so teardown timing follows the duration of
        // popwindow_layout_alpha_out, not that of the slide animations.
        anim.setAnimationListener(new PopupAnimListener(this));

    }

    /**
     * 弹框自身动画
     */
    private void playContentAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        /* 内容动画 */
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90769, new Class[0], Void.TYPE).isSupported) {
            Animation anim = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(), AnimResources.slide_out_to_bottom);
            slideView.startAnimation(anim);
            anim.setFillAfter(true);
        }

        /* 浮层动画 */
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90770, new Class[0], Void.TYPE).isSupported) {
            Animation anim = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(), AnimResources.slide_out_to_bottom_test);
            anim.setFillAfter(true);
            // The overlay starts sliding 150 ms after the slide view; fill-after holds both views
            // at their end position until teardown hides them.
            anim.setStartOffset(150L);
            overlayView.startAnimation(anim);
        }

    }


    @Override
    public void close(Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 90764, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback is stored before the animations start so ClosePopupAfterAnimTask can run
        // it; if playCloseAnimation returns early, it stays stored for a later teardown.
        this.closeCallback = runnable;
        playCloseAnimation(true);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90763, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Every container tap starts a close with the fade and keeps whatever closeCallback is
        // already stored.
        playCloseAnimation(true);
        NBSActionInstrumentation.onClickEventExit();
    }
}
