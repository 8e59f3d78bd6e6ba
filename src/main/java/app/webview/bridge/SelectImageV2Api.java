/*
 * Bridges a web page's image-picking call to a native media screen, then uploads whatever images
 * the user changed. selectImageV2 parses the page's pipe-separated URLs and local paths into two
 * parallel slot lists padded to a maximum size. It builds one upload entity per slot or template
 * and launches the media screen under the stored request code. When that screen returns,
 * onActivityResult compares the returned paths with the stored ones by index, clears changed
 * slots, uploads only the new paths and writes each resulting URL back into its slot. Every reply
 * goes through the stored responder on the UI thread: progress as status "2", the final joined
 * lists as status "0".
 */
package app.webview.bridge;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.publish.upload.ImageUploadUtil;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.WantCodeField;
import app.rn.bridge.BridgeBinding;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Per-call state lives in instance fields, so a second selectImageV2 call before the first result
 * arrives replaces the lists, callback and responder of the first.
 */
@BridgeAnnotation
@BridgeBinding
public class SelectImageV2Api extends AbilityBase implements IOnActivityResult {
    /**
     * Checked at the start of each method via PatchProxy; when the proxy reports the call as
     * supported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied onto the route bus in selectImageV2 and compared with the incoming request code, so
     * results carrying any other code are ignored.
     */
    @WantCodeField
    public int requestCode = 0;
    /**
     * Index-aligned with the paths list below: slot j in one list refers to the same image as slot
     * j in the other, and both are padded with empty strings up to maxSize.
     */
    public ArrayList<String> selectImageV2SelectedImageUrls;
    public ArrayList<String> selectImageV2SelectedImagePaths;
    /**
     * Must be non-null for a result to be processed; it is also passed to onProgress as both the
     * request id and the callback.
     */
    public String selectImageV2Callback;
    /**
     * Responder of the latest call; every progress and final reply is sent through it, including
     * those from upload callbacks.
     */
    public JsInvokeResponder<SelectImageParam> mReq;

    /**
     * Every parameter arrives as a string: both lists are joined with "|", maxSize is parsed as an
     * int, and isOpenGestureZoom counts as on only when it equals "1".
     */
    public static class SelectImageParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String selectedImageUrls;
        public String selectedImagePaths;
        public String index;
        public String maxSize;
        public String isOpenGestureZoom;
        public String fromSource;
        /**
         * May hold either a ready JSON string or a structured value, which getTemplates turns into
         * one text form.
         */
        private Object templates;

        /**
         * Returns the templates as text: null stays null, a string is returned unchanged, and any
         * other value is serialised to JSON, so callers parse a single form however the page sent
         * it.
         */
        public String getTemplates() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34338, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            if (templates == null) {
                return null;
            } else if (templates instanceof String) {
                return (String) templates;
            } else {
                return UtilRegistry.json().toJson(templates);
            }
        }
    }

    /**
     * Runs when the media screen returns; it does nothing unless the request code matches, data is
     * non-null, a responder is stored and the host activity is still present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] objArr = {new Integer(requestCode), new Integer(resultCode), data};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Integer.TYPE;
        clsArr[2] = Intent.class;
        if (!PatchProxy.proxy(objArr, this, redirect, false, 34330, clsArr, Void.TYPE).isSupported && requestCode == this.requestCode && data != null && mReq != null && getHostActivity() != null) {
            // New local paths in slot order; there can be fewer of them than stored slots, and the
            // trailing stored slots are cleared below.
            ArrayList<String> newUploadImage = data.getStringArrayListExtra("dataList");
            ZLog.debugFormat("onSelectPictureV2Result = %s", data.getParcelableArrayListExtra("imageVo"));
            String callback = selectImageV2Callback;
            if (newUploadImage != null && callback != null && selectImageV2SelectedImageUrls != null && selectImageV2SelectedImagePaths != null) {
                List<Integer> needUploadIndex = new ArrayList<>();
                List<String> needUploadImagePaths = new ArrayList<>();
                // Clear every slot whose path changed and queue the new paths for upload
                for (int j = 0; j < newUploadImage.size(); j++) {
                    // Example: stored paths ["p1","p2","",""] and returned ["p1","p3"] differ only
                    // at index 1, so index 1 and "p3" are queued and slot 1 is emptied in both
                    // lists until the upload fills it. A null returned path still clears its slot
                    // but queues nothing.
                    if (!UtilRegistry.strings().isEqual(newUploadImage.get(j), UtilRegistry.collections().getItem(selectImageV2SelectedImagePaths, j))) {
                        if (newUploadImage.get(j) != null) {
                            needUploadIndex.add(j);
                            needUploadImagePaths.add(newUploadImage.get(j));
                        }
                        // If the returned list is longer than the padded slot lists, set throws
                        // for the extra indexes; the exception is logged and the loop continues.
                        try {
                            selectImageV2SelectedImagePaths.set(j, "");
                            selectImageV2SelectedImageUrls.set(j, "");
                        } catch (Exception ex) {
                            ZLog.debugError("onSelectPictureV2Result index0", ex);
                        }
                    }
                }
                // Slots past the returned count no longer hold an image, so both lists are emptied
                // there; in the example above, slots 2 and 3.
                for (int j = newUploadImage.size(); j < selectImageV2SelectedImagePaths.size(); j++) {
                    try {
                        selectImageV2SelectedImagePaths.set(j, "");
                        selectImageV2SelectedImageUrls.set(j, "");
                    } catch (Exception ex) {
                        ZLog.debugError("onSelectPictureV2Result index1", ex);
                    }
                }
                ZLog.debugFormat("onSelectPictureV2Result needUploadIndex= %s", needUploadIndex);
                ZLog.debugFormat("onSelectPictureV2Result needUploadImagePaths= %s", needUploadImagePaths);
                // With nothing new to upload, the current lists are reported at once, each joined
                // with the same "|" separator the page used to send them.
                if (needUploadImagePaths.isEmpty()) {
                    if (getHostActivity() != null) {
                        getHostActivity().runOnUiThread(new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                            public static ChangeQuickRedirect changeQuickRedirect;

                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34332, new Class[0], Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("imageUrls", UtilRegistry.collections().join(selectImageV2SelectedImageUrls, "|"));
                                    map.put("imagePaths", UtilRegistry.collections().join(selectImageV2SelectedImagePaths, "|"));
                                    mReq.completeWithStringCode("0", "上传完成", map);
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }
                        });
                        return;
                    }
                    return;
                }
                // Uploads only the queued paths. The position j of each upload result maps back to
                // slot needUploadIndex.get(j).
                ImageUploadUtil helper = new ImageUploadUtil("jssdk_selectImageV2", needUploadImagePaths, new ImageUploadUtil.UploadListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // Sends a zero progress report before any percentage arrives.
                    public void startUpload() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34333, new Class[0], Void.TYPE).isSupported) {
                            onProgress("0", callback, callback);
                        }
                    }

                    public void onStart(int index) {
                    }

                    public void onLoadingPercent(int index, float percent) {
                    }

                    // Converts the fraction to a whole percentage by truncation, so 0.456 becomes
                    // "45".
                    public void update(float loadingPercent, int total) {
                        Object[] objArr = {new Float(loadingPercent), new Integer(total)};
                        ChangeQuickRedirect redirect = changeQuickRedirect;
                        Class[] clsArr = new Class[2];
                        clsArr[0] = Float.TYPE;
                        clsArr[1] = Integer.TYPE;
                        if (!PatchProxy.proxy(objArr, this, redirect, false, 34334, clsArr, Void.TYPE).isSupported) {
                            onProgress(String.valueOf((int) (loadingPercent * 100)), callback, callback);
                        }
                    }

                    public void onUploadNotwifiCancel() {
                    }

                    public void onSuccess(int index) {
                    }

                    // A null result array sends no final reply. Example: needUploadIndex [1] with
                    // finalUrl ["u3"] puts "u3" in URL slot 1 and restores "p3" in path slot 1,
                    // which was emptied before the upload. Results whose position has no queued
                    // index are skipped.
                    public void onComplete(String[] finalUrl) {
                        if (!PatchProxy.proxy(new Object[]{finalUrl}, this, changeQuickRedirect, false, 34335, new Class[]{String[].class}, Void.TYPE).isSupported) {
                            if (finalUrl == null) {
                                return;
                            }
                            for (int j = 0; j < finalUrl.length; j++) {
                                Integer indexResult = UtilRegistry.collections().getItem(needUploadIndex, j);
                                if (indexResult != null) {
                                    try {
                                        if (selectImageV2SelectedImageUrls != null) {
                                            selectImageV2SelectedImageUrls.set(indexResult, finalUrl[j]);
                                        }
                                        if (selectImageV2SelectedImagePaths != null) {
                                            selectImageV2SelectedImagePaths.set(indexResult, needUploadImagePaths.get(j));
                                        }
                                    } catch (Exception ex) {
                                        ZLog.debugError("onSelectPictureV2Result index2", ex);
                                    }
                                }
                            }
                            // The final reply carries the same payload as the no-upload branch,
                            // now with the uploaded URLs filled in.
                            getHostActivity().runOnUiThread(new Runnable() {
                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void run() {
                                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34336, new Class[0], Void.TYPE).isSupported) {
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("imageUrls", UtilRegistry.collections().join(selectImageV2SelectedImageUrls, "|"));
                                        map.put("imagePaths", UtilRegistry.collections().join(selectImageV2SelectedImagePaths, "|"));
                                        mReq.completeWithStringCode("0", "上传完成", map);
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                }
                            });
                        }
                    }
                }, getHostFragment().getFragmentManager());
                // Uploads may use any network, and the page URL is set as the upload scene; both
                // are set before prepare is called.
                helper.setWifiOnly(false);
                helper.uploadScene = getUrl();
                helper.prepare();
            }
        }
    }

    /**
     * Does nothing when the host activity is gone; otherwise posts the progress text and request
     * id to the page from the UI thread.
     */
    public void onProgress(final String progress, final String requestId, final String callback) {
        if (!PatchProxy.proxy(new Object[]{progress, requestId, callback}, this, changeQuickRedirect, false, 34331, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            if (getHostActivity() != null) {
                getHostActivity().runOnUiThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34337, new Class[0], Void.TYPE).isSupported) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("progress", progress);
                            map.put("requestId", requestId);
                            mReq.completeWithStringCode("2", "正在上传", map);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }
                });
            }
        }
    }

    /**
     * Entry point for the page call: it stores the request, rebuilds both slot lists and opens the
     * media screen. The picked images come back later through onActivityResult.
     */
    @AbilityMethod(param = SelectImageParam.class)
    public void selectImageV2(JsInvokeResponder<SelectImageParam> mReq) {
        if (!PatchProxy.proxy(new Object[]{mReq}, this, changeQuickRedirect, false, 34329, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            this.mReq = mReq;
            SelectImageParam param = mReq.invokeParam;
            selectImageV2Callback = param.getCallback();
            if (param.selectedImageUrls == null) {
                selectImageV2SelectedImageUrls = new ArrayList<>();
            } else {
                // split drops trailing empty strings, so "a|b|" yields ["a","b"]; the padding
                // below restores the missing empty slots. An empty string yields a single empty
                // entry.
                String[] arrayUrls = param.selectedImageUrls.split("\\|");
                selectImageV2SelectedImageUrls = new ArrayList<>(Arrays.asList(arrayUrls));
            }
            // This copy is taken before padding, so it holds only the page's own URLs; it is later
            // padded to the template count instead of maxSize.
            ArrayList<String> mSelectedImages = new ArrayList<>(selectImageV2SelectedImageUrls);
            if (param.selectedImagePaths == null) {
                selectImageV2SelectedImagePaths = new ArrayList<>();
            } else {
                String[] arrayPaths = param.selectedImagePaths.split("\\|");
                selectImageV2SelectedImagePaths = new ArrayList<>(Arrays.asList(arrayPaths));
            }
            int mSize = selectImageV2SelectedImageUrls.size();
            // Example: "a|b" with maxSize "4" gives ["a","b","",""]. A list already longer than
            // maxSize is kept whole, because the loop count is then negative. 8 is passed as the
            // default value.
            int maxSize = UtilRegistry.parsers().parseInt(param.maxSize, 8);
            // Pad both lists with empty entries up to maxSize
            for (int j = 0; j < maxSize - mSize; j++) {
                selectImageV2SelectedImageUrls.add("");
            }
            int pSize = selectImageV2SelectedImagePaths.size();
            for (int j = 0; j < maxSize - pSize; j++) {
                selectImageV2SelectedImagePaths.add("");
            }
            // The entity count becomes the larger of the template count and the page's URL count;
            // 2 URLs with 3 templates give 3 entities, the third with an empty URL.
            List<PictureTemplateVo> templates = UtilRegistry.json().fromJsonToList(param.getTemplates(), PictureTemplateVo.class);
            int templatesSize = UtilRegistry.collections().getSize(templates);
            if (mSelectedImages.size() >= templatesSize) {
                templatesSize = mSelectedImages.size();
            } else {
                int disCount = templatesSize - mSelectedImages.size();
                for (int j = 0; j < disCount; j++) {
                    mSelectedImages.add("");
                }
            }
            // Each entity pairs slot j's URL, local path and template; a field is left unset
            // wherever getItem returns null.
            ArrayList<PublishImageUploadEntity> entityList = new ArrayList<>(templatesSize);
            for (int j = 0; j < templatesSize; j++) {
                PublishImageUploadEntity imageUploadEntity = new PublishImageUploadEntity();
                entityList.add(j, imageUploadEntity);
                String mSelectImage = UtilRegistry.collections().getItem(mSelectedImages, j);
                if (mSelectImage != null) {
                    imageUploadEntity.uploadUrl = mSelectImage;
                }
                String selectImagePath = UtilRegistry.collections().getItem(selectImageV2SelectedImagePaths, j);
                if (selectImagePath != null) {
                    imageUploadEntity.localImagePath = selectImagePath;
                }
                PictureTemplateVo mTemplate = UtilRegistry.collections().getItem(templates, j);
                if (mTemplate != null) {
                    // A template is marked as having a picture only when its slot already holds a
                    // non-empty URL from the page.
                    mTemplate.hasPicture = !UtilRegistry.strings().isEmpty(mSelectImage);
                    imageUploadEntity.template = mTemplate;
                }
            }
            // Used as the source label when the page sends no fromSource or an empty one.
            String fromSource = "WebViewApi.selectPictureV2()";
            if (!TextSpanUtils.isNullOrEmptyString(param.fromSource)) {
                fromSource = param.fromSource;
            }
            TextSpanUtils.equalsText(fromSource, "camera");
            // Opens the media screen with the page's URLs, the entities, the chosen template
            // position, maxSize, the template JSON and the gesture-zoom flag; video capture and
            // video picking are switched off.
            RouteBus routeBus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("MediaStudio")
                    .setAction("jump")
                    .putInt("studioMode", 2)
                    .putBoolean("key_for_pic_show_cover_mark", false)
                    .putSerializable("key_for_pic_paths", mSelectedImages)
                    .putSerializable("key_for_upload_entity_list", entityList)
                    .putString("currentSelectTemplatePosition", param.index)
                    .putInt("SIZE", maxSize)
                    .putString("pictureTemplateInfoList", param.getTemplates())
                    .putBoolean("key_can_click_btn_when_no_pic", false)
                    .putBoolean("can_take_video", false)
                    .putBoolean("allowChooseVideoFromStore", false)
                    .putString("fromSource", fromSource)
                    .putBoolean("isOpenGestureZoom", Objects.equals(param.isOpenGestureZoom, "1"));
            // Without this, the returned result would not match requestCode and onActivityResult
            // would ignore it.
            routeBus.requestCode = this.requestCode;
            routeBus.jump2(getHostFragment());
            // Called right after launching, before the user picks anything; later replies reuse
            // the stored mReq.
            mReq.complete2();
        }
    }
}
