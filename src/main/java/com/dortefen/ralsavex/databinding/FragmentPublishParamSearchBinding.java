/*
 * Binds the parameter-search layout to typed references: a search box with its icon and clear
 * button, a right-hand header text, a result list and prompt, and a nested binding for an included
 * no-result block. inflate loads the layout and passes its root to bind. bind resolves the seven
 * references by ID, in order, and throws on the first one it cannot find. Each public method
 * except getRootView first lets an installed Robust patch, found through the static
 * changeQuickRedirect, take over the call.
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
import com.dortefen.ralsavex.components.ZZListView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentPublishParamSearchBinding implements ViewBinding {
    /**
     * Static and shared, so installing one redirect affects every binding instance and the static
     * inflate and bind entry points alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final IncludePublishParamSearchNoResultBinding emptyParamTip;
    @NonNull
    public final ZZEditText etHeadBarSearch;
    @NonNull
    public final ZZImageView imgHeadBarSearchClear;
    @NonNull
    public final ZZImageView imgHeadBarSearchIcon;
    @NonNull
    public final ZZListView lvSearchResult;
    @NonNull
    public final ZZTextView tvHeadBarRight;
    @NonNull
    public final ZZTextView tvSearchResultPrompt;

    /**
     * Private; bind is its only caller, and it calls it after every lookup succeeded, so no field
     * is null.
     */
    private FragmentPublishParamSearchBinding(@NonNull ZZLinearLayout rootView, @NonNull IncludePublishParamSearchNoResultBinding emptyParamTip, @NonNull ZZEditText etHeadBarSearch, @NonNull ZZImageView imgHeadBarSearchClear, @NonNull ZZImageView imgHeadBarSearchIcon, @NonNull ZZListView lvSearchResult, @NonNull ZZTextView tvHeadBarRight, @NonNull ZZTextView tvSearchResultPrompt) {
        this.rootView = rootView;
        this.emptyParamTip = emptyParamTip;
        this.etHeadBarSearch = etHeadBarSearch;
        this.imgHeadBarSearchClear = imgHeadBarSearchClear;
        this.imgHeadBarSearchIcon = imgHeadBarSearchIcon;
        this.lvSearchResult = lvSearchResult;
        this.tvHeadBarRight = tvHeadBarRight;
        this.tvSearchResultPrompt = tvSearchResultPrompt;
    }

    @Override
    @NonNull
    public View getRoot() {
        // No arguments and no parameter types; if the patch result is supported it is returned as
        // the root instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8040, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishParamSearchBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8037, new Class[]{LayoutInflater.class}, FragmentPublishParamSearchBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishParamSearchBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment, so a patch on the three-argument overload
        // also applies to this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishParamSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 8038, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPublishParamSearchBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishParamSearchBinding) proxyResult.result;
        }
        // Inflates with attach false so that the view handed to bind is this layout's root;
        // attaching here would make LayoutInflater return the parent.
        View root = inflater.inflate(R.layout.a3h, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishParamSearchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8039, new Class[]{View.class}, FragmentPublishParamSearchBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishParamSearchBinding) proxyResult.result;
        }
        int id;
        // Every lookup records its ID in id first. A null result breaks out of this block with id
        // naming the missing view, and the lookups after it are skipped.
        missingId:
        {

            id = R.id.ai8;
            // The included block is found as a plain View, because it is wrapped in its own
            // binding next.
            View emptyParamTip = rootView.findViewById(R.id.ai8);
            if (emptyParamTip == null) {
                break missingId;
            }
            // id still names the include at this point. An exception thrown from the nested bind
            // propagates directly and bypasses the missing-view message built after this block.
            IncludePublishParamSearchNoResultBinding bindingEmptyParamTip = IncludePublishParamSearchNoResultBinding.bind(emptyParamTip);

            id = R.id.ajo;
            ZZEditText etHeadBarSearch = rootView.findViewById(R.id.ajo);
            if (etHeadBarSearch == null) {
                break missingId;
            }

            id = R.id.bbn;
            ZZImageView imgHeadBarSearchClear = rootView.findViewById(R.id.bbn);
            if (imgHeadBarSearchClear == null) {
                break missingId;
            }

            id = R.id.bbo;
            ZZImageView imgHeadBarSearchIcon = rootView.findViewById(R.id.bbo);
            if (imgHeadBarSearchIcon == null) {
                break missingId;
            }

            id = R.id.cdh;
            ZZListView lvSearchResult = rootView.findViewById(R.id.cdh);
            if (lvSearchResult == null) {
                break missingId;
            }

            id = R.id.eze;
            ZZTextView tvHeadBarRight = rootView.findViewById(R.id.eze);
            if (tvHeadBarRight == null) {
                break missingId;
            }

            id = R.id.fgd;
            ZZTextView tvSearchResultPrompt = rootView.findViewById(R.id.fgd);
            if (tvSearchResultPrompt == null) {
                break missingId;
            }

            // Casting the root to ZZLinearLayout throws ClassCastException when bind is given a
            // view of another type, even after every lookup has succeeded.
            return new FragmentPublishParamSearchBinding((ZZLinearLayout) rootView, bindingEmptyParamTip, etHeadBarSearch,
                    imgHeadBarSearchClear, imgHeadBarSearchIcon, lvSearchResult, tvHeadBarRight, tvSearchResultPrompt);
        }
        // getResourceName yields the package:type/entry name for the stored ID, which is
        // concatenated into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
