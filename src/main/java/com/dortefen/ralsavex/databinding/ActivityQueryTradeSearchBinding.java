/*
 * Binds the children of the R.layout.bh layout, whose root is a ZZRelativeLayout, to typed final
 * fields so callers reach them without repeated lookups. Callers get an instance from one of the
 * inflate methods or from bind on a view that is already inflated. inflate builds the view tree
 * and hands it to bind, which resolves every child id and passes the results to the private
 * constructor. Every public method except getRootView first offers its call to the Robust
 * PatchProxy through the shared static changeQuickRedirect, and returns the patched result when
 * one is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZListView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivityQueryTradeSearchBinding implements ViewBinding {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads; when it supplies no patch
     * for a method, the call reports isSupported false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView ivBack;
    @NonNull
    public final ZZButton queryTradeSearchCancelOrConfirm;
    @NonNull
    public final TextView queryTradeSearchClearSearchHistory;
    @NonNull
    public final ZZEditText queryTradeSearchEtInput;
    @NonNull
    public final RecyclerView queryTradeSearchHistory;
    @NonNull
    public final ZZImageView queryTradeSearchInputDelete;
    @NonNull
    public final View queryTradeSearchLine;
    @NonNull
    public final View queryTradeSearchStatusBarHolder;
    @NonNull
    public final ZZListView queryTradeSearchSuggest;
    @NonNull
    public final ZZLinearLayout queryTradeSearchTop;
    /**
     * Root of the inflated tree, kept private; getRoot exposes it as View and getRootView exposes
     * it with its concrete type.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found; the constructor itself only stores references.
     */
    private ActivityQueryTradeSearchBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView ivBack, @NonNull ZZButton queryTradeSearchCancelOrConfirm, @NonNull TextView queryTradeSearchClearSearchHistory, @NonNull ZZEditText queryTradeSearchEtInput, @NonNull RecyclerView queryTradeSearchHistory, @NonNull ZZImageView queryTradeSearchInputDelete, @NonNull View queryTradeSearchLine, @NonNull View queryTradeSearchStatusBarHolder, @NonNull ZZListView queryTradeSearchSuggest, @NonNull ZZLinearLayout queryTradeSearchTop) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.queryTradeSearchCancelOrConfirm = queryTradeSearchCancelOrConfirm;
        this.queryTradeSearchClearSearchHistory = queryTradeSearchClearSearchHistory;
        this.queryTradeSearchEtInput = queryTradeSearchEtInput;
        this.queryTradeSearchHistory = queryTradeSearchHistory;
        this.queryTradeSearchInputDelete = queryTradeSearchInputDelete;
        this.queryTradeSearchLine = queryTradeSearchLine;
        this.queryTradeSearchStatusBarHolder = queryTradeSearchStatusBarHolder;
        this.queryTradeSearchSuggest = queryTradeSearchSuggest;
        this.queryTradeSearchTop = queryTradeSearchTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes an empty argument array and this as the receiver, flagged non-static, so a patch
        // can stand in for this instance method; a supported result is cast to View and returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, ActivityQueryTradeSearchBinding.changeQuickRedirect, false, 5269, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates to getRootView, so both accessors return the same rootView object.
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityQueryTradeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ActivityQueryTradeSearchBinding.changeQuickRedirect, true, 5266, new Class[]{LayoutInflater.class}, ActivityQueryTradeSearchBinding.class);
                if (proxyResult.isSupported) {
            return (ActivityQueryTradeSearchBinding) proxyResult.result;
        }
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQueryTradeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is passed to the patch as a Byte of 1 or 0, while the Class array declares
        // Boolean.TYPE for that slot.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, ActivityQueryTradeSearchBinding.changeQuickRedirect, true, 5267, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityQueryTradeSearchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQueryTradeSearchBinding) proxyResult.result;
        }
        // The inflater never attaches here; parent is passed only so that layout params for the
        // root can be generated from it, and any attaching is done by hand below.
        View root = inflater.inflate(R.layout.bh, parent, false);
        // When attachToRoot is true, parent must be non-null, because addView is called on it
        // directly and a null parent throws NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a child is missing the exception is thrown even though
        // the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityQueryTradeSearchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, ActivityQueryTradeSearchBinding.changeQuickRedirect, true, 5268, new Class[]{View.class}, ActivityQueryTradeSearchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQueryTradeSearchBinding) proxyResult.result;
        }
        // id always holds the resource id of the lookup in progress, so when a lookup returns null
        // the nested checks fall through with id naming exactly that view; for example, if bm5 and
        // d6d resolve but d6e does not, the message names R.id.d6e.
        int id = R.id.bm5;
        ZZImageView ivBack = (ZZImageView) rootView.findViewById(R.id.bm5);
        if (ivBack != null) {
            id = R.id.d6d;
            ZZButton queryTradeSearchCancelOrConfirm = (ZZButton) rootView.findViewById(R.id.d6d);
            if (queryTradeSearchCancelOrConfirm != null) {
                id = R.id.d6e;
                TextView queryTradeSearchClearSearchHistory = (TextView) rootView.findViewById(R.id.d6e);
                if (queryTradeSearchClearSearchHistory != null) {
                    id = R.id.d6f;
                    ZZEditText queryTradeSearchEtInput = (ZZEditText) rootView.findViewById(R.id.d6f);
                    if (queryTradeSearchEtInput != null) {
                        id = R.id.d6g;
                        RecyclerView queryTradeSearchHistory = (RecyclerView) rootView.findViewById(R.id.d6g);
                        if (queryTradeSearchHistory != null) {
                            id = R.id.d6h;
                            ZZImageView queryTradeSearchInputDelete = (ZZImageView) rootView.findViewById(R.id.d6h);
                            if (queryTradeSearchInputDelete != null) {
                                id = R.id.d6i;
                                // This lookup and the status bar holder lookup below are plain
                                // View lookups with no cast, so a view of any type with these ids
                                // is accepted.
                                View queryTradeSearchLine = rootView.findViewById(R.id.d6i);
                                if (queryTradeSearchLine != null) {
                                    id = R.id.d6j;
                                    View queryTradeSearchStatusBarHolder = rootView.findViewById(R.id.d6j);
                                    if (queryTradeSearchStatusBarHolder != null) {
                                        id = R.id.d6k;
                                        ZZListView queryTradeSearchSuggest = (ZZListView) rootView.findViewById(R.id.d6k);
                                        if (queryTradeSearchSuggest != null) {
                                            id = R.id.d6l;
                                            ZZLinearLayout queryTradeSearchTop = (ZZLinearLayout) rootView.findViewById(R.id.d6l);
                                            if (queryTradeSearchTop != null) {
                                                // Reached only when all ten lookups succeed;
                                                // rootView is cast to ZZRelativeLayout here, so a
                                                // root of another type throws ClassCastException
                                                // instead of the NullPointerException below.
                                                return new ActivityQueryTradeSearchBinding((ZZRelativeLayout) rootView, ivBack, queryTradeSearchCancelOrConfirm, queryTradeSearchClearSearchHistory, queryTradeSearchEtInput, queryTradeSearchHistory, queryTradeSearchInputDelete, queryTradeSearchLine, queryTradeSearchStatusBarHolder, queryTradeSearchSuggest, queryTradeSearchTop);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message, and it
        // throws Resources.NotFoundException if the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
