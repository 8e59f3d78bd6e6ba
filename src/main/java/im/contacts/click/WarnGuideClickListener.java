/*
 * Handles a tap on the priority "2" warning banner, choosing between two follow-ups. When the
 * warning has a go URL, it logs guideAbTest "0" and opens that route. Otherwise, when it carries
 * guides with at least one item, it logs guideAbTest "1" and shows a guide dialog; confirming that
 * dialog sends a one-time WeChat subscription request through the cross-module API router. Both of
 * those paths set the holder's update flag. When there is neither a go URL nor guides with items,
 * only the instrumentation calls run.
 */
package im.contacts.click;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentBravo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;

import app.activity.tracker.NetworkLogUtil;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.log.ZLog;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import java.util.Objects;

@NBSInstrumented
public class WarnGuideClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CheatWarnVo warn;
    public final MessageCenterFragmentBravo holder;

    public WarnGuideClickListener(MessageCenterFragmentBravo holder, CheatWarnVo warn) {
        this.holder = holder;
        this.warn = warn;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58986, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A go URL takes precedence: guides are looked at only when no go URL is present.
        boolean hasGoUrl = !UtilRegistry.getStringUtil().isEmpty(warn.getGoUrl(), false);
        if (hasGoUrl) {
            NetworkLogUtil.logEventWithState("PAGEMESSAGE",
                    "msgCenterTopWarnInfoClick",
                    "priority",
                    "2",
                    "showId",
                    warn.getShowId(),
                    "guideAbTest",
                    "0"
            );
            RouteHelper.parseRouteBusFromString(warn.getGoUrl()).start(holder.getActivity());
            // The flag is set right after the route starts, marking the top warning data as
            // needing an update.
            holder.mIsNeedUpdateTopWarnData = true;
        } else if (null != warn.getGuides() && !UtilRegistry.getCollectionUtil().isEmpty(warn.getGuides().items)) {
            NetworkLogUtil.logEventWithState("PAGEMESSAGE",
                    "msgCenterTopWarnInfoClick",
                    "priority",
                    "2",
                    "showId",
                    warn.getShowId(),
                    "guideAbTest",
                    "1"
            );
            DialogLauncher launcher = DialogLauncher.create();
            // The token selects the guide dialog layout, and the whole guides object is passed as
            // its data.
            launcher.token = "followWechatGuide";
            ArgsBuilder args = new ArgsBuilder<>();
            args.data = warn.getGuides();
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            // Touching outside closes the dialog; in that case the callback below either does not
            // run or gets a non-zero code, so no request is sent.
            config.canceledOnTouch = true;
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback<DialogResult>() {

                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 58987, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only a result with code 0 goes on to the subscription request; a null result
                    // or any other code does nothing.
                    if (null == result || result.code != 0) {
                        return;
                    }
                    // The request is addressed by module "main", target "ApiBradge" and action
                    // "subWechatOnceMessage", spelled exactly as the receiving side registers
                    // them.
                    ApiRequest request = ApiRouter.getInstance().createRequest();
                    request.module = "main";
                    request.target = "ApiBradge";
                    request.action = "subWechatOnceMessage";
                    // The scene, template id and reserved values are read from the warning's
                    // guides when the dialog is confirmed, not when it is shown.
                    ApiRequest paramRequest = request
                            .putParam("wxScene", warn.getGuides().scene)
                            .putParam("wxTemplatedId", warn.getGuides().templateID)
                            .putParam("wxReserved", warn.getGuides().reserved);
                    // Guards the chained putParam result; a null here throws before enqueue.
                    Objects.requireNonNull(paramRequest);
                    paramRequest.enqueue(new ApiCallback(String.class) {
                        @Override
                        public void onResult(int errorCode, Object data) {
                            if (PatchProxy.proxy(new Object[]{new Integer(errorCode), data}, this, changeQuickRedirect, false, 58989, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The data is cast to String, matching the String class given to
                            // ApiCallback.
                            String message = (String) data;
                            if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), message}, this, changeQuickRedirect, false, 58988, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                                // The returned message is only logged; the error code does not
                                // change what happens.
                                ZLog.info(message);
                            }
                        }
                    });
                }
            };
            // Shown on the activity's support fragment manager, so the holder must be attached to
            // an activity.
            launcher.show(holder.getActivity().getSupportFragmentManager());
            holder.mIsNeedUpdateTopWarnData = true;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
