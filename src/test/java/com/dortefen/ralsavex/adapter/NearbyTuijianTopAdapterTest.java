package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearbyTuijianTopAdapterTest {

    @Test
    public void stripWithoutDataHasNoRows() {
        NearbyTuijianTopAdapter adapter = new NearbyTuijianTopAdapter(RuntimeEnvironment.getApplication());

        // A view attached before setListItemVos asks for no row, so getItem never divides by zero.
        assertEquals(0, adapter.getCount());
    }
}
