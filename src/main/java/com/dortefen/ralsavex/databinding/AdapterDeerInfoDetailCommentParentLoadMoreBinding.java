/*
 * Binds a layout whose root is a single TextView, so the root and its one child field refer to the
 * same object. inflate builds the tree from a layout resource and passes the root to bind, which
 * checks for null and casts instead of searching by id. Every method first lets PatchProxy serve
 * the call from a patch and runs its own body only when the result is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class AdapterDeerInfoDetailCommentParentLoadMoreBinding implements ViewBinding {

    /**
     * Static hook PatchProxy reads to decide whether a patch intercepts each method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, since bind passes the one cast view for both.
     */
    @NonNull
    public final TextView tvLoadMore;

    private AdapterDeerInfoDetailCommentParentLoadMoreBinding(@NonNull TextView rootView,
            @NonNull TextView tvLoadMore) {
        this.rootView = rootView;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5527,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentParentLoadMoreBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5524,
                new Class[]{LayoutInflater.class},
                AdapterDeerInfoDetailCommentParentLoadMoreBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailCommentParentLoadMoreBinding) result.result;
        } else {
            // When unpatched, inflates with no parent, so no parent supplies layout params for the
            // TextView.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentParentLoadMoreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 5525,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterDeerInfoDetailCommentParentLoadMoreBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailCommentParentLoadMoreBinding) result.result;
        } else {
            // false keeps the returned view as the TextView itself rather than the parent;
            // attachment, which needs a non-null parent, happens by hand below.
            View root = inflater.inflate(R.layout.ez, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentParentLoadMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5526,
                new Class[]{View.class},
                AdapterDeerInfoDetailCommentParentLoadMoreBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailCommentParentLoadMoreBinding) result.result;
        }
        // With no children to look up, this is the only check; a null rootView throws
        // NullPointerException with the message rootView instead of failing later.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the view passed in is not a TextView.
        TextView tvLoadMore = (TextView) rootView;

        return new AdapterDeerInfoDetailCommentParentLoadMoreBinding((TextView) rootView,
                tvLoadMore);
    }
}
