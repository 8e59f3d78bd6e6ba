package com.dortefen.ralsavex.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import app.route.RouteInitializer;
import app.route.base.ClassRoute;
import app.router.RouteHelper;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.fragment.ChooseAddressFragment;
import com.dortefen.ralsavex.utils.page.BottomSheetActivity;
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
import org.robolectric.Shadows;

/**
 * This package's route targets, navigated through the app's router with their route-table entries as
 * RouteRegistry lists them (the table itself is not loaded yet).
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTargetsTest {

    private FragmentActivity from;

    private static void route(ClassRoute route, Class<?> target, int type) {
        route.targetClass = target;
        route.routeType = type;
    }

    @Before
    public void routes() {
        RouteHelper.init(RuntimeEnvironment.getApplication(), new RouteInitializer() {
            @Override public void initRoutes() {
                ClassRoute myAddress = new ClassRoute().setTradeLine("core").setPageType("myAddress").setAction("jump");
                route(myAddress, ChooseAddressRouterEntrance.class, 1);
                ClassRoute doNothing = new ClassRoute().setTradeLine("core").setPageType("doNothing").setAction("jump");
                route(doNothing, DoNothingRouteJumper.class, 1);
                ClassRoute push = new ClassRoute().setTradeLine("core").setPageType("openSysPushSetting").setAction("invoke");
                route(push, OpenSysPushSetting.class, 2);
                routeList.add(myAddress);
                routeList.add(doNothing);
                routeList.add(push);
            }
            @Override public void initInterceptors() {}
        });
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private Intent navigate(String url) {
        RouteHelper.parseRouteBusFromString(url).navigate(from);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void myAddressOpensTheFullScreenPageWithTheRouteParams() {
        Intent next = navigate("ralsavex://jump/core/myAddress/jump?from=order");
        assertEquals(ChooseAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("order", next.getStringExtra("from"));
    }

    @Test
    public void myAddressAtHalfScreenOpensTheBottomSheetWithItsHeight() {
        Intent next = navigate("ralsavex://jump/core/myAddress/jump?isHalfScreen=1&halfScreen=600&from=order");
        assertEquals(BottomSheetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ChooseAddressFragment.class.getName(), next.getStringExtra("extra_fragment_class"));
        assertEquals(600, next.getIntExtra("extra_dialog_height", 0));
        assertTrue(next.getBooleanExtra("extra_enable_click_outside_to_dismiss", false));
        assertEquals("order", next.getBundleExtra("extra_fragment_args").getString("from"));
        assertNull(Shadows.shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void doNothingSucceedsWithoutOpeningAPage() {
        List<String> results = new ArrayList<>();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/doNothing/jump")
                .setNavigationCallback(new INavigationCallback() {
                    @Override public void onSuccess(RouteBus routeBus) { results.add("ok"); }
                    @Override public void onFailed(RouteBus routeBus, int errorCode) { results.add("failed " + errorCode); }
                })
                .navigate(from);
        assertEquals("ok", results.get(results.size() - 1));
        assertNull(Shadows.shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void openSysPushSettingOpensThisAppsNotificationSettings() {
        Intent next = navigate("ralsavex://jump/core/openSysPushSetting/invoke?from=msg");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(from.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
