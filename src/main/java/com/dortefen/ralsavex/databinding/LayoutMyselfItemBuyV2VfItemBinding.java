/*
 * Gives typed access to five views of layout R.layout.ale: a ConstraintLayout, an arrow ImageView,
 * a SimpleDraweeView icon and two text views. The static bind and inflate methods are the entry
 * points. The three without a component argument first try PatchProxy.proxy. When that call is not
 * reported as supported, they call their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(), which hand R.layout.ale to ViewDataBinding and cast the
 * result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutMyselfItemBuyV2VfItemBinding extends ViewDataBinding {

    /**
     * Consulted by each non-deprecated static method; while it does not support a call, the normal
     * layout path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ConstraintLayout layoutContent;
    /**
     * Declared with the library's SimpleDraweeView type, so only that API is available without a
     * cast.
     */
    @NonNull
    public final SimpleDraweeView sdvIcon;
    @NonNull
    public final ExcludeFontPaddingTextView tvMsg;
    @NonNull
    public final ExcludeFontPaddingTextView tvTitle;

    /**
     * Stores each view once; the fields are final, so a binding never points at a different view
     * later.
     */
    public LayoutMyselfItemBuyV2VfItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgArrow, ConstraintLayout layoutContent, SimpleDraweeView sdvIcon, ExcludeFontPaddingTextView tvMsg, ExcludeFontPaddingTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.layoutContent = layoutContent;
        this.sdvIcon = sdvIcon;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static LayoutMyselfItemBuyV2VfItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.ale and casts the result; component may be
        // null.
        return (LayoutMyselfItemBuyV2VfItemBinding) bind(component, view, R.layout.ale);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemBuyV2VfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.ale through the given inflater and binds the result in
        // one step.
        return (LayoutMyselfItemBuyV2VfItemBinding) inflateInternal(inflater, R.layout.ale, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemBuyV2VfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (LayoutMyselfItemBuyV2VfItemBinding) inflateInternal(inflater, R.layout.ale, null, false, component);
    }

    public static LayoutMyselfItemBuyV2VfItemBinding bind(@NonNull View view) {
		// Only a supported proxy result short-circuits; otherwise control reaches the deprecated
		// bind with the default component.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10081, new Class[]{View.class}, LayoutMyselfItemBuyV2VfItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyV2VfItemBinding) proxyResult.result;
        }
        return LayoutMyselfItemBuyV2VfItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemBuyV2VfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The primitive flag is boxed as Byte 1 or 0 for the Object array, while boolean.class
		// keeps the declared type.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10079, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMyselfItemBuyV2VfItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyV2VfItemBinding) proxyResult.result;
        }
        // Passes root and attachToRoot through unchanged; only the component is filled in.
        return LayoutMyselfItemBuyV2VfItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemBuyV2VfItemBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10080, new Class[]{LayoutInflater.class}, LayoutMyselfItemBuyV2VfItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyV2VfItemBinding) proxyResult.result;
        }
        // Falls through to the two-argument deprecated inflate, so the view is inflated without a
        // parent.
        return LayoutMyselfItemBuyV2VfItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

}
