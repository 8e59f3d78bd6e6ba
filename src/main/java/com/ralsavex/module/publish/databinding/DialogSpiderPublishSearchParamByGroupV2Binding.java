/*
 * Gathers the child views of the search-parameter dialog layout into one holder object with a
 * typed field for each. Callers usually go through one of the two inflate methods, which inflate
 * the layout, attach it if asked, and then call bind. bind can also be called directly on a view
 * already inflated from the same layout. Each public entry point first offers its call to the
 * Robust patch proxy through the shared static changeQuickRedirect, and runs its own body only
 * when no patch handles it. bind looks up every required child by ID and throws if any is absent,
 * so a returned instance holds non-null views.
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
import com.ralsavex.publish.spider.view.SearchRecommendView;
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class DialogSpiderPublishSearchParamByGroupV2Binding implements ViewBinding {
    /**
     * Patch hook consulted by every method below; each method's own body runs only when the proxy
     * result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the root of the inflated layout. bind casts the view it is given to this type, so a
     * root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView btClose;
    @NonNull
    public final ZZEditText etSearchInput;
    @NonNull
    public final ZZImageView ivSearchInputClear;
    @NonNull
    public final ZZImageView ivSearchInputIcon;
    @NonNull
    public final SearchRecommendView layoutSearchRecommend;
    @NonNull
    public final SpiderZenneNexResultRecyclerView rvSearchResult;
    @NonNull
    public final TextView tvSearchParamTitle;

    /**
     * The constructor is private, so instances come only from bind, after all seven child views
     * have been found.
     */
    private DialogSpiderPublishSearchParamByGroupV2Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btClose,
            @NonNull ZZEditText etSearchInput,
            @NonNull ZZImageView ivSearchInputClear,
            @NonNull ZZImageView ivSearchInputIcon,
            @NonNull SearchRecommendView layoutSearchRecommend,
            @NonNull SpiderZenneNexResultRecyclerView rvSearchResult,
            @NonNull TextView tvSearchParamTitle) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.etSearchInput = etSearchInput;
        this.ivSearchInputClear = ivSearchInputClear;
        this.ivSearchInputIcon = ivSearchInputIcon;
        this.layoutSearchRecommend = layoutSearchRecommend;
        this.rvSearchResult = rvSearchResult;
        this.tvSearchParamTitle = tvSearchParamTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The patch proxy is asked first. A supported result replaces the stored root; otherwise
        // the root kept from construction is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68186, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogSpiderPublishSearchParamByGroupV2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With no patch, this delegates to the three-argument inflate with a null parent and no
        // attaching, so the root gets no layout params from a parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68183,
                new Class[]{LayoutInflater.class}, DialogSpiderPublishSearchParamByGroupV2Binding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamByGroupV2Binding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamByGroupV2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean flag is passed to the proxy boxed as a Byte, 1 for true and 0 for false,
        // next to the class list used to match a patch.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68184,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogSpiderPublishSearchParamByGroupV2Binding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamByGroupV2Binding) result.result;
        }
        // Inflating with attachToRoot false still lets the inflater build layout params from a
        // non-null parent. Attaching is then done by hand below, so a null parent is valid only
        // when attachToParent is false, since addView is called on it.
        View root = inflater.inflate(LayoutRes2.dialog_spider_publish_search_param_by_group_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the missing-view check in bind also applies to freshly
        // inflated layouts.
        return bind(root);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamByGroupV2Binding bind(
            @NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68185,
                new Class[]{View.class}, DialogSpiderPublishSearchParamByGroupV2Binding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamByGroupV2Binding) result.result;
        }
        // id always holds the ID being looked up, so after a break it names the first view that
        // was not found.
        int id;
        // Each lookup breaks out of this labeled block on a null result. Reaching the return means
        // all seven children were found, checked in the order listed.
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

            id = ViewIds.layout_search_recommend;
            SearchRecommendView layoutSearchRecommend = rootView.findViewById(id);
            if (layoutSearchRecommend == null) {
                break missingId;
            }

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

            return new DialogSpiderPublishSearchParamByGroupV2Binding((ConstraintLayout) rootView, btClose,
                    etSearchInput, ivSearchInputClear, ivSearchInputIcon, layoutSearchRecommend,
                    rvSearchResult, tvSearchParamTitle);
        }
        // Example: if bt_close and et_search_input resolve but iv_search_input_clear does not, id
        // still holds that third ID here, and the message carries its full resource name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
