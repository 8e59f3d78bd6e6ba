package com.ralsavex.zpm.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page stack that the trackers read: a closed page takes only its own entries with it. */
@RunWith(RobolectricTestRunner.class)
public class PageInfoManagerTest {

    private static Object page(int hashCode) {
        return new Object() {
            @Override
            public int hashCode() {
                return hashCode;
            }
        };
    }

    @Test
    public void removingAPageLeavesAPageWhoseHashCodeItPrefixes() {
        PageInfoManager pages = PageInfoManager.instance;
        // The stack is the app's one instance, so pages that earlier tests opened stay below.
        PageInfoManager.PageInfo below = pages.getCurrentPage();
        pages.pushPage("G1001", false, page(123));
        pages.pushPage("P1027", false, page(12));
        pages.removePageInfoByView("12");
        assertEquals("123G1001", pages.getCurrentPage().getPageInstanceCode());
        pages.removePageInfoByView("123");
        assertSame(below, pages.getCurrentPage());
    }
}
