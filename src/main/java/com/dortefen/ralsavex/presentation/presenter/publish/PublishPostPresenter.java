/*
 * Submits a post from the rich editor through a chain of module events whose results come back to
 * eventCallBackMainThread. dealSubmitClick validates the input and image state, then posts a
 * CheckWordsEvent. A clean word check posts an AddGoodsEvent when submitVo has no infoId, or an
 * UpdateGoodsEvent when it has one. A successful result runs the punish check, success
 * notifications and the delayed success flow; a failed one shows a verification prompt or trace.
 * handleLocationInfo starts a separate chain, GetLocationEvent then BusinessAndVillageEvent, which
 * fills coordinates and area fields into the shared submitVo. While images upload, a progress
 * dialog and a self-reposting runnable poll the editor and resubmit once uploading stops.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.lanrotix.event.LanrotixPublishSuccessEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.event.CheckWordsEvent;
import com.dortefen.ralsavex.event.GetLocationEvent;
import com.dortefen.ralsavex.event.PostRetryUploadImageEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchInfoChangedEvent;
import com.dortefen.ralsavex.event.publish.AddGoodsEvent;
import com.dortefen.ralsavex.event.publish.BusinessAndVillageEvent;
import com.dortefen.ralsavex.event.publish.PublishSuccessEvent;
import com.dortefen.ralsavex.event.publish.UpdateGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishPostContract;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.ZhimaUtils;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.view.publish.ZZRichEditorLayout;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;
import com.dortefen.ralsavex.vo.publish.BusinessVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.ralsavex.base.bean.VillageVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布帖子数据处理类
 */
public class PublishPostPresenter implements IEventCallBack, PublishPostContract.Presenter {

    //当前activity的弱引用
    private WeakReference<BaseActivity> activityWeakReference;

    /**
     * Receives the word-check violation tip, or null to clear it.
     */
    private PublishPostContract.View view;

    //发布的material信息
    private PublishSubmitVo submitVo;

    /**
     * Log tag taken from the runtime class name.
     */
    private String TAG = getClass().getSimpleName();

    //进度条dialog
    private ProgressDialog dialog;

    //刷新进度条的runnable
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Polling stops for good if the dialog or editor is null. If the dialog is showing and
            // upload has ended, polling stops, the dialog closes and dealSubmitClick runs again
            // with the image check, so any failed images are caught there. Otherwise progress is
            // refreshed from the editor's total percent and the runnable reposts itself after 250
            // ms. That also happens when the dialog is not showing, so only
            // removePercentDialogRunnable ends the chain.
            if (dialog != null && richEditorLayout != null) {
                if (dialog.isShowing() && !submitVo.isUploadImage()) {
                    removePercentDialogRunnable();
                    dialog.dismiss();
                    dealSubmitClick(richEditorLayout);
                } else {
                    dialog.setState(1.0f, 0, richEditorLayout.getTotalPercent(), 0);
                    if (getActivity() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
                        getActivity().getWindow().getDecorView().postDelayed(refreshRunnable, 250);
                    }
                }
            }
        }
    };

    /**
     * Set when an AddGoodsEvent is posted and cleared when its result arrives, so repeated
     * word-check results cannot post a second add request. The update path does not use it.
     */
    private boolean isRequesting = false;

    /**
     * Set when the user is sent to an external verification flow, so that onStop clears the busy
     * state set before leaving.
     */
    private boolean loadWX = false;

    /**
     * Captured on each dealSubmitClick call with a non-null editor. It stays null until then, so
     * checkImage and refreshRunnable do nothing before the first submit.
     */
    private ZZRichEditorLayout richEditorLayout;

    /**
     * The activity is held weakly, so every UI step checks getActivity() for null. The view and
     * submitVo are held strongly for the presenter's lifetime.
     */
    public PublishPostPresenter(BaseActivity activity, PublishPostContract.View activityView, PublishSubmitVo postVo) {
        this.activityWeakReference = new WeakReference<>(activity);
        this.view = activityView;
        this.submitVo = postVo;
    }

    /**
     * 检查图片，图片上传失败、图片正在上传的情况下不提交
     */
    private boolean checkImage() {
        // Returns true to block submission. If upload is still running and the total percent is
        // below 1.0, it shows the progress dialog and posts a retry-upload event. If upload has
        // stopped with failed paths, it picks a dialog by whether any path uploaded: for 3 images
        // with 2 uploaded and 1 failed, the partial dialog offers commit anyway. If upload is
        // running at 1.0, neither branch matches and it returns false, so submission continues.
        boolean bool = false;

        if (richEditorLayout != null) {
            if (submitVo.isUploadImage() && richEditorLayout.getTotalPercent() < 1.0f) {
                showPercentDialog();
                EventProxy.post(new PostRetryUploadImageEvent());
                bool = true;
            } else if (!submitVo.isUploadImage() && richEditorLayout.getUploadFailPath() != null && richEditorLayout.getUploadFailPath().size() > 0) {
                if (!ListUtils.isEmpty(richEditorLayout.getUploadedPath())) {
                    // 有部分上传失败的图片
                    showPartFailPath(richEditorLayout.getUploadFailPath());
                } else {
                    // 全部图片上传失败
                    showAllFailPath(richEditorLayout.getUploadFailPath());
                }

                bool = true;
            }
        }
        return bool;
    }

    /**
     * 创建分享到朋友圈等的对象
     */
    private ShareInfoProxy.GoodsShareBean createShareBean(GoodsVo respGoodsVo, GoodsVo goodsVo) {
        // Returns null unless both vos are present. The response infoId wins when non-empty,
        // otherwise the submitted one is used.
        ShareInfoProxy.GoodsShareBean shareBean = null;
        if (respGoodsVo != null && goodsVo != null) {
            shareBean = new ShareInfoProxy().getGoodsShareBean();
            shareBean.gid = StringUtils.isEmpty(respGoodsVo.getInfoId()) ? goodsVo.getInfoId() : respGoodsVo.getInfoId();
            shareBean.title = goodsVo.getTitle();
            shareBean.content = goodsVo.getContent();
            shareBean.name = UserUtil.getInstance().getUser().getNickname();
            // Posts that are not marked as good-worth share both prices as "0".
            if (goodsVo.isGoodWorth()) {
                shareBean.nowPrice = goodsVo.getNowPrice();
                shareBean.oriPrice = goodsVo.getOriPrice();
            } else {
                shareBean.nowPrice = "0";
                shareBean.oriPrice = "0";
            }
            ArrayList<String> list = new ArrayList<>();
            // Only the first entry of the '|'-separated pics string is used, resized to 800. For
            // "a|b|c" that is "a"; an empty pics string passes null to the converter.
            list.add(ImageUtils.convertImageUrlSpecifiedSize(StringUtils.isNullOrEmpty(goodsVo.getPics()) ? null
                    : goodsVo.getPics().split("\\|")[0], 800));
            shareBean.images = list;
            // The portrait is inserted at index 0, so the list ends up as [portrait, first
            // picture].
            shareBean.images.add(0, ImageUtils.convertHeadImage(UserUtil.getInstance().getUser().getPortrait()));
            shareBean.url = respGoodsVo.getInfoUrl();
        }
        return shareBean;
    }

    /**
     * 发布商品接口返回结果处理
     */
    private void dealAddGoodsEvent(AddGoodsEvent event) {
        // Busy state and isRequesting are cleared first, whatever the result code, so the user can
        // submit again.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        isRequesting = false;
        GoodsVo goodsVo = event.getGoodsVo();
        GoodsVo respGoodsVo = event.getRespGoodsVo();

        // Codes -3, -4 and -12 get no toast because dealPublishFail shows a dedicated verification
        // dialog for them.
        if (!StringUtils.isNullOrEmpty(event.getErrMsg()) && event.getCode() != -3 && event.getCode() != -4 && event.getCode() != -12) {
            Crouton.makeText(event.getErrMsg(), Style.ALERT).show();
        }

        // A success result with either vo null does nothing beyond clearing the busy state. A
        // punished user gets only the punish dialog, with no success events, no draft clearing and
        // no success page.
        if (event.getCode() == 0) {
            if (goodsVo != null && respGoodsVo != null) {
                //判断当前用户是否被禁
                if (!dealUserPunish(respGoodsVo.getAlertWinInfo())) {
                    notifyPublishSuccess(false, respGoodsVo);
                    //如果是从草稿进入，则删除草稿
                    if (submitVo.isFromDraft()) {
                        FileUtil.clearDraft();
                    }
                    //跳成功页面
                    showSuccessPage(respGoodsVo, goodsVo, 1);
                }
            }
        } else {
            dealPublishFail(event.getCode(), goodsVo, respGoodsVo);
        }
    }

    /**
     * 获取商圈村庄信息
     */
    private void dealBusinessAndVillageEvent(BusinessAndVillageEvent event) {
        // Village info is stored only when both id and name are non-empty. The area location is
        // stored only when all six business fields are non-empty.
        BusinessAndVillageVo businessAndVillageVo = event.getBusinessAndVillageVo();
        if (businessAndVillageVo != null) {
            BusinessVo businessVo = businessAndVillageVo.getBusinessVo();
            VillageVo villageVo = businessAndVillageVo.getVillageVo();
            if (villageVo != null) {
                String villageId = villageVo.getVillageId();
                String villageName = villageVo.getVillageName();
                if (!StringUtils.isEmpty(villageId) && !StringUtils.isEmpty(villageName)) {
                    submitVo.setVillageInfo(villageId, villageName);
                }
            }
            // With a business vo present but a field empty, neither the location nor the fixed
            // fallback business id is set.
            if (businessVo != null) {
                String cityId = businessVo.getCityId();
                String cityName = businessVo.getCity();
                String onecateId = businessVo.getAreaId();
                String onecateName = businessVo.getArea();
                String towncateId = businessVo.getBusinessId();
                String towncateName = businessVo.getBusinessName();
                if (!StringUtils.isEmpty(cityId) && !StringUtils.isEmpty(cityName)
                        && !StringUtils.isEmpty(onecateId) && !StringUtils.isEmpty(onecateName)
                        && !StringUtils.isEmpty(towncateId) && !StringUtils.isEmpty(towncateName)) {
                    submitVo.setLocation(cityId, cityName, onecateId, onecateName, StringUtils.isEmpty(towncateId) ? "" : towncateId, StringUtils.isEmpty(towncateName) ? "" : towncateName);
                }
            } else {
                // The fixed business id is the fallback whenever business data is missing.
                submitVo.setBusinessId("7551");
            }
        } else {
            submitVo.setBusinessId("7551");
        }
    }

    /**
     * 检查敏感词事件返回结果处理
     */
    private void dealCheckWordEvent(CheckWordsEvent event) {
        // Busy is cleared before a new request may set it again, so a blocked check leaves the
        // screen usable.
        BaseActivity activity = getActivity();
        if (activity != null) {
            activity.setOnBusy(false);
        }
        if (!StringUtils.isEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        }
        BannedVo bVo = (BannedVo) event.getData();

        // A non-empty tip shows the violation and stops submission. Otherwise the tip is cleared
        // and the goods request is sent.
        if (bVo != null && !StringUtils.isEmpty(bVo.getTip())) {
            //提示用户标题描述违禁
            view.displayViolationTip2View(bVo.getTip());
        } else {
            view.displayViolationTip2View(null);
            // An empty infoId means a new post; a present one means an edit of an existing post.
            if (StringUtils.isEmpty(submitVo.getInfoId())) {
                //infoID为空，新发
                if (!isRequesting) {
                    isRequesting = true;
                    // With no activity, isRequesting stays true and nothing is posted.
                    if (activity != null) {
                        activity.setOnBusy(true, false);
                        AddGoodsEvent addGoodsEvent = new AddGoodsEvent();
                        addGoodsEvent.setGoodsVo(submitVo.getGoodsVo());
                        addGoodsEvent.setRequestQueue(activity.getRequestQueue());
                        addGoodsEvent.setCallBack(this);
                        EventProxy.postEventToModule(addGoodsEvent);
                    }
                }
            } else {
                // The edit path has no isRequesting gate and is posted even when the activity is
                // gone, just without a request queue.
                if (activity != null) {
                    activity.setOnBusy(true, false);
                }
                UpdateGoodsEvent updateGoodsEvent = new UpdateGoodsEvent();
                updateGoodsEvent.setGoodsVo(submitVo.getGoodsVo());
                if (activity != null) {
                    updateGoodsEvent.setRequestQueue(activity.getRequestQueue());
                }
                updateGoodsEvent.setCallBack(this);
                EventProxy.postEventToModule(updateGoodsEvent);
            }
        }
    }

    /**
     * 定位事件处理
     */
    private void dealLocationEvent(GetLocationEvent event) {
        // Coordinates are kept as strings in submitVo. A business-and-village lookup for the same
        // point follows, and its result comes back to dealBusinessAndVillageEvent.
        LocationVo locationVo = (LocationVo) event.getData();
        if (locationVo != null) {
            Logger.e(TAG, "GetLocationEvent----->定位成功！");
            //取得坐标信息
            if (submitVo != null) {
                submitVo.setLon(String.valueOf(locationVo.getLongitude()));
                submitVo.setLat(String.valueOf(locationVo.getLatitude()));
            }
            if (getActivity() != null) {
                BusinessAndVillageEvent bAndVEvent = new BusinessAndVillageEvent();
                bAndVEvent.setLatitude(locationVo.getLatitude());
                bAndVEvent.setLongitude(locationVo.getLongitude());
                bAndVEvent.setRequestQueue(getActivity().getRequestQueue());
                bAndVEvent.setCallBack(this);
                EventProxy.postEventToModule(bAndVEvent);
            }
        } else {
            // On a null location, "0" coordinates and the fixed business id are stored so
            // submission can still go ahead.
            if (submitVo != null) {
                submitVo.setLon(String.valueOf(0));
                submitVo.setLat(String.valueOf(0));
                submitVo.setBusinessId("7551");
            }
        }
    }

    /**
     * 发布/编辑失败的情况提示
     */
    private void dealPublishFail(int errCode, GoodsVo goodsVo, GoodsVo respGoodsVo) {
        //实名认证未通过
        if (errCode == -3) {
            // Codes -3, -4 and -12 open verification prompts, and -11 traces the submitted basic
            // params. Every code, including unlisted ones, is then traced by setLegoTrace.
            showRealNameVerify();
        } else if (errCode == -4) {
            //芝麻认证未通过
            showZhimaVerify();
        } else if (errCode == -11) {
            //发布一条信息时，带参数错误LegoTrace
            PublishLegoTrace.trace("pageNewPublish", "newPublishPropertyFail", "v0", goodsVo == null ? "" : goodsVo.getBasicParamJSONArrayString());
        } else if (errCode == -12) {
            //微信认证未通过
            showWechatVerify();
        }
        //LegoTrace上传错误信息
        setLegoTrace(errCode);
    }

    /**
     * 编辑商品接口返回结果处理
     */
    private void dealUpdateGoodsEvent(UpdateGoodsEvent event) {
        // Mirrors dealAddGoodsEvent for edits, with three differences: isRequesting is not
        // touched, drafts are kept, and the success page gets type 2.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }

        if (!StringUtils.isNullOrEmpty(event.getErrMsg()) && event.getCode() != -3 && event.getCode() != -4 && event.getCode() != -12) {
            Crouton.makeText(event.getErrMsg(), Style.ALERT).show();
        }

        GoodsVo goodsVo = event.getGoodsVo();
        GoodsVo respGoodsVo = event.getRespGoodsVo();
        if (event.getCode() == 0) {
            if (goodsVo != null && respGoodsVo != null) {
                if (!dealUserPunish(respGoodsVo.getAlertWinInfo())) {
                    notifyPublishSuccess(true, respGoodsVo);
                    // A non-empty group label is traced only on a successful edit.
                    if (!StringUtils.isEmpty(goodsVo.getGroupSpeInfoLabel())) {
                        PublishLegoTrace.trace("pageNewPublish", "newPublishFinalSelectGroupLabel", "v0", goodsVo.getGroupSpeInfoLabel());
                    }
                    showSuccessPage(respGoodsVo, goodsVo, 2);
                }
            }
        } else {
            dealPublishFail(event.getCode(), goodsVo, respGoodsVo);
        }
    }

    /**
     * 判断当前用户是否被禁，并作相应处理
     */
    private boolean dealUserPunish(UserPunishVo userPunishVo) {
        // Returns true only when the user is interdicted and an activity exists. Callers then skip
        // the whole success flow.
        boolean isPunish = false;
        if (userPunishVo != null && userPunishVo.isInterdicted() && getActivity() != null) {
            PublishLegoTrace.trace("pageNewPublish", "publishDialogshow");
            HandleUserPunishDialog.createInstance(getActivity(), userPunishVo.getPunishDesc(), userPunishVo.getRetButtons()).setDismissByKey(false).setCallBack(new HandleUserPunishDialog.CallBack() {
                @Override
                public void callBack(int type) {
                    // Button 0 backs out of the activity; button 1 is only traced.
                    if (type == 0) {//点击了“知道了”
                        BaseActivity activity = getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                        PublishLegoTrace.trace("pageNewPublish", "publishClickKnowBtn");
                    } else if (type == 1) { //点击了“申请解封”
                        PublishLegoTrace.trace("pageNewPublish", "publishClickReasonBtn");
                    }
                }
            }).showDialog();
            isPunish = true;
        }
        return isPunish;
    }

    /**
     * Returns null once the activity is collected or when no reference is held.
     */
    private BaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    /**
     * 通知信息发出成功事件和分发信息变化事件
     *
     * @param isUpdate   是否是更新的，否则为发布
     * @param respGoods  接口返回的商品信息
     */
    private void notifyPublishSuccess(boolean isUpdate, GoodsVo respGoods) {
        // Success event carries the response infoId. The dispatch status is 1 for an edit and 5
        // for a new publish.
        PublishSuccessEvent pse = new PublishSuccessEvent();
        pse.setInfoId(respGoods.getInfoId());
        EventProxy.post(pse);
        DispatchInfoChangedEvent dse = new DispatchInfoChangedEvent();
        dse.setStatus(isUpdate ? 1 : 5);
        EventProxy.post(dse);
    }

    /**
     * 发布成功，处理事件需要跳转的页面
     */
    private void popType(GoodsVo goodsVo, GoodsVo respGoodsVo, int actionType) {
        // Runs 200 ms after showSuccessPage may have finished the publish activity, so it works on
        // whatever activity is now on top.
        BaseActivity baseActivity = BaseActivity.getTopActivity();

        if (baseActivity != null) {
            LanrotixPublishSuccessEvent event = new LanrotixPublishSuccessEvent();
            // For a new publish (type 1), the response infoId is copied into goodsVo, so the event
            // and any red-package params carry the new id.
            if (actionType == 1) {
                goodsVo.setInfoId(respGoodsVo.getInfoId());
            } else if (actionType == 2) {
                goodsVo.setInfoId(goodsVo.getInfoId());
            }
            event.setLanrotixGoodsItemVo(LanrotixGoodsItemVo.revertVo(goodsVo));
            // Pop type 2 attaches red-package params. Their page type is 2 in edit state and 1
            // otherwise.
            if (respGoodsVo.getPopType() == 2) { //群抢红包
                PublishRedPackageParamsVo paramsVo = new PublishRedPackageParamsVo();
                paramsVo.setInfoID(goodsVo.getInfoId());
                paramsVo.setGroupID(goodsVo.getGroupId());
                paramsVo.setoType("1");
                if (goodsVo.isEditState()) {
                    paramsVo.setPageType(2);
                } else {
                    paramsVo.setPageType(1);
                }
                event.setPublishRedPackageParamsVo(paramsVo);
            } else if (respGoodsVo.getPopType() == 1) {
                // Pop type 1 with a success URL opens the web page and finishes the top activity.
                // Without a URL, the share menu opens, built by createShareBean.
                if (!StringUtils.isEmpty(respGoodsVo.getSuccessUrl())) {
                    WebviewUtils.jumpToWebview(baseActivity, respGoodsVo.getSuccessUrl(), null);
                    baseActivity.finish();
                } else {
                    MenuFactory.showSharePublishSuccess(baseActivity.getSupportFragmentManager(), baseActivity, createShareBean(respGoodsVo, goodsVo));
                }
            }
            // The lanrotix event is posted for every pop type, including values other than 1 and 2.
            event.setPopType(respGoodsVo.getPopType());
            EventProxy.post(event);
        }
    }

    /**
     * Posts without delay, so the first progress update happens on the next UI cycle. It needs a
     * live window and a non-null submitVo, because the runnable reads it.
     */
    private void postPercentDialogRunnable() {
        if (getActivity() != null && submitVo != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
            getActivity().getWindow().getDecorView().post(refreshRunnable);
        }
    }

    /**
     * Stops the polling chain. It is a no-op when the activity or its window is gone.
     */
    private void removePercentDialogRunnable() {
        if (getActivity() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
            getActivity().getWindow().getDecorView().removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Exceptions from tracing are swallowed, so the failure prompt is not disturbed.
     */
    private void setLegoTrace(int errCode) {
        try {
            PublishLegoTrace.trace("pageNewPublish", "checkFailReason", "v0", "reportFormSubmit req fail", "arg", String.valueOf(errCode));
        } catch (Exception e) {
        }
    }

    /**
     * 显示全部图片上传失败
     */
    private void showAllFailPath(List<String> failPathList) {
        // Only one button, "upload again", at position 0. A retry event is posted only if no
        // upload is running. The progress dialog then polls and resubmits once upload stops.
        if (getActivity() != null) {
            MenuFactory.showUploadFailDialog(getActivity().getSupportFragmentManager(), failPathList, new String[]{AppUtils.getString(R.string.upload_again)}, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuEntity) {
                    switch (menuEntity.getPosition()) {
                        // 重新上传
                        case 0:
                            if (!submitVo.isUploadImage()) {
                                EventProxy.post(new PostRetryUploadImageEvent());
                            }
                            // 显示图片百分比上传进度
                            showPercentDialog();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void callback(MenuCallbackEntity menuEntity, int position) {

                }
            });
        }
    }

    /**
     * 显示部分图片上传失败
     */
    private void showPartFailPath(List<String> failPathList) {
        // Position 0 retries as in showAllFailPath. Position 1 submits without the image check, so
        // only the uploaded images are sent.
        if (getActivity() != null) {
            MenuFactory.showUploadFailDialog(getActivity().getSupportFragmentManager(), failPathList, new String[]{AppUtils.getString(R.string.upload_again), AppUtils.getString(R.string.commit)}, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuEntity) {
                    switch (menuEntity.getPosition()) {
                        // 重新上传
                        case 0:
                            if (!submitVo.isUploadImage()) {
                                EventProxy.post(new PostRetryUploadImageEvent());
                            }
                            // 显示图片百分比上传进度
                            showPercentDialog();
                            break;
                        case 1:
                            // 继续提交
                            if (submitVo != null) {
                                dealSubmitClick(richEditorLayout, false);
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void callback(MenuCallbackEntity menuEntity, int position) {

                }
            });
        }
    }

    /**
     * 实名认证失败，显示提示
     */
    private void showRealNameVerify() {
        // Position 1 jumps to the ZhimaUtils flow. Position 2 looks up a launch intent for the
        // external package named in the code. Either way busy is set and loadWX marks it for
        // clearing in onStop. If the lookup throws or returns null, an install tip is shown
        // instead.
        if (getActivity() != null) {
            MenuFactory.showMiddleRealNameVerifyMenu(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (menuCallbackEntity != null && getActivity() != null) {
                        if (menuCallbackEntity.getPosition() == 1) {
                            //跳转到支付宝芝麻认证
                            loadWX = true;
                            getActivity().setOnBusy(true);
                            ZhimaUtils.jumpToZhima(getActivity(), "pagePublishRealNameVerify");
                        } else if (menuCallbackEntity.getPosition() == 2) {
                            //微信认证
                            loadWX = true;
                            getActivity().setOnBusy(true);
                            Intent intent = null;
                            try {
                                intent = AppUtils.context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                            } catch (Exception exception) {
                            }
                            if (intent != null) {
                                getActivity().startActivity(intent);
                            } else {
                                Crouton.makeText(AppUtils.getString(R.string.install_weixin_tip), Style.INFO).show();
                            }
                        }
                    }
                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int position) {

                }
            });
        }
    }

    /**
     * 显示成功页
     *
     * @param respGoods 接口返回的商品信息
     * @param goods     提交的商品信息
     * @param type      操作类型，发布/编辑
     */
    private void showSuccessPage(GoodsVo respGoods, GoodsVo goods, int type) {
        // The publish activity is finished at once unless pop type is 1 with a success URL. In
        // that case popType finishes the top activity after opening the web page.
        if (respGoods != null && goods != null && getActivity() != null) {
            if (respGoods.getPopType() != 1 || StringUtils.isEmpty(respGoods.getSuccessUrl())) {
                getActivity().finish();
            }
            // 延时200毫秒后显示成功页
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseActivity topActivity = BaseActivity.getTopActivity();
                    if (topActivity != null) {
                        PublishLegoTrace.trace("pageNewPublish", "newPublishShowSuccessPage");
                        // Baby info 1 shows a bottom dialog first, and popType runs from its
                        // callback whatever button is chosen.
                        if (respGoods.getBabyInfo() == 1) {//发布成功是宝宝类目
                            MenuFactory.showBottomBabyEditDialog(topActivity.getSupportFragmentManager(), 0, null, new MenuModuleCallBack() {
                                @Override
                                public void callback(MenuCallbackEntity menuCallbackEntity) {
                                    popType(goods, respGoods, type);
                                }

                                @Override
                                public void callback(MenuCallbackEntity menuCallbackEntity, int position) {

                                }
                            }, "1");
                        } else {
                            popType(goods, respGoods, type);
                        }
                    }
                }
            }, 200L);
        }
    }

    /**
     * 微信验证失败，显示提示
     */
    private void showWechatVerify() {
        // Only position 1 acts. It sets busy and loadWX, then launches the external package or
        // shows the install tip.
        if (getActivity() != null) {
            MenuFactory.showWechatVerifyMenu(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (getActivity() != null && menuCallbackEntity != null) {
                        if (menuCallbackEntity.getPosition() == 1) {
                            //微信认证
                            loadWX = true;
                            getActivity().setOnBusy(true);
                            Intent intent = null;
                            try {
                                intent = AppUtils.context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                            } catch (Exception exception) {
                            }
                            if (intent != null) {
                                getActivity().startActivity(intent);
                            } else {
                                Crouton.makeText(AppUtils.getString(R.string.install_weixin_tip), Style.INFO).show();
                            }
                        }
                    }
                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int position) {

                }
            });
        }
    }

    /**
     * 芝麻分验证失败，显示提示
     */
    private void showZhimaVerify() {
        // Only position 1 acts. It sets busy and loadWX, then jumps to the ZhimaUtils
        // verification.
        if (getActivity() != null) {
            MenuFactory.showZhimaVerifyMenu(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (getActivity() != null && menuCallbackEntity != null) {
                        if (menuCallbackEntity.getPosition() == 1) {
                            //跳转到支付宝芝麻认证
                            loadWX = true;
                            getActivity().setOnBusy(true);
                            ZhimaUtils.jumpToZhima(getActivity(), "pagePublishRealNameVerify");
                        }
                    }
                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int position) {

                }
            });
        }
    }

    /**
     * 点击提交，对提交进行检查与处理
     * @param richEditorLayout 编辑layout对应的类
     */
    public void dealSubmitClick(ZZRichEditorLayout richEditorLayout) {
        // Normal submit path with the image check enabled.
        dealSubmitClick(richEditorLayout, true);
    }

    /**
     * 点击提交，对提交进行检查与处理
     * @param richEditorLayout 编辑layout对应的类
     * @param needImageCheck 是否需要图片检查
     */
    public void dealSubmitClick(ZZRichEditorLayout richEditorLayout, boolean needImageCheck) {
        // A null editor is ignored and the stored editor is kept. Checks run in order: blank
        // title, emoji in title, description over 16000 chars (16001 fails), emoji in description,
        // then image readiness.
        if (richEditorLayout != null) {
            this.richEditorLayout = richEditorLayout;
            String title = this.richEditorLayout.getGoodTitle();
            String desc = this.richEditorLayout.getRichText();
            String noPicDesc = this.richEditorLayout.getNoPicDesc();
            List<String> uploadPicList = this.richEditorLayout.getUploadedPath();
            String sectionId = this.richEditorLayout.getGroupSectionId();
            String picMd5s = this.richEditorLayout.getPicMd5s();
            if (StringUtils.isEmpty(title) || StringUtils.isEmpty(title.trim())) {
                Crouton.makeText(AppUtils.getString(R.string.post_title_empty_default_text), Style.FAIL).show();
            } else if (StringUtils.checkEmoji(title)) {
                Crouton.makeText(AppUtils.getString(R.string.name_no_suport_emoji_tip), Style.ALERT).show();
            } else if (desc != null && desc.length() > 16000) {
                Crouton.makeText(AppUtils.getString(R.string.post_desc_overstep_text, desc.length()), Style.FAIL).show();
            } else if (StringUtils.checkEmoji(desc)) {
                Crouton.makeText(AppUtils.getString(R.string.content_no_support_emoji_tip), Style.ALERT).show();
            } else if (needImageCheck && checkImage()) {
                // 图片未就绪，暂不提交
            } else {
                // These fields are written into submitVo before the section and picture checks, so
                // they stay updated even when those checks stop submission.
                submitVo.setTitle(title);
                submitVo.setDesc(desc);
                submitVo.setNoPicContent(noPicDesc);
                // The group label is always the fixed priceless-section string, not a value read
                // from the editor.
                submitVo.setGroupSpeInfoLabel(AppUtils.getString(R.string.publish_priceless_section_label));
                submitVo.setPicMd5s(picMd5s);
                if (StringUtils.isEmpty(sectionId)) {
                    Crouton.makeText(AppUtils.getString(R.string.post_group_section_empty_text), Style.FAIL).show();
                } else {
                    submitVo.setGroupSectionId(sectionId);
                    if (uploadPicList == null || uploadPicList.size() == 0) {
                        Crouton.makeText(AppUtils.getString(R.string.post_pics_empty_text), Style.FAIL).show();
                    } else {
                        submitVo.replacePicUploadPaths(uploadPicList);
                        //检查标题和描述的敏感词
                        if (getActivity() != null) {
                            getActivity().setOnBusy(true, false);
                            CheckWordsEvent cwEvent = new CheckWordsEvent();
                            // The check covers the title joined directly to the picture-free
                            // description, not the rich text.
                            cwEvent.setWords(title + noPicDesc);
                            cwEvent.setRequestQueue(getActivity().getRequestQueue());
                            cwEvent.setCallBack(this);
                            EventProxy.postEventToModule(cwEvent);
                        }
                    }
                }

            }
        }
    }

    /**
     * Left empty; every result is handled on the main thread below.
     */
    @Override
    public void eventCallBack(BaseEvent event) {

    }

    /**
     * Each type is tested independently and sends the event to its own handler.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if(event instanceof GetLocationEvent) {
            dealLocationEvent((GetLocationEvent) event);
        }

        if(event instanceof BusinessAndVillageEvent) {
            dealBusinessAndVillageEvent((BusinessAndVillageEvent) event);
        }

        if(event instanceof CheckWordsEvent) {
            dealCheckWordEvent((CheckWordsEvent) event);
        }

        if(event instanceof AddGoodsEvent) {
            dealAddGoodsEvent((AddGoodsEvent) event);
        }

        if(event instanceof UpdateGoodsEvent) {
            dealUpdateGoodsEvent((UpdateGoodsEvent) event);
        }
    }

    /**
     * Starts the location chain; the result reaches dealLocationEvent on the main thread. The
     * request queue is set on the event after it is posted.
     */
    @Override
    public void handleLocationInfo() {
        if (getActivity() != null) {
            GetLocationEvent event = new GetLocationEvent(AppUtils.getApplicationContent());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setCallBack(this);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Clears the busy state only after an external verification jump, since loadWX stays false
        // otherwise.
        if (loadWX && getActivity() != null) {
            getActivity().setOnBusy(false);
        }
    }

    /**
     * 显示图片上传进度dialog
     */
    public void showPercentDialog() {
        // Created lazily and reused. Canceling dismisses it, stops polling and drops it, so the
        // next call builds a new one.
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity(), new ProgressDialog.ProgressDialogCompleteListener() {
                @Override
                public void complete() {
                }

                @Override
                public void onCancel() {
                    if (dialog != null) {
                        dialog.dismiss();
                        removePercentDialogRunnable();
                        dialog = null;
                    }
                }
            });
        }
        // Removing before posting keeps exactly one polling chain running when the dialog is shown
        // again.
        removePercentDialogRunnable();
        postPercentDialogRunnable();
        dialog.show();
    }
}
