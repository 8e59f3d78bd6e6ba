/*
 * Opens an image-picking page for a web caller, then uploads the newly picked images and returns
 * the final URL and path lists. selectImageV2 splits the caller's pipe-joined URLs and paths into
 * lists padded to maxSize, builds one upload entity per slot with its template, and starts the
 * page for a result. Those lists, the callback and the request stay in fields until
 * onActivityResult. There, each returned path that differs from the stored one is queued for
 * upload and its slot cleared, and upload results are written back by index. The joined lists are
 * finally sent to the page as response "0", with upload progress sent as "2".
 */
package com.dortefen.ralsavex.webview.ability.app.function;

import android.content.Intent;

import com.dortefen.ralsavex.log.core.LogManager;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.ActivityResultAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.publish.upload.ImageUploader;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Ability
public class SelectImageV2Ability extends BridgeAbility implements ActivityResultAbility {

    /**
     * Must match the code given to setRequestCode, since onActivityResult ignores any other
     * result.
     */
    @AbilityActivityRequestCode
    int requestCode = 0;
    /**
     * The request and the four fields below carry state from selectImageV2 to onActivityResult; a
     * second call before a result arrives replaces them.
     */
    BridgeRequest<SelectImageParam> mReq;
    String selectImageV2Callback;
    ArrayList<String> selectImageV2SelectedImageUrls;
    ArrayList<String> selectImageV2SelectedImagePaths;

    @AbilityMethod(paramType = SelectImageParam.class)
    public void selectImageV2(BridgeRequest<SelectImageParam> request) {
        mReq = request;
        SelectImageParam param = request.getParam();
        selectImageV2Callback = param.getCallback();

        if (param.selectedImageUrls == null) {
            selectImageV2SelectedImageUrls = new ArrayList<>();
        } else {
            // split takes a regex, so the pipe is escaped to split on the literal character: "a|b"
            // gives [a, b].
            selectImageV2SelectedImageUrls = new ArrayList<>(Arrays.asList(param.selectedImageUrls.split("\\|")));
        }

        // Copied before padding, so this list holds only the caller's URLs and is later padded to
        // the template count instead.
        ArrayList<String> selectImageV2SelectedImageUrlsCopys = new ArrayList<>(selectImageV2SelectedImageUrls);

        if (param.selectedImagePaths == null) {
            selectImageV2SelectedImagePaths = new ArrayList<>();
        } else {
            selectImageV2SelectedImagePaths = new ArrayList<>(Arrays.asList(param.selectedImagePaths.split("\\|")));
        }

        int size = selectImageV2SelectedImageUrls.size();
        int maxSize = AppUtils.getNumberUtil().parseInt(param.maxSize, 8);
        // Pads up to maxSize with empty slots; with 3 URLs and maxSize 8, five "" entries are
        // added, and a list already at or past maxSize is left alone.
        for (int i = 0; i < maxSize - size; i++) {
            selectImageV2SelectedImageUrls.add("");
        }

        size = selectImageV2SelectedImagePaths.size();
        for (int i = 0; i < maxSize - size; i++) {
            selectImageV2SelectedImagePaths.add("");
        }

        List<PictureTemplateVo> pictureTemplateVos = AppUtils.getJsonUtil().parseArray(param.getTemplates(), PictureTemplateVo.class);
        size = AppUtils.getListUtil().size(pictureTemplateVos);

        // Afterwards size is the larger of the URL count and the template count: 2 URLs and 4
        // templates pad the copy to 4, while 5 URLs and 3 templates give size 5.
        if (selectImageV2SelectedImageUrlsCopys.size() < size) {
            int padCount = size - selectImageV2SelectedImageUrlsCopys.size();
            for (int i = 0; i < padCount; i++) {
                selectImageV2SelectedImageUrlsCopys.add("");
            }
        } else {
            size = selectImageV2SelectedImageUrlsCopys.size();
        }

        ArrayList<PublishImageUploadEntity> entityList = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            PublishImageUploadEntity entity = new PublishImageUploadEntity();
            entityList.add(i, entity);
            // Null lookups are skipped, so a slot past the end of a list keeps the entity's
            // default value.
            String s = AppUtils.getListUtil().get(selectImageV2SelectedImageUrlsCopys, i);
            if (s != null) {
                entity.setUploadUrl(s);
            }

            String path = AppUtils.getListUtil().get(selectImageV2SelectedImagePaths, i);
            if (path != null) {
                entity.setLocalImagePath(path);
            }

            PictureTemplateVo pv = AppUtils.getListUtil().get(pictureTemplateVos, i);

            if (pv != null) {
                // A template is marked as filled only when its slot has a non-empty upload URL.
                pv.hasPicture = !AppUtils.getStringUtil().isEmpty(s);
                entity.setTemplateVo(pv);
            }
        }

        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("MediaStudio")
                .setAction("jump")
                .putInt("studioMode",2)
                .putBoolean("key_for_pic_show_cover_mark", false)
                .putArrayList("key_for_pic_paths", selectImageV2SelectedImageUrlsCopys)
                .putSerializable("key_for_upload_entity_list", entityList)
                .putBoolean("key_for_pic_click", false)
                .putString("currentSelectTemplatePosition", param.index)
                .putInt("SIZE", maxSize)
                .putString("pictureTemplateInfoList", param.getTemplates())
                .putBoolean("key_can_click_btn_when_no_pic", false)
                .putBoolean("can_take_video", false)
                .putBoolean("allowChooseVideoFromStore",false)
                .putString("fromSource", "WebViewApi.selectPictureV2()")
                .setRequestCode(requestCode)
                .start(getHostFragment());
        // The request completes here; the picked images are handled later in onActivityResult.
        request.complete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or arriving after the container or request is gone, are
        // dropped.
        if (requestCode != this.requestCode || data == null || mReq == null || getWebContainer() == null) {
            return;
        }

        final ArrayList<String> dataList = data.getStringArrayListExtra("dataList");

        LogManager.AppLogger.w("onSelectPictureV2Result = %s", data.getParcelableArrayListExtra("imageVo"));

        final String callback = selectImageV2Callback;
        if (dataList == null || callback == null || selectImageV2SelectedImageUrls == null || selectImageV2SelectedImagePaths == null) {
            return;
        }

        List<Integer> needUploadIndex = new ArrayList<>();
        List<String> needUploadImagePaths = new ArrayList<>();


        // Size is taken before the loop; later set calls do not change list lengths, so this marks
        // where the stored slots end.
        int size = selectImageV2SelectedImagePaths.size();
        for (int i = 0; i < dataList.size(); i++) {
            String str = AppUtils.getListUtil().get(selectImageV2SelectedImagePaths, i);
            // An unchanged image keeps its existing URL and path; any changed slot is cleared and,
            // when a new path exists, queued with its index.
            if (!AppUtils.getStringUtil().isSameImage(dataList.get(i),str)) {
                if (dataList.get(i) != null) {
                    needUploadIndex.add(i);
                    needUploadImagePaths.add(dataList.get(i));
                }

                try {
                    // set throws when i is past the padded list; the exception is logged and that
                    // slot is skipped.
                    selectImageV2SelectedImagePaths.set(i, "");
                    selectImageV2SelectedImageUrls.set(i, "");
                } catch (Exception e) {
                    LogManager.AppLogger.error("onSelectPictureV2Result index0", e);
                }
            }
        }

        // Slots past the returned list are cleared: with 8 stored paths and 3 returned, indices 3
        // to 7 become "".
        for (int i = dataList.size(); i < size; i++) {
            try {
                selectImageV2SelectedImagePaths.set(i, "");
                selectImageV2SelectedImageUrls.set(i, "");
            } catch (Exception e) {
                LogManager.AppLogger.error("onSelectPictureV2Result index1", e);
            }
        }

        LogManager.AppLogger.d("onSelectPictureV2Result needUploadIndex= %s", needUploadIndex);
        LogManager.AppLogger.d("onSelectPictureV2Result needUploadImagePaths= %s", needUploadImagePaths);

        // Nothing new to upload, so the current lists are sent back at once; the response is
        // posted to the web container.
        if (needUploadImagePaths.isEmpty()) {
            if (getWebContainer() != null) {
                getWebContainer().post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> result = new HashMap<>();
                        result.put("imageUrls", AppUtils.getListUtil().join(selectImageV2SelectedImageUrls, "|"));
                        result.put("imagePaths", AppUtils.getListUtil().join(selectImageV2SelectedImagePaths, "|"));
                        mReq.respond("0", "上传完成", result);
                    }
                });
            }
            return;
        }

        final ImageUploader uploader = new ImageUploader(needUploadImagePaths, new ImageUploader.UploadCallback() {
            @Override
            public void onLoadingPercent(int index, float percent) {

            }

            @Override
            public void onStart(int index) {
            }

            @Override
            public void startUpload() {
                onProgress("0", callback, callback);
            }

            @Override
            public void update(float percent, int index) {
                // The fraction becomes a whole percentage by truncation: 0.456 gives "45".
                onProgress(String.valueOf((int) (percent * 100)), callback, callback);
            }

            @Override
            public void onComplete(String[] uploadPaths) {
                // A null result sends no response at all.
                if (uploadPaths == null) {
                    return;
                }

                // uploadPaths[i] belongs to needUploadImagePaths[i], which sits at needUploadIndex[i] in the full list
                for (int i = 0; i < uploadPaths.length; i++) {

                    Integer index = AppUtils.getListUtil().get(needUploadIndex, i);

                    // A result with no matching queued index is skipped rather than written to the
                    // wrong slot.
                    if (index == null) {
                        continue;
                    }
                    try {
                        if (selectImageV2SelectedImageUrls != null) {
                            selectImageV2SelectedImageUrls.set(index, uploadPaths[i]);
                        }

                        if (selectImageV2SelectedImagePaths != null) {
                            // The path stored is the local path that was uploaded, so a later call
                            // can recognise the same image as unchanged.
                            selectImageV2SelectedImagePaths.set(index, needUploadImagePaths.get(i));
                        }
                    } catch (Exception e) {
                        LogManager.AppLogger.error("onSelectPictureV2Result index2", e);
                    }
                }

                // Posted on the web container so the response goes out through it, and the lists
                // are joined only once all results are written back.
                getWebContainer().post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> result = new HashMap<>();
                        result.put("imageUrls", AppUtils.getListUtil().join(selectImageV2SelectedImageUrls, "|"));
                        result.put("imagePaths", AppUtils.getListUtil().join(selectImageV2SelectedImagePaths, "|"));
                        mReq.respond("0", "上传完成", result);
                    }
                });
            }

            @Override
            public void onSuccess(int index) {
            }

            @Override
            public void onUploadNotwifiCancel() {

            }
        }, getHostFragment().getFragmentManager());
        // No progress UI is shown; progress is reported only to the web page through onProgress.
        uploader.setShowProgress(false);
        uploader.start();

    }

    /**
     * Sends a progress update with code "2"; the requestId field carries the value passed in,
     * which callers here set to the stored callback.
     */
    void onProgress(final String progress, final String requestId, final String callback) {
        if (getWebContainer() != null) {
            getWebContainer().post(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, String> result = new HashMap<>();
                    result.put("progress", progress);
                    result.put("requestId", requestId);
                    mReq.respond("2", "正在上传", result);
                }
            });
        }
    }

    public static class SelectImageParam extends InvokeParam {
        /**
         * Passed unchanged to the page as the currently selected template position.
         */
        public String index;
        public String selectedImageUrls;
        public String selectedImagePaths;
        public String maxSize;

        /**
         * Held as Object because the caller may send templates either as a JSON string or as a
         * structured value.
         */
        private Object templates;

        /**
         * Returns a string value unchanged, re-serialises any other value to JSON, and returns
         * null when no templates were sent.
         */
        public String getTemplates() {
            if (templates == null) {
                return null;
            }

            if (templates instanceof String) {
                return (String) templates;
            }

            return AppUtils.getJsonUtil().toJson(templates);
        }
    }
}
