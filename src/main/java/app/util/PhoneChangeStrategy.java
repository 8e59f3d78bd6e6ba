/*
 * Applies the app-side effects of a phone number change. It records the new number on the cached
 * user and posts a HomePage module event. It then branches on the status code to show toasts, open
 * the profile editor, close the host or restore a login session. Finally it posts a MessageTag
 * event and dispatches a changePhoneSuccess request through ApiRouter. The common steps run for
 * every status code, including codes outside 1 to 7, which match no case, but nothing at all runs
 * when the activity is null.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.event.myself.HomePage;
import app.event.message.MessageTag;
import app.eventbus.EventBus2;
import app.eventlog.EventTracker;
import app.event2.EventProxy;
import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginEventUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.ralsavex.login.page.LoginFragment;
import com.ralsavex.login.vo.LoginViewData;
import com.ralsavex.storagelibrary.dao.DaoSession;

import de.greenrobot.dao.AbstractDao;

import java.util.HashMap;

public class PhoneChangeStrategy {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 执行手机号变更后的策略
     *
     * @param statusCode  手机号的修改结果
     * @param activity 生命周期宿主
     * @param phone    新的手机号
     */
    public static void execute(int statusCode, @Nullable Activity activity, String phone) {

        if (PatchProxy.proxy(new Object[]{statusCode, activity, phone}, null, changeQuickRedirect, true, 28611, new Class[]{int.class, Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // The null check comes before any state change, so a missing host leaves the cached mobile
        // unchanged and posts no events.
        if (activity == null) {
            ZLog.info("executeStrategy activity is null");
            return;
        }

        // The cached user holds the new number before any toast, navigation or event below runs.
        UserUtil.instance.getUserVo().setMobile(phone);

        // This string is sent as extraInfo on the HomePage event.
        String user = "PhoneChangeSuccessStrategy";
        // This second PatchProxy check guards only the HomePage event; skipping it does not skip
        // the rest of execute.
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28612, new Class[0], Void.TYPE).isSupported) {
            HomePage homePage = HomePage.create();
            homePage.extraInfo = user;
            // The event carries its own fresh Volley request queue.
            homePage.setRequestQueue(VolleyProxy.newRequestQueue());
            EventProxy.postModuleEvent(homePage);
        }

        switch (statusCode) {
            case 1:
                Toaster.makeWithStyle(AppHelper.getString4(R.string.ak0), ToastStyle.DEFAULT).isShowing();
                break;
            case 2:
                Toaster.makeWithStyle(AppHelper.getString4(R.string.ak0), ToastStyle.DEFAULT).isShowing();
                // Codes 2 and 3 both open DetailProfileActivity in mobile-edit mode with the new
                // number as USER_MOBILE_NAME; they differ only in the toast.
                Intent intent = new Intent(activity, DetailProfileActivity.class);
                intent.putExtra("USER_MOBILE_NAME", phone);
                intent.putExtra("modifyType", DetailProfileActivity.USER_MOBILE);
                activity.startActivity(intent);
                break;
            case 3:
                Toaster.makeWithStyle(AppHelper.getString4(R.string.abo), ToastStyle.DEFAULT).show();
                Intent intent1 = new Intent(activity, DetailProfileActivity.class);
                intent1.putExtra("USER_MOBILE_NAME", phone);
                intent1.putExtra("modifyType", DetailProfileActivity.USER_MOBILE);
                activity.startActivity(intent1);
                break;
            case 4:
                // Code 4 only closes the host; code 5 shows a toast first and then closes it.
                activity.finish();
                break;
            case 5:
                Toaster.makeWithStyle(AppHelper.getString4(R.string.abo), ToastStyle.DEFAULT).show();
                activity.finish();
                break;
            case 6:
                // Code 6 restores a session from the login data held by LoginFragment.
                LoginViewData data = LoginFragment.getLoginViewData();

                // Without login data, the app restarts at MainActivity; NEW_TASK together with
                // CLEAR_TASK removes every existing activity in the task.
                if (data == null) {
                    Intent intent2 = new Intent(activity, MainActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent2);
                    break;
                }
                // 保存登录信息到持久化层
                DaoSession session = DaoSessions.getDaoSession(activity);
                // Calling deleteAll before insertOrReplace leaves the WX info table holding only
                // this login's record; a null session or DAO skips the write.
                if (session != null) {
                    AbstractDao wxInfoDao = session.getWXInfoDao();
                    if (wxInfoDao != null) {
                        wxInfoDao.deleteAll();
                        wxInfoDao.insertOrReplace(data.getWxInfo());
                    }
                }

                // The PPU and UID from the login data go straight into the LoginInfo singleton.
                LoginInfo.getInstance().setPpu(data.getPPU());
                LoginInfo.getInstance().setUid(data.getUID());
                LoginInfo portraitInfo = LoginInfo.getInstance();
                String headerImage = data.getHeaderImage();
                // Each profile field is written while holding the LoginInfo singleton's monitor,
                // and each write has its own PatchProxy check under LoginInfo's redirect.
                synchronized (portraitInfo) {
                    if (!PatchProxy.proxy(new Object[]{headerImage}, portraitInfo, LoginInfo.changeQuickRedirect, false, 28448, new Class[]{String.class}, Void.TYPE).isSupported) {
                        portraitInfo.userLoginInfo.setPortrait(headerImage);
                    }
                }
                LoginInfo nickNameInfo = LoginInfo.getInstance();
                String nickName = data.getNickName();
                synchronized (nickNameInfo) {
                    if (!PatchProxy.proxy(new Object[]{nickName}, nickNameInfo, LoginInfo.changeQuickRedirect, false, 28450, new Class[]{String.class}, Void.TYPE).isSupported) {
                        nickNameInfo.userLoginInfo.setNickName(nickName);
                    }
                }
                LoginInfo payInfo = LoginInfo.getInstance();
                boolean isPay = data.isPay();
                String needPayMoney = data.getNeedPayMoney();
                String resultPayMoney = data.getResultPayMoney();
                synchronized (payInfo) {
                    // The boolean is passed to the proxy as the byte 1 or 0.
                    if (!PatchProxy.proxy(new Object[]{isPay ? (byte) 1 : (byte) 0, needPayMoney, resultPayMoney}, payInfo, LoginInfo.changeQuickRedirect, false, 28460, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                        payInfo.userLoginInfo.setIsPay(isPay, needPayMoney, resultPayMoney);
                    }
                }
                // The login type is set before the IM login runs.
                LoginEventUtil.setLoginType(7);
                LoginInfo.loginIm("login_change_phone_success", null);


                UserUtil.instance.handleLoginResult(data.getUID());

                // Example: a null or empty stored uid, or one equal to data.getUID(), finishes the
                // host; any different uid restarts MainActivity as a fresh task.
                if (TextSpanUtils.isNullOrEmptyString(LoginInfo.getInstance().getUid()) || LoginInfo.getInstance().getUid().equals(data.getUID())) {
                    activity.finish();
                    break;
                }
                Intent intent2 = new Intent(activity, MainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent2);
                break;
            case 7:
                Toaster.makeWithStyle(AppHelper.getString4(R.string.ak0), ToastStyle.DEFAULT).isShowing();
                // The same params map, holding only the phone number, is dispatched on EventBus2
                // and tracked by EventTracker under setting and phoneUpdate.
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", phone);
                EventBus2.getInstance().dispatch("setting", "phoneUpdate", params);
                EventTracker.INSTANCE.trackEvent("setting", "phoneUpdate", params);
                activity.finish();
                break;
        }

        // 发送手机号变更事件
        MessageTag messageTag = new MessageTag();
        // The tag is the new phone number itself; this event is posted for every status code.
        messageTag.tag = phone;
        EventProxy.postEvent(messageTag);

        // 通知手机号变更成功
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "changePhoneSuccess";
        // Sending this request is the last step for every non-null activity, whichever case ran.
        request.putParam("newPhone", phone)
                .dispatch();

    }


}
