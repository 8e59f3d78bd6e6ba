/*
 * Binds the two child views of the R.layout.ae1 layout to typed fields under its ConstraintLayout
 * root. bind looks up the header image and then the content text, and throws a
 * NullPointerException naming the first one it cannot find. Both inflate overloads end in bind.
 * getRoot exposes the root. Every public method except getRootView first asks PatchProxy for a
 * patched result and runs its own body only when none is supported.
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

public final class ItemIceHomeCardMarqueeBinding implements ViewBinding {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads; while PatchProxy reports
     * no support, each method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView imgHomeIceCardMarqueeHeader;
    @NonNull
    public final ZZTextView tvHomeIceCardMarqueeContent;

    /**
     * Private, so instances come only from bind, which first checks that both child views exist.
     */
    private ItemIceHomeCardMarqueeBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView imgHomeIceCardMarqueeHeader, @NonNull ZZTextView tvHomeIceCardMarqueeContent) {
        this.rootView = rootView;
        this.imgHomeIceCardMarqueeHeader = imgHomeIceCardMarqueeHeader;
        this.tvHomeIceCardMarqueeContent = tvHomeIceCardMarqueeContent;
    }

    @NonNull
    public static ItemIceHomeCardMarqueeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,9239,new Class[]{View.class},ItemIceHomeCardMarqueeBinding.class);
        if(proxy.isSupported) {
            return (ItemIceHomeCardMarqueeBinding) proxy.result;
        } else {
            int id;
            // Preset to the header's id so that a missing header is what the exception names; it
            // is overwritten only when the header exists but the content text does not.
            id = R.id.bc0;
            ZZSimpleDraweeView imgHomeIceCardMarqueeHeader = rootView.findViewById(R.id.bc0);
            if (imgHomeIceCardMarqueeHeader != null) {
                ZZTextView tvHomeIceCardMarqueeContent = rootView.findViewById(R.id.f0c);
                if (tvHomeIceCardMarqueeContent != null) {
                    // The cast requires the layout root to be a ConstraintLayout; any other root
                    // type fails here with a ClassCastException instead of the
                    // NullPointerException below.
                    return new ItemIceHomeCardMarqueeBinding((ConstraintLayout) rootView, imgHomeIceCardMarqueeHeader, tvHomeIceCardMarqueeContent);
                }

                id = R.id.f0c;
            }
            // Turns the id of the first missing view into its resource name for the message, e.g.
            // a missing content text reports the name of R.id.f0c.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    public static ItemIceHomeCardMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,9237,new Class[]{LayoutInflater.class},ItemIceHomeCardMarqueeBinding.class);
        // Unless patched, inflates with no parent and no attaching, so the view's layout params
        // come from no container.
        return proxy.isSupported ? (ItemIceHomeCardMarqueeBinding) proxy.result : inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,9240,new Class[0],View.class);
        // Unless patched, returns the same ConstraintLayout as getRootView, typed as a plain View
        // for the ViewBinding interface.
        return proxy.isSupported ? (View) proxy.result : this.getRootView();
    }

    @NonNull
    public static ItemIceHomeCardMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag travels in PatchProxy's argument array boxed as a Byte of 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,9238,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ItemIceHomeCardMarqueeBinding.class);
        if(proxy.isSupported) {
            return (ItemIceHomeCardMarqueeBinding) proxy.result;
        } else {
            // Inflating with attachToRoot false lets a non-null parent supply layout params while
            // the returned view stays the layout root that bind casts. Attaching is done
            // separately, so parent must be non-null whenever attachToParent is true, or addView
            // throws.
            View view = inflater.inflate(R.layout.ae1, parent, false);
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
