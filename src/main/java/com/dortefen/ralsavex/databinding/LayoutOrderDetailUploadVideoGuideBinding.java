/*
 * Binds a ConstraintLayout pop-up holding a ZZImageView close icon, a triangle view, a
 * ZZSimpleDraweeView image, two ZZTextView texts and a background view to typed fields.
 * inflate(LayoutInflater) delegates to the three-argument inflate, which inflates the layout
 * detached, attaches it if asked, and gives the root to bind. bind checks the six ids in a fixed
 * order and either builds the instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Each static method lets Robust's
 * PatchProxy return a replacement result first.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutOrderDetailUploadVideoGuideBinding implements ViewBinding {
    /**
     * Handed to each PatchProxy.proxy call here; Robust reads it to decide whether a method is
     * redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root getRoot returns; bind casts the incoming view to ConstraintLayout, so another root
     * type raises ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView ivUploadVideoPopClose;

    /**
     * Declared as plain View despite its prefix, so the lookup accepts any view class with this
     * id.
     */
    @NonNull
    public final View ivUploadVideoPopTriangle;

    @NonNull
    public final ZZSimpleDraweeView sdvUploadVideoPop;

    @NonNull
    public final ZZTextView tvUploadVideoPopBtn;

    @NonNull
    public final ZZTextView tvUploadVideoPopTitle;

    /**
     * Also plain View; bind needs no specific widget type for it, only the id.
     */
    @NonNull
    public final View viewUploadVideoPop;

    /**
     * Private, so each instance is built only after bind has found every view.
     */
    private LayoutOrderDetailUploadVideoGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ZZImageView ivUploadVideoPopClose, @NonNull View ivUploadVideoPopTriangle, @NonNull ZZSimpleDraweeView sdvUploadVideoPop, @NonNull ZZTextView tvUploadVideoPopBtn, @NonNull ZZTextView tvUploadVideoPopTitle, @NonNull View viewUploadVideoPop) {
        this.rootView = rootView;
        this.ivUploadVideoPopClose = ivUploadVideoPopClose;
        this.ivUploadVideoPopTriangle = ivUploadVideoPopTriangle;
        this.sdvUploadVideoPop = sdvUploadVideoPop;
        this.tvUploadVideoPopBtn = tvUploadVideoPopBtn;
        this.tvUploadVideoPopTitle = tvUploadVideoPopTitle;
        this.viewUploadVideoPop = viewUploadVideoPop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderDetailUploadVideoGuideBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A supported proxy result short-circuits the method and is returned as the binding.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 10187, new Class[] {LayoutInflater.class}, LayoutOrderDetailUploadVideoGuideBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderDetailUploadVideoGuideBinding) proxyResult.result;
        // Passing null and false yields an unattached root whose layout attributes get no
        // container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderDetailUploadVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to Robust as a Byte of 1 or 0, paired with Boolean.TYPE in the
        // signature list.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 10188, new Class[] {LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutOrderDetailUploadVideoGuideBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderDetailUploadVideoGuideBinding) proxyResult.result;
        // Inflates with attach false so the returned view is the layout root, not parent, which
        // bind needs as its argument.
        View root = inflater.inflate(R.layout.amg, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing id surfaces as an exception with the view
        // already added.
        return bind(root);
    }

    @NonNull
    public static LayoutOrderDetailUploadVideoGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 10189, new Class[] {View.class}, LayoutOrderDetailUploadVideoGuideBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderDetailUploadVideoGuideBinding) proxyResult.result;
        int id;
        // On the first null lookup, the break jumps past the return with id still holding that
        // view's id.
        missingId: {
            // Views are checked in this order, so with several missing ids only the earliest one
            // appears in the message.
            id = R.id.bte;
            ZZImageView ivUploadVideoPopClose = rootView.findViewById(id);
            if (ivUploadVideoPopClose == null) {
                break missingId;
            }

            id = R.id.btf;
            View ivUploadVideoPopTriangle = rootView.findViewById(id);
            if (ivUploadVideoPopTriangle == null) {
                break missingId;
            }

            id = R.id.dub;
            ZZSimpleDraweeView sdvUploadVideoPop = rootView.findViewById(id);
            if (sdvUploadVideoPop == null) {
                break missingId;
            }

            id = R.id.flg;
            ZZTextView tvUploadVideoPopBtn = rootView.findViewById(id);
            if (tvUploadVideoPopBtn == null) {
                break missingId;
            }

            id = R.id.flh;
            ZZTextView tvUploadVideoPopTitle = rootView.findViewById(id);
            if (tvUploadVideoPopTitle == null) {
                break missingId;
            }

            id = R.id.fww;
            View viewUploadVideoPop = rootView.findViewById(id);
            if (viewUploadVideoPop == null) {
                break missingId;
            }

            return new LayoutOrderDetailUploadVideoGuideBinding((ConstraintLayout) rootView,
                    ivUploadVideoPopClose, ivUploadVideoPopTriangle, sdvUploadVideoPop,
                    tvUploadVideoPopBtn, tvUploadVideoPopTitle, viewUploadVideoPop);
        }
        // Converts the numeric id to its resource name to make the failure message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
