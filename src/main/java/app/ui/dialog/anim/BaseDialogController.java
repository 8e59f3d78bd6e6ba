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
     * 是否关闭标识
     */
    public boolean dismissed = false;
    /**
     * 弹窗进入动画
     */
    public int enterAnim = AnimIds.scaleFromSmallToBig;
    /**
     * 弹窗退出动画
     */
    public int exitAnim = AnimIds.popwindowAlphaIn;
    /**
     * 弹窗展示动画
     */
    public int showAnim = AnimIds.scaleFromBigToSmall;
    /**
     * 弹窗隐藏动画
     */
    public int hideAnim = AnimIds.popwindowAlphaOut;

    /**
     * 能否因返回键关闭当前弹窗
     */
    public boolean cancelable = true;
    /**
     * 关闭时是否播放内容动画
     */
    public boolean cancelOnTouchOutside = true;
    /**
     * 动画中状态
     */
    public boolean animating;

}
