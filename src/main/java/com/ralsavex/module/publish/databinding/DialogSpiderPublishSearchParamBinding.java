/*
 * Binds the search-param dialog layout, rooted at a ConstraintLayout, to six typed child views.
 * inflate builds the tree from the layout resource and hands its root to bind. bind looks up each
 * child by id in a fixed order and throws NullPointerException naming the first absent id. Each
 * method first asks PatchProxy via the static changeQuickRedirect and returns the proxy's result
 * when it reports isSupported. The resulting binding only exposes the fields set by its private
 * constructor.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.publish.spider.childfragment.media.FooterHeaderRecyclerView;
import com.ralsavex.uilib.common.ZZEditText;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class DialogSpiderPublishSearchParamBinding implements ViewBinding {

    /**
     * One static redirect shared by the four proxied methods; when the proxy reports isSupported
     * false, each falls back to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btAddParam;

    @NonNull
    public final ImageView btClose;

    @NonNull
    public final ZZEditText etSearchInput;

    /**
     * Must be a FooterHeaderRecyclerView in the layout; a plain RecyclerView under recycler_view
     * makes the lookup's assignment throw a ClassCastException.
     */
    @NonNull
    public final FooterHeaderRecyclerView recyclerView;

    @NonNull
    public final TextView tvSearchParamTitle;

    /**
     * Typed only as View, so any widget class under view_separator_line binds without a cast
     * failure.
     */
    @NonNull
    public final View viewSeparatorLine;

    /**
     * Only bind calls this, with six children it has already checked against null.
     */
    private DialogSpiderPublishSearchParamBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btAddParam, @NonNull ImageView btClose,
            @NonNull ZZEditText etSearchInput, @NonNull FooterHeaderRecyclerView recyclerView,
            @NonNull TextView tvSearchParamTitle, @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.btAddParam = btAddParam;
        this.btClose = btClose;
        this.etSearchInput = etSearchInput;
        this.recyclerView = recyclerView;
        this.tvSearchParamTitle = tvSearchParamTitle;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the supported proxy result cast to ConstraintLayout, or else the root stored at
        // bind time.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68178, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogSpiderPublishSearchParamBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68175,
                new Class[]{LayoutInflater.class}, DialogSpiderPublishSearchParamBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamBinding) result.result;
        }
        // Supplies a null parent and false, so the root is created without parent layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68176,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogSpiderPublishSearchParamBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamBinding) result.result;
        }
        // attachToRoot stays false; a non-null parent only provides layout params, and the addView
        // below does any attaching.
        View root = inflater.inflate(LayoutRes2.dialog_spider_publish_search_param, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException before bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68177,
                new Class[]{View.class}, DialogSpiderPublishSearchParamBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamBinding) result.result;
        }
        // Looks up each required child; the first one missing ends in an exception naming its id.
        int id;
        missingId: {
            id = ViewIds.bt_add_param;
            TextView btAddParam = rootView.findViewById(id);
            if (btAddParam == null) {
                break missingId;
            }

            id = ViewIds.bt_close;
            ImageView btClose = rootView.findViewById(id);
            if (btClose == null) {
                break missingId;
            }

            id = ViewIds.et_search_input;
            ZZEditText etSearchInput = rootView.findViewById(id);
            if (etSearchInput == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            FooterHeaderRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.tv_search_param_title;
            TextView tvSearchParamTitle = rootView.findViewById(id);
            if (tvSearchParamTitle == null) {
                break missingId;
            }

            id = ViewIds.view_separator_line;
            View viewSeparatorLine = rootView.findViewById(id);
            if (viewSeparatorLine == null) {
                break missingId;
            }

            // Casting the root comes after all lookups; a non-ConstraintLayout root throws
            // ClassCastException here.
            return new DialogSpiderPublishSearchParamBinding((ConstraintLayout) rootView,
                    btAddParam, btClose, etSearchInput, recyclerView, tvSearchParamTitle,
                    viewSeparatorLine);
        }
        // id is left at the failing lookup, for example et_search_input when the input field is
        // absent but both buttons exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
