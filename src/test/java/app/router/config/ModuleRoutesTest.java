package app.router.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivityV2;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Routes that built pages navigate to and whose targets declare them with @Route (the group pages, the my-page
 * entries, the brand picker, the live tab): each opens its page through the app's router and route table.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleRoutesTest {

    private FragmentActivity from;

    @Before
    public void setUp() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        RouteHelper.appContext = RuntimeEnvironment.getApplication();
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private Intent open(String url) {
        RouteHelper.parseRouteBusFromString(url).navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(url, next);
        return next;
    }

    @Test
    public void aGroupLinkOpensTheGroupHomePage() {
        Intent next = open("ralsavex://jump/group/home/jump?lanrotixId=1001");
        assertEquals(LanrotixHomePageActivityV2.class.getName(), next.getComponent().getClassName());
        LanrotixHomePageActivityV2 page = Robolectric.buildActivity(LanrotixHomePageActivityV2.class, next).setup().get();
        assertFalse(page.isFinishing());
    }

    @Test
    public void theOtherModulesRoutesOpenTheirPages() {
        String[][] routes = {
                {"core/myBill", "com.dortefen.ralsavex.activity.MyBillActivity"},
                {"core/inviteCode", "com.dortefen.ralsavex.activity.InvitationCodeActivity"},
                {"core/zhimaVerify", "com.dortefen.ralsavex.activity.ZhimaTransitionActivity"},
                {"core/inputFriendRecommend", "com.dortefen.ralsavex.activity.IdentifyFriendActivity"},
                {"group/manage", "com.dortefen.ralsavex.lanrotix.activity.LanrotixManageActivity"},
                {"goods/selectBrand", "com.ralsavex.modulecheckpublish.selectbrand.SelectBrandActivity"},
                {"core/zhimaInfo", "com.ralsavex.base.page.JumpingEntrancePublicActivity"},
        };
        for (String[] route : routes) {
            Intent next = open("ralsavex://jump/" + route[0] + "/jump");
            assertEquals(route[0], route[1], next.getComponent().getClassName());
        }
    }
}
