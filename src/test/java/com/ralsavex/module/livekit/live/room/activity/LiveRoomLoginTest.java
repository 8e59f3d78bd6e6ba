package com.ralsavex.module.livekit.live.room.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.live.state.LoginState2;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.livekit.core.controller.ILiveRoomController;
import com.ralsavex.module.livekit.live.room.viewmodel.LiveRoomViewModel;
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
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
 * core/liveRoom as the live cards open it after consent: the room joins through LiveKit, which the start set up, and
 * once the room's info is answered its login with the UserSig made for the user reaches the live SDK (no IM service here).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomLoginTest {

    private RetrofitServiceFactory saved;

    @After
    public void restore() {
        if (saved != null) NetworkHolder.client = saved;
    }

    @Test
    public void theLiveRoomRouteLogsIntoTheLiveSdk() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Retrofit app = NetworkHolder.client.retrofit;
        OkHttpClient client = ((OkHttpClient) app.callFactory()).newBuilder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":{}}")).build()).build();
        ZZRetrofitConfig.Builder config = new ZZRetrofitConfig.Builder(app.baseUrl().toString());
        for (CallAdapter.Factory factory : app.callAdapterFactories()) config.addCallAdapterFactory(factory);
        config.okHttpClient = client;
        saved = NetworkHolder.client;
        NetworkHolder.client = RetrofitServiceFactory.create(config.build());

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/liveRoom/jump?liveRoomId=12").navigate(from);
        LiveRoomActivity page = Robolectric.buildActivity(LiveRoomActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ILiveRoomController room = new ViewModelProvider(page).get(LiveRoomViewModel.class).getController();
        FakeTransfer.await(() -> room.getLoginState().getValue() instanceof LoginState2.LoginFailed);

        assertEquals("Initialization failed", ((LoginState2.LoginFailed) room.getLoginState().getValue()).getError().getMessage());
    }
}
