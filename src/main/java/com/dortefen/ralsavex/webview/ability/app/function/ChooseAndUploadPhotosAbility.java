/*
 * Lets the web page pick photos with the native picker and upload them, reporting through one
 * bridge request. chooseAndUploadPhotos keeps the request in mReq, records whether the page sent
 * already-selected paths, and opens the picker route with requestCode. onActivityResult takes the
 * chosen paths, runs an ImageUploader over them and posts each reply through the web container.
 * Every posted reply checks mReq again, because onDetach clears it and late results must then be
 * dropped. Upload replies carry shouldOverride 1 only when a selected list was passed, while the
 * cancel reply always carries it.
 */
package com.dortefen.ralsavex.webview.ability.app.function;

import android.app.Activity;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.ActivityResultAbility;
import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.publish.upload.ImageUploader;
import app.util.impl.UtilRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Ability
public class ChooseAndUploadPhotosAbility extends BridgeAbility implements ActivityResultAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This code is sent with the picker route and compared in onActivityResult; results carrying
     * any other code are ignored.
     */
    @AbilityActivityRequestCode
    int requestCode = 0;

    // 是否传入了已选图片列表
    boolean hasSelectedList = false;

    /**
     * The pending request, kept across the picker round trip. It is null before the first call and
     * again after onDetach, which turns later results into no-ops.
     */
    BridgeRequest<ChooseAndUploadPhotosParam> mReq;

    @AbilityMethod(paramClass = ChooseAndUploadPhotosParam.class)
    public void chooseAndUploadPhotos(BridgeRequest<ChooseAndUploadPhotosParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25105, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each new call replaces the stored request, so only the latest call receives upload
        // results.
        mReq = req;
        ChooseAndUploadPhotosParam param = req.getParam();
        // Set once per call; it decides, for the rest of that round trip, whether replies include
        // shouldOverride.
        hasSelectedList = !UtilRegistry.listUtil().isEmpty(param.selectedList);
        // The picker limit is the parsed maxAllowCount plus the number of paths already selected.
        // For example, a count of 3 with two selected paths gives a limit of 5, so the existing
        // picks don't use up the new allowance.
        int maxSize = UtilRegistry.parseUtil().parseInt(param.maxAllowCount, 10) + UtilRegistry.listUtil().getSize(param.selectedList);
        // The existing paths are handed to the picker and the limit goes in as SIZE and into the
        // tip text. Image editing is turned on only when supportEdit is exactly "1".
        RouterBuilder.create()
                .setTradeLine("core").setPageType("selectPic").setAction("jump")
                .putStringArrayList("key_for_pic_paths", param.selectedList)
                .putInt("SIZE", maxSize)
                .putString("key_max_pic_tip", String.format(ResourceUtils.getContext().getString(R.string.aeq), maxSize))
                .putBoolean("key_can_click_btn_when_no_pic", false)
                .putBoolean("SHOW_TIP_WIN", false)
                .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
                .putString("fromSource", "")
                .putBoolean("key_for_image_edit", "1".equals(param.supportEdit))
                .putString("key_for_edit_business_type", param.businessType)
                .setRequestCode(requestCode)
                .navigate(getHostFragment());
        // The call is marked complete as soon as the picker is opened; the real results reach the
        // page later through the callback methods on mReq.
        req.complete();
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25106, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        // Clearing the request makes onActivityResult and every posted upload reply return without
        // replying once the ability is detached.
        mReq = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 25107, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Results started with a different request code are not this ability's and are skipped.
        if (requestCode != this.requestCode) {
            return;
        }
        if (mReq == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // A successful pick without a dataList extra returns silently, so the page gets no
            // further reply.
            if (data == null || !data.hasExtra("dataList")) {
                return;
            }
            ArrayList<String> pData = data.getStringArrayListExtra("dataList");
            // Of the uploader callbacks, startUpload and onComplete are the ones that send replies
            // to the page.
            ImageUploader imageUploader = new ImageUploader(pData, new ImageUploader.UploadCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void startUpload() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25108, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The reply is posted through the web container rather than sent inside the
                    // uploader callback. mReq is checked again when the runnable runs, because it
                    // may have been cleared in the meantime.
                    getWebContainer().post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25110, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            if (mReq == null) {
                                return;
                            }
                            // The start reply is code 0, with shouldOverride added only when the
                            // page passed a selected list.
                            if (hasSelectedList) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("shouldOverride", "1");
                                mReq.callbackWithMap("0", "开始上传", params);
                            } else {
                                mReq.callback("0", "开始上传");
                            }
                        }
                    });
                }

                @Override
                public void update(float arg0, int arg1) {

                }

                @Override
                public void onSuccess(int arg0) {

                }

                @Override
                public void onStart(int arg0) {

                }

                @Override
                public void onLoadingPercent(int arg0, float arg1) {

                }

                @Override
                public void onComplete(final String[] fileUrls) {
                    if (PatchProxy.proxy(new Object[]{fileUrls}, this, changeQuickRedirect, false, 25109, new Class[]{String[].class}, Void.TYPE).isSupported) {
                        return;
                    }
                    getWebContainer().post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25111, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            if (mReq == null) {
                                return;
                            }
                            Map<String, Object> params = new HashMap<>();
                            if (fileUrls != null) {
                                // Non-empty URLs are joined in order with "|" and each empty entry
                                // marks a failure. For example, ["a", "", "b"] gives "a|b" with
                                // both flags set.
                                StringBuilder builder = new StringBuilder();
                                boolean isSuccess = false;
                                boolean isFail = false;
                                for (String fileUrl : fileUrls) {
                                    if (StringUtils.isNotEmpty(fileUrl)) {
                                        if (StringUtils.isNotEmpty(builder.toString())) {
                                            builder.append("|");
                                        }
                                        builder.append(fileUrl);
                                        isSuccess = true;
                                    } else {
                                        isFail = true;
                                    }
                                }
                                // Mixed outcome: some uploads succeeded and some failed, so the
                                // reply is code 2 with the joined URLs of the successes.
                                if (isFail && isSuccess) {
                                    if (hasSelectedList) {
                                        params.put("shouldOverride", "1");
                                        mReq.callbackWithMap("2", builder.toString(), params);
                                    } else {
                                        mReq.callback("2", builder.toString());
                                    }
                                }
                                // Every entry uploaded, so the reply is code 1 with all URLs
                                // joined.
                                if (isSuccess && !isFail) {
                                    if (hasSelectedList) {
                                        params.put("shouldOverride", "1");
                                        mReq.callbackWithMap("1", builder.toString(), params);
                                    } else {
                                        mReq.callback("1", builder.toString());
                                    }
                                }
                                // Nothing uploaded, which includes an empty array, so the reply is
                                // code 3. For any array, exactly one of these three branches runs.
                                if (!isSuccess) {
                                    if (hasSelectedList) {
                                        params.put("shouldOverride", "1");
                                        mReq.callbackWithMap("3", "上传失败", params);
                                    } else {
                                        mReq.callback("3", "上传失败");
                                    }
                                }
                            } else {
                                // A null URL array is reported the same way as a total failure.
                                if (hasSelectedList) {
                                    params.put("shouldOverride", "1");
                                    mReq.callbackWithMap("3", "上传失败", params);
                                } else {
                                    mReq.callback("3", "上传失败");
                                }
                            }

                        }
                    });
                }

                @Override
                public void onUploadNotwifiCancel() {

                }
            }, this.getHostActivity() == null ? null : getHostActivity().getSupportFragmentManager());
            imageUploader.setSilentUpload(false);
            imageUploader.start();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            getWebContainer().post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25112, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (mReq == null) {
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("shouldOverride", "1");
                    mReq.callbackWithMap("-2", "取消", params);
                }
            });
        }
    }

    /**
     * All fields arrive as strings. maxAllowCount is parsed as an integer, supportEdit counts only
     * when it is "1", and selectedList both seeds the picker and sets hasSelectedList.
     */
    public static class ChooseAndUploadPhotosParam extends InvokeParam {
        ArrayList<String> selectedList;
        String maxAllowCount;
        String businessType;
        String supportEdit;

        private ChooseAndUploadPhotosParam() {}
    }
}
