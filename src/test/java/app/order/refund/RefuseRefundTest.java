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
import app.order.button.OrderBtnDealerFactory;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.CommonActivity;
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
 * The seller's "refuseRefund" order button opens the reject-refund page; with a reason picked from the server's list,
 * submitting sends the refusal (refuseRefund) and, once the server returns the order, the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RefuseRefundTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void aRefusalWithAReasonIsSentAndClosesThePage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("canRefuseRefund", "{\"respCode\":0,\"respData\":{\"canRefuseRefund\":\"1\"}}",
                "getRefOrderInformation", "{\"respCode\":0,\"respData\":"
                        + "{\"notice\":\"n\",\"reason\":[{\"id\":1,\"name\":\"not as described\",\"reasonId\":31}]}}",
                "refuseRefund", "{\"respCode\":0,\"respData\":{\"orderId\":\"o1\"}}"));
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
        FakeTransfer.await(() -> server.asked.contains("getRefOrderInformation"));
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
        FakeTransfer.await(page::isFinishing);
        List<String> refused = server.sent("refuseRefund");
        assertEquals(server.asked.toString(), 1, refused.size());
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
