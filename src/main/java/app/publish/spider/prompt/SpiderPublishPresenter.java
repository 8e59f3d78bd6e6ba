/*
 * Drives the title bar of a goods publish screen. It watches the shared SpiderPublishInfo through
 * the inherited observable and keeps seven readiness flags that enable the draft button and
 * highlight the publish button. On request it validates, submits or drafts the listing. A submit
 * runs its checks, logs a click, then sends an add request when there is no infoId and an update
 * request otherwise; handleGoodsResponse routes the reply through punishment dialogs, error tips,
 * a service popup or requestPublishSuccessInfo, which ends in showPublishSuccess. Drafts go
 * through upsertGoodsDraft, then trySaveDraft, then saveDraft, and most methods and callbacks
 * first call PatchProxy.proxy and return its result instead of running their own body when it
 * reports isSupported.
 */
package app.publish.spider.prompt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicQuality;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.utils.PanguPublishCloseChainEventBus;
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo;
import com.ralsavex.publish.pangu.vo.PublishPictureInfo;
import com.ralsavex.publish.pangu.vo.PublishServicePopVo;
import com.ralsavex.publish.pangu.vo.PublishSuccessVo;
import com.ralsavex.publish.spider.SpiderPublishUtil;
import com.ralsavex.publish.spider.childview.SpiderPublishTitleBarContract$Presenter;
import com.ralsavex.publish.spider.childview.SpiderPublishTitleBarContract$View;
import com.ralsavex.publish.spider.request.IPublishService;
import com.ralsavex.publish.spider.vo.SaveDraftRespVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.publish.utils.LegoUtils;
import com.ralsavex.publish.utils.PublishSpamDialogHelper;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.publish.vo.PublishErrorTipVo;
import com.ralsavex.publish.vo.UserPunishVo;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.interf.IResult;

import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.log.ZLog;
import app.publish.core.PublishData;
import app.publish.core.PublishObservable;
import app.publish.core.PublishObserver;
import app.publish.helper.FirstActionTimer;
import app.publish.helper.NotificationChecker;
import app.publish.helper.NumberUtils;
import app.publish.helper.PublishUtils;
import app.publish.helper.PublishValueUtils;
import app.publish.helper.UserPunishCallback;
import app.publish.helper.PublishLegoStats;
import app.publish.helper.SpamDialogCallback;
import app.publish.init.PublishLoginConfig;
import app.publish.nps.ui.OpenWeChatCallback;
import app.publish.nps.ui.PatchHolder;
import app.publish.params.PublishLegoLogger;
import app.publish.request.PublishSuccessApi;
import publish.spider.base.BannerState;
import app.publish.spider.search.ui.SaveDraftSuccessDialog;
import app.publish.spider.holder.SpiderPublishInfo;
import app.spider.animation.SpiderParamUtils;
import app.spider.searchparam.AddInfoRequest;
import app.spider.searchparam.GoodsInfoBaseRequest;
import app.spider.searchparam.UpdateInfoRequest;
import app.spider.searchparam.UpsertDraftRequest;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;
import app.track2.LegoTracker;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.abtest2.RemoteConfig;
import network.callback.NetworkHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Observer of the publish data whose only UI is the view; every use of observable casts it to
 * SpiderPublishInfo, so it must hold that type before any method here runs.
 */
public class SpiderPublishPresenter extends PublishObserver implements SpiderPublishTitleBarContract$Presenter {
    /**
     * Passed as the redirect slot to every PatchProxy.proxy call made on behalf of this class and
     * its static helpers.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SpiderPublishTitleBarContract$View view;
    /**
     * Readiness flags cached by onUpdated from the observable; together they decide the publish
     * button highlight, but submitGoodsInfo ignores them and re-runs its own checks against the
     * current data.
     */
    public boolean hasContent;
    public boolean hasMedia;
    public boolean hasAddress;
    public boolean hasCategory;
    public boolean hasParams;
    public boolean hasPrice;
    public boolean hasSensitiveWord;
    /**
     * Handed to the validation step so it can scroll the form or ask about failed uploads;
     * submitGoodsInfo calls scrollToTop, scrollToBottom and onMediaUploadFailure on it directly
     * from its inline checks.
     */
    public final SpiderPublishUtil.CheckGoodsInfoCallback checkGoodsCallback = new SpiderPublishUtil.CheckGoodsInfoCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMediaUploadFailure(Integer failureCount) {
            if (PatchProxy.proxy(new Object[]{failureCount}, this, changeQuickRedirect, false, 82355, new Class[]{Integer.class}, Void.TYPE).isSupported) {
                return;
            }
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = "是否删除上传失败的图片并继续发布？";
            args.items = new String[]{"继续", "取消"};
            launcher.params = args; // 参数
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = true;
            config.dimBackground = true;
            config.type = 0;
            launcher.config = config; // 配置
            launcher.callback = new DialogCallback<DialogResult>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 82358, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.callback(result);
                    int code = result.code;
                    // Code 1001 comes from the first button and deletes failed media, 1002 from
                    // the second and keeps them; any other code, such as a dismissal, changes
                    // nothing.
                    if (code != 1001) {
                        if (code == 1002) {
                            if (SpiderPublishPresenter.this.observable != null) {
                                PublishObservable publishInfo = (SpiderPublishInfo) SpiderPublishPresenter.this.observable;
                                if (!PatchProxy.proxy(new Object[0], publishInfo, SpiderPublishInfo.changeQuickRedirect, false, 81610, new Class[0], Void.TYPE).isSupported) {
                                    // 取消删除：通知观察者保留上传失败的图片
                                    BannerState bannerState = new BannerState();
                                    bannerState.keepFailedMedia = true;
                                    publishInfo.setChanged();
                                    publishInfo.notifyObservers(bannerState);
                                }
                            }
                        }
                    } else if (SpiderPublishPresenter.this.observable != null) {
                        ((SpiderPublishInfo) SpiderPublishPresenter.this.observable).removeFailedMedia();
                        // Resubmitting with true makes syncMediaToGoods drop invalid media, and
                        // the whole check chain runs again from the start, so a new failure can
                        // reopen this dialog.
                        SpiderPublishPresenter.this.submitGoodsInfo(true);
                    }
                }
            };
            launcher.show(SpiderPublishPresenter.this.view.getBaseActivity().getSupportFragmentManager());
        }

        // Used when the description is missing, so the user lands on the content field at the top
        // of the form.
        @Override
        public void scrollToTop() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82356, new Class[0], Void.TYPE).isSupported) {
                SpiderPublishPresenter.this.view.scrollToTop();
            }
        }

        // Used when the price is missing or not positive, since the price field sits at the bottom
        // of the form.
        @Override
        public void scrollToBottom() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82357, new Class[0], Void.TYPE).isSupported) {
                SpiderPublishPresenter.this.view.scrollToBottom();
            }
        }
    };
    
    /**
     * Set when an add request starts and cleared in handleGoodsResponse, so a second tap cannot
     * send a duplicate add while one is in flight; update requests do not look at it.
     */
    public boolean isSubmitting = false;
    /**
     * Lets a spam or punishment dialog retry the whole add-or-update submission after the user
     * resolves it, without running the form checks again.
     */
    public final PublishSpamDialogHelper.OnPublishFailDialogCallBack publishFailCallback = this::addOrUpdateGoodsToService;
    
    public SpiderPublishPresenter(SpiderPublishTitleBarContract$View view) {
        this.view = view;
    }
    
    @Override
    public boolean shouldUpdate(@Nullable PublishData data) {
        boolean handled = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 82316, new Class[]{PublishData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        BannerState bannerState = (BannerState) data;
        PatchProxyResult stateResult = PatchProxy.proxy(new Object[]{bannerState}, this, changeQuickRedirect, false, 82291, new Class[]{BannerState.class}, Boolean.TYPE);
        if (stateResult.isSupported) {
            handled = (Boolean) stateResult.result;
        } else if (bannerState == null || !bannerState.contentChanged && !bannerState.mediaChanged && !bannerState.addressChanged && !bannerState.categoryChanged && !bannerState.suggestChanged && !bannerState.paramsChanged && !bannerState.priceChanged) {
            handled = false;
        }
        return handled;
    }
    
    // 处理数据观察者通知
    @Override
    public void onUpdated(@Nullable PublishData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 82317, new Class[]{PublishData.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerState bannerState = (BannerState) data;
        if (!PatchProxy.proxy(new Object[]{bannerState}, this, changeQuickRedirect, false, 82289, new Class[]{BannerState.class}, Void.TYPE).isSupported) {
            if (bannerState == null || bannerState.contentChanged) {
                this.hasContent = SpiderPublishUtil.hasContent((SpiderPublishInfo) observable);
            }
            if (bannerState == null || bannerState.mediaChanged) {
                this.hasMedia = SpiderPublishUtil.hasMedia((SpiderPublishInfo) observable);
            }
            if (bannerState == null || bannerState.addressChanged) {
                this.hasAddress = SpiderPublishUtil.hasAnyAddress((SpiderPublishInfo) observable);
            }
            if (bannerState == null || bannerState.categoryChanged) {
                // A category counts as chosen only when the category id is neither empty nor zero.
                this.hasCategory = !PublishValueUtils.isEmptyOrZero(((SpiderPublishInfo) observable).getCateId());
            }
            // Params depend on both the suggested-category response and the chosen basic params,
            // so a change to either re-runs the required-params check; only a result of 1 counts
            // as complete.
            if (bannerState == null || bannerState.suggestChanged || bannerState.paramsChanged) {
                SpiderPublishInfo publishInfo = (SpiderPublishInfo) observable;
                this.hasParams = SpiderParamUtils.checkRequiredParams(publishInfo.sugCategoryResp, publishInfo.getBasicParams(), (SpiderPublishInfo) observable, false) == 1;
            }
            if (bannerState == null || bannerState.priceChanged) {
                // A price counts only when it parses as a positive number, so "0" or an empty
                // price leaves hasPrice false.
                this.hasPrice = NumberUtils.isPositiveNumber(((SpiderPublishInfo) observable).getNowPrice());
            }
            if (bannerState == null) {
                this.hasSensitiveWord = !TextUtils.isEmpty(null);
            }
            this.view.setDraftBtnEnable(canSaveDraft());
            // Drafting needs only content or media, while the highlight needs all six positive
            // flags and no sensitive word; the XOR with true negates the combined 'something
            // missing' test. Example: everything filled except a price of 0 keeps the button
            // unhighlighted while the draft button stays enabled.
            this.view.setPublishBtnHighlight(((!this.hasContent || !this.hasMedia || !this.hasAddress || !this.hasCategory || !this.hasParams || !this.hasPrice || this.hasSensitiveWord) ^ true));
        }
    }
    
    // 只清理观察者，不清理任务
    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82292, new Class[0], Void.TYPE).isSupported) {
            PublishObservable current = observable;
            if (current != null) {
                ((SpiderPublishInfo) current).removeObserver(this);
            }
        }
    }
    
    @Override
    public void submitGoodsInfo(boolean filterInvalidMedia) {
        if (PatchProxy.proxy(new Object[]{new Byte(filterInvalidMedia ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 82299, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Click tracking payload: media count, total and selected param counts, nplResultCateId,
        // the final category, and isSame, which is "1" when those two category ids are equal and
        // "0" otherwise.
        HashMap legoParams = new HashMap();
        legoParams.put("sortName", "发布按钮");
        CollectionUtil collectionUtil = UtilExport.ARRAY;
        legoParams.put("picturesCount", String.valueOf(collectionUtil.getSize(((SpiderPublishInfo) observable).mediaList)));
        SpiderPublishInfo countInfo = (SpiderPublishInfo) observable;
        PatchProxyResult countResult = PatchProxy.proxy(new Object[0], countInfo, SpiderPublishInfo.changeQuickRedirect, false, 81615, new Class[0], Integer.TYPE);
        int paramsCount;
        // The total param count comes from spiderParamVo.paramList, or 0 when no param definition
        // is present yet.
        if (countResult.isSupported) {
            paramsCount = (Integer) countResult.result;
        } else {
            SpiderPublishParamVo paramVo = countInfo.spiderParamVo;
            paramsCount = paramVo == null ? 0 : collectionUtil.getSize(paramVo.paramList);
        }
        legoParams.put("paramsCount", String.valueOf(paramsCount));
        legoParams.put("selectedParamsCount", String.valueOf(collectionUtil.getSize(((SpiderPublishInfo) observable).getBasicParams())));
        legoParams.put("NPLResultCateId", ((SpiderPublishInfo) observable).nplResultCateId);
        legoParams.put("successCateId", ((SpiderPublishInfo) observable).getCateId());
        StringUtil stringUtil = UtilExport.STRING;
        SpiderPublishInfo compareInfo = (SpiderPublishInfo) observable;
        legoParams.put("isSame", stringUtil.isEqual(compareInfo.nplResultCateId, compareInfo.getCateId()) ? "1" : "0");
        // Common parameters are merged on top of the fixed section and sort ids; a null result
        // just leaves the event with those two ids.
        HashMap<String, String> commonParams = PublishLegoLogger.addCommonParams(legoParams, view.getLegoParamVo());
        Map traceParams = new HashMap();
        traceParams.put("sectionId", "100");
        traceParams.put("sortId", String.valueOf(2));
        if (commonParams != null) {
            traceParams.putAll(commonParams);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", traceParams);
        // Media and the service JSON are written into the goods record before validation, so the
        // record is current even when a check fails and the method returns early.
        SpiderPublishUtil.syncMediaToGoods((SpiderPublishInfo) observable, filterInvalidMedia, false);
        SpiderPublishInfo serviceInfo = (SpiderPublishInfo) observable;
        // Serializes serviceList together with the service qualities into the JSON string stored
        // on the info; saveDraft repeats the same step.
        serviceInfo.setServiceJsonString(PublishUtils.buildServiceParam(null, serviceInfo.serviceList, serviceInfo.getServiceQualities()));
        SpiderPublishInfo checkInfo = (SpiderPublishInfo) observable;
        SpiderPublishUtil.CheckGoodsInfoCallback callback = checkGoodsCallback;
        // Checks run in a fixed order and stop at the first gap, each giving a code: -1 content,
        // -2 media, -3 address, -4 category info, -5 required params, -6 price, -7 uploads
        // unfinished or failed, -8 sensitive word, 0 all good. Every failing step shows its own
        // toast or scroll except -5, which is handled after the chain.
        PatchProxyResult checkResult = PatchProxy.proxy(new Object[]{checkInfo, callback}, null, SpiderPublishUtil.changeQuickRedirect, true, 81680, new Class[]{SpiderPublishInfo.class, SpiderPublishUtil.CheckGoodsInfoCallback.class}, Integer.TYPE);
        int checkCode;
        if (checkResult.isSupported) {
            checkCode = (Integer) checkResult.result;
        } else if (!SpiderPublishUtil.hasContent(checkInfo)) {
            callback.scrollToTop();
            Toaster.makeWithStyle("宝贝描述还没有填写哦", ToastStyle.WARNING).show();
            checkCode = -1;
        } else {
            List<MediaSelectedEntity> mediaList = checkInfo.mediaList;
            if (mediaList != null && !mediaList.isEmpty()) {
                if (!SpiderPublishUtil.hasAnyAddress(checkInfo)) {
                    Toaster.makeWithStyle("需要添加完整的宝贝地址哦", ToastStyle.WARNING).show();
                    checkCode = -3;
                } else if (!SpiderPublishUtil.hasExtraInfo(checkInfo)) {
                    Toaster.makeWithStyle("宝贝分类还没有选择哦", ToastStyle.WARNING).show();
                    checkCode = -4;
                } else if (SpiderParamUtils.checkRequiredParams(checkInfo.sugCategoryResp, checkInfo.getBasicParams(), checkInfo, true) != 1) {
                    checkCode = -5;
                } else if (!NumberUtils.isPositiveNumber(checkInfo.getNowPrice())) {
                    callback.scrollToBottom();
                    Toaster.makeWithStyle("宝贝价格还没有填写哦", ToastStyle.WARNING).show();
                    checkCode = -6;
                } else {
                    // A result of 0 lets publishing continue, 1 and 2 mean an image or a video is
                    // still uploading, and a negative value is the failed count with its sign
                    // flipped.
                    int uploadResult = SpiderPublishUtil.countUnfinishedMedia(mediaList);
                    if (uploadResult < 0) {
                        // 负值为上传失败的数量
                        int failedCount = Math.abs(uploadResult);
                        // Example: 4 media all failed gives -4, which equals the list size, so it
                        // is treated like having no photos; 1 failed out of 4 gives -1 and the
                        // user is asked whether to drop it.
                        if (failedCount == mediaList.size()) {
                            Toaster.makeWithStyle("宝贝靓照还没有添加哦", ToastStyle.WARNING).show();
                        } else {
                            callback.onMediaUploadFailure(failedCount);
                        }
                    } else if (uploadResult == 1) {
                        Toaster.makeWithStyle("图片上传中，请稍后", ToastStyle.WARNING).show();
                    } else if (uploadResult == 2) {
                        Toaster.makeWithStyle("视频上传中，请稍后", ToastStyle.WARNING).show();
                    }
                    // Any nonzero upload result blocks with -7, including the partial-failure case
                    // where the dialog was just opened; that dialog's own callback resubmits.
                    if (uploadResult != 0) {
                        checkCode = -7;
                    } else if (!TextUtils.isEmpty(null)) {
                        Toaster.makeWithStyle("宝贝描述中含有敏感词，不能发布哦", ToastStyle.WARNING).show();
                        checkCode = -8;
                    } else {
                        checkCode = 0;
                    }
                }
            } else {
                Toaster.makeWithStyle("宝贝靓照还没有添加哦", ToastStyle.WARNING).show();
                checkCode = -2;
            }
        }
        // Every negative code except -5 has already shown its feedback, so the method simply
        // stops.
        if (checkCode < 0 && checkCode != -5) {
            return;
        }
        // For -5 the params are checked again with false; only a -7 result from that check opens
        // the native basic-param dialog, and either way submission stops here.
        if (checkCode == -5) {
            SpiderPublishInfo paramInfo = (SpiderPublishInfo) observable;
            if (SpiderParamUtils.checkRequiredParams(paramInfo.sugCategoryResp, paramInfo.getBasicParams(), (SpiderPublishInfo) observable, false) == -7) {
                this.view.showNativeExtraBasicParamDialog();
            }
            return;
        }
        // Only logged-in users submit; everyone else is sent to login with a token tagged
        // spider_publish, and nothing here resumes the submission afterwards.
        if (PublishUtils.isLoggedIn()) {
            addOrUpdateGoodsToService();
        } else {
            PublishUtils.jumpToLogin(this.view.getLoginToken("spider_publish"));
        }
    }
    
    @Override
    public void upsertGoodsDraft(boolean isSilentSave) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isSilentSave ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 82293, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            HashMap legoParams = new HashMap();
            legoParams.put("sortName", "存草稿按钮");
            legoParams.put("haveContent", SpiderPublishUtil.hasContent((SpiderPublishInfo) observable) ? "1" : "0");
            legoParams.put("havePictures", SpiderPublishUtil.hasMedia((SpiderPublishInfo) observable) ? "1" : "0");
            legoParams.put("haveParams", !SpiderPublishUtil.hasExtraInfo((SpiderPublishInfo) observable) ? "0" : "1");
            HashMap<String, String> commonParams = PublishLegoLogger.addCommonParams(legoParams, view.getLegoParamVo());
            Map traceParams = new HashMap();
            traceParams.put("sectionId", "100");
            traceParams.put("sortId", String.valueOf(1));
            if (commonParams != null) {
                traceParams.putAll(commonParams);
            }
            LegoTracker.INSTANCE.log("zpmclick", "L6393", traceParams);
            // Holds the single reason that blocks saving; if it is still null at the end, saving
            // goes ahead.
            String toastText = null;
            if (!canSaveDraft()) {
                toastText = "请补充宝贝描述或图片后再保存";
            } else if (SpiderPublishUtil.hasMedia((SpiderPublishInfo) observable)) {
                List<MediaSelectedEntity> mediaList = ((SpiderPublishInfo) observable).mediaList;
                int uploadResult = SpiderPublishUtil.countUnfinishedMedia(mediaList);
                if (uploadResult == 1) {
                    toastText = "图片上传中，请稍后";
                } else if (uploadResult == 2) {
                    toastText = "视频上传中，请稍后";
                } else if (uploadResult < 0) {
                    // Only some media failed, so the user is asked first and the method returns;
                    // the dialog callback removes the failures and calls trySaveDraft itself.
                    // Example: 3 media with 1 failed gives -1, which is not 3, so the dialog
                    // appears.
                    if (Math.abs(uploadResult) != mediaList.size()) {
                        DialogCallback<DialogResult> callback = new DialogCallback<DialogResult>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void callback(DialogResult result) {
                                if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 82333, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                    super.callback(result);
                                    // Only the first button, code 1001, continues the save;
                                    // cancelling leaves the draft unsaved and the failed media in
                                    // place.
                                    if (result.code == 1001 && SpiderPublishPresenter.this.observable != null) {
                                        ((SpiderPublishInfo) SpiderPublishPresenter.this.observable).removeFailedMedia();
                                        SpiderPublishPresenter presenter = SpiderPublishPresenter.this;
                                        if (!PatchProxy.proxy(new Object[]{presenter, new Byte(isSilentSave ? (byte) 1 : 0)}, null, SpiderPublishPresenter.changeQuickRedirect, true, 82320, new Class[]{SpiderPublishPresenter.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                            presenter.trySaveDraft(isSilentSave);
                                        }
                                    }
                                }
                            }
                        };
                        if (!PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 82294, new Class[]{DialogCallback.class}, Void.TYPE).isSupported) {
                            DialogLauncher launcher = DialogLauncher.create();
                            launcher.token = "titleContentLeftAndRightTwoBtnType";
                            ArgsBuilder args = new ArgsBuilder<>();
                            args.title = "是否删除上传失败的图片并继续保存？";
                            args.items = new String[]{"继续", "取消"};
                            launcher.params = args; // 参数
                            DialogConfig config = new DialogConfig();
                            config.canceledOnTouch = true;
                            config.dimBackground = true;
                            config.type = 0;
                            launcher.config = config; // 配置
                            launcher.callback = callback;
                            launcher.show(view.getBaseActivity().getSupportFragmentManager());
                        }
                        return;
                    }
                    // Every media item failed: with no content there would be nothing to save, so
                    // it warns; with content it drops the failed media and saves the text only.
                    if (!SpiderPublishUtil.hasContent((SpiderPublishInfo) observable)) {
                        toastText = "请补充宝贝描述或图片后再保存";
                    } else {
                        ((SpiderPublishInfo) observable).removeFailedMedia();
                    }
                }
            }
            if (toastText != null) {
                Toaster.makeWithStyle(toastText, ToastStyle.WARNING).show();
                return;
            }

            trySaveDraft(isSilentSave);
        }
    }
    
    /**
     * Draft rule shared by onUpdated and upsertGoodsDraft: a description or at least one media
     * item is enough, and category, price and address do not matter.
     */
    public final boolean canSaveDraft() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82290, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return SpiderPublishUtil.hasContent((SpiderPublishInfo) observable) || SpiderPublishUtil.hasMedia((SpiderPublishInfo) observable);
    }
    
    /**
     * Login gate for drafts; logged-out users go to login with a spider_draft token, and the save
     * is not resumed here.
     */
    public final void trySaveDraft(boolean isSilentSave) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSilentSave ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 82295, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PublishUtils.isLoggedIn()) {
            saveDraft(this.view.getBaseFragment().getCancellable(), isSilentSave);
        } else {
            PublishUtils.jumpToLogin(this.view.getLoginToken("spider_draft"));
        }
    }
    
    /**
     * Builds an upsert request from the current info and sends it with the fragment's cancellable,
     * so it is tied to that fragment's requests. The busy overlay is raised only for silent saves,
     * but all three callbacks lower it.
     */
    public final void saveDraft(RequestNode mCancellable, boolean mIsSilentSave) {
        if (!PatchProxy.proxy(new Object[]{mCancellable, new Byte(mIsSilentSave ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 82296, new Class[]{RequestNode.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            if (mIsSilentSave) {
                this.view.getBaseFragment().setOnBusy(true, false);
            }
            // Unlike submit, the draft path always passes true, so invalid media are always
            // filtered before the draft is built.
            SpiderPublishUtil.syncMediaToGoods((SpiderPublishInfo) observable, true, false);
            SpiderPublishInfo serviceInfo = (SpiderPublishInfo) observable;
            serviceInfo.setServiceJsonString(PublishUtils.buildServiceParam(null, serviceInfo.serviceList, serviceInfo.getServiceQualities()));
            UpsertDraftRequest upsertRequest = HttpRequestBuilder.create().createDefiner(UpsertDraftRequest.class);
            GoodsInfoBaseRequest baseRequest = upsertRequest;
            SpiderPublishInfo publishInfo = (SpiderPublishInfo) observable;
            PatchProxyResult result = PatchProxy.proxy(new Object[]{publishInfo}, baseRequest, UpsertDraftRequest.changeQuickRedirect, false, 82763, new Class[]{SpiderPublishInfo.class}, UpsertDraftRequest.class);
            RequestDefiner request;
            if (result.isSupported) {
                request = (UpsertDraftRequest) result.result;
            } else {
                PatchProxyResult baseResult = PatchProxy.proxy(new Object[]{publishInfo}, baseRequest, GoodsInfoBaseRequest.changeQuickRedirect, false, 82751, new Class[]{SpiderPublishInfo.class}, GoodsInfoBaseRequest.class);
                if (baseResult.isSupported) {
                    baseRequest = (GoodsInfoBaseRequest) baseResult.result;
                } else if (baseRequest.entity != null && publishInfo != null && publishInfo.goodsVo != null) {
                    upsertRequest.fillParams(publishInfo);
                    ZLog.infoFormat("PanguPublishLog  PanguGoodInfoBaseRequest  params = %s", baseRequest.params);
                    baseRequest.entity.addParams(baseRequest.params);
                }
                request = (UpsertDraftRequest) baseRequest;
            }
            // Marks the request with step=postcontentstep when the entity exists; without an
            // entity the step is not sent.
            PatchProxyResult stepResult = PatchProxy.proxy(new Object[]{"postcontentstep"}, request, UpsertDraftRequest.changeQuickRedirect, false, 82764, new Class[]{String.class}, UpsertDraftRequest.class);
            if (stepResult.isSupported) {
                request = (UpsertDraftRequest) stepResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("step", "postcontentstep");
                }
            }
            request.send(mCancellable, new IReqWithEntityCaller<SaveDraftRespVo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(ReqError reqError, RequestTask task) {
                    if (!PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 82352, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                        SpiderPublishPresenter.this.view.getBaseFragment().setOnBusy(false);
                        PublishUtils.showNetworkError(reqError);
                    }
                }
                
                @Override
                public void onFail(HttpResponse2 response, RequestTask task) {
                    if (!PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 82351, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                        SpiderPublishPresenter.this.view.getBaseFragment().setOnBusy(false);
                        PublishUtils.showServerError(response);
                    }
                }
                
                @Override
                public void onSuccess(@Nullable SaveDraftRespVo obj, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{obj, task}, this, changeQuickRedirect, false, 82353, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    SaveDraftRespVo respVo = obj;
                    if (!PatchProxy.proxy(new Object[]{respVo, task}, this, changeQuickRedirect, false, 82350, new Class[]{SaveDraftRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                        SpiderPublishPresenter.this.view.getBaseFragment().setOnBusy(false);
                        // A silent save whose reply carries successWinInfo shows a success dialog
                        // with RefreshCallback and keeps the page open; any other success marks
                        // the draft, closes the publish pages and toasts that the draft was saved.
                        if (mIsSilentSave && respVo != null) {
                            SaveDraftRespVo.SuccessWinInfo successWinInfo = respVo.successWinInfo;
                            if (successWinInfo != null) {
                                SpiderPublishPresenter presenter = SpiderPublishPresenter.this;
                                if (PatchProxy.proxy(new Object[]{presenter, successWinInfo}, null, SpiderPublishPresenter.changeQuickRedirect, true, 82321, new Class[]{SpiderPublishPresenter.class, SaveDraftRespVo.SuccessWinInfo.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                if (PatchProxy.proxy(new Object[]{successWinInfo}, presenter, SpiderPublishPresenter.changeQuickRedirect, false, 82298, new Class[]{SaveDraftRespVo.SuccessWinInfo.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                DialogLauncher launcher = DialogLauncher.create();
                                launcher.token = "SpiderPublishSaveDraftSuccessDialog";
                                ArgsBuilder args = new ArgsBuilder<>();
                                // Maps the reply's title, titleIcon, desc and img onto the
                                // dialog's title, icon, subtitle and image.
                                SaveDraftSuccessDialog.SaveDraftSuccessParams dialogParams = new SaveDraftSuccessDialog.SaveDraftSuccessParams();
                                dialogParams.title = successWinInfo.title;
                                dialogParams.iconUrl = successWinInfo.titleIcon;
                                dialogParams.subTitle = successWinInfo.desc;
                                dialogParams.imageUrl = successWinInfo.img;
                                args.data = dialogParams;
                                launcher.params = args; // 参数
                                DialogConfig config = new DialogConfig();
                                config.canceledOnTouch = false;
                                config.dimBackground = false;
                                config.canceledOnTouch = true;
                                config.showClose = false;
                                config.type = 0;
                                launcher.config = config; // 配置
                                launcher.callback = new RefreshCallback(presenter);
                                launcher.show(presenter.view.getBaseActivity().getSupportFragmentManager());
                                return;
                            }
                        }
                        SpiderPublishPresenter.finishPublish(SpiderPublishPresenter.this);
                        Toaster.makeWithStyle("草稿已保存", ToastStyle.SUCCESS).show();
                    }
                }
            });
        }
    }
    
    /**
     * Final step after a successful add or update: collect picture EXIF in the background, delete
     * the source draft, queue the jump to the success page, send the publish notification, set the
     * draft flag, close the publish pages and log. successVo is null whenever fetching it failed.
     */
    public final void showPublishSuccess(@NonNull String id, @NonNull GoodsVo requestGoodsVo, @NonNull GoodsVo serviceRespVo, boolean isAdd, PublishSuccessVo successVo) {
        if (!PatchProxy.proxy(new Object[]{id, requestGoodsVo, serviceRespVo, new Byte(isAdd ? (byte) 1 : 0), successVo}, this, changeQuickRedirect, false, 82309, new Class[]{String.class, GoodsVo.class, GoodsVo.class, Boolean.TYPE, PublishSuccessVo.class}, Void.TYPE).isSupported) {
            List<MediaSelectedEntity> mediaList = ((SpiderPublishInfo) observable).mediaList;
            if (!PatchProxy.proxy(new Object[]{id, mediaList}, this, changeQuickRedirect, false, 82314, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
                rx.plugins.RxJavaObservableExecutionHook executionHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                // The infoId is mapped by PictureExifCollector on the io scheduler and the result
                // is delivered to ExifLogAction on the main thread; errors go to NoopErrorAction.
                Observable exifObservable = ScalarSynchronousObservable.create(id).observeOn(rx.schedulers.Schedulers.io());
                PictureExifCollector collector = new PictureExifCollector(this, mediaList);
                exifObservable.map(collector).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ExifLogAction(this), new NoopErrorAction(this));
            }
            String draftId = requestGoodsVo.getDraftId();
            // Only a listing published from a draft has a draftId; the routed deleteDraftInfo
            // request receives both the draft id and the new infoId.
            if (!PatchProxy.proxy(new Object[]{draftId, id}, this, changeQuickRedirect, false, 82313, new Class[]{String.class, String.class}, Void.TYPE).isSupported && !StringUtils2.isNullOrEmpty(draftId)) {
                Bundle bundle = new Bundle();
                bundle.putString("goodDraftId", draftId);
                bundle.putString("infoId", id);
                ApiRequest request = ApiRouter.getInstance().createRequest();
                request.target = "publishModule";
                request.module = "main";
                request.action = "deleteDraftInfo";
                request.params = bundle;
                request.dispatch();
            }
            if (!PatchProxy.proxy(new Object[]{serviceRespVo, requestGoodsVo, new Byte(isAdd ? (byte) 1 : 0), successVo}, this, changeQuickRedirect, false, 82311, new Class[]{GoodsVo.class, GoodsVo.class, Boolean.TYPE, PublishSuccessVo.class}, Void.TYPE).isSupported) {
                BaseActivity baseActivity = this.view.getBaseActivity();
                if (serviceRespVo != null && baseActivity != null) {
                    // Runs as a later message on the main looper instead of inline, and only when
                    // both the reply goods and the activity exist.
                    new Handler(Looper.getMainLooper()).post(new PublishSuccessJumpTask(this, requestGoodsVo, serviceRespVo, successVo, isAdd, baseActivity));
                }
            }
            // jumpCode is 1 for an add and 2 for an update; it decides whether the server reply or
            // the request record supplies the infoId and the media counts below.
            int jumpCode = 1;
            if (isAdd) {
                jumpCode = 1;
            } else {
                jumpCode = 2;
            }
            if (!PatchProxy.proxy(new Object[]{new Byte(isAdd ? (byte) 1 : 0), serviceRespVo, requestGoodsVo, new Integer(jumpCode)}, this, changeQuickRedirect, false, 82310, new Class[]{Boolean.TYPE, GoodsVo.class, GoodsVo.class, Integer.TYPE}, Void.TYPE).isSupported && serviceRespVo != null) {
                GoodsVo postGoodsVo = null;
                if (jumpCode == 1) {
                    postGoodsVo = serviceRespVo;
                } else if (jumpCode == 2) {
                    postGoodsVo = requestGoodsVo;
                }
                // publishType is 0 for a new listing, 2 for a new listing from a draft, and 1 for
                // an update.
                int publishType = isAdd ? StringUtils2.isNullOrEmpty(requestGoodsVo.getDraftId()) ? 0 : 2 : 1;
                Bundle bundle = new Bundle();
                bundle.putInt("publishType", publishType);
                String infoId = jumpCode == 1 ? serviceRespVo.getInfoId() : requestGoodsVo.getInfoId();
                bundle.putString("infoId", infoId);
                bundle.putString("cateId", ((SpiderPublishInfo) observable).getCateId());
                // Example: pics "a|b|c" splits into 3, fewer than 12, so canAddPicture is true;
                // one video already attached makes canAddVideo false because 1 is not below 1.
                bundle.putBoolean("canAddPicture", postGoodsVo != null && UtilRegistry.getCollectionUtil().getSize(UtilRegistry.getCollectionUtil().split(postGoodsVo.getPics(), "\\|")) < 12);
                bundle.putBoolean("canAddVideo", postGoodsVo != null && UtilRegistry.getCollectionUtil().getSize(postGoodsVo.getVideoVos()) < 1);
                if (postGoodsVo != null) {
                    bundle.putBoolean("isNewUser", postGoodsVo.isNewUser());
                }
                ApiRequest request2 = ApiRouter.getInstance().createRequest();
                request2.target = "publishModule";
                request2.module = "main";
                request2.action = "publishSuccessNotification";
                request2.params = bundle;
                request2.dispatch();
                // Sends a local broadcast with PagePathsEvent 1 synchronously, so receivers run
                // before this call returns.
                LocalBroadcastManager.getInstance(UtilRegistry.getAppUtil().getApplicationContext()).sendBroadcastSync(new Intent().setAction("com.ralsavex.broadcast.page_paths").putExtra("PagePathsEvent", 1));
            }
            ((SpiderPublishInfo) observable).setDraftFlag(true);
            PanguPublishCloseChainEventBus.Holder.instance.closeAllPages();
            VideoVo videoVo = ((SpiderPublishInfo) observable).getFirstVideo();
            String goodsCoverFromLocal;
            // Cover source: the first video's fromLocal when any video exists, otherwise the first
            // picture's, or the literal string "null" when there is no picture.
            if (videoVo != null) {
                goodsCoverFromLocal = videoVo.getFromLocal();
            } else {
                PublishPictureInfo firstPicture = UtilExport.ARRAY.getItem(((SpiderPublishInfo) observable).getPicInfos(), 0);
                goodsCoverFromLocal = firstPicture == null ? "null" : firstPicture.fromLocal;
            }
            PublishObservable publish = observable;
            PricePanelConfigVo.RateInfo rateInfo = ((SpiderPublishInfo) publish).pricePanelConfig == null ? null : ((SpiderPublishInfo) publish).pricePanelConfig.rateInfo;
            MediaSelectedEntity entity = UtilExport.ARRAY.getItem(((SpiderPublishInfo) publish).mediaList, 0);
            // Quality data is read only when the first media item exists and has an image upload
            // entity; otherwise both quality fields log as empty.
            PicQuality originalPicQuality = (entity == null || entity.getImageUploadEntity() == null) ? null : entity.getPicQuality();
            PgLegoParamVo legoParamVo = view.getLegoParamVo();
            // Keys and values alternate in 13 pairs over 26 slots; commission is "empty" without a
            // rate, and islowquality is "1" only when lowQuality is exactly true.
            String[] strArr = new String[26];
            strArr[0] = "infoId";
            strArr[1] = id;
            strArr[2] = "cateId";
            strArr[3] = ((SpiderPublishInfo) observable).getCateId();
            strArr[4] = "goodsPrice";
            strArr[5] = ((SpiderPublishInfo) observable).getNowPrice();
            strArr[6] = "suggestPrice";
            strArr[7] = ((SpiderPublishInfo) observable).suggestPrice;
            strArr[8] = "pubAutoFillPriceAbTest";
            strArr[9] = "1";
            strArr[10] = "cateTemplateId";
            strArr[11] = ((SpiderPublishInfo) observable).getPgCateTemplateId();
            strArr[12] = "useTime";
            strArr[13] = String.valueOf(((SpiderPublishInfo) observable).getElapsedSeconds());
            strArr[14] = "commission";
            strArr[15] = rateInfo == null ? "empty" : String.valueOf(rateInfo.rate);
            strArr[16] = "imagesUrl";
            strArr[17] = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(((SpiderPublishInfo) observable).getPicInfos());
            strArr[18] = "goodsCoverFromLocal";
            strArr[19] = goodsCoverFromLocal;
            strArr[20] = "hasLowQualityCover";
            strArr[21] = ((SpiderPublishInfo) observable).hasLowQualityCover ? "1" : "0";
            strArr[22] = "islowquality";
            Boolean lowQuality;
            strArr[23] = originalPicQuality == null || (lowQuality = originalPicQuality.lowQuality) == null || !lowQuality ? "0" : "1";
            strArr[24] = "reason";
            strArr[25] = originalPicQuality == null ? null : originalPicQuality.reason;
            PublishLegoLogger.logEvent("publishSuccess", legoParamVo, strArr);
            FirstActionTimer timer = FirstActionTimer.INSTANCE;
            if (!PatchProxy.proxy(new Object[0], timer, FirstActionTimer.changeQuickRedirect, false, 83373, new Class[0], Void.TYPE).isSupported) {
                // Logs the time since the first recorded action only when both the start time and
                // the action type are set, then clears both. Example: 95,400 ms elapsed logs
                // spendTime 95, because the division truncates.
                Long startTime = timer.getFirstActionTime();
                if (startTime != null) {
                    long startMillis = startTime;
                    String actionType = timer.getActionType();
                    if (actionType != null) {
                        // 从首次操作到发布成功的耗时（秒）
                        LegoUtils.logEvent("spiderPublish", "publishSuccessFromFirstAction", "spendTime", String.valueOf((System.currentTimeMillis() - startMillis) / 1000), "actionType", actionType);
                        timer.setFirstActionTime(null);
                        timer.setActionType(null);
                    }
                }
            }
        }
    }
    
    /**
     * Shared reply handler for add and update requests, called with the server code and message.
     * It always clears isSubmitting and the busy state first. Code 0 takes the success path; any
     * other code is logged as a failure, and -12 also opens the WeChat verification dialog.
     */
    public static void handleGoodsResponse(SpiderPublishPresenter presenter, boolean isAdd, GoodsVo resGoodsVo, int code, String message) {
        String act;
        if (!PatchProxy.proxy(new Object[]{presenter, new Byte(isAdd ? (byte) 1 : 0), resGoodsVo, new Integer(code), message}, null, changeQuickRedirect, true, 82328, new Class[]{SpiderPublishPresenter.class, Boolean.TYPE, GoodsVo.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{new Byte(isAdd ? (byte) 1 : 0), resGoodsVo, new Integer(code), message}, presenter, changeQuickRedirect, false, 82306, new Class[]{Boolean.TYPE, GoodsVo.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                presenter.isSubmitting = false;
                presenter.view.setOnBusy(false);
                // The message is toasted for every code except -12, whose verification dialog
                // stands in for it; a nonempty message is toasted on success too.
                if (!TextUtils.isEmpty(message) && code != -12) {
                    Toaster.makeWithStyle(message, ToastStyle.WARNING).show();
                }
                if (code == 0) {
                    GoodsVo goodsVo = ((SpiderPublishInfo) presenter.observable).goodsVo;
                    // Needs both the local goodsVo and the reply's goods; if either is null, the
                    // success path ends here with the busy state already cleared.
                    if (goodsVo != null && resGoodsVo != null) {
                        UserPunishVo alertWinInfo = resGoodsVo.getAlertWinInfo();
                        PatchProxyResult helperResult = PatchProxy.proxy(new Object[]{alertWinInfo}, null, PublishSpamDialogHelper.changeQuickRedirect, true, 83335, new Class[]{UserPunishVo.class}, PublishSpamDialogHelper.class);
                        PublishSpamDialogHelper spamHelper;
                        if (helperResult.isSupported) {
                            spamHelper = (PublishSpamDialogHelper) helperResult.result;
                        } else {
                            spamHelper = new PublishSpamDialogHelper(alertWinInfo);
                        }
                        BaseActivity baseActivity = presenter.view.getBaseActivity();
                        PublishSpamDialogHelper.OnPublishFailDialogCallBack failCallback = presenter.publishFailCallback;
                        PatchProxyResult showResult = PatchProxy.proxy(new Object[]{baseActivity, failCallback}, spamHelper, PublishSpamDialogHelper.changeQuickRedirect, false, 83336, new Class[]{BaseActivity.class, PublishSpamDialogHelper.OnPublishFailDialogCallBack.class}, Boolean.TYPE);
                        boolean punishDialogShown;
                        if (showResult.isSupported) {
                            punishDialogShown = (Boolean) showResult.result;
                        } else {
                            // The helper shows a dialog only when the reply has alert info, the
                            // activity exists and the alert is interdicted; window type 1 uses the
                            // verify module dialog and every other type uses the punish alert.
                            // publishFailCallback is stored on the helper first so the dialog can
                            // retry the submission.
                            UserPunishVo userPunishVo = spamHelper.punishVo;
                            if (userPunishVo != null && baseActivity != null) {
                                spamHelper.callBack = failCallback;
                                if (userPunishVo.getWindowType() == 1) {
                                    PatchProxyResult verifyResult = PatchProxy.proxy(new Object[]{baseActivity}, spamHelper, PublishSpamDialogHelper.changeQuickRedirect, false, 83338, new Class[]{BaseActivity.class}, Boolean.TYPE);
                                    if (verifyResult.isSupported) {
                                        punishDialogShown = (Boolean) verifyResult.result;
                                    } else {
                                        UserPunishVo punishVo = spamHelper.punishVo;
                                        if (punishVo == null || !punishVo.isInterdicted()) {
                                            punishDialogShown = false;
                                        } else {
                                            DialogLauncher launcher = DialogLauncher.create();
                                            launcher.token = "CommonVerifyModule";
                                            ArgsBuilder args = new ArgsBuilder<>();
                                            args.data = spamHelper.punishVo;
                                            launcher.params = args;
                                            DialogConfig config = new DialogConfig();
                                            config.canceledOnTouch = false;
                                            config.type = 0;
                                            launcher.config = config;
                                            launcher.callback = new SpamDialogCallback(spamHelper);
                                            launcher.show(baseActivity.getSupportFragmentManager());
                                            punishDialogShown = true;
                                        }
                                    }
                                } else {
                                    PatchProxyResult punishResult = PatchProxy.proxy(new Object[]{baseActivity}, spamHelper, PublishSpamDialogHelper.changeQuickRedirect, false, 83337, new Class[]{BaseActivity.class}, Boolean.TYPE);
                                    if (punishResult.isSupported) {
                                        punishDialogShown = (Boolean) punishResult.result;
                                    } else {
                                        UserPunishVo punishVo = spamHelper.punishVo;
                                        if (punishVo == null || !punishVo.isInterdicted()) {
                                            punishDialogShown = false;
                                        } else {
                                            PublishLegoStats.tradeLine = spamHelper.punishVo.getTradeLine();
                                            PublishLegoStats.trackPublishEvent("pageNewPublish", "publishDialogshow");
                                            HandleUserPunishDialogV2 punishDialog = HandleUserPunishDialogV2.createAlert(baseActivity, spamHelper.punishVo.getPunishTitle(), spamHelper.punishVo.getPunishDesc(), spamHelper.punishVo.getRetButtons());
                                            punishDialog.cancelOnBack = false;
                                            punishDialog.callback = new UserPunishCallback(spamHelper, baseActivity);
                                            punishDialog.showAlert();
                                            punishDialogShown = true;
                                        }
                                    }
                                }
                            } else {
                                punishDialogShown = false;
                            }
                        }
                        // With no punishment dialog, an error tip blocks success: the fragment
                        // gets scroll event 33 and the tip is toasted. Without a tip, a service
                        // window in the reply is shown first; otherwise the success info is
                        // requested directly.
                        if (!punishDialogShown) {
                            PublishErrorTipVo errorTip = resGoodsVo.getErrorTip();
                            if (errorTip == null || TextUtils.isEmpty(errorTip.getMsg())) {
                                // For an add the new infoId comes from the reply; for an update it
                                // is the existing one on the local goods record.
                                String infoId = isAdd ? resGoodsVo.getInfoId() : goodsVo.getInfoId();
                                if (resGoodsVo.getServiceWindow() != null) {
                                    resGoodsVo.getServiceWindow().infoId = infoId;
                                    PublishServicePopVo vo = resGoodsVo.getServiceWindow();
                                    UrlResultCallback callback = new UrlResultCallback(presenter, resGoodsVo, infoId, goodsVo, isAdd);
                                    if (!PatchProxy.proxy(new Object[]{vo, callback}, presenter, changeQuickRedirect, false, 82315, new Class[]{PublishServicePopVo.class, IResult.class}, Void.TYPE).isSupported) {
                                        BaseActivity activity = presenter.view.getBaseActivity();
                                        // The service dialog is skipped when the activity is null
                                        // or finishing.
                                        if (!(activity == null || activity.isFinishing())) {
                                            vo.legoParamVo = presenter.view.getLegoParamVo();

                                            DialogLauncher launcher = DialogLauncher.create();
                                            launcher.token = "publishServiceInfoDialog";
                                            ArgsBuilder args = new ArgsBuilder<>();
                                            args.data = vo;
                                            launcher.params = args; // 参数
                                            DialogConfig config = new DialogConfig();
                                            config.canceledOnTouch = false;
                                            config.canceledOnTouch = true;
                                            config.dimBackground = false;
                                            config.showClose = false;
                                            config.type = 1;
                                            launcher.config = config; // 配置
                                            launcher.callback = new ResultCompleteCallback(presenter, callback);
                                            launcher.show(activity.getSupportFragmentManager());
                                        }
                                    }
                                } else {
                                    presenter.requestPublishSuccessInfo(infoId, goodsVo, resGoodsVo, isAdd);
                                }
                            } else {
                                presenter.view.getBaseFragment().dispatchScrollEvent(33);
                                Toaster.makeWithStyle(errorTip.getMsg(), ToastStyle.WARNING).show();
                            }
                        }
                    }
                } else {
                    // act names the failed operation in the log line below: addInfo or
                    // updateGoodInfo.
                    if (isAdd) {
                        act = "addInfo";
                    } else {
                        act = "updateGoodInfo";
                    }
                    if (!PatchProxy.proxy(new Object[]{new Integer(code), message, act}, presenter, changeQuickRedirect, false, 82307, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                        if (code == -12) {
                            // 需要先完成微信验证
                            BaseActivity baseActivity = presenter.view.getBaseActivity();
                            if (!PatchProxy.proxy(new Object[]{baseActivity}, null, PatchHolder.changeQuickRedirect, true, 81077, new Class[]{BaseActivity.class}, Void.TYPE).isSupported && baseActivity != null && !baseActivity.isFinishing()) {
                                DialogLauncher launcher = DialogLauncher.create();
                                launcher.token = "wechatVerifyModule";
                                ArgsBuilder args = new ArgsBuilder<>();
                                args.data = null;
                                launcher.params = args;
                                DialogConfig config = new DialogConfig();
                                config.canceledOnTouch = false;
                                config.type = 0;
                                launcher.config = config;
                                launcher.callback = new OpenWeChatCallback(baseActivity);
                                launcher.show(baseActivity.getSupportFragmentManager());
                            }
                        }
                        SpiderPublishInfo failedInfo = (SpiderPublishInfo) presenter.observable;
                        // Builds a one-line snapshot of area, business, category, template, brand,
                        // series, model, params, services and infoId for both the failure log line
                        // and the insertGoodsRequestFailed event.
                        StringBuilder builder = new StringBuilder().append("source:").append(act).append(",areaId:").append(failedInfo.getArea())
                                .append(",businessId:").append(failedInfo.getBusiness()).append(",usePgParam:")
                                .append(failedInfo.getUsePgParam()).append(",usePgPost:").append(failedInfo.getUsePgPost())
                                .append(",cateId:").append(failedInfo.getCateId()).append(",cateTemplateId:")
                                .append(failedInfo.getPgCateTemplateId()).append(",brandId:").append(failedInfo.getBrandId())
                                .append(",brandName:").append(failedInfo.getBrandName()).append(",seriesId:")
                                .append(failedInfo.getPgSeriesId()).append(",seriesName:")
                                .append(failedInfo.getPgSeriesName()).append(",modelId:").append(failedInfo.getPgModelId())
                                .append(",modelName:").append(failedInfo.getPgModelName()).append(",selectedParam:")
                                .append(failedInfo.getSelectedParam()).append(",services:");
                        PatchProxyResult servicesResult = PatchProxy.proxy(new Object[0], failedInfo, SpiderPublishInfo.changeQuickRedirect, false, 81592, new Class[0], String.class);
                        String extra = builder.append(servicesResult.isSupported ? (String) servicesResult.result
                                : failedInfo.goodsVo.getServiceJSONArrayString()).append(",infoId:").append(failedInfo.getInfoId())
                                .toString();
                        ZLog.infoFormat("[SpiderPublishLog] GoodDescribe 发布失败! info = %s", extra);
                        PublishLegoLogger.logEventTo("spiderPublish", "insertGoodsRequestFailed", presenter.view.getLegoParamVo(), "errorCode", String.valueOf(code), "errorMsg", message, "extra", extra);
                    }
                }
            }
        }
    }
    
    /**
     * Fetches success-page data only when the activity exists and the reply's jumpPage is
     * infoDetail; otherwise it calls showPublishSuccess at once with no data. Success, failure and
     * error of either request all clear busy and still reach onPublishSuccessResult, with null
     * when no data arrived.
     */
    public final void requestPublishSuccessInfo(@NonNull String id, @NonNull GoodsVo requestGoodsVo, @NonNull GoodsVo serviceRespVo, boolean isAdd) {
        if (!PatchProxy.proxy(new Object[]{id, requestGoodsVo, serviceRespVo, new Byte(isAdd ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 82308, new Class[]{String.class, GoodsVo.class, GoodsVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            if (!(this.view.getBaseActivity() == null || !"infoDetail".equals(serviceRespVo.getJumpPage()))) {
                this.view.setOnBusy(true);
                PatchProxyResult abResult = PatchProxy.proxy(new Object[0], null, PublishLoginConfig.changeQuickRedirect, true, 79980, new Class[0], Boolean.TYPE);
                // When the publishSuccessPopWindowAB remote config matches "1" the IPublishService
                // call is used; otherwise the same fields are sent through PublishSuccessApi.
                if (abResult.isSupported ? (Boolean) abResult.result : RemoteConfig.getInstance().matchAb("publishSuccessPopWindowAB", "1")) {
                    // Arguments in order: infoId, source channel, page channel infoDetail, "0" for
                    // an add or "1" for an update, and "1" when notifications are enabled.
                    NetworkHolder.client.createService(IPublishService.class).getPublishSuccessVo(id, requestGoodsVo.getFromChannel(), "infoDetail", isAdd ? "0" : "1", NotificationChecker.INSTANCE.isNotificationEnabled() ? "1" : "0").enqueue(new ZZCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(@Nullable Object obj) {
                            if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 82337, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                PublishSuccessVo vo2 = (PublishSuccessVo) obj;
                                if (!PatchProxy.proxy(new Object[]{vo2}, this, changeQuickRedirect, false, 82334, new Class[]{PublishSuccessVo.class}, Void.TYPE).isSupported) {
                                    SpiderPublishPresenter.this.view.setOnBusy(false);
                                    SpiderPublishPresenter.onPublishSuccessResult(SpiderPublishPresenter.this, id, requestGoodsVo, serviceRespVo, isAdd, vo2);
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, @Nullable String message) {
                            if (!PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 82335, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                SpiderPublishPresenter.this.view.setOnBusy(false);
                                SpiderPublishPresenter.onPublishSuccessResult(SpiderPublishPresenter.this, id, requestGoodsVo, serviceRespVo, isAdd, null);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable th) {
                            if (!PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 82336, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                SpiderPublishPresenter.this.view.setOnBusy(false);
                                SpiderPublishPresenter.onPublishSuccessResult(SpiderPublishPresenter.this, id, requestGoodsVo, serviceRespVo, isAdd, null);
                            }
                        }
                    });
                    return;
                }
                // Each setter either adds one parameter to the entity or is replaced by
                // PatchProxy's result; without an entity that parameter is silently skipped.
                PublishSuccessApi api = HttpRequestBuilder.create().createEntity(PublishSuccessApi.class);
                PatchProxyResult channelResult = PatchProxy.proxy(new Object[]{"infoDetail"}, api, PublishSuccessApi.changeQuickRedirect, false, 81016, new Class[]{String.class}, PublishSuccessApi.class);
                if (channelResult.isSupported) {
                    api = (PublishSuccessApi) channelResult.result;
                } else {
                    HttpRequestBuilder entity = api.entity;
                    if (entity != null) {
                        entity.addParam("pageChannel", "infoDetail");
                    }
                }
                String addType;
                if (isAdd) {
                    addType = "addInfo";
                } else {
                    // addType follows isAdd: addInfo for a new listing, updateInfo otherwise.
                    addType = "updateInfo";
                }
                PatchProxyResult addTypeResult = PatchProxy.proxy(new Object[]{addType}, api, PublishSuccessApi.changeQuickRedirect, false, 81014, new Class[]{String.class}, PublishSuccessApi.class);
                if (addTypeResult.isSupported) {
                    api = (PublishSuccessApi) addTypeResult.result;
                } else {
                    HttpRequestBuilder entity = api.entity;
                    if (entity != null) {
                        entity.addParam("addType", addType);
                    }
                }
                PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{id}, api, PublishSuccessApi.changeQuickRedirect, false, 81012, new Class[]{String.class}, PublishSuccessApi.class);
                if (infoIdResult.isSupported) {
                    api = (PublishSuccessApi) infoIdResult.result;
                } else {
                    HttpRequestBuilder entity = api.entity;
                    if (entity != null) {
                        entity.addParam("infoId", id);
                    }
                }
                String fromChannel = requestGoodsVo.getFromChannel();
                PatchProxyResult fromChannelResult = PatchProxy.proxy(new Object[]{fromChannel}, api, PublishSuccessApi.changeQuickRedirect, false, 81015, new Class[]{String.class}, PublishSuccessApi.class);
                if (fromChannelResult.isSupported) {
                    api = (PublishSuccessApi) fromChannelResult.result;
                } else {
                    HttpRequestBuilder entity = api.entity;
                    if (entity != null) {
                        entity.addParam("fromChannel", fromChannel);
                    }
                }
                // Notification permission is sent as isOpenPush "1" or "0".
                int openPush = NotificationChecker.INSTANCE.isNotificationEnabled() ? 1 : 0;
                PatchProxyResult openPushResult = PatchProxy.proxy(new Object[]{new Byte((byte) openPush)}, api, PublishSuccessApi.changeQuickRedirect, false, 81017, new Class[]{Boolean.TYPE}, PublishSuccessApi.class);
                if (openPushResult.isSupported) {
                    api = (PublishSuccessApi) openPushResult.result;
                } else {
                    HttpRequestBuilder entity = api.entity;
                    if (entity != null) {
                        entity.addParam("isOpenPush", openPush == 0 ? "0" : "1");
                    }
                }
                api.send(this.view.getBaseActivity().getCancellable(), new IReqWithEntityCaller() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable Object obj, RequestTask reqTask) {
                        if (PatchProxy.proxy(new Object[]{obj, reqTask}, this, changeQuickRedirect, false, 82341, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        PublishSuccessVo object = (PublishSuccessVo) obj;
                        if (!PatchProxy.proxy(new Object[]{object, reqTask}, this, changeQuickRedirect, false, 82338, new Class[]{PublishSuccessVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            SpiderPublishPresenter.this.view.setOnBusy(false);
                            SpiderPublishPresenter.onPublishSuccessResult(SpiderPublishPresenter.this, id, requestGoodsVo, serviceRespVo, isAdd, object);
                        }
                    }
                    
                    @Override
                    public void onFail(HttpResponse2 response, RequestTask reqTask) {
                        if (!PatchProxy.proxy(new Object[]{response, reqTask}, this, changeQuickRedirect, false, 82339, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            SpiderPublishPresenter.this.view.setOnBusy(false);
                            SpiderPublishPresenter.onPublishSuccessResult(SpiderPublishPresenter.this, id, requestGoodsVo, serviceRespVo, isAdd, null);
                        }
                    }
                    
                    @Override
                    public void onError(ReqError reqError, RequestTask reqTask) {
                        if (!PatchProxy.proxy(new Object[]{reqError, reqTask}, this, changeQuickRedirect, false, 82340, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            SpiderPublishPresenter.this.view.setOnBusy(false);
                            SpiderPublishPresenter.onPublishSuccessResult(SpiderPublishPresenter.this, id, requestGoodsVo, serviceRespVo, isAdd, null);
                        }
                    }
                });
                return;
            }
            showPublishSuccess(id, requestGoodsVo, serviceRespVo, isAdd, null);
        }
    }
    
    /**
     * Static bridge that lets the anonymous request callbacks reach showPublishSuccess on the
     * given presenter.
     */
    public static void onPublishSuccessResult(SpiderPublishPresenter presenter, String id, GoodsVo requestGoodsVo, GoodsVo serviceRespVo, boolean isAdd, PublishSuccessVo publishSuccessVo) {
        if (!PatchProxy.proxy(new Object[]{presenter, id, requestGoodsVo, serviceRespVo, new Byte(isAdd ? (byte) 1 : 0), publishSuccessVo}, null, changeQuickRedirect, true, 82330, new Class[]{SpiderPublishPresenter.class, String.class, GoodsVo.class, GoodsVo.class, Boolean.TYPE, PublishSuccessVo.class}, Void.TYPE).isSupported) {
            presenter.showPublishSuccess(id, requestGoodsVo, serviceRespVo, isAdd, publishSuccessVo);
        }
    }
    
    @Override
    public void addOrUpdateGoodsToService() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(((SpiderPublishInfo) observable).getInfoId())) {
            // 已有 infoId：更新商品
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82304, new Class[0], Void.TYPE).isSupported && observable != null) {
                this.view.setOnBusy(true, false);
                UpdateInfoRequest request = HttpRequestBuilder.create().createDefiner(UpdateInfoRequest.class);
                SpiderPublishInfo publishInfo = (SpiderPublishInfo) observable;
                PatchProxyResult result = PatchProxy.proxy(new Object[]{publishInfo, null}, request, UpdateInfoRequest.changeQuickRedirect, false, 82759, new Class[]{SpiderPublishInfo.class, String.class}, UpdateInfoRequest.class);
                if (result.isSupported) {
                    request = (UpdateInfoRequest) result.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{publishInfo}, request, UpdateInfoRequest.changeQuickRedirect, false, 82760, new Class[]{SpiderPublishInfo.class}, HashMap.class);
                        HashMap params;
                        if (paramsResult.isSupported) {
                            params = (HashMap) paramsResult.result;
                        } else {
                            request.fillParams(publishInfo);
                            // infoId and metric are added on top of the filled params, each only
                            // when it is nonempty.
                            if (!TextUtils.isEmpty(publishInfo.getInfoId())) {
                                request.params.put("infoId", publishInfo.getInfoId());
                            }
                            if (!TextUtils.isEmpty(publishInfo.goodsVo.getMetric())) {
                                request.params.put("metric", publishInfo.goodsVo.getMetric());
                            }
                            ZLog.info("updateInfo：" + request.params);
                            params = request.params;
                        }
                        entity.addParams(params);
                    }
                }
                request.send(this.view.getBaseActivity().getCancellable(), new UpdateRequestCaller(this));
            }
        } else if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82305, new Class[0], Void.TYPE).isSupported
                && observable != null && !this.isSubmitting) {
            // 新发布商品，防止重复提交
            this.isSubmitting = true;
            // isSubmitting is set just above, before the request is built, and only
            // handleGoodsResponse clears it.
            this.view.setOnBusy(true, false);
            AddInfoRequest request = HttpRequestBuilder.create().createDefiner(AddInfoRequest.class);
            SpiderPublishInfo publishInfo = (SpiderPublishInfo) observable;
            PatchProxyResult result = PatchProxy.proxy(new Object[]{publishInfo}, request, AddInfoRequest.changeQuickRedirect, false, 82754, new Class[]{SpiderPublishInfo.class}, AddInfoRequest.class);
            if (result.isSupported) {
                request = (AddInfoRequest) result.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{publishInfo}, request, AddInfoRequest.changeQuickRedirect, false, 82755, new Class[]{SpiderPublishInfo.class}, HashMap.class);
                    HashMap params;
                    if (paramsResult.isSupported) {
                        params = (HashMap) paramsResult.result;
                    } else {
                        request.fillParams(publishInfo);
                        ZLog.info("addInfo：" + request.params);
                        params = request.params;
                    }
                    entity.addParams(params);
                }
            }
            // consumingTime is the elapsed seconds spent on the form, the same value logged as
            // useTime after success.
            long useTime = ((SpiderPublishInfo) observable).getElapsedSeconds();
            PatchProxyResult timeResult = PatchProxy.proxy(new Object[]{new Long(useTime)}, request, AddInfoRequest.changeQuickRedirect, false, 82756, new Class[]{Long.TYPE}, AddInfoRequest.class);
            if (timeResult.isSupported) {
                request = (AddInfoRequest) timeResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("consumingTime", String.valueOf(useTime));
                }
            }
            request.send(this.view.getBaseActivity().getCancellable(), new PublishRequestCaller(this));
        }
    }
    
    @Override
    public void clickCancelBtn(boolean isShowExitDialog) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isShowExitDialog ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 82302, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (isShowExitDialog) {
                HashMap createSimpleParams = new HashMap();
                createSimpleParams.put("sortName", "取消按钮");
                createSimpleParams.put("havePictures", SpiderPublishUtil.hasMedia((SpiderPublishInfo) observable) ? "1" : "0");
                createSimpleParams.put("haveContent", SpiderPublishUtil.hasContent((SpiderPublishInfo) observable) ? "1" : "0");
                createSimpleParams.put("haveParams", !SpiderPublishUtil.hasExtraInfo((SpiderPublishInfo) observable) ? "0" : "1");
                HashMap<String, String> commonParams = PublishLegoLogger.addCommonParams(createSimpleParams, view.getLegoParamVo());
                Map traceParams = new HashMap();
                traceParams.put("sectionId", "100");
                traceParams.put("sortId", String.valueOf(0));
                if (commonParams != null) {
                    traceParams.putAll(commonParams);
                }
                LegoTracker.INSTANCE.log("zpmclick", "L6393", traceParams);
            }
            // 已登录、未发布且已填写内容时提示存草稿
            boolean showTip = true;
            // Example: logged in, new listing, only a photo added: none of the three skip
            // conditions holds, so the draft prompt is shown.
            if (!PublishUtils.isLoggedIn() || !TextUtils.isEmpty(((SpiderPublishInfo) observable).getInfoId()) || (TextUtils.isEmpty(((SpiderPublishInfo) observable).getContent()) && UtilExport.ARRAY.isEmpty(((SpiderPublishInfo) observable).mediaList))) {
                showTip = false;
            }
            if (showTip) {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82303, new Class[0], Void.TYPE).isSupported) {
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "titleContentLeftAndRightTwoBtnType";
                    ArgsBuilder args = new ArgsBuilder<>();
                    args.title = "要不要先存个草稿？";
                    args.items = new String[]{"不保存", "存草稿"};
                    launcher.params = args; // 参数
                    DialogConfig config = new DialogConfig();
                    config.canceledOnTouch = true;
                    config.dimBackground = true;
                    config.type = 0;
                    launcher.config = config; // 配置
                    launcher.callback = new CloseCallback2(this);
                    launcher.show(this.view.getBaseActivity().getSupportFragmentManager());
                }
            } else {
                // No prompt is needed, so the activity is closed at once and unsaved input is
                // dropped.
                this.view.getBaseActivity().finish();
            }
        }
    }
    
    /**
     * Sets the draft flag on the info and closes every page on the publish close chain; saveDraft
     * uses it after a non-popup save, and showPublishSuccess runs the same two steps.
     */
    public static void finishPublish(SpiderPublishPresenter presenter) {
        if (!PatchProxy.proxy(new Object[]{presenter}, null, changeQuickRedirect, true, 82322, new Class[]{SpiderPublishPresenter.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], presenter, changeQuickRedirect, false, 82297, new Class[0], Void.TYPE).isSupported) {
                ((SpiderPublishInfo) presenter.observable).setDraftFlag(true);
                PanguPublishCloseChainEventBus.Holder.instance.closeAllPages();
            }
        }
    }
}
