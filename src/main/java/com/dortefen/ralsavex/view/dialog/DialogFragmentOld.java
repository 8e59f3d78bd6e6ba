/*
 * Hosts one or two ICommonDialog modules as an in-page popup inside a fragment. It places their
 * views in the top, middle or bottom slots of an inflated layout and wraps them in a container
 * object, chosen by mGravityPosition, that runs the show and close animations. A caller builds an
 * instance with a getInstance overload, sets options through the setters, then adds it to the back
 * stack with open, openAll or openChangeServerView; the options are read in onCreateView and
 * onViewCreated, so they must be set before then. onViewCreated may attach the root to the
 * activity's decor view, switches the soft-input mode and calls show. Closing is spread over
 * close, onCreateAnimation, onDestroy and onDetach, which share the isClosing flag so the
 * container animations start once, and the static DialogEntity flags record whether a popup is
 * showing.
 */
package com.dortefen.ralsavex.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DeviceConfig;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.dortefen.ralsavex.view.custompopwindow.container.CloseableDialog;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomBottomAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomBottomDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomNoSliderBottomDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomTopDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomerMiddleOnlyBgAlphaContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.dialog.framework.ICommonDialog;

/**
 * Implements CloseableDialog so that each container it creates, which receives this instance in
 * its constructor, can ask it to close.
 */
public class DialogFragmentOld extends BaseFragment implements CloseableDialog {
    /**
     * 弹窗位置
     */
    public static final int GRAVITY_POSITION_MIDDLE = 0;
    /**
     * Values for mGravityPosition. show tests each one in a separate if, so a value outside 0 to 6
     * adds no view at all, while openHardWare still runs.
     */
    public static final int GRAVITY_POSITION_BOTTOM = 1;
    public static final int GRAVITY_POSITION_MIDDLE_BOTTOM = 2;
    public static final int GRAVITY_POSITION_TOP = 3;
    public static final int GRAVITY_POSITION_BOTTOM_BOTTOM = 4;
    public static final int GRAVITY_POSITION_MIDDLE_ONLY_BG = 5;
    public static final int GRAVITY_POSITION_BOTTOM_NO_SLIDER = 6;

    /**
     * Public and also settable through setGravityPosition, but it picks the layout only inside
     * show, so a change after the view is created has no effect on what is shown.
     */
    public int mGravityPosition = GRAVITY_POSITION_MIDDLE;
    /**
     * Forwarded only to the bottom, middle and middle-only-background containers; the other
     * positions ignore it.
     */
    private boolean canCloseByClickBg = false;
    /**
     * 是否需要遮盖整个页面
     */
    private boolean needCoverAll = false;
    /**
     * 动画
     */
    private int startAnim = 0;
    /**
     * 背景动画
     */
    private int bgStartAnim = 0;
    /**
     * 是否按返回键关闭
     */
    private boolean needCloseWhenBackPress = false;

    /**
     * Given only to CustomMiddleDialogContainer, so it matters only for GRAVITY_POSITION_MIDDLE.
     */
    private boolean needAnimationForMiddleView = true;

    /**
     * When false, dealBgVisible hides mBgView and disables the root view after show has built the
     * popup.
     */
    private boolean needBg = true;

    /**
     * Forwarded only to the plain bottom container.
     */
    private boolean needInterceptDownWhenOut;
    /**
     * Defaults to true, so onViewCreated switches the activity window to adjust-resize unless a
     * caller turns this off; onStop puts back the saved mode.
     */
    private boolean needDialogResize = true;

    /**
     * Stored by addBlankRect and handed to mBgView only in onCreateView.
     */
    private ZZDialogFrameLayout.NoBgRightAndBottomRect rect;

    /**
     * Also used as the fragment tag in open.
     */
    private static final String TAG = "DialogPositionUtil";

    /**
     * 布局
     */
    private ViewGroup mTopLayout;
    private ViewGroup mMiddleLayout;
    private ViewGroup mBottomLayout;
    private ViewGroup mSecondBottomLayout;
    /**
     * Root of the inflated layout. It is set in onCreateView and again in onViewCreated, gets a
     * hardware layer while shown, and is detached from its parent by realClose.
     */
    private ViewGroup mDectorView;

    /**
     * Primary module. It builds the view for its slot and is the only module that receives the
     * container through setWindow.
     */
    private ICommonDialog mModule;
    /**
     * Used only by MIDDLE_BOTTOM and BOTTOM_BOTTOM; those positions add nothing unless both
     * modules are set.
     */
    private ICommonDialog mSecondModule;

    /**
     * Background layer passed to every container and the target of dealBgVisible.
     */
    private ZZDialogFrameLayout mBgView;

    /**
     * show creates at most one of these containers, the one matching mGravityPosition;
     * startClosingAnimation closes whichever is non-null.
     */
    private CustomMiddleDialogContainer middleContainer;
    private CustomMiddleAndBottomContainer middleAndBottomContainer;
    private CustomBottomAndBottomContainer mBottomAndBottomContainer;
    private CustomNoSliderBottomDialogContainer noSliderBottomDialogContainer;
    private CustomBottomDialogContainer bottomContainer;
    private CustomerMiddleOnlyBgAlphaContainer middleOnlyBgContainer;

    private CustomTopDialogContainer topContainer;

    /**
     * Soft-input mode of the activity window, saved in onViewCreated before it may be changed and
     * restored in onStop.
     */
    private int inputMethodMode;

    /**
     * 正在关闭的标志，避免重复关闭导致动画重复执行
     */
    private volatile boolean isClosing = false;

    /**
     * Returns the root to no layer after openHardWare gave it a hardware layer; called when the
     * closing animation starts.
     */
    private void closeHardWare() {
        // Each method here first asks WormholeHelper about a fixed number and dispatches a fixed
        // string when it answers true; the rest of the method runs either way.
        if (WormholeHelper.isHooked(137821944)) {
            WormholeHelper.dispatch("29ecd1fb6c1769969006c5c843129370");
        }
        if (Build.VERSION.SDK_INT >= 11 && mDectorView != null) {
            mDectorView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * Called first in show; skipped when the fragment is not attached, since getActivity would
     * then give no window.
     */
    private void closeInputMethod() {
        if (WormholeHelper.isHooked(1697070655)) {
            WormholeHelper.dispatch("42b916f13f99a43206ffeff535d47d00");
        }
        // The dialog's own view does not exist yet when this runs, so the activity's window is used.
        if (isAdded() && getActivity() != null) {
            // Only the window token comes from the activity; the service itself is looked up
            // through the context from ResourceUtils.
            InputMethodManager imm = (InputMethodManager) ResourceUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Runs after show, so with needBg false it overrides what the container set up on mBgView: the
     * background goes GONE and the root is disabled.
     */
    private void dealBgVisible() {
        if (WormholeHelper.isHooked(-1751006313)) {
            WormholeHelper.dispatch("7598d8f8800ac7f8d20a4b311377fafc");
        }
        if (null != mBgView && null != mDectorView) {
            if (!needBg) {
                mDectorView.setEnabled(false);
                mBgView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the default GRAVITY_POSITION_MIDDLE. The module is held in a field, not in fragment
     * arguments.
     */
    public static DialogFragmentOld getInstance(ICommonDialog mModule) {
        if (WormholeHelper.isHooked(-748290470)) {
            WormholeHelper.dispatch("8f05c35216e632635c612231952f995f");
        }
        DialogFragmentOld instance = new DialogFragmentOld();
        instance.mModule = mModule;
        return instance;
    }

    /**
     * gravityPosition must be one of the GRAVITY_POSITION constants for show to add any view.
     */
    public static DialogFragmentOld getInstance(ICommonDialog mModule, int gravityPosition) {
        if (WormholeHelper.isHooked(754485811)) {
            WormholeHelper.dispatch("218135a65fb346a81d25c9d29a195774");
        }
        DialogFragmentOld instance = new DialogFragmentOld();
        instance.mModule = mModule;
        instance.mGravityPosition = gravityPosition;
        return instance;
    }

    /**
     * The animation flag only reaches CustomMiddleDialogContainer, so it matters only for
     * GRAVITY_POSITION_MIDDLE.
     */
    public static DialogFragmentOld getInstance(ICommonDialog mModule, int gravityPosition, boolean needAnimationForMiddleView) {
        if (WormholeHelper.isHooked(1650632639)) {
            WormholeHelper.dispatch("0a4b82c5d568053d7922b135618b485d");
        }
        DialogFragmentOld instance = new DialogFragmentOld();
        instance.mModule = mModule;
        instance.mGravityPosition = gravityPosition;
        instance.needAnimationForMiddleView = needAnimationForMiddleView;
        return instance;
    }

    /**
     * For the two-slot positions. With MIDDLE_BOTTOM, mModule fills mMiddleLayout and secondModule
     * fills mBottomLayout; with BOTTOM_BOTTOM they fill mBottomLayout and mSecondBottomLayout.
     */
    public static DialogFragmentOld getInstance(ICommonDialog mModule, ICommonDialog secondModule, int gravityPosition) {
        if (WormholeHelper.isHooked(1470623074)) {
            WormholeHelper.dispatch("076a79d62829650f7d880e829b0f5994");
        }
        DialogFragmentOld instance = new DialogFragmentOld();
        instance.mModule = mModule;
        instance.mSecondModule = secondModule;
        instance.mGravityPosition = gravityPosition;
        return instance;
    }

    /**
     * Passes the same fixed code to end on each module that is set. It is reached through
     * realClose when needCoverAll is true, or directly from onDestroy otherwise.
     */
    private void notifyEnd() {
        if (WormholeHelper.isHooked(-83259366)) {
            WormholeHelper.dispatch("d539d2bd8bd1e942e6eb2b66b28a276d");
        }
        if (mModule != null) {
            mModule.end(103);
        }

        if (mSecondModule != null) {
            mSecondModule.end(103);
        }
    }

    /**
     * 打开硬件加速
     */
    private void openHardWare() {
        if (WormholeHelper.isHooked(1867026681)) {
            WormholeHelper.dispatch("cbdfa3740424b5b895f1109df8f78c83");
        }
        // Called at the end of show, after the slot views are added, so the show animation draws
        // through a hardware layer; skipped when DeviceConfig.supportHardWare is false.
        if (Build.VERSION.SDK_INT >= 11 && mDectorView != null && DeviceConfig.supportHardWare) {
            mDectorView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * Needed when needCoverAll is true, because onViewCreated then attached the root to the
     * activity's decor view itself. The modules are told of the end only after the view is gone.
     */
    private void realClose() {
        if (WormholeHelper.isHooked(-398162915)) {
            WormholeHelper.dispatch("8f1d7bf0f4a4ab1e5eee412058231179");
        }
        if (mDectorView != null && mDectorView.getParent() != null) {
            ((ViewGroup) mDectorView.getParent()).removeView(mDectorView);
        }
        notifyEnd();
    }

    /**
     * Clears both static flags. It is the last step on every path through onDestroy.
     */
    private void setShowStateClose() {
        if (WormholeHelper.isHooked(1821159499)) {
            WormholeHelper.dispatch("8a530e99a0a839f5e4899d3b9f765487");
        }
        DialogEntity.isShow = false;
        DialogEntity.isAnimaion = false;
    }

    /**
     * 展示弹窗入口
     */
    private void show() {
        if (WormholeHelper.isHooked(1290552510)) {
            WormholeHelper.dispatch("ab120ca4584e578f9605ee8b420743df");
        }
        // 收起输入法
        closeInputMethod();
        // Only one branch can match, since mGravityPosition holds a single value; each branch
        // fills its slots and creates its container.
        if (mGravityPosition == GRAVITY_POSITION_TOP) {
            showTopView();
        }
        if (mGravityPosition == GRAVITY_POSITION_MIDDLE) {
            showMiddleView();
        }
        if (mGravityPosition == GRAVITY_POSITION_MIDDLE_ONLY_BG) {
            showMiddleOnlyBgView();
        }
        if (mGravityPosition == GRAVITY_POSITION_BOTTOM) {
            showBottomView();
        }
        if (mGravityPosition == GRAVITY_POSITION_BOTTOM_NO_SLIDER) {
            showNoSliderBottomView();
        }
        if (mGravityPosition == GRAVITY_POSITION_MIDDLE_BOTTOM) {
            showMiddleAndBottomView();
        }
        if (mGravityPosition == GRAVITY_POSITION_BOTTOM_BOTTOM) {
            showBottomAndBottomView();
        }
        // Runs even if the chosen branch closed the dialog or no branch matched.
        openHardWare();
    }

    /**
     * Needs both modules. If either initView returns null the dialog is closed; if either module
     * is missing, nothing is added.
     */
    private void showBottomAndBottomView() {
        if (WormholeHelper.isHooked(795565771)) {
            WormholeHelper.dispatch("58dbf263f96b2f05e019a27b0711f757");
        }
        if (mModule != null && mSecondModule != null) {
            View view = mModule.initView(mBottomLayout);
            View view2 = mSecondModule.initView(mSecondBottomLayout);
            if (view != null && view2 != null) {
                mBottomLayout.setVisibility(View.VISIBLE);
                mSecondBottomLayout.setVisibility(View.VISIBLE);
                mBottomLayout.addView(view);
                mSecondBottomLayout.addView(view2);
                // Only mModule receives the container through setWindow; mSecondModule is never
                // given it.
                mBottomAndBottomContainer = new CustomBottomAndBottomContainer(mBottomLayout, mSecondBottomLayout, mBgView, this);
                mModule.setWindow(mBottomAndBottomContainer);
                mBottomAndBottomContainer.show(true);
            } else {
                close();
            }
        }
    }

    /**
     * initView gets the slot as parent, but the view is added here, so a module must return a view
     * without a parent, or addView throws; a null view closes the dialog instead.
     */
    private void showBottomView() {
        if (WormholeHelper.isHooked(897312784)) {
            WormholeHelper.dispatch("4a1f38d1720d523e090fa8d1fe725952");
        }
        if (mModule != null) {
            View view = mModule.initView(mBottomLayout);
            if (view == null) {
                close();
            } else {
                mBottomLayout.setVisibility(View.VISIBLE);
                mBottomLayout.addView(view);
                bottomContainer = new CustomBottomDialogContainer(mBottomLayout, mBgView, this);
                // Options are applied before show(true), so the container has them when the enter
                // animation begins.
                bottomContainer.setCanCloseByClickBg(canCloseByClickBg);
                bottomContainer.setNeedInterceptWhenOut(needInterceptDownWhenOut);
                mModule.setWindow(bottomContainer);
                bottomContainer.show(true);
            }
        }
    }

    /**
     * Same rules as showBottomAndBottomView, with mModule in the middle slot and mSecondModule in
     * the bottom slot.
     */
    private void showMiddleAndBottomView() {
        if (WormholeHelper.isHooked(-268091459)) {
            WormholeHelper.dispatch("0d36a17dcc6dbe94caeb7fd98334aace");
        }
        if (mModule != null && mSecondModule != null) {
            View view = mModule.initView(mMiddleLayout);
            View view2 = mSecondModule.initView(mBottomLayout);
            if (view != null && view2 != null) {
                mMiddleLayout.setVisibility(View.VISIBLE);
                mBottomLayout.setVisibility(View.VISIBLE);
                mMiddleLayout.addView(view);
                mBottomLayout.addView(view2);
                middleAndBottomContainer = new CustomMiddleAndBottomContainer(mMiddleLayout, mBottomLayout, mBgView, this);
                mModule.setWindow(middleAndBottomContainer);
                middleAndBottomContainer.show(true);
            } else {
                close();
            }
        }
    }

    /**
     * canCloseByClickBg reaches this container through its constructor instead of a setter.
     */
    private void showMiddleOnlyBgView() {
        if (WormholeHelper.isHooked(1707509203)) {
            WormholeHelper.dispatch("b75fc3aaa4907cb55d404b5bd6e270b8");
        }
        if (mModule != null) {
            View view = mModule.initView(mMiddleLayout);
            if (view == null) {
                close();
            } else {
                mMiddleLayout.setVisibility(View.VISIBLE);
                mMiddleLayout.addView(view);
                middleOnlyBgContainer = new CustomerMiddleOnlyBgAlphaContainer(mMiddleLayout, mBgView, this, canCloseByClickBg);
                mModule.setWindow(middleOnlyBgContainer);
                middleOnlyBgContainer.show(true);
            }
        }
    }

    private void showMiddleView() {
        if (WormholeHelper.isHooked(1294929441)) {
            WormholeHelper.dispatch("2072ec6a0a8bc13208316ca7b9ce9a5b");
        }
        if (mModule != null) {
            View view = mModule.initView(mMiddleLayout);
            if (view == null) {
                close();
            } else {
                mMiddleLayout.setVisibility(View.VISIBLE);
                mMiddleLayout.addView(view);
                // needAnimationForMiddleView is fixed at construction. startAnim and bgStartAnim,
                // which stay 0 if no setter was called, are set before show(true) starts the
                // animation.
                middleContainer = new CustomMiddleDialogContainer(mMiddleLayout, mBgView, this, needAnimationForMiddleView);
                middleContainer.setCanCloseByClickBg(canCloseByClickBg);
                mModule.setWindow(middleContainer);
                middleContainer.setStartAnim(startAnim);
                middleContainer.setBgStartAnim(bgStartAnim);
                middleContainer.show(true);
            }
        }
    }

    /**
     * Like showBottomView, but without the click and intercept options.
     */
    private void showNoSliderBottomView() {
        if (WormholeHelper.isHooked(-1791920760)) {
            WormholeHelper.dispatch("cb21c1f6ca654eafa10e35a3fc554656");
        }
        if (mModule != null) {
            View view = mModule.initView(mBottomLayout);
            if (view == null) {
                close();
            } else {
                mBottomLayout.setVisibility(View.VISIBLE);
                mBottomLayout.addView(view);
                noSliderBottomDialogContainer = new CustomNoSliderBottomDialogContainer(mBottomLayout, mBgView, this);
                mModule.setWindow(noSliderBottomDialogContainer);
                noSliderBottomDialogContainer.show(true);
            }
        }
    }

    /**
     * Uses mTopLayout; none of the click, intercept or animation options are forwarded.
     */
    private void showTopView() {
        if (WormholeHelper.isHooked(-1189111048)) {
            WormholeHelper.dispatch("e0576455df603aecd66178b8131ddc6c");
        }
        if (mModule != null) {
            View view = mModule.initView(mTopLayout);
            if (view == null) {
                close();
            } else {
                mTopLayout.setVisibility(View.VISIBLE);
                mTopLayout.addView(view);
                topContainer = new CustomTopDialogContainer(mTopLayout, mBgView, this);
                mModule.setWindow(topContainer);
                topContainer.show(true);
            }
        }
    }

    /**
     * Guarded by isClosing, which is never reset, so across closeWithAnimation, the exit
     * animation, onDetach and onDestroy the container close animations start at most once per
     * instance. Every non-null container is closed, though show creates only one.
     */
    private void startClosingAnimation() {
        if (WormholeHelper.isHooked(778174024)) {
            WormholeHelper.dispatch("e1c04224c41dde612e0c625b5fcd348e");
        }
        if (!isClosing) {
            isClosing = true;
            // isShow is cleared at once, while isAnimaion is left for setShowStateClose in
            // onDestroy.
            DialogEntity.isShow = false;
            closeHardWare();
            if (middleContainer != null) {
                middleContainer.close(null);
            }

            if (middleOnlyBgContainer != null) {
                middleOnlyBgContainer.close(null);
            }

            if (bottomContainer != null) {
                bottomContainer.close(null);
            }
            if (middleAndBottomContainer != null) {
                middleAndBottomContainer.close(null);
            }
            if (mBottomAndBottomContainer != null) {
                mBottomAndBottomContainer.close(null);
            }
            if (noSliderBottomDialogContainer != null) {
                noSliderBottomDialogContainer.close(null);
            }
            if (topContainer != null) {
                topContainer.close(null);
            }
        }
    }

    /**
     * Takes effect only if called before onCreateView, where the rect is handed to mBgView.
     */
    public void addBlankRect(ZZDialogFrameLayout.NoBgRightAndBottomRect rect) {
        if (WormholeHelper.isHooked(-702073902)) {
            WormholeHelper.dispatch("5e2ebdf98ad430ec598376d7872e6fb5");
        }
        this.rect = rect;
    }

    @Override
    public void close() {
        if (WormholeHelper.isHooked(-7166665)) {
            WormholeHelper.dispatch("5002ba8ddd5b5d88f73a4d3ad2d0c16d");
        }
        if (!isClosing) {// 防止重复关闭
            isClosing = true;
            DialogEntity.isAnimaion = false;
            if (getActivity() != null) {
                // Without an activity only the flags change and the fragment stays in place.
                getActivity().onBackPressed();
            }
            DialogEntity.isShow = false;
        }
    }

    @Override
    public void closeWithAnimation() {
        startClosingAnimation();
    }

    public int getGravityPosition() {
        if (WormholeHelper.isHooked(1659761855)) {
            WormholeHelper.dispatch("8254d843ece7051162d7e8628e9ba70d");
        }
        return mGravityPosition;
    }

    public boolean isCanCloseByClickBg() {
        if (WormholeHelper.isHooked(-676083331)) {
            WormholeHelper.dispatch("3b39d57f7ae15b0b70455c222633c181");
        }
        return canCloseByClickBg;
    }

    public boolean isNeedBg() {
        if (WormholeHelper.isHooked(815496958)) {
            WormholeHelper.dispatch("c6cd94bea4581885df725dbe33756418");
        }
        return needBg;
    }

    public boolean isNeedCloseWhenBackPress() {
        if (WormholeHelper.isHooked(-429302478)) {
            WormholeHelper.dispatch("23f5f4226d9679b7dbfb93e7f6dcf14f");
        }
        return needCloseWhenBackPress;
    }

    @Override
    public void onAttach(Activity activity) {
        if (WormholeHelper.isHooked(-1997006688)) {
            WormholeHelper.dispatch("7f169cb3e307684ff99880bcce73b78b");
        }
        super.onAttach(activity);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (WormholeHelper.isHooked(-1752694270)) {
            WormholeHelper.dispatch("0373197ed409effea7da10fd21b09d7c");
        }
        Animation animation;
        // 退出时先播放关闭动画，返回一个空动画让界面延迟移除
        if (!enter) {
            startClosingAnimation();
            // An AlphaAnimation from 1 to 1 keeps the view fully visible. Its 360 ms duration
            // keeps the fragment's view on screen while the container close animation plays.
            animation = new AlphaAnimation(1, 1);
            animation.setDuration(360);
        } else {
            // Enter transitions keep the default; the visible entrance comes from the containers'
            // show(true).
            animation = super.onCreateAnimation(transit, enter, nextAnim);
        }
        return animation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-1372820591)) {
            WormholeHelper.dispatch("3c679080972e28b71c64d67e69e95102");
        }
        // Inflated without attaching. The slot views and mBgView are looked up once here and later
        // filled by the show methods.
        mDectorView = (ViewGroup) inflater.inflate(R.layout.lz, container, false);
        mMiddleLayout = (ViewGroup) mDectorView.findViewById(R.id.asb);//中部弹层
        mBottomLayout = (ViewGroup) mDectorView.findViewById(R.id.a45);//底部弹层
        mTopLayout = (ViewGroup) mDectorView.findViewById(R.id.a2d);//顶部弹层
        mBgView = (ZZDialogFrameLayout) mDectorView.findViewById(R.id.age);//背景颜色布局
        // Applied only if addBlankRect was called before the view was created.
        if (null != rect) {
            mBgView.addNoBgRightAndBottomRect(rect);
        }
        mSecondBottomLayout = (ViewGroup) mDectorView.findViewById(R.id.asc);//底部弹层
        return mDectorView;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(-676964776)) {
            WormholeHelper.dispatch("6875db1bef53f945a017ea62d16d567d");
        }
        super.onDestroy();
        // With needCoverAll the root sits on the decor view and realClose must remove it;
        // otherwise the fragment's container holds the view and only the modules are told.
        if (needCoverAll) {
            // If nothing has started closing yet, the close animation starts now and removal waits
            // 360 ms, the same hold as in onCreateAnimation, so the animation can finish on
            // screen.
            if (!isClosing) {
                startClosingAnimation();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (WormholeHelper.isHooked(-1442782962)) {
                            WormholeHelper.dispatch("132ae752427d1c3d1904016ac0428a1e");
                        }
                        realClose();
                        setShowStateClose();
                    }
                }, 360);
            } else {
                // Closing was already started by close, closeWithAnimation or the exit animation,
                // so the view is removed at once.
                realClose();
                setShowStateClose();
            }
        } else {
            notifyEnd();
            setShowStateClose();
        }
    }

    @Override
    public void onDetach() {
        if (WormholeHelper.isHooked(611930588)) {
            WormholeHelper.dispatch("96b4e2521ceb0a4946b34da05be9e990");
        }
        super.onDetach();
        // Runs after onDestroy. With needCoverAll it finds isClosing already set; without it this
        // may be the first call that starts the container close animations, after the modules were
        // already told end.
        startClosingAnimation();
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isHooked(987600500)) {
            WormholeHelper.dispatch("b7ab4eb046bea94a3fee81aab187e05e");
        }
        super.onStop();
        // Restores the soft-input mode saved in onViewCreated, undoing the adjust-resize switch
        // made there.
        getActivity().getWindow().setSoftInputMode(inputMethodMode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(788692823)) {
            WormholeHelper.dispatch("558b18096078a188ac74c3be17f59d77");
        }
        super.onViewCreated(view, savedInstanceState);
        // Order matters below: the root is attached to the decor view if needed, the input mode is
        // saved before it changes, show builds the popup, the status-bar margin is set, and needBg
        // is applied last so it overrides the container setup.
        if (view != null && view instanceof ViewGroup) {
            mDectorView = (ViewGroup) view;
            // needCoverAll is set only by open, which adds the fragment without a container id, so
            // the fragment manager places the view nowhere and it is attached here to cover the
            // whole window.
            if (needCoverAll) {
                ((ViewGroup) (getActivity().getWindow().getDecorView())).addView(mDectorView);
            }
            inputMethodMode = getActivity().getWindow().getAttributes().softInputMode;

            if (needDialogResize) {
                DebugLog.e(TAG, "needDialogResize");
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            show();

            //修改不显示statusbar时顶部的throughCover布局顶部会多出一个statusbar高度的问题
            if (!needCoverAll && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {//判断版本是否>=4.0
                int flag = getActivity().getWindow().getAttributes().flags;//获取flag状态
                //是否开启透明状态栏如果开启了才需要在顶部添加减statusbar高度的margin
                if ((flag & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                    //获取当前布局参数
                    ViewGroup.LayoutParams lp = mDectorView.getLayoutParams();
                    // Only margin layout params can take the negative top margin; other params
                    // skip it but still get fitsSystemWindows.
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        //给view添加负margin为statusbar高度的变,以防撑开布局
                        ((ViewGroup.MarginLayoutParams) lp).topMargin = -StatusBarUtils.getStatusBarHeight();
                    }
                    // Set whenever the translucent-status flag is present, so the root applies the
                    // system-window insets itself.
                    mDectorView.setFitsSystemWindows(true);

                }
            }

            dealBgVisible();

        }
    }

    /**
     * Adds the fragment without a container, under TAG; this is what makes onViewCreated put the
     * root on the decor view. A null or destroyed manager throws in debug builds and returns
     * quietly otherwise.
     */
    public void open(FragmentManager fragmentManager) {
        if (WormholeHelper.isHooked(-1494479301)) {
            WormholeHelper.dispatch("13bff72847519952a862a00d7acb5f1c");
        }
        if (null == fragmentManager || fragmentManager.isDestroyed()) {
            if (AppConfig.DEBUG) {
                throw new IllegalArgumentException("FragmentManager must not be null");
            }
            return;
        }
        needCoverAll = true;
        // isShow is set before the commit, which runs later, so it reads true before the fragment
        // is on screen.
        DialogEntity.isShow = true;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, TAG);
        // The back stack entry lets back navigation, including the onBackPressed call in close,
        // remove this fragment.
        ft.addToBackStack(null);
        // Allowing state loss lets the dialog open after the activity has saved its state; such a
        // commit is not restored later.
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds the fragment into android.R.id.content, so the fragment manager places the view and
     * needCoverAll stays false; onDestroy then only notifies the modules.
     */
    public void openAll(FragmentManager fragmentManager) {
        if (WormholeHelper.isHooked(-623086976)) {
            WormholeHelper.dispatch("117259834db9029914378f23b29177ba");
        }
        if (null == fragmentManager || fragmentManager.isDestroyed()) {
            if (AppConfig.DEBUG) {
                throw new IllegalArgumentException("FragmentManager must not be null");
            }
            return;
        }
        DialogEntity.isShow = true;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(android.R.id.content, this);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Same transaction as openAll, but a null or destroyed manager returns without the debug
     * exception.
     */
    public void openChangeServerView(FragmentManager fragmentManager) {
        if (WormholeHelper.isHooked(1462338668)) {
            WormholeHelper.dispatch("9fdccb84561a1a8febfcc011b86d8c44");
        }
        if (null == fragmentManager || fragmentManager.isDestroyed()) {
            return;
        }
        DialogEntity.isShow = true;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(android.R.id.content, this);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Read in showMiddleView, so it only takes effect before the view is created and only for
     * GRAVITY_POSITION_MIDDLE.
     */
    public void setBgStartAnim(int bgStartAnim) {
        if (WormholeHelper.isHooked(1443246904)) {
            WormholeHelper.dispatch("43a252597e699e36d6b8d1ecf62d82a9");
        }
        this.bgStartAnim = bgStartAnim;
    }

    /**
     * Read when show builds the container, so it must be called before the view is created.
     */
    public void setCanCloseByClickBg(boolean canCloseByClickBg) {
        if (WormholeHelper.isHooked(561601277)) {
            WormholeHelper.dispatch("edcd14882af9631a1655059c5e5afd30");
        }
        this.canCloseByClickBg = canCloseByClickBg;
    }

    /**
     * Has no effect once show has run in onViewCreated.
     */
    public void setGravityPosition(int gravityPosition) {
        if (WormholeHelper.isHooked(-1258444280)) {
            WormholeHelper.dispatch("1b7991156c3eafc11a28b2a0b64d47e0");
        }
        this.mGravityPosition = gravityPosition;
    }

    /**
     * Read by dealBgVisible at the end of onViewCreated.
     */
    public void setNeedBg(boolean needBg) {
        if (WormholeHelper.isHooked(-1758772403)) {
            WormholeHelper.dispatch("b177be8e85370ea0b704b158da5f2f51");
        }
        this.needBg = needBg;
    }

    public void setNeedCloseWhenBackPress(boolean needCloseWhenBackPress) {
        if (WormholeHelper.isHooked(-123334885)) {
            WormholeHelper.dispatch("d444554155d5b665c634d7c9e0d77ddf");
        }
        this.needCloseWhenBackPress = needCloseWhenBackPress;
    }

    /**
     * Must be set before onViewCreated; false leaves the activity's soft-input mode unchanged.
     */
    public void setNeedDialogResize(boolean needDialogResize) {
        if (WormholeHelper.isHooked(1745654988)) {
            WormholeHelper.dispatch("69884bdb8c90eb6cd9a37bd7622c1297");
        }
        this.needDialogResize = needDialogResize;
    }

    /**
     * Used only for GRAVITY_POSITION_BOTTOM.
     */
    public void setNeedInterceptDownWhenOut(boolean needInterceptDownWhenOut) {
        if (WormholeHelper.isHooked(-773932309)) {
            WormholeHelper.dispatch("7c067dbf25767801dedd5c81fb1c64a1");
        }
        this.needInterceptDownWhenOut = needInterceptDownWhenOut;
    }

    /**
     * Used only for GRAVITY_POSITION_MIDDLE, where showMiddleView forwards it.
     */
    public void setStartAnim(int startAnim) {
        if (WormholeHelper.isHooked(-502378496)) {
            WormholeHelper.dispatch("d2726a80680c4d74b05da0c0c1b69990");
        }
        this.startAnim = startAnim;
    }
}
