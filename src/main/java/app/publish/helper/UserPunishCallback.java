/*
 * Handles button taps in the user-punishment dialog shown while publishing. Each tap is logged
 * with the button type, and then the code acts on that type. Types 0 to 3 back out of the
 * activity, open the button's route, simply close the dialog, or invoke the spam dialog helper's
 * publish callback. The return value tells the dialog whether the tap was handled.
 */
package app.publish.helper;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.utils.PublishSpamDialogHelper;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.vo.UserPunishBtnVo;

import app.router.RouteHelper;

public class UserPunishCallback implements HandleUserPunishDialogV2.CallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final PublishSpamDialogHelper spamDialogHelper;
    public final BaseActivity activity;

    public UserPunishCallback(PublishSpamDialogHelper spamDialogHelper, BaseActivity activity) {
        this.spamDialogHelper = spamDialogHelper;
        this.activity = activity;
    }

    @Override
    public boolean callBack(@NonNull HandleUserPunishDialogV2 dialog, @NonNull UserPunishBtnVo btn, int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialog, btn, new Integer(index)}, this, changeQuickRedirect, false, 83339, new Class[]{HandleUserPunishDialogV2.class, UserPunishBtnVo.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The tap is logged before the switch, so even unknown button types produce a tracking
        // event.
        PublishLegoStats.trackPublishEvent("pageNewPublish", "userPunishBtnClick", "btnType", String.valueOf(btn.getType()));
        switch (btn.getType()) {
            case 0:
                // Type 0 does not dismiss the dialog itself; it hands off to the activity's back
                // handling, and with a null activity nothing happens.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            case 1:
                // Open the button's route URL
                RouteHelper.parseRouteBusFromString(btn.getmUrl()).navigate(activity);
                dialog.dismissAlert();
                break;
            case 2:
                dialog.dismissAlert();
                break;
            case 3:
                // Type 3 runs the helper's publish callback, if one is set, before dismissing the
                // dialog.
                PublishSpamDialogHelper.OnPublishFailDialogCallBack onPublishFailDialogCallBack = spamDialogHelper.callBack;
                if (onPublishFailDialogCallBack != null) {
                    onPublishFailDialogCallBack.publish();
                }
                dialog.dismissAlert();
                break;
            default:
                // Unknown types return false and leave the dialog as it is.
                return false;
        }
        return true;
    }
}
