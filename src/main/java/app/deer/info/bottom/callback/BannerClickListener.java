/*
 * Receives the calendar-permission answer that BannerDescClickListener requests after a
 * subscription whose result is "1". If the user agreed, it writes a calendar reminder from the
 * button's subscribe config and toasts whether that worked. In both cases it then sets
 * canShowSubscribeDialog back to true. It either dispatches a pending subscribe-success info or,
 * when the user agreed and nothing is pending, dispatches pop elements with "2". barView and
 * buttonVo are read through the outer listener, so it acts on the same state that listener
 * prepared.
 */
package app.deer.info.bottom.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.info.AppointmentResultVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoSubscribeConfVo;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import app.privacy.collect.CalendarEventHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;

public class BannerClickListener implements OnPermissionResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source of barView and buttonVo; the listener keeps no state of its own.
     */
    public final BannerDescClickListener outer;

    public BannerClickListener(BannerDescClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(Object o) {

        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 17330, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The permission result arrives as an Object and is used as the Boolean agree flag for the
        // rest of the method.
        Boolean isAgree = (Boolean) o;
        if (PatchProxy.proxy(new Object[]{isAgree}, this, changeQuickRedirect, false, 17329, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isAgree) {
            // 同意权限，调用系统的日历
            DeerInfoDetailBottomBarView barView = outer.barView;
            InfoDetailBottomBarButtonVo buttonVo = outer.buttonVo;
            // Two proxy checks guard the calendar write: one for a static entry on
            // DeerInfoDetailBottomBarView and one for the instance method on barView. The write
            // runs only when neither is patched.
            if (!PatchProxy.proxy(new Object[]{barView, buttonVo}, null, DeerInfoDetailBottomBarView.changeQuickRedirect, true, 17314, new Class[]{DeerInfoDetailBottomBarView.class, InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[]{buttonVo}, barView, DeerInfoDetailBottomBarView.changeQuickRedirect, false, 17286, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
                    "6017".equals(buttonVo.getButtonNO());
                    InfoSubscribeConfVo subscribeConf = buttonVo.getSubscribeConf();
                    // If the button has no subscribe config, no event is written and no toast
                    // appears, but the flag and dispatch steps below still run.
                    if (subscribeConf != null) {
                        // The note URL gets "&metric=" plus the detail's metric appended, so
                        // "…?id=5" becomes "…?id=5&metric=<metric>". Start, end and remind times
                        // pass through unchanged.
                        int resultCode = CalendarEventHelper.INSTANCE.addCalendarEvent(barView.getContext(), subscribeConf.getTitle(),
                            subscribeConf.getNoteUrl() + "&metric=" + barView.infoDetailVo.getMetric(),
                            subscribeConf.getStartTime(), subscribeConf.getEndTime(),
                            subscribeConf.getRemindTime()).code;
                        // 0 和 1 都视为写入成功
                        if (resultCode != 0 && resultCode != 1) {
                            Toaster.makeWithStyle("保存日历提醒失败", ToastStyle.error).isShowing();
                        } else {
                            Toaster.makeWithStyle("保存日历提醒成功", ToastStyle.success).isShowing();
                        }
                    }
                }
            }
        }
        // Set whether or not permission was granted. BannerDescClickListener cleared this flag
        // before asking, and this is where it is restored on that path.
        outer.barView.canShowSubscribeDialog = true;
        AppointmentResultVo.SubscribeSuccAndNoQuaInfo info = outer.barView.pendingSubscribeInfo;
        // A pending success info takes priority. Pop elements are dispatched only when the user
        // agreed and nothing is pending.
        if (info != null) {
            DeerInfoDetailBottomBarView.dispatchSubscribeSuccess(outer.barView, info);
        } else if (isAgree) {
            DeerInfoDetailBottomBarView.dispatchShowPopElements(outer.barView, "2");
        }
    }
}
