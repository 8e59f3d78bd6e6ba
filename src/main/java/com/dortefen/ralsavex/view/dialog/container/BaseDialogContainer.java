/*
 * Holds the shared settings for a dialog container. These settings are whether a background tap
 * may close it, which animation resources the background and body use when opening and closing,
 * whether each body animation runs, and whether the background stops taking taps while closing.
 * Subclasses read these protected fields inside show and close, so a setter only takes effect if
 * it is called before those run. Each animation setter ignores 0 and keeps the resource it already
 * has.
 */
package com.dortefen.ralsavex.view.dialog.container;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

/**
 * Describe - 弹窗基类
 */

public abstract class BaseDialogContainer implements IDialogController {

    /**
     * getClass() is resolved at runtime, so a CommonDialogContainer logs under the tag
     * "CommonDialogContainer", not under the base class name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * ARGB colour for the dimmed background: alpha 0xB0 is 176 of 255, so this is black at about
     * 69% opacity.
     */
    protected static final int DEFAULT_LAYOUT_COLOR = 0xB0000000;

    //设置是否允许点击空白区域关闭弹窗
    protected boolean canCloseByClickBg = false;

    //弹窗打开动画
    protected int dialogInAnimation = R.anim.scale_from_small_to_big;

    //弹窗背景打开动画
    protected int dialogBackgroundInAnimation = R.anim.popwindow_layout_alpha_in;

    //弹窗关闭动画
    protected int dialogOutAnimation = R.anim.scale_from_big_to_small;

    //弹窗背景关闭动画
    protected int dialogBackgroundOutAnimation = R.anim.popwindow_layout_alpha_out;

    //是否需要拦截弹窗关闭时的事件分发,默认为false
    protected boolean needInterceptDownWhenOut;

    //是否需要弹窗打开动画
    protected boolean needDialogInAnimation = true;

    //是否需要弹窗关闭动画
    protected boolean needDialogOutAnimation = true;

    /**
     * 显示
     */
    abstract protected void show();


    /**
     * 关闭弹窗
     */
    public void close(Runnable runnable) {
        // CommonDialogContainer overrides this to store the runnable and run it at the end of
        // teardown, after the background exit animation.
        if (Wormhole.check(999092191)) {
            Wormhole.hook("bdd19fd30cba64168671fbe518da18b2");
        }

    }

    /**
     * 是否允许点击空白区域关闭
     *
     * @param canCloseByClickBg
     */
    public void setCanCloseByClickBg(boolean canCloseByClickBg) {
        if (Wormhole.check(-519005674)) {
            Wormhole.hook("2bfd59e6e12f438d469a56036162f51e");
        }
        this.canCloseByClickBg = canCloseByClickBg;
    }

    /**
     * 设置弹窗背景打开动画
     *
     * @param dialogBackgroundInAnimation
     */
    public void setDialogBackgroundInAnimation(int dialogBackgroundInAnimation) {
        if (Wormhole.check(-1547945468)) {
            Wormhole.hook("05d196ee8b79190950a2ddeff43e824e");
        }
        // 0 is never a valid Android resource id, so it means "keep the current animation". For
        // example, setDialogBackgroundInAnimation(0) leaves popwindow_layout_alpha_in in place,
        // and the other three animation setters follow the same rule.
        if (dialogBackgroundInAnimation != 0) {
            this.dialogBackgroundInAnimation = dialogBackgroundInAnimation;
        }
    }

    /**
     * 设置弹窗背景关闭动画
     *
     * @param dialogBackgroundOutAnimation
     */
    public void setDialogBackgroundOutAnimation(int dialogBackgroundOutAnimation) {
        if (Wormhole.check(-1801905228)) {
            Wormhole.hook("e1d89fa1018d1b0cee020a0caa850f8e");
        }
        if (dialogBackgroundOutAnimation != 0) {
            this.dialogBackgroundOutAnimation = dialogBackgroundOutAnimation;
        }
    }

    /**
     * 设置弹窗打开动画
     *
     * @param dialogInAnimation
     */
    public void setDialogInAnimation(int dialogInAnimation) {
        if (Wormhole.check(600385043)) {
            Wormhole.hook("b67d5563867b74bc3ccc528645c075b9");
        }
        if (dialogInAnimation != 0) {
            this.dialogInAnimation = dialogInAnimation;
        }
    }

    /**
     * 设置弹窗关闭动画
     *
     * @param dialogOutAnimation
     */
    public void setDialogOutAnimation(int dialogOutAnimation) {
        if (Wormhole.check(-1011595900)) {
            Wormhole.hook("bc0ea5bd7e9c26bc5b11cdb961c04b88");
        }
        if (dialogOutAnimation != 0) {
            this.dialogOutAnimation = dialogOutAnimation;
        }
    }

    /**
     * 设置是否需要打开弹窗动画
     * @param needDialogInAnimation
     */
    public void setNeedDialogInAnimation(boolean needDialogInAnimation) {
        if (Wormhole.check(148287569)) {
            Wormhole.hook("bc56e020adfba9e5032116965dbad298");
        }
        // Read only when show runs; false skips the body animation while the background still
        // fades in.
        this.needDialogInAnimation = needDialogInAnimation;
    }

    /**
     * 设置是否需要关闭弹窗动画
     * @param needDialogOutAnimation
     */
    public void setNeedDialogOutAnimation(boolean needDialogOutAnimation) {
        if (Wormhole.check(1838255169)) {
            Wormhole.hook("8faee4191477ea802aa39d93da06b9cd");
        }
        // When false, only the background animates out, and teardown still happens because it is
        // driven by the end of the background animation.
        this.needDialogOutAnimation = needDialogOutAnimation;
    }
    

    /**
     * When true, CommonDialogContainer makes the background non-clickable as soon as its exit
     * animation starts, so the background no longer consumes taps during closing.
     */
    public void setNeedInterceptDownWhenOut(boolean needInterceptDownWhenOut) {
        if (Wormhole.check(1689962889)) {
            Wormhole.hook("29d092f3cc87148f8bda3a24eb2d8d6d");
        }
        this.needInterceptDownWhenOut = needInterceptDownWhenOut;
    }
}
