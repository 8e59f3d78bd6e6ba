/*
 * Holds typed references to the root and six child views of layout R.layout.hr, among them three
 * ZZSimpleDraweeView slots and a ZZTextView. inflate builds the view tree and passes its root to
 * bind, while bind alone can wrap a tree the caller already owns. bind checks every child in turn
 * and only then calls the private constructor. getRoot, the inflate overloads and bind first call
 * PatchProxy.proxy with the shared changeQuickRedirect and their own number, and return that
 * result whenever it is marked supported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterMyFootPrintsProductViewBinding implements ViewBinding {
    /**
     * One static redirect serves the whole class; instance and static methods alike pass it to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root is a ZZLinearLayout here, and getRootLayout returns it with that type while getRoot
     * widens it to View.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final View deliverLineTop;

    @NonNull
    public final ZZLinearLayout llFootPrintsProduct;

    @NonNull
    public final ZZSimpleDraweeView sdvFootPrintsProductOne;

    @NonNull
    public final ZZSimpleDraweeView sdvFootPrintsProductThree;

    @NonNull
    public final ZZSimpleDraweeView sdvFootPrintsProductTwo;

    @NonNull
    public final ZZTextView tvFootPrintsProduct;

    /**
     * The three draweeview parameters share one type, so a call that swaps their order still
     * compiles and silently assigns the wrong views; bind passes them as One, Three, Two to match
     * this list.
     */
    private AdapterMyFootPrintsProductViewBinding(@NonNull ZZLinearLayout rootView,
            @NonNull View deliverLineTop,
            @NonNull ZZLinearLayout llFootPrintsProduct,
            @NonNull ZZSimpleDraweeView sdvFootPrintsProductOne,
            @NonNull ZZSimpleDraweeView sdvFootPrintsProductThree,
            @NonNull ZZSimpleDraweeView sdvFootPrintsProductTwo,
            @NonNull ZZTextView tvFootPrintsProduct) {
        this.rootView = rootView;
        this.deliverLineTop = deliverLineTop;
        this.llFootPrintsProduct = llFootPrintsProduct;
        this.sdvFootPrintsProductOne = sdvFootPrintsProductOne;
        this.sdvFootPrintsProductThree = sdvFootPrintsProductThree;
        this.sdvFootPrintsProductTwo = sdvFootPrintsProductTwo;
        this.tvFootPrintsProduct = tvFootPrintsProduct;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy does not claim the call, the root comes from getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5937, new Class[0], View.class);
        if(proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterMyFootPrintsProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with parent null and attachToParent false, so the root
        // comes back detached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5934, new Class[]{LayoutInflater.class}, AdapterMyFootPrintsProductViewBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFootPrintsProductViewBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyFootPrintsProductViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5935, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyFootPrintsProductViewBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFootPrintsProductViewBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false lets parent shape the root's layout params while
        // the call still returns the inflated root, which bind needs; a true flag would hand back
        // parent.
        View root = inflater.inflate(R.layout.hr, parent, false);
        // parent is dereferenced only on this branch, so it may be null just when attachToParent
        // is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyFootPrintsProductViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5936, new Class[]{View.class}, AdapterMyFootPrintsProductViewBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterMyFootPrintsProductViewBinding) proxyResult.result;
        }
        // Each lookup stores its ID in id first; on a break that value names the child that was
        // missing, e.g. R.id.doc when sdvFootPrintsProductThree is absent.
        int id;
        missingId: {
            id = R.id.aan;
            View deliverLineTop = rootView.findViewById(id);
            if (deliverLineTop == null) {
                break missingId;
            }

            id = R.id.c6_;
            ZZLinearLayout llFootPrintsProduct = rootView.findViewById(id);
            if (llFootPrintsProduct == null) {
                break missingId;
            }

            id = R.id.dob;
            ZZSimpleDraweeView sdvFootPrintsProductOne = rootView.findViewById(id);
            if (sdvFootPrintsProductOne == null) {
                break missingId;
            }

            id = R.id.doc;
            ZZSimpleDraweeView sdvFootPrintsProductThree = rootView.findViewById(id);
            if (sdvFootPrintsProductThree == null) {
                break missingId;
            }

            id = R.id.dod;
            ZZSimpleDraweeView sdvFootPrintsProductTwo = rootView.findViewById(id);
            if (sdvFootPrintsProductTwo == null) {
                break missingId;
            }

            id = R.id.exr;
            ZZTextView tvFootPrintsProduct = rootView.findViewById(id);
            if (tvFootPrintsProduct == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException here instead of the NullPointerException below.
            return new AdapterMyFootPrintsProductViewBinding((ZZLinearLayout) rootView, deliverLineTop,
                    llFootPrintsProduct, sdvFootPrintsProductOne, sdvFootPrintsProductThree,
                    sdvFootPrintsProductTwo, tvFootPrintsProduct);
        }
        // The integer ID is turned into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
