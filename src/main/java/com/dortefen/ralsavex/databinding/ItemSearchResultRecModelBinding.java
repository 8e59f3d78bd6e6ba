/*
 * View binding for the `R.layout.agk` layout, exposing two text views, a subtitle and a title.
 * `inflate` inflates the layout directly into `parent` and then binds against `parent`, so
 * `getRoot()` returns the caller's container rather than a new view. `bind` finds both views by id
 * in a fixed order and throws a `NullPointerException` naming the first id it cannot find.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class ItemSearchResultRecModelBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    @NonNull
    public final ZZTextView tvRecModelItemSubTitle;

    @NonNull
    public final ZZTextView tvRecModelItemTitle;

    private ItemSearchResultRecModelBinding(@NonNull View rootView, @NonNull ZZTextView tvRecModelItemSubTitle, @NonNull ZZTextView tvRecModelItemTitle) {
        this.rootView = rootView;
        this.tvRecModelItemSubTitle = tvRecModelItemSubTitle;
        this.tvRecModelItemTitle = tvRecModelItemTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // No `PatchProxy` check here, unlike the static methods; this returns the view given to
        // `bind`, which after `inflate` is `parent`.
        return rootView;
    }

    @NonNull
    public static ItemSearchResultRecModelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 9595, new Class[]{LayoutInflater.class, ViewGroup.class}, ItemSearchResultRecModelBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultRecModelBinding) proxyResult.result;
        }
        // A parent is required because the inflated children are added straight to it, and binding
        // then searches `parent` rather than a separate root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.agk, parent);
        // `parent` may hold other children; `findViewById` returns the first match in its subtree,
        // so a duplicate id elsewhere in `parent` could be bound instead.
        return bind(parent);
    }

    @NonNull
    public static ItemSearchResultRecModelBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9596, new Class[]{View.class}, ItemSearchResultRecModelBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultRecModelBinding) proxyResult.result;
        }
        int id;
        // Each lookup first stores its id in `id`, so `break missingId` leaves `id` naming the
        // view that failed. For example, if `R.id.fde` is found but `R.id.fdf` is not, the message
        // names `R.id.fdf`.
        missingId: {
            id = R.id.fde;
            ZZTextView tvRecModelItemSubTitle = view.findViewById(R.id.fde);
            if (tvRecModelItemSubTitle == null) {
                break missingId;
            }

            id = R.id.fdf;
            ZZTextView tvRecModelItemTitle = view.findViewById(R.id.fdf);
            if (tvRecModelItemTitle == null) {
                break missingId;
            }

            return new ItemSearchResultRecModelBinding(view, tvRecModelItemSubTitle,
                    tvRecModelItemTitle);
        }
        // Resolves the numeric id to its resource name for the exception text; this needs the id
        // to exist in the view's resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
