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
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.view.GoodsAroundMapView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

/**
 * Data binding for R.layout.by with eleven views that carry IDs, filled by
 * ActivitySelectLocationV2BindingImpl. Six IDs match those ActivitySelectLocationBinding looks up,
 * but here layoutMap is a ConstraintLayout rather than a ZZRelativeLayout.
 */
public abstract class ActivitySelectLocationV2Binding extends ViewDataBinding {
    /**
     * Every PatchProxy.proxy call below receives this field. A result that reports isSupported
     * replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZView center;
    @NonNull
    public final RoundConstraintLayout containerLocationsInfo;
    @NonNull
    public final ZZImageView imgHeadBarLeft;
    @NonNull
    public final ZZImageView ivLocation;
    @NonNull
    public final ConstraintLayout layoutHeadBar;
    @NonNull
    public final ConstraintLayout layoutMap;
    @NonNull
    public final ZZTextView locationSearch;
    @NonNull
    public final GoodsAroundMapView mapView;
    @NonNull
    public final HeaderFooterRecyclerView recyclerPoi;
    @NonNull
    public final ZZTextView tvDraftTable;
    @NonNull
    public final ZZTextView tvHeadBarTitle;

    /**
     * Parameter order is the contract with the subclass constructor, which passes binding slots in
     * exactly this order. Reordering here without changing it there swaps views or fails a cast.
     */
    public ActivitySelectLocationV2Binding(Object bindingComponent, View root, int localFieldCount,
                                           ZZView center, RoundConstraintLayout containerLocationsInfo,
                                           ZZImageView imgHeadBarLeft, ZZImageView ivLocation,
                                           ConstraintLayout layoutHeadBar, ConstraintLayout layoutMap,
                                           ZZTextView locationSearch, GoodsAroundMapView mapView,
                                           HeaderFooterRecyclerView recyclerPoi, ZZTextView tvDraftTable,
                                           ZZTextView tvHeadBarTitle) {
        // localFieldCount sizes the observed-field tracking in ViewDataBinding. The shown subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.center = center;
        this.containerLocationsInfo = containerLocationsInfo;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.ivLocation = ivLocation;
        this.layoutHeadBar = layoutHeadBar;
        this.layoutMap = layoutMap;
        this.locationSearch = locationSearch;
        this.mapView = mapView;
        this.recyclerPoi = recyclerPoi;
        this.tvDraftTable = tvDraftTable;
        this.tvHeadBarTitle = tvHeadBarTitle;
    }

    /**
     * This inflater use default binding bindingComponent
     *
     * @param inflater The LayoutInflater used when inflating.
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySelectLocationV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Arguments are boxed in an Object array matched by position to the class array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 5313, new Class[]{
                LayoutInflater.class}, ActivitySelectLocationV2Binding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectLocationV2Binding) proxyResult.result;
        }
        // Ends in the deprecated overload with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This inflater use default binding bindingComponent
     *
     * @param inflater     The LayoutInflater used when inflating.
     * @param root         The optional parent of the inflated hierarchy.
     * @param attachToRoot Whether to attach the inflated hierarchy to the parent. If
     *                     false, root is only used to create the correct subclass of LayoutParams.
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySelectLocationV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0, while the class array declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 5312, new Class[]{
                LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivitySelectLocationV2Binding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectLocationV2Binding) proxyResult.result;
        }
        // Adds the default component and reaches the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to provide the DataBindingComponent. The  bindingComponent must match
     * the one used to bind the view tree.
     *
     * @param inflater          The LayoutInflater used when inflating.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding instance.
     */
    @Deprecated
    @NonNull
    public static ActivitySelectLocationV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Not routed through PatchProxy, so only the calling overloads can be patched.
        return inflate(inflater, null, false, bindingComponent);
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to provide the DataBindingComponent. The  bindingComponent must match
     * the one used to bind the view tree.
     *
     * @param inflater          The LayoutInflater used when inflating.
     * @param root             The optional parent of the inflated hierarchy.
     * @param attachToRoot     Whether to attach the inflated hierarchy to the parent. If
     *                         false, root is only used to create the correct subclass of LayoutParams.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding instance.
     */
    @Deprecated
    @NonNull
    public static ActivitySelectLocationV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.by here and in bind below must name the same layout.
        return ViewDataBinding.<ActivitySelectLocationV2Binding>inflateInternal(inflater, R.layout.by, root, attachToRoot, bindingComponent);
    }


    /**
     * Use default binding bindingComponent to bind view tree to the binding instance.
     *
     * @param view The root view of inflated view tree
     * @return The binding instance.
     */
    public static ActivitySelectLocationV2Binding bind(@NonNull View view) {
        // Same patch check. Without a patch the default component is used.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view}, null, changeQuickRedirect, true, 5314,
                new Class[]{View.class}, ActivitySelectLocationV2Binding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectLocationV2Binding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to provide the DataBindingComponent. The  bindingComponent must match
     * the one used to bind the view tree.
     * <p>
     * Use  bindingComponent to bind view tree to the binding instance.
     *
     * @param view             The root view of inflated view tree
     * @param bindingComponent The bindingComponent to be propagated to this binding.
     * @return The binding instance.
     */
    @Deprecated
    public static ActivitySelectLocationV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a tree inflated from R.layout.by, or the cast can fail.
        return (ActivitySelectLocationV2Binding) bind(bindingComponent, view, R.layout.by);
    }
}
