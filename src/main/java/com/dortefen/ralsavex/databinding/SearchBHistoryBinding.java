/*
 * Holds direct references to the views of one search-history layout, so callers do not have to
 * look them up again. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each child by ID in a fixed order and builds the instance through the private
 * constructor. The one-argument inflate delegates with no parent and no attaching. inflate, bind
 * and getRoot each ask PatchProxy first, using the shared static changeQuickRedirect, and return
 * its result unchanged when isSupported is true. bind throws when any child is absent, so a
 * binding it returns holds all eight child references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SearchBHistoryBinding implements ViewBinding {
    /**
     * Static, so every PatchProxy call in this class reads the same value, from the static
     * factories and from instances alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flSearchHistoryMain;

    @NonNull
    public final ImageView ivSearchHistoryRemove;

    @NonNull
    public final LinearLayout llSearchHistoryRemove;

    @NonNull
    public final TextView tvSearchHistoryMore;

    @NonNull
    public final TextView tvSearchHistoryRemoveAll;

    @NonNull
    public final TextView tvSearchHistoryRemoveComplete;

    @NonNull
    public final TextView tvSearchHistoryTitle;

    @NonNull
    public final View viewPlaceHolder;

    /**
     * Private, so inside this class instances are created only by bind, after every argument has
     * been found.
     */
    private SearchBHistoryBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FlexboxLayout flSearchHistoryMain,
                                  @NonNull ImageView ivSearchHistoryRemove,
                                  @NonNull LinearLayout llSearchHistoryRemove,
                                  @NonNull TextView tvSearchHistoryMore,
                                  @NonNull TextView tvSearchHistoryRemoveAll,
                                  @NonNull TextView tvSearchHistoryRemoveComplete,
                                  @NonNull TextView tvSearchHistoryTitle,
                                  @NonNull View viewPlaceHolder) {
        this.rootView = rootView;
        this.flSearchHistoryMain = flSearchHistoryMain;
        this.ivSearchHistoryRemove = ivSearchHistoryRemove;
        this.llSearchHistoryRemove = llSearchHistoryRemove;
        this.tvSearchHistoryMore = tvSearchHistoryMore;
        this.tvSearchHistoryRemoveAll = tvSearchHistoryRemoveAll;
        this.tvSearchHistoryRemoveComplete = tvSearchHistoryRemoveComplete;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchBHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy reports isSupported, its result replaces the whole method. Otherwise the
        // call falls through to the three-argument overload with a null parent and attachToParent
        // false, so the view is created unattached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10985, new Class[]{LayoutInflater.class}, SearchBHistoryBinding.class);
        if (proxyResult.isSupported) {
            return (SearchBHistoryBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Satisfies ViewBinding. Unless the proxy answers, it returns the same object as
        // getRootLayout, typed as View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10988, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static SearchBHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array
        // passed to the proxy alongside the declared parameter types.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10986, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchBHistoryBinding.class);
        if (proxyResult.isSupported) {
            return (SearchBHistoryBinding) proxyResult.result;
        }
        // Passing false here lets parent supply layout params without attaching the view. The
        // inflated view itself, not the parent, is then what reaches bind.
        final View root = inflater.inflate(R.layout.b2l, parent, false);
        // Precondition: a true attachToParent needs a non-null parent, because addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBHistoryBinding bind(@NonNull View rootView) {
        // Works on any view tree that contains these IDs, not only one inflated here. The root
        // must be a ConstraintLayout, because the constructor call casts rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10987, new Class[]{View.class}, SearchBHistoryBinding.class);
        if (proxyResult.isSupported) {
            return (SearchBHistoryBinding) proxyResult.result;
        }
        // Always holds the ID currently being looked up, so after a break it names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the single error path below.
        // Falling off the end of the block cannot happen, because the block ends in a return.
        missingId:
        {
            id = R.id.apc;
            // findViewById searches rootView and its descendants. Lookups run in this order, so
            // when several views are missing only the first one checked is reported.
            final FlexboxLayout flSearchHistoryMain = rootView.findViewById(id);
            if (flSearchHistoryMain == null) {
                break missingId;
            }

            id = R.id.bs7;
            final ImageView ivSearchHistoryRemove = rootView.findViewById(id);
            if (ivSearchHistoryRemove == null) {
                break missingId;
            }

            id = R.id.c9q;
            final LinearLayout llSearchHistoryRemove = rootView.findViewById(id);
            if (llSearchHistoryRemove == null) {
                break missingId;
            }

            id = R.id.ffr;
            final TextView tvSearchHistoryMore = rootView.findViewById(id);
            if (tvSearchHistoryMore == null) {
                break missingId;
            }

            id = R.id.ffs;
            final TextView tvSearchHistoryRemoveAll = rootView.findViewById(id);
            if (tvSearchHistoryRemoveAll == null) {
                break missingId;
            }

            id = R.id.fft;
            final TextView tvSearchHistoryRemoveComplete = rootView.findViewById(id);
            if (tvSearchHistoryRemoveComplete == null) {
                break missingId;
            }

            id = R.id.ffu;
            final TextView tvSearchHistoryTitle = rootView.findViewById(id);
            if (tvSearchHistoryTitle == null) {
                break missingId;
            }

            id = R.id.fvf;
            final View viewPlaceHolder = rootView.findViewById(id);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new SearchBHistoryBinding((ConstraintLayout) rootView, flSearchHistoryMain,
                    ivSearchHistoryRemove, llSearchHistoryRemove, tvSearchHistoryMore,
                    tvSearchHistoryRemoveAll, tvSearchHistoryRemoveComplete, tvSearchHistoryTitle,
                    viewPlaceHolder);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        final String missingId =
                rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException that carries the resource name of the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
