package com.dortefen.ralsavex.utils.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.router.ChooseAddressRouterEntrance;
import com.ralsavex.base.page.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.route.base.ClassRoute;
import app.router.RouteHelper;
import app.router.RouteTable;

/** The half-screen sheet as its caller opens it: core/myAddress with isHalfScreen=1, hosting the address list. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetActivityTest {

    @After
    public void tearDown() {
        LoginInfo.getInstance().removeUserInfo(false);
    }

    /** The intent the core/myAddress route (as RouteRegistry registers it) starts for a half-screen address list. */
    private static Intent sheetIntent() {
        ClassRoute route = new ClassRoute().setTradeLine("core").setPageType("myAddress").setAction("jump");
        route.targetClass = ChooseAddressRouterEntrance.class;
        route.routeType = 1;
        RouteTable.routeMap.putIfAbsent(route.getRouteId(), route);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/myAddress/jump?isHalfScreen=1").jump3(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(BottomSheetActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A signed-in user: a uid and a PPU. */
    private static void signIn() {
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu-for-test");
    }

    /** Stands for the caller's fragment: ChooseAddressFragment cannot show yet (see the report). */
    public static class SheetFragment extends BaseFragment {
    }

    @Test
    public void aSignedInUserSeesTheFragmentTheCallerNamesWithItsArguments() {
        signIn();
        Intent intent = sheetIntent().putExtra(BottomSheetActivity.EXTRA_FRAGMENT_CLASS, SheetFragment.class.getName());
        BottomSheetActivity sheet = Robolectric.buildActivity(BottomSheetActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = sheet.getSupportFragmentManager().findFragmentById(R.id.df8);
        assertTrue(shown instanceof SheetFragment);
        assertEquals("1", shown.getArguments().getString("isHalfScreen"));
    }

    @Test
    public void aSignedOutUserSeesNothingBeforeSigningIn() {
        LoginInfo.getInstance().removeUserInfo(false);
        BottomSheetActivity sheet = Robolectric.buildActivity(BottomSheetActivity.class, sheetIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isFinishing());
        assertNull(sheet.getSupportFragmentManager().findFragmentById(R.id.df8));
    }

    @Test
    public void aClassThatIsNoPageFragmentClosesTheSheet() {
        signIn();
        Intent intent = sheetIntent().putExtra(BottomSheetActivity.EXTRA_FRAGMENT_CLASS, String.class.getName());
        BottomSheetActivity sheet = Robolectric.buildActivity(BottomSheetActivity.class, intent).setup().get();
        assertTrue(sheet.isFinishing());
    }
}
