package com.ralsavex.searchfilter.view.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.SearchFilterAreaChangeNotifyManager;
import com.ralsavex.searchfilter.SearchFilterRefreshManager;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shared.common.filter.SearchFilterDataManager;
import shared.common.filter.SearchFilterInnerData;

/**
 * The whole-filter bottom dialog as the V5 tab page makes it (getBottomDialog, then setSearchFilterManager and show);
 * no filter manager implementation is in the tree, so a bare one stands in (inner data, an empty data manager, an area notifier). Its
 * drawer view is wired to the dialog, and the drawer's submit button with nothing changed closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterBottomDialogFragmentAllTest {

    @Test
    public void submittingAnUnchangedDrawerClosesTheDialog() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final SearchFilterInnerData innerData = new SearchFilterInnerData();
        final SearchFilterDataManager dataManager = new SearchFilterDataManager();
        final SearchFilterAreaChangeNotifyManager areaNotify = new SearchFilterAreaChangeNotifyManager();
        final Object requestData = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SearchFilterRefreshManager.ISearchFilterRefreshRequestDataProvider.class}, (p, m, a) -> null);
        ISearchFilterManager manager = (ISearchFilterManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ISearchFilterManager.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getInnerData": return innerData;
                        case "getSearchFilterDataManager": return dataManager;
                        case "getSearchFilterAreaChangeNotifyManager": return areaNotify;
                        case "getSearchFilterRefreshRequestDataProvider": return requestData;
                        default:
                            Class<?> t = m.getReturnType();
                            return t == boolean.class ? Boolean.FALSE : t == int.class ? 0 : null;
                    }
                });
        SearchFilterBottomDialogFragmentAll dialog = new SearchFilterBottomDialogFragmentAll();
        dialog.setSearchFilterManager(manager);
        dialog.showSafely(host.getSupportFragmentManager(), "SearchFilterBottomDialogFragmentAll");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        View submit = dialog.getView().findViewById(R.id.ad1);
        assertNotNull(submit);
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
