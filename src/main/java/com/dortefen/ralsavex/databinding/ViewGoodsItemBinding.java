/*
 * Gives typed access to an item layout whose relative-layout root holds an image, a button text
 * and five further text views. The one-argument inflate delegates to the three-argument form,
 * which inflates the layout, optionally attaches it and passes the root to bind. bind records the
 * root itself as parentView, then looks up the seven children in a fixed order and throws naming
 * the first one absent. Each public method except getRootView first consults the Robust patch
 * proxy and returns a patched result when one is reported.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ViewGoodsItemBinding implements ViewBinding {
    /**
     * Static hook filled by the Robust library when a fix for this class is installed; every proxy
     * call below reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private and typed as the relative layout; getRoot exposes the same object widened to View.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Set by bind to the root itself, so it and getRootView return the same object.
     */
    @NonNull
    public final ZZRelativeLayout parentView;

    @NonNull
    public final ZZSimpleDraweeView sdvInfoImage;

    @NonNull
    public final ZZTextView tvButton;

    @NonNull
    public final ZZTextView tvLocation;

    @NonNull
    public final ZZTextView tvOriginalPrice;

    @NonNull
    public final ZZTextView tvPrice;

    @NonNull
    public final ZZTextView tvPricePre;

    @NonNull
    public final ZZTextView tvTitle;

    private ViewGoodsItemBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZRelativeLayout parentView,
            @NonNull ZZSimpleDraweeView sdvInfoImage, @NonNull ZZTextView tvButton,
            @NonNull ZZTextView tvLocation, @NonNull ZZTextView tvOriginalPrice, @NonNull ZZTextView tvPrice,
            @NonNull ZZTextView tvPricePre, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.parentView = parentView;
        this.sdvInfoImage = sdvInfoImage;
        this.tvButton = tvButton;
        this.tvLocation = tvLocation;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvPricePre = tvPricePre;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patched result is returned when the proxy reports support; otherwise the root comes
        // from getRootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11458, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11455, new Class[]{LayoutInflater.class}, ViewGoodsItemBinding.class);
        if (proxyResult.isSupported) {
            return (ViewGoodsItemBinding) proxyResult.result;
        }
        // With a null parent, no container builds the root's layout params and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is packed as a Byte of 1 or 0 because the proxy takes arguments as Objects.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11456, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewGoodsItemBinding.class);
        if (proxyResult.isSupported) {
            return (ViewGoodsItemBinding) proxyResult.result;
        }
        // Parent is passed only for layout params; attaching is done separately, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.b9j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGoodsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11457, new Class[]{View.class}, ViewGoodsItemBinding.class);
        if (proxyResult.isSupported) {
            return (ViewGoodsItemBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID being looked up, so a break names the first missing view; for
        // example, if the first five lookups succeed and R.id.fbo fails, the message names fbo and
        // R.id.fjz is never searched.
        missingId:
        {
            // The root is cast before any child lookup, so a root of another type throws
            // ClassCastException rather than the missing-view exception.
            final ZZRelativeLayout parentView = (ZZRelativeLayout) rootView;
            id = R.id.dpt;
            ZZSimpleDraweeView sdvInfoImage = rootView.findViewById(R.id.dpt);
            if (sdvInfoImage == null) {
                break missingId;
            }
            id = R.id.eq5;
            ZZTextView tvButton = rootView.findViewById(R.id.eq5);
            if (tvButton == null) {
                break missingId;
            }
            id = R.id.f51;
            ZZTextView tvLocation = rootView.findViewById(R.id.f51);
            if (tvLocation == null) {
                break missingId;
            }
            id = R.id.f8y;
            ZZTextView tvOriginalPrice = rootView.findViewById(R.id.f8y);
            if (tvOriginalPrice == null) {
                break missingId;
            }
            id = R.id.fbg;
            ZZTextView tvPrice = rootView.findViewById(R.id.fbg);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.fbo;
            ZZTextView tvPricePre = rootView.findViewById(R.id.fbo);
            if (tvPricePre == null) {
                break missingId;
            }
            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast a second time here and passed as both rootView and parentView, so
            // the two fields refer to the same layout.
            return new ViewGoodsItemBinding((ZZRelativeLayout) rootView, parentView, sdvInfoImage, tvButton, tvLocation, tvOriginalPrice, tvPrice, tvPricePre, tvTitle);
        }
        // getResourceName expands the numeric ID to its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
