package com.ralsavex.zzrouter.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import app.route.base.ClassRoute;
import app.router.RouteHelper;
import app.router.RouteTable;
import com.ralsavex.zzrouter.INavigationCallback;
import com.ralsavex.zzrouter.IRouteJumper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A jump's navigation callback, and a route copy read back from a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class RouteBusTest {

    /** Handles the jump itself and opens nothing. */
    public static class SelfJumper implements IRouteJumper {
        @Override
        public Intent jump(Context context, RouteBus routeBus) {
            return null;
        }
    }

    /** Fails inside jump, which the router reports as -4. */
    public static class BrokenJumper implements IRouteJumper {
        @Override
        public Intent jump(Context context, RouteBus routeBus) {
            throw new IllegalStateException("broken");
        }
    }

    private List<String> jump(String pageType, Class<?> target) {
        ClassRoute route = new ClassRoute().setTradeLine("core").setPageType(pageType)
                .setAction("jump");
        route.targetClass = target;
        route.routeType = 1;
        RouteTable.routeMap.put(route.getRouteId(), route);
        final List<String> results = new ArrayList<>();
        RouteBus bus =
                RouteHelper.parseRouteBusFromString("ralsavex://jump/core/" + pageType + "/jump");
        bus.setNavigationCallback(new INavigationCallback() {
            @Override public void onSuccess(RouteBus routeBus) { results.add("ok"); }
            @Override public void onFailed(RouteBus routeBus, int errorCode) {
                results.add("failed " + errorCode);
            }
        });
        bus.jump3(Robolectric.buildActivity(Activity.class).setup().get());
        return results;
    }

    @Test
    public void aJumpThatSucceedsReportsSuccessOnce() {
        assertEquals(Arrays.asList("ok"), jump("routeBusSelfJump", SelfJumper.class));
    }

    @Test
    public void aJumpThatFailsReportsOnlyTheFailure() {
        assertEquals(Arrays.asList("failed -4"), jump("routeBusBrokenJump", BrokenJumper.class));
    }

    @Test
    public void aRouteCopyReadFromAParcelKeepsItsAnimations() {
        RouteBus bus = new RouteBus();
        bus.enterAnimation = 7;
        bus.exitAnimation = 9;
        Parcel parcel = Parcel.obtain();
        bus.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RouteBus copy = RouteBus.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(7, copy.getEnterAnimation());
        assertEquals(9, copy.getExitAnimation());
        assertNotNull(copy.getParams());
    }
}
