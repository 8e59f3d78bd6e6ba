package com.ralsavex.orderconfirm.adapter;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.ralsavex.orderconfirm.vo.InstalmentPayMethodItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order confirm page's list of instalment pay methods: updateItem may write a null entry into the list.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmStagingPayAdapterTest {

    @Test
    public void aRowRewrittenToNullNoLongerReportsItsOldPayMethod() {
        Context context = RuntimeEnvironment.getApplication();
        InstalmentPayMethodItem huabei = new InstalmentPayMethodItem(1, true, null, null, null, null, null, "花呗分期",
                null, null, null, null, null, null, null, null, false);
        List<InstalmentPayMethodItem> items = new ArrayList<>();
        items.add(huabei);
        OrderConfirmStagingPayAdapter adapter = new OrderConfirmStagingPayAdapter(items);
        List<InstalmentPayMethodItem> reported = new ArrayList<>();
        adapter.setOnClickListener((itemView, position, data) -> reported.add(data));
        OrderConfirmStagingPayAdapter.SimpleViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        adapter.updateItem(0, null);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();

        assertTrue(reported.isEmpty());
    }
}
