/*
 * Binds the R.layout.ae2 layout, whose root is a RelativeLayout, to typed fields for a delete
 * button, an image view, a percentage text and the root itself. bind looks the children up in that
 * order and throws a NullPointerException naming the resource of the first one missing. The
 * inflate overloads build the view tree and hand it to bind. Every public method except
 * getRootView is routed through PatchProxy first and runs its normal body only when no patch
 * result is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemImageComponentBinding implements ViewBinding {
    /**
     * Patch hook shared by all PatchProxy.proxy calls in this class; no patched result is
     * supported until PatchProxy reports one, and then the normal bodies are skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button deleteBtn;
    @NonNull
    public final ZZSimpleDraweeView idItemImageComponent;
    /**
     * Refers to the same RelativeLayout object as rootView, not to a separate child.
     */
    @NonNull
    public final RelativeLayout layoutImage;
    @NonNull
    public final ZZTextView tvPicPercent;

    /**
     * Reached only through bind, so all four view arguments have been found and are non-null.
     */
    private ItemImageComponentBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteBtn, @NonNull ZZSimpleDraweeView idItemImageComponent, @NonNull RelativeLayout layoutImage, @NonNull ZZTextView tvPicPercent) {
        this.rootView = rootView;
        this.deleteBtn = deleteBtn;
        this.idItemImageComponent = idItemImageComponent;
        this.layoutImage = layoutImage;
        this.tvPicPercent = tvPicPercent;
    }

    @NonNull
    public static ItemImageComponentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,9243,new Class[]{View.class},ItemImageComponentBinding.class);
        if(proxy.isSupported) {
            return (ItemImageComponentBinding) proxy.result;
        } else {
            int id;
            // Preset to the delete button's id, because that is the only failure path that leaves
            // the variable unchanged before the exception.
            id = R.id.aa_;
            Button deleteBtn = rootView.findViewById(R.id.aa_);
            if (deleteBtn != null) {
                ZZSimpleDraweeView idItemImageComponent = rootView.findViewById(R.id.b9d);
                if (idItemImageComponent != null) {
                    // Taken from the root itself, with no lookup and no null check, so a root that
                    // is not a RelativeLayout throws ClassCastException here.
                    RelativeLayout layoutImage = (RelativeLayout) rootView;
                    ZZTextView tvPicPercent = rootView.findViewById(R.id.f_5);
                    if (tvPicPercent != null) {
                        return new ItemImageComponentBinding((RelativeLayout) rootView, deleteBtn, idItemImageComponent, layoutImage, tvPicPercent);
                    }

                    // Reached when the button and image exist but the percentage text is missing;
                    // the message then names R.id.f_5.
                    id = R.id.f_5;
                } else {
                    id = R.id.b9d;
                }
            }
            // The message carries the resource name of whichever id was recorded last, which is
            // always the first lookup that failed.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    public static ItemImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,9241,new Class[]{LayoutInflater.class},ItemImageComponentBinding.class);
        // Unless patched, same as the three-argument overload with a null parent and no attaching.
        return proxy.isSupported? (ItemImageComponentBinding) proxy.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,9244,new Class[0],View.class);
        // Unless patched, returns the RelativeLayout root as a plain View.
        return proxy.isSupported ? (View) proxy.result : this.getRootView();
    }

    @NonNull
    public static ItemImageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,9242,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ItemImageComponentBinding.class);
        if(proxy.isSupported) {
            return (ItemImageComponentBinding) proxy.result;
        } else {
            // attachToRoot is false so that the root view, not the parent, comes back for bind;
            // addView below then needs a non-null parent when attachToParent is true.
            View view =inflater.inflate(R.layout.ae2, parent, false);
            if(attachToParent)
                parent.addView(view);
            return bind(view);
        }
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
