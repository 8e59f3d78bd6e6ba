/*
 * Declares the binding for one promotion row of layout R.layout.ag4. It holds the row's two
 * TextViews and two bindable variables, a SaleInfoItemVo and an OrderConfirmViewModel, and offers
 * static bind and inflate entry points. Each non-deprecated entry point first asks PatchProxy
 * whether a replacement is installed and, if so, returns that replacement's result. Otherwise it
 * fills in DataBindingUtil's default component and falls through to a deprecated overload, which
 * hands the work to ViewDataBinding's bind or inflateInternal helpers. The setters are abstract,
 * so a subclass decides how a new value is tracked and reaches the views.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

public abstract class ItemPromotionInfoBinding extends ViewDataBinding {

    /**
     * Static redirect hook passed to every PatchProxy.proxy call in this class; the proxy result
     * decides whether the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getPromotionVo; assign it through setPromotionVo so the subclass can mark it
     * changed and schedule a rebind.
     */
    @Bindable
    public SaleInfoItemVo mPromotionVo;
    /**
     * Returned by getViewModel; assign it through setViewModel so the subclass can record the
     * change.
     */
    @Bindable
    public OrderConfirmViewModel mViewModel;
    @NonNull
    public final TextView saleLabel;
    @NonNull
    public final TextView saleText;

    /**
     * The subclass passes views it found in the inflated layout, and both TextViews are stored
     * final, so they stay fixed for the binding's life.
     */
    public ItemPromotionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView saleLabel,
            TextView saleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saleLabel = saleLabel;
        this.saleText = saleText;
    }

    public abstract void setPromotionVo(@Nullable SaleInfoItemVo promotionVo);

    @Nullable
    public SaleInfoItemVo getPromotionVo() {
        return mPromotionVo;
    }

    public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

    @Nullable
    public OrderConfirmViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds a view that was already inflated from this layout; a patched result, when the proxy
     * reports one, is returned as is.
     */
    public static ItemPromotionInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true,
                9523, new Class[]{View.class}, ItemPromotionInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemPromotionInfoBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromotionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library selects the binding for that layout, then casts the
        // ViewDataBinding result back to this type.
        return (ItemPromotionInfoBinding) bind(component, view, R.layout.ag4);
    }

    @NonNull
    public static ItemPromotionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot goes into the argument array as a Byte of 1 or 0, while the matching Class
        // array still names boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot
                ?
                (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 9521, new Class[]{LayoutInflater.class, ViewGroup.class,
                boolean.class}, ItemPromotionInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemPromotionInfoBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPromotionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                9522, new Class[]{LayoutInflater.class}, ItemPromotionInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemPromotionInfoBinding) proxyResult.result;
        }
        // Inflates with no parent and without attaching, through the two-argument deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPromotionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemPromotionInfoBinding) inflateInternal(inflater, R.layout.ag4, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPromotionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached, and the caller must add it
        // to a view hierarchy.
        return (ItemPromotionInfoBinding) inflateInternal(inflater, R.layout.ag4, null, false, component);
    }
}
