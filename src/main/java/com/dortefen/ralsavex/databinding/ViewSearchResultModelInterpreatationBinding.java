/*
 * Holds typed references to the three child views of a search-result layout whose views go
 * straight into a caller-supplied parent, so that parent is also the root. inflate adds the
 * layout's views to the parent and then passes the parent to bind. bind looks up each child by id
 * and builds the holder only when all three are found. Both static entry points first call
 * PatchProxy.proxy, and when its result is marked supported they return that result and skip the
 * rest of the method.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.Objects;

public final class ViewSearchResultModelInterpreatationBinding implements ViewBinding {
    /**
     * Passed to PatchProxy.proxy at the start of both static methods; it is shared by every call
     * because it is static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot; after inflate this is the parent that was given, not a view created by
     * the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SimpleDraweeView sdvTabRight;

    @NonNull
    public final ExcludeFontPaddingTextView tvTabRight1;

    @NonNull
    public final ExcludeFontPaddingTextView tvTabRight2;

    private ViewSearchResultModelInterpreatationBinding(@NonNull View rootView,
            @NonNull SimpleDraweeView sdvTabRight, @NonNull ExcludeFontPaddingTextView tvTabRight1,
            @NonNull ExcludeFontPaddingTextView tvTabRight2) {
        this.rootView = rootView;
        this.sdvTabRight = sdvTabRight;
        this.tvTabRight1 = tvTabRight1;
        this.tvTabRight2 = tvTabRight2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchResultModelInterpreatationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11579, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewSearchResultModelInterpreatationBinding.class);
        if (proxyResult.isSupported) {
            return (ViewSearchResultModelInterpreatationBinding) proxyResult.result;
        }
        // The inflater call below attaches into parent, so a null parent is rejected here with a
        // message naming the argument.
        Objects.requireNonNull(parent, "parent");
        // Inflating with a non-null parent attaches the layout's views to it and leaves them
        // without a separate root, so the parent itself is handed to bind.
        inflater.inflate(R.layout.b_l, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSearchResultModelInterpreatationBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11580, new Class[]{View.class}, ViewSearchResultModelInterpreatationBinding.class);
        if (proxyResult.isSupported) {
            return (ViewSearchResultModelInterpreatationBinding) proxyResult.result;
        }

        // id is set just before each lookup, so after a break it still holds the id of the child
        // that was not found.
        int id;
        missingId: {
            // Lookups run in field order. If both dtr and fj7 are missing, the first break happens
            // at dtr, and the error names only dtr.
            id = R.id.dtr;
            SimpleDraweeView sdvTabRight = rootView.findViewById(R.id.dtr);
            if (sdvTabRight == null) {
                break missingId;
            }

            id = R.id.fj6;
            ExcludeFontPaddingTextView tvTabRight1 = rootView.findViewById(R.id.fj6);
            if (tvTabRight1 == null) {
                break missingId;
            }

            id = R.id.fj7;
            ExcludeFontPaddingTextView tvTabRight2 = rootView.findViewById(R.id.fj7);
            if (tvTabRight2 == null) {
                break missingId;
            }

            return new ViewSearchResultModelInterpreatationBinding(rootView, sdvTabRight, tvTabRight1, tvTabRight2);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
