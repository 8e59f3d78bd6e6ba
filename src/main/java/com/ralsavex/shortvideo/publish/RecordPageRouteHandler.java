/*
 * Handles the shortVideo recording route and decides how to reach the recording screen.
 * buildIntent returns an Intent immediately only for videoType 2. Otherwise it returns null, waits
 * for PublishInfoCache to deliver pop-up config and any draft, then starts recording directly,
 * shows a guide pop-up, or asks whether to open the draft. startRecordActivity forwards the
 * route's params and request code, and the two param helpers read Bundle strings with defaults.
 */
package com.ralsavex.shortvideo.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.ralsavex.shortvideo.dialog.ShortVideoPopDialog;
import com.ralsavex.shortvideo.record.ShortVideoRecordActivity;
import com.ralsavex.shortvideo.utils.publish.PublishInfoCache;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.shortvideo.vo.ShortVideoPopWithRecordVo;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.vo.BaseRoute;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

@Route(action = "jump", pageType = "tencentRecord", tradeLine = "shortVideo")
public class RecordPageRouteHandler implements BaseRoute {

    /**
     * Hands the pop items, draft and source to the dialog type RecordVideoPopWithPublishDialog;
     * the callback adds nothing beyond the base callback.
     */
    private void showRecordPopDialog(FragmentActivity activity, ShortVideoPopWithRecordVo vo, ShortVideoInfoWithPublish draftInfo, String fromSource) {
        ShortVideoPopDialog.PopDataResource popDataResource = new ShortVideoPopDialog.PopDataResource();
        popDataResource.popItems = vo.getPopItems();
        popDataResource.draftInfo = draftInfo;
        popDataResource.fromSource = fromSource;
        DialogBuilder.getInstance()
                .setDialogType("RecordVideoPopWithPublishDialog")
                .setParams(new DialogParams().setData(popDataResource))
                .setOptions(new DialogLayoutParams()
                        .setFullScreen(false)
                        .setButtonsVisible(false)
                        .setCancelableOnTouchOutside(false)
                        .setPosition(1))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        super.callback(result);
                    }
                }).show(activity.getSupportFragmentManager());
    }

    /**
     * Asks whether to open the draft. The original route's params and request code are used if
     * the user declines.
     */
    private void showDraftDialog(FragmentActivity activity, ShortVideoInfoWithPublish draftInfo, RouteBus routeBus) {
        DialogBuilder.getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogParams()
                        .setTitle("\u60a8\u6709\u672a\u5b8c\u6210\u7684\u89c6\u9891\uff0c\u662f\u5426\u67e5\u770b")
                        .setButtonTexts(new String[]{"\u53d6\u6d88", "\u53bb\u67e5\u770b"}))
                .setOptions(new DialogLayoutParams()
                        .setFullScreen(false)
                        .setCancelable(true)
                        .setPosition(0))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        // Result position 1002 opens the publish page with the draft as
                        // ShortVideoInfo and publishShortVideoType 1, which
                        // PublishShortVideoActivity counts as a draft. Any other position starts
                        // recording with the original route's params and request code.
                        switch (result.getPosition()) {
                            case 1002:
                                //去查看草稿
                                RouterBuilder.create().setTradeLine("shortVideo").setPageType("publishShortVideo").setAction("jump")
                                        .putParcelable("ShortVideoInfo", draftInfo).putInt("publishShortVideoType", 1).navigate(activity);
                                break;
                            default: {
                                startRecordActivity(activity, routeBus);
                                break;
                            }
                        }
                        // Runs after either branch, so PublishInfoCache is cleared whichever
                        // button was chosen.
                        PublishInfoCache.getInstance().clear();
                    }
                }).show(activity.getSupportFragmentManager());
    }

    @Override
    public Intent buildIntent(Context context, RouteBus routeBus) {
        Intent intent;
        // videoType 2 bypasses the cache load and all dialogs and returns a plain Intent for the
        // recording activity.
        if (getIntParam(routeBus, "videoType", 1) == 2) {
            intent = new Intent(context, ShortVideoRecordActivity.class);
        } else {
            // Params are read before the asynchronous load and captured by the callback.
            String fromSource = routeBus.getParams().getString("fromSource");
            boolean showGuideDialog = getIntParam(routeBus, "showGuideDialog", 0) == 1;
            boolean needDraftDialog = getBooleanParam(routeBus, "showDraftDialog", true);
            boolean isPackSell = getIntParam(routeBus, "isPackSell", 0) == 1;
            //拉取弹窗配置和草稿后再决定跳转
            PublishInfoCache.getInstance().loadInfo(new PublishInfoCache.LoadCallback() {
                @Override
                public void onResult(ShortVideoPopWithRecordVo vo, ShortVideoInfoWithPublish draftInfo) {
                    if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()) {
                        if (isPackSell) {
                            startRecordActivity(context, routeBus);
                        } else if (showGuideDialog && vo != null && !vo.isNull()) {
                            showRecordPopDialog((FragmentActivity) context, vo, draftInfo, fromSource);
                        } else if (needDraftDialog && draftInfo != null) {
                            showDraftDialog((FragmentActivity) context, draftInfo, routeBus);
                        } else {
                            startRecordActivity(context, routeBus);
                        }
                    }
                }
            });
            // Returning null means this route yields no Intent; any navigation happens later in
            // the callback.
            intent = null;
        }
        return intent;
    }

    /**
     * Copies all route params as extras. A positive request code uses startActivityForResult, so
     * with a non-Activity context nothing starts. A zero or negative code uses startActivity, and
     * a null context or routeBus does nothing.
     */
    private void startRecordActivity(Context context, RouteBus routeBus) {
        if (context != null && routeBus != null) {
            Intent intent = new Intent(context, ShortVideoRecordActivity.class);
            intent.putExtras(routeBus.getParams());
            if (routeBus.getRequestCode() > 0) {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, routeBus.getRequestCode());
                }
            } else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * A missing key falls back to the default's string form, and any text other than "true"
     * (case-insensitive) gives false, e.g. "1" gives false. A null routeBus or params, or an empty
     * key, returns the default.
     */
    private boolean getBooleanParam(RouteBus routeBus, String key, boolean defaultValue) {
        return routeBus != null && routeBus.getParams() != null && !TextUtils.isEmpty(key)
                ? Boolean.parseBoolean(routeBus.getParams().getString(key, Boolean.valueOf(defaultValue).toString())) : defaultValue;
    }

    /**
     * Parses the string value with the app's number parser, passing defaultValue to it; e.g.
     * showGuideDialog "1" yields 1, which enables the guide check.
     */
    private int getIntParam(RouteBus routeBus, String key, int defaultValue) {
        return routeBus != null && routeBus.getParams() != null && !TextUtils.isEmpty(key)
                ? ServiceRegistry.getNumberParser().parseInt(routeBus.getParams().getString(key), defaultValue) : defaultValue;
    }
}
