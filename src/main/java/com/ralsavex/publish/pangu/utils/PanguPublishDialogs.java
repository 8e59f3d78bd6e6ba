/*
 * Drives the dialogs shown when leaving or pricing a goods publish flow, and saves goods as
 * drafts. exitPublishChain looks up the cached PublishGoodsData for infoId. For a record that is
 * not in edit state, it asks PublishUtils.checkUnsavedContent for a Boolean. On true it shows
 * either the two-button save dialog or, when closeOperations has entries, the close-operation
 * dialog; otherwise it marks the record published and notifies StateNotifier listeners. Both exit
 * dialogs share one save path: refresh picture and service data, call saveGoodToDraft, mark the
 * record published, notify listeners and track the event. saveGoodToDraft runs checkUnsavedContent
 * again, then either sends an UpsertDraftRequest and dispatches the outcome through the router, or
 * stores the goods locally as JSON.
 */
package com.ralsavex.publish.pangu.utils;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.publish.R;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.PanguGoodInfoManager;
import com.ralsavex.publish.pangu.PanguTracker;
import com.ralsavex.publish.pangu.PublishGoodsData;
import com.ralsavex.publish.pangu.vo.PanguSellWayInfo.CloseOperation;
import com.ralsavex.publish.request.UpsertDraftRequest;
import com.ralsavex.publish.utils.PublishLogger;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.publish.vo.PublishPriceParams;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.storagelibrary.store.AppInfoStore;
import com.ralsavex.uilib.crouton.Crouton;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import app.util.core.UtilExport;
import com.ralsavex.util.interf.Callback2;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class PanguPublishDialogs {

    /**
     * 彈出保存提示框
     */
    public static void exitPublish(FragmentActivity activity, String infoId, String pageType) {
        // Passing null closeOperations means a true result from the check always ends in the plain
        // save-draft dialog.
        exitPublishChain(activity, infoId, pageType, null);
    }

    /**
     * {@link #showSaveDraftDialog(FragmentActivity, String, String)}
     * {@link #showCloseOperationDialog(FragmentActivity, String, String, ArrayList)}
     */
    public static void exitPublishChain(FragmentActivity activity, String infoId, String pageType, ArrayList<CloseOperation> closeOperations) {
        // vo is null when the manager holds no record for infoId, and then the else branch only
        // notifies listeners. A record in edit state also takes the else branch, without any check
        // or dialog.
        PublishGoodsData vo = PanguGoodInfoManager.getInstance().getGoodInfo(infoId);
        // 如果是编辑状态，保存到草稿时直接退出
        if (vo != null && !vo.isEditState()) {
            // The Boolean arrives through Callback2, and a null result is handled the same as
            // false.
            PublishUtils.checkUnsavedContent(new Callback2() {
                @Override
                public void onComplete(Object data) {
                    onConfirmResult((Boolean) data);
                }

                // This is a plain helper, not an override. The cast in onComplete throws
                // ClassCastException if the callback delivers anything other than a Boolean.
                public void onConfirmResult(Boolean data) {
                    if (data != null && data) {
                        // An empty list is treated like null, so passing new ArrayList<>() leads
                        // to showSaveDraftDialog.
                        if (closeOperations == null || closeOperations.isEmpty()) {
                            showSaveDraftDialog(activity, infoId, pageType);
                        } else {
                            showCloseOperationDialog(activity, infoId, pageType, closeOperations);
                        }
                    } else {
                        // vo was captured before the asynchronous check. Its hasPublish flag is
                        // set before listeners are notified so they see the updated state, and the
                        // notify still runs when vo is null.
                        if (vo != null) {
                            vo.setHasPublish(true);
                        }
                        StateNotifier.getInstance().notifyListeners();
                    }
                }
            });
        } else {
            if (vo != null) {
                vo.setHasPublish(true);
            }
            StateNotifier.getInstance().notifyListeners();
        }
    }

    /**
     * 弹出是否保存提示
     */
    private static void showSaveDraftDialog(FragmentActivity activity, String infoId, String pageType) {
        // Nothing is shown on a finishing or null activity. No listener is notified in that case
        // either, so the exit flow simply stops.
        if (activity != null && !activity.isFinishing()) {
            // The dialog is not cancelable, so only a button result reaches the callback. The
            // callback receives a position code rather than an array index.
            DialogBuilder.create().setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParams(new DialogParams()
                            .setTitle("是否要保存至待卖清单")
                            .setContent("您还没有完成发布，保存至待卖清单后，可稍后继续发布")
                            .setBtnText(new String[]{"取消", "保存并退出"}))
                    .setOptions(new DialogLayoutParams().setFullScreen(false).setCancelable(false).setPosition(0))
                    .setCallBack(new DialogCallback() {
                        @Override
                        public void callback(DialogResult result) {
                            switch (result.getPosition()) {
                                // Only position 1002 runs the save path. Every other position
                                // falls to default and changes nothing.
                                case 1002:
                                    // The record is fetched again at click time. If it has been
                                    // removed by then, only the notification and tracking run,
                                    // with null ids.
                                    PublishGoodsData vo = PanguGoodInfoManager.getInstance().getGoodInfo(infoId);
                                    String _inforId = null;
                                    String _cateId = null;
                                    String _cateTemplate = null;
                                    if (vo != null && vo.getGoodsVo() != null) {
                                        _inforId = vo.getInfoId();
                                        _cateId = vo.getCateId();
                                        _cateTemplate = vo.getCateTemplateId();

                                        // These two updates must stay ahead of saveGoodToDraft,
                                        // because that call sends vo.getGoodsVo() as it stands at
                                        // that moment.
                                        PublishUtils.fillPictureInfo(vo, false);
                                        vo.setServiceJSONArrayString(PublishUtils.buildServiceExtra(null, vo.getServiceVos(), vo.getServiceQualitys()));
                                        // The save completes asynchronously, so setHasPublish and
                                        // the notify below run before the server answers. pageType
                                        // becomes the request step, and isFromMainActivity is
                                        // false.
                                        saveGoodToDraft(vo.getGoodsVo(), pageType, false);
                                        vo.setHasPublish(true);
                                    }
                                    StateNotifier.getInstance().notifyListeners();
                                    // The tracked ids stay null when no record or goods object
                                    // exists.
                                    PanguTracker.trackPanguEvent("exitPublishChain", "pageType", pageType,
                                            "infoId", _inforId, "cateId", _cateId, "cateTemplateId", _cateTemplate);
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .show(activity.getSupportFragmentManager());
        }
    }

    /**
     * 弹出关闭界面 CloseOperation/列表 操作弹框
     */
    private static void showCloseOperationDialog(FragmentActivity activity, String infoId, String pageType, ArrayList<CloseOperation> closeOperations) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only the first CloseOperation is used. A null result blanks the middle button text and
        // makes position 12 do nothing.
        CloseOperation closeOperation = UtilExport.getCollectionUtil().getItem(closeOperations, 0);

        // This dialog has three buttons: save, the operation's own text and cancel.
        DialogBuilder.create().setDialogType("publishGoodDescribeExitModule")
                .setParams(new DialogParams()
                        .setTitle("是否要保存至待卖清单")
                        .setContent("您还没有完成发布，保存至待卖清单后，可稍后继续发布")
                        .setBtnText(new String[]{"保存并退出", closeOperation == null ? "" : closeOperation.buttonText, "取消"}))
                .setOptions(new DialogLayoutParams().setFullScreen(false).setCancelable(false).setPosition(0))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        switch (result.getPosition()) {
                            // Position 11 repeats the save path of showSaveDraftDialog's 1002
                            // case, step for step.
                            case 11:
                                PublishGoodsData vo = PanguGoodInfoManager.getInstance().getGoodInfo(infoId);
                                String _inforId = null;
                                String _cateId = null;
                                String _cateTemplate = null;
                                if (vo != null && vo.getGoodsVo() != null) {
                                    _inforId = vo.getInfoId();
                                    _cateId = vo.getCateId();
                                    _cateTemplate = vo.getCateTemplateId();

                                    PublishUtils.fillPictureInfo(vo, false);
                                    vo.setServiceJSONArrayString(PublishUtils.buildServiceExtra(null, vo.getServiceVos(), vo.getServiceQualitys()));
                                    saveGoodToDraft(vo.getGoodsVo(), pageType, false);
                                    vo.setHasPublish(true);
                                }
                                StateNotifier.getInstance().notifyListeners();
                                PanguTracker.trackPanguEvent("exitPublishChain", "pageType", pageType,
                                        "infoId", _inforId, "cateId", _cateId, "cateTemplateId", _cateTemplate);
                                break;
                            case 12:
                                // The jump needs a non-null operation with a jumpUrl, or the click
                                // is ignored. finish() only schedules the activity's teardown, so
                                // the activity can still serve as the navigation context on the
                                // next line.
                                if (activity != null && closeOperation != null && closeOperation.jumpUrl != null) {
                                    activity.finish();
                                    RouterBuilder.fromUrl(closeOperation.jumpUrl).navigate(activity);
                                    // Unlike the save path, this branch sets no hasPublish flag
                                    // and notifies no listeners. A click event is tracked only
                                    // when a record with goods exists.
                                    PublishGoodsData vo1 = PanguGoodInfoManager.getInstance().getGoodInfo(infoId);
                                    if (vo1 != null && vo1.getGoodsVo() != null) {
                                        String _inforId1 = vo1.getInfoId();
                                        String _cateId1 = vo1.getCateId();
                                        String _cateTemplate1 = vo1.getCateTemplateId();
                                        PanguTracker.trackPanguEvent("closePopuClick", "pageType", pageType,
                                                "infoId", _inforId1, "cateId", _cateId1, "cateTemplateId",
                                                _cateTemplate1, "platformUrl", closeOperation.jumpUrl);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(activity.getSupportFragmentManager());

        // The show event is tracked once per call, right after show() is requested, and only when
        // the record and its goods exist.
        PublishGoodsData vo = PanguGoodInfoManager.getInstance().getGoodInfo(infoId);
        if (vo != null && vo.getGoodsVo() != null) {
            String _inforId = vo.getInfoId();
            String _cateId = vo.getCateId();
            String _cateTemplate = vo.getCateTemplateId();
            PanguTracker.trackPanguEvent("closePopuShow", "pageType", pageType,
                    "infoId", _inforId, "cateId", _cateId, "cateTemplateId", _cateTemplate);
        }
    }

    /**
     * 出现定价面板
     */
    public static void showPricePanel(BaseActivity activity, PublishPriceParams priceParams, DialogCallback callback) {
        // priceParams becomes the dialog's data resource, and the caller's callback gets every
        // result directly. If the activity is finishing, nothing is shown and the callback never
        // fires.
        if (activity != null && !activity.isFinishing()) {
            DialogBuilder.create().setDialogType("publishPricePanel")
                    .setParams(new DialogParams().setDataResource(priceParams))
                    .setOptions(new DialogLayoutParams().setFullScreen(true).setButtonsVisible(true)
                            .setCancelableOnTouchOutside(false).setPosition(1))
                    .setCallBack(callback)
                    .show(activity.getSupportFragmentManager());
        }
    }

    /**
     * 显示微信验证弹框
     */
    public static void showWechatVerifyDialog(BaseActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Unlike the exit dialogs, cancelable is left at the DialogLayoutParams default, so a
        // dismissal may occur without any action.
        DialogBuilder.create().setDialogType("wechatVerifyModule")
                .setParams(new DialogParams().setDataResource(null))
                .setOptions(new DialogLayoutParams().setFullScreen(false).setPosition(0))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult posResult) {
                        switch ((posResult.getPosition())) {
                            // Only position 1 acts. It asks the application context's
                            // PackageManager for that package's launch intent.
                            case 1:
                                Intent wechatIntent = null;
                                // An exception leaves wechatIntent null and is swallowed. The flow
                                // then reaches the tip below, the same as when
                                // getLaunchIntentForPackage finds no launchable activity.
                                try {
                                    wechatIntent = UtilExport.getAppUtil().getApplicationContext().getPackageManager()
                                            .getLaunchIntentForPackage("com.tencent.mm");
                                } catch (Exception e) {
                                }
                                if (wechatIntent != null && activity != null) {
                                    activity.startActivity(wechatIntent);
                                } else {
                                    // The tip text comes from R.string.install_weixin_tip, shown
                                    // as an INFO Crouton.
                                    Crouton.make(UtilExport.getAppUtil()
                                            .getString(
                                                    R.string.install_weixin_tip), Style.INFO)
                                            .show();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }).show(activity.getSupportFragmentManager());
    }

    /**
     * 将商品信息保存到草稿
     */
    public static void saveGoodToDraft(GoodsVo goodsVo, String currentActivityName, boolean isFromMainActivity) {
        // The goods go to the server only when the check reports true. A null or false result
        // takes the local storage path.
        PublishUtils.checkUnsavedContent(new Callback2() {
            @Override
            public void onComplete(Object data) {
                onConfirmResult((Boolean) data);
            }

            public void onConfirmResult(Boolean data) {
                if (data != null && data) {
                    // currentActivityName becomes the step, and the second argument of setGoods is
                    // null. The returned GoodsVo is received but not read.
                    RequestBuilder.create().build(UpsertDraftRequest.class).setGoods(goodsVo, null)
                            .setStep(currentActivityName)
                            .send(null, new IReqWithEntityCaller<GoodsVo>() {
                                @Override
                                public void onSuccess(GoodsVo data, RequestTask reqExt) {
                                    onSaveSuccess(data, reqExt);
                                }

                                public void onSaveSuccess(GoodsVo goodsVo, RequestTask reqExt) {
                                    notifyDraftResult(true);
                                }

                                // onFail and onError are both treated as a failed save.
                                @Override
                                public void onFail(HttpResponse2 request, RequestTask reqExt) {
                                    notifyDraftResult(false);
                                }

                                @Override
                                public void onError(ReqError request, RequestTask reqExt) {
                                    notifyDraftResult(false);
                                }

                                // Every server outcome ends here. A page event records saveDraft
                                // or saveDraftFailure with location 1. A router request to
                                // main/publishModule/dispatchUpsertDraftStatus then carries the
                                // status and isFromMainActivity in a Bundle.
                                private void notifyDraftResult(boolean isSucc) {
                                    PublishLogger.logPageEvent(isSucc ? "saveDraft" : "saveDraftFailure", "location", "1", "type", PublishLogger.getPageType());

                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("upsertDraftStatus", isSucc);
                                    bundle.putBoolean("isFromMainActivity", isFromMainActivity);

                                    RouterApi.getInstance().newRequest()
                                            .setModule("main")
                                            .setController("publishModule")
                                            .setAction("dispatchUpsertDraftStatus")
                                            .setBundle(bundle)
                                            .build()
                                            .send();
                                }
                            });
                } else {
                    // Local path: the whole goodsVo is serialized with Gson and stored under the
                    // key publishGoodNoLogin, and an event is logged with location 0. Any
                    // exception is caught and only logged at debug level, so the caller sees no
                    // failure.
                    try {
                        AppInfoStore.getInstance().saveAppInfo(
                                "publishGoodNoLogin",
                                UtilExport.getGsonUtil().toJson(goodsVo)
                        );
                        PublishLogger.logEvent("pageNewPublish", "saveDraft", "location", "0");
                    } catch (Exception e) {
                        Logger.debug("saveGoodInfoToDraft");
                    }
                }
            }
        });
    }
}
