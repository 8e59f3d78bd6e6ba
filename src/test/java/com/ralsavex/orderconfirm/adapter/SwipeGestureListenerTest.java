package com.ralsavex.orderconfirm.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The swipe past the end of the value-added bundle list (group B) asks for more once the end is reached.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeGestureListenerTest {

    @Test
    public void oneSwipePastTheEndAsksForMoreOnce() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        OrderConfirmVirtualBundleGroupBAdapter adapter = new OrderConfirmVirtualBundleGroupBAdapter(null,
                new OrderConfirmV4ViewModel(), new OrderConfirmFragmentV4(), null);
        AtomicInteger asks = new AtomicInteger();
        adapter.setOnMoreClickListener(asks::incrementAndGet);
        adapter.setEndSwipeArmed(true);
        SwipeGestureListener swipe = new SwipeGestureListener(list, adapter);

        // The scroll callbacks of one continued swipe at the end of the list.
        swipe.onScroll(null, null, 20f, 0f);
        swipe.onScroll(null, null, 20f, 0f);
        swipe.onScroll(null, null, 20f, 0f);

        assertEquals(1, asks.get());
    }
}
