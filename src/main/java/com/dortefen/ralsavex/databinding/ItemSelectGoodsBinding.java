/*
 * Holds typed references to the four child views of layout agp under its ConstraintLayout root, so
 * callers avoid repeated findViewById calls. The one-argument inflate delegates to the
 * three-argument one. That method inflates without attaching, optionally adds the view to the
 * parent, and passes it to bind. bind looks up each child and builds the instance. Each method
 * except getRootLayout first calls PatchProxy.proxy with changeQuickRedirect; when the result
 * reports isSupported, that result is returned and the normal body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;

public final class ItemSelectGoodsBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class; whether a call is redirected
     * depends on what is assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZListPicSimpleDraweeView image;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView select;

    @NonNull
    public final TextView title;

    /**
     * Private and called only from bind after every lookup succeeded, so none of the final view
     * fields can hold null.
     */
    private ItemSelectGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ZZListPicSimpleDraweeView image, @NonNull TextView price, @NonNull ImageView select, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.price = price;
        this.select = select;
        this.title = title;
    }

    @NonNull
    public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 9609, new Class[]{LayoutInflater.class}, ItemSelectGoodsBinding.class);
        if (proxy.isSupported) {
            return (ItemSelectGoodsBinding) proxy.result;
        }
        // Passes no parent and no attach, so the inflated root gets no LayoutParams from a parent
        // and is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 9610, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSelectGoodsBinding.class);
        if (proxy.isSupported) {
            return (ItemSelectGoodsBinding) proxy.result;
        }
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which bind needs so it can cast it to ConstraintLayout; the parent still supplies
        // LayoutParams.
        View view = layoutInflater.inflate(R.layout.agp, viewGroup, false);
        if (z) {
            // When z is true the caller must pass a non-null viewGroup, since addView is called on
            // it directly.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9612, new Class[0], View.class);
        // Returns the same ConstraintLayout as getRootLayout unless the call is redirected.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectGoodsBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9611, new Class[]{View.class}, ItemSelectGoodsBinding.class);
        if (proxy.isSupported) {
            return (ItemSelectGoodsBinding) proxy.result;
        }
        // Track the id being looked up so a missing view can be reported by name.
        int i = R.id.image;
        // Lookups run in field order and stop at the first view not found, leaving i at that id;
        // for example, if image is found but d0g is not, i equals R.id.d0g and the message names
        // d0g.
        ZZListPicSimpleDraweeView image = (ZZListPicSimpleDraweeView) view.findViewById(R.id.image);
        if (image != null) {
            i = R.id.d0g;
            TextView price = (TextView) view.findViewById(R.id.d0g);
            if (price != null) {
                i = R.id.dxp;
                ImageView select = (ImageView) view.findViewById(R.id.dxp);
                if (select != null) {
                    i = R.id.title;
                    TextView title = (TextView) view.findViewById(R.id.title);
                    if (title != null) {
                        // Assumes the passed view is the layout's ConstraintLayout root; any other
                        // root type makes this cast throw ClassCastException.
                        return new ItemSelectGoodsBinding((ConstraintLayout) view, image, price, select, title);
                    }
                }
            }
        }
        // Converts the remembered id into its full resource name for the message, so only the
        // first missing view is reported.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
