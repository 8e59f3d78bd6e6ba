/*
 * Wraps layout b2t, whose LinearLayout root holds an ImageView, an AutoSearchSugTextView and a
 * TextView, in a holder with direct references to each. The inflate overloads inflate the layout
 * and pass its root to bind, while bind also accepts an already inflated view and fails on the
 * first child it cannot find. Every public method first offers the call to PatchProxy with the
 * shared changeQuickRedirect, and returns the proxy's result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.search.AutoSearchSugTextView;

public final class SearchHistoryItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icIcon;

    @NonNull
    public final AutoSearchSugTextView searchSuggestLab;

    @NonNull
    public final TextView tvSearchWord;

    private SearchHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icIcon,
            @NonNull AutoSearchSugTextView searchSuggestLab, @NonNull TextView tvSearchWord) {
        this.rootView = rootView;
        this.icIcon = icIcon;
        this.searchSuggestLab = searchSuggestLab;
        this.tvSearchWord = tvSearchWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11020, new Class[0], View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11017, new Class[]{LayoutInflater.class}, SearchHistoryItemBinding.class);
        if (result.isSupported) {
            return (SearchHistoryItemBinding) result.result;
        }
        // Inflates without a parent or attachment, so the root view gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11018, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchHistoryItemBinding.class);
        if (result.isSupported) {
            return (SearchHistoryItemBinding) result.result;
        }
        // Inflating with the parent but no attachment gives the root parent layout params while
        // keeping the returned view as the layout root; addView below then needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.b2t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHistoryItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11019, new Class[]{View.class}, SearchHistoryItemBinding.class);
        if (result.isSupported) {
            return (SearchHistoryItemBinding) result.result;
        }
        // id follows the lookups b8b, dwd, fgf in order, so a break from the labelled block throws
        // naming the first one not found.
        int id;
        missingId: {
            id = R.id.b8b;
            ImageView icIcon = rootView.findViewById(R.id.b8b);
            if (icIcon == null) {
                break missingId;
            }

            id = R.id.dwd;
            AutoSearchSugTextView searchSuggestLab = rootView.findViewById(R.id.dwd);
            if (searchSuggestLab == null) {
                break missingId;
            }

            // fgf is the same id the TextView has in SearchHeaderHotItemBinding, and that is fine,
            // because the search covers only this root's subtree.
            id = R.id.fgf;
            TextView tvSearchWord = rootView.findViewById(R.id.fgf);
            if (tvSearchWord == null) {
                break missingId;
            }

            // Built only after all three views are found; a root that is not a LinearLayout makes
            // the cast throw ClassCastException.
            return new SearchHistoryItemBinding((LinearLayout) rootView, icIcon, searchSuggestLab,
                    tvSearchWord);
        }
        // Turns the failing id into its resource name and throws, so no holder is ever returned
        // with a null view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
