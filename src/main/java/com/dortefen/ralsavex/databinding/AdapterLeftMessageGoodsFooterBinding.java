/*
 * Binds a view inflated from R.layout.hk, whose root is a ZZLinearLayout, to one child view (a
 * ZZView with id R.id.cys) and to the root itself. The inflate overloads narrow down to the
 * three-argument form, which inflates the layout, optionally attaches it to the parent and calls
 * bind. bind returns the binding only when the child exists and otherwise throws
 * NullPointerException with the missing resource name. Each static method first returns the
 * PatchProxy.proxy result when it reports isSupported.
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
import com.ralsavex.uilib.common.ZZView;

public final class AdapterLeftMessageGoodsFooterBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root instead of searching for it.
     */
    @NonNull
    public final ZZLinearLayout listviewNoMoreDataSingleImage;

    @NonNull
    public final ZZView placeHolderView;

    private AdapterLeftMessageGoodsFooterBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout listviewNoMoreDataSingleImage,
            @NonNull ZZView placeHolderView) {
        this.rootView = rootView;
        this.listviewNoMoreDataSingleImage = listviewNoMoreDataSingleImage;
        this.placeHolderView = placeHolderView;
    }

    /**
     * Returns the root layout view.
     */
    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLeftMessageGoodsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5906, new Class[]{LayoutInflater.class}, AdapterLeftMessageGoodsFooterBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterLeftMessageGoodsFooterBinding) proxyResult.result;
        }
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLeftMessageGoodsFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5907, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterLeftMessageGoodsFooterBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterLeftMessageGoodsFooterBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false so the attachment below is explicit. When
        // attachToParent is true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLeftMessageGoodsFooterBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5908, new Class[]{View.class}, AdapterLeftMessageGoodsFooterBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterLeftMessageGoodsFooterBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root of another type throws
            // ClassCastException before the id check runs.
            ZZLinearLayout listviewNoMoreDataSingleImage = (ZZLinearLayout) rootView;

            // Setting id before the lookup lets the code after the block report which view was
            // missing.
            id = R.id.cys;
            ZZView placeHolderView = rootView.findViewById(R.id.cys);
            if (placeHolderView == null) {
                break missingId;
            }

            // The root is cast again for the private field, so the two layout fields refer to one
            // object.
            return new AdapterLeftMessageGoodsFooterBinding((ZZLinearLayout) rootView,
                    listviewNoMoreDataSingleImage, placeHolderView);
        }
        // Reached only when the R.id.cys lookup returns null. The message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
