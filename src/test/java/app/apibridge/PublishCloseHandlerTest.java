package app.apibridge;

import static org.junit.Assert.assertTrue;

import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import app.util2.ApplicationHelper;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.publish.pangu.activity.PanguPublishDialogActivity;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The publish flow (PanguPublishDialogActivity) closed without publishing: the start's PublishCloseHandler asks the
 * server for the unpaid-order popup of the page below (getpopupwindow).
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCloseHandlerTest {

    private OkHttpClient savedClient;
    private RequestQueue shared;

    @After
    public void restore() {
        HttpClientHolder.client = savedClient;
        if (shared != null) {
            NetworkProvider.Config2.requestQueue.stop();
            NetworkProvider.Config2.requestQueue = shared;
        }
    }

    @Test
    public void closingThePublishFlowAsksForTheUnpaidOrderPopup() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The top page is followed on the process's first Application; Robolectric makes one a test.
        ApplicationHelper.getInstance().setApplication(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        savedClient = HttpClientHolder.client;
        FakeTransfer.useClient(HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            asked.add(chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0}")).build();
        }).build());
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(HttpClientHolder.client));
        NetworkProvider.Config2.requestQueue.start();
        ActivityController<BaseActivity> below = Robolectric.buildActivity(BaseActivity.class).setup();
        below.pause().stop();
        ActivityController<PanguPublishDialogActivity> publish = Robolectric.buildActivity(PanguPublishDialogActivity.class).setup();
        // Closed as Android closes it: the page below comes back before the flow goes.
        publish.pause();
        below.restart().start().resume();
        publish.stop().destroy();

        FakeTransfer.await(() -> asked.stream().anyMatch(p -> p.endsWith("/getpopupwindow")));
        assertTrue(asked.toString(), asked.stream().anyMatch(p -> p.endsWith("/getpopupwindow")));
    }
}
