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
import com.ralsavex.searchfilter.SearchFilterRefreshManager;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupV5Vo;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shared.common.filter.SearchFilterInnerData;

/**
 * The category bottom dialog of the search filter bar, shown as SearchCoreFilterItemViewModelV5 shows it: bound to a
 * filter manager (no implementation is in the tree, so a bare one stands in: inner data and an empty request-data
 * provider), its cate view is bound and starts loading, and its close button dismisses the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterBottomDialogFragmentCateTest {

    @Test
    public void theCloseButtonOfTheCateDialogDismissesIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final SearchFilterInnerData innerData = new SearchFilterInnerData();
        final Object requestData = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SearchFilterRefreshManager.ISearchFilterRefreshRequestDataProvider.class}, (p, m, a) -> null);
        ISearchFilterManager manager = (ISearchFilterManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ISearchFilterManager.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getInnerData": return innerData;
                        case "getSearchFilterRefreshRequestDataProvider": return requestData;
                        default:
                            Class<?> t = m.getReturnType();
                            return t == boolean.class ? Boolean.FALSE : t == int.class ? 0 : null;
                    }
                });
        SearchFilterBottomDialogFragmentCate dialog = new SearchFilterBottomDialogFragmentCate();
        dialog.bindData(new SearchFilterCoreModelGroupV5Vo(), manager);
        dialog.showSafely(host.getSupportFragmentManager(), "SearchFilterBottomDialogFragmentCate");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        View close = dialog.cateView.findViewById(R.id.b94);
        assertNotNull(close);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
