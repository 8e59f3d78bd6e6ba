package com.ralsavex.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aspect.lifecycle.FragmentEventDispatcher;
import app.aspect.lifecycle.FragmentLifecycleCallbacks;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.cache.LoadCatePanGuData;
import com.ralsavex.publish.adapter.CategoryAdapter;
import com.ralsavex.publish.adapter.PublishCategoryNavigationAdapter;
import com.ralsavex.publish.adapter.SubCategoryAdapter;
import com.ralsavex.publish.bean.PublishCategoryViewItem;
import com.ralsavex.publish.pangu.PanguGoodInfoManager;
import com.ralsavex.publish.util.PanGuCategoryDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The publish category page: with the local category table filled, its first column lists the top-level categories,
 * and a tap on one reaches the page through the picker's item event and opens its sub-categories in the next column.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCategoryPanGuActivityTest {

    private static CateInfo cate(String id, String name, String parentId, int order) {
        CateInfo info = new CateInfo();
        info.setCateId(id);
        info.setCateName(name);
        info.setCateParentId(parentId);
        info.setCateOrder(order);
        return info;
    }

    /**
     * The generated layout still names the old support RecyclerView that the page's first-commit cast named; the page
     * now uses androidx's (as the built adapters do), which the regenerated layout will name. Until then the test maps it.
     */
    private static void inflateSupportRecyclerViewAsAndroidx(LayoutInflater inflater) throws Exception {
        Field factory2 = LayoutInflater.class.getDeclaredField("mFactory2");
        Field factory = LayoutInflater.class.getDeclaredField("mFactory");
        factory2.setAccessible(true);
        factory.setAccessible(true);
        final LayoutInflater.Factory2 original = (LayoutInflater.Factory2) factory2.get(inflater);
        LayoutInflater.Factory2 mapping = new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                if ("android.support.v7.widget.RecyclerView".equals(name)) {
                    return new RecyclerView(context, attrs);
                }
                return original == null ? null : original.onCreateView(parent, name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        };
        factory2.set(inflater, mapping);
        factory.set(inflater, mapping);
    }

    @Test
    public void firstColumnListsTopCategoriesAndATapOpensTheNext() throws Exception {
        AppUtils.context = RuntimeEnvironment.getApplication();
        CateInfoDao dao = DaoSessionUtil.getDaoSessionUtil(RuntimeEnvironment.getApplication()).getCateInfoDao();
        dao.insertOrReplace(cate("101", "手机", "0", 1));
        dao.insertOrReplace(cate("102", "电脑", "0", 2));
        dao.insertOrReplace(cate("10101", "苹果手机", "101", 1));
        // As the app's start does (BaseLibInitPlugin): route params reach fragments at creation.
        FragmentEventDispatcher.registerFragmentListener(new FragmentLifecycleCallbacks());
        String chainId = PanguGoodInfoManager.getInstance().addEmptyGoodInfo("chain-cate");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishCategoryPanGuActivity.class)
                .putExtra("publishChainId", chainId).putExtra("usePgParam", "0");
        ActivityController<PublishCategoryPanGuActivity> controller =
                Robolectric.buildActivity(PublishCategoryPanGuActivity.class, intent).create();
        PublishCategoryPanGuActivity activity = controller.get();
        inflateSupportRecyclerViewAsAndroidx(activity.getLayoutInflater());
        controller.start().postCreate(null).resume().visible();
        ViewGroup columns = activity.findViewById(com.dortefen.ralsavex.R.id.column_container);
        assertNotNull(columns);
        // The tree is read on an io thread and handed back to the main thread.
        for (int i = 0; i < 100 && columns.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(columns.getChildCount() > 0);
        CategoryAdapter adapter = (CategoryAdapter) ((RecyclerView) columns.getChildAt(0)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("手机", adapter.getData().get(0).name);
        assertEquals("电脑", adapter.getData().get(1).name);
        RecyclerView first = (RecyclerView) columns.getChildAt(0);
        first.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, columns.getChildCount());
        assertEquals("苹果手机", ((CategoryAdapter) ((RecyclerView) columns.getChildAt(1)).getAdapter()).getData().get(0).name);
    }

    /** The retry page's repair of the category table, after the app's version changed, reports the table's count. */
    @Test
    public void theCategoryRepairReportsItsCount() {
        LoadCatePanGuData.clearLocalVersion();
        final Object[] count = {null};
        PanGuCategoryDaoUtil.getInstance().repairCategoryCount(result -> count[0] = result);
        assertNotNull(count[0]);
    }

    /** The breadcrumb before the tree's root is set as its header: row 0 shows the first item, not a blank row. */
    @Test
    public void breadcrumbWithoutHeaderShowsItsFirstItemInRowZero() {
        List<PublishCategoryViewItem> path = new ArrayList<>();
        PublishCategoryViewItem phones = new PublishCategoryViewItem();
        phones.id = "101";
        phones.name = "手机";
        path.add(phones);
        SubCategoryAdapter adapter = new SubCategoryAdapter(path);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("手机", ((PublishCategoryNavigationAdapter.ItemViewHolder) row).itemText.getText().toString());
    }
}
