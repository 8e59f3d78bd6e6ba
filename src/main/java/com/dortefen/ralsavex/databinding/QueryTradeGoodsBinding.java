/*
 * Maps the R.layout.b1_ layout, whose root must be a RelativeLayout, to typed references for nine
 * child views: a divider, a picture view, a rotating state label with its background, and text
 * views for title, price, location, time and a cycle value. The one-argument inflate delegates to
 * the three-argument one, which inflates detached, adds the root to a parent only when asked, and
 * then binds the inflated root. bind resolves every child in a fixed order and throws, naming the
 * first id not found. Each of the three static methods first calls PatchProxy.proxy and returns
 * its result when it is marked as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.QueryTradeRotateTextView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;

public final class QueryTradeGoodsBinding implements ViewBinding {

    /**
     * All three static methods pass this to PatchProxy.proxy; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as RelativeLayout because bind casts its argument, so getRoot can return the narrower
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ZZTextView queryTradeCycle;

    @NonNull
    public final ZZListPicSimpleDraweeView queryTradeGoodsPic;

    @NonNull
    public final ZZTextView queryTradeGoodsPrice;

    @NonNull
    public final QueryTradeRotateTextView queryTradeGoodsState;

    @NonNull
    public final View queryTradeGoodsStateBg;

    @NonNull
    public final ZZTextView queryTradeGoodsTitle;

    @NonNull
    public final ZZTextView queryTradeLocation;

    @NonNull
    public final ZZTextView queryTradeTime;

    private QueryTradeGoodsBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
            @NonNull ZZTextView queryTradeCycle, @NonNull ZZListPicSimpleDraweeView queryTradeGoodsPic,
            @NonNull ZZTextView queryTradeGoodsPrice, @NonNull QueryTradeRotateTextView queryTradeGoodsState,
            @NonNull View queryTradeGoodsStateBg, @NonNull ZZTextView queryTradeGoodsTitle,
            @NonNull ZZTextView queryTradeLocation, @NonNull ZZTextView queryTradeTime) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.queryTradeCycle = queryTradeCycle;
        this.queryTradeGoodsPic = queryTradeGoodsPic;
        this.queryTradeGoodsPrice = queryTradeGoodsPrice;
        this.queryTradeGoodsState = queryTradeGoodsState;
        this.queryTradeGoodsStateBg = queryTradeGoodsStateBg;
        this.queryTradeGoodsTitle = queryTradeGoodsTitle;
        this.queryTradeLocation = queryTradeLocation;
        this.queryTradeTime = queryTradeTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryTradeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // When not redirected, this delegates with no parent and no attaching, so the result is a
        // detached tree whose root gets no LayoutParams from the XML, since there is no parent to
        // build them.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10931, new Class[]{LayoutInflater.class}, QueryTradeGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeGoodsBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueryTradeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the type array still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 10932, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, QueryTradeGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeGoodsBinding) proxyResult.result;
        }
        // attachToRoot is always false here, so parent, if given, only supplies the layout params
        // and inflate returns the new root itself; attaching happens separately below, so bind
        // always receives the inflated root and never the parent.
        View root = inflater.inflate(R.layout.b1_, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueryTradeGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10933, new Class[]{View.class}, QueryTradeGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeGoodsBinding) proxyResult.result;
        }

        // Each lookup sets id first, so when one returns null the checks fall through with id on
        // that view; for example, if np, d5g and d5t resolve but d5u does not, the exception names
        // d5u.
        int id;
        id = R.id.np;
        View bottomLine = rootView.findViewById(id);
        if (bottomLine != null) {
            id = R.id.d5g;
            ZZTextView queryTradeCycle = rootView.findViewById(id);
            if (queryTradeCycle != null) {
                id = R.id.d5t;
                ZZListPicSimpleDraweeView queryTradeGoodsPic = rootView.findViewById(id);
                if (queryTradeGoodsPic != null) {
                    id = R.id.d5u;
                    ZZTextView queryTradeGoodsPrice = rootView.findViewById(id);
                    if (queryTradeGoodsPrice != null) {
                        id = R.id.d5v;
                        QueryTradeRotateTextView queryTradeGoodsState = rootView.findViewById(id);
                        if (queryTradeGoodsState != null) {
                            id = R.id.d5w;
                            View queryTradeGoodsStateBg = rootView.findViewById(id);
                            if (queryTradeGoodsStateBg != null) {
                                id = R.id.d5x;
                                ZZTextView queryTradeGoodsTitle = rootView.findViewById(id);
                                if (queryTradeGoodsTitle != null) {
                                    id = R.id.d60;
                                    ZZTextView queryTradeLocation = rootView.findViewById(id);
                                    if (queryTradeLocation != null) {
                                        id = R.id.d6m;
                                        ZZTextView queryTradeTime = rootView.findViewById(id);
                                        if (queryTradeTime != null) {
                                            // The cast needs the bound view to be a
                                            // RelativeLayout; any other view passes all nine
                                            // lookups and then fails here with a
                                            // ClassCastException.
                                            return new QueryTradeGoodsBinding((RelativeLayout) rootView, bottomLine,
                                                    queryTradeCycle, queryTradeGoodsPic, queryTradeGoodsPrice,
                                                    queryTradeGoodsState, queryTradeGoodsStateBg,
                                                    queryTradeGoodsTitle, queryTradeLocation, queryTradeTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name for the message, and a missing child is
        // reported as a NullPointerException rather than a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
