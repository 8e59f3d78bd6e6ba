/*
 * Wraps one inflated search-result row layout. It holds the layout's ConstraintLayout root, a
 * Barrier and three TextViews for model name, price and price description, so callers reach them
 * without repeated lookups. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind resolves every child by id once
 * and stops with a NullPointerException naming the first id it cannot find. Each public entry
 * point first asks PatchProxy whether the static changeQuickRedirect takes over the call, and
 * returns that result instead when it does.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ViewIds;
import app.publish.module.res.LayoutIds;

public final class PublishSearchResultItemBinding implements ViewBinding {
    /**
     * Static and shared by all instances. Each public method hands it to PatchProxy.proxy and
     * returns the redirect's result instead of running its own body whenever that result reports
     * isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView searchResultTvModelName;

    @NonNull
    public final TextView searchResultTvPrice;

    @NonNull
    public final TextView searchResultTvPriceDesc;

    private PublishSearchResultItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull TextView searchResultTvModelName,
            @NonNull TextView searchResultTvPrice, @NonNull TextView searchResultTvPriceDesc) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.searchResultTvModelName = searchResultTvModelName;
        this.searchResultTvPrice = searchResultTvPrice;
        this.searchResultTvPriceDesc = searchResultTvPriceDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is a non-static call with no arguments, so the binding itself is passed as the
        // target. If the result is supported, its value replaces the normal root; otherwise the
        // method falls through to the plain field read.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68778, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // getRoot exposes the root as a plain View to satisfy ViewBinding, while getRootView
        // returns the same object typed as ConstraintLayout and does no redirect check.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PublishSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Static methods pass null as the target and true as the static flag, and each entry point
        // in this class passes its own distinct constant.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68775,
                new Class[]{LayoutInflater.class}, PublishSearchResultItemBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultItemBinding) result.result;
        }
        // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent
        // and the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static PublishSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 for true and 0 for false, while the type array
        // still declares boolean.class for that slot.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68776,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishSearchResultItemBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultItemBinding) result.result;
        }

        // Inflating with attach set to false still lets a non-null parent build LayoutParams for
        // the root. It also keeps the return value as the layout's own root rather than the
        // parent, which is the view bind must search under.
        @NonNull View root = inflater.inflate(LayoutIds.publish_search_result_item, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView, so
        // callers that ask to attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishSearchResultItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68777,
                new Class[]{View.class}, PublishSearchResultItemBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultItemBinding) result.result;
        }

        int id;
        // The labeled block lets any failed lookup jump straight to the error path below it. id
        // always holds the id of the last lookup attempted, which is the one that failed.
        missingId:
        {
            // Lookups run in field order and stop at the first miss, so only one missing id is
            // reported even if several are absent.
            id = ViewIds.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = ViewIds.search_result_tv_model_name;
            TextView searchResultTvModelName = rootView.findViewById(id);
            if (searchResultTvModelName == null) {
                break missingId;
            }

            id = ViewIds.search_result_tv_price;
            TextView searchResultTvPrice = rootView.findViewById(id);
            if (searchResultTvPrice == null) {
                break missingId;
            }

            id = ViewIds.search_result_tv_price_desc;
            TextView searchResultTvPriceDesc = rootView.findViewById(id);
            if (searchResultTvPriceDesc == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast throws ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new PublishSearchResultItemBinding((ConstraintLayout) rootView, barrier, searchResultTvModelName,
                     searchResultTvPrice, searchResultTvPriceDesc);
        }
        // For example, if the barrier is found but the model-name view is not, id still holds
        // search_result_tv_model_name at the break, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
