/*
 * Gives typed access to the five views of the R.layout.b19 layout: a container view plus category,
 * city, price and sort filter views. inflate adds the layout to a required parent and binds that
 * parent, so the parent becomes the binding's root. bind resolves the views one by one in a fixed
 * order and throws on the first one missing, so a binding exists only when all five were found.
 * Both static methods first consult PatchProxy.proxy and return its result when it is marked
 * supported.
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
import com.dortefen.ralsavex.view.querytrade.QueryTradePriceFilterView;
import com.dortefen.ralsavex.view.search.CateListView;
import com.dortefen.ralsavex.view.search.CityListViewV2;
import com.dortefen.ralsavex.view.search.SortListView;

import java.util.Objects;

public final class QueryTradeFilterContentBinding implements ViewBinding {

    /**
     * Passed to PatchProxy.proxy by both static methods; this class only reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as the View handed to bind; getRoot returns it, and after inflate it is the parent the
     * layout was added to.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View container;

    @NonNull
    public final CateListView listConditionCate;

    @NonNull
    public final CityListViewV2 listConditionCity;

    @NonNull
    public final QueryTradePriceFilterView listConditionPrice;

    @NonNull
    public final SortListView listConditionSort;

    private QueryTradeFilterContentBinding(@NonNull View rootView, @NonNull View container,
            @NonNull CateListView listConditionCate, @NonNull CityListViewV2 listConditionCity,
            @NonNull QueryTradePriceFilterView listConditionPrice, @NonNull SortListView listConditionSort) {
        this.rootView = rootView;
        this.container = container;
        this.listConditionCate = listConditionCate;
        this.listConditionCity = listConditionCity;
        this.listConditionPrice = listConditionPrice;
        this.listConditionSort = listConditionSort;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryTradeFilterContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A supported proxy result replaces the whole method, so neither the null check nor the
        // inflation runs in that case.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10929, new Class[]{LayoutInflater.class, ViewGroup.class}, QueryTradeFilterContentBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeFilterContentBinding) proxyResult.result;
        }
        Objects.requireNonNull(parent, "parent");
        // Passing parent as root makes LayoutInflater attach the layout to it, and bind then
        // searches from parent, so an earlier child of parent with one of these ids could be found
        // first.
        inflater.inflate(R.layout.b19, parent);
        return bind(parent);
    }

    @NonNull
    public static QueryTradeFilterContentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10930, new Class[]{View.class}, QueryTradeFilterContentBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeFilterContentBinding) proxyResult.result;
        }

        // id is updated before each lookup and is left on the first id that is missing; for
        // example, with a6n and c3i present but c3j absent, the loop of nested checks stops and
        // the message names c3j.
        int id;
        id = R.id.a6n;
        View container = rootView.findViewById(id);
        if (container != null) {
            id = R.id.c3i;
            CateListView listConditionCate = rootView.findViewById(id);
            if (listConditionCate != null) {
                id = R.id.c3j;
                CityListViewV2 listConditionCity = rootView.findViewById(id);
                if (listConditionCity != null) {
                    id = R.id.c3k;
                    QueryTradePriceFilterView listConditionPrice = rootView.findViewById(id);
                    if (listConditionPrice != null) {
                        id = R.id.c3l;
                        SortListView listConditionSort = rootView.findViewById(id);
                        if (listConditionSort != null) {
                            return new QueryTradeFilterContentBinding(rootView, container, listConditionCate,
                                    listConditionCity, listConditionPrice, listConditionSort);
                        }
                    }
                }
            }
        }
        // getResourceName resolves the numeric id to its resource name, and the missing view is
        // reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
