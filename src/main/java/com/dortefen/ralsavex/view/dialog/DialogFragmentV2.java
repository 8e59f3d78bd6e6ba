/*
 * Hosts one or two pluggable dialog bodies, given as ICommonDialog modules, inside a full-screen
 * DialogFragment whose inflated layout has top, middle, bottom and second-bottom slots. Callers
 * build it with getInstance, set options through the setters, then show it; onCreateView inflates
 * the layout and showDialog picks slots by mGravityPosition, asks each module for its view and
 * wraps the slots in a container that runs the enter animation. Closing goes through
 * closeWithAnimation, which lets the active container animate out, or close, which dismisses at
 * once. onDestroy then reports the static sDialogCloseType to each module and clears the
 * DialogStateEntity flags.
 */
package com.dortefen.ralsavex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.InterceptDialogOnBackPressedEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.WebViewRenderPolicy;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.dortefen.ralsavex.view.custompopwindow.container.CloseableDialog;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomBottomAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomerMiddleOnlyBgAlphaContainer;
import com.dortefen.ralsavex.view.dialog.container.CommonDialogContainer;
import com.dortefen.ralsavex.view.dialog.entity.DialogStateEntity;
import com.dortefen.ralsavex.view.dialog.framework.ICommonDialog;

/**
 * The containers built in the show methods receive this instance as their CloseableDialog, so they
 * can end the dialog through close or closeWithAnimation.
 */
public class DialogFragmentV2 extends DialogFragment implements CloseableDialog {
    private final String TAG = getClass().getSimpleName();

    /**
     * Codes for how the dialog was closed, handed to each module's end in onDestroy.
     */
    public static final int DIALOG_CLOSE_BY_CLICK_BACKGROUND = 101;
    public static final int DIALOG_CLOSE_BY_ON_BACK_PRESSED = 102;
    public static final int DIALOG_CLOSE_BY_CLICK_BTN = 103;
    /**
     * Static, so every instance shares it; within this class only the back-press handler writes
     * it, so it keeps the last value written until something else changes it.
     */
    public static int sDialogCloseType = DIALOG_CLOSE_BY_CLICK_BTN;

    private ViewGroup mRootView, mMiddleLayout, mBottomLayout, mTopLayout, mSecondBottomLayout;
    private Window mWindow;

    private ZZDialogFrameLayout mBgView;

    /**
     * Chooses the layout in showDialog: 0 middle (default), 1 bottom, 2 middle plus bottom, 3 top,
     * 4 bottom over bottom, 5 middle with background only; any other value adds no view.
     */
    private int mGravityPosition = 0;

    private ICommonDialog mModule;
    private ICommonDialog mSecondModule;

    /**
     * Guards startClosingAnimation so repeated back presses or calls start the exit only once;
     * close also sets it, so a later animated close does nothing.
     */
    private volatile boolean isClosing = false;

    private boolean canCloseByClickBg = false;
    private boolean needCloseWhenBackPress = false;
    private boolean needDialogBackground = true;
    private boolean needDialogResize = false;
    private boolean needDialogInAnimation = true;
    private boolean needDialogOutAnimation = true;
    private boolean needInterceptDownWhenOut;
    /**
     * 是否需要状态栏透明，状态栏是会变的，并且需要指定状态栏要变成透明的，才会去设置状态栏，否则不作为。
     */
    private boolean needTranslucentStatus = false;


    /**
     * Animation resource ids where 0 means unset; the show methods replace 0 with a default that
     * depends on the position.
     */
    private int dialogInAnimation;
    private int dialogOutAnimation;
    private int dialogBackgroundInAnimation;
    private int dialogBackgroundOutAnimation;

    private CommonDialogContainer commonDialogContainer;
    private CustomBottomAndBottomContainer mBottomAndBottomContainer;
    private CustomMiddleAndBottomContainer middleAndBottomContainer;
    private CustomerMiddleOnlyBgAlphaContainer middleOnlyBgContainer;
    private ZZDialogFrameLayout.NoBgRightAndBottomRect rect;

    /**
     * Drops the hardware layer set by openHardWare before the exit animation starts.
     */
    private void closeHardWare() {
        if (mRootView != null) {
            mRootView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * Hides the soft keyboard from the host activity's window before the dialog appears; skipped
     * while the fragment is detached.
     */
    private void closeInputMethod() {
        if (isAdded() && null != getActivity()) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) AppUtils.getApplicationContent().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Runs from onViewCreated, after showDialog has already filled the slots, and only hides the
     * backdrop view when the caller turned the background off.
     */
    private void dealBgVisible() {
        if (mBgView != null && !needDialogBackground) {
            mBgView.setVisibility(View.GONE);
        }
    }

    /**
     * The module is kept in a plain field, so it must be supplied here before the fragment creates
     * its view.
     */
    public static DialogFragmentV2 getInstance(ICommonDialog module) {
        DialogFragmentV2 fragment = new DialogFragmentV2();
        fragment.mModule = module;
        return fragment;
    }

    public static DialogFragmentV2 getInstance(ICommonDialog module, ICommonDialog secondModule) {
        DialogFragmentV2 fragment = new DialogFragmentV2();
        fragment.mModule = module;
        fragment.mSecondModule = secondModule;
        return fragment;
    }

    /**
     * Copies the caller's options into commonDialogContainer, which only positions 0, 1 and 3
     * create; for example, if setDialogBackgroundInAnimation was never called the value is still 0
     * and becomes popwindow_layout_alpha_in.
     */
    private void handleDialogCommonConfig() {
        if (commonDialogContainer != null) {
            commonDialogContainer.setCanCloseByClickBg(canCloseByClickBg);
            commonDialogContainer.setNeedInterceptDownWhenOut(needInterceptDownWhenOut);
            commonDialogContainer.setNeedDialogInAnimation(needDialogInAnimation);
            commonDialogContainer.setNeedDialogOutAnimation(needDialogOutAnimation);
            if (dialogBackgroundInAnimation == 0) {
                dialogBackgroundInAnimation = R.anim.popwindow_layout_alpha_in;
            }
            commonDialogContainer.setDialogBackgroundInAnimation(dialogBackgroundInAnimation);
            if (dialogBackgroundOutAnimation == 0) {
                dialogBackgroundOutAnimation = R.anim.popwindow_layout_alpha_out;
            }
            commonDialogContainer.setDialogBackgroundOutAnimation(dialogBackgroundOutAnimation);
        }
    }


    /**
     * Passes the shared close type to every module that is present.
     */
    private void notifyEnd() {
        if (mModule != null) {
            mModule.end(sDialogCloseType);
        }
        if (mSecondModule != null) {
            mSecondModule.end(sDialogCloseType);
        }
    }

    private void openHardWare() {
        if (mRootView != null) {
            // The hardware layer is used only when the render policy allows it.
            if (WebViewRenderPolicy.ALLOW_HARD_WARE) {
                mRootView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
    }

    /**
     * Resets the global shown and animating flags once the fragment is destroyed.
     */
    private void setShowStateClose() {
        DialogStateEntity.isShow = false;
        DialogStateEntity.isAnimation = false;

    }

    /**
     * Position 4: the first module fills the bottom slot and the second fills the nested
     * second-bottom slot; both modules and both views are required, and a missing view closes the
     * dialog at once.
     */
    private void showBottomAndBottomView() {
        if (null == mModule || null == mSecondModule) {
            ZLog.i(TAG, "mModule或mSecondModule为空");
            return;
        }
        // mModule 可只关心底部相关的 布局
        View bottomOuterView = mModule.initView(mBottomLayout);
        View bottomInnerView = mSecondModule.initView(mSecondBottomLayout);
        if (bottomOuterView == null || bottomInnerView == null) {
            close();
            ZLog.i(TAG, "bottomOuterView或bottomInnerView为空");
            return;
        }
        mBottomLayout.setVisibility(View.VISIBLE);
        mSecondBottomLayout.setVisibility(View.VISIBLE);
        mBottomLayout.addView(bottomOuterView);
        mSecondBottomLayout.addView(bottomInnerView);
        // This container is built only from the two slots, the backdrop and this fragment, and
        // only the first module receives it through setWindow.
        mBottomAndBottomContainer = new CustomBottomAndBottomContainer(mBottomLayout, mSecondBottomLayout, mBgView, this);
        mModule.setWindow(mBottomAndBottomContainer);
        mBottomAndBottomContainer.show(true);
    }

    private void showBottomView() {
        // A caller-set animation wins; only 0 falls back to sliding from and to the bottom.
        if (dialogInAnimation == 0) {
            dialogInAnimation = R.anim.slide_in_from_bottom;
        }
        if (dialogOutAnimation == 0) {
            dialogOutAnimation = R.anim.slide_out_to_bottom;
        }
        showCommonDialogView(mBottomLayout, dialogInAnimation, dialogOutAnimation);
    }

    /**
     * Shared path for positions 0, 1 and 3. The module builds its view for the slot, the view is
     * attached, and then the container is built; handleDialogCommonConfig runs before the in and
     * out animations are set, and the module gets the container before show starts.
     */
    private void showCommonDialogView(ViewGroup container, int dialogIn, int dialogOut) {
        if (mModule == null) {
            ZLog.i(TAG, "mModule为空");
            return;
        }
        View commonView = mModule.initView(container);
        if (commonView == null) {
            close();
            ZLog.i(TAG, "commonView为空");
            return;
        }
        container.setVisibility(View.VISIBLE);
        container.addView(commonView);
        // 避免dialog效果受父布局中 onTouchEvent效果影响
        container.setEnabled(false);
        // A clickable view consumes touches even when disabled, so taps on the dialog body stop
        // here instead of reaching parent views.
        container.setClickable(true);
        commonDialogContainer = new CommonDialogContainer(container, mBgView, this);
        handleDialogCommonConfig();
        commonDialogContainer.setDialogInAnimation(dialogIn);
        commonDialogContainer.setDialogOutAnimation(dialogOut);
        mModule.setWindow(commonDialogContainer);
        commonDialogContainer.setMenuModule(mModule);
        commonDialogContainer.show();
    }

    private void showDialog() {
        // The keyboard is hidden first so it does not stay over the dialog.
        closeInputMethod();
        // 位置取值：0 中间，1 底部，2 中间加底部，3 顶部，4 底部叠加底部，5 仅背景的中间
        if (mGravityPosition == 3) {
            showTopView();
        } else if (mGravityPosition == 0) {
            showMiddleView();
        } else if (mGravityPosition == 5) {
            showMiddleOnlyBgView();
        } else if (mGravityPosition == 1) {
            showBottomView();
        } else if (mGravityPosition == 2) {
            showMiddleAndBottomView();
        } else if (mGravityPosition == 4) {
            showBottomAndBottomView();
        }
        // The layer is switched on after the slots are filled so the enter animation runs on it.
        openHardWare();
        ZLog.i(TAG, "开始展示弹窗");
    }

    /**
     * Position 2: the first module fills the middle slot and the second the bottom slot; both are
     * required, and a missing view closes the dialog.
     */
    private void showMiddleAndBottomView() {
        if (null == mModule || null == mSecondModule) {
            ZLog.i(TAG, "mModule或mSecondModule为空");
            return;
        }
        // mModule 可只关心middle 相关的 布局
        View middleView = mModule.initView(mMiddleLayout);
        View bottomView = mSecondModule.initView(mBottomLayout);
        if (middleView == null || bottomView == null) {
            close();
            ZLog.i(TAG, "middleView或bottomView为空");
            return;
        }
        mMiddleLayout.setVisibility(View.VISIBLE);
        mBottomLayout.setVisibility(View.VISIBLE);
        mMiddleLayout.addView(middleView);
        mBottomLayout.addView(bottomView);
        middleAndBottomContainer = new CustomMiddleAndBottomContainer(mMiddleLayout, mBottomLayout, mBgView, this);
        mModule.setWindow(middleAndBottomContainer);
        middleAndBottomContainer.show(true);
    }

    /**
     * Position 5: canCloseByClickBg goes straight into this container's constructor because
     * handleDialogCommonConfig only configures commonDialogContainer.
     */
    private void showMiddleOnlyBgView() {
        if (mModule == null) {
            ZLog.i(TAG, "mModule为空");
            return;
        }
        View commonView = mModule.initView(mMiddleLayout);
        if (commonView == null) {
            close();
            ZLog.i(TAG, "middleView为空");
            return;
        }
        mMiddleLayout.setVisibility(View.VISIBLE);
        mMiddleLayout.addView(commonView);
        middleOnlyBgContainer = new CustomerMiddleOnlyBgAlphaContainer(mMiddleLayout, mBgView, this, canCloseByClickBg);
        mModule.setWindow(middleOnlyBgContainer);
        middleOnlyBgContainer.show(true);
    }

    private void showMiddleView() {
        // Middle defaults scale the body up on entry and down on exit.
        if (dialogInAnimation == 0) {
            dialogInAnimation = R.anim.scale_from_small_to_big;
        }
        if (dialogOutAnimation == 0) {
            dialogOutAnimation = R.anim.scale_from_big_to_small;
        }
        showCommonDialogView(mMiddleLayout, dialogInAnimation, dialogOutAnimation);
    }

    private void showTopView() {
        // Top defaults slide in from and out to the top.
        if (dialogInAnimation == 0) {
            dialogInAnimation = R.anim.slide_in_from_top;
        }
        if (dialogOutAnimation == 0) {
            dialogOutAnimation = R.anim.slide_out_to_top;
        }
        showCommonDialogView(mTopLayout, dialogInAnimation, dialogOutAnimation);
    }

    /**
     * Closes only the first container set, checked in this order; one show method sets at most one
     * of them, and if none was set the call just marks the dialog as closing.
     */
    private void startClosingAnimation() {
        if (!isClosing) {
            isClosing = true;
            closeHardWare();
            if (commonDialogContainer != null) {
                commonDialogContainer.close(null);
            } else if (middleOnlyBgContainer != null) {
                middleOnlyBgContainer.close(null);
            } else if (middleAndBottomContainer != null) {
                middleAndBottomContainer.close(null);
            } else if (mBottomAndBottomContainer != null) {
                mBottomAndBottomContainer.close(null);
            }
        }
    }

    /**
     * 该方法应该在onCreateView 之前被调用，否则空白范围不会加到弹窗背景中
     */
    public void addBlankRect(ZZDialogFrameLayout.NoBgRightAndBottomRect rect) {
        // Stored here and applied to the backdrop in onCreateView, so it must be set before that
        // runs.
        this.rect = rect;
    }

    /**
     * Lets the shown container animate out before the dialog goes.
     */
    @Override
    public void closeWithAnimation() {
        startClosingAnimation();
    }

    @Override
    public void close() {
        isClosing = true;
        try {
            // dismissAllowingStateLoss lets this run even after the host saved its state; any
            // exception is logged and reported instead of thrown.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            ZLog.i(TAG, "弹窗关闭出错：" + e);
            AndroidUtil.postCatchException("弹窗关闭出错: ", e);
        }
        // The shown flag clears right away; module callbacks and the animation flag wait for
        // onDestroy.
        DialogStateEntity.isShow = false;
        ZLog.i(TAG, "弹窗开始关闭");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_style);
        // Registration lasts until onDestroy and lets back-press events reach onEventMainThread.
        EventProxy.register(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with the theme chosen in onCreate.
        return new CoreDialog(getActivity(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity's inflater, so the fragment must be attached to an activity
        // here.
        mRootView = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog, container, false);
        mMiddleLayout = (ViewGroup) mRootView.findViewById(R.id.middle_layout);
        mBottomLayout = (ViewGroup) mRootView.findViewById(R.id.bottom_layout);
        mTopLayout = (ViewGroup) mRootView.findViewById(R.id.top_layout);

        // 该空白范围需在onCreateView前通过addBlankRect设置
        mBgView = (ZZDialogFrameLayout) mRootView.findViewById(R.id.dialog_bg);
        if (rect != null) {
            mBgView.addNoBgRightAndBottomRect(rect);
        }
        // 用来承载相对于 底部弹窗 的嵌套弹窗。
        mSecondBottomLayout = (ViewGroup) mRootView.findViewById(R.id.bottom_layout_layer_2);
        // The dialog body is built during onCreateView, so every setter must be called before the
        // fragment is shown; the window is captured later, in onViewCreated.
        showDialog();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first so no back-press event arrives while modules are told the dialog
        // ended.
        EventProxy.unregister(this);
        notifyEnd();
        setShowStateClose();
    }

    /**
     * Back presses arrive as events; modules are told on every press, but the dialog animates out
     * only if setNeedCloseWhenBackPress(true) was called.
     */
    public void onEventMainThread(InterceptDialogOnBackPressedEvent e) {
        if (e != null) {
            if (needCloseWhenBackPress) {
                startClosingAnimation();
                sDialogCloseType = DIALOG_CLOSE_BY_ON_BACK_PRESSED;
            }
            if (mModule != null) {
                mModule.onBackPress();
            }
            if (mSecondModule != null) {
                mSecondModule.onBackPress();
            }
            ZLog.i(TAG, "触发物理返回键");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mWindow != null) {
            // The window itself is transparent and full screen, so the layout's own backdrop and
            // slots decide what is drawn.
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            // Stored for onStart, which runs after this method.
            mWindow = getDialog().getWindow();
        }
        if (needDialogResize && mWindow != null) {
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Translucent status is applied only when the global flag says the status bar can change
        // and this dialog asked for it.
        if (StatusBarUtils.isStatusBarCanChange && this.needTranslucentStatus && mWindow != null) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        dealBgVisible();
    }

    public void setCanCloseByClickBg(boolean canCloseByClickBg) {
        this.canCloseByClickBg = canCloseByClickBg;
    }

    /**
     * 0 is ignored, so a zero argument keeps the current value, which a show method or
     * handleDialogCommonConfig later replaces with a default if it is still 0.
     */
    public void setDialogBackgroundInAnimation(int animRes) {
        if (animRes != 0) {
            this.dialogBackgroundInAnimation = animRes;
        }
    }

    public void setDialogBackgroundOutAnimation(int animRes) {
        if (animRes != 0) {
            this.dialogBackgroundOutAnimation = animRes;
        }
    }

    public void setDialogInAnimation(int animRes) {
        if (animRes != 0) {
            this.dialogInAnimation = animRes;
        }
    }

    public void setDialogOutAnimation(int animRes) {
        if (animRes != 0) {
            this.dialogOutAnimation = animRes;
        }
    }

    /**
     * Takes effect only if called before the view is created; see mGravityPosition for the values.
     */
    public void setGravityPosition(int gravityPosition) {
        this.mGravityPosition = gravityPosition;
    }

    /**
     * Decides whether a back press closes the dialog; modules are told about it either way.
     */
    public void setNeedCloseWhenBackPress(boolean needCloseWhenBackPress) {
        this.needCloseWhenBackPress = needCloseWhenBackPress;
    }

    public void setNeedDialogBackground(boolean needDialogBackground) {
        this.needDialogBackground = needDialogBackground;
    }

    public void setNeedDialogInAnimation(boolean needDialogInAnimation) {
        this.needDialogInAnimation = needDialogInAnimation;
    }

    public void setNeedDialogOutAnimation(boolean needDialogOutAnimation) {
        this.needDialogOutAnimation = needDialogOutAnimation;
    }

    public void setNeedDialogResize(boolean needDialogResize) {
        this.needDialogResize = needDialogResize;
    }

    /**
     * Passed on only to the common container used by positions 0, 1 and 3.
     */
    public void setNeedInterceptDownWhenOut(boolean needInterceptDownWhenOut) {
        this.needInterceptDownWhenOut = needInterceptDownWhenOut;
    }

    public void setNeedTranslucentStatus(boolean needTranslucentStatus) {
        this.needTranslucentStatus = needTranslucentStatus;
    }
}
