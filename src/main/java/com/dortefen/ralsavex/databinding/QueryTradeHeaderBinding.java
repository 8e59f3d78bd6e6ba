/*
 * Binds the R.layout.b1a layout, whose root must be a RelativeLayout, to typed references for
 * eight children: a text view, two LinearLayouts, two plain views, an auto-scrolling view and two
 * more text views. The one-argument inflate delegates to the three-argument form. That form
 * inflates detached, adds the result to a parent only on request, and binds the inflated root.
 * bind checks the eight ids in order and throws, naming the first one that is absent. Every static
 * entry point first asks PatchProxy.proxy for a result and returns it when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.AutoScrollTopToBottomView;

public final class QueryTradeHeaderBinding implements ViewBinding {

    /**
     * Handed to PatchProxy.proxy by each of the three static methods; the class itself never
     * writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared as RelativeLayout because bind casts the view it receives, which lets getRoot
     * return that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView queryTradeChange;

    @NonNull
    public final LinearLayout queryTradeHotGoods;

    @NonNull
    public final View queryTradeLine;

    @NonNull
    public final View queryTradeMainBg;

    @NonNull
    public final AutoScrollTopToBottomView queryTradeMainEvaluation;

    @NonNull
    public final LinearLayout queryTradeMainInfo;

    @NonNull
    public final TextView queryTradeMainInfoCjs;

    @NonNull
    public final TextView queryTradeMainInfoHpl;

    private QueryTradeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView queryTradeChange,
            @NonNull LinearLayout queryTradeHotGoods, @NonNull View queryTradeLine, @NonNull View queryTradeMainBg,
            @NonNull AutoScrollTopToBottomView queryTradeMainEvaluation, @NonNull LinearLayout queryTradeMainInfo,
            @NonNull TextView queryTradeMainInfoCjs, @NonNull TextView queryTradeMainInfoHpl) {
        this.rootView = rootView;
        this.queryTradeChange = queryTradeChange;
        this.queryTradeHotGoods = queryTradeHotGoods;
        this.queryTradeLine = queryTradeLine;
        this.queryTradeMainBg = queryTradeMainBg;
        this.queryTradeMainEvaluation = queryTradeMainEvaluation;
        this.queryTradeMainInfo = queryTradeMainInfo;
        this.queryTradeMainInfoCjs = queryTradeMainInfoCjs;
        this.queryTradeMainInfoHpl = queryTradeMainInfoHpl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryTradeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a redirect, this is the same as calling the three-argument inflate with a null
        // parent and attachToParent false, so the returned root is not attached anywhere.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10935, new Class[]{LayoutInflater.class}, QueryTradeHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeHeaderBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueryTradeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent travels in the argument array as a Byte, 1 or 0, matched by boolean.class
        // in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 10936, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, QueryTradeHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeHeaderBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false lets parent contribute only layout params, so the view
        // returned, and later bound, is the layout's own root and never parent.
        View root = inflater.inflate(R.layout.b1a, parent, false);
        // Asking to attach with a null parent fails here, since addView is called on parent
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueryTradeHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10937, new Class[]{View.class}, QueryTradeHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeHeaderBinding) proxyResult.result;
        }

        // id always carries the latest id looked up; for example, if d5f, d5y and d5z resolve but
        // d61 does not, the checks fall through and the exception names d61.
        int id;
        id = R.id.d5f;
        TextView queryTradeChange = rootView.findViewById(id);
        if (queryTradeChange != null) {
            id = R.id.d5y;
            LinearLayout queryTradeHotGoods = rootView.findViewById(id);
            if (queryTradeHotGoods != null) {
                id = R.id.d5z;
                View queryTradeLine = rootView.findViewById(id);
                if (queryTradeLine != null) {
                    id = R.id.d61;
                    View queryTradeMainBg = rootView.findViewById(id);
                    if (queryTradeMainBg != null) {
                        id = R.id.d62;
                        AutoScrollTopToBottomView queryTradeMainEvaluation = rootView.findViewById(id);
                        if (queryTradeMainEvaluation != null) {
                            id = R.id.d6_;
                            LinearLayout queryTradeMainInfo = rootView.findViewById(id);
                            if (queryTradeMainInfo != null) {
                                id = R.id.d6a;
                                TextView queryTradeMainInfoCjs = rootView.findViewById(id);
                                if (queryTradeMainInfoCjs != null) {
                                    id = R.id.d6b;
                                    TextView queryTradeMainInfoHpl = rootView.findViewById(id);
                                    if (queryTradeMainInfoHpl != null) {
                                        // The RelativeLayout cast is reached only after all eight
                                        // lookups succeed, so a bound view of another type fails
                                        // here with a ClassCastException.
                                        return new QueryTradeHeaderBinding((RelativeLayout) rootView,
                                                queryTradeChange, queryTradeHotGoods, queryTradeLine, queryTradeMainBg,
                                                queryTradeMainEvaluation, queryTradeMainInfo, queryTradeMainInfoCjs,
                                                queryTradeMainInfoHpl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is resolved to its resource name for the message, and the missing view is
        // reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
