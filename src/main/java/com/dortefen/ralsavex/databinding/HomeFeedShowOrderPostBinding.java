/*
 * Declares the fourteen views of the show-order post layout as public final fields so callers
 * reach them directly, and provides static inflate and bind entry points. The non-deprecated
 * overloads run the PatchProxy hook, and when no patch applies they add the default binding
 * component. They then fall through to the deprecated overloads, which let the data-binding
 * library inflate or bind the layout and build the concrete subclass. No variable fields are
 * declared, so an instance holds only views.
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
import com.dortefen.ralsavex.view.home.RoundConstraintLayout;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.business.homev2.view.CyHomeV2PostLikeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class HomeFeedShowOrderPostBinding extends ViewDataBinding {
    /**
     * Patch hook read by the non-deprecated static entry points; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each view field is assigned once by the constructor. HomeFeedShowOrderPostBindingImpl
     * decides which bindings slot supplies each one.
     */
    @NonNull
    public final ConstraintLayout clItemHomeFlowLayoutLabelContainer;

    @NonNull
    public final RoundConstraintLayout frmItemHomeFlowLayoutPicOrVideoContainer;

    @NonNull
    public final ZZSimpleDraweeView imgItemHomeFlowLayoutLabelIcon;

    @NonNull
    public final ZZSimpleDraweeView imgItemHomeFlowLayoutLiveStatusIcon;

    @NonNull
    public final ZZSimpleDraweeView imgItemHomeFlowLayoutPic;

    @NonNull
    public final ZZSimpleDraweeView imgItemHomeFlowLayoutVideoPlay;

    @NonNull
    public final CenterCropTextureView ttvItemHomeFlowLayoutVideo;

    @NonNull
    public final CyHomeV2PostLikeTextView tvItemHomeFlowLayoutClickLike;

    @NonNull
    public final ZZSimpleDraweeView tvItemHomeFlowLayoutHeader;

    @NonNull
    public final ZZTextView tvItemHomeFlowLayoutLabelContent;

    @NonNull
    public final ZZTextView tvItemHomeFlowLayoutLiveStatus;

    @NonNull
    public final ZZTextView tvItemHomeFlowLayoutName;

    @NonNull
    public final ZZTextView tvItemHomeFlowLayoutPrice;

    @NonNull
    public final ZZTextView tvItemHomeFlowLayoutTitle;

    /**
     * Parameter order must match the argument order in HomeFeedShowOrderPostBindingImpl's super
     * call. Parameters of the same type, such as the five ZZTextView ones, can be swapped without
     * a compile error and would silently wire the wrong view to a field.
     */
    public HomeFeedShowOrderPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clItemHomeFlowLayoutLabelContainer, RoundConstraintLayout frmItemHomeFlowLayoutPicOrVideoContainer,
                                        ZZSimpleDraweeView imgItemHomeFlowLayoutLabelIcon, ZZSimpleDraweeView imgItemHomeFlowLayoutLiveStatusIcon,
                                        ZZSimpleDraweeView imgItemHomeFlowLayoutPic, ZZSimpleDraweeView imgItemHomeFlowLayoutVideoPlay,
                                        CenterCropTextureView ttvItemHomeFlowLayoutVideo, CyHomeV2PostLikeTextView tvItemHomeFlowLayoutClickLike,
                                        ZZSimpleDraweeView tvItemHomeFlowLayoutHeader, ZZTextView tvItemHomeFlowLayoutLabelContent,
                                        ZZTextView tvItemHomeFlowLayoutLiveStatus, ZZTextView tvItemHomeFlowLayoutName,
                                        ZZTextView tvItemHomeFlowLayoutPrice, ZZTextView tvItemHomeFlowLayoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemHomeFlowLayoutLabelContainer = clItemHomeFlowLayoutLabelContainer;
        this.frmItemHomeFlowLayoutPicOrVideoContainer = frmItemHomeFlowLayoutPicOrVideoContainer;
        this.imgItemHomeFlowLayoutLabelIcon = imgItemHomeFlowLayoutLabelIcon;
        this.imgItemHomeFlowLayoutLiveStatusIcon = imgItemHomeFlowLayoutLiveStatusIcon;
        this.imgItemHomeFlowLayoutPic = imgItemHomeFlowLayoutPic;
        this.imgItemHomeFlowLayoutVideoPlay = imgItemHomeFlowLayoutVideoPlay;
        this.ttvItemHomeFlowLayoutVideo = ttvItemHomeFlowLayoutVideo;
        this.tvItemHomeFlowLayoutClickLike = tvItemHomeFlowLayoutClickLike;
        this.tvItemHomeFlowLayoutHeader = tvItemHomeFlowLayoutHeader;
        this.tvItemHomeFlowLayoutLabelContent = tvItemHomeFlowLayoutLabelContent;
        this.tvItemHomeFlowLayoutLiveStatus = tvItemHomeFlowLayoutLiveStatus;
        this.tvItemHomeFlowLayoutName = tvItemHomeFlowLayoutName;
        this.tvItemHomeFlowLayoutPrice = tvItemHomeFlowLayoutPrice;
        this.tvItemHomeFlowLayoutTitle = tvItemHomeFlowLayoutTitle;
    }

    @NonNull
    public static HomeFeedShowOrderPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Static hook with a null target. Unpatched, it inflates with no parent and no attach
        // through the default component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8563, new Class[]{LayoutInflater.class},
                HomeFeedShowOrderPostBinding.class);
        if (proxyResult.isSupported) {
            return (HomeFeedShowOrderPostBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFeedShowOrderPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The attach flag reaches the hook boxed as a Byte of 1 or 0. Unpatched, the call adds the
        // default component and delegates.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8562, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class},
                HomeFeedShowOrderPostBinding.class);
        if (proxyResult.isSupported) {
            return (HomeFeedShowOrderPostBinding) proxyResult.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFeedShowOrderPostBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Skips the patch hook. inflateInternal inflates the layout into parent, attaches it when
        // asked, and returns the binding the library builds for this layout id.
        return ViewDataBinding.<HomeFeedShowOrderPostBinding>inflateInternal(inflater, R.layout.a8u, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HomeFeedShowOrderPostBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Same as the overload above but with no parent and no attach, so the root comes back
        // detached.
        return ViewDataBinding.<HomeFeedShowOrderPostBinding>inflateInternal(inflater, R.layout.a8u, null, false, component);
    }

    /**
     * Runs the hook, then binds with the default component; the library matches the view to a
     * binding by this layout id.
     */
    public static HomeFeedShowOrderPostBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8564, new Class[]{View.class},
                HomeFeedShowOrderPostBinding.class);
        if (proxyResult.isSupported) {
            return (HomeFeedShowOrderPostBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFeedShowOrderPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library building a subclass of this type for the layout id.
        return (HomeFeedShowOrderPostBinding) ViewDataBinding.bind(component, view, R.layout.a8u);
    }
}
