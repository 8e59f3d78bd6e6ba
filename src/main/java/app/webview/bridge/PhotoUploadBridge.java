/*
 * Lets a web page pick photos and upload them, reporting progress to the page through a held
 * responder. chooseAndUploadPhotos stores the responder and works out the pick limit. It then
 * either launches a picker intent or routes to an in-app selection page, and acknowledges the call
 * at once. The selection arrives in onActivityResult, told apart by the two request code fields;
 * picker Uris are first copied into cache files by getPathFromUri. Both routes feed
 * startUploadWithPaths, whose listener reports a start code and then a final code on the UI
 * thread, sharing mReq and hasSelectedList with the other methods.
 */
package app.webview.bridge;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.picker.photo.PhotoPickMediaType;
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.publish.upload.ImageUploadUtil;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.abtest2.RemoteConfig;
import app.router.RouteHelper;
import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.WantCodeField;
import i.p0.m0.lego.client.PrimaryLegoReporter;
import photo.pick.model.PhotoPickLauncher;
import photo.pick.model.PhotoPickLimit;
import photo.pick.model.PhotoPickRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@BridgeAnnotation
@BridgeBinding
public class PhotoUploadBridge extends AbilityBase implements IOnActivityResult {
    /**
     * Responder of the latest chooseAndUploadPhotos call, replaced on every call and cleared in
     * onDetach; every UI-thread report checks it for null first, so reports arriving after detach
     * are dropped.
     */
    public JsInvokeResponder<ChooseParams> mReq;

    /**
     * Request code for the routed selection page; onActivityResult compares incoming codes against
     * it, so it must stay different from requestCodePicker or both branches would handle the same
     * result.
     */
    @WantCodeField
    public int requestCode = 0;

    /**
     * Request code for the picker intent started in chooseAndUploadPhotos and matched in the
     * second branch of onActivityResult.
     */
    @WantCodeField
    public int requestCodePicker = 1;

    /**
     * True when the page passed preselected paths; it adds "shouldOverride" = "1" to the start and
     * final reports.
     */
    public boolean hasSelectedList = false;

    /**
     * Arguments parsed from the JS call; the count and the edit flag arrive as strings, and
     * supportEdit "1" both enables editing on the routed page and rules out the native picker.
     */
    public static class ChooseParams extends InvokeParam {
        public ArrayList<String> selectedList;
        public String maxAllowCount;
        public String supportEdit;
        public String businessType;

        private ChooseParams() {
        }
    }

    /**
     * 从 Uri 获取文件路径
     * <p>
     * 处理逻辑：
     * 1. file:// 协议 直接返回路径
     * 2. 其他协议将文件拷贝到缓存目录后返回路径
     *
     * @param uri 图片 Uri
     * @param tempPathList 记录拷贝出的临时文件路径，可为 null
     * @return 文件路径，失败返回 null
     */
    private String getPathFromUri(Uri uri, List<String> tempPathList) {
        if (uri == null) {
            return null;
        }

        // file:// 协议 直接返回路径
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String path = uri.getPath();
            // An empty path is turned into null so that callers skip this Uri instead of uploading
            // nothing.
            return TextEmptyChecker.isNotEmpty(path) ? path : null;
        }

        // The host is needed for both the ContentResolver and the cache directory, so without it
        // no copy can be made.
        Activity activity = getHostActivity();
        if (activity == null) {
            return null;
        }

        // 其他协议通过 ContentResolver 读取文件流，再写入缓存目录获取真实路径
        ContentResolver contentResolver = activity.getContentResolver();
        try {
            // try-with-resources closes the input stream on every exit, including the early null
            // return and the rethrow below.
            try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                if (inputStream == null) {
                    return null;
                }

                // 使用系统缓存目录
                File cacheDir = activity.getCacheDir();
                String lastPathSegment = uri.getLastPathSegment();
                // Characters that are illegal in file names become underscores, e.g. a segment
                // "a:b" gives "a_b"; with no last segment the name part is "img".
                String fileNamePart = (lastPathSegment != null) ? lastPathSegment.replaceAll("[\\\\/:*?\"<>|]", "_") : "img";
                // The millisecond timestamp keeps copies made at different times from overwriting
                // each other in the shared cache directory.
                String fileName = "picker_" + System.currentTimeMillis() + "_" + fileNamePart;

                File destFile = new File(cacheDir, fileName);

                try (FileOutputStream outputStream = new FileOutputStream(destFile)) {
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                } catch (Exception e) {
                    // A half-written copy is removed before rethrowing, so the outer catch returns
                    // null and no partial file stays in the cache.
                    destFile.delete();
                    throw e;
                }
                // The path is recorded only after the copy has finished, so the cleanup list holds
                // only completed copies.
                if (tempPathList != null) {
                    tempPathList.add(destFile.getAbsolutePath());
                }
                return destFile.getAbsolutePath();
            }
        } catch (Exception e) {
            // Any read, write or permission failure becomes null, and the caller drops that Uri.
            return null;
        }
    }

    /**
     * Best-effort cleanup: a null list (the routed-page path passes none) and null entries are
     * skipped, and delete errors are swallowed so cleanup never interrupts result delivery.
     */
    private static void deleteTempPaths(List<String> tempPaths) {
        if (tempPaths == null || tempPaths.isEmpty()) {
            return;
        }
        for (String path : tempPaths) {
            if (path == null) {
                continue;
            }
            try {
                new File(path).delete();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Starts an upload of local file paths; fromMediaStoreList runs parallel to uploadList by
     * index, and tempPaths may be null. An empty list returns without reporting anything to the
     * page.
     */
    private void startUploadWithPaths(List<String> uploadList, List<String> fromMediaStoreList, List<String> tempPaths) {
        if (uploadList == null || uploadList.isEmpty()) {
            return;
        }

        ImageUploadUtil uploadUtil = new ImageUploadUtil("jssdk_chooseAndUploadPhotos", uploadList, new ImageUploadUtil.UploadListener() {
            @Override
            public void startUpload() {
                // Reports are moved to the UI thread; if the host is gone, nothing is reported.
                Activity host = getHostActivity();
                if (host == null) {
                    return;
                }
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mReq == null) {
                            return;
                        }
                        if (hasSelectedList) {
                            HashMap<String, String> map = StringUtils2.newHashMapOne("shouldOverride", "1");
                            // Code "0" only signals that the upload started; the same responder is
                            // completed again later with the final code.
                            mReq.completeWithStringCode("0", "开始上传", map);
                        } else {
                            mReq.completeWithStringCode("0", "开始上传", null);
                        }
                    }
                });
            }

            @Override
            public void update(float f, int i) {

            }

            @Override
            public void onComplete(String[] urls) {
                Activity host = getHostActivity();
                if (host == null) {
                    // With no host, no result can be delivered, but the cached copies are still
                    // deleted.
                    deleteTempPaths(tempPaths);
                    return;
                }
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mReq == null) {
                            return;
                        }
                        HashMap<String, String> map = new HashMap<>();
                        if (hasSelectedList) {
                            map.put("shouldOverride", "1");
                        }
                        // Final codes: "1" when every URL is non-empty, "2" when some are empty,
                        // "3" when none are or urls is null. Example: urls ["u1","","u3"] with
                        // flags ["1","0","0"] gives message "u1|u3", fromMediaStore "1|0" and code
                        // "2".
                        if (urls != null) {
                            StringBuilder stringBuilder = new StringBuilder();
                            StringBuilder fromMediaStoreBuilder = new StringBuilder();
                            boolean hasSuccess = false;
                            boolean hasFail = false;
                            for (int i = 0; i < urls.length; i++) {
                                String url = urls[i];
                                String fromMediaStore = "0";
                                // An index past the end of the flag list defaults to "0", so a
                                // longer urls array cannot throw here.
                                if (i < fromMediaStoreList.size()) {
                                    fromMediaStore = fromMediaStoreList.get(i);
                                }
                                if (TextEmptyChecker.isNotEmpty(url)) {
                                    // The separator is added only once the builder already holds a
                                    // URL, so the joined string never starts with "|"; both
                                    // builders get it together so their entries stay aligned.
                                    if (TextEmptyChecker.isNotEmpty(stringBuilder.toString())) {
                                        stringBuilder.append("|");
                                        fromMediaStoreBuilder.append("|");
                                    }
                                    stringBuilder.append(url);
                                    fromMediaStoreBuilder.append(fromMediaStore);
                                    hasSuccess = true;
                                } else {
                                    hasFail = true;
                                }
                            }
                            if (hasSuccess) {
                                // The flag list is sent only when at least one URL succeeded, and
                                // it lists flags only for the successful URLs.
                                map.put("fromMediaStore", fromMediaStoreBuilder.toString());
                            }
                            if (hasFail && hasSuccess) {
                                mReq.completeWithStringCode("2", stringBuilder.toString(), map);
                            } else if (hasSuccess) {
                                mReq.completeWithStringCode("1", stringBuilder.toString(), map);
                            } else {
                                mReq.completeWithStringCode("3", "上传失败", map);
                            }
                        } else {
                            mReq.completeWithStringCode("3", "上传失败", map);
                        }

                        // Cached copies are removed only after the final code has been sent.
                        deleteTempPaths(tempPaths);
                    }
                });
            }

            @Override
            public void onSuccess(int i) {

            }

            @Override
            public void onStart(int i) {

            }

            @Override
            public void onLoadingPercent(int i, float f) {

            }

            @Override
            public void onUploadNotwifiCancel() {
                // When the upload is cancelled for lack of Wi-Fi, the temp files are deleted but
                // the page gets no final code.
                deleteTempPaths(tempPaths);
            }
        }, getHostActivity() == null ? null : getHostActivity().getSupportFragmentManager());

        uploadUtil.setWifiOnly(false);
        // The current page URL is recorded as the upload scene before prepare() is called.
        uploadUtil.uploadScene = getUrl();
        uploadUtil.prepare();
    }

    /**
     * Entry point for the JS call. With no host activity it returns without completing the
     * responder. The limit adds the preselected count to the parsed maximum, e.g. maxAllowCount
     * "3" with two preselected paths gives 5.
     */
    @AbilityMethod(param = ChooseParams.class)
    public void chooseAndUploadPhotos(JsInvokeResponder<ChooseParams> mReq) {
        ComponentActivity activity = getHostActivity();
        if (activity == null) return;
        this.mReq = mReq;

        ChooseParams params = mReq.invokeParam;
        hasSelectedList = !UtilRegistry.getCollectionUtil().isEmpty(params.selectedList);
        int count = UtilRegistry.getParseUtil().parseInt(params.maxAllowCount, 10);
        count = count + UtilRegistry.getCollectionUtil().getSize(params.selectedList);

        final int finalCount = count;
        PhotoPickLauncher photoPickLauncher = new PhotoPickLauncher(activity);
        HashMap<String, String> reportMap = StringUtils2.newHashMapOne("type", "photo");
        // The native picker is used only when the remote flag "andrPickerPhoto" matches "1", the
        // launcher reports a restricted vendor, and editing is not requested, since only the
        // routed page receives the edit flag.
        boolean nativeEnable = RemoteConfig.getInstance().matches("andrPickerPhoto", "1")
                && photoPickLauncher.isRestrictedVendor()
                && !"1".equals(params.supportEdit);
        if (nativeEnable) {
            PrimaryLegoReporter.INSTANCE.trace("picker", "enable", reportMap);
            Intent intent = photoPickLauncher.buildPickImagesIntent(new PhotoPickRequest(
                    PhotoPickMediaType.IMAGE_ONLY,
                    new PhotoPickLimit(finalCount, finalCount, 0),
                    null
            ));
            // This route does not pass selectedList; its result comes back under
            // requestCodePicker.
            activity.startActivityForResult(intent, requestCodePicker);
        } else {
            PrimaryLegoReporter.INSTANCE.trace("picker", "disable", reportMap);
            RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("selectPic").setAction("jump")
                    .putSerializable("key_for_pic_paths", params.selectedList).putInt("SIZE", finalCount)
                    .putString("key_max_pic_tip", String.format(AppHelper.appContext.getString(R.string.app), finalCount))
                    .putBoolean("key_can_click_btn_when_no_pic", false).putBoolean("SHOW_TIP_WIN", false)
                    .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false).putString("fromSource", "")
                    .putBoolean("key_for_image_edit", "1".equals(params.supportEdit))
                    .putString("key_for_edit_business_type", params.businessType);
            // Setting requestCode makes the selection page's result come back into the first
            // branch of onActivityResult.
            bus.requestCode = requestCode;
            bus.jumpFrom(getHostFragment());
        }
        // The call is acknowledged before any photo is chosen; all later outcomes go through
        // completeWithStringCode on the stored responder.
        mReq.complete2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive with no live responder are ignored entirely.
        if (mReq == null) return;

        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Each non-null item with a non-empty actual path is queued, and a missing
                // fromMediaStore becomes "0" so both lists keep the same length. These are
                // existing files, so there are no temp paths to clean.
                if (data != null && data.hasExtra("dataList")) {
                    ArrayList<ImageViewVo> list = data.getParcelableArrayListExtra("dataListWithData");
                    if (list != null && !list.isEmpty()) {
                        ArrayList<String> uploadList = new ArrayList<>();
                        ArrayList<String> fromMediaStoreList = new ArrayList<>();
                        for (ImageViewVo v : list) {
                            if (v != null) {
                                String path = v.getActualPath();
                                String fromMediaStore = v.getFromMediaStore();
                                if (!path.isEmpty()) {
                                    uploadList.add(path);
                                    if (fromMediaStore == null) {
                                        fromMediaStore = "0";
                                    }
                                    fromMediaStoreList.add(fromMediaStore);
                                }
                            }
                        }
                        startUploadWithPaths(uploadList, fromMediaStoreList, null);
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled selection reports "-2" with "shouldOverride" always set, regardless
                // of hasSelectedList; other result codes send nothing.
                getHostActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mReq == null) {
                            return;
                        }

                        HashMap<String, String> map = StringUtils2.newHashMapOne("shouldOverride", "1");
                        mReq.completeWithStringCode("-2", "取消", map);
                    }
                });
            }
        }

        // This is a separate if rather than else-if, so every result is checked against both
        // request codes.
        if (requestCode == requestCodePicker) {
            FragmentActivity activity = getHostActivity();
            if (activity == null) {
                return;
            }
            PhotoPickLauncher photoPickLauncher = new PhotoPickLauncher(activity);
            List<Uri> uris = photoPickLauncher.extractUris(data);
            // An empty Uri list, as when the picker returns no selection, is reported as the same
            // "-2" cancel.
            if (uris.isEmpty()) {
                getHostActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mReq != null) {
                            HashMap<String, String> map = StringUtils2.newHashMapOne("shouldOverride", "1");
                            mReq.completeWithStringCode("-2", "取消", map);
                        }
                    }
                });
                return;
            }

            ArrayList<String> uploadList = new ArrayList<>();
            ArrayList<String> fromMediaStoreList = new ArrayList<>();
            ArrayList<String> tempPaths = new ArrayList<>();
            for (Uri uri : uris) {
                if (uri == null) {
                    continue;
                }
                // Uris that cannot be copied are skipped, and each copied one gets the flag "0";
                // tempPaths collects the copies for deletion after upload.
                String path = getPathFromUri(uri, tempPaths);
                if (TextEmptyChecker.isNotEmpty(path)) {
                    uploadList.add(path);
                    fromMediaStoreList.add("0");
                }
            }
            if (!uploadList.isEmpty()) {
                startUploadWithPaths(uploadList, fromMediaStoreList, tempPaths);
            } else {
                // When every Uri failed to resolve, the page gets failure code "3" and no upload
                // starts.
                getHostActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mReq != null) {
                            HashMap<String, String> map = new HashMap<>();
                            if (hasSelectedList) {
                                map.put("shouldOverride", "1");
                            }
                            mReq.completeWithStringCode("3", "上传失败", map);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the responder makes every pending UI-thread report return early once the
        // ability is detached.
        mReq = null;
    }
}
