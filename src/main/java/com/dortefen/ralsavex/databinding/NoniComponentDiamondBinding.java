package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.ScrollIndicator;
import com.ralsavex.home.view.RecyclerViewAtViewPager2;

/**
 * Abstract data binding for R.layout.axd. The four view fields are final and set once, from the
 * views the subclass finds in the inflated hierarchy.
 */
public abstract class NoniComponentDiamondBinding extends ViewDataBinding {

    /**
     * Every PatchProxy.proxy call in this class reads this hook. When a call is reported as
     * supported, the proxied result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clDiamondArea;

    @NonNull
    public final ScrollIndicator diamondIndicator;

    @NonNull
    public final RecyclerViewAtViewPager2 rvBrandWall;

    @NonNull
    public final RecyclerViewAtViewPager2 rvDiamond;

    /**
     * The subclass chooses which found view goes into each parameter. Swapping two arguments of
     * the same type, such as the two RecyclerViewAtViewPager2 fields, compiles but binds the wrong
     * view.
     */
    public NoniComponentDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDiamondArea, ScrollIndicator diamondIndicator, RecyclerViewAtViewPager2 rvBrandWall, RecyclerViewAtViewPager2 rvDiamond) {
        super(_bindingComponent, _root, _localFieldCount);
            this.clDiamondArea = clDiamondArea;
            this.diamondIndicator = diamondIndicator;
            this.rvBrandWall = rvBrandWall;
            this.rvDiamond = rvDiamond;
    }

    /**
     * Inflates a view and binds it, does not set the content view of the activity.
     * @param inflater the LayoutInflater associated with the Context
     * @param parent the parent view for the inflated view, used to correctly calculate layout params.
     * @param attachToParent If true, the view inflated will be added as a child to parent. Otherwise,
     * it is not added but only used to determine the LayoutParams.
     * @return the binding for the inflated view.
     */
    @NonNull
    public static NoniComponentDiamondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) so it fits the Object[]
        // argument list. The Class[] still lists boolean.class, so the signature matches this
        // overload.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10779, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NoniComponentDiamondBinding.class);
        return proxyResult.isSupported
                ? (NoniComponentDiamondBinding)proxyResult.result
                : inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view and binds it, does not set the content view of the activity.
     * @param inflater the LayoutInflater associated with the Context
     * @param parent the parent view for the inflated view, used to correctly calculate layout params.
     * @param attachToParent If true, the view inflated will be added as a child to parent. Otherwise,
     * it is not added but only used to determine the LayoutParams.
     * @param bindingComponent the component for DataBinding.
     * @return the binding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static NoniComponentDiamondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent) {
        // All inflate and bind overloads name the same layout id, so changing it here means
        // changing every overload.
        return ViewDataBinding.<NoniComponentDiamondBinding>inflateInternal(inflater, R.layout.axd, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a view and binds it, does not set the content view of the activity.
     * @param inflater the LayoutInflater associated with the Context
     * @return the binding for the inflated view.
     */
    @NonNull
    public static NoniComponentDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10780, new Class[]{LayoutInflater.class}, NoniComponentDiamondBinding.class);
        return proxyResult.isSupported
                ? (NoniComponentDiamondBinding)proxyResult.result
                : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view and binds it, does not set the content view of the activity.
     * @param inflater the LayoutInflater associated with the Context
     * @param bindingComponent the component for DataBinding.
     * @return the binding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static NoniComponentDiamondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the returned root gets no layout params
        // from a parent. The caller has to add it to a container.
        return ViewDataBinding.<NoniComponentDiamondBinding>inflateInternal(inflater, R.layout.axd, null, false, bindingComponent);
    }

    /**
     * Bind a view to an already inflated one, does not set the content view of the activity.
     * @param view The root view of the inflated layout.
     * @return the binding for rootView.
     */
    public static NoniComponentDiamondBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10781, new Class[]{View.class}, NoniComponentDiamondBinding.class);
        return proxyResult.isSupported
                ? (NoniComponentDiamondBinding)proxyResult.result
                : bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view to an already inflated one, does not set the content view of the activity.
     * @param view The root view of the inflated layout.
     * @param bindingComponent the component for DataBinding.
     * @return the binding for rootView.
     */
    @Deprecated
    public static NoniComponentDiamondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an R.layout.axd hierarchy. The layout id decides which
        // binding class is created for it.
        return (NoniComponentDiamondBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.axd);
    }

}
