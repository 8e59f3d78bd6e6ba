package app.ui.dialog.anim;

import app.dialog.support.AnimIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.container.IDialogController;

/**
 * Shared state for dialog controllers. tag is the runtime subclass's simple name, so
 * FadeDialogController logs carry that name. dismissed starts false, and FadeDialogController
 * closes on a background tap only once it is true.
 */
public abstract class BaseDialogController implements IDialogController {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 日志
     */
    public final String tag = this.getClass().getSimpleName();
    /**
     * 点击背景是否可以关闭 (DialogFragmentV2's canCloseByClickBg)
     */
    public boolean dismissed = false;
    /**
     * 弹窗进入动画 (the content's show animation)
     */
    public int enterAnim = AnimIds.scaleFromSmallToBig;
    /**
     * 背景进入动画 (the background's show animation)
     */
    public int exitAnim = AnimIds.popwindowAlphaIn;
    /**
     * 弹窗退出动画 (the content's close animation)
     */
    public int showAnim = AnimIds.scaleFromBigToSmall;
    /**
     * 背景退出动画 (the background's close animation)
     */
    public int hideAnim = AnimIds.popwindowAlphaOut;

    /**
     * 是否需要弹窗进入动画 (DialogFragmentV2's needDialogInAnimation)
     */
    public boolean cancelable = true;
    /**
     * 关闭时是否播放内容动画
     */
    public boolean cancelOnTouchOutside = true;
    /**
     * 点击外部时是否拦截按下事件; while set, the background takes no taps during its close fade
     */
    public boolean animating;

}
