/*
 * Shares one to nine remote images with other apps. nativeShare splits picUrls on '|' and
 * downloads each image on an io thread into a cache file, reusing a saved copy. Each path becomes
 * a content or file Uri, and a system chooser with ACTION_SEND_MULTIPLE is launched on the main
 * thread. cacheRemoteRes downloads through a temp file and returns null on any error.
 * getImagePathByRemotePath names the cache file by the CRC32 of the URL. The page gets "0" when
 * the chooser starts and "-100" when the chooser fails or the stream errors.
 */
package com.ralsavex.module.webview.ability.system.share;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.base.share.util.ShareFileUtil;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.ralsavex.util.core.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 页面描述：分享图片
 */

@Ability
public class NativeShareAbility extends BridgeAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(paramClass = NativeShareParam.class)
    public void nativeShare(BridgeRequest<NativeShareParam> request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 45955, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        NativeShareParam param = request.getParam();
        List<String> picUrls = param.getPicUrls();

        // Zero URLs, a null list or more than nine URLs fail the request at once, e.g. "a|b"
        // passes with size 2 and ten URLs fail.
        if (picUrls == null || picUrls.isEmpty() || picUrls.size() > 9) {
            request.fail();
            return;
        }
        // observeOn(io) moves the blocking downloads in map off the calling thread. URLs are
        // processed one at a time, in order.
        Observable.from(picUrls)
                .observeOn(Schedulers.io())
                .map(new Func1<String, String>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String call(String picUrl) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{picUrl}, this, changeQuickRedirect, false, 45969, new Class[]{String.class}, String.class);
                        if (result.isSupported) {
                            return (String) result.result;
                        }
                        // A failed download returns null instead of throwing, so one bad URL only
                        // drops its image from the collected list.
                        return cacheRemoteRes(picUrl);
                    }
                })
                .collect(new Func0<ArrayList<Uri>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public ArrayList<Uri> call() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 45965, new Class[]{}, ArrayList.class);
                        if (result.isSupported) {
                            return (ArrayList<Uri>) result.result;
                        }
                        return new ArrayList<>();
                    }
                }, new Action2<ArrayList<Uri>, String>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(ArrayList<Uri> list, String s) {
                        if (PatchProxy.proxy(new Object[]{list, s}, this, changeQuickRedirect, false, 45967, new Class[]{ArrayList.class, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (!TextUtils.isEmpty(s)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                list.add(FileProvider.getUriForFile(AppUtils.getAppInfo().getContext(), "com.dortefen.ralsavex.fileprovider", new File(s)));
                            } else {
                                list.add(Uri.parse("file://" + s));
                            }
                        }
                    }
                })
                .filter(new Func1<ArrayList<Uri>, Boolean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public Boolean call(ArrayList<Uri> list) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 45963, new Class[]{ArrayList.class}, Boolean.class);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                        // No image could be downloaded: the page gets the failure code, as for a
                        // chooser that cannot start.
                        if (list == null || list.isEmpty()) {
                            request.respond("-100", null);
                            // Returning false drops the only list, so the success callback never
                            // runs and this response is the page's single answer.
                            return false;
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<Uri>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(ArrayList<Uri> channelItemList) {
                        if (PatchProxy.proxy(new Object[]{channelItemList}, this, changeQuickRedirect, false, 45959, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Runs on the main thread. items.get(0) below always exists because the
                        // filter passes only non-empty lists.
                        List<ClipData.Item> items = new ArrayList<>();
                        for (Uri uri : channelItemList) {
                            items.add(new ClipData.Item(uri));
                        }

                        // The ClipData mirrors EXTRA_STREAM, so FLAG_GRANT_READ_URI_PERMISSION
                        // covers every Uri. It is seeded with the first item and the loop adds the
                        // rest, e.g. three Uris give the seed plus two added items.
                        final ClipData clipData = new ClipData(null, new String[]{"image/*"}, items.get(0));
                        for (int idx = 1; idx < items.size(); ++idx) {
                            clipData.addItem(items.get(idx));
                        }

                        // 分享
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, channelItemList);
                        sendIntent.setClipData(clipData);
                        sendIntent.setType("image/*");
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK. The chooser intent repeats the flags because it
                        // is the one actually started.
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            Intent shareIntent = Intent.createChooser(sendIntent, "分享到");
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            AppUtils.getAppInfo().getContext().startActivity(shareIntent);
                            // "0" means startActivity returned without throwing, i.e. the chooser
                            // launched, not that the user finished sharing.
                            request.respond("0", null);
                        } catch (Exception e) {
                            AppLogger.error("nativeShare", e);
                            request.respond("-100", null);

                        }

                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 45961, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Errors from any earlier step, such as map or collect, arrive here on the
                        // main thread and are reported as "-100".
                        AppLogger.error("nativeShareError", throwable);
                        request.respond("-100", null);
                    }
                });
    }

    /**
     * Returns the absolute path of a local copy of resUrl, or null. Any throwable, including a
     * failed HTTP status turned into an IOException, deletes the partial file and yields null.
     * Once a response exists, it is closed in finally on every path.
     */
    private static String cacheRemoteRes(String resUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resUrl}, null, changeQuickRedirect, true, 45956, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(resUrl)) {
            return null;
        }

        File filePath = null;
        File tempPath = null;
        Response response = null;
        try {
            filePath = new File(getImagePathByRemotePath(resUrl, null));

            // 先检查本地缓存图片是否存在
            if (filePath.exists() && filePath.isFile() && filePath.length() > 512) {
                return filePath.getAbsolutePath();
            }

            // Writing to a sibling path ending in '~' keeps a half-written file off filePath,
            // where the cache check above could accept it.
            tempPath = new File(filePath.getAbsolutePath() + '~');
            Request request = new Request.Builder()
                    .url(resUrl)
                    .build();
            response = OkHttpClientFactory.getOkHttpClient().newCall(request).execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }

            // The sink has its own finally, so the temp file is closed even when writeAll fails
            // midway.
            BufferedSink sink = Okio.buffer(Okio.sink(tempPath));
            try {
                sink.writeAll(response.body().source());
            } finally {
                sink.close();
            }

            // The old target is deleted before renameTo, because renaming onto an existing file is
            // platform-dependent.
            if (filePath.exists()) {
                AppUtils.getFileUtil().delete(filePath, null);
            }
            boolean z = tempPath.renameTo(filePath);
            // 重命名之后再出错时，清理的是目标文件
            tempPath = filePath;
            AppLogger.i("rename " + filePath + " " + z);
            return filePath.getAbsolutePath();
        } catch (Throwable throwable) {
            AppUtils.getFileUtil().delete(tempPath, null);

            throwable.printStackTrace();
            return null;
        } finally {
            if (response != null) {
                try {
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Maps a URL to <cacheDir>/share/<name>. Without a given name, the name is the URL's CRC32 as
     * an unsigned decimal plus ".png", e.g. a checksum of 3632233996 gives 3632233996.png, so the
     * same URL always maps to the same file.
     */
    private static String getImagePathByRemotePath(String remoteFullPath, String cacheFileName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{remoteFullPath, cacheFileName}, null, changeQuickRedirect, true, 45957, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (remoteFullPath == null) {
            return "";
        }
        if (TextUtils.isEmpty(cacheFileName)) {
            final CRC32 crc = new CRC32();
            crc.update(remoteFullPath.getBytes());
            cacheFileName = crc.getValue() + ".png";
        }

        final File cachePath = new File(AppUtils.getAppInfo().getCacheDir() + File.separator + "share" + File.separator + cacheFileName);
        // Parent directories must exist before the .nomedia marker can be created in the share
        // folder. The marker makes the media scanner skip that folder, and failure to create it is
        // only printed.
        ShareFileUtil.makeParentDirs(cachePath);
        File file = new File(cachePath.getParentFile().getAbsolutePath() + File.separator + ".nomedia");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cachePath.getAbsolutePath();
    }

    public static class NativeShareParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;

        @BridgeFieldAnnotation
        private String picUrls;

        private NativeShareParam() {}

        @Nullable
        public List<String> getPicUrls() {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 45971, new Class[]{}, List.class);
            if (result.isSupported) {
                return (List<String>) result.result;
            }
            // Null or empty input returns null, which nativeShare treats as failure. Otherwise the
            // string is split on a literal '|', e.g. "u1|u2" gives two URLs, and trailing empty
            // pieces are dropped by String.split.
            if (TextUtils.isEmpty(picUrls)) {
                return null;
            }

            return new ArrayList<>(Arrays.asList(picUrls.split("\\|")));
        }
    }

}
