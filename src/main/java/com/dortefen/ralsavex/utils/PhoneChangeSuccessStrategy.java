/*
 * Runs the follow-up after a phone number change, chosen by an integer code from the caller.
 * Depending on the code it shows a success message, opens the profile screen with the new number,
 * closes the current activity, or completes a login that was paused for the change. After the
 * switch, a NotifyMyselfPhoneChangedEvent carrying the new number is posted through EventProxy for
 * every code, including unknown ones.
 */
package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.WXInfoDao;
import com.dortefen.ralsavex.event.message.NotifyMyselfPhoneChangedEvent;
import com.dortefen.ralsavex.fragment.LoginFragment;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.vo.login.LoginViewData;

public class PhoneChangeSuccessStrategy {
    /**
     * Codes accepted by executeStrategy; any other value only posts the change event.
     */
    public static final int CODE_ONLY_TOAST = 1;
    public static final int CODE_GO_TO_DETAIL_PROFILE_WITH_TOAST = 2;
    public static final int CODE_GO_TO_DETAIL_PROFILE_WITH_TOAST_NEW = 3;
    public static final int CODE_NOTIFY_CHAT = 4;
    public static final int CODE_PUBLISH = 5;
    public static final int CODE_LOGIN_CHANGE_PHONE = 6;

    public static void executeStrategy(int code, final Context context, String modifiedPhoneNumber) {
        switch (code) {
            case CODE_ONLY_TOAST:
                Crouton.makeText(AppUtils.getString(R.string.modify_success), Style.SUCCESS).show();
                break;
            case CODE_GO_TO_DETAIL_PROFILE_WITH_TOAST:
                Crouton.makeText(AppUtils.getString(R.string.modify_success), Style.SUCCESS).show();
                // DetailProfileActivity receives the new number under USER_MOBILE_NAME and the
                // edit type USER_MOBILE. Codes 2 and 3 differ only in the message text and in show
                // versus showDelay.
                Intent changeInfo = new Intent(context, DetailProfileActivity.class);
                changeInfo.putExtra("USER_MOBILE_NAME", modifiedPhoneNumber);
                changeInfo.putExtra("USER_MODIFY_TYPE", com.dortefen.ralsavex.activity.DetailProfileActivity.USER_MOBILE);
                context.startActivity(changeInfo);
                break;
            case CODE_GO_TO_DETAIL_PROFILE_WITH_TOAST_NEW:
                Crouton.makeText(AppUtils.getString(R.string.in_mobile_number_successfully), Style.SUCCESS).showDelay();
                Intent intent = new Intent(context, DetailProfileActivity.class);
                intent.putExtra("USER_MOBILE_NAME", modifiedPhoneNumber);
                intent.putExtra("USER_MODIFY_TYPE", com.dortefen.ralsavex.activity.DetailProfileActivity.USER_MOBILE);
                context.startActivity(intent);
                break;
            case CODE_NOTIFY_CHAT:
                // Only an Activity context can be finished; with any other context this case does
                // nothing.
                if (context instanceof Activity)
                    ((Activity) context).finish();
                break;
            case CODE_PUBLISH:
                Crouton.makeText(AppUtils.getString(R.string.in_mobile_number_successfully), Style.SUCCESS).showDelay();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case CODE_LOGIN_CHANGE_PHONE:
                // Pending login data held by LoginFragment. Without it the app restarts at
                // MainActivity in a fresh task, and the break still leads to the event post below.
                LoginViewData data = LoginFragment.getLoginViewData();
                if (data == null) {
                    Intent intentToMain = new Intent(context, MainActivity.class);
                    // CLEAR_TASK takes effect only together with NEW_TASK, and NEW_TASK also lets
                    // a non-Activity context start the activity.
                    intentToMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intentToMain);
                    break;
                }
                DaoSession daoManager = DaoSessionUtil.getDaoSessionUtil(context);
                if (daoManager != null) {
                    WXInfoDao wxInfoDao = daoManager.getWXInfoDao();
                    if (wxInfoDao != null) {
                        // Stored WX info is wiped before the pending record is inserted, so only
                        // that one record remains.
                        wxInfoDao.deleteAll();
                        wxInfoDao.insertOrReplace(data.getWxInfo());
                    }
                }
                // Session values from the pending data are copied into LoginInfo before the IM
                // login and UserUtil.loginSuccess, which follow in that order.
                LoginInfo.getInstance().setPpu(data.getPPU());
                LoginInfo.getInstance().setUid(data.getUID());
                LoginInfo.getInstance().userLoginInfo.setPortrait(data.getHeaderImage());
                LoginInfo.getInstance().userLoginInfo.setNickName(data.getNickName());
                LoginInfo.getInstance().userLoginInfo.setIsPay(data.isPay(), data.getNeedPayMoney(), data.getResultPayMoney());
                LoginEventUtil.setLoginType(7);
                LoginInfo.loginIm("login_change_phone_success", null);
                UserUtil.getInstance().loginSuccess(data.getUID());
                // If there was no earlier user, or it is the same user, the current screen just
                // closes. A different earlier user leads to a full restart at MainActivity with
                // the task cleared.
                if (StringUtils.isNullOrEmpty(LoginInfo.getInstance().getPreUid()) ||
                        LoginInfo.getInstance().getPreUid().equals(data.getUID())) {
                    if (context instanceof Activity)
                        ((Activity) context).finish();
                } else {
                    Intent intentToMain = new Intent(context, MainActivity.class);
                    intentToMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intentToMain);
                }
                break;
            default:
                break;
        }

        // Reached for every code, because each case only breaks out of the switch.
        NotifyMyselfPhoneChangedEvent event = new NotifyMyselfPhoneChangedEvent();
        event.setNewPhone(modifiedPhoneNumber);
        EventProxy.post(event);
    }
}
