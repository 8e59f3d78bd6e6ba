package com.ralsavex.searchresult.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The V5 result page's sticky sections: what a section takes of an upward scroll is added to what
 * the outer parent already took, so the list does not scroll that share again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchNestedChildLinearLayoutV5Test {

    @Test
    public void anUpwardScrollKeepsTheOuterParentsShare() {
        SearchNestedChildLinearLayoutV5 layout = new SearchNestedChildLinearLayoutV5(RuntimeEnvironment.getApplication());
        View section = new View(layout.getContext());
        layout.childViews.add(section);
        // The outer parent took 30 of an upward scroll of 50; the section can still hide 40.
        int[] consumed = {0, 30};

        layout.consumeUpScroll(20, consumed, 40, section);

        assertEquals(50, consumed[1]);
        assertEquals(-20, section.getTop());
    }
}
