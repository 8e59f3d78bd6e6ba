/*
 * Gives typed access to five views of layout R.layout.alc: an icon image, its ConstraintLayout
 * container, a red-dot view and two text views. Callers get instances from the static bind and
 * inflate methods. The non-deprecated ones first hand the call to PatchProxy.proxy and return its
 * result when that result reports isSupported. Otherwise they call the matching deprecated
 * overload with DataBindingUtil.getDefaultComponent(), which passes R.layout.alc to
 * ViewDataBinding. LayoutMyselfItemBuyItemBindingImpl is the subclass shown that fills the fields.
 */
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutMyselfItemBuyItemBinding extends ViewDataBinding {

    /**
     * Each static method below passes this to PatchProxy.proxy; only a result whose isSupported is
     * true replaces the normal binding path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every view field is final, set once by the constructor and marked NonNull, so the layout
     * must provide each of these views.
     */
    @NonNull
    public final ZZSimpleDraweeView imgBuyItem1Icon;
    @NonNull
    public final ConstraintLayout layoutBuyItem1;
    @NonNull
    public final ZZRedDotView rdItem1;
    @NonNull
    public final ExcludeFontPaddingTextView tvBadge2;
    @NonNull
    public final ExcludeFontPaddingTextView tvBuyItem1Desc;

    public LayoutMyselfItemBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZSimpleDraweeView imgBuyItem1Icon, ConstraintLayout layoutBuyItem1, ZZRedDotView rdItem1, ExcludeFontPaddingTextView tvBadge2, ExcludeFontPaddingTextView tvBuyItem1Desc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBuyItem1Icon = imgBuyItem1Icon;
        this.layoutBuyItem1 = layoutBuyItem1;
        this.rdItem1 = rdItem1;
        this.tvBadge2 = tvBadge2;
        this.tvBuyItem1Desc = tvBuyItem1Desc;
    }

    @Deprecated
    public static LayoutMyselfItemBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.alc and casts the result to this type;
        // component may be null.
        return (LayoutMyselfItemBuyItemBinding) bind(component, view, R.layout.alc);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, a non-null root only
        // supplies layout params.
        return (LayoutMyselfItemBuyItemBinding) inflateInternal(inflater, R.layout.alc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a detached view with no parent layout params.
        return (LayoutMyselfItemBuyItemBinding) inflateInternal(inflater, R.layout.alc, null, false, component);
    }

    public static LayoutMyselfItemBuyItemBinding bind(@NonNull View view) {
		// The Object and Class arrays describe this signature to the proxy; the null target and
		// the true flag mark a static call.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10073, new Class[]{View.class}, LayoutMyselfItemBuyItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyItemBinding) proxyResult.result;
        }
        // Falls back to the default component, which is null unless one has been set.
        return LayoutMyselfItemBuyItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The boolean attachToRoot is boxed as a Byte, 1 for true and 0 for false, while the Class
		// array still names boolean.class.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10071, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMyselfItemBuyItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyItemBinding) proxyResult.result;
        }
        return LayoutMyselfItemBuyItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10072, new Class[]{LayoutInflater.class}, LayoutMyselfItemBuyItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyItemBinding) proxyResult.result;
        }
        // Delegates to the two-argument deprecated inflate, so the result has no parent.
        return LayoutMyselfItemBuyItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

}
