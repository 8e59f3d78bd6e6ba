package com.dortefen.ralsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.service.quicksettings.TileService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.news.url.ImSdkConfig;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.widget.creator.ShippingPromotionView2x2Creator;
import com.ralsavex.widget.info.Widget;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Retrofit;

/** Entries from outside the app as the system hands them over: links, push clicks, the tile, the launcher's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class OutsideEntriesTest {
    private Application app;
    private RetrofitServiceFactory savedClient;

    @Before
    public void shownApp() {
        app = RuntimeEnvironment.getApplication();
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(app);
        ZZApplication.appViewIsShow = true;          // the app is shown with its main screen: the entry handles the request
        MainActivity.isMainActivityAlive = true;
    }

    @After
    public void restoreClient() {
        if (savedClient != null) NetworkHolder.client = savedClient;
    }

    /** Starts the activity that the package manager resolves the intent to, then each entry it starts on, up to the page. */
    private String open(Intent intent) throws Exception {
        ResolveInfo to = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(String.valueOf(intent), to);
        Robolectric.buildActivity(Class.forName(to.activityInfo.name).asSubclass(Activity.class), intent).setup();
        Intent next = next();
        return next == null ? to.activityInfo.name + " opened nothing"
                : next.getComponent().getClassName().endsWith("DoPushAndWebStartActivity") ? open(next) : next.getComponent().getClassName();
    }

    /** The next activity started within 15 s (the entries wait for the link's answer, the launch for its start's work). */
    private Intent next() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    public void theAppsOwnLinksOpenTheirPages() throws Exception {
        assertEquals("com.dortefen.ralsavex.activity.SearchActivity", open(link("ralsavex://jump/core/search/jump")));
        assertEquals("com.dortefen.ralsavex.activity.SettingActivity", open(link("exampleapp://jump/core/setting/jump")));
    }

    @Test
    public void aLinkWhileTheBrowseOnlyPageIsUpLeavesNoEmptyEntryBehind() throws Exception {
        ImSdkConfig.initialized = true;
        try {
            Activity entry = Robolectric.buildActivity(DoPushAndWebStartActivity.class, link("ralsavex://jump/core/search/jump")).setup().get();
            assertTrue(entry.isFinishing());
        } finally {
            ImSdkConfig.initialized = false;
        }
    }

    @Test
    public void aLinkOnAColdStartOpensItsPageAfterConsentAndTheNewUsersGuide() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.UNDETERMINED);
        ZZApplication.appViewIsShow = false;
        MainActivity.isMainActivityAlive = false;
        Intent link = link("ralsavex://jump/core/search/jump");
        Robolectric.buildActivity(Class.forName(app.getPackageManager().resolveActivity(link, 0).activityInfo.name)
                .asSubclass(Activity.class), link).setup();
        Intent toLaunch = next();
        assertEquals(LaunchActivity.class.getName(), toLaunch.getComponent().getClassName());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, toLaunch).setup().get();
        ShadowLooper.idleMainLooper();
        find(launch.getSupportFragmentManager().findFragmentByTag("privacyPolicyDialogfirstDialog").requireView(), "同意").performClick();
        Fragment page = null;
        for (long end = System.currentTimeMillis() + 10_000; page == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);   // consent answers after 300 ms; the start's work posts the page
            page = launch.getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        // a first start shows the new user's guide: its last page goes on to the main screen with the launch's link
        ViewPager guide = page.requireView().findViewById(R.id.bv9).findViewById(R.id.cn3);
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);          // no jump within 3 s of the device's start
            ((FragmentStatePagerAdapter) guide.getAdapter()).getItem(i).requireView().findViewById(R.id.az1).performClick();
        }
        assertEquals("com.dortefen.ralsavex.activity.SearchActivity", open(next()));
    }

    @Test
    public void theTwoByTwoWidgetShowsAllItSetsAndItsTapOpensSearch() throws Exception {
        Retrofit retrofit = NetworkHolder.client.retrofit;
        OkHttpClient server = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(
                        MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":{\"title\":\"sale\",\"jumpUrl\":\"x\","
                        + "\"mainModule\":{\"content\":\"phone\"},\"iconList\":[{\"text\":\"find\",\"badge\":\"new\","
                        + "\"jumpUrl\":\"ralsavex://jump/core/search/jump\"},{\"text\":\"b\"}]}}")).build()).build();
        ZZRetrofitConfig.Builder config = new ZZRetrofitConfig.Builder(retrofit.baseUrl().toString());
        retrofit.callAdapterFactories().forEach(config::addCallAdapterFactory);
        config.okHttpClient = server;
        savedClient = NetworkHolder.client;
        NetworkHolder.client = RetrofitServiceFactory.create(config.build());

        FutureTask<Object> built = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new ShippingPromotionView2x2Creator(Widget.Promotion2x2).buildUpdate(app, done)));
        new Thread(built).start();                                     // off the main thread, as the widget's worker builds it
        FakeTransfer.await(built::isDone);
        RemoteViews views = (RemoteViews) built.get(1, TimeUnit.SECONDS);
        View shown = views.apply(app, new FrameLayout(app));
        Field actions = RemoteViews.class.getDeclaredField("mActions");
        Field viewId = Class.forName("android.widget.RemoteViews$Action").getDeclaredField("mViewId");
        actions.setAccessible(true);
        viewId.setAccessible(true);
        for (Object action : (List<?>) actions.get(views)) {
            assertNotNull(action.toString(), shown.findViewById(viewId.getInt(action)));
        }
        assertEquals("new", ((TextView) shown.findViewById(R.id.dcc)).getText().toString());
        shown.findViewById(R.id.t8).performClick();                    // a broadcast to the widget's provider, which starts the link
        ShadowLooper.idleMainLooper();
        assertEquals("com.dortefen.ralsavex.activity.SearchActivity", open(next()));
    }

    @Test
    public void aPushClickOpensThePushedRoute() throws Exception {
        Intent click = new Intent().setClassName(app, "com.ralsavex.module.push.core.ZZPushActivity")
                .putExtra("payload", "{\"content\":{\"url\":\"ralsavex://jump/core/setting/jump\"}}");
        Robolectric.buildActivity(com.ralsavex.module.push.core.ZZPushActivity.class, click).setup();
        ShadowLooper.idleMainLooper();                // the broadcast reaches the manifest's push receiver
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        Robolectric.buildService(com.ralsavex.module.push.MessageHandleService.class, service).create().startCommand(0, 1);
        Intent page = next();                         // the service hands the click to the receiver, which opens the entry
        assertNotNull(page);
        assertEquals("com.dortefen.ralsavex.activity.SettingActivity", open(page));
    }

    @Test
    public void theQuickSettingsListTheSearchTile() {
        List<ResolveInfo> tiles = app.getPackageManager().queryIntentServices(new Intent(TileService.ACTION_QS_TILE), 0);
        assertEquals(1, tiles.size());
        assertEquals("com.dortefen.ralsavex.service.SearchTileService", tiles.get(0).serviceInfo.name);
    }

    @Test
    public void theLaunchersShortcutsOpenTheirPages() throws Exception {
        PackageManager pm = app.getPackageManager();
        ActivityInfo launcher = pm.getActivityInfo(pm.getLaunchIntentForPackage(app.getPackageName()).getComponent(), PackageManager.GET_META_DATA);
        XmlResourceParser xml = launcher.loadXmlMetaData(pm, "android.app.shortcuts");
        List<String> pages = new ArrayList<>();
        for (int e = xml.next(); e != XmlResourceParser.END_DOCUMENT; e = xml.next()) {
            if (e == XmlResourceParser.START_TAG && xml.getName().equals("intent")) {
                String ns = "http://schemas.android.com/apk/res/android";
                pages.add(open(new Intent(xml.getAttributeValue(ns, "action")).setClassName(
                        xml.getAttributeValue(ns, "targetPackage"), xml.getAttributeValue(ns, "targetClass"))));
            }
        }
        // message (the main screen's message tab), publish, search
        assertEquals(Arrays.asList("com.dortefen.ralsavex.activity.MainActivity",
                "com.ralsavex.publish.publishdialog.PanguPublishDialogActivity", "com.dortefen.ralsavex.activity.SearchActivity"), pages);
    }

    /** The visible view that shows exactly this text, or null. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
