package com.ralsavex.searchfilter.view.drawer.allcate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.common.search.view.drawer.allcate.PgCateItem;

import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flat row list behind the drawer's all-category grid. */
@RunWith(RobolectricTestRunner.class)
public class PgCateListAdapterDataManagerTest {

    private static PgCateItem row(String name, PgCateItem parent) {
        return PgCateItem.fromSimpleCate(parent == null ? 1 : parent.level + 1, parent,
                new SearchFilterSimplePgCate(name, null, null, "1"));
    }

    @Test
    public void collapsingARowRemovesOnlyItsChildren() {
        PgCateListAdapterDataManager manager = new PgCateListAdapterDataManager();
        PgCateItem phones = row("phones", null);
        PgCateItem all = row("all phones", phones);
        PgCateItem android = row("android", phones);
        PgCateItem laptops = row("laptops", null);
        // A load of one child gives two rows (with the leading "all" row), and the count is kept
        // in the parent's cate.level.
        phones.cate.level = 2;
        phones.expanded = true;
        manager.cateList.addAll(Arrays.asList(phones, all, android, laptops));

        int[] fromTo = new int[]{-1, 0};
        manager.removeChildCates(phones, fromTo);

        assertEquals(Arrays.asList(phones, laptops), manager.cateList);
        assertArrayEquals(new int[]{1, 2}, fromTo);
    }
}
