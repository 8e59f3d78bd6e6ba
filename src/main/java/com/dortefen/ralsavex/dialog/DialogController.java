/*
 * Turns a route-supplied popup description into one of many dialog kinds and reports its exposure
 * and clicks. onInvoked takes the description either from the injected popupWindow config (when
 * that config has an empty jump URL) or by parsing the JSON dialogParam string on an io thread. It
 * stores the result in dialogControllerParamVo and then calls invokeDialog on the main thread,
 * which switches on the type string to a show method. Most show methods find the top
 * FragmentActivity, build dialog params plus a DialogConfig from createDialogWindowStyle, choose a
 * DialogLauncher token and attach a callback that maps result codes to routing and tracking.
 * showNotifyDialog shows through TopNotifyInfom and showOCD queues a PopupMessage that later shows
 * through ReachCore. The trace helpers read dialogControllerParamVo directly, so they rely on
 * invokeDialog having set it to a non-null value first.
 */
package com.dortefen.ralsavex.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.view.dialog.module.PositionPopDialog;
import com.dortefen.ralsavex.vo.home.HomeDialogConfigVo;
import com.dortefen.ralsavex.vo.home.HomePopupConfigVo;
import com.ralsavex.home.newuserdialog.WelcomePkgData;
import com.ralsavex.home.util.GrayManager;
import com.ralsavex.maintab.MainInterfaceFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.reach.ReachStateListener;
import com.ralsavex.module.reach.vo.ReachVo;
import com.ralsavex.module.reach.vo.RenderVo;
import com.ralsavex.uilib.dialog.module.B2CNewMediaDialogV2;
import com.ralsavex.uilib.dialog.module.B2CNewMediaRankDialog;
import com.ralsavex.uilib.dialog.module.BottomImagePopDialog;
import com.ralsavex.uilib.dialog.module.BottomPublishDialog;
import com.ralsavex.uilib.dialog.module.C2BMixContentDialog;
import com.ralsavex.uilib.dialog.module.CountDownPopDialog;
import com.ralsavex.uilib.dialog.module.HitNewMediaDialog;
import com.ralsavex.uilib.dialog.module.ImageDialog;
import com.ralsavex.uilib.dialog.module.ImageDialogVo;
import com.ralsavex.uilib.dialog.module.LuxuryNewComerDialog;
import com.ralsavex.uilib.dialog.module.LuxuryNewComerDialogV2;
import com.ralsavex.uilib.dialog.module.NewComerDialog;
import com.ralsavex.uilib.manager.PopupWindowManager;
import com.ralsavex.uilib.topnotification.TopNotifyInfoVo;
import com.ralsavex.uilib.topnotification.TopNotifyInfom;
import com.ralsavex.uilib.topnotification.TopNotifyMsgVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.home.popup.WelcomeClaimAction;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;
import app.abtest2.RemoteConfig;
import reach.report.ReachReporter;
import app.home.welcomepkg.click.WelcomePkgCallback;
import app.home.welcomepkg.click.WelcomePkgDataMapper;
import app.apm.log.ApmLog;
import app.reach.ReachCore;
import app.route.base.InvokeRoute;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.track2.PageChain;
import app.tracking.zpm.ZpmTracker;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.support.AnimIds;
import app.popup2.PopupMessage;
import app.util.impl.UtilRegistry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 弹窗类
 *
 */
@Route(action = "invoke", pageType = "showAlert", tradeLine = "core")
@RouteParam
@Keep
public class DialogController extends InvokeRoute {

    /**
     * Button type value that makes a button callback route to the button's jump URL; buttons with
     * any other type are only tracked. traceZPMDialogClick also writes it as the "action" value of
     * a click event, while traceZpmDialogClick and traceZpmDialogClickUserSortName write the
     * capitalised literal "Jump" instead.
     */
    private static final String JUMP = "jump";
    /**
     * Value written under "action" by traceZPMCloseClick, so every close event built there carries
     * this string.
     */
    private static final String CLOSE = "close";
    /**
     * buttonDisplay value that selects the top-and-bottom ("Vertical" or "TopAndBottom") theme
     * names for two-button layouts; any other value, including null, selects the side-by-side
     * names.
     */
    private static final String VERTICAL = "vertical";
    /**
     * The *_TYPE constants and the other type strings below are the values of
     * dialogControllerParamVo.getType() that invokeDialog matches with a string switch; most show
     * methods also pass the same constant to tracking as the "type" field, so changing a value
     * changes both dispatch and reported data.
     */
    private static final String CENTER_IMAGE_CONTENT_TYPE = "centerImageConent";
    private static final String TOP_IMAGE_TYPE = "topImage";
    private static final String TOP_LITTLE_TYPE = "topLittle";
    private static final String STANDARD_TYPE = "standard";
    private static final String COMPLETE_TYPE = "complete";
    private static final String BOTTOM_IMAGE_TYPE = "bottomImage";
    private static final String STRUCTURED_TYPE = "structured";
    private static final String NOTIFY_TYPE = "notify";
    private static final String BOTTOM_PUBLISH_TYPE = "bottomPop";
    private static final String POSITION_POP_TYPE = "positionPop";
    /**
     * 服务端配置的是否推荐
     */
    private static final String RECOMMEND = "1";
    /**
     * Type routed to showHitNewPersonDialog, which builds a NewComerDialog with every configured
     * button rather than just the first.
     */
    private static final String HIT_NEW_PERSON = "hitNewPerson";
    /**
     * Set at the start of onInvoked. Button callbacks pass it to jump3 when routing, and
     * getHomePageFragment only finds a page fragment when it is a MainActivity.
     */
    private Context mContext;

    /**
     * Raw JSON injected under the route parameter "param"; onInvoked parses it into
     * DialogControllerParamVo with Gson whenever popupWindow is null or carries a non-empty jump
     * URL.
     */
    @RouteParam(name = "param")
    private String dialogParam;
    /**
     * Written by getFragmentActivity as the top activity's toString() before its type checks. The
     * onActualShow traces send it as "currentViewController", so it reflects the activity seen at
     * the most recent getFragmentActivity call.
     */
    private String currentPageId;
    /**
     * The popup description that every show method and trace helper reads. onInvoked assigns it
     * once per invocation before invokeDialog runs, and the anonymous callbacks read the field,
     * not a copy, when they fire.
     */
    private DialogControllerParamVo dialogControllerParamVo;
    private static final String LEVEL = "level";
    private static final String C2B_MIX_CONTENT = "c2bMixContent";
    private static final String HIT_NEW_MEDIA = "hitNewMedia";
    /**
     * HIT_NEW_USER and the two newUserGift values share showUserWelcomePgkDialog, which receives
     * the matched type to choose its token and enter animation.
     */
    private static final String HIT_NEW_USER = "hitNewUserV2";
    private static final String HIT_NEW_USER_V2_1 = "newUserGiftV1";
    private static final String HIT_NEW_USER_V2_2 = "newUserGiftV2";
    private static final String LUXURY_NEW_USER = "luxuryNewUser";
    private static final String NEW_USER_V4 = "newUserV4";
    private static final String B2C_NEW_MEDIA_V2 = "B2CNewMediaV2";
    private static final String B2C_NEW_MEDIA_RANK = "B2CNewMediaRank";
    /**
     * Lower-case type string matched for showCountDownDialog; it is also the literal
     * "countdownpop" used in that method's tracking.
     */
    private static final String COUNTDOWN_POP_TYPE = "countdownpop";
    private static final String HIT_C2B_NEW_MEDIA_RECALL_USER = "hitC2BNewMediaRecallUser";
    /**
     * Popup config injected under "popupWindow". When present with an empty jump URL its window
     * becomes the description. It also supplies the PopupMessage metadata, callback param,
     * resource metric, target page list and popWinId used by tracking and by showOCD.
     */
    @RouteParam(name = "popupWindow")
    private HomeDialogConfigVo popupWindow;
    /**
     * Type routed to showOCD, the only path that shows through ReachCore behind the popup window
     * queue instead of through DialogLauncher.
     */
    private static final String HIT_OCD = "hitOcd";

    /**
     * Builds the base DialogConfig that every DialogLauncher path starts from; callers then
     * override mask, touch-cancel, type and animation fields on the returned object. With a
     * popupWindow and a live top FragmentActivity, config.animator receives a PopupMessage
     * carrying queue type, priority, id and show flags. Without either, the config keeps its
     * defaults and no PopupMessage is attached.
     */
    private DialogConfig createDialogWindowStyle() {

        DialogConfig config = new DialogConfig();
        FragmentActivity fragmentActivity = getFragmentActivity();
        // Local copy of the field used for the null check; the target page list below is then read
        // from the field itself.
        HomeDialogConfigVo configVo = popupWindow;
        if (configVo != null && fragmentActivity != null) {
            config.animator = getPopupMessage(configVo, fragmentActivity);
            List<String> targetPageList = popupWindow.getTargetPageList();
            // hideOnKey follows the gray switch only when the target page list contains "G1001";
            // for any other list, or a null list, hideOnKey keeps its default value.
            if (targetPageList != null && targetPageList.contains("G1001")) {
                config.hideOnKey = GrayManager.INSTANCE.isGrayEnabled();
            }
        }
        return config;
    }

    /**
     * Obtains a PopupMessage from PopupMessage.factory and fills it from the popup config. Window
     * type and priority arrive as strings and are converted with UtilExport.PARSE.parseInt, so a
     * priority of "5" becomes the int 5. Both createDialogWindowStyle and showOCD use this method,
     * so queue metadata is built the same way for DialogLauncher dialogs and reach popups.
     */
    @NonNull
    private PopupMessage getPopupMessage(@NonNull HomePopupConfigVo popupWindow, @NonNull FragmentActivity fragmentActivity) {
        final PopupMessage popupMessage = PopupMessage.factory.obtain();
        // The activity is held through a WeakReference, so a message still sitting in the queue
        // does not by itself keep a finished activity reachable.
        popupMessage.parent = new WeakReference<>(fragmentActivity);
        popupMessage.setPopupType(UtilExport.PARSE.parseInt(popupWindow.getWindowType()));
        popupMessage.setPriority(UtilExport.PARSE.parseInt(popupWindow.getPriority()));
        popupMessage.setPopupId(popupWindow.getWindowId());
        popupMessage.setShow(popupWindow.isAlwaysShow());
        popupMessage.setDelayShow(popupWindow.isDelayShow());
        return popupMessage;
    }

    public DialogController(String action, String pageType) {
        super(action, pageType);
    }

    /**
     * Entry point called by the route. A popupWindow with an empty jump URL supplies the
     * description directly; otherwise dialogParam is parsed from JSON. Both paths deliver to the
     * main thread before invokeDialog, so dialog creation always runs on the UI thread. Both error
     * actions are empty, so an exception in parsing or in invokeDialog ends the invocation without
     * a dialog or a log line.
     */
    @Override
    public void onInvoked(@NonNull final Context context, @NonNull RouteBus busCallback) {
        mContext = context;

        HomeDialogConfigVo popupWindow = this.popupWindow;
        // Only a config with an empty jump URL carries its own window description. A config with a
        // jump URL falls through to the JSON path below, even though popupWindow still feeds
        // tracking and queue metadata later.
        if (popupWindow != null && UtilExport.STRING.isEmpty(popupWindow.getJumpUrl())){
            dialogControllerParamVo = this.popupWindow.getWindow();

            // Copies the callback param and the resource metric's post id, group name and sort
            // name onto the description, so the trace helpers can read them from one object. If
            // getWindow() returned null nothing is copied and invokeDialog returns at its null
            // check.
            if (this.popupWindow.getResourceMetric() != null){
                if (dialogControllerParamVo != null){
                    dialogControllerParamVo.setCallbackParam(this.popupWindow.getCallbackParam());
                    if (this.popupWindow.getResourceMetric().getPostId() != null){
                        dialogControllerParamVo.setPostId(this.popupWindow.getResourceMetric().getPostId());
                    } else {
                        // A metric without a post id reports "-1" as "postid", so tracking never
                        // sends a null post id in this path.
                        dialogControllerParamVo.setPostId("-1");
                    }
                    dialogControllerParamVo.setGroupName(this.popupWindow.getResourceMetric().getGroupName());
                    dialogControllerParamVo.setSortName(this.popupWindow.getResourceMetric().getSortName());
                }
            }

            // The description is already available, but observeOn still moves invokeDialog to the
            // main thread whatever thread called the route. The emitted value is ignored;
            // invokeDialog reads the field set just above.
            Observable.just(dialogControllerParamVo).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DialogControllerParamVo>() {
                @Override
                public void call(DialogControllerParamVo dialogControllerParamVo) {
                    invokeDialog();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

            // Stops the JSON path below from also running and showing a second dialog for the same
            // invocation.
            return;
        }

        // Gson parsing runs on the io scheduler and the result is observed on the main thread.
        // Malformed JSON raises inside map and reaches the empty error action, so no dialog
        // appears.
        Observable.just(dialogParam).observeOn(Schedulers.io()).map(new Func1<String, DialogControllerParamVo>() {
            @Override
            public DialogControllerParamVo call(String toConvert) {
                return com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(toConvert, DialogControllerParamVo.class);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DialogControllerParamVo>() {
            @Override
            public void call(DialogControllerParamVo result) {
                // The field must be assigned before invokeDialog, because invokeDialog, every show
                // method and every later callback read dialogControllerParamVo rather than a
                // parameter.
                dialogControllerParamVo = result;
                invokeDialog();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Dispatches the stored description to the show method named by its type. A null description
     * returns after the trace line, and an unknown type hits the empty default so nothing is
     * shown. A null type string makes Java's string switch throw NullPointerException, which the
     * caller's Rx error action absorbs.
     */
    private void invokeDialog() {
        ZLog.traceFormat("%s ，invokeDialog ，dialogControllerParamVo=%s", "CommonDialogHelper", dialogControllerParamVo);
        if (dialogControllerParamVo == null) {
            return;
        }
        String type = dialogControllerParamVo.getType();
        switch (type) {
            case LUXURY_NEW_USER: {
                showLuxuryNewUserDialog();
                break;
            }
            case HIT_NEW_PERSON: {
                showHitNewPersonDialog();
                break;
            }
            case STANDARD_TYPE: {
                showStandardDialog();
                break;
            }
            case STRUCTURED_TYPE: {
                showStructuredDialog();
                break;
            }
            case COMPLETE_TYPE: {
                showCompleteDialog();
                break;
            }
            // Three welcome package types fall through to one call; the type is passed along so
            // showUserWelcomePgkDialog can choose the token and animation.
            case HIT_NEW_USER_V2_1:
            case HIT_NEW_USER_V2_2:
            case HIT_NEW_USER:{
                showUserWelcomePgkDialog(type);
                break;
            }
            case TOP_LITTLE_TYPE: {
                showTopLittleDialog();
                break;
            }
            case CENTER_IMAGE_CONTENT_TYPE: {
                showCenterImageContentDialog();
                break;
            }
            case NEW_USER_V4: {
                showNewUserV4Dialog();
                break;
            }
            case TOP_IMAGE_TYPE: {
                showTopImageDialog();
                break;
            }
            case NOTIFY_TYPE: {
                showNotifyDialog();
                break;
            }
            case BOTTOM_IMAGE_TYPE: {
                showBottomImageDialog();
                break;
            }
            case BOTTOM_PUBLISH_TYPE: {
                showBottomPublishDialog();
                break;
            }
            case COUNTDOWN_POP_TYPE:{
                showCountDownDialog();
                break;
            }
            case POSITION_POP_TYPE:{
                showPositionPopDialog();
                break;
            }
            case HIT_C2B_NEW_MEDIA_RECALL_USER:{
                showHitC2BNewMediaDialog();
                break;
            }
            case HIT_NEW_MEDIA:{
                showHitNewMediaDialog();
                break;
            }
            case C2B_MIX_CONTENT:{
                showC2BMixContentDialog();
                break;
            }
            case B2C_NEW_MEDIA_V2: {
                showB2CNewMediaV2Dialog();
                break;
            }
            case B2C_NEW_MEDIA_RANK: {
                showB2CNewMediaRankDialog();
                break;
            }
            case HIT_OCD: {
                showOCD();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the recall-user dialog by handing the whole description to the launcher as data, with
     * no mask and config type 0. The callback only tracks: code 1000 as a close in section 741 and
     * code 1004 as a click on the first button with sortId 100. This method itself never routes to
     * a jump URL.
     */
    private void showHitC2BNewMediaDialog() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null)
            return;

        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                "C2BNewMediaRecallUserDialog";
        DialogConfig config = createDialogWindowStyle();
        config.showMask =  false;
        config.type =  0;
        dialogLauncher.config = config;

        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = dialogControllerParamVo;
        dialogLauncher.params = argsBuilder;

        dialogLauncher.callback =
                new DialogCallback<DialogControllerParamVo>(){
                    @Override
                    public void callback(DialogResult result, DialogControllerParamVo data) {
                        // The base DialogCallback handling runs first, and tracking follows it.
                        super.callback(result);
                        switch (result.code){
                            case 1000:
                                traceZPMCloseClick(dialogControllerParamVo.getType(), "741", dialogControllerParamVo.getPageId());
                                break;
                            case 1004:
                                // The null check means a description without a first button sends
                                // no click tracking for code 1004.
                                DialogControllerParamButtonVo buttonVo = UtilExport.ARRAY.getItem(dialogControllerParamVo.getButtons(), 0);
                                if (buttonVo != null){
                                    traceZPMDialogClickCenter(dialogControllerParamVo.getType(), 100, buttonVo.getButtonText(), dialogControllerParamVo.getPageId(), buttonVo.getJumpUrl());
                                }
                                break;
                        }
                    }

                    @Override
                    public void onActualShow() {
                        super.onActualShow();
                        // Exposure is recorded in onActualShow, when the dialog really displays,
                        // not when show() is called.
                        traceZpmWithDialogShow("中央通用弹窗", dialogControllerParamVo.getType(), dialogControllerParamVo.getPageId(), "741");
                    }
                };

        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Maps the description into CountDownPopParams: title, image, price pair, two text fragments,
     * a countdown value and at most one button. The callback reads the params back from the result
     * and routes only on code 1004, using the activity captured here.
     */
    private void showCountDownDialog() {
        final FragmentActivity activity = getFragmentActivity();
        if (activity == null)
            return;
        CountDownPopDialog.CountDownPopParams params = new CountDownPopDialog.CountDownPopParams();
        params.setTitle(dialogControllerParamVo.getTitle());
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        List<DialogControllerParamContentVo.ItemText> textItems = null;
        if (content != null) {
            params.setImg(content.getImgUrl());
            DialogControllerParamContentVo.PriceDesc priceDesc = content.getPriceDesc();
            textItems = content.getTextItems();
            if (priceDesc != null) {
                params.setPrice(priceDesc.getPrice());
                params.setOldPrice(priceDesc.getOriPrice());
            }
            // Both fragments are set only when there are at least two text items, the first as
            // prefix and the second as suffix; with zero or one item neither is set.
            if (UtilExport.ARRAY.getSize(textItems) >= 2) {
                params.setPreText(textItems.get(0).getText());
                params.setSufText(textItems.get(1).getText());
            }

        }
        // remainTime must be a decimal long; "3600" sets a countdown of 3600. A null or
        // non-numeric value makes Long.parseLong throw NumberFormatException, which is caught and
        // printed, and the countdown is left unset.
        try {
            long countDown = Long.parseLong(dialogControllerParamVo.getRemainTime());
            params.setCountDown(countDown);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();

        // Only the first configured button is forwarded, wrapped in a one-element list, so the
        // dialog never gets more than one button from this path.
        if (!UtilExport.ARRAY.isEmpty(buttons)) {
            CountDownPopDialog.ButtonVo buttonInfo = new CountDownPopDialog.ButtonVo();
            buttonInfo.setButtonText(buttons.get(0).getButtonText());
            buttonInfo.setJumpUrl(buttons.get(0).getJumpUrl());
            List<CountDownPopDialog.ButtonVo> list = new ArrayList<>();
            list.add(buttonInfo);
            params.setButtons(list);
        }

        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "countDownPopDialog";
        DialogConfig config = createDialogWindowStyle();
        // A touch outside does not cancel this dialog, while argsBuilder.cancelable below is set
        // to true separately.
        config.canceledOnTouch = false;
        config.showMask = true;
        dialogLauncher.config = config;

        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        argsBuilder.cancelable = true;
        dialogLauncher.params = argsBuilder;

        // result.data is expected to be an ArgsBuilder whose data holds the CountDownPopParams;
        // any other payload makes the callback return without tracking.
        dialogLauncher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult result) {
                Object object = result.data;
                if (!(object instanceof ArgsBuilder)) {
                    return;
                }
                ArgsBuilder builder = (ArgsBuilder) object;
                Object object1 = builder.data;
                if (object == null) {
                    return;
                }
                CountDownPopDialog.CountDownPopParams data = (CountDownPopDialog.CountDownPopParams) object1;
                switch (result.code) {
                    case 1000:
                        LegoUtils2.sendTraceWith2Params("universalWindow", "universalWindowCloseButtonClick", "type", "countdownpop", "pageId", dialogControllerParamVo.getPageId());
                        traceZPMCloseClick("countdownpop", "741", dialogControllerParamVo.getPageId());
                        break;
                    // Code 1004 routes the first returned button's jump URL through RouteHelper
                    // with the captured activity, then sends legacy and ZPM click tracking with
                    // sortId 100. With no button nothing happens.
                    case 1004:
                        if (data.getButtons() != null && data.getButtons().size() >= 1) {
                            CountDownPopDialog.ButtonVo buttonVo = data.getButtons().get(0);

                            RouteHelper.parseRouteBusFromString(buttonVo.getJumpUrl()).jump3(activity);
                            LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", "countdownpop", "pageId", dialogControllerParamVo.getPageId(), "btnText", buttonVo.getButtonText(), "btnClick", buttonVo.getJumpUrl());
                            traceZPMDialogClickCenter("countdownpop", 100, buttonVo.getButtonText(), dialogControllerParamVo.getPageId(), buttonVo.getJumpUrl());
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActualShow() {
                // Show tracking runs once the dialog is actually displayed and reports
                // currentPageId as the current view controller.
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", "countdownpop", "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("中央通用弹窗", "countdownpop", dialogControllerParamVo.getPageId(), "741");
            }
        };
        dialogLauncher.show(activity.getSupportFragmentManager());
    }

    /**
     * Shows the centre image dialog with a title, text, image and exactly two buttons. It returns
     * early without content, without buttons, without a usable activity, or with a single button.
     * The theme string becomes the launcher token, and the image size is derived from the
     * configured aspect ratio at a fixed 296 dp width. With more than two buttons no theme is
     * chosen, and the token stays the empty string.
     */
    private void showCenterImageContentDialog() {
        final DialogControllerParamContentVo content1 = dialogControllerParamVo.getContent();
        if (content1 == null) {
            return;
        }
        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (buttons == null || buttons.size() < 1) {
            return;
        }
        FragmentActivity activity = getFragmentActivity();
        if (activity == null) {
            return;
        }
        DialogControllerParamButtonVo buttonVo1 = null;
        DialogControllerParamButtonVo buttonVo2 = null;
        String theme = "";
        // One button is not enough for this layout, so the method returns without showing
        // anything.
        if (buttons.size() == 1) {
            return;
        } else if (buttons.size() == 2) {
            buttonVo1 = buttons.get(0);
            buttonVo2 = buttons.get(1);
            // The theme name encodes layout and highlight: both buttons recommended ("1") gives
            // AllHigh, neither gives NoHigh, only the first gives High, and only the second gives
            // the bare name. For example a side-by-side layout with button one "1" and button two
            // "0" yields "middleImageTitleContentLeftAndRightTwoBtnTypeHigh".
            if (VERTICAL.equals(dialogControllerParamVo.getButtonDisplay())) {
                if (RECOMMEND.equals(buttonVo1.getIsRecommend()) && RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "middleImageTitleContentTopAndBottomTwoBtnTypeAllHigh";
                } else if (!RECOMMEND.equals(buttonVo1.getIsRecommend()) && !RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "middleImageTitleContentTopAndBottomTwoBtnTypeNoHigh";
                } else {
                    if (RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                        theme = "middleImageTitleContentTopAndBottomTwoBtnTypeHigh";
                    } else {
                        theme = "middleImageTitleContentTopAndBottomTwoBtnType";
                    }
                }

            }
            else {
                if (RECOMMEND.equals(buttonVo1.getIsRecommend()) && RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "middleImageTitleContentLeftAndRightTwoBtnTypeAllHigh";
                } else if (!RECOMMEND.equals(buttonVo1.getIsRecommend()) && !RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "middleImageTitleContentLeftAndRightTwoBtnTypeNoHigh";
                } else {
                    if (RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                        theme = "middleImageTitleContentLeftAndRightTwoBtnTypeHigh";
                    } else {
                        theme = "middleImageTitleContentLeftAndRightTwoBtnType";
                    }
                }
            }
        }
        // Final copies let the anonymous callback capture the chosen buttons.
        final DialogControllerParamButtonVo finalButtonVo1 = buttonVo1;
        final DialogControllerParamButtonVo finalButtonVo2 = buttonVo2;

        ImageDialogVo imageDialogVo = new ImageDialogVo();
        // The dialog size is set only when both width and height strings are present; otherwise
        // ImageDialogVo keeps its own default size.
        if (!TextSpanUtils.isNullOrEmptyString(content1.getImgWidth())
                && !TextSpanUtils.isNullOrEmptyString(content1.getImgHeight())) {

            // The ratio is height over width, capped at the screen's height-to-width ratio. For a
            // 600x900 image on a 1080x2340 screen the ratio 1.5 stays under 2.1667, giving 296 by
            // 444 dp. A 300x1000 image gives 3.33, which is capped to 2.1667, giving a height of
            // 641 dp. Both values go through dp2px.
            float widthHeightRadio = (float) (UtilExport.PARSE.parseDouble(content1.getImgHeight()) / UtilExport.PARSE.parseDouble(content1.getImgWidth()));
            if (widthHeightRadio > getPhoneScreenHeightWidthRadio()) {
                widthHeightRadio = getPhoneScreenHeightWidthRadio();
            }
            // Each image type uses its own fixed dp width: 296 here, 320 for top image, 272 for
            // structured and 310 for complete.
            float dialogWidth = 296;
            int dialogHeight = (int) (widthHeightRadio * dialogWidth);
            imageDialogVo.setDialogWidth(UtilExport.MATH.dp2px(dialogWidth));
            imageDialogVo.setDialogHeight(UtilExport.MATH.dp2px(dialogHeight));
        }
        final String url = dialogControllerParamVo.getJumpUrl();

        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                theme;
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = imageDialogVo;
        // The buttonText slot carries the image URL in this path, not a label; the button labels
        // travel in items.
        argsBuilder.buttonText = content1.getImgUrl();
        argsBuilder.title = dialogControllerParamVo.getTitle();
        argsBuilder.message = dialogControllerParamVo.getContent().getText();
        argsBuilder.items = getBtnText(buttons);

        dialogLauncher.params = argsBuilder;

        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 0;
        dialogLauncher.config = config;
        dialogLauncher.callback = new DialogCallback() {

            @Override
            public void callback(DialogResult result) {

                // Codes 1001 and 1003 act on the first button, and 1002 and 1004 on the second.
                // Routing happens only when that button's type is "jump", but legacy and ZPM click
                // tracking are sent either way, with sortId 100 for the first button and 101 for
                // the second.
                switch (result.code) {
                    case 1001:
                    case 1003:
                        if (JUMP.equals(finalButtonVo1.getButtonType())) {
                            RouteHelper.parseRouteBusFromString(finalButtonVo1.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", CENTER_IMAGE_CONTENT_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo1.getButtonText(), "btnClick", finalButtonVo1.getJumpUrl(), "buttonType", finalButtonVo1.getButtonType());
                        traceZPMDialogClickCenter(CENTER_IMAGE_CONTENT_TYPE, 100, finalButtonVo1.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo1.getJumpUrl());
                        break;
                    case 1002:
                    case 1004:
                        if (JUMP.equals(finalButtonVo2.getButtonType())) {
                            RouteHelper.parseRouteBusFromString(finalButtonVo2.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", CENTER_IMAGE_CONTENT_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo2.getButtonText(), "btnClick", finalButtonVo2.getJumpUrl(), "buttonType", finalButtonVo2.getButtonType());
                        traceZPMDialogClickCenter(CENTER_IMAGE_CONTENT_TYPE, 101, finalButtonVo2.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo2.getJumpUrl());
                        break;
                    // An image tap routes to the description's jump URL, closes the dialog with
                    // animation and tracks with sortId 2. With an empty URL the tap does nothing,
                    // not even tracking.
                    case 1005:
                        if (!TextSpanUtils.isNullOrEmptyString(url)) {
                            RouteHelper.parseRouteBusFromString(url).jump3(mContext);
                            result.closeWithAnimation();
                            LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowButtonClick", "type", CENTER_IMAGE_CONTENT_TYPE, "pageId", dialogControllerParamVo.getPageId(), "imageClick", url);
                            traceZPMDialogClickCenter(CENTER_IMAGE_CONTENT_TYPE, 2, "点击图片", dialogControllerParamVo.getPageId(), url);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", CENTER_IMAGE_CONTENT_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("中央通用弹窗", CENTER_IMAGE_CONTENT_TYPE, dialogControllerParamVo.getPageId(), "741");
            }
        };
        dialogLauncher.show(activity.getSupportFragmentManager());

    }

    /**
     * Returns button labels only for one or two buttons, in list order. A null list, an empty list
     * or three or more buttons all return null, which leaves ArgsBuilder.items unset.
     */
    private static String[] getBtnText(List<DialogControllerParamButtonVo> bttons) {
        if (bttons == null) {
            return null;
        } else {
            if (bttons.size() == 1) {
                return new String[]{bttons.get(0).getButtonText()};
            } else if (bttons.size() == 2) {
                return new String[]{bttons.get(0).getButtonText(), bttons.get(1).getButtonText()};
            }
        }
        return null;
    }

    /**
     * Same flow as the centre image dialog, but with "bear" theme names. It also needs two
     * buttons: one button returns early, and more than two leaves the token empty. The image size
     * here comes from converting the raw width and height separately with px2dp, without any
     * aspect-ratio capping.
     */
    private void showTopLittleDialog() {
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        if (content == null) {
            return;
        }
        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (buttons == null || buttons.size() < 1) {
            return;
        }
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null) {
            return;
        }
        DialogControllerParamButtonVo buttonVo1 = null;
        DialogControllerParamButtonVo buttonVo2 = null;
        // Declared as Object but only ever assigned strings, so the cast to String below holds.
        Object theme = "";
        if (buttons.size() == 1) {
            return;
        } else if (buttons.size() == 2) {
            buttonVo1 = buttons.get(0);
            buttonVo2 = buttons.get(1);
            // For vertical display, the first-only highlight maps to TopHighVertical and the
            // second-only highlight to BottomHighVertical. The side-by-side branch uses
            // AllHighLight, NoHigh, High and the bare name.
            if (VERTICAL.equals(dialogControllerParamVo.getButtonDisplay())) {
                if (RECOMMEND.equals(buttonVo1.getIsRecommend()) && RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "bearImageTitleContentLeftAndRightTwoBtnTypeAllHighVertical";
                } else if (!RECOMMEND.equals(buttonVo1.getIsRecommend()) && !RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "bearImageTitleContentLeftAndRightTwoBtnTypeNoHighVertical";
                } else {
                    if (RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                        theme = "bearImageTitleContentLeftAndRightTwoBtnTypeTopHighVertical";
                    } else {
                        theme = "bearImageTitleContentLeftAndRightTwoBtnTypeBottomHighVertical";
                    }
                }
            }
            else {
                if (RECOMMEND.equals(buttonVo1.getIsRecommend()) && RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "bearImageTitleContentLeftAndRightTwoBtnTypeAllHighLight";
                } else if (!RECOMMEND.equals(buttonVo1.getIsRecommend()) && !RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "bearImageTitleContentLeftAndRightTwoBtnTypeNoHigh";
                } else {
                    if (RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                        theme = "bearImageTitleContentLeftAndRightTwoBtnTypeHigh";
                    } else {
                        theme = "bearImageTitleContentLeftAndRightTwoBtnType";
                    }
                }
            }
        }
        final DialogControllerParamButtonVo finalButtonVo1 = buttonVo1;
        final DialogControllerParamButtonVo finalButtonVo2 = buttonVo2;
        final String tempThem = (String) theme;

        final String url = dialogControllerParamVo.getJumpUrl();


        ImageDialogVo imageDialogVo = new ImageDialogVo();
        // Width and height are applied independently: each value present is parsed as an integer
        // and converted with px2dp. A non-integer string such as "300.5" makes Integer.parseInt
        // throw.
        if (!TextSpanUtils.isNullOrEmptyString(content.getImgWidth())) {
            imageDialogVo.setDialogWidth((int) UtilExport.MATH.px2dp(Integer.parseInt(content.getImgWidth())));
        }
        if (!TextSpanUtils.isNullOrEmptyString(content.getImgHeight())) {
            imageDialogVo.setDialogHeight((int) UtilExport.MATH.px2dp(Integer.parseInt(content.getImgHeight())));
        }


        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                tempThem;
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = imageDialogVo;
        argsBuilder.buttonText = content.getImgUrl();
        argsBuilder.title = dialogControllerParamVo.getTitle();
        argsBuilder.message = dialogControllerParamVo.getContent().getText();
        argsBuilder.items = getBtnText(buttons);

        dialogLauncher.params = argsBuilder;
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 0;
        dialogLauncher.config = config;

        dialogLauncher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {

                // Result-code handling matches the centre image dialog, using TOP_LITTLE_TYPE as
                // the tracked type.
                switch (result.code) {
                    case 1001:
                    case 1003:
                        if (JUMP.equals(finalButtonVo1.getButtonType())) {
                            RouteHelper.parseRouteBusFromString(finalButtonVo1.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", TOP_LITTLE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo1.getButtonText(), "btnClick", finalButtonVo1.getJumpUrl(), "buttonType", finalButtonVo1.getButtonType());
                        traceZPMDialogClickCenter(TOP_LITTLE_TYPE, 100, finalButtonVo1.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo1.getJumpUrl());
                        break;
                    case 1002:
                    case 1004:
                        if (JUMP.equals(finalButtonVo2.getButtonType())) {
                            RouteHelper.parseRouteBusFromString(finalButtonVo2.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", TOP_LITTLE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo2.getButtonText(), "btnClick", finalButtonVo2.getJumpUrl(), "buttonType", finalButtonVo2.getButtonType());
                        traceZPMDialogClickCenter(TOP_LITTLE_TYPE, 101, finalButtonVo2.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo2.getJumpUrl());
                        break;
                    case 1005:
                        if (!TextSpanUtils.isNullOrEmptyString(url)) {
                            RouteHelper.parseRouteBusFromString(url).jump3(mContext);
                            result.closeWithAnimation();
                            LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowButtonClick", "type", TOP_LITTLE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "imageClick", url);
                            traceZPMDialogClickCenter(TOP_LITTLE_TYPE, 2, "点击图片", dialogControllerParamVo.getPageId(), url);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", TOP_LITTLE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("中央通用弹窗", TOP_LITTLE_TYPE, dialogControllerParamVo.getPageId(), "741");
            }
        };
        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());


    }

    /**
     * Shows the top image dialog. Unlike the centre and top-little variants it accepts a single
     * button, and its size uses a 320 dp width with the same capped aspect ratio. The codes
     * handled are 1001/1003 for the first button, 1002/1004 for the second, and 1005 for an image
     * tap that routes and closes only when the description has a jump URL.
     */
    private void showTopImageDialog() {
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        if (content == null) {
            return;
        }
        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (buttons == null || buttons.size() < 1) {
            return;
        }
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null) {
            return;
        }
        DialogControllerParamButtonVo buttonVo1 = null;
        DialogControllerParamButtonVo buttonVo2 = null;
        Object theme = "";
        // With one button, the theme is the bare side-by-side name and finalButtonVo2 stays null,
        // so only the first-button codes have a button behind them.
        if (buttons.size() == 1) {
            buttonVo1 = buttons.get(0);
            theme = "topImageTitleContentLeftAndRightTwoBtnType";
        } else if (buttons.size() == 2) {
            buttonVo1 = buttons.get(0);
            buttonVo2 = buttons.get(1);
            // The vertical branch gives AllHighVertical, NoHighVertical, HighVertical when only
            // the first is recommended, or Vertical when only the second is.
            if (VERTICAL.equals(dialogControllerParamVo.getButtonDisplay())) {
                if (RECOMMEND.equals(buttonVo1.getIsRecommend()) && RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "topImageTitleContentLeftAndRightTwoBtnTypeAllHighVertical";
                } else if (!RECOMMEND.equals(buttonVo1.getIsRecommend()) && !RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "topImageTitleContentLeftAndRightTwoBtnTypeNoHighVertical";
                } else {
                    if (RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                        theme = "topImageTitleContentLeftAndRightTwoBtnTypeHighVertical";
                    } else {
                        theme = "topImageTitleContentLeftAndRightTwoBtnTypeVertical";
                    }
                }
            }
            else {
                // 都选中
                if (RECOMMEND.equals(buttonVo1.getIsRecommend()) && RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "topImageTitleContentLeftAndRightTwoBtnTypeAllHigh";
                } else if (!RECOMMEND.equals(buttonVo1.getIsRecommend()) && !RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                    theme = "topImageTitleContentLeftAndRightTwoBtnTypeNoHigh";
                } else {
                    if (RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                        theme = "topImageTitleContentLeftAndRightTwoBtnTypeHigh";
                    } else {
                        theme = "topImageTitleContentLeftAndRightTwoBtnType";
                    }
                }
            }
        }
        final DialogControllerParamButtonVo finalButtonVo1 = buttonVo1;
        final DialogControllerParamButtonVo finalButtonVo2 = buttonVo2;
        final String tempThem = (String) theme;


        ImageDialogVo imageDialogVo = new ImageDialogVo();
        if (!TextSpanUtils.isNullOrEmptyString(content.getImgWidth())
                && !TextSpanUtils.isNullOrEmptyString(content.getImgHeight())) {
            // The height-to-width ratio is capped at the screen ratio; a 750x500 image gives
            // 0.667, so the dialog is 320 by 213 dp before dp2px.
            float widthHeightRadio = (float) (UtilExport.PARSE.parseDouble(content.getImgHeight()) / UtilExport.PARSE.parseDouble(content.getImgWidth()));
            if (widthHeightRadio > getPhoneScreenHeightWidthRadio()) {
                widthHeightRadio = getPhoneScreenHeightWidthRadio();
            }
            float dialogWidth = 320;
            int dialogHeight = (int) (widthHeightRadio * dialogWidth);
            imageDialogVo.setDialogWidth(UtilExport.MATH.dp2px(dialogWidth));
            imageDialogVo.setDialogHeight(UtilExport.MATH.dp2px(dialogHeight));
        }

        final String url = dialogControllerParamVo.getJumpUrl();

        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                tempThem;
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = imageDialogVo;
        argsBuilder.buttonText = content.getImgUrl();
        argsBuilder.title = dialogControllerParamVo.getTitle();
        argsBuilder.message = dialogControllerParamVo.getContent().getText();
        argsBuilder.message = dialogControllerParamVo.getContent().getText();
        argsBuilder.items = getBtnText(buttons);

        dialogLauncher.params = argsBuilder;
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 0;
        dialogLauncher.config = config;
        dialogLauncher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {

                switch (result.code) {
                    case 1001:
                    case 1003:
                        if (JUMP.equals(finalButtonVo1.getButtonType())) {
                            RouteHelper.parseRouteBusFromString(finalButtonVo1.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", TOP_IMAGE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo1.getButtonText(), "btnClick", finalButtonVo1.getJumpUrl(), "buttonType", finalButtonVo1.getButtonType());
                        traceZPMDialogClickCenter(TOP_IMAGE_TYPE, 100, finalButtonVo1.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo1.getJumpUrl());
                        break;
                    case 1002:
                    case 1004:
                        if (JUMP.equals(finalButtonVo2.getButtonType())) {
                            RouteHelper.parseRouteBusFromString(finalButtonVo2.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", TOP_IMAGE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo2.getButtonText(), "btnClick", finalButtonVo2.getJumpUrl(), "buttonType", finalButtonVo2.getButtonType());
                        traceZPMDialogClickCenter(TOP_IMAGE_TYPE, 101, finalButtonVo2.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo2.getJumpUrl());
                        break;
                    case 1005:
                        if (!TextSpanUtils.isNullOrEmptyString(url)) {
                            RouteHelper.parseRouteBusFromString(url).jump3(mContext);
                            result.closeWithAnimation();
                            LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowButtonClick", "type", TOP_IMAGE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "imageClick", url);
                            traceZPMDialogClickCenter(TOP_IMAGE_TYPE, 2, "点击图片", dialogControllerParamVo.getPageId(), url);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", TOP_IMAGE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("中央通用弹窗", TOP_IMAGE_TYPE, dialogControllerParamVo.getPageId(), "741");
            }
        };
        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());

    }

    /**
     * Shows a bottom image popup with the description's jump URL and the raw width and height
     * strings passed straight to BottomImagePopDialog. The config uses type 1, no mask, no touch
     * cancel and an enter animation resource. The callback only tracks: code 1000 as a close in
     * section 742 and code 1005 as an image click through the bottom helper. Any routing on that
     * tap is outside this callback.
     */
    private void showBottomImageDialog() {
        final FragmentActivity activity = getFragmentActivity();
        if (activity == null) {
            return;
        }

        BottomImagePopDialog.BottomImageDialogParams params = new BottomImagePopDialog.BottomImageDialogParams();
        params.jumpUrl = dialogControllerParamVo.getJumpUrl();
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        // Without content the params carry only the jump URL; the image fields stay unset.
        if (content != null) {
            params.imgUrl = content.getImgUrl();
            params.imgWidth = content.getImgWidth();
            params.imgHeight = content.getImgHeight();
        }

        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "bottomImageDialog";
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 1;
        config.enterAnimRes = R.anim.cr;
        config.width = R.anim.cz;
        dialogLauncher.config = config;

        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        dialogLauncher.params = argsBuilder;

        dialogLauncher.callback = new DialogCallback<DialogResult>() {

            @Override
            public void callback(DialogResult result) {

                switch (result.code) {
                    case 1000:
                        LegoUtils2.sendTraceWith2Params("universalWindow", "universalWindowCloseButtonClick", "type", BOTTOM_IMAGE_TYPE, "pageId", dialogControllerParamVo.getPageId());
                        traceZPMCloseClick(BOTTOM_IMAGE_TYPE, "742", dialogControllerParamVo.getPageId());
                        break;
                    case 1005:
                        LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowImageClick", "type", BOTTOM_IMAGE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "imageClick", dialogControllerParamVo.getJumpUrl());
                        traceZPMDialogClickBottom(BOTTOM_IMAGE_TYPE, 2, "点击图片", dialogControllerParamVo.getPageId(), dialogControllerParamVo.getJumpUrl());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", BOTTOM_IMAGE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("底部通用弹窗", BOTTOM_IMAGE_TYPE, dialogControllerParamVo.getPageId(), "742");
            }
        };
        dialogLauncher.show(activity.getSupportFragmentManager());
    }

    /**
     * Shows an image-and-title dialog with one or two buttons and no message text; only title,
     * image URL and button labels go into ArgsBuilder. Its size uses a 272 dp width with the
     * capped ratio. Unlike the centre and top variants, the callback maps code 1000 to close
     * tracking and only 1001 and 1002 to the two buttons, so 1003 and 1004 are ignored here.
     */
    private void showStructuredDialog() {
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        if (content == null) {
            return;
        }
        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (buttons == null || buttons.size() < 1) {
            return;
        }
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null) {
            return;
        }
        DialogControllerParamButtonVo buttonVo1 = null;
        DialogControllerParamButtonVo buttonVo2 = null;
        Object theme = "";
        if (buttons.size() == 1) {
            buttonVo1 = buttons.get(0);
            // For a single button, a non-recommended button gets the NoHigh theme and a
            // recommended one the plain "imageTitleButtonDialogType".
            if (!RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                theme = "imageTitleButtonDialogTypeNoHigh";
            } else {
                theme = "imageTitleButtonDialogType";
            }
        } else if (buttons.size() == 2) {
            buttonVo1 = buttons.get(0);
            buttonVo2 = buttons.get(1);
            // Two buttons are always laid out side by side here; buttonDisplay is not consulted,
            // and the highlighted side appears as LeftHigh or RightHigh.
            if (RECOMMEND.equals(buttonVo1.getIsRecommend()) && RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                theme = "imageTitleLeftAndRightTwoBtnTypeAllHighDialogType";
            } else if (!RECOMMEND.equals(buttonVo1.getIsRecommend()) && !RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                theme = "imageTitleLeftAndRightTwoBtnTypeNoHighDialogType";
            } else {
                if (RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                    theme = "imageTitleLeftAndRightTwoBtnTypeLeftHighDialogType";
                } else {
                    theme = "imageTitleLeftAndRightTwoBtnTypeRightHighDialogType";
                }
            }
        }
        final DialogControllerParamButtonVo finalButtonVo1 = buttonVo1;
        final DialogControllerParamButtonVo finalButtonVo2 = buttonVo2;
        final String tempThem = (String) theme;

        ImageDialogVo imageDialogVo = new ImageDialogVo();
        if (!TextSpanUtils.isNullOrEmptyString(content.getImgWidth())
                && !TextSpanUtils.isNullOrEmptyString(content.getImgHeight())) {
            float widthHeightRadio = (float) (UtilExport.PARSE.parseDouble(content.getImgHeight()) / UtilExport.PARSE.parseDouble(content.getImgWidth()));
            if (widthHeightRadio > getPhoneScreenHeightWidthRadio()) {
                widthHeightRadio = getPhoneScreenHeightWidthRadio();
            }
            float dialogWidth = 272;
            int dialogHeight = (int) (widthHeightRadio * dialogWidth);
            imageDialogVo.setDialogWidth(UtilExport.MATH.dp2px(dialogWidth));
            imageDialogVo.setDialogHeight(UtilExport.MATH.dp2px(dialogHeight));
        }

        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                tempThem;
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = imageDialogVo;
        argsBuilder.buttonText = content.getImgUrl();
        argsBuilder.title = dialogControllerParamVo.getTitle();
        argsBuilder.items = getBtnText(buttons);

        dialogLauncher.params = argsBuilder;
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 0;
        dialogLauncher.config = config;
        dialogLauncher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                // Code 1000 is tracked as a close in section 741 before any button code is
                // checked.
                switch (result.code) {
                    case 1000:
                        LegoUtils2.sendTraceWith2Params("universalWindow", "universalWindowCloseButtonClick", "type", STRUCTURED_TYPE, "pageId", dialogControllerParamVo.getPageId());
                        traceZPMCloseClick(STRUCTURED_TYPE, "741", dialogControllerParamVo.getPageId());
                        break;
                    case 1001:
                        if (JUMP.equals(finalButtonVo1.getButtonType())) {
                            RouteHelper.parseRouteBusFromString(finalButtonVo1.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", STRUCTURED_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo1.getButtonText(), "btnClick", finalButtonVo1.getJumpUrl(), "buttonType", finalButtonVo1.getButtonType());
                        traceZPMDialogClickCenter(STRUCTURED_TYPE, 100, finalButtonVo1.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo1.getJumpUrl());
                        break;
                    case 1002:
                        if (JUMP.equals(finalButtonVo2.getButtonType())) {
                            RouteHelper.parseRouteBusFromString(finalButtonVo2.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", STRUCTURED_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo2.getButtonText(), "btnClick", finalButtonVo2.getJumpUrl(), "buttonType", finalButtonVo2.getButtonType());
                        traceZPMDialogClickCenter(STRUCTURED_TYPE, 101, finalButtonVo2.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo2.getJumpUrl());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", STRUCTURED_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("中央通用弹窗", STRUCTURED_TYPE, dialogControllerParamVo.getPageId(), "741");
            }
        };
        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Shows a text-only dialog with a title, message and one or two buttons, with no image and no
     * mask. The token is a theme chosen from button count, layout and recommend flags. Button
     * codes 1001/1003 map to the first button and 1002/1004 to the second, routing only "jump"
     * buttons and tracking every click.
     */
    private void showStandardDialog() {
        if (dialogControllerParamVo == null) {
            return;
        }
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        if (content == null) {
            return;
        }
        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (buttons == null || buttons.size() < 1) {
            return;
        }
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null) {
            return;
        }
        DialogControllerParamButtonVo buttonVo1 = null;
        DialogControllerParamButtonVo buttonVo2 = null;
        Object theme = "";
        // A single button picks "titleContentHightLightSingleBtnType" when its isRecommend equals
        // "1", and "titleContentSingleBtnType" otherwise.
        if (buttons.size() == 1) {
            buttonVo1 = buttons.get(0);

            if (!RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                theme = "titleContentSingleBtnType";
            } else {
                theme = "titleContentHightLightSingleBtnType";
            }
        } else if (buttons.size() == 2) {
            buttonVo1 = buttons.get(0);
            buttonVo2 = buttons.get(1);
            // When the first button is recommended, the theme ignores the second button's flag:
            // vertical gives "titleContentTopAndBottomTwoBtnType" and side-by-side gives
            // "titleContentLeftHighlightAndRightTwoBtnType". Otherwise the second flag picks the
            // theme: vertical gives BottomHighLight or NoHigh, and side-by-side gives the bare
            // name or NoHigh.
            if (VERTICAL.equals(dialogControllerParamVo.getButtonDisplay())) {
                if (!RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                    if (!RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                        theme = "titleContentTopAndBottomTwoBtnTypeNoHigh";
                    } else {
                        theme = "titleContentTopAndBottomTwoBtnTypeBottomHighLight";
                    }
                } else {
                    theme = "titleContentTopAndBottomTwoBtnType";
                }
            }
            else {
                if (!RECOMMEND.equals(buttonVo1.getIsRecommend())) {
                    if (!RECOMMEND.equals(buttonVo2.getIsRecommend())) {
                        theme = "titleContentLeftAndRightTwoBtnTypeNoHigh";
                    } else {
                        theme = "titleContentLeftAndRightTwoBtnType";
                    }
                } else {
                    theme = "titleContentLeftHighlightAndRightTwoBtnType";
                }
            }
        }

        final DialogControllerParamButtonVo finalButtonVo1 = buttonVo1;
        final DialogControllerParamButtonVo finalButtonVo2 = buttonVo2;
        final String tempThem = (String) theme;


        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                tempThem;
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.title = dialogControllerParamVo.getTitle();
        argsBuilder.message = content.getText();
        // Reads the button list again from the description; it is the same list checked above, so
        // the labels match the chosen theme.
        argsBuilder.items = getBtnText(dialogControllerParamVo.getButtons());
        dialogLauncher.params = argsBuilder;
        DialogConfig config = createDialogWindowStyle();
        config.showMask = false;
        config.canceledOnTouch = false;
        config.type = 0;
        dialogLauncher.config = config;
        dialogLauncher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult result) {

                switch (result.code) {
                    case 1001:
                    case 1003:
                        if (JUMP.equals(finalButtonVo1.getButtonType())) {
                            // mContext is passed to jump3 uncast, as in the other types.
                            RouteHelper.parseRouteBusFromString(finalButtonVo1.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", STANDARD_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo1.getButtonText(), "btnClick", finalButtonVo1.getJumpUrl(), "buttonType", finalButtonVo1.getButtonType());
                        traceZPMDialogClickCenter(STANDARD_TYPE, 100, finalButtonVo1.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo1.getJumpUrl());
                        break;
                    case 1002:
                    case 1004:
                        if (JUMP.equals(finalButtonVo2.getButtonType())) {
                            RouteHelper.parseRouteBusFromString(finalButtonVo2.getJumpUrl()).jump3(mContext);
                        }
                        LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", STANDARD_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", finalButtonVo2.getButtonText(), "btnClick", finalButtonVo2.getJumpUrl(), "buttonType", finalButtonVo2.getButtonType());
                        traceZPMDialogClickCenter(STANDARD_TYPE, 101, finalButtonVo2.getButtonText(), dialogControllerParamVo.getPageId(), finalButtonVo2.getJumpUrl());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", STANDARD_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("中央通用弹窗", STANDARD_TYPE, dialogControllerParamVo.getPageId(), "741");
            }
        };
        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());

    }

    /**
     * Shows an image-only dialog that needs content with a non-empty image URL. Its size uses a
     * 310 dp width and the capped ratio, held in the nested ImageDialog.ImageDialogVo rather than
     * the standalone ImageDialogVo. Code 1005 routes to the description's jump URL and tracks an
     * image click; code 1000 tracks a close.
     */
    private void showCompleteDialog() {
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        if (content == null) {
            return;
        }

        // An empty image URL returns before any dialog is built, since the image is the whole
        // dialog.
        if (TextSpanUtils.isNullOrEmptyString(content.getImgUrl())) {
            return;
        }
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null) {
            return;
        }

        ImageDialog.ImageDialogVo imageDialogVo = new ImageDialog.ImageDialogVo();
        if (!TextSpanUtils.isNullOrEmptyString(content.getImgWidth())
                && !TextSpanUtils.isNullOrEmptyString(content.getImgHeight())) {
            float widthHeightRadio = (float) (UtilExport.PARSE.parseDouble(content.getImgHeight()) / UtilExport.PARSE.parseDouble(content.getImgWidth()));
            if (widthHeightRadio > getPhoneScreenHeightWidthRadio()) {
                widthHeightRadio = getPhoneScreenHeightWidthRadio();
            }
            float dialogWidth = 310;
            int dialogHeight = (int) (widthHeightRadio * dialogWidth);
            imageDialogVo.setDialogWidth(UtilExport.MATH.dp2px(dialogWidth));
            imageDialogVo.setDialogHeight(UtilExport.MATH.dp2px(dialogHeight));
        }
        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                "imageDialogType";
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = imageDialogVo;
        argsBuilder.buttonText = content.getImgUrl();
        dialogLauncher.params = argsBuilder;
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 0;
        dialogLauncher.config = config;

        dialogLauncher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult result) {

                switch (result.code) {
                    case 1005:
                        // Unlike the image taps in the centre and top variants, this route is
                        // taken without checking for an empty jump URL first.
                        RouteHelper.parseRouteBusFromString(dialogControllerParamVo.getJumpUrl()).jump3(mContext);
                        LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowButtonClick", "type", COMPLETE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "imageClick", dialogControllerParamVo.getJumpUrl());
                        traceZPMDialogClickCenter(COMPLETE_TYPE, 2, "点击图片", dialogControllerParamVo.getPageId(), dialogControllerParamVo.getJumpUrl());
                        break;
                    case 1000:
                        LegoUtils2.sendTraceWith2Params("universalWindow", "universalWindowCloseButtonClick", "type", COMPLETE_TYPE, "pageId", dialogControllerParamVo.getPageId());
                        traceZPMCloseClick(COMPLETE_TYPE, "741", dialogControllerParamVo.getPageId());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", COMPLETE_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("中央通用弹窗", COMPLETE_TYPE, dialogControllerParamVo.getPageId(), "741");
            }
        };
        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Shows the newUserV4 dialog with LuxuryNewComerDialogV2: title, first button label and jump,
     * and the coupon and recommendation lists from the content's coupon card. The callback tracks
     * code 1004 through traceZpmDialogClickUserSortName, using the button label as sortName and
     * sortId 100, and code 1000 as a close in section 741.
     */
    private void showNewUserV4Dialog() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null)
            return;

        LuxuryNewComerDialogV2.DialogParams params = new LuxuryNewComerDialogV2.DialogParams();
        params.setTitle(dialogControllerParamVo.getTitle());
        String dialogBtnText = "";
        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (!UtilExport.ARRAY.isEmpty(buttons)) {
            DialogControllerParamButtonVo buttonVo = buttons.get(0);
            if (buttonVo != null) {
                dialogBtnText = buttonVo.getButtonText();
                params.setButtonText(buttonVo.getButtonText());
                params.setJumpUrl(buttonVo.getJumpUrl());
            }
        }

        DialogControllerParamContentVo contentVo = dialogControllerParamVo.getContent();
        if (contentVo != null) {
            if (contentVo.getCouponCard() != null) {
                // The coupon card already has the dialog's own CouponCard type, so its lists are
                // passed on without conversion.
                LuxuryNewComerDialogV2.DialogParams.CouponCard couponCard = contentVo.getCouponCard();
                if (couponCard != null) {
                    params.setCouponList(couponCard.getCouponList());
                    params.setRecInfoList(couponCard.getRecInfoList());
                }
            }
        }

        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                "luxuryNewComerDialogV2";
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 0;
        dialogLauncher.config = config;
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        dialogLauncher.params = argsBuilder;


        // The label is copied into an effectively final local for the callback; with no button it
        // stays the empty string in click tracking.
        String finalDialogBtnText = dialogBtnText;
        dialogLauncher.callback =
                new DialogCallback<LuxuryNewComerDialogV2.DialogParams>() {
                    @Override
                    public void callback(DialogResult result, LuxuryNewComerDialogV2.DialogParams data) {
                        switch (result.code) {
                            case 1004: {
                                // The jump URL in this click event is the description's, not the
                                // button's.
                                traceZpmDialogClickUserSortName(NEW_USER_V4, "首页平台弹窗", "3", 100, finalDialogBtnText, dialogControllerParamVo.getJumpUrl());
                                break;
                            }
                            case 1000: {
                                traceZPMCloseClick(NEW_USER_V4, "741", dialogControllerParamVo.getPageId());
                                break;
                            }
                        }
                    }

                    @Override
                    public void onActualShow() {
                        traceZpmWithDialogShow("首页平台弹窗", NEW_USER_V4, dialogControllerParamVo.getPageId(), "741");
                    }
                };

        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Shows the luxury new-user dialog with the content image and first button. Tracking matches
     * the V4 path but uses the LUXURY_NEW_USER type and its own popup name.
     */
    private void showLuxuryNewUserDialog() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null)
            return;

        LuxuryNewComerDialog.DialogParams params = new LuxuryNewComerDialog.DialogParams();
        DialogControllerParamContentVo contentVo = dialogControllerParamVo.getContent();
        if (contentVo != null) {
            params.setImageUrl(contentVo.getImgUrl());
        }

        String dialogBtnText = "";
        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (!UtilExport.ARRAY.isEmpty(buttons)) {
            DialogControllerParamButtonVo buttonVo = buttons.get(0);
            if (buttonVo != null) {
                dialogBtnText = buttonVo.getButtonText();
                params.setButtonText(buttonVo.getButtonText());
                params.setJumpUrl(buttonVo.getJumpUrl());
            }
        }

        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                "luxuryNewComerDialog";
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 0;
        dialogLauncher.config = config;
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        dialogLauncher.params = argsBuilder;

        String finalDialogBtnText = dialogBtnText;
        dialogLauncher.callback =
                new DialogCallback<LuxuryNewComerDialog.DialogParams>() {
                    @Override
                    public void callback(DialogResult result, LuxuryNewComerDialog.DialogParams data) {
                        switch (result.code) {
                            case 1004: {
                                traceZpmDialogClickUserSortName(LUXURY_NEW_USER, "首页业务弹窗", "3", 100, finalDialogBtnText, dialogControllerParamVo.getJumpUrl());
                                break;
                            }
                            case 1000: {
                                traceZPMCloseClick(LUXURY_NEW_USER, "741", dialogControllerParamVo.getPageId());
                                break;
                            }
                        }
                    }

                    @Override
                    public void onActualShow() {
                        traceZpmWithDialogShow("首页业务弹窗", LUXURY_NEW_USER, dialogControllerParamVo.getPageId(), "741");
                    }
                };

        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Shows NewComerDialog with background, titles, remaining time and suffix, content image and
     * text, and every configured button in order. It is cancelable by touch and uses config type
     * 1. The callback reads the buttons back from the returned params: code 1001 uses index 0 and
     * code 1002 index 1, both tracked in section 742, and code 1000 is tracked as a close.
     */
    private void showHitNewPersonDialog() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null)
            return;

        NewComerDialog.DialogParams params = new NewComerDialog.DialogParams();
        params.setBackgroundUrl(dialogControllerParamVo.getBackgroundUrl());
        params.setTitle(dialogControllerParamVo.getTitle());
        params.setSubTitle(dialogControllerParamVo.getSubTitle());
        params.setRemainTime(dialogControllerParamVo.getRemainTime());
        params.setRemainTimeSuffix(dialogControllerParamVo.getRemainTimeSuffix());

        DialogControllerParamContentVo contentVo = dialogControllerParamVo.getContent();
        if (contentVo != null) {
            params.setImgUrl(contentVo.getImgUrl());
            params.setImgWidth(contentVo.getImgWidth());
            params.setImgHeight(contentVo.getImgHeight());
            params.setText(contentVo.getText());
        }

        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        List<NewComerDialog.DialogParams.ButtonVo> newComerBtns = new ArrayList<>();
        // Each button is copied field by field; with no buttons an empty list, not null, is set on
        // the params.
        if(!UtilExport.ARRAY.isEmpty(buttons)) {
            for (DialogControllerParamButtonVo buttonVo : buttons) {
                NewComerDialog.DialogParams.ButtonVo newComerBtn = new NewComerDialog.DialogParams.ButtonVo();
                newComerBtn.setButtonType(buttonVo.getButtonType());
                newComerBtn.setButtonText(buttonVo.getButtonText());
                newComerBtn.setJumpUrl(buttonVo.getJumpUrl());
                newComerBtn.setBtnImg(buttonVo.getBtnImg());
                newComerBtns.add(newComerBtn);
            }
        }
        params.setButtonInfoList(newComerBtns);

        DialogLauncher dialogLauncher =
                DialogLauncher.create();
        dialogLauncher.token =
                "newComerDialog";
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = true;
        config.showMask = false;
        config.type = 1;
        dialogLauncher.config = config;
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        dialogLauncher.params = argsBuilder;

        dialogLauncher.callback =
                new DialogCallback<NewComerDialog.DialogParams>() {
                    @Override
                    public void callback(DialogResult result, NewComerDialog.DialogParams data) {
                        NewComerDialog.DialogParams.ButtonVo buttonVo = null;
                        switch (result.code) {
                            case 1000: {
                                traceZPMCloseClick(HIT_NEW_PERSON, "742", dialogControllerParamVo.getPageId());
                                break;
                            }
                            case 1001: {
                                // getButtonVo never returns null, so a missing button still
                                // produces a click event, with the placeholder label.
                                buttonVo = getButtonVo(data, 0);
                                traceZPMDialogClickBottom(HIT_NEW_PERSON, 100, buttonVo.getButtonText(), dialogControllerParamVo.getPageId(), buttonVo.getJumpUrl());
                                break;
                            }
                            case 1002: {
                                buttonVo = getButtonVo(data, 1);
                                traceZPMDialogClickBottom(HIT_NEW_PERSON, 101, buttonVo.getButtonText(), dialogControllerParamVo.getPageId(), buttonVo.getJumpUrl());
                                break;
                            }
                        }
                    }

                    @Override
                    public void onActualShow() {
                        traceZpmWithDialogShow("底部通用弹窗", HIT_NEW_PERSON, dialogControllerParamVo.getPageId(), "742");
                    }
                };

        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Returns the button at index from the dialog's returned params. When the params, the list or
     * that index is missing, it builds a placeholder with the fixed label "点击按钮" and no jump URL.
     * For example index 1 on a one-button list yields the placeholder.
     */
    @NonNull
    private NewComerDialog.DialogParams.ButtonVo getButtonVo(NewComerDialog.DialogParams data, int index) {
        NewComerDialog.DialogParams.ButtonVo buttonVo = null;
        if (data != null) {
            List<NewComerDialog.DialogParams.ButtonVo> bottomBtn = data.getButtonInfoList();
            if (bottomBtn != null && bottomBtn.size() > index) {
                buttonVo = bottomBtn.get(index);
            }
        }
        if (buttonVo == null) {
            buttonVo = new NewComerDialog.DialogParams.ButtonVo();
            buttonVo.setButtonText("点击按钮");
        }
        return buttonVo;
    }

    /**
     * 按类型展示新人礼包弹窗
     * @param type type
     * */
    private void showUserWelcomePgkDialog(String type){
        // The config is created before the switch so the per-type animation settings land on the
        // same object later given both to the launcher and to WelcomeClaimAction. HIT_NEW_USER
        // keeps the default animation; the two gift variants get the alpha-in enter animation and
        // a shared width resource.
        DialogConfig config = createDialogWindowStyle();
        String token = null;
        switch (type){
            case HIT_NEW_USER:
                token = "welcomePkgDialog";
                break;
            case HIT_NEW_USER_V2_1: {
                int enterAnim = AnimIds.popwindowAlphaIn;
                // An enter animation id of 0 leaves the config's existing enterAnimRes in place.
                if (enterAnim != 0) {
                    config.enterAnimRes = enterAnim;
                }
                config.width = R.anim.bu;
                token = "welcomePkgDialogV2_1";
                break;
            }
            case HIT_NEW_USER_V2_2: {
                int enterAnim = AnimIds.popwindowAlphaIn;
                if (enterAnim != 0) {
                    config.enterAnimRes = enterAnim;
                }
                config.width = R.anim.bu;
                token = "welcomePkgDialogV2_2";
                break;
            }
            // Any other type returns before an activity is looked up or a dialog built.
            default:
                return;
        }

        DialogControllerParamVo vo = dialogControllerParamVo;
        final FragmentActivity activity = getFragmentActivity();

        if (vo == null || activity == null) {
            return;
        }
        // The description is converted to WelcomePkgData for display, while WelcomeClaimAction
        // keeps the raw description together with the activity and config.
        WelcomePkgData data = WelcomePkgDataMapper.convert(vo);
        WelcomeClaimAction claimAction = new WelcomeClaimAction(activity, config, vo);

        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = token;
        config.showMask = false;
        dialogLauncher.config = config;
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = data;
        // Each launch carries the current time in milliseconds as a string in the arguments.
        argsBuilder.timestamp = String.valueOf(System.currentTimeMillis());
        dialogLauncher.params = argsBuilder;
        // WelcomePkgCallback handles the dialog results, so none of this class's trace helpers run
        // for these types.
        dialogLauncher.callback = new WelcomePkgCallback(claimAction, activity, data);
        dialogLauncher.show(activity.getSupportFragmentManager());
    }

    /**
     * Shows a top notification instead of a dialog. The title goes into both the outer info object
     * and the nested message, and the first button's label and type go into the message. A click
     * sends ZPM and legacy click tracking plus a reach status report; show tracking is sent
     * immediately after showWithListener because this path has no onActualShow hook.
     */
    private void showNotifyDialog() {
        if (dialogControllerParamVo == null) {
            return;
        }

        TopNotifyInfoVo vo = new TopNotifyInfoVo();
        TopNotifyMsgVo msgVo = new TopNotifyMsgVo();
        msgVo.setPic(dialogControllerParamVo.getNotifyImgUrl());
        msgVo.setTitle(dialogControllerParamVo.getTitle());
        vo.setTitle(dialogControllerParamVo.getTitle());

        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (buttons != null && buttons.size() > 0) {
            msgVo.setBtnText(buttons.get(0).getButtonText());
            msgVo.setButtonType(buttons.get(0).getButtonType());
            buttons.get(0).getButtonText();
        }
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        if (content != null) {
            msgVo.setContent(content.getText());
            vo.setContent(content.getText());
        }
        vo.setJumpUri(dialogControllerParamVo.getJumpUrl());

        vo.setValueVo(msgVo);
        vo.setPageId(dialogControllerParamVo.getPageId());

        // The activity is checked only after the notification objects are built; without one,
        // nothing is shown and no show tracking is sent.
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null)
            return;
        TopNotifyInfom.showWithListener(fragmentActivity, vo, new TopNotifyInfom.OnNotifyClickListener() {
            @Override
            public void onClick(View v, TopNotifyInfoVo infoVo) {
                // Click tracking uses sortId 4 with section "740" for the page-level call and
                // "741" for the legacy call, and reports reach status "3".
                Map<String, String> map = StringUtils2.newHashMapOne("type", NOTIFY_TYPE);
                map.put("pageId", dialogControllerParamVo.getPageId());
                map.put("jumpUrl", dialogControllerParamVo.getJumpUrl());
                map.put("postid", dialogControllerParamVo.getPostId());
                map.put("groupName", dialogControllerParamVo.getGroupName());
                map.put("action", JUMP);
                map.put("popWinId", getPopWinIdOrEmpty());
                map.put("isCache", dialogControllerParamVo.getIsCache());
                map.put("backHomeRequestPopupWinAB", RemoteConfig.getInstance().getValue("backHomeRequestPopupWin"));

                ZpmTracker.INSTANCE.trackPopupClick(getHomePageFragment(), "顶部推送", "3", 4, dialogControllerParamVo.getSortName(), map, "740");
                ZpmTracker.INSTANCE.trackLegacySortedClick("G1001", "741", 4, map);
                ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", dialogControllerParamVo.getOcdPackage(), "3", null, dialogControllerParamVo.getCallbackParam());

            }
        });
        LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", NOTIFY_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
        traceZpmWithDialogShow("顶部推送", NOTIFY_TYPE, dialogControllerParamVo.getPageId(), "740");
    }

    /**
     * 底部发布弹窗
     */
    private void showBottomPublishDialog() {
        // Shows the bottom publish dialog: title with its own jump URL, notify image, title list,
        // top and content pictures, and every button with its colours, proportion and circle flag.
        // Building and showing the launcher both sit inside the content null check, so a
        // description without content shows nothing. The callback only tracks clicks.
        final FragmentActivity activity = getFragmentActivity();
        if (activity == null)
            return;
        BottomPublishDialog.BottomPublishDialogParams params = new BottomPublishDialog.BottomPublishDialogParams();
        params.setTitle(dialogControllerParamVo.getTitle());
        params.setTitleJumpUrl(dialogControllerParamVo.getTitleJumpUrl());

        params.setNotifyImgUrl(dialogControllerParamVo.getNotifyImgUrl());
        params.setTitleList(dialogControllerParamVo.getTitleList());
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        if (content != null) {
            params.setTopPic(content.getImgUrl());
            params.setImgHeight(content.getImgHeight());
            params.setImgWidth(content.getImgWidth());
            // The content picture is the first pic item's URL, or the empty string when there are
            // none.
            params.setContentPic(!UtilExport.ARRAY.isEmpty(content.getPicItems()) ? content.getPicItems().get(0).getUrl() : "");
            if (!UtilExport.ARRAY.isEmpty(dialogControllerParamVo.getButtons())) {
                List<BottomPublishDialog.BottomPublishDialogParams.Buttons> buttonVoList = new ArrayList<>();
                for (DialogControllerParamButtonVo vo : dialogControllerParamVo.getButtons()) {
                    BottomPublishDialog.BottomPublishDialogParams.Buttons buttons = new BottomPublishDialog.BottomPublishDialogParams.Buttons();

                    buttons.setTextColor(vo.getTextColor());
                    buttons.setProportion(vo.getProportion());
                    buttons.setCircle(vo.getCircle());

                    buttons.setButtonType(vo.getButtonType());
                    buttons.setButtonColor(vo.getButtonColor());
                    buttons.setButtonText(vo.getButtonText());
                    buttons.setJumpUrl(vo.getJumpUrl());
                    buttonVoList.add(buttons);
                }
                params.setButtons(buttonVoList);
            }
            params.setContent(content.getTextItemSpan());
            DialogLauncher dialogLauncher = DialogLauncher.create();
            dialogLauncher.token = "bottomPublishDialog";
            DialogConfig config = createDialogWindowStyle();
            config.canceledOnTouch = false;
            config.showMask = true;
            // This path uses config type 7 with a mask and the same enter-animation and width
            // resources as the bottom image dialog.
            config.type = 7;
            config.enterAnimRes = R.anim.cr;
            config.width = R.anim.cz;
            dialogLauncher.config = config;
            ArgsBuilder argsBuilder = new ArgsBuilder();
            argsBuilder.data = params;
            dialogLauncher.params = argsBuilder;
            dialogLauncher.callback = new DialogCallback<DialogResult>() {
                @Override
                public void callback(DialogResult result) {
                    BottomPublishDialog.BottomPublishDialogParams params = null;
                    // Tracking uses the buttons returned in result.data, not the ones built here;
                    // any other payload returns without tracking.
                    if (result.data instanceof BottomPublishDialog.BottomPublishDialogParams) {
                        params = (BottomPublishDialog.BottomPublishDialogParams) result.data;
                    } else {
                        return;
                    }
                    switch (result.code) {
                        case 1000: {
                            LegoUtils2.sendTraceWith2Params("universalWindow", "universalWindowCloseButtonClick", "type", BOTTOM_PUBLISH_TYPE, "pageId", dialogControllerParamVo.getPageId());
                            traceZPMCloseClick(BOTTOM_PUBLISH_TYPE, "742", dialogControllerParamVo.getPageId());
                            break;
                        }
                        case 1001: {
                            if (params.getButtons() != null && params.getButtons().size() > 0) {
                                BottomPublishDialog.BottomPublishDialogParams.Buttons buttons = params.getButtons().get(0);
                                LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", BOTTOM_PUBLISH_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText",
                                        buttons.getButtonText(), "btnClick", buttons.getJumpUrl(), "buttonType", buttons.getButtonType());
                                traceZPMDialogClickBottom(BOTTOM_PUBLISH_TYPE, 100, buttons.getButtonText(), dialogControllerParamVo.getPageId(), buttons.getJumpUrl());
                            }
                            break;
                        }
                        case 1002: {
                            if (params.getButtons() != null && params.getButtons().size() > 1) {
                                BottomPublishDialog.BottomPublishDialogParams.Buttons buttons = params.getButtons().get(1);
                                LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", BOTTOM_PUBLISH_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText",
                                        buttons.getButtonText(), "btnClick", buttons.getJumpUrl(), "buttonType", buttons.getButtonType());
                                traceZPMDialogClickBottom(BOTTOM_PUBLISH_TYPE, 101, buttons.getButtonText(), dialogControllerParamVo.getPageId(), buttons.getJumpUrl());
                            }
                            break;
                        }
                        // Code 1003 is a title tap, tracked with sortId 3 and the description's
                        // title jump URL.
                        case 1003: {
                            LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowTopTitleClick", "type", BOTTOM_PUBLISH_TYPE, "pageId", dialogControllerParamVo.getPageId(), "topTitleClick", dialogControllerParamVo.getTitleJumpUrl());
                            traceZPMDialogClickBottom(BOTTOM_PUBLISH_TYPE, 3, "点击标题", dialogControllerParamVo.getPageId(), dialogControllerParamVo.getTitleJumpUrl());
                            break;
                        }
                    }
                }

                @Override
                public void onActualShow() {
                    LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", BOTTOM_PUBLISH_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                    traceZpmWithDialogShow("底部通用弹窗", BOTTOM_PUBLISH_TYPE, dialogControllerParamVo.getPageId(), "742");
                }
            };
            dialogLauncher.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Shows the C2B mixed-content dialog with jump, background, image, user and model info, and at
     * most the first button. It is cancelable by touch and has no mask. Codes 1003 and 1004 both
     * send the same legacy image-click event and differ only in the ZPM sortId, 2 or 1. Code 1000
     * is tracked as a close in section 741.
     */
    private void showC2BMixContentDialog() {
        final FragmentActivity activity = getFragmentActivity();
        if (activity == null) {
            return;
        }

        C2BMixContentDialog.DialogParams params = new C2BMixContentDialog.DialogParams();
        params.jumpUrl = dialogControllerParamVo.getJumpUrl();
        params.backgroundUrl = dialogControllerParamVo.getBackgroundUrl();
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        if (content != null) {
            params.imgUrl = content.getImgUrl();
            params.imgWidth = content.getImgWidth();
            params.imgHeight = content.getImgHeight();
            params.userInfo = content.getUserInfo();
            params.modelInfo = content.getModelInfo();
        }

        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (!UtilExport.ARRAY.isEmpty(buttons)) {
            DialogControllerParamButtonVo buttonVo = buttons.get(0);
            C2BMixContentDialog.DialogParams.ButtonVo buttonVo1 = new C2BMixContentDialog.DialogParams.ButtonVo();
            buttonVo1.buttonType = buttonVo.getButtonType();
            buttonVo1.buttonText = buttonVo.getButtonText();
            buttonVo1.jumpUrl = buttonVo.getJumpUrl();
            params.buttonInfo = buttonVo1;
        }

        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "C2BMixContentDialog";
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = true;
        config.showMask = false;
        config.type = 0;
        dialogLauncher.config = config;

        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        dialogLauncher.params = argsBuilder;

        dialogLauncher.callback = new DialogCallback<DialogResult>() {

            @Override
            public void callback(DialogResult result) {

                switch (result.code) {
                    case 1000:
                        LegoUtils2.sendTraceWith2Params("universalWindow", "universalWindowCloseButtonClick", "type", C2B_MIX_CONTENT, "pageId", dialogControllerParamVo.getPageId());
                        traceZPMCloseClick(C2B_MIX_CONTENT, "741", dialogControllerParamVo.getPageId());
                        break;
                    case 1003:
                        LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowImageClick", "type", C2B_MIX_CONTENT, "pageId", dialogControllerParamVo.getPageId(), "imageClick", dialogControllerParamVo.getJumpUrl());
                        // In traceZpmDialogClick the "3" argument goes into trackPopupClick's
                        // third position, and section 741 is fixed inside that helper.
                        traceZpmDialogClick("c2bMixContent", "C2B已安装设备新媒弹窗", "3", 2, "点击图片", dialogControllerParamVo.getJumpUrl());
                        break;
                    case 1004:
                        LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowImageClick", "type", C2B_MIX_CONTENT, "pageId", dialogControllerParamVo.getPageId(), "imageClick", dialogControllerParamVo.getJumpUrl());
                        traceZpmDialogClick("c2bMixContent", "C2B已安装设备新媒弹窗", "3", 1, "点击", dialogControllerParamVo.getJumpUrl());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", C2B_MIX_CONTENT, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("C2B已安装设备新媒弹窗", C2B_MIX_CONTENT, dialogControllerParamVo.getPageId(), "741");
            }
        };
        dialogLauncher.show(activity.getSupportFragmentManager());
    }

    /**
     * Shows the hit-new-media dialog with background, titles, image, user info and the first
     * button including its image. The callback casts the returned data to its params. Code 1004
     * takes the label from the returned button info, falling back to "点击按钮", and tracks the
     * description's jump URL in section 742; code 1000 is tracked as a close.
     */
    private void showHitNewMediaDialog() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null)
            return;

        HitNewMediaDialog.DialogParams params = new HitNewMediaDialog.DialogParams();
        params.backgroundUrl = dialogControllerParamVo.getBackgroundUrl();
        params.title = dialogControllerParamVo.getTitle();
        params.subTitle = dialogControllerParamVo.getSubTitle();
        DialogControllerParamContentVo content = dialogControllerParamVo.getContent();
        if (content != null) {
            params.imgUrl = content.getImgUrl();
            params.imgWidth = content.getImgWidth();
            params.imgHeight = content.getImgHeight();
            params.userInfo = content.getUserInfo();
        }

        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (!UtilExport.ARRAY.isEmpty(buttons)) {
            DialogControllerParamButtonVo buttonVo = buttons.get(0);
            HitNewMediaDialog.DialogParams.ButtonVo buttonVo1 = new HitNewMediaDialog.DialogParams.ButtonVo();
            buttonVo1.buttonType = buttonVo.getButtonType();
            buttonVo1.buttonText = buttonVo.getButtonText();
            buttonVo1.jumpUrl = buttonVo.getJumpUrl();
            buttonVo1.btnImg = buttonVo.getBtnImg();
            params.buttonInfo = buttonVo1;
        }

        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "hitNewMediaDialog";
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = true;
        config.showMask = false;
        config.type = 0;
        dialogLauncher.config = config;

        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        dialogLauncher.params = argsBuilder;
        dialogLauncher.callback = new DialogCallback() {

            @Override
            public void callback(DialogResult result, Object data) {
                HitNewMediaDialog.DialogParams params = (HitNewMediaDialog.DialogParams) data;
                switch (result.code) {
                    case 1000: {
                        LegoUtils2.sendTraceWith2Params("universalWindow", "universalWindowCloseButtonClick", "type", HIT_NEW_MEDIA, "pageId", dialogControllerParamVo.getPageId());
                        traceZPMCloseClick(HIT_NEW_MEDIA, "742", dialogControllerParamVo.getPageId());
                        break;
                    }
                    case 1004: {
                        String buttonText = "点击按钮";
                        if (params != null && params.buttonInfo != null) {
                            buttonText = params.buttonInfo.buttonText;
                        }
                        LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowButtonClick", "type", HIT_NEW_MEDIA, "pageId", dialogControllerParamVo.getPageId(), "btnClick", dialogControllerParamVo.getJumpUrl());
                        traceZPMDialogClickBottom(HIT_NEW_MEDIA, 100, buttonText, dialogControllerParamVo.getPageId(), dialogControllerParamVo.getJumpUrl());
                        break;
                    }
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", HIT_NEW_MEDIA, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("底部通用弹窗", HIT_NEW_MEDIA, dialogControllerParamVo.getPageId(), "742");
            }
        };

        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Shows a reach popup through the popup window queue. It builds a PopupMessage at position 11
     * whose Runnable enriches the description's reach package with AB values, callback param,
     * metric and cache flag, then calls ReachCore.show. Hide and show failure both poll position
     * 11, while success does nothing here. Depending on the remote switch, the message is queued
     * at once or only after its image downloads.
     */
    private void showOCD() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (popupWindow == null || fragmentActivity == null) {
            return;
        }
        final PopupMessage popupMessage = getPopupMessage(popupWindow, fragmentActivity);

        popupMessage.position = 11;
        popupMessage.setCallback(new Runnable(){
            @Override
            public void run(){
                // Without a description the message polls position 11 at once, so the queue does
                // not wait on a popup that cannot be shown.
                if (dialogControllerParamVo == null){
                    PopupWindowManager.Companion.getQueue().pollMessage(11);
                    return;
                }
                ReachVo ocdPackage = dialogControllerParamVo.getOcdPackage();
                ocdPackage.setHomePagePopupWindowAB(RemoteConfig.getInstance().getValue("homePagePopUpWindowAB"));
                ocdPackage.setCallbackParam(popupWindow.getCallbackParam());
                ocdPackage.setMetricVo(popupWindow.getResourceMetric());
                ocdPackage.setBackHomeRequestPopupWinAB(RemoteConfig.getInstance().getValue("backHomeRequestPopupWin"));
                // The cache flag comes from the popup window's window description, or "" when the
                // window is null.
                ocdPackage.setCache(popupWindow.getWindow() != null ? popupWindow.getWindow().getIsCache() : "");

                ReachCore.INSTANCE.show(ocdPackage, new ReachStateListener() {
                    @Override
                    public void onReachShowSucceed(@Nullable String reachId) {

                    }

                    @Override
                    public void onReachHide(@Nullable String reachId) {
                        PopupWindowManager.Companion.getQueue().pollMessage(11);
                    }

                    @Override
                    public void onReachShowFailed() {
                        PopupWindowManager.Companion.getQueue().pollMessage(11);
                    }
                });
            }
        });

        // With "homePagePopUpWindowAB" enabled as "1", the access render JSON is parsed and its
        // image fetched before queuing. The message is offered only from the success callback. A
        // failed download only logs, and a null render or render content skips queuing entirely.
        if (RemoteConfig.getInstance().isEnabled("homePagePopUpWindowAB", "1")) {
            RenderVo accessRender = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(dialogControllerParamVo.getOcdPackage().getAccessRender(), RenderVo.class);
            if (accessRender != null && accessRender.getContent() != null) {
                String url = UIImageUtils.getImageUrl(accessRender.getContent().getImgUrl(), 0);

                // The start time is captured so the success log can report download time in
                // milliseconds.
                Long startTime = System.currentTimeMillis();
                UIImageUtils.fetchBitmap(url, new UIImageUtils.IProxyListener(){
                    @Override
                    public void onRespSuccess (Object data) {
                        ApmLog.logInfoArgs("ocdPopUpWindow", "downloadPicCostTime", "downloadPicCostTime", String.valueOf(System.currentTimeMillis() - startTime));

                        // The target-page check only logs "abandonThisWindow" when the top page's
                        // first page id is missing from a non-empty target list; the message is
                        // still offered afterwards.
                        if (popupWindow != null){
                            List<String> targetPageList = popupWindow.getTargetPageList();
                            Activity topActivity = UtilRegistry.getAppUtil().getTopActivity();

                            if (topActivity != null){
                                PageChain pageChain = ZPMManager.instance.getPageRecord(topActivity);
                                if (pageChain != null && pageChain.firstPage() != null){
                                    String pageName = pageChain.firstPage().getPageId();
                                    if (!UtilRegistry.getCollectionUtil().isEmpty(targetPageList) && !targetPageList.contains(pageName)) {
                                        ApmLog.logInfoArgs("ocdPopUpWindow", "abandonThisWindow", "pageId", pageName, "targetPageList", targetPageList.toString());
                                    }
                                }
                            }
                        }
                        PopupWindowManager.Companion.getQueue().offerMessage(popupMessage);
                    }

                    @Override
                    public void onRespFailed (Exception e) {
                        // Any Throwable raised while building the failure log is caught and
                        // printed, so the failure callback itself does not throw.
                        try {
                            ApmLog.logInfoArgs("ocdPopUpWindow", "windowPicDownloadFailure", "homePagePopUpWindowAB", RemoteConfig.getInstance().getValue("homePagePopUpWindowAB"), "imageUrl", accessRender.getContent().getImgUrl(), "errorCode", "0", "errorMsg", "下载图片失败");
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
            }

        }  else {
            // With the switch off, the message is queued immediately without fetching an image.
            PopupWindowManager.Companion.getQueue().offerMessage(popupMessage);
        }
    }

    /**
     * 首页定位弹窗
     */
    private void showPositionPopDialog() {
        // Shows the home position popup from the content's own title, subtitle and image plus the
        // description's page id. The first button becomes the main button and the second the
        // bottom link, each carrying its buttonId field. The callback tracks under section
        // "10020": code 1000 as a close with a fixed sort name, popup type and popup name, code
        // 1003 as a main-button click with sortId 0, and code 1004 as a bottom-link click with
        // sortId 1.
        if (dialogControllerParamVo == null) {
            return;
        }
        final FragmentActivity activity = getFragmentActivity();
        if (activity == null)
            return;

        DialogControllerParamContentVo contentVo = dialogControllerParamVo.getContent();
        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();

        PositionPopDialog.DialogParams params = new PositionPopDialog.DialogParams();
        params.setImgUrl(contentVo.getImgUrl());
        params.setTitle(contentVo.getTitle());
        params.setSubTitle(contentVo.getSubTitle());
        params.setPageId(dialogControllerParamVo.getPageId());

        if (buttons != null && !buttons.isEmpty()) {
            DialogControllerParamButtonVo button1 = buttons.get(0);
            if (button1 != null) {
                params.setMainButton(new PositionPopDialog.DialogParams.ButtonVo(button1.getButtonText(), button1.getButtonType(), button1.buttonId, button1.getJumpUrl()));
            }
        }

        if (buttons != null && buttons.size() > 1) {
            DialogControllerParamButtonVo button = buttons.get(1);
            if (button != null) {
                params.setBottomLinkButton(new PositionPopDialog.DialogParams.ButtonVo(button.getButtonText(), button.getButtonType(), button.buttonId, button.getJumpUrl()));
            }
        }

        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "PositionPopDialog";
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        dialogLauncher.params = argsBuilder;
        DialogConfig config = createDialogWindowStyle();
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 0;
        dialogLauncher.config = config;
        dialogLauncher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult result) {
                switch (result.code) {
                    case 1000:
                        LegoUtils2.sendTraceWith2Params("universalWindow", "universalWindowCloseButtonClick", "type", POSITION_POP_TYPE, "pageId", dialogControllerParamVo.getPageId());
                        traceZPMCloseClick(POSITION_POP_TYPE, "10020", dialogControllerParamVo.getPageId(), "关闭", "3", "首页定位弹窗");
                        break;
                    case 1004:
                        // The buttons are read from the params built above, captured by the
                        // callback, not from result data.
                        PositionPopDialog.DialogParams.ButtonVo bottomLinkButton = params.getBottomLinkButton();
                        if (bottomLinkButton != null) {
                            LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", POSITION_POP_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", bottomLinkButton.getButtonText(), "btnClick", bottomLinkButton.getJumpUrl(),
                                    "buttonType", bottomLinkButton.getButtonType(), "buttonId", bottomLinkButton.getButtonId());
                            traceZPMDialogClick("positionPop", "首页定位弹窗", "10020", 1, bottomLinkButton.getButtonText(), dialogControllerParamVo.getPageId(),
                                    bottomLinkButton.getJumpUrl());
                        }
                        break;
                    case 1003:
                        PositionPopDialog.DialogParams.ButtonVo mainButton = params.getMainButton();
                        if (mainButton != null) {
                            LegoUtils2.sendTraceWithPairs("universalWindow", "universalWindowButtonClick", "type", POSITION_POP_TYPE, "pageId", dialogControllerParamVo.getPageId(), "btnText", mainButton.getButtonText(), "btnClick", mainButton.getJumpUrl(),
                                    "buttonType", mainButton.getButtonType(), "buttonId", mainButton.getButtonId());
                            traceZPMDialogClick("positionPop", "首页定位弹窗", "10020", 0, mainButton.getButtonText(), dialogControllerParamVo.getPageId(),
                                    mainButton.getJumpUrl());

                        }
                        break;
                }
            }

            @Override
            public void onActualShow() {
                LegoUtils2.sendTraceWith3Params("universalWindow", "universalWindowShow", "type", POSITION_POP_TYPE, "pageId", dialogControllerParamVo.getPageId(), "currentViewController", currentPageId);
                traceZpmWithDialogShow("首页定位弹窗", POSITION_POP_TYPE, dialogControllerParamVo.getPageId(), "10020");
            }
        };
        dialogLauncher.show(activity.getSupportFragmentManager());
    }

    /**
     * Shows the B2C new-media dialog with background, titles, goods list, content background and
     * the first button. canceledOnTouch is left at its config default. Tracking bypasses the
     * shared helpers and logs through LegoTracker, plus ReachReporter status "2" for close and "3"
     * for the button. Code 0 is a goods-card click whose result.data must be a GoodsInfoVo.
     */
    private void showB2CNewMediaV2Dialog() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null)
            return;

        B2CNewMediaDialogV2.DialogParams params = new B2CNewMediaDialogV2.DialogParams();
        params.setBackgroundUrl(dialogControllerParamVo.getBackgroundUrl());
        params.setTitle(dialogControllerParamVo.getTitle());
        params.setSubTitle(dialogControllerParamVo.getSubTitle());

        DialogControllerParamContentVo contentVo = dialogControllerParamVo.getContent();
        if (contentVo != null) {
            params.setGoodsInfoList(contentVo.getModelItems());
            params.setContentBgImg(contentVo.getContentBgImg());
        }

        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        // If the first list element is null, an empty ButtonVo is still set, so the params always
        // carry button info when the list is non-empty.
        if (!UtilExport.ARRAY.isEmpty(buttons)) {
            DialogControllerParamButtonVo buttonVo = buttons.get(0);
            B2CNewMediaDialogV2.DialogParams.ButtonVo buttonVo1 = new B2CNewMediaDialogV2.DialogParams.ButtonVo();
            if (buttonVo != null) {
                buttonVo1.setButtonType(buttonVo.getButtonType());
                buttonVo1.setButtonText(buttonVo.getButtonText());
                buttonVo1.setJumpUrl(buttonVo.getJumpUrl());
                buttonVo1.setBtnImg(buttonVo.getBtnImg());
            }
            params.setButtonInfo(buttonVo1);
        }

        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "b2cNewMediaDialogV2";
        DialogConfig config = createDialogWindowStyle();
        config.showMask = false;
        config.type = 0;
        dialogLauncher.config = config;

        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        dialogLauncher.params = argsBuilder;
        dialogLauncher.callback = new DialogCallback<B2CNewMediaDialogV2.DialogParams>() {
            @Override
            public void callback(DialogResult result) {
                super.callback(result);
                switch (result.code) {
                    case 1000: {
                        Map<String, String> map = StringUtils2.newLinkedMapOne("sectionId", "741");
                        StringUtils2.putIntAndString(1, map, "sortId", "sortName", "点击弹窗右上角关闭");
                        LegoTracker.INSTANCE.log("zpmclick", "G1001", map);
                        if (dialogControllerParamVo != null) {
                            ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", dialogControllerParamVo.getOcdPackage(), "2", null, dialogControllerParamVo.getCallbackParam());
                        }
                        break;
                    }
                    case 1004: {
                        Map<String, String> map = StringUtils2.newLinkedMapOne("sectionId", "741");
                        StringUtils2.putIntAndString(1, map, "sortId", "sortName", "B2C新媒弹窗按钮");
                        LegoTracker.INSTANCE.log("zpmclick", "G1001", map);
                        if (dialogControllerParamVo != null) {
                            ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", dialogControllerParamVo.getOcdPackage(), "3", null, dialogControllerParamVo.getCallbackParam());
                        }
                        break;
                    }
                    case 0: {
                        B2CNewMediaDialogV2.DialogParams.GoodsInfoVo currGoods = null;
                        if (result.data instanceof B2CNewMediaDialogV2.DialogParams.GoodsInfoVo) {
                            currGoods = (B2CNewMediaDialogV2.DialogParams.GoodsInfoVo) result.data;
                        }
                        if (currGoods != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("goodsList", currGoods.getInfoId());
                            map.put("sortIdlist", currGoods.getSortId());
                            // The LinkedHashMap puts sectionId first, then sortId "4" and
                            // sortName, then the card's goods and sort ids, in insertion order.
                            Map<String, String> map1 = new LinkedHashMap<>();
                            map1.put("sectionId", "741");
                            map1.put("sortId", String.valueOf(4));
                            map1.put("sortName", "B2C新媒弹窗商卡");
                            map1.putAll(map);
                            LegoTracker.INSTANCE.log("zpmclick", "G1001", map1);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onActualShow() {
                super.onActualShow();
                Map<String, String> map = StringUtils2.newHashMapTwoPairs("sortId", "1", "sortName", "B2C新媒商卡弹窗");
                Map<String, String> map1 = new LinkedHashMap<>();
                map1.put("sectionId", "741");
                map1.putAll(map);
                LegoTracker.INSTANCE.log("Areaexposure", "G1001", map1);

                // Exposure adds comma-joined lists built from the goods. Three cards with ids a, b
                // and c and sort ids 1, 2 and 3 give goodsList "a,b,c", sortIdlist "1,2,3" and
                // indexList "0,1,2". A null id contributes an empty segment, and null cards are
                // skipped.
                if (params != null) {
                    List<B2CNewMediaDialogV2.DialogParams.GoodsInfoVo> goodsInfoList = params.getGoodsInfoList();
                    if (goodsInfoList != null && !goodsInfoList.isEmpty()) {
                        StringBuilder infoIdBuilder = new StringBuilder();
                        StringBuilder sortIdBuilder = new StringBuilder();
                        StringBuilder indexBuilder = new StringBuilder();
                        for (int i = 0; i < goodsInfoList.size(); i++) {
                            B2CNewMediaDialogV2.DialogParams.GoodsInfoVo goodsInfoVo = goodsInfoList.get(i);
                            if (goodsInfoVo != null) {
                                if (i > 0) {
                                    infoIdBuilder.append(",");
                                    sortIdBuilder.append(",");
                                    indexBuilder.append(",");
                                }
                                infoIdBuilder.append(goodsInfoVo.getInfoId() != null ? goodsInfoVo.getInfoId() : "");
                                sortIdBuilder.append(goodsInfoVo.getSortId() != null ? goodsInfoVo.getSortId() : "");
                                indexBuilder.append(i);
                            }
                        }

                        String goodsList = infoIdBuilder.toString();
                        String sortIdList = sortIdBuilder.toString();
                        String indexList = indexBuilder.toString();

                        Map<String, String> map7 = StringUtils2.newHashMapTwoPairs("goodsList", goodsList, "sortIdlist", sortIdList);
                        map7.put("indexList", indexList);
                        map7.put("sortId", "4");
                        map7.put("sortName", "B2C新媒弹窗商卡");
                        Map<String, String> map2 = new LinkedHashMap<>();
                        map2.put("sectionId", "741");
                        map2.putAll(map7);
                        LegoTracker.INSTANCE.log("Areaexposure", "G1001", map2);
                    }
                }

                // Exposure also reports reach status with an empty group, as
                // traceZpmWithDialogShow does for the other types.
                if (dialogControllerParamVo != null) {
                    ReachReporter.INSTANCE.reportVoStatusEmptyGroup("G1001", dialogControllerParamVo.getOcdPackage(), dialogControllerParamVo.getCallbackParam());
                }
            }
        };

        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Shows the B2C rank dialog with background, titles, rank items and the first button. Tracking
     * matches the V2 goods dialog in structure: code 1000 with sortId 1, code 1004 with sortId 0,
     * and code 0 for a rank-card click. On code 0 the clicked rank's index arrives as a string in
     * result.message.
     */
    private void showB2CNewMediaRankDialog() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity == null)
            return;

        B2CNewMediaRankDialog.DialogParams params = new B2CNewMediaRankDialog.DialogParams();
        params.setBackgroundUrl(dialogControllerParamVo.getBackgroundUrl());
        params.setTitle(dialogControllerParamVo.getTitle());
        params.setSubTitle(dialogControllerParamVo.getSubTitle());

        DialogControllerParamContentVo contentVo = dialogControllerParamVo.getContent();
        if (contentVo != null) {
            params.setRankItems(contentVo.getRankItems());
        }

        List<DialogControllerParamButtonVo> buttons = dialogControllerParamVo.getButtons();
        if (!UtilExport.ARRAY.isEmpty(buttons)) {
            DialogControllerParamButtonVo buttonVo = buttons.get(0);
            B2CNewMediaRankDialog.DialogParams.ButtonVo buttonVo1 = new B2CNewMediaRankDialog.DialogParams.ButtonVo();
            if (buttonVo != null) {
                buttonVo1.setButtonType(buttonVo.getButtonType());
                buttonVo1.setButtonText(buttonVo.getButtonText());
                buttonVo1.setJumpUrl(buttonVo.getJumpUrl());
                buttonVo1.setBtnImg(buttonVo.getBtnImg());
            }
            params.setButtonInfo(buttonVo1);
        }

        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "b2cNewMediaRank";
        DialogConfig config = createDialogWindowStyle();
        config.showMask = false;
        config.type = 0;
        dialogLauncher.config = config;

        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.data = params;
        dialogLauncher.params = argsBuilder;
        dialogLauncher.callback = new DialogCallback<B2CNewMediaRankDialog.DialogParams>() {
            @Override
            public void callback(DialogResult result) {
                super.callback(result);
                switch (result.code) {
                    case 1000: {
                        Map<String, String> map = StringUtils2.newLinkedMapOne("sectionId", "741");
                        StringUtils2.putIntAndString(1, map, "sortId", "sortName", "B2C新媒榜单弹窗卡片关闭");
                        LegoTracker.INSTANCE.log("zpmclick", "G1001", map);
                        if (dialogControllerParamVo != null) {
                            ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", dialogControllerParamVo.getOcdPackage(), "2", null, dialogControllerParamVo.getCallbackParam());
                        }
                        break;
                    }
                    case 1004: {
                        Map<String, String> map = StringUtils2.newLinkedMapOne("sectionId", "741");
                        StringUtils2.putIntAndString(0, map, "sortId", "sortName", "B2C新媒榜单弹窗");
                        LegoTracker.INSTANCE.log("zpmclick", "G1001", map);
                        if (dialogControllerParamVo != null) {
                            ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", dialogControllerParamVo.getOcdPackage(), "3", null, dialogControllerParamVo.getCallbackParam());
                        }
                        break;
                    }
                    case 0: {
                        String resultSortId = result.message;
                        // An empty message skips tracking. Otherwise the message is parsed as an
                        // index, and a value below the rank list size adds that rank's name. For
                        // example "2" with five items adds getRankItems().get(2).getRankName().
                        if (!UtilExport.STRING.isNullOrEmpty(resultSortId, false)) {
                            Map<String, String> map6 = StringUtils2.newHashMapOne("sortIdlist", resultSortId);
                            if (contentVo != null && !UtilExport.ARRAY.isEmpty(contentVo.getRankItems())
                                    && UtilExport.PARSE.parseInt(resultSortId) < contentVo.getRankItems().size()) {
                                B2CNewMediaRankDialog.DialogParams.RankItemVo currRank = contentVo.getRankItems().get(UtilExport.PARSE.parseInt(resultSortId));
                                if (currRank != null) {
                                    map6.put("sortNameList", currRank.getRankName());
                                }
                            }
                            // The speech-craft and range-price fields are added only when the
                            // content has a post id map.
                            if (contentVo != null && contentVo.getPostIdMap() != null) {
                                map6.put("secondSpeechcraft", contentVo.getPostIdMap() != null ? contentVo.getPostIdMap().getSecondSpeechcraft() : "");
                                map6.put("isPrice", contentVo.getPostIdMap() != null ? contentVo.getPostIdMap().getHasRangePrice() : "");
                            }
                            Map<String, String> map = StringUtils2.newLinkedMapOne("sectionId", "741");
                            map.put("sortId", String.valueOf(0));
                            map.put("sortName", "B2C新媒榜单弹窗卡片");
                            map.putAll(map6);
                            LegoTracker.INSTANCE.log("zpmclick", "G1001", map);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onActualShow() {
                super.onActualShow();
                HashMap<String, String> map = StringUtils2.newHashMapOne("sortName", "B2C新媒榜单弹窗");
                Map<String, String> map6 = new LinkedHashMap<>();
                map6.put("sectionId", "741");
                map6.putAll(map);
                LegoTracker.INSTANCE.log("Areaexposure", "G1001", map6);

                if (params != null) {
                    // Exposure reports the indexes of non-null ranks as sortIdlist and their names
                    // as sortNameList. Three ranks A, B and C give "0,1,2" and "A,B,C".
                    List<B2CNewMediaRankDialog.DialogParams.RankItemVo> rankItemList = params.getRankItems();
                    if (rankItemList != null && !rankItemList.isEmpty()) {
                        StringBuilder sortIdBuilder = new StringBuilder();
                        StringBuilder sortNameBuilder = new StringBuilder();
                        for (int i = 0; i < rankItemList.size(); i++) {
                            B2CNewMediaRankDialog.DialogParams.RankItemVo rankItemVo = rankItemList.get(i);
                            if (rankItemVo != null) {
                                if (i > 0) {
                                    sortIdBuilder.append(",");
                                    sortNameBuilder.append(",");
                                }
                                sortIdBuilder.append(i);
                                sortNameBuilder.append(rankItemVo.getRankName());
                            }
                        }

                        String sortIdList = sortIdBuilder.toString();
                        String sortNamelist = sortNameBuilder.toString();

                        Map<String, String> map1 = StringUtils2.newHashMapTwoPairs("sortIdlist", sortIdList, "sortName", "B2C新媒榜单弹窗卡片");
                        map1.put("sortNameList", sortNamelist);

                        if (contentVo != null && contentVo.getPostIdMap() != null) {
                            map1.put("secondSpeechcraft", contentVo.getPostIdMap() != null ? contentVo.getPostIdMap().getSecondSpeechcraft() : "");
                            map1.put("isPrice", contentVo.getPostIdMap() != null ? contentVo.getPostIdMap().getHasRangePrice() : "");
                        }

                        Map<String, String> map2 = new LinkedHashMap<>();
                        map2.put("sectionId", "741");
                        map2.putAll(map1);
                        LegoTracker.INSTANCE.log("Areaexposure", "G1001", map2);
                    }
                }

                if (dialogControllerParamVo != null) {
                    ReachReporter.INSTANCE.reportVoStatusEmptyGroup("G1001", dialogControllerParamVo.getOcdPackage(), dialogControllerParamVo.getCallbackParam());
                }
            }
        };

        dialogLauncher.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Delegates with no sort name, popup type or popup name, so the close event falls back to the
     * description's sortName and carries null popuptype and popupname.
     */
    private void traceZPMCloseClick(String type, String sectionId, String pageId) {
        traceZPMCloseClick(type, sectionId, pageId, null, null, null);
    }

    /** The popWinId of popupWindow's resource metric, or "" when there is no window or metric. */
    private String getPopWinIdOrEmpty() {
        return popupWindow != null && popupWindow.getResourceMetric() != null ? popupWindow.getResourceMetric().getPopWinId() : "";
    }

    /**
     * Builds the close event map, sends it to the page-level ZPM close tracker with sortId 0 and
     * to the legacy G1001 tracker, then reports reach status "2". It reads the description
     * directly, so it needs a non-null dialogControllerParamVo.
     */
    private void traceZPMCloseClick(String type, String sectionId, String pageId, String sorName, String popupType, String popupName) {
        Map<String, String> map = StringUtils2.newHashMapTwoPairs(
                "popuptype", popupType,
                "popupname", popupName
        );
        map.put("type", type);
        map.put("pageId", pageId);
        map.put("postid", dialogControllerParamVo.getPostId());
        // A null or empty sort name argument falls back to the description's own sortName.
        if (sorName == null || sorName.isEmpty()) {
            map.put("sortName", dialogControllerParamVo.getSortName());
        } else {
            map.put("sortName", sorName);
        }
        map.put("groupName", dialogControllerParamVo.getGroupName());
        map.put("action", CLOSE);
        map.put("popWinId", getPopWinIdOrEmpty());

        ZpmTracker.INSTANCE.trackCloseFromPage(getHomePageFragment(), sectionId, 0, map);
        ZpmTracker.INSTANCE.trackLegacySortedClick("G1001", sectionId, 0, map);
        ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", dialogControllerParamVo.getOcdPackage(), "2", null, dialogControllerParamVo.getCallbackParam());
    }

    /**
     * Fixes the popup name and section 742 used by the bottom-style dialogs.
     */
    private void traceZPMDialogClickBottom(String type, int sortId, String sortName, String pageId, String jumpUrl) {
        traceZPMDialogClick(type, "底部通用弹窗", "742", sortId, sortName, pageId, jumpUrl);
    }

    /**
     * Fixes the popup name and section 741 used by the centre-style dialogs.
     */
    private void traceZPMDialogClickCenter(String type, int sortId, String sortName, String pageId, String jumpUrl) {
        traceZPMDialogClick(type, "中央通用弹窗", "741", sortId, sortName, pageId, jumpUrl);
    }

    /**
     * Builds a click event with action "jump", the popWinId, cache flag and remote AB value. It
     * sends the event to the page-level and legacy trackers under the given section, then reports
     * reach status "3". The jump URL key is added only when the URL is non-empty.
     */
    private void traceZPMDialogClick(String type, String popupName, String sectionId, int sortId, String sortName, String pageId, String jumpUrl) {
        Map<String, String> map = StringUtils2.newHashMapTwoPairs("type", type, "pageId", pageId);
        map.put("postid", dialogControllerParamVo.getPostId());
        map.put("groupName", dialogControllerParamVo.getGroupName());
        map.put("sortName", sortName);
        map.put("action", JUMP);
        map.put("popWinId", getPopWinIdOrEmpty());
        map.put("isCache", dialogControllerParamVo.getIsCache());
        map.put("backHomeRequestPopupWinAB", RemoteConfig.getInstance().getValue("backHomeRequestPopupWin"));

        if (!TextUtils.isEmpty(jumpUrl)) {
            map.put("jumpUrl", jumpUrl);
        }
        ZpmTracker.INSTANCE.trackPopupClick(getHomePageFragment(), popupName, "3", sortId,
                sortName, map, sectionId);
        ZpmTracker.INSTANCE.trackLegacySortedClick("G1001", sectionId, sortId, map);
        ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", dialogControllerParamVo.getOcdPackage(), "3", null, dialogControllerParamVo.getCallbackParam());
    }

    /**
     * Like traceZPMDialogClick, but pageId comes from the description and the action is written as
     * "Jump". Its sectionId argument goes into trackPopupClick's third position while "741" is
     * fixed as the section, and the sort name sent to trackPopupClick is the description's own
     * sortName.
     */
    private void traceZpmDialogClick(String type, String popupName, String sectionId, int sortId,
                                     String sortName, String jumpUrl) {
        Map<String, String> map = StringUtils2.newHashMapOne("type", type);
        map.put("pageId", dialogControllerParamVo.getPageId());
        map.put("postid", dialogControllerParamVo.getPostId());
        map.put("groupName", dialogControllerParamVo.getGroupName());
        map.put("action", "Jump");
        map.put("popWinId", getPopWinIdOrEmpty());
        map.put("isCache", dialogControllerParamVo.getIsCache());
        map.put("backHomeRequestPopupWinAB", RemoteConfig.getInstance().getValue("backHomeRequestPopupWin"));

        if (!UtilExport.STRING.isEmpty(jumpUrl)) {
            map.put("jumpUrl", jumpUrl);
        }
        ZpmTracker.INSTANCE.trackPopupClick(getHomePageFragment(), popupName, sectionId, sortId,
                dialogControllerParamVo.getSortName(), map, "741");
        ZpmTracker.INSTANCE.trackLegacySortedClick("G1001", "741", sortId, map);
        ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", dialogControllerParamVo.getOcdPackage(), "3", null, dialogControllerParamVo.getCallbackParam());
    }

    /**
     * Same as traceZpmDialogClick except that the sortName argument is written into the map and
     * passed to trackPopupClick, so the button label appears as the sort name.
     */
    private void traceZpmDialogClickUserSortName(String type, String popupName, String sectionId, int sortId,
                                                 String sortName, String jumpUrl) {
        Map<String, String> map = StringUtils2.newHashMapOne("type", type);
        map.put("pageId", dialogControllerParamVo.getPageId());
        map.put("postid", dialogControllerParamVo.getPostId());
        map.put("groupName", dialogControllerParamVo.getGroupName());
        map.put("action", "Jump");
        map.put("sortName", sortName);
        map.put("popWinId", getPopWinIdOrEmpty());
        map.put("isCache", dialogControllerParamVo.getIsCache());
        map.put("backHomeRequestPopupWinAB", RemoteConfig.getInstance().getValue("backHomeRequestPopupWin"));

        if (!UtilExport.STRING.isEmpty(jumpUrl)) {
            map.put("jumpUrl", jumpUrl);
        }
        ZpmTracker.INSTANCE.trackPopupClick(getHomePageFragment(), popupName, sectionId, sortId, sortName, map, "741");
        ZpmTracker.INSTANCE.trackLegacySortedClick("G1001", "741", sortId, map);
        ReachReporter.INSTANCE.reportVoStatusWithoutGroup("G1001", dialogControllerParamVo.getOcdPackage(), "3", null, dialogControllerParamVo.getCallbackParam());

    }

    /**
     * Sends exposure tracking for a shown dialog and reports reach status with an empty group. An
     * empty popup name defaults to "通用弹窗".
     */
    private void traceZpmWithDialogShow(String popupName, String type, String pageId, String sectionID) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(popupName)) {
            popupName = "通用弹窗";
        }
        map.put("type", type);
        map.put("pageId", pageId);
        map.put("postid", dialogControllerParamVo.getPostId());
        map.put("sortName", dialogControllerParamVo.getSortName());
        map.put("groupName", dialogControllerParamVo.getGroupName());
        map.put("popWinId", getPopWinIdOrEmpty());
        map.put("isCache", dialogControllerParamVo.getIsCache());
        map.put("backHomeRequestPopupWinAB", RemoteConfig.getInstance().getValue("backHomeRequestPopupWin"));
        // When the metric carries a receive time, the map gets the elapsed milliseconds from
        // receipt to show; a receive time of 1000 shown at 1450 gives "450". A non-numeric time
        // makes Long.parseLong throw.
        if (popupWindow != null && popupWindow.getResourceMetric() != null && popupWindow.getResourceMetric().getReceivePopWinTime() != null) {
            map.put("popWinReceiveToShowCostTime", String.valueOf(System.currentTimeMillis() - Long.parseLong(popupWindow.getResourceMetric().getReceivePopWinTime())));
        }


        ZpmTracker.INSTANCE.trackPopupShow(getHomePageFragment(), popupName, "3", map, sectionID);
        ZpmTracker.INSTANCE.trackLegacyExposure("G1001", sectionID, map);
        ReachReporter.INSTANCE.reportVoStatusEmptyGroup("G1001", dialogControllerParamVo.getOcdPackage(), dialogControllerParamVo.getCallbackParam());
    }

    /**
     * Resolves the page fragment passed to ZPM tracking. Only when mContext is a MainActivity does
     * it look for the first MainInterfaceFragment among its support fragments and return that
     * fragment's current fragment. Otherwise the trackers receive null.
     */
    @Nullable
    private Fragment getHomePageFragment() {
        if (mContext instanceof MainActivity) {
            List<Fragment> fragments = ((MainActivity) mContext).getSupportFragmentManager().getFragments();
            MainInterfaceFragment mainFragment = null;
            for (Fragment fragment : fragments) {
                if (fragment instanceof MainInterfaceFragment) {
                    mainFragment = (MainInterfaceFragment) fragment;
                    break;
                }
            }
            if (mainFragment != null) {
                return mainFragment.getCurrentFragment();
            }
        }
        return null;
    }

    /**
     * Returns the top activity only if it is a FragmentActivity that is not finishing, and null
     * otherwise. As a side effect currentPageId is set to the activity's toString() before the
     * type check, so even a non-FragmentActivity top activity updates it.
     */
    private FragmentActivity getFragmentActivity() {
        Activity activity = UtilExport.APP.getTopActivity();
        if (activity == null) {
            return null;
        }
        currentPageId = activity.toString();
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity.isFinishing()) {
            return null;
        }
        return fragmentActivity;

    }

    /**
     * Returns the display's height-to-width pixel ratio from the application's display metrics;
     * 1080x2400 gives 2.222. The image dialogs use it as the upper bound for their height-to-width
     * ratio, and a zero width returns 1 to avoid dividing by zero.
     */
    public float getPhoneScreenHeightWidthRadio() {
        DisplayMetrics dm = UtilExport.APP.getApplicationContext().getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        int widthPixels = dm.widthPixels;
        if (widthPixels == 0) {
            return 1;
        }
        return (float) heightPixels * 1f / (float) widthPixels;
    }
}
