package app.im.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.page.MpwHeadBarBaseActivity;
import com.ralsavex.module.im.vo.message.CheatWarnVo.PermissionGuideArea;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.activity.tracker.ViewIds;
import app.apibridge.ImCookieProvider;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.config.DialogRegistry;
import app.dialog.event.DialogResult;
import app.evreno.popup.OpenNotificationDialog;
import app.user.account.cookie.CookieProvider;

/**
 * The IM module plugin starts in the app's init (after consent): it keeps the app's cookie source and registers the
 * IM dialogs, among them the notification-permission dialog, which then shows through the app's dialog launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class ImModulePluginTest {

    private final List<String> results = new ArrayList<>();

    @Before
    public void startTheApp() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theAppsInitStartsTheImPlugin() {
        assertSame(ImCookieProvider.instance, CookieProvider.cookieCallback);
        assertSame(OpenNotificationDialog.class, DialogRegistry.dialogClasses.get("openNotificationPermissionDialog"));
        assertSame(PermissionGuideArea.class, DialogRegistry.dialogParamClasses.get("openNotificationPermissionDialog"));
    }

    @Test
    public void theDialogShowsItsOptionsAndThePositiveButtonOpensTheNotificationSettings() {
        FragmentActivity activity = Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        DialogFragmentV2 page = show(activity);
        View root = page.requireView();
        assertEquals("Turn on notifications", text(root, ViewIds.tv_dialog_title));
        ViewGroup options = root.findViewById(ViewIds.ll_dialog_options);
        assertEquals(2, options.getChildCount());
        assertEquals("Chat messages", text(options.getChildAt(0), ViewIds.item_notification_option_label));
        // the window's defaultId starts selected
        assertTrue(checkBox(options, 1).isSelected());

        options.getChildAt(0).performClick();
        assertTrue(checkBox(options, 0).isSelected());
        assertFalse(checkBox(options, 1).isSelected());
        assertTrue(page.isAdded());

        root.findViewById(ViewIds.bt_dialog_positive).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(activity.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(List.of("2:Chat messages", "0:chat"), results);
        assertFalse(page.isAdded());
    }

    @Test
    public void theNegativeButtonClosesWithoutOpeningTheSettings() {
        FragmentActivity activity = Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        DialogFragmentV2 page = show(activity);
        page.requireView().findViewById(ViewIds.bt_dialog_negative).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("1:null"), results);
        assertFalse(page.isAdded());
    }

    private DialogFragmentV2 show(FragmentActivity activity) {
        PermissionGuideArea area = new PermissionGuideArea();
        area.window = new PermissionGuideArea.Dialog();
        area.window.title = "Turn on notifications";
        area.window.defaultId = "price";
        area.window.descList = new ArrayList<>(List.of(option("chat", "Chat messages"), option("price", "Price drops")));
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "openNotificationPermissionDialog";
        ArgsBuilder<PermissionGuideArea> args = new ArgsBuilder<>();
        args.data = area;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        // the middle, over the plain background
        config.type = 5;
        launcher.config = config;
        launcher.callback = new DialogCallback<Object>() {
            @Override
            public void callback(DialogResult result) {
                results.add(result.code + ":" + result.message);
            }
        };
        DialogFragmentV2 page = (DialogFragmentV2) launcher.show(activity.getSupportFragmentManager());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isAdded());
        return page;
    }

    private static PermissionGuideArea.Dialog.Option option(String id, String desc) {
        PermissionGuideArea.Dialog.Option option = new PermissionGuideArea.Dialog.Option();
        option.id = id;
        option.desc = desc;
        return option;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View checkBox(ViewGroup options, int index) {
        return options.getChildAt(index).findViewById(ViewIds.item_notification_option_check_box);
    }
}
