/*
 * Gives typed access to the fourteen child views and the ConstraintLayout root of layout
 * R.layout.ahm, so callers avoid repeated findViewById calls. Both inflate overloads lead into the
 * three-argument one. That overload inflates the layout and passes the root to bind, which looks
 * up each child by id and either builds an instance through the private constructor or throws,
 * naming the first id it cannot find. Every public method first offers its call to PatchProxy
 * through the shared static changeQuickRedirect. If the proxy result is marked supported, the
 * method returns that result and skips its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.RoundConstraintLayout;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.business.homev2.view.CyHomeV2PostLikeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class JetHomeAdapterDelegateShowOrderPostBinding implements ViewBinding {
    /**
     * Static and public, so one assignment applies to every instance and to the static factories
     * alike; each PatchProxy.proxy call in this class reads it to decide whether the call is
     * redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and exposed only through getRoot, the one instance accessor that can be
     * redirected; the public child fields are read directly with no proxy check.
     */
    @NonNull
    private final ConstraintLayout rootView;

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
     * Private, so instances come only from bind, which passes views it has already checked to be
     * non-null; the fields are final and never reassigned afterwards.
     */
    private JetHomeAdapterDelegateShowOrderPostBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemHomeFlowLayoutLabelContainer,
            @NonNull RoundConstraintLayout frmItemHomeFlowLayoutPicOrVideoContainer,
            @NonNull ZZSimpleDraweeView imgItemHomeFlowLayoutLabelIcon,
            @NonNull ZZSimpleDraweeView imgItemHomeFlowLayoutLiveStatusIcon,
            @NonNull ZZSimpleDraweeView imgItemHomeFlowLayoutPic,
            @NonNull ZZSimpleDraweeView imgItemHomeFlowLayoutVideoPlay,
            @NonNull CenterCropTextureView ttvItemHomeFlowLayoutVideo,
            @NonNull CyHomeV2PostLikeTextView tvItemHomeFlowLayoutClickLike,
            @NonNull ZZSimpleDraweeView tvItemHomeFlowLayoutHeader,
            @NonNull ZZTextView tvItemHomeFlowLayoutLabelContent,
            @NonNull ZZTextView tvItemHomeFlowLayoutLiveStatus, @NonNull ZZTextView tvItemHomeFlowLayoutName,
            @NonNull ZZTextView tvItemHomeFlowLayoutPrice, @NonNull ZZTextView tvItemHomeFlowLayoutTitle) {
        this.rootView = rootView;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The argument and type arrays are empty because getRoot takes no parameters; the proxy is
        // told the return type is View, so a redirected result is cast to ConstraintLayout before
        // it is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{}, this, changeQuickRedirect, false, 9741,
                new Class[]{}, View.class
        );
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Inflates without a parent by delegating with a null parent and attachToParent false, so the
     * returned root is detached.
     */
    @NonNull
    public static JetHomeAdapterDelegateShowOrderPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null receiver and true, unlike getRoot's this and false, because this factory
        // is static.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater}, null, changeQuickRedirect, true, 9738,
                new Class[]{LayoutInflater.class}, JetHomeAdapterDelegateShowOrderPostBinding.class
        );
        if (proxyResult.isSupported) {
            return (JetHomeAdapterDelegateShowOrderPostBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static JetHomeAdapterDelegateShowOrderPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte, 1 for true and 0 for false, while
        // the type array still lists boolean.class to describe the signature.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 9739,
                new Class[]{LayoutInflater.class, ViewGroup.class,
                        boolean.class}, JetHomeAdapterDelegateShowOrderPostBinding.class
        );
        if (proxyResult.isSupported) {
            return (JetHomeAdapterDelegateShowOrderPostBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters and the call returns the inflated root itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.ahm, parent, false);
        // Attaching happens after inflation; for example inflate(inflater, list, true) returns a
        // binding whose root is already a child of list.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an already inflated view; it must be a ConstraintLayout whose tree contains all
     * fourteen ids, or the missing-view check or the final cast fails.
     */
    @NonNull
    public static JetHomeAdapterDelegateShowOrderPostBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView}, null, changeQuickRedirect, true, 9740,
                new Class[]{View.class}, JetHomeAdapterDelegateShowOrderPostBinding.class
        );
        if (proxyResult.isSupported) {
            return (JetHomeAdapterDelegateShowOrderPostBinding) proxyResult.result;
        }

        // Look up every required child; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return below, so control
        // reaches the throw with id still holding that lookup. For example, if R.id.a06 is found
        // but R.id.as5 is not, the message names the resource of R.id.as5, and the later ids are
        // never searched.
        missingId: {
            // id is assigned before each lookup rather than inlined so that it holds the current
            // id at the moment of any break.
            id = R.id.a06;
            ConstraintLayout clItemHomeFlowLayoutLabelContainer = rootView.findViewById(id);
            if (clItemHomeFlowLayoutLabelContainer == null) {
                break missingId;
            }

            id = R.id.as5;
            RoundConstraintLayout frmItemHomeFlowLayoutPicOrVideoContainer = rootView.findViewById(id);
            if (frmItemHomeFlowLayoutPicOrVideoContainer == null) {
                break missingId;
            }

            id = R.id.bcm;
            ZZSimpleDraweeView imgItemHomeFlowLayoutLabelIcon = rootView.findViewById(id);
            if (imgItemHomeFlowLayoutLabelIcon == null) {
                break missingId;
            }

            id = R.id.bcn;
            ZZSimpleDraweeView imgItemHomeFlowLayoutLiveStatusIcon = rootView.findViewById(id);
            if (imgItemHomeFlowLayoutLiveStatusIcon == null) {
                break missingId;
            }

            id = R.id.bco;
            ZZSimpleDraweeView imgItemHomeFlowLayoutPic = rootView.findViewById(id);
            if (imgItemHomeFlowLayoutPic == null) {
                break missingId;
            }

            id = R.id.bcp;
            ZZSimpleDraweeView imgItemHomeFlowLayoutVideoPlay = rootView.findViewById(id);
            if (imgItemHomeFlowLayoutVideoPlay == null) {
                break missingId;
            }

            id = R.id.ekg;
            CenterCropTextureView ttvItemHomeFlowLayoutVideo = rootView.findViewById(id);
            if (ttvItemHomeFlowLayoutVideo == null) {
                break missingId;
            }

            id = R.id.f36;
            CyHomeV2PostLikeTextView tvItemHomeFlowLayoutClickLike = rootView.findViewById(id);
            if (tvItemHomeFlowLayoutClickLike == null) {
                break missingId;
            }

            id = R.id.f37;
            ZZSimpleDraweeView tvItemHomeFlowLayoutHeader = rootView.findViewById(id);
            if (tvItemHomeFlowLayoutHeader == null) {
                break missingId;
            }

            id = R.id.f38;
            ZZTextView tvItemHomeFlowLayoutLabelContent = rootView.findViewById(id);
            if (tvItemHomeFlowLayoutLabelContent == null) {
                break missingId;
            }

            id = R.id.f39;
            ZZTextView tvItemHomeFlowLayoutLiveStatus = rootView.findViewById(id);
            if (tvItemHomeFlowLayoutLiveStatus == null) {
                break missingId;
            }

            id = R.id.f3_;
            ZZTextView tvItemHomeFlowLayoutName = rootView.findViewById(id);
            if (tvItemHomeFlowLayoutName == null) {
                break missingId;
            }

            id = R.id.f3a;
            ZZTextView tvItemHomeFlowLayoutPrice = rootView.findViewById(id);
            if (tvItemHomeFlowLayoutPrice == null) {
                break missingId;
            }

            id = R.id.f3b;
            ZZTextView tvItemHomeFlowLayoutTitle = rootView.findViewById(id);
            if (tvItemHomeFlowLayoutTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the cast requires the root view
            // passed in to be a ConstraintLayout itself and throws ClassCastException otherwise.
            return new JetHomeAdapterDelegateShowOrderPostBinding((ConstraintLayout) rootView,
                    clItemHomeFlowLayoutLabelContainer, frmItemHomeFlowLayoutPicOrVideoContainer,
                    imgItemHomeFlowLayoutLabelIcon, imgItemHomeFlowLayoutLiveStatusIcon,
                    imgItemHomeFlowLayoutPic, imgItemHomeFlowLayoutVideoPlay, ttvItemHomeFlowLayoutVideo,
                    tvItemHomeFlowLayoutClickLike, tvItemHomeFlowLayoutHeader,
                    tvItemHomeFlowLayoutLabelContent, tvItemHomeFlowLayoutLiveStatus,
                    tvItemHomeFlowLayoutName, tvItemHomeFlowLayoutPrice, tvItemHomeFlowLayoutTitle);
        }
        // Runs only after a break and turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so a caller catching that type also catches this
        // missing-view case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
