package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.RefundVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderRefundMsgAdapterTest {

    @Test
    public void nullRefundEntryStillGetsARow() {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.context = context;
        OrderRefundMsgAdapter adapter = new OrderRefundMsgAdapter(new RefundVo[]{null}, false, null, "1");

        assertNotNull(adapter.getView(0, null, new FrameLayout(context)));
    }
}
