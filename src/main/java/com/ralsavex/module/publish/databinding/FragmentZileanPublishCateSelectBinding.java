/*
 * Binds a category selection layout whose ConstraintLayout root holds ten views of mixed types: an
 * ImageView, a ZZEditText, two ZZImageViews, a FooterHeaderRecyclerView, a
 * SpiderZenneNexResultRecyclerView, two ZZFrameLayouts, a SelectCateView and a TextView. Both
 * inflate overloads inflate the layout and hand it to bind, which finds each view by id and passes
 * all of them to the private constructor. A method's own body is skipped whenever
 * PatchProxy.proxy, called with the static changeQuickRedirect, returns a result marked
 * isSupported.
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
import com.ralsavex.publish.spider.view.SelectCateView;
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZImageView;

import app.publish.module.res.LayoutRes;
import app.res5.ViewIds;

public final class FragmentZileanPublishCateSelectBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot; it is the view passed to bind, which must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btClose;

    @NonNull
    public final ZZEditText etSearchInput;

    @NonNull
    public final ZZImageView iconDelete;

    @NonNull
    public final ZZImageView iconSearch;

    /**
     * The two recycler views bound here have different types and are looked up by different ids,
     * recycler_view and rv_search_result.
     */
    @NonNull
    public final FooterHeaderRecyclerView recyclerView;

    @NonNull
    public final SpiderZenneNexResultRecyclerView rvSearchResult;

    @NonNull
    public final ZZFrameLayout searchInputLayout;

    @NonNull
    public final SelectCateView selectCateView;

    @NonNull
    public final ZZFrameLayout titleBar;

    @NonNull
    public final TextView tvSearchParamTitle;

    /**
     * The argument order must match the call at the end of bind: the two ZZImageView parameters
     * share a type, as do the two ZZFrameLayout parameters, so swapping either pair would compile
     * but bind the wrong views.
     */
    private FragmentZileanPublishCateSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btClose,
                                                   @NonNull ZZEditText etSearchInput, @NonNull ZZImageView iconDelete,
                                                   @NonNull ZZImageView iconSearch,
                                                   @NonNull FooterHeaderRecyclerView recyclerView,
                                                   @NonNull SpiderZenneNexResultRecyclerView rvSearchResult,
                                                   @NonNull ZZFrameLayout searchInputLayout,
                                                   @NonNull SelectCateView selectCateView,
                                                   @NonNull ZZFrameLayout titleBar,
                                                   @NonNull TextView tvSearchParamTitle) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.etSearchInput = etSearchInput;
        this.iconDelete = iconDelete;
        this.iconSearch = iconSearch;
        this.recyclerView = recyclerView;
        this.rvSearchResult = rvSearchResult;
        this.searchInputLayout = searchInputLayout;
        this.selectCateView = selectCateView;
        this.titleBar = titleBar;
        this.tvSearchParamTitle = tvSearchParamTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68282,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentZileanPublishCateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                68279, new Class[]{LayoutInflater.class}, FragmentZileanPublishCateSelectBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentZileanPublishCateSelectBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching, so the view gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZileanPublishCateSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array, while boolean.class
        // describes the parameter.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68280,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentZileanPublishCateSelectBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentZileanPublishCateSelectBinding) proxyResult.result;
        }
        // Always inflated with attachToRoot false so the returned view is this layout's root; a
        // non-null parent only supplies layout params until the addView below.
        View root = inflater.inflate(LayoutRes.fragment_zilean_publish_cate_select, parent, false);
        if (attachToParent) {
            // Runs only for a true flag, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZileanPublishCateSelectBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                68281, new Class[]{View.class}, FragmentZileanPublishCateSelectBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentZileanPublishCateSelectBinding) proxyResult.result;
        }
        // id holds the last looked-up view so a missing one can be named in the error
        int id;
        // Lookups run in field order, so when several views are absent the exception names the
        // first one: for a layout lacking both icon_delete and title_bar, id is icon_delete when
        // the block is left, and the message names it.
        missingId:
        {
            id = ViewIds.bt_close;
            // findViewById searches the root and its descendants, and the result is cast to the
            // variable's type on assignment, so a view with this id but another type throws
            // ClassCastException instead of reaching the null check.
            ImageView btClose = rootView.findViewById(id);
            if (btClose == null) {
                break missingId;
            }

            id = ViewIds.et_search_input;
            ZZEditText etSearchInput = rootView.findViewById(id);
            if (etSearchInput == null) {
                break missingId;
            }

            id = ViewIds.icon_delete;
            ZZImageView iconDelete = rootView.findViewById(id);
            if (iconDelete == null) {
                break missingId;
            }

            id = ViewIds.icon_search;
            ZZImageView iconSearch = rootView.findViewById(id);
            if (iconSearch == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            FooterHeaderRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.rv_search_result;
            SpiderZenneNexResultRecyclerView rvSearchResult = rootView.findViewById(id);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = ViewIds.search_input_layout;
            ZZFrameLayout searchInputLayout = rootView.findViewById(id);
            if (searchInputLayout == null) {
                break missingId;
            }

            id = ViewIds.select_cate_view;
            SelectCateView selectCateView = rootView.findViewById(id);
            if (selectCateView == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            ZZFrameLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_search_param_title;
            TextView tvSearchParamTitle = rootView.findViewById(id);
            if (tvSearchParamTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups return non-null; the root cast throws if the
            // bound view is not a ConstraintLayout.
            return new FragmentZileanPublishCateSelectBinding((ConstraintLayout) rootView, btClose, etSearchInput,
                    iconDelete, iconSearch, recyclerView, rvSearchResult, searchInputLayout, selectCateView, titleBar,
                    tvSearchParamTitle);
        }
        // getResourceName expands id into the full package:type/name string, which is appended to
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
