package app.publish.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import app.router.RouteHelper;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.fragment.ChooseAddressFragment;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.scanner.QRCodeScanner;
import com.ralsavex.module.scanner.QRCodeScannerActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The check modules' pages call their host's hooks (set by PublishModulePlugin at the start): order/confirm's address
 * opens the app's address list and takes the address chosen there, the express page's scan button opens the app's
 * scan page and takes the number scanned, and a share button opens the app's share panel.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckModuleHostTest {

    private OkHttpClient savedClient;
    private RequestQueue shared;

    @Before
    public void start() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
    }

    @After
    public void restore() {
        if (shared != null) {
            HttpClientHolder.client = savedClient;
            NetworkProvider.Config2.requestQueue.stop();
            NetworkProvider.Config2.requestQueue = shared;
        }
    }

    @Test
    public void theConfirmPageTakesTheAddressChosenInTheAppsAddressList() throws Exception {
        answer("confirmOrder", "{}");
        Activity page = open("ralsavex://jump/order/confirm/jump?infoId=5&spuId=7&size=42");
        FakeTransfer.await(() -> page.findViewById(R.id.consignee) != null);
        TextView name = page.findViewById(R.id.consignee);
        View block = (View) name.getParent();   // the address block that holds the name
        while (block.findViewById(R.id.container) == null) block = (View) block.getParent();
        block.findViewById(R.id.container).performClick();

        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals(ChooseAddressActivity.class.getName(), list.getComponent().getClassName());
        // As the list answers when an address is tapped (ChooseAddressFragment.setResultAndFinish).
        Intent chosen = new Intent().putExtra(ChooseAddressFragment.RESULT_ADDRESS_KEY_JSON,
                "{\"id\":\"9\",\"name\":\"Wang\",\"mobile\":\"13800000000\"}");
        shadowOf(page).receiveResult(list, 1, chosen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wang", name.getText().toString());
    }

    @Test
    public void theExpressScanButtonOpensTheScanPageAndTakesTheNumber() throws Exception {
        Activity page = open("ralsavex://jump/order/express/jump?orderId=42");
        page.findViewById(R.id.iv_scan_big).performClick();

        Intent scan = shadowOf(page).getNextStartedActivity();
        assertEquals(QRCodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        QRCodeScanner.deliverResult(scan.getLongExtra("SCANNER_PARAM_CALLBACK_ID", 0), "SF1234567");
        assertEquals("SF1234567", ((EditText) page.findViewById(R.id.express_number_et)).getText().toString());
    }

    @Test
    public void theIdentifyShareButtonOpensTheSharePanel() throws Exception {
        answer("getQcBasicInfo", "{\"shareParam\":{\"title\":\"Checked\",\"content\":\"A checked bag\","
                + "\"icon\":\"https://img.example/bag.png\",\"url\":\"https://m.example/qc/7\"}}");
        Activity page = open("ralsavex://jump/core/identifyTask/jump?qcChainOrderId=7");
        // Once the quality check is loaded (it has no history, so its history entry goes).
        FakeTransfer.await(() -> page.findViewById(R.id.tv_appraise_history).getVisibility() == View.GONE);
        page.findViewById(R.id.title_bar_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((FragmentActivity) page).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment));
    }

    /** The server answers the endpoint with the data, and other requests with a failure. */
    private void answer(String endpoint, String data) {
        savedClient = HttpClientHolder.client;
        FakeTransfer.useClient(HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String body = chain.request().url().encodedPath().endsWith("/" + endpoint) ? "{\"respCode\":0,\"respData\":" + data + "}"
                    : "{\"respCode\":-1,\"errMsg\":\"unknown\"}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build());
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(),
                new HttpStack(HttpClientHolder.client));
        NetworkProvider.Config2.requestQueue.start();
    }

    /** Opens the route's page and ends its login as LoginStateDealer does. */
    private static Activity open(String route) throws ClassNotFoundException {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString(route).navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        LoginResultParams params = new LoginResultParams();
        params.setIsLoginSuccess(true);
        params.setLoginToken(page.getClass().getName() + "@" + Integer.toHexString(page.hashCode()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginResultParams", params);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "notificationLoginResult";
        request.params = bundle;
        request.dispatch();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
