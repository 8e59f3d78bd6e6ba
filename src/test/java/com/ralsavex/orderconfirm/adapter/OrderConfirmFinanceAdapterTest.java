package com.ralsavex.orderconfirm.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo;
import com.google.gson.Gson;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order confirm page's finance options: a row that showed a tappable option and is bound again to one that is
 * not tappable keeps no tap on its subtitle.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmFinanceAdapterTest {

    @Test
    public void aRowReboundToAnOptionThatCannotBeTappedHasNoSubtitleTap() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        OrderConfirmFinanceAdapter adapter = new OrderConfirmFinanceAdapter(Arrays.asList(
                gson.fromJson("{\"infoId\":\"1\",\"bundleTitle\":\"One\",\"canClick\":true}", ConfirmBundleInfoVo.FinanceBean4OrderVo.class),
                gson.fromJson("{\"infoId\":\"2\",\"bundleTitle\":\"Two\",\"canClick\":false}", ConfirmBundleInfoVo.FinanceBean4OrderVo.class)),
                new OrderConfirmV4ViewModel(), null, "9");
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        OrderConfirmFinanceAdapter.SimpleViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertTrue(row.getSubTitle().hasOnClickListeners());
        adapter.onBindViewHolder(row, 1);
        assertFalse(row.getSubTitle().hasOnClickListeners());
    }
}
