/*
 * Declares the data-binding base for layout R.layout.aee, with seven typed child views: two
 * ConstraintLayout containers, expand and shrink image views, an overview drawee image, a detail
 * LinearLayoutCompat and an overview text. The three non-deprecated factories each supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those overloads hand the layout ID to ViewDataBinding's inflateInternal or bind. Each
 * non-deprecated factory first consults PatchProxy and returns its result when isSupported is set.
 * A subclass supplies the views through the public constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ItemLayoutFavoritesMelteVioQualityCheckBinding extends ViewDataBinding {
    /**
     * The redirect argument for every PatchProxy call here. The subclass declares its own field of
     * the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clCheckDetailContainer;

    @NonNull
    public final ConstraintLayout clOverviewContainer;

    @NonNull
    public final ZZImageView iconExpend;

    @NonNull
    public final ZZSimpleDraweeView iconOverview;

    @NonNull
    public final ZZImageView iconShrink;

    @NonNull
    public final LinearLayoutCompat llCheckDetailInfo;

    @NonNull
    public final ExcludeFontPaddingTextView textOverview;

    /**
     * The three underscored values go straight to ViewDataBinding, and the views are stored as
     * given without checks. The non-null fields therefore depend on the caller passing views that
     * were actually found.
     */
    public ItemLayoutFavoritesMelteVioQualityCheckBinding(Object _bindingComponent, View _root,
                                                              int _localFieldCount, ConstraintLayout clCheckDetailContainer,
                                                              ConstraintLayout clOverviewContainer, ZZImageView iconExpend,
                                                              ZZSimpleDraweeView iconOverview, ZZImageView iconShrink,
                                                              LinearLayoutCompat llCheckDetailInfo,
                                                              ExcludeFontPaddingTextView textOverview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCheckDetailContainer = clCheckDetailContainer;
        this.clOverviewContainer = clOverviewContainer;
        this.iconExpend = iconExpend;
        this.iconOverview = iconOverview;
        this.iconShrink = iconShrink;
        this.llCheckDetailInfo = llCheckDetailInfo;
        this.textOverview = textOverview;
    }

    @NonNull
    public static ItemLayoutFavoritesMelteVioQualityCheckBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater}, null, changeQuickRedirect, true,
                9286, new Class[]{LayoutInflater.class},
                ItemLayoutFavoritesMelteVioQualityCheckBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLayoutFavoritesMelteVioQualityCheckBinding) proxyResult.result;
        }
        // Goes straight to the component overload, not through the three-argument inflate, so the
        // PatchProxy check in that method is not consulted on this path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutFavoritesMelteVioQualityCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while Boolean.TYPE
        // stays in the declared parameter types.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true,
                9285,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                ItemLayoutFavoritesMelteVioQualityCheckBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLayoutFavoritesMelteVioQualityCheckBinding) proxyResult.result;
        }
        // Forwards the same arguments plus the default component. Any handling of attachToRoot is
        // left to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutFavoritesMelteVioQualityCheckBinding bind(
            @NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{view}, null, changeQuickRedirect, true,
                9287, new Class[]{View.class},
                ItemLayoutFavoritesMelteVioQualityCheckBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLayoutFavoritesMelteVioQualityCheckBinding) proxyResult.result;
        }
        // The view must be the root of R.layout.aee, because the component overload binds it
        // against that layout ID.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used when a component is passed explicitly. This overload and the two after it have no
     * PatchProxy check.
     */
    @Deprecated
    @NonNull
    public static ItemLayoutFavoritesMelteVioQualityCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<ItemLayoutFavoritesMelteVioQualityCheckBinding>inflateInternal(inflater,
                        R.layout.aee, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, but with no parent and no attach. The component may be null.
     */
    @Deprecated
    @NonNull
    public static ItemLayoutFavoritesMelteVioQualityCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
                .<ItemLayoutFavoritesMelteVioQualityCheckBinding>inflateInternal(inflater,
                        R.layout.aee, null, false, component);
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this view and R.layout.aee to this type.
     */
    @Deprecated
    @NonNull
    public static ItemLayoutFavoritesMelteVioQualityCheckBinding bind(
            @NonNull View view, @Nullable Object component) {
        return (ItemLayoutFavoritesMelteVioQualityCheckBinding) bind(component, view,
                R.layout.aee);
    }
}
