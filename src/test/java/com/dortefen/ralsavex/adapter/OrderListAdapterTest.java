package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertSame;

import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderListAdapterTest {

    @Test
    public void secondaryOrderShowsWhenThereIsNoPrimaryList() {
        OrderDetailVo order = new OrderDetailVo();
        OrderListAdapter adapter = new OrderListAdapter(null, null, Collections.singletonList(order));

        // Row 0 is the secondary header, row 1 its first order.
        assertSame(order, adapter.getItem(1));
    }
}
