package app.order.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.order.button.OrderBtnDealerFactory;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.CommonActivity;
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
 * The seller's "refuseRefund" order button opens the reject-refund page; with a reason picked from the server's list,
 * submitting sends the refusal (refuseRefund) and, once the server returns the order, the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RefuseRefundTest {

    private RequestQueue shared;

    @After
    public void restore() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void aRefusalWithAReasonIsSentAndClosesThePage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> refused = new ArrayList<>();
        List<String> reasonsAsked = new ArrayList<>();
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String data;
            if (path.endsWith("/canRefuseRefund")) {
                data = "{\"canRefuseRefund\":\"1\"}";
            } else if (path.endsWith("OrderInformation")) {
                reasonsAsked.add(path);
                data = "{\"notice\":\"n\",\"reason\":[{\"id\":1,\"name\":\"not as described\",\"reasonId\":31}]}";
            } else if (path.endsWith("/refuseRefund")) {
                Buffer body = new Buffer();
                if (chain.request().body() != null) chain.request().body().writeTo(body);
                refused.add(URLDecoder.decode(chain.request().url().query() + "&" + body.readUtf8(), "UTF-8"));
                data = "{\"orderId\":\"o1\"}";
            } else {
                return chain.proceed(chain.request());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        BaseActivity order = Robolectric.buildActivity(BaseActivity.class).setup().get();
        OrderDetailVo detail = new OrderDetailVo();
        detail.setOrderId("o1");
        ArrayList<OrderDetailBtnVo> buttons = new ArrayList<>();
        buttons.add(new Gson().fromJson("{operationId:'refuseRefund',text:'拒绝退款'}", OrderDetailBtnVo.class));
        OrderBtnDealerFactory.dealAll(order, buttons, null, detail, false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(order).getNextStartedActivity();
        assertNotNull(next);
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, next).setup().get();
        Fragment reject = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(reject);
        View reasonRow = reject.getView().findViewById(R.id.d_x);
        // The page asks whether it may refuse, then for the reasons.
        for (int i = 0; i < 250 && reasonsAsked.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        reasonRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View choice = null;
        // The menu is shown as a fragment over the page's content.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f != reject && f.getView() != null && choice == null) choice = findText(f.getView(), "not as described");
        }
        assertNotNull(choice);
        while (!choice.hasOnClickListeners() && choice.getParent() instanceof View) choice = (View) choice.getParent();
        choice.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        reject.getView().findViewById(R.id.fix).performClick();
        for (int i = 0; i < 250 && !page.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, refused.size());
        assertTrue(refused.get(0), refused.get(0).contains("orderId=o1") && refused.get(0).contains("31"));
        assertTrue(page.isFinishing());
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
