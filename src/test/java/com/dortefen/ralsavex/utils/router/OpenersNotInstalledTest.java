package com.dortefen.ralsavex.utils.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import app.router.RouteHelper;
import app.util2.ApplicationHelper;
import com.ralsavex.module.coreutils.Utils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The openers' other branches, through the app's router: the app missing, and the app there but the link unhandled. */
@RunWith(RobolectricTestRunner.class)
public class OpenersNotInstalledTest {

    private Application app;
    private Activity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The app's holders keep the process's first Application (ZZApplicationDelegate); Robolectric makes one a test.
        ApplicationHelper.getInstance().setApplication(app);
        Utils.Holder.util.application = app;
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent navigate(String link) {
        RouteHelper.parseRouteBusFromString(link).navigate(host);
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aMissingAppOpensItsDownloadPage() {
        String[][] cases = {{"openCheck", "https://app.market.example/zzopredirect/zzgbaselogic/download?channelId=99"},
                {"openHunter", "http://app.market.example/zzopredirect/ypofflinemart/download?channelId=107"},
                {"openHunter?channelId=5", "http://app.market.example/zzopredirect/ypofflinemart/download?channelId=5"},
                {"openRalsaVexSeller", "https://app.market.example/zzmerchant/redirect/download?channelId=923"}};
        for (String[] each : cases) {
            String[] page = each[0].split("\\?");
            Intent next = navigate("ralsavex://jump/core/" + page[0] + "/jump?url=app%3A%2F%2Forder"
                    + (page.length > 1 ? "&" + page[1] : ""));
            assertEquals(each[0], Intent.ACTION_VIEW, next.getAction());
            assertEquals(each[0], each[1], next.getDataString());
        }
    }

    @Test
    public void anInstalledAppThatCannotOpenTheLinkIsLaunchedWithIt() {
        shadowOf(app).checkActivities(true);        // as on a phone: a link no activity handles fails to start
        PackageInfo info = new PackageInfo();
        info.packageName = "com.ralsavex.check";
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("com.ralsavex.check", "com.ralsavex.check.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // A phone starts an explicit intent whatever its data; Robolectric matches the data against a filter too.
        IntentFilter withLink = new IntentFilter(launcher);
        withLink.addDataScheme("app");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, withLink);

        Intent next = navigate("ralsavex://jump/core/openCheck/jump?url=app%3A%2F%2Forder");
        assertEquals(main, next.getComponent());
        assertEquals("app://order", next.getDataString());
    }
}
