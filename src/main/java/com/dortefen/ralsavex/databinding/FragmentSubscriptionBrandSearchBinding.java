/*
 * Holds typed references to the views of the R.layout.a5e tree, so a caller looks them up once
 * rather than on every use. Creation runs inflate(inflater) to inflate(inflater, parent,
 * attachToParent) to bind(root), and bind either builds the instance or throws naming the first
 * view it could not find. Each public method except getRootLayout first hands its arguments to
 * PatchProxy.proxy together with the static changeQuickRedirect, and returns the proxy's result
 * whenever that result reports isSupported. All fields are final, so an instance never changes
 * after construction.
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

public final class FragmentSubscriptionBrandSearchBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; being static, it is shared by all
     * instances and by the static factory methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the bound tree; private, so callers reach it as a plain View through getRoot or with
     * its concrete type through getRootLayout.
     */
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

    private FragmentSubscriptionBrandSearchBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZEditText etHeadBarSearch, @NonNull ZZImageView imgHeadBarSearchClear,
            @NonNull ZZImageView imgHeadBarSearchIcon, @NonNull ZZListView lvSearchResult,
            @NonNull ZZTextView tvHeadBarRight, @NonNull ZZTextView tvSearchResultPrompt) {
        this.rootView = rootView;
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
        // A supported proxy result replaces the normal answer; otherwise the root comes from
        // getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8212, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Returns the field directly with no proxy check, and gives callers the ZZLinearLayout type
     * without a cast.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8209,
                new Class[]{LayoutInflater.class}, FragmentSubscriptionBrandSearchBinding.class);
        if (result.isSupported) {
            return (FragmentSubscriptionBrandSearchBinding) result.result;
        }
        // Passing a null parent means the layout_ attributes on the XML root are not turned into
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the Object[] as a Byte of 1 or 0, while the Class[] still
        // declares boolean.class for that slot.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8210,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSubscriptionBrandSearchBinding.class);
        if (result.isSupported) {
            return (FragmentSubscriptionBrandSearchBinding) result.result;
        }
        // attachToRoot is always false here, because LayoutInflater returns the parent rather than
        // the new root when it attaches; the parent, if given, only supplies LayoutParams, and
        // bind always receives the layout root.
        View root = inflater.inflate(R.layout.a5e, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionBrandSearchBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8211,
                new Class[]{View.class}, FragmentSubscriptionBrandSearchBinding.class);
        if (result.isSupported) {
            return (FragmentSubscriptionBrandSearchBinding) result.result;
        }
        // Assigned before each lookup, so after a break it still holds the ID that was not found.
        int id;
        // The first null lookup breaks out of this block, and the return inside runs only when all
        // six views are found. For example, if R.id.ajo resolves but R.id.bbn does not, the block
        // exits with id equal to R.id.bbn and the later four lookups are skipped.
        missingId: {
            id = R.id.ajo;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // to the declared type, so a view with this ID but another class throws
            // ClassCastException here.
            ZZEditText etHeadBarSearch = rootView.findViewById(id);
            if (etHeadBarSearch == null) {
                break missingId;
            }

            id = R.id.bbn;
            ZZImageView imgHeadBarSearchClear = rootView.findViewById(id);
            if (imgHeadBarSearchClear == null) {
                break missingId;
            }

            id = R.id.bbo;
            ZZImageView imgHeadBarSearchIcon = rootView.findViewById(id);
            if (imgHeadBarSearchIcon == null) {
                break missingId;
            }

            id = R.id.cdh;
            ZZListView lvSearchResult = rootView.findViewById(id);
            if (lvSearchResult == null) {
                break missingId;
            }

            id = R.id.eze;
            ZZTextView tvHeadBarRight = rootView.findViewById(id);
            if (tvHeadBarRight == null) {
                break missingId;
            }

            id = R.id.fgd;
            ZZTextView tvSearchResultPrompt = rootView.findViewById(id);
            if (tvSearchResultPrompt == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ZZLinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentSubscriptionBrandSearchBinding((ZZLinearLayout) rootView, etHeadBarSearch,
                    imgHeadBarSearchClear, imgHeadBarSearchIcon, lvSearchResult, tvHeadBarRight, tvSearchResultPrompt);
        }
        // Reached only after a break; the resource name of the missing ID goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
