/*
 * Wraps the views of the R.layout.b18 layout so callers get typed references to a horizontal
 * scroll view, two text views, a LinearLayout, a container view and a grid view, rather than
 * looking each one up by id. inflate adds the layout to a required parent and then passes that
 * same parent to bind, so the parent becomes the binding's root. bind looks up the six views in a
 * fixed order. It either builds the binding from them or throws, naming the first id it could not
 * find. Each static entry point first calls PatchProxy.proxy and returns that result directly when
 * it is marked as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.BorderHorizontalScrollView;
import com.dortefen.ralsavex.view.MaxHeightGridView;

import java.util.Objects;

public final class QueryTradeConditionExtViewBinding implements ViewBinding {

    /**
     * Both static methods read this and pass it to PatchProxy.proxy; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the exact View given to bind; when the binding comes from inflate, this is the
     * caller's parent rather than a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BorderHorizontalScrollView conditionIndicatorScroll;

    @NonNull
    public final TextView conditionReset;

    @NonNull
    public final LinearLayout conditionShow;

    @NonNull
    public final TextView conditionSubmit;

    @NonNull
    public final View container;

    @NonNull
    public final MaxHeightGridView gridView;

    private QueryTradeConditionExtViewBinding(@NonNull View rootView,
            @NonNull BorderHorizontalScrollView conditionIndicatorScroll, @NonNull TextView conditionReset,
            @NonNull LinearLayout conditionShow, @NonNull TextView conditionSubmit, @NonNull View container,
            @NonNull MaxHeightGridView gridView) {
        this.rootView = rootView;
        this.conditionIndicatorScroll = conditionIndicatorScroll;
        this.conditionReset = conditionReset;
        this.conditionShow = conditionShow;
        this.conditionSubmit = conditionSubmit;
        this.container = container;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryTradeConditionExtViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // When the proxy result reports isSupported, its result is cast and returned, and nothing
        // below runs; the argument array and the class array list the parameters in the same
        // order.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10927, new Class[]{LayoutInflater.class, ViewGroup.class}, QueryTradeConditionExtViewBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeConditionExtViewBinding) proxyResult.result;
        }
        // A parent is mandatory here, because the layout is added straight into it; null fails at
        // once with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument LayoutInflater.inflate attaches the new views to parent, and parent
        // itself is then bound, so the lookups below search everything under parent, including any
        // children it already had.
        inflater.inflate(R.layout.b18, parent);
        return bind(parent);
    }

    @NonNull
    public static QueryTradeConditionExtViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10928, new Class[]{View.class}, QueryTradeConditionExtViewBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeConditionExtViewBinding) proxyResult.result;
        }

        // id always holds the id of the latest lookup, so when a lookup returns null the nested
        // checks fall through with id naming that view; for example, if a5t and a5v resolve but
        // a5w does not, the exception below names a5w.
        int id;
        id = R.id.a5t;
        BorderHorizontalScrollView conditionIndicatorScroll = rootView.findViewById(id);
        if (conditionIndicatorScroll != null) {
            id = R.id.a5v;
            TextView conditionReset = rootView.findViewById(id);
            if (conditionReset != null) {
                id = R.id.a5w;
                LinearLayout conditionShow = rootView.findViewById(id);
                if (conditionShow != null) {
                    id = R.id.a5x;
                    TextView conditionSubmit = rootView.findViewById(id);
                    if (conditionSubmit != null) {
                        id = R.id.a6n;
                        View container = rootView.findViewById(id);
                        if (container != null) {
                            id = R.id.ay2;
                            MaxHeightGridView gridView = rootView.findViewById(id);
                            if (gridView != null) {
                                return new QueryTradeConditionExtViewBinding(rootView, conditionIndicatorScroll,
                                        conditionReset, conditionShow, conditionSubmit, container, gridView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // the failure is reported as a NullPointerException even though the cause is a missing
        // child view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
