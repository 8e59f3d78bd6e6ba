/*
 * Plain view binding for the R.layout.afg row, with no data-binding runtime: inflate builds the
 * view tree and bind looks up five child views by id. bind stops at the first view it cannot find
 * and reports it by resource name. The constructor is private, so every instance comes from bind
 * after all five lookups have succeeded. Each public method first offers the call to PatchProxy
 * through changeQuickRedirect and runs its own body only when the proxy does not report
 * isSupported. The binding holds no mutable state; its fields are fixed at construction.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class ItemOrderConfirmV4PhysicalBundleMoreBinding implements ViewBinding {
    /**
     * Patch hook checked by getRoot, both inflate overloads and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView moreArrow;

    @NonNull
    public final ExcludeFontPaddingTextView moreText;

    @NonNull
    public final ExcludeFontPaddingTextView moreTextBottom;

    @NonNull
    public final ExcludeFontPaddingTextView moreTextMiddle;

    /**
     * The layout's top view, which bind casts to ConstraintLayout; it is returned by getRoot and
     * getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only reached from bind once every view has been found, so none of the public fields is ever
     * null.
     */
    private ItemOrderConfirmV4PhysicalBundleMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem, @NonNull ImageView moreArrow, @NonNull ExcludeFontPaddingTextView moreText, @NonNull ExcludeFontPaddingTextView moreTextBottom, @NonNull ExcludeFontPaddingTextView moreTextMiddle) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.moreArrow = moreArrow;
        this.moreText = moreText;
        this.moreTextBottom = moreTextBottom;
        this.moreTextMiddle = moreTextMiddle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unless a patch supplies the result, this returns the same object as getRootLayout, typed
        // as View to satisfy ViewBinding.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9431, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static ItemOrderConfirmV4PhysicalBundleMoreBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9428, new Class[]{LayoutInflater.class}, ItemOrderConfirmV4PhysicalBundleMoreBinding.class);
        // Inflates with no parent and no attach, so nothing is added to any view group.
        return proxy.isSupported ? (ItemOrderConfirmV4PhysicalBundleMoreBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderConfirmV4PhysicalBundleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9429, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderConfirmV4PhysicalBundleMoreBinding.class);
        if (proxy.isSupported) {
            return (ItemOrderConfirmV4PhysicalBundleMoreBinding) proxy.result;
        }
        // Inflating with attach set to false makes the call return the layout's own root rather
        // than the parent, so bind receives the afg tree. Attaching is done separately below.
        View root = inflater.inflate(R.layout.afg, parent, false);
        if (attachToParent) {
            // Adds the inflated root to parent only when asked to; when attachToParent is true,
            // parent must be non-null here.
            parent.addView(root);
        }
        // Finds the child views in the freshly inflated tree and builds the binding.
        return bind(root);
    }

    @NonNull
    public static ItemOrderConfirmV4PhysicalBundleMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9430, new Class[]{View.class}, ItemOrderConfirmV4PhysicalBundleMoreBinding.class);
        if (proxy.isSupported) {
            return (ItemOrderConfirmV4PhysicalBundleMoreBinding) proxy.result;
        }
        int id;
        // Every failed lookup breaks out of this labeled block with id already set to the view
        // that was missing. Code after the block therefore runs only on failure.
        missingId:
        {
            // Unlike the later lookups, this one sets id only after the view is found missing; the
            // id carried out of the block is the same in either form.
            ConstraintLayout clItem = rootView.findViewById(R.id.a03);
            if (clItem == null) {
                id = R.id.a03;
                break missingId;
            }
            // id is set before each lookup, so if moreArrow is missing the break carries cj2.
            id = R.id.cj2;
            ImageView moreArrow = (rootView.findViewById(R.id.cj2));
            if (moreArrow == null) {
                break missingId;
            }
            id = R.id.cj8;
            ExcludeFontPaddingTextView moreText = (rootView.findViewById(R.id.cj8));
            if (moreText == null) {
                break missingId;
            }
            id = R.id.cj9;
            ExcludeFontPaddingTextView moreTextBottom = (rootView.findViewById(R.id.cj9));
            if (moreTextBottom == null) {
                break missingId;
            }
            id = R.id.cj_;
            ExcludeFontPaddingTextView moreTextMiddle = (rootView.findViewById(R.id.cj_));
            if (moreTextMiddle == null) {
                break missingId;
            }

            // All five views were found. rootView must itself be a ConstraintLayout, otherwise
            // this cast throws ClassCastException.
            return new ItemOrderConfirmV4PhysicalBundleMoreBinding((ConstraintLayout) rootView,
                    clItem, moreArrow, moreText, moreTextBottom, moreTextMiddle);
        }
        // Turns the numeric id of the first missing view into its resource name in
        // package:type/entry form, so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
