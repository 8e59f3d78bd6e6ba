package com.dortefen.ralsavex.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "my" page's recycling card: each of its two separator lines is bound to a view of its own. */
@RunWith(RobolectricTestRunner.class)
public class LayoutMyselfItemRecyclingBindingTest {

    @Test
    public void bothSeparatorLinesAreBound() {
        LayoutMyselfItemRecyclingBinding binding = LayoutMyselfItemRecyclingBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.viewSeparatorLine);
        assertNotNull(binding.viewSeparatorLine1);
        assertNotSame(binding.viewSeparatorLine, binding.viewSeparatorLine1);
    }
}
