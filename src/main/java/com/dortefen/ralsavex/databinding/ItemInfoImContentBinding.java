/*
 * Binds the R.layout.ae3 layout to an image field and a title text field under its
 * ConstraintLayout root. bind finds the image, then the title, and throws a NullPointerException
 * with the resource name of the first id that does not resolve. The inflate overloads inflate the
 * layout, optionally add it to a parent, and pass it to bind. Every public method except
 * getRootView first offers PatchProxy a chance to return a patched result.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemInfoImContentBinding implements ViewBinding {
    /**
     * When PatchProxy supports a patched result through this hook, methods return that result
     * instead of doing their own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvInfoIm;
    @NonNull
    public final ZZTextView tvInfoImTitle;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ItemInfoImContentBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView sdvInfoIm, @NonNull ZZTextView tvInfoImTitle) {
        this.rootView = rootView;
        this.sdvInfoIm = sdvInfoIm;
        this.tvInfoImTitle = tvInfoImTitle;
    }

    @NonNull
    public static ItemInfoImContentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,9247,new Class[]{View.class},ItemInfoImContentBinding.class);
        if(proxy.isSupported) {
            return (ItemInfoImContentBinding) proxy.result;
        } else {
            int id;
            // Starts as the image's id so a missing image is reported under R.id.dpr.
            id = R.id.dpr;
            ZZSimpleDraweeView sdvInfoIm = rootView.findViewById(R.id.dpr);
            if (sdvInfoIm != null) {
                ZZTextView tvInfoImTitle = rootView.findViewById(R.id.f1h);
                if (tvInfoImTitle != null) {
                    // Casting the root assumes the layout's top element is a ConstraintLayout;
                    // otherwise a ClassCastException is thrown.
                    return new ItemInfoImContentBinding((ConstraintLayout) rootView, sdvInfoIm, tvInfoImTitle);
                }

                // Only a missing title reaches this line, so the message then names R.id.f1h.
                id = R.id.f1h;
            }
            String resourceName = rootView.getResources().getResourceName(id);
            // Fails fast rather than returning a binding with a null field, which would break the
            // @NonNull contract on the public fields.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    public static ItemInfoImContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,9245,new Class[]{LayoutInflater.class},ItemInfoImContentBinding.class);
        // Unless patched, delegates with a null parent and attachToParent false.
        return proxy.isSupported ? (ItemInfoImContentBinding) proxy.result : inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,9248,new Class[0],View.class);
        // Unless patched, the returned View is the ConstraintLayout held in rootView.
        return proxy.isSupported ? (View) proxy.result : this.getRootView();
    }

    @NonNull
    public static ItemInfoImContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,9246,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ItemInfoImContentBinding.class);
        if(proxy.isSupported) {
            return (ItemInfoImContentBinding) proxy.result;
        } else {
            // The parent is used only for layout params here; it is attached below on request,
            // which throws if attachToParent is true and parent is null.
            View view = inflater.inflate(R.layout.ae3, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }

            return bind(view);
        }
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
