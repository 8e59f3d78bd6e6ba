/*
 * Holds typed references to the views of a selectable media tile whose root is a
 * ZZRoundFrameLayout that doubles as the content frame. The children are preview and template
 * images, cover and description texts, a selection mark, a delete icon and a video icon. The
 * inflate methods build the layout and pass it to bind. bind resolves each child by id, reuses the
 * root as itemContent, and throws with the resource name of the first child it cannot find. Each
 * public method first offers the Robust PatchProxy the chance to return a patched result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZRoundFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemShowSelectMediaXxBinding implements ViewBinding {

    /**
     * Redirect checked by every PatchProxy.proxy call here; while it is null, the unpatched bodies
     * run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRoundFrameLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView adapterPicShowSdv;
    
    @NonNull
    public final ZZTextView coverMark;
    
    @NonNull
    public final ZZRoundFrameLayout itemContent;
    
    @NonNull
    public final ZZImageView ivDeletePic;
    
    @NonNull
    public final ZZTextView pictureDesc;
    
    @NonNull
    public final ZZView selectMark;
    
    @NonNull
    public final ZZSimpleDraweeView templateSdv;
    
    @NonNull
    public final ZZImageView videoPlayerIcon;
    
    /**
     * Private, so an instance exists only after bind has found every child view.
     */
    private ItemShowSelectMediaXxBinding(@NonNull ZZRoundFrameLayout rootView,
                                         @NonNull ZZSimpleDraweeView adapterPicShowSdv,
                                         @NonNull ZZTextView coverMark,
                                         @NonNull ZZRoundFrameLayout itemContent,
                                         @NonNull ZZImageView ivDeletePic,
                                         @NonNull ZZTextView pictureDesc,
                                         @NonNull ZZView selectMark,
                                         @NonNull ZZSimpleDraweeView templateSdv,
                                         @NonNull ZZImageView videoPlayerIcon) {
        this.rootView = rootView;
        this.adapterPicShowSdv = adapterPicShowSdv;
        this.coverMark = coverMark;
        this.itemContent = itemContent;
        this.ivDeletePic = ivDeletePic;
        this.pictureDesc = pictureDesc;
        this.selectMark = selectMark;
        this.templateSdv = templateSdv;
        this.videoPlayerIcon = videoPlayerIcon;
    }

    @Override
    @NonNull
    public ZZRoundFrameLayout getRoot() {
        // A patched result arrives typed as View and is cast to ZZRoundFrameLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9673, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (ZZRoundFrameLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemShowSelectMediaXxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9670, new Class[]{LayoutInflater.class}, ItemShowSelectMediaXxBinding.class);
        if (proxyResult.isSupported) {
            return (ItemShowSelectMediaXxBinding) proxyResult.result;
        }
        // Forwards with a null parent and no attaching, so the root is inflated without a parent
        // to resolve its layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShowSelectMediaXxBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The proxy takes the boolean boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9671, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemShowSelectMediaXxBinding.class);
        if (proxyResult.isSupported) {
            return (ItemShowSelectMediaXxBinding) proxyResult.result;
        }
        // attachToRoot is always false here, so parent only supplies layout parameters; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.ah1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShowSelectMediaXxBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9672, new Class[]{View.class}, ItemShowSelectMediaXxBinding.class);
        if (proxyResult.isSupported) {
            return (ItemShowSelectMediaXxBinding) proxyResult.result;
        }
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the id just searched for.
        missingId: {
            id = R.id.dm;
            ZZSimpleDraweeView adapterPicShowSdv = rootView.findViewById(R.id.dm);
            if (adapterPicShowSdv == null) {
                break missingId;
            }

            id = R.id.a8q;
            ZZTextView coverMark = rootView.findViewById(R.id.a8q);
            if (coverMark == null) {
                break missingId;
            }

            // The root is taken as itemContent without a search, so this cast throws
            // ClassCastException if the layout's root is a different view type.
            ZZRoundFrameLayout itemContent = (ZZRoundFrameLayout) rootView;

            id = R.id.bnd;
            ZZImageView ivDeletePic = rootView.findViewById(R.id.bnd);
            if (ivDeletePic == null) {
                break missingId;
            }

            id = R.id.cxz;
            ZZTextView pictureDesc = rootView.findViewById(R.id.cxz);
            if (pictureDesc == null) {
                break missingId;
            }

            id = R.id.dy4;
            ZZView selectMark = rootView.findViewById(R.id.dy4);
            if (selectMark == null) {
                break missingId;
            }

            id = R.id.ecp;
            ZZSimpleDraweeView templateSdv = rootView.findViewById(R.id.ecp);
            if (templateSdv == null) {
                break missingId;
            }

            id = R.id.fsi;
            ZZImageView videoPlayerIcon = rootView.findViewById(R.id.fsi);
            if (videoPlayerIcon == null) {
                break missingId;
            }

            // Reached only after six successful id lookups plus the root cast above.
            return new ItemShowSelectMediaXxBinding((ZZRoundFrameLayout) rootView,
                                                    adapterPicShowSdv, coverMark, itemContent, ivDeletePic,
                                                    pictureDesc, selectMark, templateSdv, videoPlayerIcon);
        }
        // For example, if R.id.fsi is the only view absent, all earlier lookups pass and the
        // message names that id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
