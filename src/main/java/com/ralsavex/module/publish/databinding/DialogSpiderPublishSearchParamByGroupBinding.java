/*
 * Binds the grouped search-param dialog layout, rooted at a ConstraintLayout, to seven typed
 * children, including two recycler views of different classes. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up each child by id and throws
 * NullPointerException naming the first id it cannot find. Before running its own body, every
 * method calls PatchProxy with the static changeQuickRedirect and returns the proxy's result if
 * isSupported is true. Instances are built only inside bind and hold nothing beyond their final
 * fields.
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
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class DialogSpiderPublishSearchParamByGroupBinding implements ViewBinding {

    /**
     * Static redirect passed to PatchProxy by all four methods; a false isSupported sends each
     * into its plain body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btClose;

    @NonNull
    public final ZZEditText etSearchInput;

    /**
     * Found under iv_search_input_clear; it is a separate view from ivSearchInputIcon, and both
     * must exist or bind fails.
     */
    @NonNull
    public final ZZImageView ivSearchInputClear;

    @NonNull
    public final ZZImageView ivSearchInputIcon;

    /**
     * Bound under the id rv_nlp as a FooterHeaderRecyclerView, which is a different class from
     * rvSearchResult below, so the two ids cannot swap widgets in the layout.
     */
    @NonNull
    public final FooterHeaderRecyclerView rvNlp;

    @NonNull
    public final SpiderZenneNexResultRecyclerView rvSearchResult;

    @NonNull
    public final TextView tvSearchParamTitle;

    /**
     * Called from bind only, after all seven lookups have returned non-null views.
     */
    private DialogSpiderPublishSearchParamByGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btClose, @NonNull ZZEditText etSearchInput,
            @NonNull ZZImageView ivSearchInputClear, @NonNull ZZImageView ivSearchInputIcon,
            @NonNull FooterHeaderRecyclerView rvNlp,
            @NonNull SpiderZenneNexResultRecyclerView rvSearchResult,
            @NonNull TextView tvSearchParamTitle) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.etSearchInput = etSearchInput;
        this.ivSearchInputClear = ivSearchInputClear;
        this.ivSearchInputIcon = ivSearchInputIcon;
        this.rvNlp = rvNlp;
        this.rvSearchResult = rvSearchResult;
        this.tvSearchParamTitle = tvSearchParamTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A supported proxy result is cast to ConstraintLayout; otherwise the root that bind
        // received is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68182, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogSpiderPublishSearchParamByGroupBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68179,
                new Class[]{LayoutInflater.class}, DialogSpiderPublishSearchParamByGroupBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamByGroupBinding) result.result;
        }
        // Calls the three-argument overload with parent null and false, leaving the root
        // unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamByGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68180,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogSpiderPublishSearchParamByGroupBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamByGroupBinding) result.result;
        }
        // Always passes false to the inflater; a non-null parent only lends layout params, and
        // attaching is done explicitly afterwards.
        View root = inflater.inflate(LayoutRes2.dialog_spider_publish_search_param_by_group, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException and
        // bind is never reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamByGroupBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68181,
                new Class[]{View.class}, DialogSpiderPublishSearchParamByGroupBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamByGroupBinding) result.result;
        }
        // Looks up each required child; the first one missing ends in an exception naming its id.
        int id;
        missingId: {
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

            id = ViewIds.iv_search_input_clear;
            ZZImageView ivSearchInputClear = rootView.findViewById(id);
            if (ivSearchInputClear == null) {
                break missingId;
            }

            id = ViewIds.iv_search_input_icon;
            ZZImageView ivSearchInputIcon = rootView.findViewById(id);
            if (ivSearchInputIcon == null) {
                break missingId;
            }

            id = ViewIds.rv_nlp;
            FooterHeaderRecyclerView rvNlp = rootView.findViewById(id);
            if (rvNlp == null) {
                break missingId;
            }

            // Needs a SpiderZenneNexResultRecyclerView under this id; any other class fails at
            // this assignment with ClassCastException, not with the missing-view exception.
            id = ViewIds.rv_search_result;
            SpiderZenneNexResultRecyclerView rvSearchResult = rootView.findViewById(id);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = ViewIds.tv_search_param_title;
            TextView tvSearchParamTitle = rootView.findViewById(id);
            if (tvSearchParamTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root of another class
            // surfaces as ClassCastException here.
            return new DialogSpiderPublishSearchParamByGroupBinding((ConstraintLayout) rootView,
                    btClose, etSearchInput, ivSearchInputClear, ivSearchInputIcon, rvNlp,
                    rvSearchResult, tvSearchParamTitle);
        }
        // id names the failed lookup; with rv_nlp absent it is rv_nlp, and rv_search_result is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
