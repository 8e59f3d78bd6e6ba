/*
 * Closes a page dialog with two animations and then tears it down. close stores a callback and
 * calls playCloseAnimation; a background tap does the same when dismissed is set. The background
 * animation uses hideAnim and carries a DialogAnimListener, whose end posts CloseAfterAnimTask to
 * hide the views, close pageDialog and run the callback. The content animation uses showAnim and
 * plays only when cancelOnTouchOutside is set. The static StringUtils2.isAnimating flag, shared by
 * every instance, blocks a second close while any one is animating.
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
import com.ralsavex.uilib.dialog.framework.ICommonDialog;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;

import app.module.log.v1.core.util.LogUtil;
import app.util.common.text.StringUtils2;

/**
 * 默认动画弹窗
 */
@NBSInstrumented
public class FadeDialogController extends BaseDialogController implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 背景
     */
    public ViewGroup container;
    /**
     * 内容布局
     */
    public View contentView;
    /**
     * dialog实例
     */
    public CloseableDialog pageDialog;
    /**
     * 弹窗dialog
     */
    public ICommonDialog dialog;
    /**
     * 关闭弹窗回调
     */
    public Runnable closeCallback;

    /**
     * 初始化
     * @param contentView 内容布局
     * @param container 背景
     * @param pageDialog 弹窗实例
     */
    public FadeDialogController(View contentView, ViewGroup container, CloseableDialog pageDialog) {
        this.contentView = contentView;
        this.container = container;
        this.pageDialog = pageDialog;
        // Only the container is registered, so onClick sees background taps alone.
        container.setOnClickListener(this);
    }

    public final void playCloseAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 获取不到View 或正在展示动画中退出
        if (container == null || contentView == null || StringUtils2.isAnimating) {
            // Null fields mean a teardown already ran; the flag stays true from the background
            // animation's start until CloseAfterAnimTask clears it.
            return;
        }
        // 背景动画
        playBackgroundAnimation();
        // 弹框动画
        if (cancelOnTouchOutside) {
            playContentAnimation();
        }
    }

    /**
     * 关闭弹窗时的背景动画
     */
    private void playBackgroundAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(), hideAnim);
        container.startAnimation(anim);
        // 背景动画结束后保持最终效果。
        anim.setFillAfter(true);
        // While animating is set, the container stops taking taps for the rest of the fade, so
        // onClick cannot start another close.
        if (animating) {
            container.setClickable(false);
        }
        // Only this animation gets the listener, so teardown timing follows the duration of
        // hideAnim, not that of the content animation.
        anim.setAnimationListener(new DialogAnimListener(this));
    }

    /**
     * 弹框自身动画
     */
    private void playContentAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(), showAnim);
        contentView.startAnimation(anim);
        // 动画结束后保持最终效果。
        anim.setFillAfter(true);
    }

    @Override
    public void close(Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 90752, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback is stored before the animation starts so CloseAfterAnimTask can find it; if
        // playCloseAnimation returns early, the callback stays stored until a later teardown runs
        // it.
        this.closeCallback = runnable;
        playCloseAnimation();
        LogUtil.debugFormat(tag, "弹窗关闭的处理");
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90753, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // A background tap closes only when dismissed is set, and it leaves closeCallback as it
        // was, which is null unless close stored one. 101 is written to
        // DialogFragmentV2.sDialogCloseType even when playCloseAnimation returns early.
        if (dismissed && view == container) {
            playCloseAnimation();
            DialogFragmentV2.sDialogCloseType = 101;
            LogUtil.debugFormat(tag, "点击弹窗背景关闭弹窗");
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
