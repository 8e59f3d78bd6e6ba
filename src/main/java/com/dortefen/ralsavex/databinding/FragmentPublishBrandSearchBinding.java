/*
 * Binds a search page rooted at a ZZLinearLayout with six required children: a ZZEditText, two
 * ZZImageViews, a ZZListView and two ZZTextViews. Both inflate overloads end in bind, which finds
 * the children by id in a fixed order and passes them to the private constructor. Every method
 * except getRootView first offers its call to PatchProxy.proxy with the static
 * changeQuickRedirect, and returns the proxy's result in place of its own body when isSupported is
 * true.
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

public final class FragmentPublishBrandSearchBinding implements ViewBinding {

    /**
     * Static, shared across instances, and passed to each PatchProxy.proxy call below; this class
     * never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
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
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null.
     */
    private FragmentPublishBrandSearchBinding(@NonNull ZZLinearLayout rootView,
                                              @NonNull ZZEditText etHeadBarSearch,
                                              @NonNull ZZImageView imgHeadBarSearchClear,
                                              @NonNull ZZImageView imgHeadBarSearchIcon,
                                              @NonNull ZZListView lvSearchResult,
                                              @NonNull ZZTextView tvHeadBarRight,
                                              @NonNull ZZTextView tvSearchResultPrompt) {
        this.rootView = rootView;
        this.etHeadBarSearch = etHeadBarSearch;
        this.imgHeadBarSearchClear = imgHeadBarSearchClear;
        this.imgHeadBarSearchIcon = imgHeadBarSearchIcon;
        this.lvSearchResult = lvSearchResult;
        this.tvHeadBarRight = tvHeadBarRight;
        this.tvSearchResultPrompt = tvSearchResultPrompt;
    }

    @NonNull
    public static FragmentPublishBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy does not take the call, this delegates with a null parent and
        // attachToParent false, leaving the view detached.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8025, new Class[]{LayoutInflater.class}, FragmentPublishBrandSearchBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentPublishBrandSearchBinding) patchProxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {

        // The Byte argument encodes attachToParent as 1 or 0, while the class array records the
        // parameter as boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8026, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPublishBrandSearchBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishBrandSearchBinding) proxyResult.result;
        }
        // With false, parent only contributes layout params; attaching is done by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.a3d, parent, false);
        // Because parent.addView is called, parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so it passes this and false, unlike the static methods, which pass null
        // and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8028, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Same root as getRoot, typed as ZZLinearLayout and with no PatchProxy check.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishBrandSearchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8027, new Class[]{View.class}, FragmentPublishBrandSearchBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishBrandSearchBinding) proxyResult.result;
        }

        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block, skipping construction and falling through
        // to the exception below.
        missingId:
        {
            // id is assigned before each lookup, so after a break it holds the id that was not
            // found.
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

            // Last lookup. If only this view is absent, id ends as R.id.fgd after the five earlier
            // views were found.
            id = R.id.fgd;
            ZZTextView tvSearchResultPrompt = rootView.findViewById(R.id.fgd);
            if (tvSearchResultPrompt == null) {
                break missingId;
            }

            // The root is cast to ZZLinearLayout only now, so a wrong root type raises
            // ClassCastException after all six lookups succeed.
            return new FragmentPublishBrandSearchBinding((ZZLinearLayout) rootView, etHeadBarSearch,
                    imgHeadBarSearchClear, imgHeadBarSearchIcon, lvSearchResult, tvHeadBarRight,
                    tvSearchResultPrompt);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
