package com.ralsavex.homecategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.time.Duration;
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
 * The category home (route core/homeCategory): its tab answer (getcategoryhome) opens the selected tab's page, which lists
 * the tab's categories and asks for the first one's sub-categories (getcategoryinfo), then shows them: the page lays out
 * its over-scroll box (OverScrollLayout), which takes its header and its list by position.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoryActivityTest {

    private RetrofitServiceFactory saved;

    @After
    public void restore() {
        if (saved != null) {
            NetworkHolder.client = saved;
        }
    }

    @Test
    public void theSelectedTabListsItsCategories() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        Retrofit app = NetworkHolder.client.retrofit;
        OkHttpClient client = ((OkHttpClient) app.callFactory()).newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String data = "null";
            if (path.endsWith("/getcategoryhome")) {
                data = "{\"tabsInfo\":[{\"tabId\":\"1\",\"selected\":\"1\",\"cate\":[{\"cateId\":\"11\",\"cateName\":\"phones\"},"
                        + "{\"cateId\":\"12\",\"cateName\":\"books\"}]}]}";
            } else if (path.endsWith("/getcategoryinfo")) {
                data = "{\"subCates\":[{\"title\":\"brands\",\"type\":\"1\",\"cateList\":[{\"cateID\":\"111\",\"cateName\":\"new phones\"}]}]}";
            }
            asked.add(path.substring(path.lastIndexOf('/') + 1));
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        ZZRetrofitConfig.Builder config = new ZZRetrofitConfig.Builder(app.baseUrl().toString());
        for (CallAdapter.Factory factory : app.callAdapterFactories()) {
            config.addCallAdapterFactory(factory);
        }
        config.okHttpClient = client;
        saved = NetworkHolder.client;
        NetworkHolder.client = RetrofitServiceFactory.create(config.build());

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/homeCategory/jump").navigate(from);
        HomeCategoryActivity page = Robolectric.buildActivity(HomeCategoryActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 250 && !asked.contains("getcategoryinfo"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {   // the sub-categories' answer lands and the page lays it out (frames pass)
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertTrue(asked.toString(), asked.contains("getcategoryhome") && asked.contains("getcategoryinfo"));
        Fragment tab = page.getSupportFragmentManager().findFragmentById(R.id.ao6);
        assertTrue(String.valueOf(tab), tab instanceof HomeCategoryFragmentV2);
        RecyclerView categories = tab.getView().findViewById(R.id.w1);
        assertEquals(2, categories.getAdapter().getItemCount());
        RecyclerView subCategories = tab.getView().findViewById(R.id.vr);
        assertTrue(subCategories.getAdapter().getItemCount() > 0);
    }
}
