package com.dortefen.ralsavex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * The screens that start without the app's Application (see README): each, started from the manifest, shows its
 * content or hands on and finishes, as it does when Android starts it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ManifestScreensTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.stream(new String[]{
                "com.dortefen.ralsavex.activity.AliPayCallbackActivity",
                "com.dortefen.ralsavex.activity.MessageShortcutsActivity",
                "com.dortefen.ralsavex.activity.QQPayCallbackActivity",
                "com.dortefen.ralsavex.business.main.newuserguide.NewUserGuideOnboardingPreviewActivity",
                "com.dortefen.ralsavex.fragment.person.PersonVerifyPrivacyActivity",
                "com.dortefen.ralsavex.function.net.NetDiagnosisActivity",
                "com.dortefen.ralsavex.video.ui.DebugVideoActivity",
                "com.ralsavex.base.page.JumpingEntrancePublicActivity",
                "com.ralsavex.base.page.MpwHeadBarBaseActivity",
                "com.ralsavex.c2cbyebye.dialog.DialogActivity",
                "com.ralsavex.login.page.WeChatLoginActivity",
                "com.ralsavex.module.im.business.chat.view.ChatSmActivity",
                "com.ralsavex.module.privacy.permission.resulthandler.ResultHandlerActivity",
                "com.ralsavex.module.reach.channel.impl.uicode.ReachDialogActivity",
                "com.ralsavex.module.rn.debug.ZZRNBundleTestActivity",
                "com.ralsavex.module.webview.debugger.plugin.prefetch.WebPrefetchConfigDetailPage",
                "com.ralsavex.shortvideo.player.VideoPreviewActivity"
        }).map(name -> new Object[]{name}).collect(java.util.stream.Collectors.toList());
    }

    private final String name;

    public ManifestScreensTest(String name) {
        this.name = name;
    }

    @Test
    public void startsFromTheManifest() throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(name, activity.isFinishing() || (content != null && content.getChildCount() > 0));
    }
}
