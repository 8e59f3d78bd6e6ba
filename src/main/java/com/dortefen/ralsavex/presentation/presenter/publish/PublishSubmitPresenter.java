/*
 * Drives the submit step of a goods publish form: it validates the observed form data, waits out a
 * running image upload behind a polling progress dialog, sends the user to login when needed, runs
 * a words check, then posts an add or an update request. Control runs clickSubmit → checkGoodsInfo
 * → checkCaption → words-check reply → publishGoods → addInfo or updateInfo. The module's replies
 * come back through eventCallBackMainThread. On success it posts publish events, deletes drafts,
 * finishes the activity and, 200 ms later, shows a success page chosen by the response's pop type.
 * On failure it maps the result code to a verification menu or a trace. The activity is held
 * weakly, and most steps stop quietly when it is gone.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dortefen.ralsavex.ABTestConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.lanrotix.event.LanrotixPublishSuccessEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.event.CheckWordsEvent;
import com.dortefen.ralsavex.event.UpdateWaitSoldListEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchInfoChangedEvent;
import com.dortefen.ralsavex.event.login.callback.PublishLoginEvent;
import com.dortefen.ralsavex.event.message.CheckFollowWechatEvent;
import com.dortefen.ralsavex.event.myself.DraftDeleteEvent;
import com.dortefen.ralsavex.event.publish.AddGoodsEvent;
import com.dortefen.ralsavex.event.publish.PublishSuccessEvent;
import com.dortefen.ralsavex.event.publish.PublishToTopEvent;
import com.dortefen.ralsavex.event.publish.UpdateGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishSubmitContract;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UriUtil;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.ZhimaUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.WxOfficialAccountPopupVo;
import com.dortefen.ralsavex.vo.publish.LanrotixRedPackageVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import app.router.RouteHelper;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Watches a PublishSubmitVo through BaseObserver and also acts as an IEventCallBack. Each request
 * event it posts names this object as its callback, so the replies arrive back in
 * eventCallBackMainThread.
 */
public class PublishSubmitPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription> implements
        IEventCallBack, PublishSubmitContract.Presenter {

    private static final String TAG = "PublishSubmitPresenter";

    /**
     * Upload progress dialog, created lazily in showPercentDialog. It is set back to null when the
     * user cancels it, so the next call builds a fresh one.
     */
    private ProgressDialog dialog;

    /**
     * Set to true just before the user leaves for the Zhima flow or an external app from a
     * verification menu. onStop then clears the activity's busy state.
     */
    private boolean loadWX = false;

    /**
     * Weak, so this presenter does not keep the activity alive. Read it only through getActivity,
     * which may return null.
     */
    private WeakReference<TempBaseActivity> activityWeakReference;

    private PublishSubmitContract.View view;

    public PublishSubmitPresenter(TempBaseActivity activity, PublishSubmitContract.View view) {
        activityWeakReference = new WeakReference<>(activity);
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        if (loadWX && getActivity() != null) {
            getActivity().setOnBusy(false);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the upload polling loop so refreshRunnable no longer reschedules itself on this
        // activity's window.
        removePercentDialogRunnable();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    /**
     * Routes each reply by type to its handler: words check, update, add and the follow check. A
     * type not listed here is ignored.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof CheckWordsEvent) {
            dealCheckWordEvent((CheckWordsEvent) event);
        }
        if (event instanceof UpdateGoodsEvent) {
            dealUpdateGoodEvent((UpdateGoodsEvent) event);
        }
        if (event instanceof AddGoodsEvent) {
            dealAddGoodEvent((AddGoodsEvent) event);
        }

        if (event instanceof CheckFollowWechatEvent) {
            dealCheckFollowWechatEvent((CheckFollowWechatEvent) event);
        }
    }

    private TempBaseActivity getActivity() {
        // Returns null when the reference was never set or the activity has been collected.
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    @Override
    protected boolean needRefresh(PsActionDescription description) {
        // Returns false for every description.
        return false;
    }

    @Override
    protected void onVoUpdated(PsActionDescription description) {
        // Uses the submit label from the static config when one is present and non-empty;
        // otherwise it uses the bundled string resource.
        StaticConfigDataUtils staticConfigDataUtils = StaticConfigDataUtils.getInstance();
        if (staticConfigDataUtils != null && staticConfigDataUtils.getStaticConfigVo() != null && !TextUtils.isEmpty(staticConfigDataUtils.getStaticConfigVo().getPublishSubmitAction())) {
            view.setSubmitText2View(staticConfigDataUtils.getStaticConfigVo().getPublishSubmitAction());
        } else {
            view.setSubmitText2View(AppUtils.getString(R.string.publish_submit_text));
        }
        // A last-check time of Long.MAX_VALUE skips the follow check. Otherwise the reply later
        // sets showNoFollowWechatPopup through dealCheckFollowWechatEvent.
        if (getActivity() != null && Long.MAX_VALUE != CheckFollowWechatEvent.getLastCheckTime()) {
            CheckFollowWechatEvent event = new CheckFollowWechatEvent();
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    @Override
    public void clickSubmit() {
        // Runs first on every submit, including the re-entries from refreshRunnable and from the
        // partial-failure menu.
        PublishUtil.obtainMedia2GoodsVo(getObservableVo());
        if (checkGoodsInfo()) {
            if (!PublishUtil.isLogin()) {
                // When the user is not logged in, this stores a PublishLoginEvent as the login
                // callback and opens login. The caption check and the publish do not run on this
                // call.
                LoginUtil.baseCallBack = new PublishLoginEvent();
                LoginActivity.JumpToLoginActivity(getActivity(), 15, 1);
            } else {
                checkCaption();
            }
        }
    }

    // 检查发布的各项信息
    private boolean checkGoodsInfo() {
        // Checks run in this order, and the first failure ends the chain: images, title,
        // description, location, category, basic params, price, group section, video. The failure
        // trace code differs per check. The description, group-section and video failures record
        // no trace code.
        boolean result = false;
        if (getObservableVo() == null || getObservableVo().getGoodsVo() == null) {
            return result;
        }

        // Treated as a group publish only when the group id is non-empty and is not the "-111"
        // value.
        boolean isFromGroup = !StringUtils.isEmpty(getObservableVo().getGroupId()) &&
                !"-111".equals(getObservableVo().getGroupId());

        if (!checkImage(getObservableVo().isUploadImage(), getObservableVo().getGoodsVo().getPics(), getObservableVo().getFailPaths())) {
            scrollTopEvent();
            // Traces code 10 when an upload is still running, and code 1 when pictures are missing
            // or failed.
            PublishUtil.initLegoPublishFail(getObservableVo().isUploadImage() ? 10 : 1);
        } else if (!checkRegularWords(getObservableVo().getTitle(), 1)) {
            // An empty title traces code 2. A whitespace-only title or one with emoji traces code
            // 10.
            PublishUtil.initLegoPublishFail(StringUtils.isEmpty(getObservableVo().getTitle()) ? 2 : 10);
        } else if (!checkRegularWords(getObservableVo().getDesc(), 2)) {
        } else if (!PublishUtil.checkLocation(getObservableVo().getCityName(), getObservableVo().getAreaId())) {
            PublishUtil.initLegoPublishFail(5);
        } else if (!PublishUtil.checkClassify(getObservableVo().getTitle(), getObservableVo().getCateId(),
                getObservableVo().getCateName(), getObservableVo().getRecommendCateId())) {
            PublishUtil.initLegoPublishFail(9);
        } else if (!PublishUtil.checkBasicParam(getObservableVo().getParamInfos(), getObservableVo().getPropertyName())) {
            PublishUtil.initLegoPublishFail(4);
        } else if (!PublishUtil.checkPrice(getObservableVo().getNowPrice())) {
            PublishUtil.initLegoPublishFail(3);
        } else if (isFromGroup && StringUtils.isEmpty(getObservableVo().getGroupSectionId())) { // 来自圈子发布
            // Publishing into a group requires a section id; without one, submit stops here with a
            // tip.
            Crouton.makeText(getActivity(), AppUtils.getString(R.string.no_group_sectionid_tip), Style.ALERT).show();
        } else if (!checkVideo(getObservableVo().getVideoVo())) {
        } else {
            result = true;
        }

        return result;
    }

    /**
     * @param isUpload      是否仍在上传图片，true 时显示上传进度
     * @param picStr        已上传的图片
     * @param failurePicArr 上传失败的本地路径
     */
    private boolean checkImage(boolean isUpload, String picStr, ArrayList<String> failurePicArr) {
        // An upload in progress opens the polling dialog and fails this check; refreshRunnable
        // resubmits once the upload ends. With failed paths and no uploaded pictures, only
        // re-upload is offered. With failed paths and some uploaded pictures, a direct submit is
        // offered as well.
        boolean result = false;
        if (isUpload) {
            showPercentDialog();
            // 存在上传失败的本地路径
        } else if (failurePicArr != null && failurePicArr.size() > 0) {
            if (StringUtils.isNullOrEmpty(picStr)) {
                showAllFailPath(failurePicArr);
            } else {
                showPartFailPath(failurePicArr);
            }
        } else if (StringUtils.isNullOrEmpty(picStr)) {
            Crouton.makeText(AppUtils.context.getString(R.string.need_pic_tip), Style.ALERT).show();
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Builds the dialog once and reuses it. Removing the runnable before posting it again keeps a
     * single polling loop, even when this is called repeatedly, for example after a re-upload from
     * the fail menu.
     */
    public void showPercentDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity(), new ProgressDialog.ProgressDialogCompleteListener() {

                @Override
                public void onCancel() {
                    // Cancel dismisses the dialog, stops polling and drops the instance.
                    if (dialog != null) {
                        dialog.dismiss();
                        removePercentDialogRunnable();
                        dialog = null;
                    }
                }

                @Override
                public void complete() {

                }
            });
        }
        removePercentDialogRunnable();
        postPercentDialogRunnable();
        dialog.show();
    }

    private void postPercentDialogRunnable() {
        // Posts only when the activity, its window, its decor view and the observed VO all exist.
        // Otherwise the dialog shows but nothing updates or resubmits it.
        if (getActivity() != null && getObservableVo() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
            getActivity().getWindow().getDecorView().post(refreshRunnable);
        }
    }

    private void removePercentDialogRunnable() {
        if (getActivity() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
            getActivity().getWindow().getDecorView().removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Polls upload progress on the decor view. When the image upload has finished and the dialog
     * is showing, it calls clickSubmit to resume the submit, then dismisses the dialog on a later
     * main-loop turn if the activity is not finishing. Otherwise it pushes the current percent
     * into the dialog and reposts itself after 250 ms. It stops when it resubmits, when the dialog
     * or VO is null, or when its callbacks are removed.
     */
    private Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            if (dialog != null && getObservableVo() != null) {
                if (!getObservableVo().isUploadImage() && dialog.isShowing()) {
                    clickSubmit();
                    // The dismiss is queued on the main looper, so it runs after clickSubmit has
                    // gone through its checks.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    // Only the third argument carries the live percent; the other arguments are
                    // constants.
                    dialog.setState(1f, 0, getObservableVo().getPercent(), 0);
                    if (getActivity() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
                        getActivity().getWindow().getDecorView().postDelayed(this, 250);
                    }

                }
            }
        }
    };

    // 展示上传图片的所有失败路径
    private void showAllFailPath(ArrayList<String> failurePicArr) {
        if (getActivity() != null) {
            // Every picture failed, so the menu offers only re-upload. Position 0 marks the upload
            // pending, resets the percent to 0 and reopens the progress dialog.
            MenuFactory.showUploadFailDialog(getActivity().getSupportFragmentManager(), failurePicArr, new String[]{AppUtils.getString(R.string.upload_again)}, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    switch (entity.getPosition()) {
                        case 0:// 重新上传
                            if (getObservableVo() != null) {
                                getObservableVo().setPendingUpload(true);
                                getObservableVo().setPercent(0.0F);
                                showPercentDialog();
                            }
                            break;
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int position) {

                }
            });
        }
    }

    // 展示上传图片的部分失败路径
    private void showPartFailPath(ArrayList<String> failurePicArr) {
        if (getActivity() != null) {
            // Some pictures did upload. Position 0 re-uploads as in showAllFailPath. Position 1
            // clears the failed paths and calls clickSubmit again, which then passes checkImage as
            // long as uploaded pictures remain and no upload is running.
            MenuFactory.showUploadFailDialog(getActivity().getSupportFragmentManager(), failurePicArr, new String[]{AppUtils.getString(R.string.upload_again), AppUtils.getString(R.string.commit)}, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    switch (entity.getPosition()) {
                        case 0:// 重新上传
                            if (getObservableVo() != null) {
                                getObservableVo().setPendingUpload(true);
                                getObservableVo().setPercent(0.0F);
                                showPercentDialog();
                            }
                            break;
                        case 1:// 直接提交
                            if (getObservableVo() != null) {
                                getObservableVo().clearUploadFailPaths();
                                clickSubmit();
                            }
                            break;
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int position) {

                }
            });
        }
    }

    // 检测标题是否为空及标题、描述是否含 emoji，true 正常
    private boolean checkRegularWords(String words, int type) {
        // Returns false with no prompt when the activity is gone. Otherwise it closes the soft
        // keyboard on the focused view before checking.
        if (getActivity() == null) {
            return false;
        } else if (getActivity().getCurrentFocus() != null) {
            KeyBoardUtil.closeKeyboard(getActivity().getCurrentFocus());
        }

        // Type 1 is the title. It fails when empty or when it trims to nothing; for example, "   "
        // is non-empty but trims to "". Type 2, the description, may be empty. Both types fail on
        // emoji. Words of any other type always pass.
        if (TextUtils.isEmpty(words) && type == 1) {
            Crouton.makeText(getActivity(), AppUtils.getString(R.string.no_name_tip), Style.ALERT).show();
            return false;
        } else if (!TextUtils.isEmpty(words) && TextUtils.isEmpty(words.trim()) && type == 1) {
            Crouton.makeText(getActivity(), AppUtils.getString(R.string.no_name_tip), Style.ALERT).show();
            return false;
        } else {
            //检测emoji表情，如果是表情，直接返回
            if (!TextUtils.isEmpty(words) && StringUtils.checkEmoji(words)) {
                if (type == 1) {
                    Crouton.makeText(AppUtils.getString(R.string.name_no_suport_emoji_tip), Style.ALERT).show();
                    return false;
                } else if (type == 2) {
                    Crouton.makeText(AppUtils.getString(R.string.content_no_support_emoji_tip), Style.ALERT).show();
                    return false;
                }
            }

            return true;
        }
    }

    private boolean checkVideo(VideoVo videoVo) {
        // Only a video with a local path is checked. It blocks submit while its upload has failed
        // or its percent is below 1; for example, 0.99 fails and 1.0 passes. No video, or one with
        // an empty path, passes.
        if (videoVo != null && !StringUtils.isEmpty(videoVo.getVideoLocalPath())) {
            if (!StringUtils.isEmpty(videoVo.getVideoLocalPath())
                    && (videoVo.isUploadFail() || videoVo.getPercent() < 1f)) {
                Crouton.makeText(AppUtils.context.getString(R.string.video_uploading_text), Style.ALERT).show();
                return false;
            }
        }

        return true;
    }

    private void checkCaption() {
        if (getObservableVo() == null || getActivity() == null) {
            return;
        }

        // 把标题+描述都丢进去检测
        StringBuilder sb = new StringBuilder(getObservableVo().getTitle());
        if (!StringUtils.isEmpty(getObservableVo().getDesc())) {
            sb.append(getObservableVo().getDesc());
        }

        // The activity stays busy until dealCheckWordEvent clears it.
        getActivity().setOnBusy(true, false);
        CheckWordsEvent event = new CheckWordsEvent();
        event.setWords(sb.toString());
        event.setRequestQueue(getActivity().getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * Any error message is shown first. A non-null result is cast to BannedVo. A non-empty tip
     * records the violation on the VO, scrolls to the top and traces code 6; an empty tip goes on
     * to publish. A null result publishes only when the error code is 1; any other code ends the
     * submit here.
     */
    private void dealCheckWordEvent(CheckWordsEvent event) {
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }

        if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        }

        Object data = event.getData();
        if (data != null) { // 无数据时 errCode=1 也当成功
            BannedVo bannedVo = (BannedVo) data;
            String tip = bannedVo.getTip();
            if (!TextUtils.isEmpty(tip)) {
                getObservableVo().setViolationInfo(tip, bannedVo.getWordsStr());
                scrollTopEvent();
                PublishUtil.initLegoPublishFail(6);
            } else {
                publishGoods();
            }
        } else if (event.getErrCode() == 1) {
            publishGoods();
        }
    }

    // 发布物品
    private void publishGoods() {
        // The service JSON is set only for a goods-worth item with at least one service; otherwise
        // it is reset to null, so no earlier value is sent. A non-empty infoId means an edit,
        // handled by updateInfo; an empty one means a new item, handled by addInfo.
        if (getObservableVo() != null) {
            ArrayList<PublishServiceVo> serviceVos = getObservableVo().getServiceVos();
            if (getObservableVo().isGoodWorth() && ListUtils.getSize(serviceVos) > 0) {
                getObservableVo().setServiceJSONArrayString(PublishUtil.getServiceJSONArrayString(serviceVos));
            } else {
                getObservableVo().setServiceJSONArrayString(null);
            }
            if (!StringUtils.isEmpty(getObservableVo().getInfoId())) {
                updateInfo();
            } else {
                addInfo();
            }
        }
    }

    // 修改商品
    private void updateInfo() {
        // Unlike addInfo, this has no isRequesting guard. dealUpdateGoodEvent clears the busy flag
        // when the reply arrives.
        if (getActivity() != null) {
            getActivity().setOnBusy(true, false);
            UpdateGoodsEvent event = new UpdateGoodsEvent();
            event.setGoodsVo(getObservableVo().getGoodsVo());
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    // 芝麻认证关闭后，检测认证状态再请求发布
    @Override
    public void zhimaVerifyClose() {
        // Retries the request directly, skipping checkGoodsInfo and the words check, and only when
        // the user now reports Zhima auth. Otherwise nothing happens.
        if (getObservableVo() != null) {
            Logger.d("zhimaAuth:" + UserUtil.getInstance().getUser().isZhimaAuth());
            if (UserUtil.getInstance().getUser().isZhimaAuth()) {
                if (!StringUtils.isEmpty(getObservableVo().getInfoId())) {
                    updateInfo();
                } else {
                    addInfo();
                }
            }
        }
    }

    /**
     * Blocks a second add request while one is in flight. dealAddGoodEvent resets it on every
     * reply, success or failure.
     */
    private boolean isRequesting = false;

    // 添加信息
    private void addInfo() {
        if (getActivity() != null && getObservableVo() != null && !isRequesting) {
            isRequesting = true;
            getActivity().setOnBusy(true, false);
            AddGoodsEvent event = new AddGoodsEvent();
            event.setGoodsVo(getObservableVo().getGoodsVo());
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * Set from the follow-check reply: true when its result code is 1 and its result is false. It
     * is read only on the success-URL path, 200 ms after the web view opens.
     */
    private boolean showNoFollowWechatPopup;

    private void dealAddGoodEvent(AddGoodsEvent event) {
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        isRequesting = false;

        // Codes -3, -4 and -12 get a dedicated menu from dealPublishFail, so their error message
        // is not also shown as a toast.
        if (!StringUtils.isNullOrEmpty(event.getErrMsg()) && event.getCode() != -3 && event.getCode() != -4 && event.getCode() != -12) {
            Crouton.makeText(event.getErrMsg(), Style.ALERT).show();
        }
        GoodsVo goodsVo = event.getGoodsVo();
        GoodsVo respGoodsVo = event.getRespGoodsVo();
        // Code 0 is success. Timing and chat-origin traces run first. The flow then stops if
        // either goods VO is missing or a punishment dialog was shown. Otherwise it notifies
        // success and calls FileUtil.clearDraft when publishing from a draft. It then traces
        // labels and outside-group publishes, deletes the server draft, and shows the success page
        // as type 1.
        if (event.getCode() == 0) {
            tracePublishAssumeTime();
            legoPublishFromChat();
            if (goodsVo == null || respGoodsVo == null) {
                return;
            } else if (dealUserPunish(respGoodsVo.getAlertWinInfo())) {
                return;
            }

            notifyPublishSuccess(false, respGoodsVo, goodsVo);
            if (getObservableVo() != null && getObservableVo().isFromDraft()) {
                FileUtil.clearDraft();
            }
            //发布商品标签埋点
            if (!StringUtils.isEmpty(goodsVo.getGroupSpeInfoLabel())) {
                PublishLegoTrace.trace(
                        "pageNewPublish",
                        "newPublishFinalSelectGroupLabel", "v0", goodsVo.getGroupSpeInfoLabel());
            }

            // 圈子埋点
            if (!StringUtils.isEmpty(goodsVo.getGroupId()) && !getObservableVo().isGroupShown()) {
                PublishLegoTrace.trace("pageNewPublish", "groupGoodFromOutside");
            }

            deleteGoodDraft(goodsVo);
            showSuccessPage(respGoodsVo, goodsVo, 1);
        } else {
            dealPublishFail(event.getCode(), goodsVo, respGoodsVo, "AddGoodsEvent");
        }
    }

    /**
     * Mirrors dealAddGoodEvent for edits, with three differences: isRequesting is not reset, no
     * draft is cleared or deleted, and the success page is shown as type 2.
     */
    private void dealUpdateGoodEvent(UpdateGoodsEvent event) {
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }

        if (!StringUtils.isNullOrEmpty(event.getErrMsg()) && event.getCode() != -3 && event.getCode() != -4 && event.getCode() != -12) {
            Crouton.makeText(event.getErrMsg(), Style.ALERT).show();
        }
        GoodsVo goodsVo = event.getGoodsVo();
        GoodsVo respGoodsVo = event.getRespGoodsVo();
        if (event.getCode() == 0) {
            tracePublishAssumeTime();
            legoPublishFromChat();
            if (goodsVo == null || respGoodsVo == null) {
                return;
            } else if (dealUserPunish(respGoodsVo.getAlertWinInfo())) {
                return;
            }

            notifyPublishSuccess(true, respGoodsVo, goodsVo);

            //如果是编辑发布商品的时候，发布商品标签埋点
            if (!StringUtils.isEmpty(goodsVo.getGroupSpeInfoLabel())) {
                PublishLegoTrace.trace(
                        "pageNewPublish",
                        "newPublishFinalSelectGroupLabel", "v0", goodsVo.getGroupSpeInfoLabel());
            }

            // 圈子埋点
            if (!StringUtils.isEmpty(goodsVo.getGroupId()) && !getObservableVo().isGroupShown()) {
                PublishLegoTrace.trace("pageNewPublish", "groupGoodFromOutside");
            }
            showSuccessPage(respGoodsVo, goodsVo, 2);
        } else {
            dealPublishFail(event.getCode(), goodsVo, respGoodsVo, "UpdateGoodsEvent");
        }
    }

    private void dealCheckFollowWechatEvent(CheckFollowWechatEvent event) {
        // Only result code 1 updates the flag; any other code keeps its previous value.
        switch (event.getResultCode()) {
            case 1:
                showNoFollowWechatPopup = !event.getResult();
        }
    }

    /**
     * 处理发布失败时的情况
     *
     * @param code         响应的 代码
     * @param goodsVo      商品信息
     * @param respGoodsVo  返回体中的商品信息
     * @param publishType  发布的方式 AddGoodsEvent UpdateGoodsEvent
     */
    private void dealPublishFail(int code, GoodsVo goodsVo, GoodsVo respGoodsVo, String publishType) {
        // Each code traces a failure code. Codes -3, -4 and -12 also open the matching
        // verification menu. Code -11 traces the basic-param JSON. Any other code traces the
        // category, the property and param counts, the basic-param JSON and both goods VOs. The
        // final checkFailReason trace is recorded for every code.
        if (code == -3) { // 需要实名认证
            PublishUtil.initLegoPublishFail(10);
            showRealNameVerify();
        } else if (code == -4) { // 需要芝麻认证
            PublishUtil.initLegoPublishFail(7);
            showZhimaVerify();
        } else if (code == -11) { // 商品属性必填
            PublishUtil.initLegoPublishFail(4);
            PublishLegoTrace.trace("pageNewPublish", "newPublishPropertyFail", "v0", goodsVo == null ? "" : goodsVo.getBasicParamJSONArrayString());
        } else if (code == -12) { // 微信号认证
            PublishUtil.initLegoPublishFail(8);
            showWechatVerify();
        } else { // 其他错误
            PublishUtil.initLegoPublishFail(10);
            PublishLegoTrace.trace("pageNewPublish", "publishGoodInfoOmitted",
                    "propertyOmitted：", "publishType:" + publishType + ",cateId:" +
                            getObservableVo().getCateId() + ", properties size:" +
                            ListUtils.getSize(getObservableVo().getBasicParams()) + ", paramInfo size:" +
                            ListUtils.getSize(getObservableVo().getParamInfos()) + ", basicParamJson:" +
                            getObservableVo().getBasicParamJSONArrayString() + ",goodVo:" + goodsVo +
                            ",respGoodVo:" + respGoodsVo);
        }

        PublishLegoTrace.trace("pageNewPublish", "checkFailReason", "v0", "reportFormSubmit req fail", "arg", String.valueOf(code));
    }

    // 构建发布成功后的分享信息
    private ShareInfoProxy.GoodsShareBean createShareBean(GoodsVo respGoodsVo, GoodsVo goodsVo) {
        // Returns null when either VO is missing. gid prefers the response's infoId over the
        // request's. Both prices are "0" unless the item is goods worth.
        if (respGoodsVo == null || goodsVo == null) {
            return null;
        }

        ShareInfoProxy.GoodsShareBean shareBean = new ShareInfoProxy().getGoodsShareBean();
        shareBean.gid = StringUtils.isEmpty(respGoodsVo.getInfoId()) ? goodsVo.getInfoId() : respGoodsVo.getInfoId();
        shareBean.title = goodsVo.getTitle();
        shareBean.content = goodsVo.getContent();
        shareBean.name = UserUtil.getInstance().getUser().getNickname();
        if (goodsVo.isGoodWorth()) {
            shareBean.nowPrice = goodsVo.getNowPrice();
            shareBean.oriPrice = goodsVo.getOriPrice();
        } else {
            shareBean.nowPrice = "0";
            shareBean.oriPrice = "0";
        }
        ArrayList<String> images = new ArrayList<>();
        // Takes the first "|"-separated picture, sized with the 800 argument; for example, pics
        // "a.jpg|b.jpg" uses "a.jpg". With no pictures, null is passed to the converter. The
        // user's portrait is then inserted at index 0, so images ends as [portrait, first
        // picture].
        String smallImg = ImageUtils.convertImageUrlSpecifiedSize(StringUtils.isNullOrEmpty(goodsVo.getPics()) ? null : goodsVo.getPics().split("\\|")[0], 800);
        images.add(smallImg);
        shareBean.images = images;
        shareBean.images.add(0, ImageUtils.convertHeadImage(UserUtil.getInstance().getUser().getPortrait()));

        shareBean.url = respGoodsVo.getInfoUrl();

        return shareBean;
    }

    private void popType(GoodsVo goodsVo, GoodsVo respGoodsVo, int type) {
        // Uses the top activity, because showSuccessPage may already have finished the publish
        // activity before this runs.
        BaseActivity activity = BaseActivity.getTopActivity();
        if (activity == null) {
            return;
        }

        boolean jumpLanrotixHomePage = isJumpLanrotixHomePage();
        if (type == 1) {
            // A new item takes the infoId the server assigned, so the red-package and group data
            // below carry the published id.
            goodsVo.setInfoId(respGoodsVo.getInfoId());
        } else if (type == 2) {
            goodsVo.setInfoId(goodsVo.getInfoId());
        }

        // Pop type 2 builds a red-package payload: page type 2 in edit state, 1 otherwise. When
        // isJumpLanrotixHomePage holds, the payload goes with a route jump; otherwise the same
        // data is posted as a LanrotixPublishSuccessEvent.
        if (respGoodsVo.getPopType() == 2) {
            PublishRedPackageParamsVo redPackageParamsVo = new PublishRedPackageParamsVo();
            redPackageParamsVo.setInfoID(goodsVo.getInfoId());
            redPackageParamsVo.setGroupID(goodsVo.getGroupId());
            redPackageParamsVo.setoType("1");
            // 当前是编辑态
            if (goodsVo.isEditState()) {
                redPackageParamsVo.setPageType(2);
            } else {
                redPackageParamsVo.setPageType(1);
            }

            // 跳转圈子首页，否则通知圈子发布成功
            if (jumpLanrotixHomePage) {
                LanrotixRedPackageVo redPackageVo = new LanrotixRedPackageVo();
                redPackageVo.setPopType(respGoodsVo.getPopType());
                redPackageVo.setLanrotixGoodsItemVo(LanrotixGoodsItemVo.revertVo(goodsVo));
                redPackageVo.setPublishRedPackageParamsVo((redPackageParamsVo));
                RouteHelper.newJumpRouteBus().setTradeLine("group")
                        .setPageType("home")
                        .setAction("jump")
                        .setJumpSource(1)
                        .putSerializable("lanrotixRedPackageInfo", redPackageVo)
                        .putString("groupId", goodsVo.getGroupId())
                        .putString("from", "17")
                        .navigate(activity); // 跳转圈子
                PublishLegoTrace.traceAction("jumpLanrotixFromPublish"); //埋点 从发布跳进圈子
            } else {
                LanrotixPublishSuccessEvent event = new LanrotixPublishSuccessEvent();
                event.setLanrotixGoodsItemVo(LanrotixGoodsItemVo.revertVo(goodsVo));
                event.setPublishRedPackageParamsVo(redPackageParamsVo);
                event.setPopType(respGoodsVo.getPopType());
                EventProxy.post(event);
            }

        } else if (respGoodsVo.getPopType() == 1) {
            // Pop type 1 with a success URL opens it in a web view with trace params, finishes the
            // top activity, and 200 ms later may show the follow popup. Without a URL, it shows
            // the share menu built by createShareBean. Any other pop type shows nothing.
            if (!StringUtils.isEmpty(respGoodsVo.getSuccessUrl())) {
                WebviewUtils.jumpToWebview(activity, getSuccessUrl(respGoodsVo.getSuccessUrl()), null);
                // 打开成功页后关闭当前Activity
                activity.finish();
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showNoFollowWechatPopup(showNoFollowWechatPopup);
                    }
                }, 200);
            } else {
                MenuFactory.showSharePublishSuccess(activity.getSupportFragmentManager(), activity, createShareBean(respGoodsVo, goodsVo));
            }
        }
    }

    private String getSuccessUrl(String url) {
        // Puts five trace values into a JSON object, encodes its string with PublishUtil.encode,
        // and appends the result as one legoTraceParam parameter through UriUtil.addUrlParams.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", PublishLegoTrace.getCurrentEnterType());
        jsonObject.addProperty("group", PublishLegoTrace.getCurrentPublishType());
        jsonObject.addProperty("supportVideo", ABTestConfig.getVideoAbValue());
        jsonObject.addProperty("logicPost", ABTestConfig.getLoginPostAbValue());
        jsonObject.addProperty("isLogin", PublishLegoTrace.getIsLogin());

        return UriUtil.addUrlParams(url, "legoTraceParam=" + PublishUtil.encode(jsonObject.toString()));
    }

    /**
     * 新发布且不是发布类型 100、200 时，发布成功后跳转圈子首页
     */
    private boolean isJumpLanrotixHomePage() {
        // A null observed VO also yields false.
        return getObservableVo() != null && StringUtils.isEmpty(getObservableVo().getInfoId())
                && getObservableVo().getPublishType() != 100
                && getObservableVo().getPublishType() != 200;
    }

    /**
     * 发布成功后，显示发布成功页
     */
    private void showSuccessPage(final GoodsVo respGoodsVo, final GoodsVo goodsVo, final int type) {
        if (respGoodsVo == null || goodsVo == null || getActivity() == null) {
            return;
        }

        // An allowMobile value of 1 is traced before the success page is chosen.
        if (goodsVo.getAllowMobile() == 1) {
            PublishLegoTrace.trace("pageNewPublish", "publishMobileChecked");
        }

        if (!StringUtils.isEmpty(getObservableVo().getCateCompareText())) {
            // 存在品类对比提示时埋点
            PublishLegoTrace.trace("pageNewPublish", "groupPublishedWithWarning", "infoId", StringUtils.isEmpty(respGoodsVo.getInfoId()) ? goodsVo.getInfoId() : respGoodsVo.getInfoId());
        }

        // The activity is finished here in every case except pop type 1 with a non-empty success
        // URL; in that case popType finishes the top activity after opening the web view.
        if (!(respGoodsVo.getPopType() == 1 && !StringUtils.isEmpty(respGoodsVo.getSuccessUrl()))) {
            getActivity().finish();
        }

        // 延迟200ms后弹框
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                // Reads the top activity again after the delay, since the publish page may have
                // been finished above; nothing is shown when none exists. A babyInfo of 1 first
                // shows the baby edit dialog and calls popType from its callback, whatever the
                // choice.
                BaseActivity activity = BaseActivity.getTopActivity();
                if (activity != null) {
                    PublishLegoTrace.trace("pageNewPublish", "newPublishShowSuccessPage", "infoId",
                            respGoodsVo.getInfoId(), "draftId", goodsVo.getDraftId());
                    if (respGoodsVo.getBabyInfo() == 1) {//判断是否是宝贝
                        MenuFactory.showBottomBabyEditDialog(activity.getSupportFragmentManager(), 0, null, new MenuModuleCallBack() {
                            @Override
                            public void callback(MenuCallbackEntity entity) {
                                popType(goodsVo, respGoodsVo, type);
                            }

                            @Override
                            public void callback(MenuCallbackEntity entity, int position) {
                            }
                        }, "1");
                    } else {
                        popType(goodsVo, respGoodsVo, type);
                    }
                }
            }
        }, 200);
    }

    private void legoPublishFromChat() {
        // chatType stays null when neither field is set. Any exception from the trace is caught
        // and ignored, so the success flow goes on.
        String chatType = null;
        // When both supply fields are set, "text" wins over "picture". The publish page keeps the
        // chat's supply picture as jumpPageName and its supply text as jumpPageId.
        if (!StringUtils.isEmpty(getObservableVo().getJumpPageName())) {
            chatType = "picture";
        }
        if (!StringUtils.isEmpty(getObservableVo().getJumpPageId())) {
            chatType = "text";
        }
        try {
            PublishLegoTrace.trace("pageNewPublish", "editPublishInfoFromIM", "chat type", chatType);
        } catch (Exception ex) {

        }
    }

    private void tracePublishAssumeTime() {
        // Elapsed seconds since PublishLegoTrace.getStartTime, formatted with the ".0" pattern.
        // For example, 12,340 ms gives "12.3", and 500 ms gives ".5" because the pattern has no
        // integer digit.
        PublishLegoTrace.trace("pageNewPublish", "PUBLISHTIME", "v0",
                new DecimalFormat(".0").format((System.currentTimeMillis()
                        - PublishLegoTrace.getStartTime()) * 1f / 1000), "cateid",
                getObservableVo() != null ? getObservableVo().getCateId() : "");
    }

    /**
     * Posts a PublishSuccessEvent with the response's infoId, then a DispatchInfoChangedEvent. Its
     * status is 1 for an edit, 5 for a new item with no draft id, and 7 for a new item from a
     * draft.
     */
    private void notifyPublishSuccess(boolean isEdited, GoodsVo respGoodsVo, GoodsVo goodsVo) {
        // 通知发布成功
        PublishSuccessEvent successEvent = new PublishSuccessEvent();
        successEvent.setInfoId(respGoodsVo.getInfoId());
        EventProxy.post(successEvent);

        // 通知商品信息变更
        DispatchInfoChangedEvent dispatchEvent = new DispatchInfoChangedEvent();
        dispatchEvent.setStatus(isEdited ? 1 : StringUtils.isEmpty(goodsVo.getDraftId()) ? 5 : 7);
        EventProxy.post(dispatchEvent);
    }

    private void showRealNameVerify() {
        if (getActivity() != null) {
            // Position 1 opens the Zhima flow. Position 2 tries to launch the app package named
            // below, showing an install tip when no launch intent is found. Both set loadWX first;
            // other positions do nothing.
            MenuFactory.showMiddleRealNameVerifyMenu(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    if (entity == null || getActivity() == null) {
                        return;
                    }
                    switch (entity.getPosition()) {
                        case 1:
                            loadWX = true;
                            ZhimaUtils.jumpToZhima(getActivity(), "pagePublishRealNameVerify");
                            break;
                        case 2:
                            loadWX = true;
                            Intent intent = null;
                            try {
                                // Any exception from the package manager leaves intent null, which
                                // leads to the install tip.
                                intent = AppUtils.context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                            } catch (Exception e) {
                            }
                            if (intent != null) {
                                getActivity().startActivity(intent);
                            } else {
                                Crouton.makeText(AppUtils.getString(R.string.install_weixin_tip), Style.INFO).show();
                            }
                            break;
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int position) {

                }
            });
        }
    }

    private void showZhimaVerify() {
        if (getActivity() != null) {
            // Only position 1 acts; it opens the same Zhima flow as the real-name menu and sets
            // loadWX.
            MenuFactory.showZhimaVerifyMenu(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    if (getActivity() == null || entity == null) {
                        return;
                    }
                    switch (entity.getPosition()) {
                        case 1:
                            loadWX = true;
                            ZhimaUtils.jumpToZhima(getActivity(), "pagePublishRealNameVerify");
                            break;
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int position) {

                }
            });
        }
    }

    private void showWechatVerify() {
        if (getActivity() != null) {
            // Position 1 launches the same package as position 2 of showRealNameVerify, with the
            // same install-tip fallback.
            MenuFactory.showWechatVerifyMenu(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    if (getActivity() == null || entity == null) {
                        return;
                    }
                    switch (entity.getPosition()) {
                        case 1:
                            loadWX = true;
                            Intent intent = null;
                            try {
                                intent = AppUtils.context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                            } catch (Exception e) {

                            }
                            if (intent != null) {
                                getActivity().startActivity(intent);
                            } else {
                                Crouton.makeText(AppUtils.getString(R.string.install_weixin_tip), Style.INFO).show();
                            }
                            break;
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int position) {

                }
            });
        }
    }

    private void deleteGoodDraft(GoodsVo goodsVo) {
        // Only an item with a draft id sends a DraftDeleteEvent, on a new "publish" request queue
        // instead of the activity's, followed by an UpdateWaitSoldListEvent.
        if (goodsVo != null) {
            if (!StringUtils.isEmpty(goodsVo.getDraftId())) {
                DraftDeleteEvent draftDelete = new DraftDeleteEvent();
                draftDelete.setDraftid(goodsVo.getDraftId());
                draftDelete.setRequestQueue(Volley.newRequestQueue("publish"));
                EventProxy.postEventToModule(draftDelete);
                EventProxy.post(new UpdateWaitSoldListEvent());
            }
        }
    }

    private void scrollTopEvent() {
        // Posted when the image check fails and when the words check finds a banned tip.
        PublishToTopEvent publishToTopEvent = new PublishToTopEvent();
        publishToTopEvent.setScrollTop(true);
        EventProxy.post(publishToTopEvent);
    }

    // 处理用户受惩罚
    private boolean dealUserPunish(UserPunishVo vo) {
        // Returns true only when the VO marks the user interdicted and an activity exists, which
        // stops the caller's success flow. Button 0 backs out of the page; button 1 is only
        // traced. Key presses do not dismiss the dialog.
        if (vo != null && vo.isInterdicted() && getActivity() != null) {
            PublishLegoTrace.trace("pageNewPublish", "publishDialogshow");
            HandleUserPunishDialog.createInstance(getActivity(), vo.getPunishDesc(), vo.getRetButtons()).setDismissByKey(false).setCallBack(new HandleUserPunishDialog.CallBack() {
                @Override
                public void callBack(int position) {
                    if (position == 0) {
                        TempBaseActivity activity = getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                            PublishLegoTrace.trace("pageNewPublish", "publishClickKnowBtn");
                        }
                    } else if (position == 1) {
                        PublishLegoTrace.trace("pageNewPublish", "publishClickReasonBtn");
                    }
                }
            }).showDialog();
            return true;
        }

        return false;
    }

    // 展示关注公众号弹窗
    private void showNoFollowWechatPopup(boolean showNoFollowWechatPopup) {
        // The show time is stored before the config is read, so it is recorded even when no popup
        // config or top activity exists and nothing appears. A null or an exception anywhere in
        // the config chain leaves the VO null.
        if (!showNoFollowWechatPopup) {
            return;
        }

        //记录上次展示时间
        SharedPreferenceUtils.getInstance().setLong("check_follow_wechat_time", System.currentTimeMillis());

        WxOfficialAccountPopupVo wxOfficialAccountPopupVo = null;
        try {
            wxOfficialAccountPopupVo = StaticConfigDataUtils.getInstance().getStaticConfigVo().getWxPopupVo().getAfterPublishSuccess();
        } catch (Exception e) {

        }

        BaseActivity activity = BaseActivity.getTopActivity();
        if (wxOfficialAccountPopupVo != null && activity != null) {
            DialogCommand.getInstance().setDialogType("wxOfficialAccountPopup").setParam(new DialogParam<WxOfficialAccountPopupVo>().setDataResource(wxOfficialAccountPopupVo).setToken("2")).setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(false).setPosition(0)).setCallback(new DialogCallBack() {
                @Override
                public void callback(DialogCallBackEntity entity) {
                    // Every position, including 0, leads to no further action.
                    switch (entity.getPosition()) {
                        case 0:
                            break;
                    }
                }
            }).show(activity.getSupportFragmentManager());
        }
    }
}
