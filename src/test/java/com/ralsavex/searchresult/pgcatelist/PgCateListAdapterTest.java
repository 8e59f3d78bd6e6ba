package com.ralsavex.searchresult.pgcatelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralsavex.searchpgcatedao.FenroVanInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category list opened on a category that the stored tree does not hold. */
@RunWith(RobolectricTestRunner.class)
public class PgCateListAdapterTest {

    @Test
    public void anUnknownCategoryFallsBackToTheRootList() {
        int[] position = {-1};
        PgCateListAdapter adapter = new PgCateListAdapter(p -> position[0] = p, (info, page) -> { });
        FenroVanInfo unknown = new FenroVanInfo("no-such-category", "0", null, null, "x", null, 0);
        assertNotNull(adapter.expandCategory(unknown));
        assertEquals(0, position[0]);
    }
}
