/*
 * Hosts one or two ICommonDialog modules in a full-screen DialogFragment. It places their views
 * into one of several pre-laid-out regions and drives enter and exit animations through a
 * controller object chosen by that placement. Callers build an instance with getInstance and set
 * options through the setters before the fragment is shown; onCreateView then inflates the regions
 * and calls showDialog, which builds the views and starts the animations. Every lifecycle callback
 * is forwarded to modules that implement ILifeCycleCommonDialog, and onAttach/onDetach hand the
 * modules this container and take it back. Closing runs either through close, which dismisses at
 * once, or through closeWithAnimation and back presses, which ask the active controller to animate
 * out; onDestroy then reports the close type to the modules.
 */
package com.ralsavex.uilib.dialog.page;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.dialog.CoreDialog;
import com.ralsavex.uilib.dialog.IBackPresser;
import com.ralsavex.uilib.dialog.ZZDialogFrameLayout;
import com.ralsavex.uilib.dialog.framework.ICommonDialog;
import com.ralsavex.uilib.dialog.framework.ILifeCycleCommonDialog;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.log.ZLog;
import app.ui.dialog.DialogLayouts;
import app.news.url.ViewIds;
import app.ui.dialog.AnimResources;
import app.ui.dialog.DialogStyleResources;
import app.ui.dialog.anim.FadeDialogController;
import app.ui.dialog.anim.PopupAnimEndFlagListener;
import app.ui.dialog.anim.PopupDialogController;
import app.ui.dialog.anim.SlidePopupController;
import app.ui.dialog.anim.AnimationFlagListener;
import app.ui.dialog.anim.PopupSlideInListener;
import app.ui.dialog.anim.SimplePopupController;
import app.ui.dialog.anim.AnimEndFlagListener;
import app.dialog.support.AnimIds;
import app.dialog.support.WebViewCompat2;
import app.popup2.PopupMessage;
import app.ui.text.StatusBarHelper;
import app.util.common.state.StringUtils2;

import java.util.List;

/**
 * 封装好的DialogFragment
 *
 * 普通弹窗关闭继承节点：
 * onPause()->onStop()->onDestroyView()->onDestroy()->onDetach()
 *
 * 普通弹窗显示继承节点：
 * onAttach()->onCreate()->onCreateView()->onViewCreated()
 * ->onActivityCreated()->onStart()->onResume()
 *
 * @see Dialog
 */
@NBSInstrumented
public class DialogFragmentV2 extends DialogFragment implements CloseableDialog, IBackPresser, IDialogContainer {

    /**
     * Passed as the redirect argument to the PatchProxy.proxy calls that guard this class's own
     * methods; the anonymous insets listener and the controllers use their own fields of the same
     * name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 弹窗关闭的类型
     */
    public static int sDialogCloseType = DialogFragmentV2.DIALOG_CLOSE_BY_CLICK_BTN;

    /**
     * 类的tag
     */
    private final String TAG = "DialogFragmentV2%s";

    /**
     * 弹窗关闭类型：点击背景关闭
     */
    public static final int DIALOG_CLOSE_BY_CLICK_BACKGROUND = 101;
    /**
     * 弹窗关闭类型：返回键关闭
     */
    public static final int DIALOG_CLOSE_BY_ON_BACK_PRESSED = 102;
    /**
     * 弹窗关闭类型：点击按钮关闭
     */
    public static final int DIALOG_CLOSE_BY_CLICK_BTN = 103;
    /**
     * 弹窗的布局位置
     */
    private int mGravityPosition = 0;
    /**
     * 窗体
     */
    private Window mWindow;
    /**
     * 全屏布局
     */
    private ViewGroup mFullLayout;
    /**
     * 中部布局
     */
    private ViewGroup mMiddleLayout;
    /**
     * 底部布局
     */
    private ViewGroup mBottomLayout;
    /**
     * 第二层底部布局
     */
    private ViewGroup mSecondBottomLayout;
    /**
     * 顶部布局
     */
    private ViewGroup mTopLayout;
    /**
     * 右侧布局
     */
    private ViewGroup mRightLayout;
    /**
     * 根布局
     */
    private ViewGroup mRootView;
    /**
     * 两层底部弹窗的容器
     */
    private PopupDialogController mBottomAndBottomContainer;
    /**
     * 中间仅背景弹窗的容器
     */
    private SimplePopupController middleOnlyBgContainer;
    /**
     * 中间和底部弹窗的容器
     */
    private SlidePopupController middleAndBottomContainer;
    /**
     * 普通弹窗的容器
     */
    private FadeDialogController commonDialogContainer;
    /**
     * 背景
     */
    private ZZDialogFrameLayout mBgView;
    /**
     * 关闭监听
     */
    private CloseListener mCloseListener;
    /**
     * 弹窗信息容器
     */
    private PopupMessage popupMessage;
    /**
     * 弹窗类型
     */
    private String dialogType;
    /**
     * 主弹窗模块
     */
    private ICommonDialog<?> mModule;
    /**
     * 第二个弹窗模块
     */
    private ICommonDialog<?> mSecondModule;
    /**
     * 是否正在关闭
     */
    private volatile boolean isClosing = false;
    /**
     * 触摸背景是否可关闭
     */
    private boolean canCloseByClickBg = false;
    /**
     * 返回键是否会关闭弹窗
     */
    private boolean needCloseWhenBackPress = true;
    /**
     * 是否需要显示弹窗背景
     */
    private boolean needDialogBackground = true;
    /**
     * 是否消耗点击事件
     */
    private boolean needConsumeClickEvent = true;
    /**
     * 软键盘模式，-1表示不设置
     */
    private int softInputMode = -1;
    /**
     * 设定弹窗出显示动画
     * @see AnimIds
     * @see AnimResources
     */
    private int dialogInAnimation;
    /**
     * 设定弹窗消失动画
     * @see AnimIds
     * @see AnimResources
     */
    private int dialogOutAnimation;
    /**
     * 设定弹窗背景出现动画
     * @see AnimIds
     * @see AnimResources
     */
    private int dialogBackgroundInAnimation;
    /**
     * 设定弹窗背景消失动画
     * @see AnimIds
     * @see AnimResources
     */
    private int dialogBackgroundOutAnimation;

    /**
     * Copied into mBgView.bounds only during onCreateView, so addBlankRect must be called before
     * the view is created; later calls never reach a background view that already exists.
     */
    private ZZDialogFrameLayout.Bounds rect;

    /**
     * Copied into commonDialogContainer.cancelable, which decides in showCommonDialogView whether
     * the content view plays its enter animation; only the placements that go through
     * showCommonDialogView read it.
     */
    private boolean needDialogInAnimation = true;
    /**
     * Copied into commonDialogContainer.cancelOnTouchOutside by handleDialogCommonConfig; no other
     * placement reads it.
     */
    private boolean needDialogOutAnimation = true;
    /**
     * Copied into commonDialogContainer.animating by handleDialogCommonConfig.
     */
    private boolean needInterceptDownWhenOut;
    /**
     * Read in onViewCreated; when false, both the translucent status bar and the notch cutout mode
     * are skipped.
     */
    private boolean needTranslucentStatus = true;
    private boolean needStatusBarDarkMode = false;
    /**
     * Read by configGray after the dialog views have been built, so it must be set before the
     * fragment creates its view.
     */
    private boolean needChangeGray = false;

    /**
     * 处理返回被选中的逻辑，执行动画及告知模块
     */
    private void backPressDealer() {
        // When PatchProxy reports the call as supported, the replacement has already run and the
        // body is skipped; the same guard opens most methods below.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91138, new Class[0], void.class).isSupported) {
            return;
        }
        // With needCloseWhenBackPress false, the dialog stays open, but the modules below are
        // still told about the back press.
        if (needCloseWhenBackPress) {
            startClosingAnimation();
            // Written after the exit animation has been started and read later by notifyEnd in
            // onDestroy; because the field is static, the value outlives this dialog. Apart from
            // its initializer, this is the only place in the class that writes it.
            sDialogCloseType = DIALOG_CLOSE_BY_ON_BACK_PRESSED;
        }
        // Both modules hear about the back press whether or not the dialog is closing, so a module
        // can react even when needCloseWhenBackPress is false.
        if (mModule != null) {
            mModule.onBackPress();
        }
        if (mSecondModule != null) {
            mSecondModule.onBackPress();
        }
        ZLog.debugFormat(TAG,"触发物理返回键");
    }

    /**
     * 关闭硬件加速
     */
    private void closeHardWare() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91125, new Class[0], void.class).isSupported) {
            return;
        }
        // Setting LAYER_TYPE_NONE drops the layer together with any paint, so the grayscale filter
        // from configGray is also removed when closing begins.
        if(null != mRootView) {
            mRootView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * 关闭输入法
     */
    private void closeInputMethod() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91126, new Class[0], void.class).isSupported) {
            return;
        }
        // The dialog's own view does not exist yet when this runs, so the activity's window is used.
        if(!isAdded() || getActivity() == null) {
            // Without an attached activity there is no window token to pass, so the method returns
            // quietly.
            return;
        }
        // 隐藏输入法软键盘
        InputMethodManager imm = (InputMethodManager) UtilExport.APP.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The InputMethodManager comes from the application context; the activity decor view's
        // token picks which window loses its keyboard, and flag 0 requests no special hide
        // behaviour.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 设置灰色
     */
    private void configGray() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91124, new Class[0], void.class).isSupported) {
            return;
        }
        // A saturation of 0 turns every colour into its grey equivalent; the paint on a hardware
        // layer applies the filter to the whole root tree, module views included. Because this
        // runs after openHardWare, it puts a hardware layer on the view even when
        // WebViewCompat2.enabled is false.
        if(null != mRootView && needChangeGray) {
            Paint grayPaint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
            mRootView.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
        }
    }

    /**
     * 弹窗背景是否需要显示
     */
    private void dealBgVisible() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91121, new Class[0], void.class).isSupported) {
            return;
        }
        // 判定背景是否需要显示
        if (mBgView != null && !needDialogBackground) {
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            mBgView.setBackground(dw);
        }
    }

    /**
     * DialogFragmentV2单模块弹窗
     */
    public static DialogFragmentV2 getInstance(ICommonDialog<?> module){
        // The module is kept in a field, not in fragment arguments. An instance the framework
        // recreates from saved state therefore has a null mModule, which is why onCreate removes
        // such leftovers.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 91104,
                new Class[]{ICommonDialog.class}, DialogFragmentV2.class);
        if(result.isSupported){
            return (DialogFragmentV2) result.result;
        }
        DialogFragmentV2 content = new DialogFragmentV2();
        content.mModule = module;
        return content;
    }

    /**
     * 配置普通弹窗容器的通用参数
     */
    private void handleDialogCommonConfig() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91135, new Class[0], void.class).isSupported) {
            return;
        }
        // Called from showCommonDialogView right after the controller is built and before the
        // placement's enter and exit animations are set. The controller field each option lands in
        // is the one later code reads: cancelable gates the content enter animation, and exitAnim
        // is loaded as the background fade-in.
        if(null != commonDialogContainer) {
            // 这里主要配置背景及布局的设置
            //点击背景是否可以关闭
            commonDialogContainer.dismissed = canCloseByClickBg;
            //点击外部时是否拦截按下事件
            commonDialogContainer.animating = needInterceptDownWhenOut;
            //是否需要弹窗进入动画
            commonDialogContainer.cancelable = needDialogInAnimation;
            //是否需要弹窗退出动画
            commonDialogContainer.cancelOnTouchOutside = needDialogOutAnimation;
            //定义弹窗背景动画
            if(dialogBackgroundInAnimation == 0) {
                // Defaults are written back into the fields, so a later show reuses the same ids;
                // because the setters ignore 0, an id set by a caller is never replaced here.
                dialogBackgroundInAnimation = AnimIds.popwindowAlphaIn;
            }
            // The second check keeps the controller's own value when neither the caller nor
            // AnimIds supplies a non-zero id.
            if(dialogBackgroundInAnimation != 0) {
                commonDialogContainer.exitAnim = dialogBackgroundInAnimation;
            }
            if(dialogBackgroundOutAnimation == 0) {
                dialogBackgroundOutAnimation = AnimIds.popwindowAlphaOut;
            }
            if(dialogBackgroundOutAnimation != 0) {
                commonDialogContainer.hideAnim = dialogBackgroundOutAnimation;
            }
        }
    }

    /**
     * 通知关闭结束
     */
    private void notifyEnd() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91141, new Class[0], void.class).isSupported) {
            return;
        }
        // Passes whatever sDialogCloseType holds at this moment. That may be
        // DIALOG_CLOSE_BY_ON_BACK_PRESSED from this dialog, the initial DIALOG_CLOSE_BY_CLICK_BTN,
        // or a value an earlier dialog left in the shared static.
        if (mModule != null) {
            mModule.end(sDialogCloseType);
        }
        if (mSecondModule != null) {
            mSecondModule.end(sDialogCloseType);
        }
    }

    /**
     * 开启硬件加速
     */
    private void openHardWare() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91123, new Class[0], void.class).isSupported) {
            return;
        }
        // Only adds the layer when WebViewCompat2.enabled is set; configGray may add a hardware
        // layer on its own afterwards.
        if(null != mRootView && WebViewCompat2.enabled) {
            mRootView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * 移除弹窗
     */
    private void removeDialogFragment() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91109, new Class[0], void.class).isSupported) {
            return;
        }
        // Removes every DialogFragmentV2 held by this fragment manager, this one and any other, in
        // one transaction. commitAllowingStateLoss lets the commit go through even after the
        // activity has saved its state.
        List<Fragment> allFragments=getFragmentManager().getFragments();
        FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
        for (Fragment fragment:allFragments) {
            if (fragment instanceof DialogFragmentV2) {
                fragmentTransaction.remove(fragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 标记弹窗已关闭
     */
    private void setShowStateClose() {
        // A global flag, cleared from onDestroy on every close path.
        StringUtils2.showState = false;
    }

    /**
     * 两层底部弹窗
     */
    private void showBottomAndBottomView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91128, new Class[0], void.class).isSupported) {
            return;
        }
        // This placement needs both modules; if either is missing, no view or controller is built,
        // so startClosingAnimation later finds no container to close.
        if(mModule == null || mSecondModule == null) {
            ZLog.debugFormat(TAG,"mModule或mSecondModule为空");
            return;
        }
        // Each module inflates against its own layer so layout params resolve correctly; the
        // fragment, not the module, adds the returned view.
        View bottomOuterView = mModule.initView(mBottomLayout);
        View bottomInnerView = mSecondModule.initView(mSecondBottomLayout);
        // A module that produces no view makes the dialog dismiss itself at once through close,
        // which also notifies the listener and the popup queue.
        if(bottomOuterView == null || bottomInnerView == null) {
            close();
            ZLog.debugFormat(TAG,"bottomOuterView或bottomInnerView为空");
            return;
        }
        mBottomLayout.setVisibility(View.VISIBLE);
        mSecondBottomLayout.setVisibility(View.VISIBLE);
        mBottomLayout.addView(bottomOuterView);
        mSecondBottomLayout.addView(bottomInnerView);
        // Only mModule receives the controller through setWindow; mSecondModule gets no reference
        // to it here.
        mBottomAndBottomContainer = new PopupDialogController(mBottomLayout, mSecondBottomLayout, mBgView, this);
        mModule.setWindow(mBottomAndBottomContainer);
        // 背景淡入，两层底部布局依次从底部滑入
        if(!PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, mBottomAndBottomContainer,
                PopupDialogController.changeQuickRedirect, false, 90759, new Class[]{boolean.class}, void.class).isSupported
                && mBottomAndBottomContainer.container != null && mBottomAndBottomContainer.slideView != null
                && mBottomAndBottomContainer.overlayView != null) {
            // This block runs the controller's show steps in place. It runs only when PatchProxy
            // does not take over that controller method and when container, slideView and
            // overlayView all exist; each nested check guards one step.
            if(!PatchProxy.proxy(new Object[0], mBottomAndBottomContainer, PopupDialogController.changeQuickRedirect, false,
                    90760, new Class[0], void.class).isSupported) {
                mBottomAndBottomContainer.container.setVisibility(View.VISIBLE);
                // The background container is made visible with a fixed colour drawable, then
                // fades in with popwindow_layout_alpha_in.
                ColorDrawable drawable = new ColorDrawable(0xB0000000);
                mBottomAndBottomContainer.container.setBackgroundDrawable(drawable);
                Animation animation = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(),
                        AnimResources.popwindow_layout_alpha_in);
                mBottomAndBottomContainer.container.startAnimation(animation);
                // setFillAfter keeps the final frame of the animation, so the background stays at
                // its end state instead of snapping back.
                animation.setFillAfter(true);
                animation.setAnimationListener(new PopupAnimEndFlagListener(mBottomAndBottomContainer));
            }
            if(!PatchProxy.proxy(new Object[0], mBottomAndBottomContainer, PopupDialogController.changeQuickRedirect, false,
                    90765, new Class[0], void.class).isSupported) {
                if(!PatchProxy.proxy(new Object[0], mBottomAndBottomContainer, PopupDialogController.changeQuickRedirect, false,
                        90767, new Class[0], void.class).isSupported) {
                    Animation animation = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(),
                            AnimResources.slide_in_from_bottom);
                    mBottomAndBottomContainer.slideView.startAnimation(animation);
                    // The start offset is set before the first frame is drawn, so slideView begins
                    // 200 ms after overlayView, which has no offset.
                    animation.setStartOffset(200L);
                    animation.setFillAfter(true);
                }
                if(!PatchProxy.proxy(new Object[0], mBottomAndBottomContainer, PopupDialogController.changeQuickRedirect, false,
                        90768, new Class[0], void.class).isSupported) {
                    Animation animation = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(),
                            AnimResources.slide_in_from_bottom_test);
                    animation.setFillAfter(true);
                    // The overlay layer slides in right away with its own animation; both slide
                    // animations hold their final position.
                    mBottomAndBottomContainer.overlayView.startAnimation(animation);
                }
            }
        }
    }

    /**
     * 底部弹窗
     */
    private void showBottomView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91130, new Class[0], void.class).isSupported) {
            return;
        }
        // Bottom placement defaults to sliding in from and out to the bottom; a caller-set id is
        // kept because it is non-zero.
        if(dialogInAnimation == 0) {
            dialogInAnimation = AnimIds.slideInFromBottom;
        }
        if(dialogOutAnimation == 0) {
            dialogOutAnimation = AnimIds.slideOutToBottom;
        }
        showCommonDialogView(mBottomLayout, dialogInAnimation, dialogOutAnimation);
    }

    /**
     * 弹窗显示
     */
    private void showCommonDialogView(ViewGroup target, int inAnimation, int outAnimation) {
        if(PatchProxy.proxy(new Object[]{target, new Integer(inAnimation), new Integer(outAnimation)}, this,
                changeQuickRedirect, false, 91134, new Class[]{ViewGroup.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        // With no module, it only logs and returns; no controller exists, so startClosingAnimation
        // later has nothing to close.
        if(mModule == null) {
            ZLog.debugFormat(TAG,"mModule为空");
            return;
        }
        View commonView = mModule.initView(target);
        // If the module builds no view, the dialog closes immediately rather than showing an empty
        // region.
        if(commonView == null) {
            close();
            ZLog.debugFormat(TAG,"commonView为空");
            return;
        }
        target.setVisibility(View.VISIBLE);
        target.addView(commonView);
        // A clickable view consumes touches even while disabled, so taps on the dialog content are
        // swallowed here and never reach the background views beneath it.
        if(needConsumeClickEvent) {
            target.setEnabled(false);
            target.setClickable(true);
        }
        // A new controller is created for every show; handleDialogCommonConfig must run after this
        // line because it writes into that controller.
        commonDialogContainer = new FadeDialogController(target, mBgView, this);
        handleDialogCommonConfig();
        // The show methods always pass their defaulted fields, so these checks only skip when the
        // resolved id is itself 0.
        if (inAnimation != 0) {
            commonDialogContainer.enterAnim = inAnimation; //弹窗显示的动画
        }
        if(outAnimation != 0) {
            commonDialogContainer.showAnim = outAnimation; //弹窗隐藏的动画
        }
        // The module gets the controller, and the controller's dialog field gets the module; the
        // block below reads that field to call start().
        mModule.setWindow(commonDialogContainer);
        commonDialogContainer.dialog = mModule;
        // 通知模块开始，执行背景及弹窗的进入动画
        if(!PatchProxy.proxy(new Object[0], commonDialogContainer, FadeDialogController.changeQuickRedirect, false, 90749,
                new Class[0], void.class).isSupported) {
            // Both container and contentView must exist; otherwise the module is never started, no
            // animation plays, and only an info log is written.
            if(commonDialogContainer.container != null && commonDialogContainer.contentView != null) {
                ICommonDialog<?> module = commonDialogContainer.dialog;
                if(module != null) {
                    // The module's start() runs before any animation begins, so the module can
                    // prepare its view before it becomes visible.
                    module.start();
                }
                if(!PatchProxy.proxy(new Object[0], commonDialogContainer, FadeDialogController.changeQuickRedirect, false, 90750,
                        new Class[0], void.class).isSupported) {
                    commonDialogContainer.container.setVisibility(View.VISIBLE);
                    ColorDrawable drawable = new ColorDrawable(0xB0000000);
                    commonDialogContainer.container.setBackgroundDrawable(drawable);
                    // exitAnim holds dialogBackgroundInAnimation, filled by
                    // handleDialogCommonConfig, so this is the background fade-in despite the
                    // field's name.
                    Animation animation = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(),
                            commonDialogContainer.exitAnim);
                    commonDialogContainer.container.startAnimation(animation);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new AnimEndFlagListener(commonDialogContainer));
                }
                // cancelable holds needDialogInAnimation; when it is false, the content appears at
                // once without an enter animation.
                if(commonDialogContainer.cancelable && !PatchProxy.proxy(new Object[0], commonDialogContainer,
                        FadeDialogController.changeQuickRedirect, false, 90751, new Class[0], void.class).isSupported) {
                    // enterAnim holds the placement's in-animation, for example
                    // scaleFromSmallToBig for the middle placement unless the caller chose
                    // another.
                    Animation animation = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(),
                            commonDialogContainer.enterAnim);
                    commonDialogContainer.contentView.startAnimation(animation);
                    animation.setFillAfter(true);
                }
                ZLog.debugFormat(commonDialogContainer.tag, "弹窗显示的处理");
            } else {
                ZLog.infoFormat(commonDialogContainer.tag, "弹窗显示的处理: mParent or mSon is null");
            }
        }
    }

    /**
     * 展示
     */
    private void showDialog() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91122, new Class[0], void.class).isSupported) {
            return;
        }
        // 关闭输入法
        closeInputMethod();
        //向模块内设置自身，方便子模块关闭或者其他回调响应
        if(mModule != null) {
            // Only the main module gets a fragment reference here; the second module is reached
            // only through setDialogContainer in onAttach.
            mModule.setFragment(this);
        }
        // Placement codes map as follows: 3 top, 0 middle (the field's default), 5 middle with
        // background only, 1 bottom, 2 middle plus bottom, 4 two bottom layers, 7 full screen, 8
        // right. Any other value builds no module view, but the layer and grayscale steps below
        // still run.
        if (mGravityPosition == 3) { //顶部弹窗
            showTopView();
        } else if (mGravityPosition == 0) { //中间弹窗
            showMiddleView();
        } else if(mGravityPosition == 5) {
            showMiddleOnlyBgView();
        } else if(mGravityPosition == 1) {
            showBottomView();
        } else if(mGravityPosition == 2) { // 中间和底部都显示
            showMiddleAndBottomView();
        } else if(mGravityPosition == 4) { // 底部和底部都显示
            showBottomAndBottomView();
        } else if(mGravityPosition == 7) {
            showFullView();
        } else if(mGravityPosition == 8) {
            showRightView();
        }
        // 开启硬件加速
        openHardWare();
        // Runs after openHardWare, so when gray mode is on, its paint-carrying layer replaces the
        // plain hardware layer.
        configGray();
        ZLog.debugFormat(TAG,"开始展示弹窗");
    }

    /**
     * 全屏
     */
    private void showFullView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91129, new Class[0], void.class).isSupported) {
            return;
        }
        // Full-screen placement shares the bottom placement's slide defaults; only the target
        // layout differs.
        if(dialogInAnimation == 0) {
            dialogInAnimation = AnimIds.slideInFromBottom;
        }
        if(dialogOutAnimation == 0) {
            dialogOutAnimation = AnimIds.slideOutToBottom;
        }
        showCommonDialogView(mFullLayout, dialogInAnimation, dialogOutAnimation);
    }

    /**
     * 中间和底部弹窗
     */
    private void showMiddleAndBottomView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91127, new Class[0], void.class).isSupported) {
            return;
        }
        // As in the two-bottom case, both modules are required, and nothing is built when either
        // is missing.
        if(mModule == null || mSecondModule == null) {
            ZLog.debugFormat(TAG,"mModule或mSecondModule为空");
            return;
        }
        View middleView = mModule.initView(mMiddleLayout);
        // The second module supplies the bottom view, and the main module supplies the middle
        // view.
        View bottomView = mSecondModule.initView(mBottomLayout);
        if(middleView == null || bottomView == null) {
            close();
            ZLog.debugFormat(TAG,"middleView或bottomView为空");
            return;
        }
        mMiddleLayout.setVisibility(View.VISIBLE);
        mBottomLayout.setVisibility(View.VISIBLE);
        mMiddleLayout.addView(middleView);
        mBottomLayout.addView(bottomView);
        // Only mModule receives the controller; the second module's view is animated by it but
        // never sees it.
        middleAndBottomContainer = new SlidePopupController(mMiddleLayout, mBottomLayout, mBgView, this);
        mModule.setWindow(middleAndBottomContainer);
        // 背景淡入，中间布局放大显示，底部布局先隐藏
        if(!PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, middleAndBottomContainer,
                SlidePopupController.changeQuickRedirect, false, 90773, new Class[]{boolean.class}, void.class).isSupported
                && middleAndBottomContainer.rootView != null && middleAndBottomContainer.maskView != null
                && middleAndBottomContainer.panelView != null) {
            // Reached only when PatchProxy does not take over this controller method and rootView,
            // maskView and panelView all exist. isSlidIn is cleared before any animation starts.
            middleAndBottomContainer.isSlidIn = false;
            if(!PatchProxy.proxy(new Object[0], middleAndBottomContainer, SlidePopupController.changeQuickRedirect, false,
                    90774, new Class[0], void.class).isSupported) {
                // rootView is shown with a fixed colour drawable and fades in;
                // AnimationFlagListener is given the controller.
                middleAndBottomContainer.rootView.setVisibility(View.VISIBLE);
                ColorDrawable drawable = new ColorDrawable(0xB0000000);
                middleAndBottomContainer.rootView.setBackgroundDrawable(drawable);
                Animation animation = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(),
                        AnimResources.popwindow_layout_alpha_in);
                middleAndBottomContainer.rootView.startAnimation(animation);
                animation.setFillAfter(true);
                animation.setAnimationListener(new AnimationFlagListener(middleAndBottomContainer));
            }
            if(!PatchProxy.proxy(new Object[0], middleAndBottomContainer, SlidePopupController.changeQuickRedirect, false,
                    90775, new Class[0], void.class).isSupported) {
                middleAndBottomContainer.maskView.setVisibility(View.VISIBLE);
                // panelView starts GONE while maskView scales up; nothing in this method makes
                // panelView visible again.
                middleAndBottomContainer.panelView.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(),
                        AnimResources.scale_from_small_to_big);
                middleAndBottomContainer.maskView.startAnimation(animation);
                animation.setFillAfter(true);
                // PopupSlideInListener receives the controller and is attached to the scale
                // animation of maskView.
                animation.setAnimationListener(new PopupSlideInListener(middleAndBottomContainer));
            }
        }
    }

    /**
     * 中间弹窗，仅处理背景
     */
    private void showMiddleOnlyBgView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91136, new Class[0], void.class).isSupported) {
            return;
        }
        if(mModule == null) {
            ZLog.debugFormat(TAG,"mModule为空");
            return;
        }
        // No animation is started for this placement. canCloseByClickBg is handed to the
        // controller at construction, so later changes through the setters do not reach it.
        View bottomInnerView = mModule.initView(mMiddleLayout);
        if(bottomInnerView == null) {
            close();
            ZLog.debugFormat(TAG,"middleView为空");
            return;
        }
        mMiddleLayout.setVisibility(View.VISIBLE);
        mMiddleLayout.addView(bottomInnerView);
        // setCloseOnTouchOutside updates only commonDialogContainer, so this controller keeps the
        // value it was built with.
        middleOnlyBgContainer = new SimplePopupController(mMiddleLayout, mBgView, this, canCloseByClickBg);
        mModule.setWindow(middleOnlyBgContainer);
        if (middleOnlyBgContainer.rootView != null) {
            View contentView = middleOnlyBgContainer.contentView;
        }
    }

    /**
     * 中间弹出弹窗
     */
    private void showMiddleView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91133, new Class[0], void.class).isSupported) {
            return;
        }
        // Middle placement defaults to scaling from small to big on entry and back on exit.
        if(dialogInAnimation == 0) {
            dialogInAnimation = AnimIds.scaleFromSmallToBig;
        }
        if(dialogOutAnimation == 0) {
            dialogOutAnimation = AnimIds.scaleFromBigToSmall;
        }
        showCommonDialogView(mMiddleLayout, dialogInAnimation, dialogOutAnimation);
    }

    /**
     * 侧方弹窗
     */
    private void showRightView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91131, new Class[0], void.class).isSupported) {
            return;
        }
        // Right placement defaults to sliding in from and out to the right.
        if(dialogInAnimation == 0) {
            dialogInAnimation = AnimIds.slideInFromRight;
        }
        if(dialogOutAnimation == 0) {
            dialogOutAnimation = AnimIds.slideOutToRight;
        }
        showCommonDialogView(mRightLayout, dialogInAnimation, dialogOutAnimation);
    }

    /**
     * 顶部弹窗
     */
    private void showTopView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91132, new Class[0], void.class).isSupported) {
            return;
        }
        // Top placement defaults to sliding in from and out to the top.
        if(dialogInAnimation == 0) {
            dialogInAnimation = AnimIds.slideInFromTop;
        }
        if(dialogOutAnimation == 0) {
            dialogOutAnimation = AnimIds.slideOutToTop;
        }
        showCommonDialogView(mTopLayout, dialogInAnimation, dialogOutAnimation);
    }

    /**
     * 开始关闭动画
     */
    private void startClosingAnimation() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91137, new Class[0], void.class).isSupported) {
            return;
        }
        // 开始关闭了，状态为正在关闭
        if (!isClosing) {
            // The guard makes repeated back presses or closeWithAnimation calls start only one
            // exit. No code in this class sets isClosing back to false, so an instance runs at
            // most one animated close.
            isClosing = true; // 开始关闭动画
            // 关闭硬件加速
            closeHardWare();
            // showDialog builds at most one controller per show, so this fixed order picks
            // whichever exists; when none exists, nothing closes, though isClosing is still set.
            if(commonDialogContainer != null) {
                commonDialogContainer.close(null);
            } else if(middleOnlyBgContainer != null) {
                middleOnlyBgContainer.close(null);
            } else if(middleAndBottomContainer != null) {
                middleAndBottomContainer.close(null);
            } else if(mBottomAndBottomContainer != null) {
                mBottomAndBottomContainer.close(null);
            }
        }
    }

    /**
     * Only stores the bounds; see the rect field for when they take effect.
     */
    public void addBlankRect(ZZDialogFrameLayout.Bounds rect) {
        this.rect = rect;
    }

    @Override
    public void close() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91139, new Class[0], void.class).isSupported) {
            return;
        }
        // Setting the flag first keeps onDestroy, which may run during the dismissal, from calling
        // removeDialogFragment as well.
        isClosing = true;
        try{
            // dismissAllowingStateLoss does not throw when state is already saved; any other
            // exception is logged and reported, and the method carries on.
            dismissAllowingStateLoss();
        } catch(Exception e){
            ZLog.infoFormat(TAG, "弹窗关闭出错：" + e);
            com.ralsavex.module.buglyutil.impl.UtilExport.ANDROID.postCatchException("弹窗关闭出错: ", e);
        }
        // 通知关闭
        if(mCloseListener != null) {
            // The listener and the popup queue are notified even if dismissing threw, so outside
            // bookkeeping still advances.
            mCloseListener.close();
        }
        ZLog.debugFormat(TAG,"弹窗开始关闭");
        if(popupMessage != null) {
            // Removes this dialog's entry from the shared popup queue, using the position stored
            // in its PopupMessage.
            PopupWindowManager.Companion.getQueue().pollMessage(popupMessage.getPosition());
        }
    }

    @Override
    public void closeWithAnimation() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91140, new Class[0], void.class).isSupported) {
            return;
        }
        // The animated path does not call the close listener or poll the popup queue itself; only
        // close does.
        startClosingAnimation();
    }

    public String getDialogType() {
        return dialogType;
    }

    /**
     * Returns the main module or null; the second module is not exposed.
     */
    public ICommonDialog<?> getDialogView() {
        if(null != mModule) {
            return mModule;
        }
        return null;
    }

    /**
     * Returns the placement code set through setGravityPosition; see showDialog for what each
     * value builds.
     */
    public int getGravityPosition() {
        return mGravityPosition;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 91113, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // As in every forwarded callback, modules are called after super, main module first, and
        // only when they implement ILifeCycleCommonDialog.
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onActivityCreated(savedInstanceState);
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onAttach(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 91107, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        super.onAttach(context);
        // The container reference is set before the modules' own onAttach, so they can already use
        // it there.
        if(mModule != null) {
            mModule.setDialogContainer(this);
        }
        if(mSecondModule != null) {
            mSecondModule.setDialogContainer(this);
        }
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onAttach(context);
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onAttach(context);
        }
    }

    @Override
    public void onBackPressDeal() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91142, new Class[0], void.class).isSupported) {
            return;
        }
        // Back handling goes through backPressDealer, which decides whether to animate out and
        // always informs the modules.
        backPressDealer();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 91108, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // 重建时移除残留的弹窗
        if (savedInstanceState != null && getFragmentManager() != null) {
            // A recreated instance has no modules, so every restored DialogFragmentV2 is removed
            // before super.onCreate can rebuild its dialog. getFragmentManager is checked for null
            // first.
            removeDialogFragment();
        }
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog, which reads getTheme for the CoreDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, DialogStyleResources.dialog_style);
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onCreate(savedInstanceState);
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onCreate(savedInstanceState);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 91110,
                new Class[]{Bundle.class}, Dialog.class);
        if(result.isSupported){
            return (Dialog) result.result;
        }
        // The dialog gets the style set in onCreate and this fragment; both modules receive it
        // before any view is built.
        CoreDialog dialog = new CoreDialog(getActivity(), getTheme(), this);
        if(mModule != null) {
            mModule.setOriginalDialog(dialog);
        }
        if(mSecondModule != null) {
            mSecondModule.setOriginalDialog(dialog);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 91111, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if(result.isSupported){
            return (View) result.result;
        }
        // The NBSFragmentSession begin and end calls bracket the whole view creation, including
        // showDialog.
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onCreateView(inflater, container, savedInstanceState);
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onCreateView(inflater, container, savedInstanceState);
        }
        // 加载主布局
        mRootView = (ViewGroup) getActivity().getLayoutInflater().inflate(DialogLayouts.uilib_fragment_dialog, container, false);
        // 各位置布局
        mMiddleLayout = (ViewGroup) mRootView.findViewById(ViewIds.middle_layout);
        // Each region layout is looked up once here; the show methods add module views into them
        // and make them visible.
        mBottomLayout = (ViewGroup) mRootView.findViewById(ViewIds.bottom_layout);
        mTopLayout = (ViewGroup) mRootView.findViewById(ViewIds.top_layout);
        mFullLayout = (ViewGroup) mRootView.findViewById(ViewIds.all_layout);
        mRightLayout = (ViewGroup) mRootView.findViewById(ViewIds.right_layout);
        mBgView = (ZZDialogFrameLayout) mRootView.findViewById(ViewIds.dialog_bg);
        // mBgView is assumed to exist in the inflated layout; bounds passed earlier through
        // addBlankRect are applied here.
        if(rect != null) {
            mBgView.bounds = rect;
        }
        mRootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{v, insets}, this, changeQuickRedirect, false,
                        91145, new Class[]{View.class, WindowInsets.class}, WindowInsets.class);
                if(patchResult.isSupported){
                    return (WindowInsets) patchResult.result;
                }
                // On API 30 and up, the navigation bar inset is used directly. Below that, the
                // system inset is used only while it is at most the navigation bar height. For
                // example, with a 126-pixel bar, an inset of 126 pads 126, but a keyboard inset of
                // 900 pads 0, so the keyboard does not push the layout up here.
                int bottom = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? insets.getInsets(WindowInsets.Type.navigationBars()).bottom :  insets.getSystemWindowInsetBottom() <= UtilExport.DEVICE.getNavigationBarHeight() ? insets.getSystemWindowInsetBottom() : 0;
                mRootView.setPadding(0, 0, 0, bottom);
                return insets;
            }
        });
        // Must be found before showDialog, because the two-bottom placement adds a view into it.
        mSecondBottomLayout = (ViewGroup) mRootView.findViewById(ViewIds.bottom_layout_layer_2);
        // showDialog runs inside onCreateView, before onViewCreated captures mWindow; the window
        // settings are applied afterwards and do not affect how the regions are built.
        showDialog();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91119, new Class[0], void.class).isSupported) {
            return;
        }
        // Order matters: modules get onDestroy, then end() with the close type, then the global
        // show flag is cleared.
        super.onDestroy();
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onDestroy();
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onDestroy();
        }
        // 通知关闭完成
        notifyEnd();
        // Fragment同步关闭标识
        setShowStateClose();
        // If neither close nor startClosingAnimation ran, the dialog ended some other way, so
        // every DialogFragmentV2 in the manager is removed here.
        if(!isClosing){//没有调用close方法时，在这里主动移除fragment
            removeDialogFragment();
            ZLog.debugFormat(TAG,"手动移除DialogFragment");
        }
    }

    @Override
    public void onDestroyView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91118, new Class[0], void.class).isSupported) {
            return;
        }
        // Modules get onDestroyView after the fragment view is torn down.
        super.onDestroyView();
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onDestroyView();
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onDestroyView();
        }
    }

    @Override
    public void onDetach() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91120, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDetach();
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onDetach();
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onDetach();
        }
        // The container reference is cleared after the modules' own onDetach, mirroring onAttach,
        // so modules can still reach it in that callback.
        if(mModule != null) {
            mModule.setDialogContainer(null);
        }
        if(mSecondModule != null) {
            mSecondModule.setDialogContainer(null);
        }
    }

    @Override
    public void onPause() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91116, new Class[0], void.class).isSupported) {
            return;
        }
        super.onPause();
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onPause();
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onPause();
        }
        // Tracking runs after the modules have been paused.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91115, new Class[0], void.class).isSupported) {
            return;
        }
        // The resume timing bracket surrounds both super.onResume and the module callbacks.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onResume();
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onResume();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91114, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onStart();
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onStart();
        }
        // mWindow comes from onViewCreated, which runs before onStart. On every start the window
        // gets a transparent background and full-screen size, so only the inflated layout provides
        // the dim and content.
        if(mWindow != null) {
            mWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onStop() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91117, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStop();
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onStop();
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 91112,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        if(mModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mModule).onViewCreated(view, savedInstanceState);
        }
        if(mSecondModule instanceof ILifeCycleCommonDialog) {
            ((ILifeCycleCommonDialog) mSecondModule).onViewCreated(view, savedInstanceState);
        }
        // The window is captured here for the settings below and for onStart.
        if(getDialog()!= null) {
            mWindow = getDialog().getWindow();
        }
        // -1 means the caller never chose a mode; any exception from setting the mode is ignored
        // and the view setup continues.
        if(softInputMode != -1 && mWindow != null) {
            try {
                mWindow.setSoftInputMode(softInputMode);
            } catch(Exception ignored) {

            }
        }
        // 状态栏深色模式
        if(needStatusBarDarkMode && mWindow != null) {
            // Dark mode goes through StatusBarHelper's PatchProxy guard first and falls back to
            // UtilExport.STATUS_BAR when that is not supported.
            PatchProxyResult darkModeResult = PatchProxy.proxy(new Object[]{mWindow, new Byte((byte) 1)}, null,
                    StatusBarHelper.changeQuickRedirect, true, 92841, new Class[]{Window.class, boolean.class}, boolean.class);
            if (darkModeResult.isSupported) {
                ((Boolean) darkModeResult.result).booleanValue();
            } else {
                UtilExport.STATUS_BAR.setStatusBarDarkMode(mWindow, true);
            }
        }
        if(needTranslucentStatus && mWindow != null) {
            // The translucent flag is applied only when the window is not already translucent.
            if(!UtilExport.STATUS_BAR.isStatusBarTranslucent(mWindow)) {
                UtilExport.STATUS_BAR.setStatusBarTranslucent(mWindow);
            }
            // 全面屏处理
            if(UtilExport.DEVICE.isNotchScreen()) {
                // The cutout mode exists only from API 28, so the field is set just there;
                // setAttributes still runs on any notch device.
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                mWindow.setAttributes(lp);
            }
        }
        // Runs after showDialog built the controllers; see dealBgVisible.
        dealBgVisible();
        // 回调onFragmentViewCreated
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Only stores the flag; it takes effect when the controller is built. Unlike
     * setCloseOnTouchOutside, it does not update a controller that already exists.
     */
    public void setCanCloseByClickBg(boolean canCloseByClickBg) {
        this.canCloseByClickBg = canCloseByClickBg;
    }

    /**
     * 设置关闭监听
     */
    public void setCloseListener(CloseListener listener) {
        mCloseListener = listener;
    }

    @Override
    public void setCloseOnTouchOutside(boolean cancel) {
        if(PatchProxy.proxy(new Object[]{new Byte(cancel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 91106, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Also pushed into a live commonDialogContainer, so it works after the dialog is shown;
        // other controllers are not updated.
        this.canCloseByClickBg = cancel;
        if(commonDialogContainer != null) {
            commonDialogContainer.dismissed = cancel;
        }
    }

    public void setDialogBackgroundInAnimation(int dialogBackgroundInAnimation) {
        // 0 is ignored by this and the other animation setters, so a caller cannot clear a chosen
        // id back to the placement default.
        if(dialogBackgroundInAnimation != 0) {
            this.dialogBackgroundInAnimation = dialogBackgroundInAnimation;
        }
    }

    public void setDialogBackgroundOutAnimation(int dialogBackgroundOutAnimation) {
        if(dialogBackgroundOutAnimation != 0) {
            this.dialogBackgroundOutAnimation = dialogBackgroundOutAnimation;
        }
    }

    public void setDialogInAnimation(int dialogInAnimation) {
        if(dialogInAnimation != 0) {
            this.dialogInAnimation = dialogInAnimation;
        }
    }

    public void setDialogOutAnimation(int dialogOutAnimation) {
        if(dialogOutAnimation != 0) {
            this.dialogOutAnimation = dialogOutAnimation;
        }
    }

    /**
     * Stored only to be returned by getDialogType.
     */
    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * 设置弹窗的位置
     */
    public void setGravityPosition(int gravityPosition) {
        // Read once by showDialog during onCreateView, so it must be set before the fragment's
        // view is created.
        mGravityPosition = gravityPosition;
    }

    public void setNeedChangeGray(boolean needChangeGray) {
        this.needChangeGray = needChangeGray;
    }

    public void setNeedCloseWhenBackPress(boolean needCloseWhenBackPress) {
        this.needCloseWhenBackPress = needCloseWhenBackPress;
    }

    /**
     * When true, taps inside the dialog content are consumed instead of reaching the background.
     */
    public void setNeedConsumeClickEvent(boolean needConsumeClickEvent) {
        this.needConsumeClickEvent = needConsumeClickEvent;
    }

    /**
     * When false, dealBgVisible replaces the background drawable with a transparent one in
     * onViewCreated.
     */
    public void setNeedDialogBackground(boolean needDialogBackground) {
        this.needDialogBackground = needDialogBackground;
    }

    public void setNeedDialogInAnimation(boolean needDialogInAnimation) {
        this.needDialogInAnimation = needDialogInAnimation;
    }

    public void setNeedDialogOutAnimation(boolean needDialogOutAnimation) {
        this.needDialogOutAnimation = needDialogOutAnimation;
    }

    public void setNeedInterceptDownWhenOut(boolean needInterceptDownWhenOut) {
        this.needInterceptDownWhenOut = needInterceptDownWhenOut;
    }

    public void setNeedStatusBarDarkMode(boolean needStatusBarDarkMode) {
        this.needStatusBarDarkMode = needStatusBarDarkMode;
    }

    public void setNeedTranslucentStatus(boolean needTranslucentStatus) {
        this.needTranslucentStatus = needTranslucentStatus;
    }

    /**
     * 设置弹窗的信息容器
     */
    public void setPopupMessage(PopupMessage popupMessage) {
        // Used only by close, to remove this dialog's entry from the popup queue.
        this.popupMessage = popupMessage;
    }

    /**
     * Pass -1 to leave the window's soft input mode unchanged.
     */
    public void setSoftInputMode(int mode) {
        softInputMode = mode;
    }
    
    /**
     * DialogFragmentV2双模块弹窗
     */
    public static DialogFragmentV2 getInstance(ICommonDialog<?> first, ICommonDialog<?> second){
        // The second module's view is placed only by placements 2 and 4. With any other placement,
        // it still receives lifecycle callbacks, end() and the container reference, but shows no
        // view.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{first, second}, null, changeQuickRedirect,
                true, 91105, new Class[]{ICommonDialog.class, ICommonDialog.class}, DialogFragmentV2.class);
        if(result.isSupported){
            return (DialogFragmentV2) result.result;
        }
        DialogFragmentV2 content = new DialogFragmentV2();
        content.mModule = first;
        content.mSecondModule = second;
        return content;
    }

    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        if(PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91143,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Hidden-state changes go to super first, then to tracking; modules are not told.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91144,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Visibility hints go only to super and tracking; modules are not told.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * 关闭监听
     */
    public interface CloseListener {
        
        /**
         * 弹窗关闭
         */
        void close();
    }
}
