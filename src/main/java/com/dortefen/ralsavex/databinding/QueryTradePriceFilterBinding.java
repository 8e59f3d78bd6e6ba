/*
 * Binds the price-filter panel's views. inflate adds the layout's views directly into a
 * caller-supplied parent, then bind looks up eight required child views under that parent and
 * hands them to the private constructor. The binding's root is therefore the parent passed in, not
 * a separate inflated view. Every lookup must succeed; otherwise bind throws a
 * NullPointerException naming the first missing view's resource name. Both static methods first
 * ask PatchProxy for a replacement result and return it unchanged when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.EditTextWithDel;
import com.ralsavex.uilib.common.ZZSwitchView;

public final class QueryTradePriceFilterBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call below; when the proxy result reports
     * isSupported, that result replaces the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds whatever view bind received, which after inflate is the caller's parent; all child
     * fields were found beneath it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final EditTextWithDel queryTradeFilterInputMaxPrice;

    @NonNull
    public final EditTextWithDel queryTradeFilterInputMinPrice;

    @NonNull
    public final FlexboxLayout queryTradeFilterMorePrice;

    @NonNull
    public final LinearLayout queryTradeFilterNew;

    @NonNull
    public final ZZSwitchView queryTradeFilterNewSwitch;

    @NonNull
    public final TextView queryTradeFilterReset;

    @NonNull
    public final TextView queryTradeFilterSubmit;

    @NonNull
    public final LinearLayout searchPriceInput;

    /**
     * Only bind calls this, and only after every lookup returned a non-null view, so no field is
     * ever null.
     */
    private QueryTradePriceFilterBinding(@NonNull View rootView,
            @NonNull EditTextWithDel queryTradeFilterInputMaxPrice,
            @NonNull EditTextWithDel queryTradeFilterInputMinPrice,
            @NonNull FlexboxLayout queryTradeFilterMorePrice, @NonNull LinearLayout queryTradeFilterNew,
            @NonNull ZZSwitchView queryTradeFilterNewSwitch, @NonNull TextView queryTradeFilterReset,
            @NonNull TextView queryTradeFilterSubmit, @NonNull LinearLayout searchPriceInput) {
        this.rootView = rootView;
        this.queryTradeFilterInputMaxPrice = queryTradeFilterInputMaxPrice;
        this.queryTradeFilterInputMinPrice = queryTradeFilterInputMinPrice;
        this.queryTradeFilterMorePrice = queryTradeFilterMorePrice;
        this.queryTradeFilterNew = queryTradeFilterNew;
        this.queryTradeFilterNewSwitch = queryTradeFilterNewSwitch;
        this.queryTradeFilterReset = queryTradeFilterReset;
        this.queryTradeFilterSubmit = queryTradeFilterSubmit;
        this.searchPriceInput = searchPriceInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryTradePriceFilterBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The arguments are boxed into an Object array, with a matching parameter-type array and
        // the expected return class, so PatchProxy can dispatch; the target is null because the
        // method is static.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null,
                changeQuickRedirect, true, 10943, new Class[]{LayoutInflater.class, ViewGroup.class},
                QueryTradePriceFilterBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradePriceFilterBinding) proxyResult.result;
        }
        // The layout's views are added into parent, so a null parent is rejected at once with the
        // message "parent" before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so the children live
        // under parent and bind must search there.
        inflater.inflate(R.layout.b1c, parent);
        return bind(parent);
    }

    @NonNull
    public static QueryTradePriceFilterBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10944, new Class[]{View.class},
                QueryTradePriceFilterBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradePriceFilterBinding) proxyResult.result;
        }
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        // Lookups run in field order and the first null aborts the block; if both price inputs are
        // absent, only d5j's name is reported.
        missingId: {
            id = R.id.d5j;
            EditTextWithDel queryTradeFilterInputMaxPrice = rootView.findViewById(R.id.d5j);
            if (queryTradeFilterInputMaxPrice == null) {
                break missingId;
            }

            id = R.id.d5k;
            EditTextWithDel queryTradeFilterInputMinPrice = rootView.findViewById(R.id.d5k);
            if (queryTradeFilterInputMinPrice == null) {
                break missingId;
            }

            id = R.id.d5l;
            FlexboxLayout queryTradeFilterMorePrice = rootView.findViewById(R.id.d5l);
            if (queryTradeFilterMorePrice == null) {
                break missingId;
            }

            id = R.id.d5m;
            LinearLayout queryTradeFilterNew = rootView.findViewById(R.id.d5m);
            if (queryTradeFilterNew == null) {
                break missingId;
            }

            id = R.id.d5n;
            ZZSwitchView queryTradeFilterNewSwitch = rootView.findViewById(R.id.d5n);
            if (queryTradeFilterNewSwitch == null) {
                break missingId;
            }

            id = R.id.d5q;
            TextView queryTradeFilterReset = rootView.findViewById(R.id.d5q);
            if (queryTradeFilterReset == null) {
                break missingId;
            }

            id = R.id.d5r;
            TextView queryTradeFilterSubmit = rootView.findViewById(R.id.d5r);
            if (queryTradeFilterSubmit == null) {
                break missingId;
            }

            id = R.id.dvp;
            LinearLayout searchPriceInput = rootView.findViewById(R.id.dvp);
            if (searchPriceInput == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views.
            return new QueryTradePriceFilterBinding(rootView, queryTradeFilterInputMaxPrice,
                    queryTradeFilterInputMinPrice, queryTradeFilterMorePrice, queryTradeFilterNew,
                    queryTradeFilterNewSwitch, queryTradeFilterReset, queryTradeFilterSubmit,
                    searchPriceInput);
        }
        // getResourceName turns the integer id into a package:type/entry name, which keeps the
        // message readable; an id unknown to the resources makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
