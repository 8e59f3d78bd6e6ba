/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, then looks up an
 * ImageView and a RecyclerView in that parent. inflate attaches the inflated content to the parent
 * and calls bind on the parent, so the parent becomes the binding's root. The methods other than
 * getRoot first call PatchProxy.proxy with the static changeQuickRedirect and return its result
 * when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class PgCateListViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView pgCateRecyclerView;

    private PgCateListViewBinding(@NonNull View rootView, @NonNull ImageView back,
            @NonNull RecyclerView pgCateRecyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.pgCateRecyclerView = pgCateRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored root directly, without offering the call to PatchProxy as the other
        // methods do.
        return rootView;
    }

    @NonNull
    public static PgCateListViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null,
                changeQuickRedirect, true, 10823,
                new Class[]{LayoutInflater.class, ViewGroup.class}, PgCateListViewBinding.class);
        if (proxyResult.isSupported) {
            return (PgCateListViewBinding) proxyResult.result;
        }

        // The null check comes after the proxy call, so a patch can handle the call even when
        // parent is null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the layout's views become children of
        // parent rather than a separate root.
        inflater.inflate(R.layout.ays, parent);
        // bind gets parent, not the inflated view, so parent is the root and both children are
        // searched inside it.
        return bind(parent);
    }

    @NonNull
    public static PgCateListViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10824, new Class[]{View.class},
                PgCateListViewBinding.class);
        if (proxyResult.isSupported) {
            return (PgCateListViewBinding) proxyResult.result;
        }

        // id keeps the id of the current lookup, so after a break the message names the view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.jn;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cxd;
            RecyclerView pgCateRecyclerView = rootView.findViewById(id);
            if (pgCateRecyclerView == null) {
                break missingId;
            }

            // rootView is stored as a plain View with no cast, so any parent type is accepted.
            return new PgCateListViewBinding(rootView, back, pgCateRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
