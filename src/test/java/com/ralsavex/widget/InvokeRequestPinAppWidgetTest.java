package com.ralsavex.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.appwidget.AppWidgetManager;
import androidx.fragment.app.FragmentActivity;
import app.route.RouteInitializer;
import app.route.base.ClassRoute;
import app.router.RouteHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * core/requestPinAppWidget/invoke, through the app's router with its route-table entry (type 2): the
 * appWidgetId param names a Widget type, and the pin request goes to the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class InvokeRequestPinAppWidgetTest {

    private FragmentActivity from;

    @Before
    public void routes() {
        RouteHelper.init(RuntimeEnvironment.getApplication(), new RouteInitializer() {
            @Override public void initRoutes() {
                ClassRoute route = new ClassRoute().setTradeLine("core").setPageType("requestPinAppWidget").setAction("invoke");
                route.targetClass = InvokeRequestPinAppWidget.class;
                route.routeType = 2;
                routeList.add(route);
            }
            @Override public void initInterceptors() {}
        });
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Shadows.shadowOf(AppWidgetManager.getInstance(from)).setRequestPinAppWidgetSupported(false);
    }

    @Test
    public void aKnownWidgetIsAskedOfTheLauncher() {
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/requestPinAppWidget/invoke?appWidgetId=2&scene=banner")
                .navigate(from);
        assertEquals("添加失败，桌面不支持", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownTypeAsksNothing() {
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/requestPinAppWidget/invoke?appWidgetId=3").navigate(from);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
