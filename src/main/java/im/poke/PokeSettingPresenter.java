/*
 * Drives the poke setting screen through IPokeSettingView and holds the chosen reason, notify time
 * and notify type as public state that the callbacks read and write. init must run first. It
 * injects route parameters from the Bundle, fetches the receiver's nickname if none was passed,
 * requests the reason templates, fills in the default remind time and refreshes the send button.
 * sendPoke copies the current state into a CreatePokeMessageRequest, whose outcome
 * PokeSendCallback handles. Static bridge methods let SendeeNameCallback, PokeCallback,
 * PokeSendCallback and the dialog callback reach private members.
 */
package im.poke;

import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.poke.view.IPokeSettingView;
import com.ralsavex.module.im.dialog.PokeRemindReasonModule;
import com.ralsavex.module.im.view.TimeSelectView;
import com.ralsavex.module.im.vo.TemplateMessageVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.NetworkLogUtil;
import im.remind.RemindTimeUtil;
import im.chat.request.CreatePokeMessageRequest;
import im.chat.request.GetPokeMessagesRequest;
import im.chat.request.NickNameAndPhotoRequest;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * !!!presenter没有任何生命周期方法
 * the poke setting presenter, controls the view through IPokeSettingView
 */

@RouteParam
public class PokeSettingPresenter {
    /**
     * The string forms "1" and "0" are the only values setRemindType stores in notifyType, which
     * sendPoke sends as notifytype.
     */
    public static final String REMIND_ON = String.valueOf(1);
    public static final String REMIND_OFF = String.valueOf(0);
    /**
     * Filled by the template request's callback; loadRemindReasons adds a default entry when the
     * list is empty, and the first entry becomes the initial selection.
     */
    public ArrayList<TemplateMessageVo> templateMessageVos = new ArrayList<>();
    public IPokeSettingView view;
    /**
     * Holds the default remind moment computed by setupRemindTime; in the 10:00 branches its
     * millis become notifyTime.
     */
    public Calendar calendar;
    /**
     * Sent as messageid; set from the first template in loadRemindReasons or from the reason
     * dialog's choice.
     */
    public String selectedMessageId;
    /**
     * Epoch millis as a string for the 10:00 branches, "0" for the immediate branch, null until
     * setupRemindTime runs.
     */
    public String notifyTime;
    /**
     * Null until setRemindType is first called.
     */
    public String notifyType;
    /**
     * Picker position set by setupRemindTime: dayIndex 0 for immediate, 1 for the same day, 2 for
     * the next day.
     */
    public TimeSelectView.SelectedDate timeSelectState = new TimeSelectView.SelectedDate();

    /**
     * 为1时不记录入口埋点
     */
    @RouteParam(name = "AndroidSource")
    private String source;
    /**
     * Stays "0" unless the route supplies a value; PokeSendCallback finishes directly when it is
     * "0" or null.
     */
    @RouteParam(name = "sceneType")
    private String sceneType = "0";
    @RouteParam(name = "receiverUid")
    private String sendeeUid;
    @RouteParam(name = "receiverName")
    private String sendeeName;
    @RouteParam(name = "unspecifiedId")
    private String unspecifiedId;
    @RouteParam(name = "infoId")
    private String infoId;
    /**
     * Injected from the coterieid route key and sent back under the same key.
     */
    @RouteParam(name = "coterieid")
    private String lanrotixId;

    public PokeSettingPresenter(IPokeSettingView view) {
        this.view = view;
    }


    /**
     * Fields annotated with RouteParam are empty until injectParams runs, so it must come before
     * any step below that reads sendeeName, sendeeUid or sceneType.
     */
    public void init(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 59882, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        RouteHelper.injectParams(this, bundle);
        // A nickname passed by the route is shown directly; otherwise it is fetched by uid and
        // delivered through SendeeNameCallback.
        if (TextUtils.isEmpty(sendeeName)) {
            getSendeeName();
        } else {
            view.setSendeeNameToView(sendeeName);
        }
        getRemindReason();
        setupRemindTime();
        view.updateSendViewStatus();
        // Any source other than "1", including null, logs the entry event with sourceType "2".
        if (!"1".equals(source)) {
            NetworkLogUtil.logEventWithState("PAGECHAT", "pokePromptOrderMsgClick", "sceneType", sceneType, "sourceType", "2");
        }
    }

    /***
     * 请求用户属性
     */
    private void getSendeeName() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 获取昵称
        ArrayList<Long> params = new ArrayList<>();
        // The uid is parsed with 0L as the fallback argument; the single-element list is also
        // handed to SendeeNameCallback.
        params.add(UtilRegistry.getParseUtil().parseLong(sendeeUid, 0L));
        NickNameAndPhotoRequest nickNameRequest = HttpRequestBuilder.create().createDefiner(NickNameAndPhotoRequest.class);
        // Bound to the fragment's cancellable, the same one PokeSendCallback checks on success.
        nickNameRequest.setUserIds(params).sendWithCallback(view.getPokeFragment().getCancellable(), new SendeeNameCallback(this, params));
    }

    /***
     * 获取备选原因
     */
    private void getRemindReason() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59885, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //获取预设原因模版
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.POST;
        GetPokeMessagesRequest getPokeMessagesRequest = requestBuilder.createDefiner(GetPokeMessagesRequest.class);
        // The request's scene-type setter is itself routed through PatchProxy: if redirected, the
        // returned request replaces the local one; otherwise scenetype is added straight to the
        // entity, and skipped when the entity is null.
        PatchProxyResult sceneTypeResult = PatchProxy.proxy(new Object[]{sceneType}, getPokeMessagesRequest, GetPokeMessagesRequest.changeQuickRedirect, false, 60235, new Class[]{String.class}, GetPokeMessagesRequest.class);
        if (sceneTypeResult.isSupported) {
            getPokeMessagesRequest = (GetPokeMessagesRequest) sceneTypeResult.result;
        } else {
            HttpRequestBuilder entity = getPokeMessagesRequest.entity;
            if (entity != null) {
                entity.addParam("scenetype", sceneType);
            }
        }
        // PokeCallback receives the templates; loadRemindReasons is exposed statically for that
        // path.
        getPokeMessagesRequest.send(view.getPokeFragment().getCancellable(), new PokeCallback(this));
    }

    /**
     * 填充催单界面默认时间
     * 1、00:00-09:00 为第一天的10:00，如：6月6日 10:00
     * 2、20:50-23:59：跨天为第二天的10:00，如：6月7日 10:00
     * 3、其他时间：为当前时间，"立即"
     */
    private void setupRemindTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59884, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String time;
        int currentMinutes;
        calendar = Calendar.getInstance();
        int nowMinutes = calendar.get(Calendar.MINUTE);
        currentMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + nowMinutes;
        // Time is measured in minutes since midnight, so 540 is 09:00 and 1250 is 20:50. For
        // example, 06:30 gives 390, which selects 10:00 the same day with dayIndex 1; 21:00 gives
        // 1260, which selects 10:00 the next day.
        if (currentMinutes >= 0 && currentMinutes < 540) {
            // 当天10:00
            timeSelectState.dayIndex = 1;
            timeSelectState.hourIndex = 10;
            timeSelectState.minuteOffset = 0;
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
            notifyTime = String.valueOf(calendar.getTimeInMillis());
            time = RemindTimeUtil.getMonth(calendar) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日 今天 10:00";
        } else if (currentMinutes >= 1250 && currentMinutes < 1440) {
            // 跨日
            calendar.add(Calendar.DATE, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
            timeSelectState.dayIndex = 2;
            timeSelectState.hourIndex = 10;
            timeSelectState.minuteOffset = 0;
            notifyTime = String.valueOf(calendar.getTimeInMillis());
            time = RemindTimeUtil.getMonth(calendar) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日 明天 10:00";
        } else if (currentMinutes >= 540 && 1250 > currentMinutes) {
            // 立即行
            int mins = calendar.get(Calendar.MINUTE);
            // Minutes 56–59 round up to the next full hour: 14:57 plus 3 is 15:00. This branch
            // ends at 20:49, so the carry never crosses midnight.
            if (mins > 55) {
                calendar.add(Calendar.MINUTE, 60 - mins);
            }
            timeSelectState.dayIndex = 0;
            timeSelectState.hourIndex = calendar.get(Calendar.HOUR_OF_DAY);
            mins = calendar.get(Calendar.MINUTE);
            // Rounds up to the next multiple of 5: 32 gives 32 + 3 = 35, and 35 stays 35. Because
            // of the step above, the result is at most 55.
            timeSelectState.minuteOffset = mins + (mins % 5 == 0 ? 0 : (5 - mins % 5));
            time = RemindTimeUtil.immediateRemindingText;
            // "0" marks an immediate reminder; the adjusted calendar only feeds the picker
            // indices, not notifyTime.
            notifyTime = String.valueOf(0);
        } else {
            time = null;
        }
        view.setRemindTimeToView(time);
    }

    /**
     * 选择催单类型
     */
    public void setRemindType(boolean type) {
        if (PatchProxy.proxy(new Object[]{new Byte(type ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59888, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The mapping is inverted: true stores REMIND_OFF ("0") and false stores REMIND_ON ("1").
        // The view gets the raw boolean.
        notifyType = type ? REMIND_OFF : REMIND_ON;
        view.updateRemindType(type);
        view.updateSendViewStatus();
        NetworkLogUtil.logEventWithState("pokeSetting", "updateRemindType", "type", String.valueOf(notifyType));
    }

    /**
     * 选择催单理由dialog
     */
    public void showReasonDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NetworkLogUtil.logEventWithState("pokeSetting", "clickReason", "sceneType", sceneType);
        // The dialog opens only when there is more than one template; a single template, including
        // the default one, gives no choice.
        if (UtilRegistry.getCollectionUtil().getSize(templateMessageVos) > 1) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "pokeRemindReasonModule";
            DialogConfig config = new DialogConfig();
            config.showMask = true;
            config.canceledOnTouch = true;
            config.type = 1;
            launcher.config = config;
            ArgsBuilder args = new ArgsBuilder<>();
            // The current selection is passed along so the dialog can start from it.
            args.data = new PokeRemindReasonModule.RemindReasonVo().setSelectMsgId(selectedMessageId).setTemplateMessageVos(templateMessageVos);
            launcher.params = args;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 59910, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.callback(result);
                    // A null result, or data that is not a TemplateMessageVo, leaves the selection
                    // and the view unchanged.
                    if (null != result && result.data instanceof TemplateMessageVo) {
                        TemplateMessageVo vo = (TemplateMessageVo) result.data;
                        selectedMessageId = vo.getMessageId();
                        view.setRemindReasonToView(vo.getContent());
                        if (UtilRegistry.getCollectionUtil().getSize(templateMessageVos) > 1) {
                            // Logs the chosen id next to the first template's id, which is the
                            // default selection.
                            NetworkLogUtil.logEventWithState("pokeSetting", "clickSelectReason", "selectedId", selectedMessageId, "defaultId", templateMessageVos.get(0).getMessageId(), "sceneType", PokeSettingPresenter.getSceneType(PokeSettingPresenter.this));
                        }
                    }
                }
            };
            // The dialog is attached to the host activity's fragment manager, so
            // getPokeAttachActivity must return a FragmentActivity.
            launcher.show(view.getPokeAttachActivity().getSupportFragmentManager());
        }
    }

    /**
     * Post data to backend
     * submit
     */
    private void sendPoke() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Busy is set before the request is built; each PokeSendCallback path clears it, except
        // the success path, which finishes the screen.
        view.setOnBusy(true);
        CreatePokeMessageRequest createPokeMessageRequest = HttpRequestBuilder.create().createDefiner(CreatePokeMessageRequest.class);
        // Each parameter below follows the same shape as in getRemindReason. The request's setter
        // is offered to PatchProxy, and its returned request replaces the local one; otherwise the
        // value is added to the entity under touid, messageid, notifytime, notifytype, scenetype,
        // coterieid and infoid in turn.
        PatchProxyResult touidResult = PatchProxy.proxy(new Object[]{sendeeUid}, createPokeMessageRequest, CreatePokeMessageRequest.changeQuickRedirect, false, 60227, new Class[]{String.class}, CreatePokeMessageRequest.class);
        if (touidResult.isSupported) {
            createPokeMessageRequest = (CreatePokeMessageRequest) touidResult.result;
        } else {
            HttpRequestBuilder entity = createPokeMessageRequest.entity;
            if (entity != null) {
                entity.addParam("touid", sendeeUid);
            }
        }
        PatchProxyResult messageIdResult = PatchProxy.proxy(new Object[]{selectedMessageId}, createPokeMessageRequest, CreatePokeMessageRequest.changeQuickRedirect, false, 60228, new Class[]{String.class}, CreatePokeMessageRequest.class);
        if (messageIdResult.isSupported) {
            createPokeMessageRequest = (CreatePokeMessageRequest) messageIdResult.result;
        } else {
            HttpRequestBuilder entity = createPokeMessageRequest.entity;
            if (entity != null) {
                entity.addParam("messageid", selectedMessageId);
            }
        }
        PatchProxyResult notifyTimeResult = PatchProxy.proxy(new Object[]{notifyTime}, createPokeMessageRequest, CreatePokeMessageRequest.changeQuickRedirect, false, 60229, new Class[]{String.class}, CreatePokeMessageRequest.class);
        if (notifyTimeResult.isSupported) {
            createPokeMessageRequest = (CreatePokeMessageRequest) notifyTimeResult.result;
        } else {
            HttpRequestBuilder entity = createPokeMessageRequest.entity;
            if (entity != null) {
                entity.addParam("notifytime", notifyTime);
            }
        }
        PatchProxyResult notifyTypeResult = PatchProxy.proxy(new Object[]{notifyType}, createPokeMessageRequest, CreatePokeMessageRequest.changeQuickRedirect, false, 60230, new Class[]{String.class}, CreatePokeMessageRequest.class);
        if (notifyTypeResult.isSupported) {
            createPokeMessageRequest = (CreatePokeMessageRequest) notifyTypeResult.result;
        } else {
            HttpRequestBuilder entity = createPokeMessageRequest.entity;
            if (entity != null) {
                entity.addParam("notifytype", notifyType);
            }
        }
        PatchProxyResult sceneTypeResult = PatchProxy.proxy(new Object[]{sceneType}, createPokeMessageRequest, CreatePokeMessageRequest.changeQuickRedirect, false, 60231, new Class[]{String.class}, CreatePokeMessageRequest.class);
        if (sceneTypeResult.isSupported) {
            createPokeMessageRequest = (CreatePokeMessageRequest) sceneTypeResult.result;
        } else {
            HttpRequestBuilder entity = createPokeMessageRequest.entity;
            if (entity != null) {
                entity.addParam("scenetype", sceneType);
            }
        }
        PatchProxyResult lanrotixIdResult = PatchProxy.proxy(new Object[]{lanrotixId}, createPokeMessageRequest, CreatePokeMessageRequest.changeQuickRedirect, false, 60233, new Class[]{String.class}, CreatePokeMessageRequest.class);
        if (lanrotixIdResult.isSupported) {
            createPokeMessageRequest = (CreatePokeMessageRequest) lanrotixIdResult.result;
        } else {
            HttpRequestBuilder entity = createPokeMessageRequest.entity;
            if (entity != null) {
                entity.addParam("coterieid", lanrotixId);
            }
        }
        PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, createPokeMessageRequest, CreatePokeMessageRequest.changeQuickRedirect, false, 60232, new Class[]{String.class}, CreatePokeMessageRequest.class);
        if (infoIdResult.isSupported) {
            createPokeMessageRequest = (CreatePokeMessageRequest) infoIdResult.result;
        } else {
            HttpRequestBuilder entity = createPokeMessageRequest.entity;
            if (entity != null) {
                entity.addParam("infoid", infoId);
            }
        }
        // Each send creates a new PokeSendCallback holding this presenter, which it reads on
        // success for the result bundle.
        createPokeMessageRequest.send(view.getPokeFragment().getCancellable(), new PokeSendCallback(this));
    }

    /**
     * Static bridge into the private sendPoke, routed through its own PatchProxy check first.
     */
    public static void sendPoke(PokeSettingPresenter pokeSettingPresenter) {
        if (PatchProxy.proxy(new Object[]{pokeSettingPresenter}, null, changeQuickRedirect, true, 59893, new Class[]{PokeSettingPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        pokeSettingPresenter.sendPoke();
    }

    public static String getInfoId(PokeSettingPresenter pokeSettingPresenter) {
        return pokeSettingPresenter.infoId;
    }

    public static String getUnspecifiedId(PokeSettingPresenter pokeSettingPresenter) {
        return pokeSettingPresenter.unspecifiedId;
    }

    public static String getSceneType(PokeSettingPresenter pokeSettingPresenter) {
        return pokeSettingPresenter.sceneType;
    }

    public static void loadRemindReasons(PokeSettingPresenter pokeSettingPresenter) {
        if (PatchProxy.proxy(new Object[]{pokeSettingPresenter}, null, changeQuickRedirect, true, 59892, new Class[]{PokeSettingPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        pokeSettingPresenter.loadRemindReasons();
    }

    private void loadRemindReasons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59886, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs when the template request returns, so it ends the busy state before filling in the
        // reason.
        view.setOnBusy(false);
        // 无模版时使用默认原因
        int size = UtilRegistry.getCollectionUtil().getSize(templateMessageVos);
        if (size == 0) {
            TemplateMessageVo messageVo = new TemplateMessageVo();
            messageVo.setContent("对方一直未读");
            messageVo.setMessageId("1");
            templateMessageVos.add(messageVo);
        }
        // get(0) always has an element here, because an empty list was just given the default
        // entry.
        selectedMessageId = templateMessageVos.get(0).getMessageId();
        // The arrow drawable is shown only when the templates came from the server; with the
        // default reason it is null.
        view.setRemindReasonToView(templateMessageVos.get(0).getContent(), size == 0 ? null : UtilRegistry.getAppUtil().getDrawable(DrawableIds.right_arrow));
    }

    /**
     * One static redirect slot serves every proxied method here, instance and static alike,
     * including those called from the anonymous dialog callback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getSendeeUid(PokeSettingPresenter pokeSettingPresenter) {
        return pokeSettingPresenter.sendeeUid;
    }
}
