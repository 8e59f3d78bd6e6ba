package com.dortefen.ralsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.dortefen.ralsavex.activity.MainActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Entries from outside the app as the system hands them over (issue 60): links, push clicks, the tile, the launcher's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class OutsideEntriesTest {
    private Application app;

    @Before
    public void shownApp() {
        app = RuntimeEnvironment.getApplication();
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(app);
        ZZApplication.appViewIsShow = true;          // the app is shown with its main screen: the entry handles the request
        MainActivity.isMainActivityAlive = true;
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

    /** The next activity started within 10 s (the entries wait for the link's answer off the main thread). */
    private Intent next() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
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
}
