package app.network.hook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.http.HttpResponse2;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.callback2.RequestTask;
import app.net.http.NetworkProvider;
import app.network.retrofit.service.creator.ServiceCreator;
import app.util2.ApplicationHelper;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.im.business.contacts.candy.request.HttpInterfaces;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.nearbypeople.request.NearbyMenuRequest;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import java.util.ArrayList;
import java.util.List;
import network.callback.NetworkHolder;
import network.retrofit.RetrofitServiceFactory;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * An answer with code -10 (the session has expired) on either request path that the app's start sets up (Retrofit's
 * callbacks, the HttpRequestBuilder/Volley requests) logs the user out and tells them on the page in front.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    private OkHttpClient savedClient;
    private RequestQueue shared;
    private RetrofitServiceFactory savedRetrofit;
    private FragmentActivity page;

    @Before
    public void loggedInWithTwoAnswersExpired() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The page in front is followed on the process's first Application; Robolectric makes one a test.
        ApplicationHelper.getInstance().setApplication(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        savedClient = HttpClientHolder.client;
        // the two requests below are answered "session expired", any other request of the page an empty success
        FakeTransfer.useClient(HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String body = path.endsWith("/gettradestatus") || path.endsWith("/getnearbymenu") ? "{\"respCode\":-10,\"errMsg\":\"expired\"}" : "{\"respCode\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build());
        // the two request paths over that client, as the network module builds them
        savedRetrofit = NetworkHolder.client;
        NetworkHolder.client = RetrofitServiceFactory.create(ServiceCreator.retrofitConfig());
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(HttpClientHolder.client));
        NetworkProvider.Config2.requestQueue.start();
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(LoginInfo.getInstance().isLoggedIn());
    }

    @After
    public void restore() {
        HttpClientHolder.client = savedClient;
        NetworkHolder.client = savedRetrofit;
        NetworkProvider.Config2.requestQueue.stop();
        NetworkProvider.Config2.requestQueue = shared;
    }

    @Test
    public void aRetrofitAnswerOfMinus10LogsTheUserOut() throws Exception {
        NetworkHolder.client.createService(HttpInterfaces.class).getTradeStatus("1001").enqueue(new ZZCallback(page) {
            @Override public void onError(Throwable t) { }
            @Override public void onFail(int code, String desc) { }
            @Override public void onSuccess(Object raw) { }
        });
        assertLoggedOutAndTold();
    }

    @Test
    public void aVolleyAnswerOfMinus10LogsTheUserOut() throws Exception {
        RequestBuilder.getInstance().newRequest(NearbyMenuRequest.class).setLocation("0", "0").send(null, new IReqWithEntityCaller<Object>() {
            @Override public void onSuccess(Object respData, RequestTask reqEntity) { }
            @Override public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) { }
            @Override public void onError(ReqError errorCause, RequestTask reqEntity) { }
        });
        assertLoggedOutAndTold();
    }

    private void assertLoggedOutAndTold() throws Exception {
        FakeTransfer.await(() -> !LoginInfo.getInstance().isLoggedIn() && ShadowDialog.getLatestDialog() != null);
        assertFalse(LoginInfo.getInstance().isLoggedIn());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("登录过期，请重新登录"));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
