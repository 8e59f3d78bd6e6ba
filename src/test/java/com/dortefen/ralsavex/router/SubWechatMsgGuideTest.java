package com.dortefen.ralsavex.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.dialog.builder.BaseDialog;
import app.dialog.config.DialogRegistry;
import app.router.RouteHelper;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * core/subWechatMsg/invoke through the app's router and its route table: the WeChat follow guide is shown on
 * the top activity, and its confirm asks the main module's ApiBradge to subscribe with the route's scene.
 * The guide's own dialog (IMDialogFollowWechatBravo) cannot be drawn yet (its layout has none of its views),
 * so a dialog that keeps what it is given stands under its token.
 */
@RunWith(RobolectricTestRunner.class)
public class SubWechatMsgGuideTest {

    /** Stands under the "followWechatGuide" token, where the IM module's guide dialog stands. */
    public static class GuideDialog extends BaseDialog<CheatWarnVo.Guide> {
        static GuideDialog shown;

        @Override public void initView(BaseDialog<CheatWarnVo.Guide> dialog, @NonNull View rootView) {
            shown = this;
        }
        @Override public void initData() {}
        @Override public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }
    }

    /** Records what the main module's ApiBradge is asked to subscribe. */
    @ApiController(module = "main", controller = "ApiBradge")
    public static class Subscriptions {
        final List<String> scenes = new ArrayList<>();

        @ApiAction(action = "subWechatOnceMessage", workThread = false)
        public void subWechatOnceMessage(EventMessage event) {
            scenes.add(event.params.getString("wxScene"));
        }
    }

    private final Subscriptions subscriptions = new Subscriptions();

    @Before
    public void guideDialog() {
        // The start hands its Application to the top-activity tracker once a process (ZZApplicationLifeCycle keeps
        // the first); each test here has a new Application, so it is handed this one, as the start hands it.
        Application app = RuntimeEnvironment.getApplication();
        Utils.Holder.util.application = app;
        app.registerActivityLifecycleCallbacks(Utils.Holder.util.lifecycleCallbacks);
        GuideDialog.shown = null;
        DialogRegistry.register("followWechatGuide", GuideDialog.class, CheatWarnVo.Guide.class);
        ApiRouter.getInstance().register(subscriptions);
    }

    @After
    public void unregister() {
        ApiRouter.getInstance().unregister(subscriptions);
        // Its pages are never destroyed, so the tracker would keep one as the top activity for the next test.
        Utils.Holder.util.activity = null;
    }

    private static void invoke(Activity from) {
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/subWechatMsg/invoke?scene=12&from=chat").navigate(from);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theGuideShowsItsFourStepsAndOnlyItsConfirmSubscribesWithTheScene() {
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        invoke(top);
        DialogFragmentV2 dialog = null;
        for (Fragment fragment : top.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragmentV2) dialog = (DialogFragmentV2) fragment;
        }
        assertEquals("followWechatGuide", dialog.getDialogType());
        CheatWarnVo.Guide guide = GuideDialog.shown.getParams().data;
        assertEquals("12", guide.scene);
        assertEquals(4, guide.items.size());
        assertTrue(guide.items.get(0).desc.startsWith("第一步"));
        assertTrue(guide.items.get(3).desc.startsWith("第四步"));

        GuideDialog.shown.callBack(1);
        assertEquals(List.of(), subscriptions.scenes);
        GuideDialog.shown.callBack(0);
        assertEquals(List.of("12"), subscriptions.scenes);
    }

    @Test
    public void aTopActivityWithoutFragmentsGetsNoGuide() {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        invoke(top);
        assertNull(GuideDialog.shown);
    }
}
