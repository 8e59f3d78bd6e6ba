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
import app.lib.module.network.okhttp.HttpClientHolder;
import app.order.button.OrderBtnDealerFactory;
import app.order.model.OrderEvent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.google.gson.Gson;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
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

    private RequestQueue shared;
    private OrderPage page;

    @After
    public void restore() {
        if (page != null) EventProxy.unregister2(page);
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theConfirmedReasonCancelsTheOrder() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> sent = new ArrayList<>();
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().encodedPath().endsWith("/cancelOrder")) return chain.proceed(chain.request());
            Buffer body = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            sent.add(URLDecoder.decode(chain.request().url().query() + "&" + body.readUtf8(), "UTF-8"));
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"),
                            "{\"respCode\":0,\"respData\":{\"orderId\":\"o1\",\"msg\":\"cancelled\"}}")).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));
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

        for (int i = 0; i < 250 && page.updated.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("orderId=o1") && sent.get(0).contains("changed my mind"));
        assertEquals(1, page.updated.size());
        assertEquals("o1", page.updated.get(0).getOrderId());
    }
}
