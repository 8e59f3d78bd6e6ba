package com.ralsavex.module.webview.container.widget;

import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web container's nested-scrolling layout, made from a layout file's attributes as an inflater makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NestedConstraintLayoutTest {

    @Test
    public void aLayoutThatSetsNestedScrollingIsMadeAndScrollsNested() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.nestedScrollingEnabled, "true")
                .build();
        NestedConstraintLayout layout = new NestedConstraintLayout(RuntimeEnvironment.getApplication(), attrs);
        assertTrue(layout.isNestedScrollingEnabled());
    }
}
