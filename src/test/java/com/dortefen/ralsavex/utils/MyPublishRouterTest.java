package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.ralsavex.flutter.zzbuzkit.container.ZZFlutterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.route.base.ClassRoute;
import app.router.RouteHelper;
import app.router.RouteTable;

/** core/myPublish through the app's router: it hands on to the Flutter page core/flutter with its own url. */
@RunWith(RobolectricTestRunner.class)
public class MyPublishRouterTest {

    static void register(String pageType, Class<?> target, int type) {
        ClassRoute route = new ClassRoute().setTradeLine("core").setPageType(pageType).setAction("jump");
        route.targetClass = target;
        route.routeType = type;
        RouteTable.routeMap.putIfAbsent(route.getRouteId(), route);
    }

    @Test
    public void myPublishOpensTheFlutterPublishListKeepingTheCallersParams() {
        // As RouteRegistry registers them (the table itself is not loaded yet).
        register("myPublish", MyPublishRouter.class, 1);
        register("flutter", ZZFlutterActivity.class, 0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/myPublish/jump?tab=2").jump3(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ZZFlutterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("flutter://publish/myPublishPage"));
        assertEquals("2", next.getStringExtra("tab"));
    }

    @Test
    public void myPublishWithoutABusStillOpensTheFlutterPublishList() {
        register("flutter", ZZFlutterActivity.class, 0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new MyPublishRouter().jump(host, null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ZZFlutterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("flutter://publish/myPublishPage"));
    }
}
