package com.ralsavex.myself.manager;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The my page feed's pager: made on a plain list (or none), it pages without the feed list's footer.
 */
@RunWith(RobolectricTestRunner.class)
public class ZZPagingTest {

    @Test
    public void aPagerOnAPlainListStartsAtItsFirstPage() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        ZZPaging paging = new ZZPaging(new RecyclerView(RuntimeEnvironment.getApplication()), 1, 10, (page, size) -> true);
        assertEquals(1, paging.getPageNum());
    }
}
