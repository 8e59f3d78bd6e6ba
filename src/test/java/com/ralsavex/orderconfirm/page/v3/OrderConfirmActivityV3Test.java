package com.ralsavex.orderconfirm.page.v3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.event.PayExtVo;
import app.event2.EventProxy;
import com.dortefen.ralsavex.ZZApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The order-confirm sheet (V3) is open while the order is paid: the pay-success page's PayExtVo closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityV3Test {

    @Test
    public void thePaidOrdersEventClosesTheConfirmSheet() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivityV3.class).putExtra("INFO_ID", "123");
        ActivityController<OrderConfirmActivityV3> controller = Robolectric.buildActivity(OrderConfirmActivityV3.class, intent).setup();
        OrderConfirmActivityV3 page = controller.get();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        try {
            // As the pay-success page posts it when the user leaves it.
            EventProxy.postEvent(new PayExtVo());
            ShadowLooper.idleMainLooper();
            assertTrue(page.isFinishing());
        } finally {
            controller.destroy();
        }
    }
}
