/*
 * Binds one inflated picture item to typed references for its ZZRelativeLayout root, a cover
 * ZZView and two drawee images. Callers either use an inflate overload, which inflates the layout
 * and passes the result to bind, or hand an already inflated root straight to bind. Each public
 * method first asks PatchProxy.proxy whether a replacement result exists; if it reports
 * isSupported, that result is returned and the method's own body is skipped.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SelectPictureItemBinding implements ViewBinding {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; nothing in the class
     * assigns it, so any value it holds is set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView cover;

    @NonNull
    public final ZZSimpleDraweeView headImage;

    @NonNull
    public final ZZSimpleDraweeView selectPicture;

    /**
     * Private, so instances come only from bind, which has already found all three child views
     * before calling it.
     */
    private SelectPictureItemBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZView cover,
            @NonNull ZZSimpleDraweeView headImage, @NonNull ZZSimpleDraweeView selectPicture) {
        this.rootView = rootView;
        this.cover = cover;
        this.headImage = headImage;
        this.selectPicture = selectPicture;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Instance form of the proxy call (this as target, false flag, empty argument array); when
        // it does not report isSupported, the stored root is returned unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11274, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return rootView;
    }

    @NonNull
    public static SelectPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Static form (null target, true flag); unless the proxy takes over, this delegates to the
        // three-argument overload with no parent and no attaching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11271, new Class[]{LayoutInflater.class}, SelectPictureItemBinding.class);
        if (result.isSupported) {
            return (SelectPictureItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 in the argument array, while the type
        // array still declares it as boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11272, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SelectPictureItemBinding.class);
        if (result.isSupported) {
            return (SelectPictureItemBinding) result.result;
        }
        // Inflates with attach set to false even when attaching is wanted, so the parent only
        // supplies layout parameters here and the addView below attaches the view exactly once.
        View root = inflater.inflate(R.layout.b6l, parent, false);
        // Attaching needs a non-null parent: passing true with a null parent fails on addView with
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the freshly inflated root means a layout that lacks one of the expected ids
        // surfaces as bind's exception rather than as a later null.
        return bind(root);
    }

    @NonNull
    public static SelectPictureItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11273, new Class[]{View.class}, SelectPictureItemBinding.class);
        if (result.isSupported) {
            return (SelectPictureItemBinding) result.result;
        }
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Any null lookup breaks out of this labeled block, skipping the constructor and landing
        // on the throw below; for example, if cover and headImage are found but selectPicture is
        // not, id still holds R.id.dyd when the block exits.
        missingId: {
            id = R.id.a8h;
            ZZView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.b1w;
            ZZSimpleDraweeView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.dyd;
            ZZSimpleDraweeView selectPicture = rootView.findViewById(id);
            if (selectPicture == null) {
                break missingId;
            }

            // The root itself is cast to ZZRelativeLayout, so a root of another type fails here
            // with a ClassCastException even after all children were found.
            return new SelectPictureItemBinding((ZZRelativeLayout) rootView, cover, headImage, selectPicture);
        }
        // Reached only through a break; the id is turned into its resource name so the message
        // identifies the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
