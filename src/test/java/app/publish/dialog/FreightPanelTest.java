package app.publish.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.page.MpwHeadBarBaseActivity;
import com.ralsavex.publish.vo.PublishFreightModuleVo;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.res5.ViewIds;

/** The publish page's freight panel: the freight option the user picks is the postage rule it hands back. */
@RunWith(RobolectricTestRunner.class)
public class FreightPanelTest {

    @Test
    public void settingAFreightHandsBackTheSetFreightRule() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        final List<Object> results = new ArrayList<>();
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "publishFreightModule";
        ArgsBuilder<PublishFreightModuleVo> args = new ArgsBuilder<>();
        args.data = new PublishFreightModuleVo().setPostageExplain(0);
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback<Object>() {
            @Override
            public void callback(DialogResult result) {
                results.add(result.data);
            }
        };
        DialogFragmentV2 page = (DialogFragmentV2) launcher.show(activity.getSupportFragmentManager());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = page.requireView();

        root.findViewById(ViewIds.tv_set_freight).performClick();
        root.findViewById(ViewIds.input_btn_5).performClick();
        root.findViewById(ViewIds.confirm_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(0, ((PublishFreightModuleVo) results.get(0)).getPostageExplain());
    }
}
