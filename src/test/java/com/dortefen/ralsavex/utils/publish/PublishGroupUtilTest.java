package com.dortefen.ralsavex.utils.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.route.base.ClassRoute;
import app.router.RouteHelper;
import app.router.RouteTable;

/**
 * group/publish through the app's router: it opens the group home (group/home) asking it to publish in the group.
 * The tree holds no group home page, so a plain page stands at that route for the test.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishGroupUtilTest {

    static void register(String tradeLine, String pageType, Class<?> target, int type) {
        ClassRoute route = new ClassRoute().setTradeLine(tradeLine).setPageType(pageType).setAction("jump");
        route.targetClass = target;
        route.routeType = type;
        RouteTable.routeMap.put(route.getRouteId(), route);
    }

    @After
    public void tearDown() {
        RouteTable.routeMap.remove("/group/home/jump");
    }

    @Test
    public void publishOpensTheGroupHomeWithTheGroupId() {
        register("group", "publish", PublishGroupUtil.class, 1);
        register("group", "home", Activity.class, 0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/group/publish/jump?groupId=g42").jump3(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("g42", next.getStringExtra("groupId"));
        assertEquals("1", next.getStringExtra("from"));
        assertEquals("true", next.getStringExtra("tuneUpPublish"));
    }
}
