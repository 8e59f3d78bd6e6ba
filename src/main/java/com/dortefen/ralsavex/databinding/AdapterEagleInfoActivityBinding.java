/*
 * Declares, as an abstract ViewDataBinding, the thirteen views of layout fo that a subclass finds
 * and passes in: image, frame, linear, constraint and text views. Callers get a binding through
 * the static inflate and bind methods. The overloads without a component each offer the call to
 * the Robust PatchProxy first. Otherwise they add DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one. Those end in ViewDataBinding.inflateInternal or the
 * inherited bind, which produce the concrete binding that data binding maps to layout fo.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class AdapterEagleInfoActivityBinding extends ViewDataBinding {

    /**
     * Read by each PatchProxy.proxy call in this class; the overloads that take a component never
     * consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivRightArrowDown;

    @NonNull
    public final ImageView ivRightArrowUp;

    @NonNull
    public final ImageView ivRightSingleArrow;

    @NonNull
    public final ConstraintLayout layoutActivity;

    @NonNull
    public final LinearLayout layoutActivityExpandedTitle;

    @NonNull
    public final FrameLayout layoutActivityExpandedTitleContainer;

    @NonNull
    public final LinearLayout layoutItemContainer;

    @NonNull
    public final FrameLayout layoutRightArrow;

    @NonNull
    public final ConstraintLayout layoutSingleActivity;

    @NonNull
    public final TextView tvActivityDesc;

    @NonNull
    public final TextView tvActivityExpandedDesc;

    @NonNull
    public final TextView tvActivityExpandedTitle;

    @NonNull
    public final TextView tvActivityTag;

    /**
     * Stores views the subclass has already resolved, in the given order. _localFieldCount is
     * passed up so ViewDataBinding can size its tracking of observed fields.
     */
    public AdapterEagleInfoActivityBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           ImageView ivRightArrowDown,
                                           ImageView ivRightArrowUp,
                                           ImageView ivRightSingleArrow,
                                           ConstraintLayout layoutActivity,
                                           LinearLayout layoutActivityExpandedTitle,
                                           FrameLayout layoutActivityExpandedTitleContainer,
                                           LinearLayout layoutItemContainer,
                                           FrameLayout layoutRightArrow,
                                           ConstraintLayout layoutSingleActivity,
                                           TextView tvActivityDesc,
                                           TextView tvActivityExpandedDesc,
                                           TextView tvActivityExpandedTitle,
                                           TextView tvActivityTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightArrowDown = ivRightArrowDown;
        this.ivRightArrowUp = ivRightArrowUp;
        this.ivRightSingleArrow = ivRightSingleArrow;
        this.layoutActivity = layoutActivity;
        this.layoutActivityExpandedTitle = layoutActivityExpandedTitle;
        this.layoutActivityExpandedTitleContainer = layoutActivityExpandedTitleContainer;
        this.layoutItemContainer = layoutItemContainer;
        this.layoutRightArrow = layoutRightArrow;
        this.layoutSingleActivity = layoutSingleActivity;
        this.tvActivityDesc = tvActivityDesc;
        this.tvActivityExpandedDesc = tvActivityExpandedDesc;
        this.tvActivityExpandedTitle = tvActivityExpandedTitle;
        this.tvActivityTag = tvActivityTag;
    }

    @NonNull
    public static AdapterEagleInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels to the patch boxed as a Byte of 1 or 0, since the argument array
        // holds only objects.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5628, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoActivityBinding.class);
        if (result.isSupported) return (AdapterEagleInfoActivityBinding) result.result;
        // DataBindingUtil.getDefaultComponent returns the component set with setDefaultComponent,
        // or null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterEagleInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5629, new Class[]{LayoutInflater.class}, AdapterEagleInfoActivityBinding.class);
        if (result.isSupported) return (AdapterEagleInfoActivityBinding) result.result;
        // Goes to the two-argument overload, which inflates with a null root and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from layout fo instead of inflating a new one.
     */
    public static AdapterEagleInfoActivityBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5630, new Class[]{View.class}, AdapterEagleInfoActivityBinding.class);
        if (result.isSupported) return (AdapterEagleInfoActivityBinding) result.result;
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // inflateInternal inflates layout fo through DataBindingUtil, which returns the binding
        // class data binding links to that layout; the type argument only fixes the return type.
        return ViewDataBinding.<AdapterEagleInfoActivityBinding>inflateInternal(inflater, R.layout.fo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // A null root and false attach leave the new view unattached, so no parent layout params
        // are applied.
        return ViewDataBinding.<AdapterEagleInfoActivityBinding>inflateInternal(inflater, R.layout.fo, null, false, component);
    }

    @Deprecated
    public static AdapterEagleInfoActivityBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // Resolves to the inherited static ViewDataBinding.bind, which takes the component first
        // and returns a plain ViewDataBinding, hence the cast.
        return (AdapterEagleInfoActivityBinding) bind(component, view, R.layout.fo);
    }
}
