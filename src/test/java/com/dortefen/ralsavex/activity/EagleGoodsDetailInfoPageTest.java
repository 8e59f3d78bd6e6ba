package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import app.router.RouteHelper;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import network.callback.NetworkHolder;
import network.retrofit.RetrofitServiceFactory;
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
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * core/infoDetail through the app's router: once the server answers the goods detail (getgoodsdetaildata) with a
 * plain listing (type 0), the page shows its eagle detail fragment, whose anchor tabs lie in their anchor bar; with no
 * bottom bar (nor anything else) from the server its head bar takes the empty answers and it falls back to its default
 * bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class EagleGoodsDetailInfoPageTest {

    private RetrofitServiceFactory saved;
    private OkHttpClient savedClient;
    private RequestQueue shared;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restore() {
        if (saved != null) NetworkHolder.client = saved;
        if (shared != null) {
            HttpClientHolder.client = savedClient;
            NetworkProvider.Config2.requestQueue.stop();
            NetworkProvider.Config2.requestQueue = shared;
        }
    }

    @Test
    public void aListingTheServerAnswersOpensTheDetailFragment() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            boolean detail = path.endsWith("getgoodsdetaildata");
            if (detail) asked.add(path);
            // The server knows the listing; it has no bottom bar (nor anything else) for it.
            String body = "{\"respCode\":0,\"respData\":" + (detail ? "{\"infoId\":1,\"title\":\"Old camera\"}" : "null") + "}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build();
        saved = NetworkHolder.client;
        Retrofit app = saved.retrofit;
        ZZRetrofitConfig.Builder config = new ZZRetrofitConfig.Builder(app.baseUrl().toString());
        for (CallAdapter.Factory f : app.callAdapterFactories()) config.addCallAdapterFactory(f);
        config.okHttpClient = client;
        NetworkHolder.client = RetrofitServiceFactory.create(config.build());
        savedClient = HttpClientHolder.client;
        FakeTransfer.useClient(client);
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/infoDetail/jump?infoId=1").navigate(from);
        EagleGoodsDetailActivityRestructure page = Robolectric.buildActivity(EagleGoodsDetailActivityRestructure.class, shadowOf(from).getNextStartedActivity()).setup().get();
        EagleInfoDetailParentFragment detail = null;
        for (int i = 0; i < 250 && (detail == null || detail.getView().findViewById(R.id.ara) != null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof EagleInfoDetailParentFragment && f.getView() != null) detail = (EagleInfoDetailParentFragment) f;
            }
        }

        assertEquals(1, asked.size());
        assertNotNull(detail);
        View anchorBar = detail.getView().findViewById(R.id.bvx);
        assertTrue(anchorBar.findViewById(R.id.ebk) != null);
        // With no bottom bar from the server the page falls back to its default bottom, in the bottom stub.
        assertTrue(detail.getView().findViewById(R.id.ara) == null);
    }
}
