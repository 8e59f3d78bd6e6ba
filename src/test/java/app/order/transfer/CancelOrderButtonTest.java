package app.order.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.event2.EventProxy;
import app.order.button.OrderBtnDealerFactory;
import app.order.model.OrderEvent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.google.gson.Gson;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order pages' cancel button ("cancelOrder", made by OrderBtnDealerFactory from the server's button data): it
 * offers the reasons of its sheet, and the reason confirmed is sent to the server (cancelOrder); the cancelled order
 * the server returns is handed to the order pages.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderButtonTest {

    /** An order page as the app's pages build on BaseActivity; like them it takes the updated order. */
    public static class OrderPage extends BaseActivity {
        final List<OrderDetailVo> updated = new ArrayList<>();

        public void onEventMainThread(OrderEvent event) {
            updated.add(event.orderDetail);
        }
    }

    private FakeTransfer server;
    private OrderPage page;

    @After
    public void restore() {
        if (page != null) EventProxy.unregister2(page);
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theConfirmedReasonCancelsTheOrder() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("cancelOrder", "{\"respCode\":0,\"respData\":{\"orderId\":\"o1\",\"msg\":\"cancelled\"}}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        page = Robolectric.buildActivity(OrderPage.class).setup().get();
        EventProxy.register2(page);

        OrderDetailVo order = new OrderDetailVo();
        order.setOrderId("o1");
        ArrayList<OrderDetailBtnVo> buttons = new ArrayList<>();
        buttons.add(new Gson().fromJson("{operationId:'cancelOrder',text:'取消订单',"
                + "arg:{sheetInfo:{title:'why',contentList:['changed my mind','wrong size']}}}", OrderDetailBtnVo.class));
        OrderBtnDealerFactory.dealAll(page, buttons, null, order, false);
        shadowOf(Looper.getMainLooper()).idle();

        View sure = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.findViewById(R.id.e_7) != null) sure = d.findViewById(R.id.e_7);
        }
        assertNotNull(sure);
        sure.performClick();

        FakeTransfer.await(() -> !page.updated.isEmpty());
        List<String> sent = server.sent("cancelOrder");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("orderId=o1") && sent.get(0).contains("changed my mind"));
        assertEquals(1, page.updated.size());
        assertEquals("o1", page.updated.get(0).getOrderId());
    }
}
