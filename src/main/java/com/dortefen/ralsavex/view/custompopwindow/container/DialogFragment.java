/*
 * Shows a popup layer as a fragment. A getInstance factory stores one or two menu modules and a
 * position code. openAll or openChangeServerView adds the fragment to the activity's content area,
 * while open adds it without a container and flags cover mode, so onViewCreated attaches the
 * inflated root to the window's decor view. Once the view exists, show() picks the routine that
 * matches mGravityPosition: it asks each module for its view, places it in the matching slot
 * layout and hands it to a container that animates it. Closing goes through the activity's back
 * press or the containers' close animations, which the isClosing flag lets start only once. The
 * DialogState flags are raised on open and cleared on close and destroy, and onDestroy ends the
 * modules.
 */
package com.dortefen.ralsavex.view.custompopwindow.container;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomBottomAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomBottomDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomNoSliderBottomDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomTopDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomerMiddleOnlyBgAlphaContainer;
import com.ralsavex.uilib.manager.PopupWindowManager;

import java.lang.reflect.Method;

import common2.DebugLog;
import app.log.ZLog;
import app.base.common.util.AppHelper;
import app.util.AppUtil2;
import app.util.CachedValueHolder;
import app.dialog.event.DialogState;

/**
 * Every container built below receives this fragment in its constructor. The close and
 * closeWithAnimation overrides are the two ways the CloseableDialog contract lets others dismiss
 * it.
 */
@NBSInstrumented
public class DialogFragment extends BaseFragment implements CloseableDialog {

    /**
     * 底部位置
     */
    public static final int GRAVITY_POSITION_BOTTOM = 1;

    /**
     * 底部位置，无滑动关闭
     */
    public static final int GRAVITY_POSITION_BOTTOM_NO_SLIDER = 6;

    /**
     * 中间位置
     */
    public static final int GRAVITY_POSITION_MIDDLE = 0;

    /**
     * 中间位置，仅包含背景
     */
    public static final int GRAVITY_POSITION_MIDDLE_ONLY_BG = 5;

    /**
     * 顶部位置
     */
    public static final int GRAVITY_POSITION_TOP = 3;

    /**
     * 中间和底部位置
     */
    public static final int GRAVITY_POSITION_ALL = 2;

    /**
     * 底部和底部位置
     */
    public static final int GRAVITY_POSITION_BOTTOM_BOTTOM = 4;

    /**
     * Used as the log tag and also as the fragment tag that open() passes to
     * FragmentTransaction.add.
     */
    private static final String TAG = "DialogFragment";
    /**
     * Shared by every PatchProxy check in this class. Each method first asks PatchProxy whether
     * the call is handled elsewhere. If isSupported is true, the method returns at once, returning
     * the proxy's result where it has one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 是否点击空白处可以关闭弹出层
     */
    private boolean canCloseByClickBg = true;
    /**
     * 是否遮盖整个页面
     */
    private boolean needCoverAll = false;
    /**
     * 是否为中间显示的view添加动画，默认是需要添加动画的
     */
    private boolean needAnimationForMiddleView = true;
    /**
     * 是否需要绘制遮罩层
     */
    private boolean needBg = true;
    /**
     * When true, onDestroy asks PopupWindowManager to poll message 11 after the layer is torn
     * down.
     */
    private boolean isNeedPollMessage;
    /**
     * 添加无背景的区域
     */
    private ZZDialogFrameLayout.NoBgRightAndBottomRect rect;
    /**
     * 模块对象
     */
    private IMenuModule mModule;
    /**
     * 第二个底部模块对象
     */
    private IMenuModule mSecondModule;
    /**
     * 最外层布局，container
     */
    private ViewGroup mDectorView;
    /**
     * 中间显示的模块布局父容器
     */
    private ViewGroup mMiddleLayout;
    /**
     * 底部显示的模块布局父容器
     */
    private ViewGroup mBottomLayout;
    /**
     * 第二个底部显示的模块布局父容器
     */
    private ViewGroup mSecondBottomLayout;
    /**
     * 顶部显示的模块布局父容器
     */
    private ViewGroup mTopLayout;
    /**
     * 展现的位置，默认为中间
     */
    public int mGravityPosition;
    /**
     * Background layer found in onCreateView. It is passed to every container, and dealBgVisible
     * hides it when needBg is false.
     */
    private ZZDialogFrameLayout mBgView;
    /**
     * 底部位置管理器
     */
    private CustomBottomDialogContainer bottomContainer;
    /**
     * 中间位置管理器
     */
    private CustomMiddleDialogContainer middleContainer;
    /**
     * 中间位置仅包含背景管理器
     */
    private CustomerMiddleOnlyBgAlphaContainer middleOnlyBgContainer;
    /**
     * 中间和底部管理器
     */
    private CustomMiddleAndBottomContainer middleAndBottomContainer;
    /**
     * 顶部管理器
     */
    private CustomTopDialogContainer topContainer;
    /**
     * 底部和底部位置管理器
     */
    private CustomBottomAndBottomContainer mBottomAndBottomContainer;

    /**
     * 底部无滑动位置管理器
     */
    private CustomNoSliderBottomDialogContainer noSliderBottomDialogContainer;

    /**
     * Soft input mode of the activity window, captured in onViewCreated before it may be switched
     * to ADJUST_RESIZE, and written back in onStop. It stays 0 if the view was never created.
     */
    private int inputMethodMode;

    /**
     * The rect is applied to mBgView only in onCreateView, so this must be called before the
     * fragment's view is created to take effect.
     */
    public void addBlankRect(ZZDialogFrameLayout.NoBgRightAndBottomRect rect) {
        this.rect = rect;
    }

    /**
     * Called from onViewCreated, after onCreateView has found the slot layouts. The seven position
     * constants are distinct, so at most one show routine runs. An unknown code shows nothing, but
     * the hardware layer is still turned on.
     */
    private void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30830, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //默认先将键盘关闭
        closeInputMethod();
        // Hides any open keyboard first, then shows the layout for the position chosen in
        // getInstance. For example, position 4 runs only showBottomAndBottomView.
        if (this.mGravityPosition == GRAVITY_POSITION_TOP) {
            showTopView();
        }
        if (this.mGravityPosition == GRAVITY_POSITION_MIDDLE) {
            showMiddleView();
        }
        if (this.mGravityPosition == GRAVITY_POSITION_MIDDLE_ONLY_BG) {
            showMiddleOnlyBgView();
        }
        if (this.mGravityPosition == GRAVITY_POSITION_BOTTOM) {
            showBottomView();
        }
        if (this.mGravityPosition == GRAVITY_POSITION_BOTTOM_NO_SLIDER) {
            showNoSliderBottomView();
        }
        if (this.mGravityPosition == GRAVITY_POSITION_ALL) {
            showMiddleAndBottomView();
        }
        if (mGravityPosition == GRAVITY_POSITION_BOTTOM_BOTTOM) {
            showBottomAndBottomView();
        }
        // Renders the root into a hardware layer while the show animation runs.
        // startClosingAnimation switches it back to LAYER_TYPE_NONE.
        openHardWare();
    }

    /**
     * 展示底部和底部类型的view
     */
    private void showBottomAndBottomView() {
        // Uses two bottom slots, one for each module. This position needs the two-module
        // getInstance overload.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30835, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If either module is missing, the method returns without showing anything or closing the
        // fragment.
        if (this.mModule == null || mSecondModule == null) {
            return;
        }
        View moduleView1 = this.mModule.initView(mBottomLayout);
        View moduleView2 = mSecondModule.initView(mSecondBottomLayout);
        // A module that produces no view makes close() pop this fragment through the activity's
        // back press.
        if (moduleView1 == null || moduleView2 == null) {
            close();
            return;
        }
        mBottomLayout.setVisibility(View.VISIBLE);
        mSecondBottomLayout.setVisibility(View.VISIBLE);
        // The module views are added before the container is created, so the container is built
        // around slots that already hold their content.
        mBottomLayout.addView(moduleView1);
        mSecondBottomLayout.addView(moduleView2);
        // Both slots and the background go to one container, which drives the show animation of
        // both slots together.
        mBottomAndBottomContainer = new CustomBottomAndBottomContainer(mBottomLayout, mSecondBottomLayout, mBgView, this);
        ((IModule) this.mModule).setWindow(mBottomAndBottomContainer);
        mBottomAndBottomContainer.show(true);
    }

    /**
     * 展示中间和底部类型的view
     */
    private void showMiddleAndBottomView() {
        // Puts the first module in the middle slot and the second in the bottom slot.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mModule == null || mSecondModule == null) {
            return;
        }
        View moduleView1 = this.mModule.initView(mMiddleLayout);
        // The second module is inflated against mBottomLayout, not mSecondBottomLayout. This is
        // what separates this mode from BOTTOM_BOTTOM.
        View moduleView2 = mSecondModule.initView(mBottomLayout);
        if (moduleView1 == null || moduleView2 == null) {
            close();
            return;
        }
        mMiddleLayout.setVisibility(View.VISIBLE);
        mBottomLayout.setVisibility(View.VISIBLE);
        mMiddleLayout.addView(moduleView1);
        mBottomLayout.addView(moduleView2);
        // The first module is told this container is its window. The container then animates both
        // slots and the background.
        middleAndBottomContainer = new CustomMiddleAndBottomContainer(mMiddleLayout, mBottomLayout, mBgView, this);
        ((IModule) this.mModule).setWindow(middleAndBottomContainer);
        middleAndBottomContainer.show(true);
    }

    /**
     * 展示底部类型的view
     */
    private void showBottomView() {
        // The plain bottom sheet. It is the only mode that also gets the intercept flag and the
        // module itself.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30836, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mModule == null) {
            return;
        }
        // The module inflates its view against the bottom slot. A null view ends in close()
        // instead of an empty sheet.
        View moduleView1 = this.mModule.initView(mBottomLayout);
        if (moduleView1 == null) {
            close();
            return;
        }
        mBottomLayout.setVisibility(View.VISIBLE);
        mBottomLayout.addView(moduleView1);
        bottomContainer = new CustomBottomDialogContainer(mBottomLayout, mBgView, this);
        // canCloseByClickBg and needInterceptDownWhenOut are read here, when the view is shown.
        // Setters called after onViewCreated have no effect on this container.
        bottomContainer.setCanCloseByClickBg(this.canCloseByClickBg);
        bottomContainer.setNeedInterceptWhenOut(this.needInterceptDownWhenOut);
        ((IModule) this.mModule).setWindow(bottomContainer);
        // Unlike the other modes, the bottom container is also given the module.
        bottomContainer.setMenuModule(this.mModule);
        bottomContainer.show(true);
    }

    /**
     * 展示无滑动的底部类型的view
     */
    private void showNoSliderBottomView() {
        // Same flow as showBottomView. Its container receives no click-to-close or intercept
        // settings.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mModule == null) {
            return;
        }
        View moduleView1 = this.mModule.initView(mBottomLayout);
        if (moduleView1 == null) {
            close();
            return;
        }
        mBottomLayout.setVisibility(View.VISIBLE);
        mBottomLayout.addView(moduleView1);
        // A separate container type is used for the bottom slot here, chosen by
        // GRAVITY_POSITION_BOTTOM_NO_SLIDER (6).
        noSliderBottomDialogContainer = new CustomNoSliderBottomDialogContainer(mBottomLayout, mBgView, this);
        ((IModule) this.mModule).setWindow(noSliderBottomDialogContainer);
        noSliderBottomDialogContainer.show(true);
    }

    /**
     * 展示顶部类型的view
     */
    private void showTopView() {
        // Uses the top slot with a CustomTopDialogContainer. Otherwise it follows the
        // single-module flow.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mModule == null) {
            return;
        }
        View moduleView1 = this.mModule.initView(mTopLayout);
        if (moduleView1 == null) {
            close();
            return;
        }
        mTopLayout.setVisibility(View.VISIBLE);
        mTopLayout.addView(moduleView1);
        // The container gets the top slot and the shared background. The module receives it as its
        // window before show(true) runs.
        topContainer = new CustomTopDialogContainer(mTopLayout, mBgView, this);
        ((IModule) this.mModule).setWindow(topContainer);
        topContainer.show(true);
    }

    /**
     * 展示中间类型的view
     */
    private void showMiddleView() {
        // Handles the default position, since mGravityPosition is 0 (GRAVITY_POSITION_MIDDLE)
        // unless a factory sets it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mModule == null) {
            return;
        }
        View moduleView1 = this.mModule.initView(mMiddleLayout);
        if (moduleView1 == null) {
            close();
            return;
        }
        mMiddleLayout.setVisibility(View.VISIBLE);
        mMiddleLayout.addView(moduleView1);
        // needAnimationForMiddleView is true unless the three-argument getInstance passed false.
        // Only this container reads it.
        middleContainer = new CustomMiddleDialogContainer(mMiddleLayout, mBgView, this, needAnimationForMiddleView);
        middleContainer.setCanCloseByClickBg(canCloseByClickBg);
        ((IModule) this.mModule).setWindow(middleContainer);
        middleContainer.show(true);
    }

    /**
     * 展示中间且只有背景类型的view
     */
    private void showMiddleOnlyBgView() {
        // Shares the middle slot with showMiddleView, but uses a different container that takes
        // canCloseByClickBg through its constructor.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mModule == null) {
            return;
        }
        View moduleView1 = this.mModule.initView(mMiddleLayout);
        if (moduleView1 == null) {
            close();
            return;
        }
        mMiddleLayout.setVisibility(View.VISIBLE);
        mMiddleLayout.addView(moduleView1);
        middleOnlyBgContainer = new CustomerMiddleOnlyBgAlphaContainer(mMiddleLayout, mBgView, this, canCloseByClickBg);
        ((IModule) this.mModule).setWindow(middleOnlyBgContainer);
        middleOnlyBgContainer.show(true);
    }

    /**
     * 获取导航栏高度
     */
    private int getNavigationBarHeight() {
        // Looks the height up by resource name from the platform package. Any exception is
        // reported and logged, and the result is 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30825, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int navigationBarust = 0;
        try {
            Resources resources = mActivity.getResources();
            // getIdentifier returns 0 when the name is unknown. getDimensionPixelSize(0) then
            // throws, and the catch block makes the method return 0.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarust = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            AppUtil2.reportCatchException("dialog: getNavigationBarHeight", e);
            ZLog.infoFormat(TAG, "dialog: getNavigationBarHeight", e);
        }
        return navigationBarust;
    }

    /**
     * 判断该设备是否具有导航栏
     */
    private boolean checkDeviceHasNavigationBar(Context context) {
        // Infers a navigation bar from the absence of hardware keys.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30826, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean hasNavigation = true;
        try {
            //是否存在实体菜单键
            boolean hasMenuKey = ViewConfiguration.get(context)
                    .hasPermanentMenuKey();
            //是否存在返回键
            boolean hasBackKey = KeyCharacterMap
                    .deviceHasKey(KeyEvent.KEYCODE_BACK);
            // A permanent menu key or a hardware back key alone counts as no navigation bar. For
            // example, a device reporting a back key gives false.
            if (hasMenuKey || hasBackKey) {
                // 无导航栏
                hasNavigation = false;
            } else {
                // 有导航栏
                hasNavigation = true;
            }

        } catch (Exception e) {
            AppUtil2.reportCatchException("dialog: checkDeviceHasNavigationBar", e);
            ZLog.infoFormat(TAG, "dialog: checkDeviceHasNavigationBar", e);
            // A failed check is treated as no navigation bar.
            hasNavigation = false;
        }
        return hasNavigation;
    }

    /**
     * 判断该设备是否具有导航栏
     */
    private boolean checkHasNavigationBar(Context context) {
        // Starts from the platform config_showNavigationBar flag, then lets the qemu.hw.mainkeys
        // system property override it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30827, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean hasNavigation = false;
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("config_showNavigationBar",
                    "bool", "android");
            // A resource id of 0 means the flag is not defined, so hasNavigation keeps its default
            // false.
            if (resourceId > 0) {
                hasNavigation = resources.getBoolean(resourceId);
            }

            // 系统属性 qemu.hw.mainkeys 可覆盖上面的配置
            Class<?> c = Class.forName("android.os.SystemProperties");
            // SystemProperties.get is reached by reflection. Because it is static, passing the
            // Class object as the receiver to invoke is accepted.
            Method m = c.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(c,
                    "qemu.hw.mainkeys");

            // "1" forces false and "0" forces true. Any other value, including an empty or null
            // result, keeps the config flag's value.
            if ("1".equals(navBarOverride)) {
                // 无导航栏
                hasNavigation = false;
            } else if ("0".equals(navBarOverride)) {
                // 有导航栏
                hasNavigation = true;
            }
        } catch (Exception e) {
            // An exception keeps whatever hasNavigation held when it was thrown. For example, a
            // failure inside the reflection still returns the config value.
            AppUtil2.reportCatchException("dialog: checkHasNavigationBar", e);
            ZLog.infoFormat(TAG, "dialog: checkHasNavigationBar", e);
        }
        return hasNavigation;
    }

    /**
     * 关闭输入法
     */
    private void closeInputMethod() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog's own view does not exist yet when this runs, so the activity's window is used.
        if (!isAdded() || getActivity() == null) {
            // Without an attached activity there is no window token to hide the keyboard from, so
            // the method returns early.
            return;
        }
        // Asks the input method service, obtained from the application context, to hide the
        // keyboard bound to the activity's decor window, with no flags.
        InputMethodManager imm = (InputMethodManager) AppHelper.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Does nothing when the root view has not been inflated.
     */
    private void openHardWare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30831, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mDectorView != null) {
            mDectorView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * Switches the root back to software rendering at the start of the close animation. It is a
     * no-op without a root view.
     */
    private void closeHardWare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30832, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mDectorView != null) {
            mDectorView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * 设置显示状态为关闭状态
     */
    private void setShowStateClose() {
        // Clears both global flags together. onDestroy calls this after the view is removed or the
        // modules are ended.
        DialogState.isShow = false;
        DialogState.isAnimaion = false;
    }

    /**
     * 初始化一个实例
     */
    @NonNull
    public static DialogFragment getInstance(IMenuModule menuModule, int position) {
        // The module and position are stored in fields, and show() reads them later in
        // onViewCreated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menuModule, position}, null, changeQuickRedirect, true, 30820, new Class[]{IMenuModule.class, Integer.TYPE}, DialogFragment.class);
        if (result.isSupported) {
            return (DialogFragment) result.result;
        }
        DialogFragment dialogFragment = new DialogFragment();
        dialogFragment.mModule = menuModule;
        dialogFragment.mGravityPosition = position;
        return dialogFragment;
    }

    /**
     * Only positions GRAVITY_POSITION_ALL and GRAVITY_POSITION_BOTTOM_BOTTOM read mSecondModule.
     * Other positions ignore module2.
     */
    public static DialogFragment getInstance(IMenuModule module1, IMenuModule module2, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{module1, module2, position}, null, changeQuickRedirect, true, 30821, new Class[]{IMenuModule.class, IMenuModule.class, Integer.TYPE}, DialogFragment.class);
        if (result.isSupported) {
            return (DialogFragment) result.result;
        }
        DialogFragment dialogFragment = new DialogFragment();
        dialogFragment.mModule = module1;
        dialogFragment.mSecondModule = module2;
        dialogFragment.mGravityPosition = position;
        return dialogFragment;
    }

    /**
     * 初始化一个实例，position为中间展现时设置是否有动画
     */
    public static DialogFragment getInstance(IMenuModule menuModule, int position, boolean needAnimationForMiddleView) {
        // The boolean is passed to the proxy as a byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menuModule, position, needAnimationForMiddleView ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 30822, new Class[]{IMenuModule.class, Integer.TYPE, Boolean.TYPE}, DialogFragment.class);
        if (result.isSupported) {
            return (DialogFragment) result.result;
        }
        DialogFragment dialogFragment = new DialogFragment();
        dialogFragment.mModule = menuModule;
        dialogFragment.mGravityPosition = position;
        dialogFragment.needAnimationForMiddleView = needAnimationForMiddleView;
        return dialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Apart from the proxy check, this only forwards to the superclass.
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 30823, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 30824, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Everything that follows needs the root to be a ViewGroup. Otherwise nothing is shown.
        if (view != null && view instanceof ViewGroup) {
            mDectorView = (ViewGroup) view;
            // needCoverAll is set only by open(), where the fragment has no container.
            if (needCoverAll) {
                //将视图添加到顶层，用来做全局遮罩
                ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
                // The root is added straight to the window's decor view, so it overlays the whole
                // window instead of the content area.
                decorView.addView(mDectorView);
            }
            // The current mode is captured before the ADJUST_RESIZE change below, so onStop can
            // restore it.
            inputMethodMode = getActivity().getWindow().getAttributes().softInputMode;
            if (needDialogResize) {
                DebugLog.warn(TAG, "needDialogResize");
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            // show() runs only after the root is in place and the soft input mode is set.
            show();
            // Runs only in content-area mode with a translucent status bar. It pulls the root up
            // by a negative top margin of the cached value and lets it fit system windows.
            if (!needCoverAll && (getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                ViewGroup.LayoutParams params = mDectorView.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).topMargin = -CachedValueHolder.getCachedValue();
                }
                mDectorView.setFitsSystemWindows(true);
            }
            // Runs after show(), so the containers are created with the background even when it is
            // then hidden.
            dealBgVisible();
        }
    }

    /**
     * 处理遮罩层是否显示
     */
    private void dealBgVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns early if the view has not been inflated.
        if (mBgView == null || mDectorView == null) {
            return;
        }
        // With needBg false, the root is disabled and the background removed. setNeedBg must
        // therefore be called before the view is created.
        if (!needBg) {
            mDectorView.setEnabled(false);
            mBgView.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout without attaching it. For openAll the fragment manager puts it in
        // android.R.id.content. For open there is no container, and onViewCreated attaches it to
        // the decor view.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 30829, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        { NBSFragmentSession.fragmentOnCreateViewBegin(this, container); };
        // The slot layouts are looked up from this root by id and then used by the show routines.
        mDectorView = (ViewGroup) inflater.inflate(R.layout.yd, container, false);
        mMiddleLayout = mDectorView.findViewById(R.id.cgr);
        mBottomLayout = mDectorView.findViewById(R.id.nk);
        mTopLayout = mDectorView.findViewById(R.id.ei8);
        mBgView = (ZZDialogFrameLayout) mDectorView.findViewById(R.id.acm);
        // Applies a rect set earlier by addBlankRect to the background layer.
        if (rect != null) {
            mBgView.addNoBgRightAndBottomRect(rect);
        }
        mSecondBottomLayout = mDectorView.findViewById(R.id.nm);
        { NBSFragmentSession.fragmentOnCreateViewEnd(this); };
        return mDectorView;
    }

    /**
     * Only read when show() builds the bottom, middle or middle-only-background container.
     */
    public void setCanCloseByClickBg(boolean canCloseByClickBg) {
        this.canCloseByClickBg = canCloseByClickBg;
    }

    /**
     * 关闭所有的弹层
     */
    @Override
    public void close() {
        // Dismisses through the activity's back press, which pops the back-stack entry that the
        // open methods add.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isClosing) {
            return;
        }
        // isClosing is set before the back press. A later startClosingAnimation call from the exit
        // animation or onDetach then returns at once, so this path skips the containers' close
        // animations.
        isClosing = true;
        DialogState.isAnimaion = false;
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
        // isShow is cleared after the back press is dispatched. isAnimaion was cleared before it.
        DialogState.isShow = false;
    }

    /**
     * 带动画关闭弹出框，对外提供
     */
    @Override
    public void closeWithAnimation() {
        // Starts only the containers' close animations. It does not itself pop the fragment or
        // touch the back stack.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30847, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startClosingAnimation();
    }

    /**
     * 加个防重复
     */
    private volatile boolean isClosing = false;
    /**
     * 集中管理各容器的关闭动画，只执行一次
     */
    private void startClosingAnimation() {
        // Can be reached from closeWithAnimation, the exit animation, onDetach and onDestroy. The
        // isClosing guard makes the first caller the only one that runs it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30845, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (isClosing) {
            return;
        }
        isClosing = true;
        DialogState.isShow = false;
        closeHardWare();
        // Only the container that the chosen show routine created is non-null. Each one that
        // exists is closed with a null argument.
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

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Replaces the exit animation so the fragment stays on screen while the containers animate
        // out. Enter animations use the default.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transit, enter ? (byte) 1 : (byte) 0, nextAnim}, this, changeQuickRedirect, false, 30844, new Class[]{Integer.TYPE, Boolean.TYPE, Integer.TYPE}, Animation.class);
        if (result.isSupported) {
            return (Animation) result.result;
        }
        if (!enter) {
            // 退出时保持不透明，等待容器的关闭动画执行完成
            startClosingAnimation();
            // Alpha goes from 1 to 1, so nothing fades. It only holds the view for 360 ms.
            Animation anim = new AlphaAnimation(1, 1);
            anim.setDuration(360);
            return anim;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cleanup depends on whether the root was attached to the decor view, the cover mode, or
        // to the content container.
        super.onDestroy();
        // In cover mode the fragment manager did not place the view, so realClose must remove it
        // from the decor view itself.
        if (needCoverAll) {
            if (!isClosing) {
                // If no close was started yet, the close animation runs now. Removal waits 360 ms,
                // the same span as the exit hold in onCreateAnimation.
                startClosingAnimation();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    // Instrumentation handle attached to the posted runnable. The run method
                    // brackets its work with the pre and post hooks.
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30855, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        realClose();
                        setShowStateClose();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, 360);
            } else {
                // A close already began elsewhere, so the view is removed and the state cleared at
                // once.
                realClose();
                setShowStateClose();
            }
        } else {
            // In content-area mode the fragment manager removes the view, so only the modules are
            // ended.
            notifyEnd();
            setShowStateClose();
        }

        // Runs after either cleanup path, once this layer is destroyed.
        if (isNeedPollMessage) {
            PopupWindowManager.Companion.getInstance().pollMessage(11);
        }
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30851, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        // A last chance to start the close animation if nothing else did. The isClosing guard
        // makes this a no-op otherwise.
        startClosingAnimation();
    }

    private void notifyEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30850, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Each module that is present is told the layer has ended. This runs once per destroy,
        // either directly or through realClose.
        if (mModule != null) {
            mModule.end();
        }
        if (mSecondModule != null) {
            mSecondModule.end();
        }

    }

    private void realClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only detaches the root if it still has a parent. This makes a second call harmless to
        // the view tree, though notifyEnd still runs.
        if (mDectorView != null && mDectorView.getParent() != null) {
            ((ViewGroup) this.mDectorView.getParent()).removeView(mDectorView);
        }
        notifyEnd();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // Restores the soft input mode captured in onViewCreated and undoes the ADJUST_RESIZE
        // switch.
        this.getActivity().getWindow().setSoftInputMode(inputMethodMode);
    }

    /**
     * Only the plain bottom container reads this, when showBottomView builds it.
     */
    private boolean needInterceptDownWhenOut;

    /**
     * Must be set before the view is shown to reach the bottom container.
     */
    public void setNeedInterceptDownWhenOut(boolean needInterceptDownWhenOut) {
        this.needInterceptDownWhenOut = needInterceptDownWhenOut;
    }

    /**
     * Reports the stored flag. Containers that read it got it when they were created.
     */
    public boolean isCanCloseByClickBg() {
        return canCloseByClickBg;
    }

    public boolean isNeedBg() {
        return this.needBg;
    }

    /**
     * Read once in dealBgVisible after show(), so it has to be set before the view is created.
     */
    public void setNeedBg(boolean needBg) {
        this.needBg = needBg;
    }

    /**
     * 添加到 android.R.id.content 中显示
     */
    public void openAll(FragmentManager fragmentManager) {
        // Adds the fragment to android.R.id.content with a back-stack entry. needCoverAll stays
        // false, so the root lives in the content area.
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 30843, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns silently on a missing or destroyed manager. DialogState stays unchanged.
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        // The flag is raised before the commit, which allowing state loss lets run even after the
        // activity has saved its state.
        DialogState.isShow = true;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(android.R.id.content, this);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * 添加到 android.R.id.content 中显示
     */
    public void openChangeServerView(FragmentManager fragmentManager) {
        // Follows the same steps as openAll: content-area placement, a back-stack entry and a
        // state-loss-tolerant commit.
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 30842, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        DialogState.isShow = true;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(android.R.id.content, this);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Cover-mode entry point. The fragment is added without a container, and onViewCreated hangs
     * its root on the decor view.
     */
    public void open(FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 30841, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        // Must be set before the commit, because onViewCreated and onDestroy branch on it.
        this.needCoverAll = true;
        DialogState.isShow = true;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added by tag with no container id. The back-stack entry lets close() dismiss it through
        // the back press.
        transaction.add(this, TAG);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 设置弹出输入法时是否需要调整界面大小，默认为true
     */
    public void setNeedDialogResize(boolean needDialogResize) {
        // Read in onViewCreated. Setting it to false leaves the activity's soft input mode
        // unchanged.
        this.needDialogResize = needDialogResize;
    }

    /**
     * 弹出输入法时是否需要调整界面大小
     */
    private boolean needDialogResize = true;

    /**
     * Stored for onDestroy, which polls PopupWindowManager when it is true.
     */
    public void setNeedPollMessage(boolean needPollMessage) {
        this.isNeedPollMessage = needPollMessage;
    }

    @Override
    public void onResume() {
        // Apart from the proxy check, the instrumentation begin and end hooks bracket the
        // superclass call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        // Same pattern as onResume: the instrumentation hooks wrap super.onStart.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
