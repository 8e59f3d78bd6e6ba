/*
 * Swaps a content view for a placeholder that shows the loading, empty, failure or error state,
 * and swaps it back on success. attachTo takes an Activity or a View and records the content's
 * parent, its index there and its layout params. setContentView then starts in SUCCESS. Every show
 * method goes through applyState, which first lets the subclass store the message. It then moves
 * views only when crossing between SUCCESS and another state, and finally calls onStateChanged so
 * the subclass redraws. With a recorded parent, this layout sits in that parent only while a
 * non-success state shows; without one, the content and placeholder both stay inside it.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;

import ui.placeholder.PlaceHolderRetryListener;

/**
 * 占位图抽象基类
 */
public abstract class IPlaceHolderLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 状态类型
     */
    public enum State {
        /**
         * Only SUCCESS shows the content. The other four states all show the placeholder view and
         * differ only in what the subclass draws.
         */
        LOADING, EMPTY, FAILURE, ERROR, SUCCESS;

        public static ChangeQuickRedirect changeQuickRedirect;
    }
    
    // 占位视图
    public View placeHolderView;
    // 占位视图是否初始化
    public boolean placeHolderInflated;
    // 内容视图
    public View contentView;
    // 状态
    public State state = State.SUCCESS;
    /**
     * Null until the first applyState, so that first call always runs the view swap for its state.
     */
    public State lastState = null;
    /**
     * These are the states in which a tap on the placeholder counts as a retry. isClickableState
     * scans this array, so an empty array makes no state clickable.
     */
    public State[] clickableStates = {State.ERROR};
    
    // 父容器
    public ViewGroup parentGroup;
    /**
     * The content's position inside parentGroup. The Activity path always uses 0, the first child
     * of the content frame.
     */
    public int contentIndex;
    /**
     * The content's own layout params. They are reused whenever the content or this layout is put
     * back at contentIndex, so both take the same place and size.
     */
    public ViewGroup.LayoutParams contentLayoutParams;
    
    // 正常的距离顶部margin的default值为 77dp
    public static int normalTopMargin;
    // 为true时使用compactTopMargin做为顶部margin
    public boolean useCompactMargin = false;
    // 紧凑型状态下的距离顶部margin的default值为 30dp
    public static int compactTopMargin;
    
    /**
     * Color int applied to the placeholder when it is inflated; 0 is fully transparent.
     * setPlaceHolderBackgroundColor keeps this value current.
     */
    public int backgroundColor = 0;

    static {
        // Both margins are converted from dp to pixels once, when the class loads.
        MathUtil mathUtil = UtilExport.MATH;
        normalTopMargin = mathUtil.dp2px(77.0F);
        compactTopMargin = mathUtil.dp2px(30.0F);
    }

    public IPlaceHolderLayout(@NonNull Context context) {
        super(context);
    }
    
    public IPlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IPlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * 填充的临时View的LayoutId
     *
     * @return 临时填充View的REs Id
     */
    public abstract int getLayoutId();
    
    /**
     * View初始化完成的回调
     *
     * @param inflatedView 新生成的View
     */
    public abstract void onViewInflated(View inflatedView);
    
    /**
     * 某些状态下是否可以点击，默认实现是仅在Error下可以点击
     *
     * @return 某些状态下是否可以点击
     */
    public boolean isClickableState() {
        // A linear scan by identity, which is enough for enum constants. With the default array
        // this returns true only in ERROR.
        for (int i = 0; i < clickableStates.length; i++) {
            if (this.state == clickableStates[i]) return true;
        }
        return false;
    }
    
    /**
     * 设置内部是哪些状态是可以点击的
     *
     * @param stateArrays 可点击的状态数组
     */
    public void setAvailableStateForClick(State[] stateArrays) {
        // The array is kept as passed, not copied.
        this.clickableStates = stateArrays;
    }
    
    /**
     * 更新各个状态下的文字信息
     *
     * @param state   对应的状态
     * @param message 需要更新为的UI数据
     */
    public abstract void updateStateText(State state, String message);
    
    /**
     * 状态改变的通知
     *
     * @param state 新状态
     */
    public abstract void onStateChanged(State state);
    
    /**
     * 将View从其父容器中移除
     */
    public final void removeFromParent(View view) {
        // PatchProxy.proxy lets an installed Robust patch take over this method; when it reports
        // isSupported, the body is skipped. The same guard opens the other methods in this class.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 93303, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null view, or one with no parent, is left as it is. Callers can therefore call this
        // without checking where the view currently sits.
        if (view == null || view.getParent() == null) {
            return;
        }
        ((ViewGroup) view.getParent()).removeView(view);
    }
    
    public void attachTo(@NonNull Object target) {
        if (!PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 93305, new Class[]{Object.class}, Void.TYPE).isSupported) {
            // Attaches without a callback, so taps reach no retry handler until
            // setPlaceHolderCallback is called.
            attachTo(target, null);
        }
    }
    
    /**
     * 正式接入PlaceHolderLayout的方法，可直接传入 Activity 或者 View
     *
     * @param target 目标对象
     */
    public void attachTo(@NonNull Object target, @Nullable PlaceHolderCallback callback) {
        if (PatchProxy.proxy(new Object[]{target, callback}, this, changeQuickRedirect, false, 93304, new Class[]{Object.class, PlaceHolderCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup viewGroup = null;
        View contentView = null;
        int contentIndex = 0;
        // For an Activity, the content is the first child of the window's content frame, at index
        // 0.
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            viewGroup = ((ViewGroup) activity.findViewById(android.R.id.content));
            contentView = viewGroup.getChildAt(0);
        } else if (target instanceof View) {
            // For a View, its parent and its index in that parent are looked up. A view with no
            // parent leaves viewGroup null, and setContentView then simply wraps the view inside
            // this layout.
            View tempView = (View) target;
            contentView = tempView;
            viewGroup = (ViewGroup) tempView.getParent();
            if (viewGroup != null) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child == target) {
                        contentIndex = i;
                        break;
                    }
                }
            }
        } else {
            // Any other target type is ignored, and nothing is recorded.
            return;
        }
        ViewGroup.LayoutParams lp = null;
        // This layout takes the content's exact slot: the content is removed at its index, and
        // this layout is inserted there with the content's params. For example, content third in
        // its parent (index 2) is replaced by this layout at index 2.
        if (viewGroup != null) {
            lp = contentView.getLayoutParams();
            viewGroup.removeViewAt(contentIndex);
            viewGroup.addView(this, contentIndex, lp);
        }
        // Parent info must be stored before setContentView. Its SUCCESS transition uses this info
        // to put the content straight back into its slot and to detach this layout again.
        this.parentGroup = viewGroup;
        this.contentIndex = contentIndex;
        this.contentLayoutParams = lp;
        setPlaceHolderCallback(callback);
        setContentView(contentView);
    }
    
    /**
     * Records the content's parent, its index there and its layout params, as attachTo does; must
     * run before setContentView.
     */
    public void setParentInfo(ViewGroup parentGroup, int contentIndex, ViewGroup.LayoutParams contentLayoutParams) {
        this.parentGroup = parentGroup;
        this.contentIndex = contentIndex;
        this.contentLayoutParams = contentLayoutParams;
    }

    /**
     * 对外暴露设置背景颜色的方法
     *
     * @param color 背景颜色
     */
    public void setPlaceHolderBackgroundColor(int color) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(color)}, this, changeQuickRedirect, false, 93290, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Before the first non-success state there is no placeholder yet. The color is kept in
        // backgroundColor and applied when the placeholder is inflated.
        if (placeHolderView != null) {
            placeHolderView.setBackgroundColor(color);
        }
        backgroundColor = color;
    }
    
    /**
     * 展示成功
     */
    public void showSuccess() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93291, new Class[0], Void.TYPE).isSupported) {
            setInnerState(State.SUCCESS);
        }
    }
    
    /**
     * Shows the content, as showSuccess.
     */
    public void showContent() {
        showSuccess();
    }

    /**
     * 展示失败
     */
    public void showError() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93292, new Class[0], Void.TYPE).isSupported) {
            setInnerState(State.ERROR);
        }
    }
    
    /**
     * 展示失败，并展示自定义文案
     */
    public void showErrorMessage(@NonNull String errorText) {
        if (!PatchProxy.proxy(new Object[]{errorText}, this, changeQuickRedirect, false, 93297, new Class[]{String.class}, Void.TYPE).isSupported) {
            // The message reaches updateStateText before the state is shown. showEmptyMessage,
            // showLoadingMessage and showFailureMessage work the same way for their states.
            applyState(State.ERROR, errorText);
        }
    }
    
    /**
     * 展示为空
     */
    public void showEmpty() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93293, new Class[0], Void.TYPE).isSupported) {
            setInnerState(State.EMPTY);
        }
    }
    
    /**
     * 展示为空，并展示自定义文案
     */
    public void showEmptyMessage(@NonNull String errorText) {
        if (!PatchProxy.proxy(new Object[]{errorText}, this, changeQuickRedirect, false, 93298, new Class[]{String.class}, Void.TYPE).isSupported) {
            applyState(State.EMPTY, errorText);
        }
    }
    
    /**
     * 展示加载
     */
    public void showLoading() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93295, new Class[0], Void.TYPE).isSupported) {
            setInnerState(State.LOADING);
        }
    }
    
    /**
     * 展示失败
     */
    public void showFailure() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93294, new Class[0], Void.TYPE).isSupported) {
            setInnerState(State.FAILURE);
        }
    }
    
    /**
     * 展示失败并且显示自定义文案
     */
    public void showFailureMessage(@NonNull String errorText) {
        if (!PatchProxy.proxy(new Object[]{errorText}, this, changeQuickRedirect, false, 93299, new Class[]{String.class}, Void.TYPE).isSupported) {
            applyState(State.FAILURE, errorText);
        }
    }
    
    /**
     * Passes no message, so the subclass keeps whatever text it already holds for that state.
     */
    private void setInnerState(State state) {
        if (!PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 93287, new Class[]{State.class}, Void.TYPE).isSupported) {
            applyState(state, null);
        }
    }
    
    /**
     * 获取当前的状态
     *
     * @return 当前的状态
     */
    public State getState() {
        return state;
    }
    
    /**
     * 展示为加载，并展示自定义文案
     */
    public void showLoadingMessage(@NonNull String errorText) {
        if (!PatchProxy.proxy(new Object[]{errorText}, this, changeQuickRedirect, false, 93300, new Class[]{String.class}, Void.TYPE).isSupported) {
            applyState(State.LOADING, errorText);
        }

    }

    /**
     * 状态更新
     *
     * @param newState 新状态
     * @param message  需要显示的UI文本，可为空
     */
    public final void applyState(State newState, String message) {
        View view;
        if (!PatchProxy.proxy(new Object[]{newState, message}, (Object) this, changeQuickRedirect, false, 93288, new Class[]{State.class, String.class}, Void.TYPE).isSupported) {
            // The state is set first, so both updateStateText and onStateChanged see the new
            // value.
            this.state = newState;
            // Messages are stored before any view moves, so onStateChanged can read them when it
            // redraws.
            updateStateText(state, message);
            // The view hierarchy changes only on the first call or when crossing between SUCCESS
            // and a non-success state. For example, LOADING then ERROR gives false != false, so
            // only the text update and onStateChanged run.
            if (lastState == null || (lastState == State.SUCCESS) != (this.state == State.SUCCESS)) {
                if (this.state == State.SUCCESS) {
                    if (!PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 93301, new Class[0], Void.TYPE).isSupported) {
                        // Going to SUCCESS, the content is taken out of this layout and made
                        // visible. With a parent, the content goes back to its original index and
                        // this layout is removed. With no parent, the content stays inside this
                        // layout and the placeholder is removed.
                        if (contentView != null) {
                            removeFromParent(contentView);
                            contentView.setVisibility(View.VISIBLE);
                            if (parentGroup != null) {
                                removeFromParent(this);
                                parentGroup.addView(contentView, contentIndex, contentLayoutParams);
                            } else {
                                addView(contentView);
                                view = placeHolderView;
                                if (view != null) {
                                    removeFromParent(view);
                                }
                            }
                        } else {
                            view = placeHolderView;
                            if (view != null) {
                                removeFromParent(view);
                            }
                        }
                        if (placeHolderView != null) {
                            placeHolderView.setVisibility(GONE);
                        }
                    }
                } else {
                    if (!PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 93286, new Class[0], Void.TYPE).isSupported) {
                        // The placeholder is inflated only once, on the first non-success state.
                        // Inflation uses this layout for layout params but does not attach the
                        // view; addView does that, and the subclass then wires its views in
                        // onViewInflated.
                        if (placeHolderView == null) {
                            placeHolderView = LayoutInflater.from(getContext()).inflate(getLayoutId(), (ViewGroup) this, false);
                            addView(placeHolderView);
                            placeHolderView.setBackgroundColor(backgroundColor);
                            onViewInflated(placeHolderView);
                            // Set before onStateChanged runs; the subclass checks this flag before
                            // touching its views.
                            placeHolderInflated = true;
                            view = placeHolderView;
                            view.setOnClickListener(new PlaceHolderRetryListener(this));
                        }
                    }
                    if (!PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 93302, new Class[0], Void.TYPE).isSupported) {
                        // Going to a non-success state, the content moves inside this layout and
                        // is hidden, and this layout takes the content's slot in parentGroup. With
                        // no parent, the placeholder is removed and added again so that it comes
                        // after the content and draws above it.
                        if (contentView != null) {
                            removeFromParent(contentView);
                            addView(contentView);
                            contentView.setVisibility(View.GONE);
                            if (parentGroup != null) {
                                removeFromParent(this);
                                parentGroup.addView(this, contentIndex, contentLayoutParams);
                            } else {
                                View view2 = placeHolderView;
                                if (view2 != null) {
                                    removeFromParent(view2);
                                    addView(placeHolderView);
                                }
                            }
                        } else {
                            View view3 = placeHolderView;
                            if (view3 != null) {
                                removeFromParent(view3);
                                addView(placeHolderView);
                            }
                        }
                        if (placeHolderView != null) {
                            placeHolderView.setVisibility(VISIBLE);
                        }
                    }
                }
            }
            // onStateChanged runs on every call, including state-to-state moves that skip the
            // swap. lastState is updated only after it.
            onStateChanged(state);
            lastState = this.state;
        }

    }
    
    /**
     * 设置Content的View
     *
     * @param contentView 内容的根View
     */
    public void setContentView(View contentView) {
        if (!PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 93289, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.contentView = contentView;
            // With no recorded parent, the content becomes a child of this layout, and this layout
            // fills its own parent (-1 is MATCH_PARENT). With a parent, the content is not added
            // here; the SUCCESS transition puts it back in its slot.
            if (parentGroup == null && contentView != null) {
                addView(contentView);
                setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            }
            // Every call resets the state to SUCCESS, so newly set content is shown at once.
            setInnerState(State.SUCCESS);
        }

    }
    
    public void setPlaceHolderCallback(PlaceHolderCallback callback) {
        this.callback = callback;
    }
    
    /**
     * Set by setPlaceHolderCallback or attachTo. Subclasses call onRetry on it when a clickable
     * state is tapped.
     */
    public PlaceHolderCallback callback;
    
    @Deprecated
    public void setState(State state) {
        // Applies the state with no message, like the show methods.
        setInnerState(state);
    }
}
