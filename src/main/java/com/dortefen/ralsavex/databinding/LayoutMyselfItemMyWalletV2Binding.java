/*
 * Defines the typed view holder for the wallet item layout R.layout.alk. Nine final fields point
 * at views in the inflated tree, and a subclass fills them once through the constructor. Callers
 * get an instance from the static inflate or bind methods. The non-deprecated ones first offer the
 * call to PatchProxy.proxy and return its result when it reports isSupported. Otherwise they
 * forward to the deprecated overload with DataBindingUtil's default component, which hands the
 * layout id to ViewDataBinding to inflate or look up the binding.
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

public abstract class LayoutMyselfItemMyWalletV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLabel;

    @NonNull
    public final ConstraintLayout clWall;

    @NonNull
    public final ImageView ivBottomLabelClose;

    @NonNull
    public final ExcludeFontPaddingTextView labelJump;

    @NonNull
    public final ExcludeFontPaddingTextView labelText;

    @NonNull
    public final SimpleDraweeView sdvWall;

    @NonNull
    public final ExcludeFontPaddingTextView tvWallDesc;

    @NonNull
    public final View viewSplit;

    @NonNull
    public final ConstraintLayout walletItemContainer;

    /**
     * The fields are final and assigned only here, so every view must already be resolved before
     * construction. Several parameters share the type ConstraintLayout or
     * ExcludeFontPaddingTextView, so a swapped argument in the subclass's call would still compile
     * but wire the wrong view.
     */
    public LayoutMyselfItemMyWalletV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLabel, ConstraintLayout clWall, ImageView ivBottomLabelClose, ExcludeFontPaddingTextView labelJump, ExcludeFontPaddingTextView labelText, SimpleDraweeView sdvWall, ExcludeFontPaddingTextView tvWallDesc, View viewSplit, ConstraintLayout walletItemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLabel = bottomLabel;
        this.clWall = clWall;
        this.ivBottomLabelClose = ivBottomLabelClose;
        this.labelJump = labelJump;
        this.labelText = labelText;
        this.sdvWall = sdvWall;
        this.tvWallDesc = tvWallDesc;
        this.viewSplit = viewSplit;
        this.walletItemContainer = walletItemContainer;
    }

    /**
     * Static and not initialized in this class, so it starts as null. Every PatchProxy.proxy call
     * in this class receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static LayoutMyselfItemMyWalletV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The args array holds Objects, so attachToRoot is boxed as Byte 1 or 0, while the Class
        // array still declares Boolean.TYPE. The target is null because the method is static.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10103, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemMyWalletV2Binding.class);
        // When isSupported is true, the cast result replaces the rest of the method and the
        // default-component path is skipped.
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemMyWalletV2Binding) proxyResult.result;
        }
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemMyWalletV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10104, new Class[]{LayoutInflater.class}, LayoutMyselfItemMyWalletV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemMyWalletV2Binding) proxyResult.result;
        }
        // This path passes a null parent and attachToRoot false, so the returned root view is
        // detached and the caller must add it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMyselfItemMyWalletV2Binding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10105, new Class[]{View.class}, LayoutMyselfItemMyWalletV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemMyWalletV2Binding) proxyResult.result;
        }
        // Unlike inflate, this works on a view already inflated from this layout rather than
        // creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemMyWalletV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate overloads end here. inflateInternal inflates R.layout.alk and returns the
        // matching binding, adding the view to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutMyselfItemMyWalletV2Binding>inflateInternal(inflater, R.layout.alk, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemMyWalletV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with root fixed to null and attachToRoot to false.
        return ViewDataBinding.<LayoutMyselfItemMyWalletV2Binding>inflateInternal(inflater, R.layout.alk, null, false, component);
    }

    @Deprecated
    public static LayoutMyselfItemMyWalletV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to the inherited static bind with this layout's id and casts the result to
        // this type.
        return (LayoutMyselfItemMyWalletV2Binding)bind(component, view, R.layout.alk);
    }
}
