package com.dortefen.ralsavex.utils.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.zzrouter.INavigationCallback;
import com.ralsavex.zzrouter.vo.RouteBus;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.route.base.ClassRoute;
import app.router.RouteHelper;
import app.router.RouteTable;
import app.util2.ApplicationHelper;

/**
 * The core/openCheck, core/openHunter, core/openRalsaVexSeller and core/bringToFront routes, through the app's router
 * (RouteBus) with the entries RouteRegistry gives them (the table itself is not loaded yet).
 */
@RunWith(RobolectricTestRunner.class)
public class OpenCheckUtilsTest {

    private Application app;
    private Activity host;
    private final List<Integer> failures = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The app's holders keep the process's first Application (ZZApplicationDelegate); Robolectric makes one a test.
        ApplicationHelper.getInstance().setApplication(app);
        Utils.Holder.util.application = app;
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Jumps from the host page to the link, its target a jumper (type 1) as RouteRegistry registers it. */
    private void jump(String link, Class<?> target) {
        RouteBus bus = RouteHelper.parseRouteBusFromString(link);
        ClassRoute route = new ClassRoute().setTradeLine("core").setPageType(bus.getPageType()).setAction("jump");
        route.targetClass = target;
        route.routeType = 1;
        RouteTable.routeMap.putIfAbsent(route.getRouteId(), route);
        bus.setNavigationCallback(new INavigationCallback() {
            @Override
            public void onSuccess(RouteBus routeBus) {
            }

            @Override
            public void onFailed(RouteBus routeBus, int errorCode) {
                failures.add(errorCode);
            }
        });
        bus.jump3(host);
    }

    @Test
    public void anInstalledAppOpensTheLinkItself() {
        Object[][] apps = {{"com.ralsavex.check", "openCheck", OpenCheckUtils.class},
                {"com.ralsavex.hunter", "openHunter", OpenHunterUtils.class},
                {"com.ralsavex.seller", "openRalsaVexSeller", OpenRalsaVexSellerUtils.class}};
        for (Object[] each : apps) {
            PackageInfo info = new PackageInfo();
            info.packageName = (String) each[0];
            shadowOf(app.getPackageManager()).installPackage(info);
            jump("ralsavex://jump/core/" + each[1] + "/jump?url=app%3A%2F%2Forder%3Fid%3D7", (Class<?>) each[2]);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals("app://order?id=7", next.getDataString());
        }
        assertEquals(new ArrayList<Integer>(), failures);
    }

    @Test
    public void bringToFrontOpensNoPage() {
        jump("ralsavex://jump/core/bringToFront/jump", BringToFrontUtils.class);
        assertEquals(new ArrayList<Integer>(), failures);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
