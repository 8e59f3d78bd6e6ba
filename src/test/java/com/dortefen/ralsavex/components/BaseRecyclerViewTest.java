package com.dortefen.ralsavex.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortefen.ralsavex.adapter.order.SaleInfoItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A list that gets a second adapter shows it and lets the first one go. */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerViewTest {

    @Test
    public void aSecondAdapterReplacesTheFirst() {
        BaseRecyclerView list = new BaseRecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        SaleInfoItemAdapter first = new SaleInfoItemAdapter();
        SaleInfoItemAdapter second = new SaleInfoItemAdapter();
        list.setAdapter(first);

        list.setAdapter(second);

        assertSame(second, list.getWrappedAdapter());
        assertFalse(first.hasObservers());
        assertTrue(second.hasObservers());
    }
}
