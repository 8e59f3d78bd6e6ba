/*
 * Invite-to-review dialog with three buttons for feedback, review and cancel, where every click
 * closes the dialog first and then takes the matching action. initData reads which screen opened
 * it from the FROM extra and sends a show trace with that origin. Feedback opens a web page and
 * review opens the app store page for this app's package, and both clear the stored close
 * timestamps and save their own click time in GivePraiseManager's preferences. Cancel keeps the
 * two newest close times, but only when the dialog was opened from FROM_HOME.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.GivePraiseManager;
import app.util.LegoUtils2;
import app.caltania.WebViewJumpHelper;
import app.util.text.StringUtils2;

/**
 * 邀请好评弹窗
 */
@NBSInstrumented
public class GivePraiseDialog extends BaseDialog implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * FROM is the params extra key that holds the origin, and FROM_HOME and FROM_SETTINGS are the
     * origin values checked against it.
     */
    public static String FROM = "from";
    public static String FROM_HOME = "from_home";
    public static String FROM_SETTINGS = "from_settings";
    private String mFrom;

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View contentView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, contentView}, this, changeQuickRedirect, false, 31346, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        //拒绝+取消+确定
        contentView.findViewById(R.id.pz).setOnClickListener(this);
        contentView.findViewById(R.id.rk).setOnClickListener(this);
        contentView.findViewById(R.id.q7).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tj;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31347, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParams() != null) {
            mFrom = getParams().getStringExtra(FROM);
        }

        // The show trace is sent even without params, in which case the origin value is null.
        LegoUtils2.sendTraceWithParam("inviteComment", "invitePop", "showFrom", mFrom);
    }

    private void goBlame() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WebViewJumpHelper.jumpToWebView(getContext(), "https://feedback.example/service_app?clientid=feedback_main", null);
    }

    private void goMarket() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31349, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Builds a market "details" URI for this app's own package name, so any installed app
        // store can open the app's page.
        final String urlLink = StringUtils2.newBuilderWithString("market://details?id=").append(AppHelper.appContext.getPackageName()).toString();
        Uri uri = Uri.parse(urlLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the store activity start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking first avoids an ActivityNotFoundException on devices with no store and shows a
        // toast in its place.
        if (!canHandle(intent)) {
            Toaster.makeWithStyle("抱歉没有找到应用市场，无法跳转", ToastStyle.DEFAULT).show();
            return;
        }

        // 通过action找到了应用市场
        try {
            getFragment().startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the activity is reported under the "praise_app" tag instead of
            // crashing.
            AppUtil2.reportCatchException("praise_app", e);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31351, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Closing comes before the switch, so every button dismisses the dialog whatever action
        // follows.
        closeDialog();
        switch (view.getId()) {
            case R.id.pz: {
                //吐槽
                goBlame();
                GivePraiseManager.getInstance().clearClosedTimestamp();
                GivePraiseManager manager = GivePraiseManager.getInstance();
                // The inlined guard uses the manager's own redirect; when the guard reports
                // support the timestamp write is skipped.
                if (!PatchProxy.proxy(new Object[0], manager, GivePraiseManager.changeQuickRedirect, false, 28171, new Class[0], Void.TYPE).isSupported) {
                    manager.sharePreference.putLong("give_praise_click_blame_timestamp", System.currentTimeMillis()).commit();
                }
                LegoUtils2.sendPageTrace("inviteComment", "inviteFeedback");
                break;
            }
            case R.id.q7: {
                //取消
                if (FROM_HOME.equals(mFrom)) {
                    GivePraiseManager manager = GivePraiseManager.getInstance();
                    if (!PatchProxy.proxy(new Object[0], manager, GivePraiseManager.changeQuickRedirect, false, 28168, new Class[0], Void.TYPE).isSupported) {
                        String closedTimestamps = manager.sharePreference.getString("give_praise_user_closed_dialog_timestamp", null);
                        // An empty stored value means no earlier close, so the current time is
                        // stored alone, with no separator.
                        if (UtilRegistry.getStringUtil().isEmpty(closedTimestamps, false)) {
                            manager.sharePreference.putString("give_praise_user_closed_dialog_timestamp",
                                    String.valueOf(System.currentTimeMillis())).commit();
                        } else {
                            // 只保留最近两次关闭的时间
                            String[] timestamps = (System.currentTimeMillis() + "," + closedTimestamps).split(",");
                            StringBuilder builder = new StringBuilder();
                            // The loop stops when i reaches 2 or the array ends, so at most the
                            // first two entries, which are the newest, go into the builder.
                            for (int i = 0; i < timestamps.length && i != 2; i = StringUtils2.appendAndIncrement(builder, timestamps[i], ",", i, 1)) {
                            }
                            // Drops the builder's final character, the separator left after the
                            // last entry kept.
                            builder.setLength(builder.length() - 1);
                            manager.sharePreference.putString("give_praise_user_closed_dialog_timestamp", builder.toString()).commit();
                        }
                    }
                }
                LegoUtils2.sendPageTrace("inviteComment", "inviteClose");
                break;
            }
            case R.id.rk: {
                //好评
                goMarket();
                GivePraiseManager.getInstance().clearClosedTimestamp();
                GivePraiseManager manager = GivePraiseManager.getInstance();
                if (!PatchProxy.proxy(new Object[0], manager, GivePraiseManager.changeQuickRedirect, false, 28170, new Class[0], Void.TYPE).isSupported) {
                    manager.sharePreference.putLong("give_praise_click_praise_timestamp", System.currentTimeMillis()).commit();
                }
                LegoUtils2.sendPageTrace("inviteComment", "inviteComment");
                break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private boolean canHandle(Intent intent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 31350, new Class[]{Intent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        final PackageManager packageManager = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager();
        ActivityInfo activity = intent.resolveActivityInfo(packageManager, intent.getFlags());
        // An activity that cannot be resolved, or one that is not exported and so cannot be
        // started from this app, both count as not handled.
        if (activity == null || !activity.exported) {
            return false;
        }
        return true;
    }
}
