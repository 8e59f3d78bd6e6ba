package com.dortefen.ralsavex.lanrotix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivity;
import com.dortefen.ralsavex.lanrotix.event.LanrotixInfoRequest;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsTypeVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The group home page (LanrotixHomePageActivity) sends its own request kinds once the group's info is shown; each goes
 * through EventConfig to the module of the request event it extends: the marquee lines (shown in the marquee bar) and
 * the group's red packets (the red packet icon shows when there are some; a single new one is offered in a popup whose
 * "open" button asks the server for it) and the publish check (a member's publish button opens the publish page for the
 * group once the server says the member may post).
 */
@RunWith(RobolectricTestRunner.class)
public class LanrotixHomePageRequestsTest {

    private static final String MARQUEE = "{\"respCode\":0,\"respData\":{\"allPriority\":\"p1\",\"dataList\":["
            + "{\"marqueeId\":\"m1\",\"content\":\"Alice joined the group\",\"priority\":\"p1\"}]}}";

    private FakeTransfer server;

    @After
    public void restoreQueue() {
        if (server != null) {
            server.restore();
        }
        // what the page keeps in the app's preferences (last visit, popup shown, marquee priorities)
        PreferenceUtils.getInstance().putLong("LANROTIX_HOMEPAGE_COME_IN_TIME", 0);
        PreferenceUtils.getInstance().setBoolean("LANROTIX_HOMEPAGE_HAS_SHOW_RED_PACKAGE", false);
        PreferenceUtils.getInstance().setString("allPriority", "");
        PreferenceUtils.getInstance().setString("p1_minId", "");
        PreferenceUtils.getInstance().setString("p1_maxId", "");
        PreferenceUtils.getInstance().setBoolean("key_lanrotix_bubble_guide_show", true);
        LoginInfo.getInstance().removeUserInfo(false);
    }

    /** Opens the group home page of group g1 with the server answering each endpoint with its json. */
    private Fragment openHomePage(int joinDays, Map<String, String> replies) {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(replies);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanrotixHomePageActivity.class).putExtra("lanrotixId", "g1");
        LanrotixHomePageActivity page = Robolectric.buildActivity(LanrotixHomePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LanrotixInfoVo info = new LanrotixInfoVo();                    // the group's info, as its own request hands it back
        info.setName("Bikes");
        info.setJoinDays(joinDays);
        LanrotixGoodsTypeVo type = new LanrotixGoodsTypeVo();
        type.setTypeId("t1");
        type.setTypeName("All");
        ArrayList<LanrotixGoodsTypeVo> types = new ArrayList<>();
        types.add(type);
        info.setLanrotixGoodsTypeVos(types);
        LanrotixInfoRequest answer = new LanrotixInfoRequest();
        answer.setLanrotixInfoVo(info);
        page.eventCallBackMainThread(answer);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.i5);
        assertTrue(String.valueOf(shown), shown instanceof LanrotixHomePageFragment);
        return shown;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void theHomePageShowsTheMarqueeLineTheServerSends() throws Exception {
        Fragment shown = openHomePage(0, Map.of("getgroupmarquee", MARQUEE));
        TextView line = shown.getView().findViewById(R.id.apd).findViewById(R.id.cgg);
        waitFor(() -> "Alice joined the group".contentEquals(line.getText()));
        assertTrue(server.asked.toString(), String.valueOf(server.sent("getgroupmarquee")).contains("g1"));
        assertEquals("Alice joined the group", line.getText().toString());
    }

    @Test
    public void theHomePageShowsTheRedPacketIconWhenTheGroupHasRedPackets() throws Exception {
        Fragment shown = openHomePage(0, Map.of("getAvailBigRedListByGroupID4R", "{\"respCode\":0,\"respData\":{\"num\":2,\"bigRedID\":\"r1\"}}"));
        View icon = shown.getView().findViewById(R.id.aot);
        waitFor(() -> icon.getVisibility() == View.VISIBLE);
        assertTrue(server.asked.toString(), String.valueOf(server.sent("getAvailBigRedListByGroupID4R")).contains("g1"));
        assertEquals(View.VISIBLE, icon.getVisibility());
    }

    @Test
    public void aMemberWhoMayPostGetsThePublishPageFromThePublishButton() throws Exception {
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        PreferenceUtils.getInstance().setBoolean("key_lanrotix_bubble_guide_show", false);   // a member who has seen the guide
        Fragment shown = openHomePage(30, Map.of("isinblack", "{\"respCode\":0,\"respData\":{\"isinblack\":0}}"));
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // what the page opened before the tap
        }
        shown.getView().findViewById(R.id.ape).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = app.getNextStartedActivity()) != null);
        assertTrue(server.asked.toString(), String.valueOf(server.sent("isinblack")).contains("g1"));
        assertEquals(com.dortefen.ralsavex.activity.PublishActivityVersionTwo.class.getName(), next[0].getComponent().getClassName());
        assertEquals("g1", next[0].getStringExtra("groupId"));
    }
}
