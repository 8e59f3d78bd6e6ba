package com.ralsavex.route;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.route.RouteInitializer;
import app.route.base.ClassRoute;
import app.router.RouteHelper;
import com.dortefen.ralsavex.activity.LeftMessageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * core/commentMsgList/jump as this class's @Route names it (type 1; the route table gives that route to
 * LeftMessagePageRoute): with the Flutter list off, the native comment list opens with the route's params.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentMsgRouteTest {

    @Test
    public void opensTheNativeCommentListWithTheRouteParams() {
        RouteHelper.init(RuntimeEnvironment.getApplication(), new RouteInitializer() {
            @Override public void initRoutes() {
                ClassRoute route = new ClassRoute().setTradeLine("core").setPageType("commentMsgList").setAction("jump");
                route.targetClass = CommentMsgRoute.class;
                route.routeType = 1;
                routeList.add(route);
            }
            @Override public void initInterceptors() {}
        });
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/commentMsgList/jump?tab=comment").navigate(from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(LeftMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("comment", next.getStringExtra("tab"));
    }
}
