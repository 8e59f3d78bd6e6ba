/*
 * Binds one dialog layout to typed view fields. The inflate overloads build the view tree and pass
 * its root to bind, which looks up four required children by ID and hands them with the root to
 * the private constructor. Every public method except getRootLayout first offers the call to
 * PatchProxy.proxy with the shared changeQuickRedirect. When the proxy reports isSupported, its
 * result is returned; otherwise the method's own body runs. Because inflating always ends in bind,
 * a layout that lacks a required child fails when the binding is created, not when a field is used
 * later.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * ViewBinding
 *
 */
public final class DialogCodewordV2Binding implements ViewBinding {
    /**
     * Shared by every method here as the redirect handle given to PatchProxy.proxy; the shown code
     * reads it but never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The root that bind received; getRoot and getRootLayout both return this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 关闭按钮
     */
    @NonNull
    public final ZZImageView btnClose;
    /**
     * 内容部分
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * 口令图片
     */
    @NonNull
    public final SimpleDraweeView ivCodewordImage;
    /**
     * 按钮
     */
    @NonNull
    public final ExcludeFontPaddingTextView tvCodewordAction;
    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private DialogCodewordV2Binding(@NonNull ConstraintLayout rootView,
              @NonNull ZZImageView btnClose, @NonNull ConstraintLayout contentLayout,
              @NonNull SimpleDraweeView ivCodewordImage,
              @NonNull ExcludeFontPaddingTextView tvCodewordAction) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.contentLayout = contentLayout;
        this.ivCodewordImage = ivCodewordImage;
        this.tvCodewordAction = tvCodewordAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A handled proxy result replaces the root; otherwise the call defers to getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6688, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogCodewordV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6685, new Class[] { LayoutInflater.class }, DialogCodewordV2Binding.class);
        if (result.isSupported) {
            return (DialogCodewordV2Binding) result.result;
        } else {
            // Delegates with a null parent, so the inflated root gets no layout params generated
            // from a parent.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static DialogCodewordV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag goes into the argument array as a Byte of 1 or 0, while the declared
        // parameter type is Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6686, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, DialogCodewordV2Binding.class);
        if (result.isSupported) {
            return (DialogCodewordV2Binding) result.result;
        } else {
            // Inflating with attachToRoot false still lets a non-null parent supply layout params.
            // Attaching is done by hand just below, so attachToParent true requires a non-null
            // parent.
            View root = inflater.inflate(R.layout.ss, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static DialogCodewordV2Binding bind(@NonNull View rootView) {
                // Tracks the ID being looked up, so after a failed check it names the first
                // missing view. For example, if btnClose is found but contentLayout is not, id is
                // still R.id.a7_ when the message is built.
                int id;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6687, new Class[] { View.class }, DialogCodewordV2Binding.class);
        if (result.isSupported) {
            return (DialogCodewordV2Binding) result.result;
        } else {
            id = R.id.q7;
            ZZImageView btnClose = rootView.findViewById(R.id.q7);
            if (btnClose != null) {
                id = R.id.a7_;
                ConstraintLayout contentLayout = rootView.findViewById(R.id.a7_);
                if (contentLayout != null) {
                    id = R.id.bmy;
                    SimpleDraweeView ivCodewordImage = rootView.findViewById(R.id.bmy);
                    if (ivCodewordImage != null) {
                        id = R.id.erw;
                        ExcludeFontPaddingTextView tvCodewordAction = rootView.findViewById(R.id.erw);
                        if (tvCodewordAction != null) {
                            // The cast requires the root to be a ConstraintLayout; any other root
                            // type throws ClassCastException here, after all four lookups have
                            // succeeded.
                            return new DialogCodewordV2Binding((ConstraintLayout) rootView, btnClose, contentLayout, ivCodewordImage, tvCodewordAction);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of that ID is appended
            // to the NullPointerException message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
