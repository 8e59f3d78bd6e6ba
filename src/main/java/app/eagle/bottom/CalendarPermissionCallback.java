/*
 * Receives the calendar-permission answer requested by AppointmentHandler. On a grant it writes an
 * event built from the clicked button's subscribe config into the system calendar and toasts the
 * outcome. On either answer it re-enables canShowSubscribeDialog and shows the pending subscribe
 * dialog if one is set. On a grant with nothing pending, it falls back to checkUserInfoPopup with
 * "2".
 */
package app.eagle.bottom;

import app.privacy.PrivacyInitializer;
import app.privacy.collect.CalendarEventHelper;
import app.privacy.collect.PrivacyReporter;
import app.toast.ToastStyle;
import app.toast.Toaster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoSubscribeConfVo;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public class CalendarPermissionCallback implements OnPermissionResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives access to the bottom bar and the clicked button captured when the route was invoked.
     */
    public final AppointmentHandler holder;

    public CalendarPermissionCallback(AppointmentHandler self) {

        holder = self;

    }

    @Override
    public void onResult(Object result) {

        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 18713, new Class[]{Object.class}, Void.TYPE).isSupported) {

            return;

        }

        // The answer must be a non-null Boolean: the cast here and the unboxing in handle both
        // depend on it.
        handle((Boolean) result);

    }

    private void handle(Boolean result) {

        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 18712, new Class[]{Boolean.class}, Void.TYPE).isSupported) {

            return;

        }

        if (result) {

            EagleInfoDetailBottomBarView bottomBar = holder.bottomBar;

            InfoDetailBottomBarButtonVo buttonVo = holder.buttonVo;

            ChangeQuickRedirect barRedirect = EagleInfoDetailBottomBarView.changeQuickRedirect;

            // write the subscribed event into the system calendar
            if (!PatchProxy.proxy(new Object[]{bottomBar, buttonVo}, null, EagleInfoDetailBottomBarView.changeQuickRedirect, true, 18695, new Class[]{EagleInfoDetailBottomBarView.class, InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {

                // Two patch checks guard the bar's calendar-writing methods. Only when neither is
                // patched is the event written here; the dialog steps below run either way.
                if (!PatchProxy.proxy(new Object[]{buttonVo}, bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18661, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {

                    "6017".equals(buttonVo.getButtonNO());

                    // A button without a subscribe config writes nothing and shows no toast.
                    InfoSubscribeConfVo subscribeConf = buttonVo.getSubscribeConf();

                    if (subscribeConf != null) {

                        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;

                        PrivacyReporter reporter = PrivacyReporter.INSTANCE;

                        // The second argument is noteUrl with the bar's metric appended. For
                        // example, noteUrl "x?id=5" and metric "m1" give "x?id=5&metric=m1".
                        // Start, end and remind times come from the config unchanged, and only the
                        // returned code is kept.
                        int code = CalendarEventHelper.INSTANCE.addCalendarEvent(bottomBar.getContext(), subscribeConf.getTitle(),
                                subscribeConf.getNoteUrl() + "&metric=" + bottomBar.detailVo.getMetric(),
                                subscribeConf.getStartTime(), subscribeConf.getEndTime(),
                                subscribeConf.getRemindTime()).code;

                        // Codes 0 and 1 both count as success; any other code, for example 2,
                        // shows the failure toast.
                        if (code != 0 && code != 1) {

                            Toaster.makeWithStyle("\u4fdd\u5b58\u65e5\u5386\u63d0\u9192\u5931\u8d25", ToastStyle.ERROR).show();

                        } else {

                            Toaster.makeWithStyle("\u4fdd\u5b58\u65e5\u5386\u63d0\u9192\u6210\u529f", ToastStyle.SUCCESS).show();

                        }

                    }

                }

            }

            // Re-enables what AppointmentHandler turned off before asking for permission.
            holder.bottomBar.canShowSubscribeDialog = true;

            if (holder.bottomBar.pendingSubscribeInfo != null) {

                EagleInfoDetailBottomBarView.showSubscribeSuccessDialog(holder.bottomBar, holder.bottomBar.pendingSubscribeInfo);

            } else {

                // Only a granted answer with nothing pending leads to the user-info popup check.
                EagleInfoDetailBottomBarView.checkUserInfoPopup(holder.bottomBar, "2");

            }

        } else {

            // A denial writes no event and skips the user-info popup, but still re-enables and
            // shows a pending dialog.
            holder.bottomBar.canShowSubscribeDialog = true;

            if (holder.bottomBar.pendingSubscribeInfo != null) {

                EagleInfoDetailBottomBarView.showSubscribeSuccessDialog(holder.bottomBar, holder.bottomBar.pendingSubscribeInfo);

            }

        }

    }

}
