/*
 * Sends content to WeChat through the OpenSDK, choosing the request type from the share
 * parameters. share checks that the app is installed and recent enough. It then routes each
 * request to one of four paths: a command dialog, a local image, an image request (shareImage), or
 * a webpage or mini-program card (shareWebpage). For card shares, loadThumbAndShare downloads and
 * caches the thumbnail on a worker thread. It shrinks the thumbnail to a size limit and posts back
 * through mainHandler to send the card. The useWebpageFallback field is set by share and later
 * read by loadThumbAndShare and shareWebpage, so it ties the three calls together.
 */
package app.share.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.dortefen.ralsavex.modulebasepageapi.IJumpOutAppWithinWhiteList;
import com.dortefen.ralsavex.modulebasepageapi.IZhuanCommandCaller;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.video.init.ShortVideoConfig;

import app.io.BufferedSinkWriter;
import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.module.base.network.client.HttpClientHolder;
import alrator.AlraTor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.CRC32;

import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;

/**
 * <br/><b>功能描述：</b> 微信分享
 */
public class WxShareHandler extends PlatformShareHandler {

    /**
     * Adds the WeChat fields to the base parameters; share rejects any other parameter type with
     * an error callback.
     */
    public static class ShareParams extends PlatformShareHandler.ShareParams {
        /**
         * 分享场景，0 为好友，1 为朋友圈
         */
        public int shareType;
        /**
         * 是否分享为小程序
         */
        public boolean isMiniProgram;
        /**
         * 跳转小程序的地址
         */
        public String miniProgramPath;
        /**
         * 所需跳转到小程序的username
         */
        public String userName;
        /**
         * 跳转小程序的类型
         */
        public int miniProgramType;
        /**
         * 缩略图的链接
         */
        public String thumbUrl;
        /**
         * 次要标题
         */
        public String title2;
        /**
         * 小程序分享的描述
         */
        public String description;
        /**
         * 分享图片的数据
         */
        public byte[] thumbData;
        /**
         * 本地分享图的文件路径
         */
        public String imagePath;
        /**
         * 口令分享的数据
         */
        public CommandShareVo commandVo;
        /**
         * "1" 分享本地图片，"2" 弹出口令弹窗
         */
        public String mediaType;
    }

    public String logTag = StringUtils2.appendClassNameBuild(WxShareHandler.class, new StringBuilder(), "-%s");
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * construct it on the main thread; the worker in loadThumbAndShare posts its results here.
     */
    public Handler mainHandler = new Handler();

    /**
     * Set by share for timeline card shares; shareWebpage then sends to the timeline as a plain
     * webpage, and loadThumbAndShare uses the smaller thumbnail limits.
     */
    public boolean useWebpageFallback;

    public WxShareHandler(Context context) {
        super(context);
    }

    @Override
    public void share(Activity activity, PlatformShareHandler.ShareParams shareParamsPo) {

        // Only this class's ShareParams carries the scene and media fields read below.
        if (!(shareParamsPo instanceof ShareParams)) {
            callback.onError("参数传入类型不正确");
            return;
        }

        if (WxApiProvider.getWxApi() == null || !WxApiProvider.getWxApi().isWXAppInstalled()) {
            callback.onError("微信未安装，请安装后再试");
            return;
        }
        // A low supported-API level only shows a toast; the share still goes ahead.
        if (WxApiProvider.getWxApi() == null || WxApiProvider.getWxApi().getWXAppSupportAPI() < WXAPI_TAKE_API_SUPPORTED_VERSION) {
            Toast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), "微信版本比较低，建议升级微信", Toast.LENGTH_SHORT).show();
        }

        ShareParams shareParams = (ShareParams) shareParamsPo;
        // shareType 0 sends to a chat session and 1 to the timeline; any other value matches no
        // case and produces no callback at all.
        switch (shareParams.shareType) {
            case 0:
                // Media type "2" sends nothing to WeChat; it reports the share as posted and hands
                // the command data to the dialog proxy.
                if ("2".equals(shareParams.mediaType)) {
                    callback.onPostShare();
                    AlraTor.getInstance().createProxy(IZhuanCommandCaller.class,true)
                            .onShowZhuanCommandDialog(shareParams.commandVo);
                } else if ("1".equals(shareParams.mediaType)) {
                    String imagePath = shareParams.imagePath;
                    if (TextUtils.isEmpty(imagePath)) {
                        callback.onError("图片路径为空");
                    } else {
                        WXImageObject imgObj = new WXImageObject();
                        // Newer WeChat versions get a FileProvider content URI; older ones get the
                        // raw path. If the file does not exist, getShareFileUri returns null and
                        // the image object has no path.
                        if (isFileUriSupported()) {
                            imgObj.setImagePath(getShareFileUri(new File(imagePath)));
                        } else {
                            imgObj.setImagePath(imagePath);
                        }
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        WxApiProvider.getWxApi().sendReq(req);
                        callback.onPostShare();
                        // 跳转到其他的app
                        AlraTor.getInstance().createProxy(IJumpOutAppWithinWhiteList.class,false).
                                onJumpOutAppWithinWhiteList();
                    }
                } else {
                    // For a session, image data or a local path means an image share; with
                    // neither, the share becomes a link card with a downloaded thumbnail.
                    if (shareParams.thumbData != null || !UtilRegistry.getStringUtil().isNullOrEmpty(shareParams.imagePath, false)) {
                        shareImage(shareParams);
                    } else {
                        loadThumbAndShare(shareParams);
                    }
                }
                break;
            case 1:
                // Timeline sharing needs a minimum supported-API level; below it the share fails
                // instead of falling back to a session.
                if (WxApiProvider.getWxApi().getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
                    callback.onError("微信版本过低，请升级到4.2以上版本");
                    return;
                }
                // With no image, the timeline gets a webpage card; setting the flag first makes
                // loadThumbAndShare and shareWebpage treat it as a timeline webpage, not a mini
                // program.
                if (UtilRegistry.getStringUtil().isNullOrEmpty(shareParams.imagePath, false) && shareParams.thumbData == null) {
                    useWebpageFallback = true;
                    loadThumbAndShare(shareParams);
                } else {
                    shareImage(shareParams);
                }

                break;
        }
    }

    /**
     * Builds the request transaction string from the type prefix, "img" or "webpage", using
     * StringUtils2.
     */
    public final String buildTransaction(final String type) {
        return StringUtils2.appendCurrentTime(StringUtils2.newBuilderWithString(type));
    }

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    private static final int WXAPI_TAKE_API_SUPPORTED_VERSION = 0x25000001;


    // 文件路径的uri是否支持
    private static final int WXAPI_FILE_URI_SUPPORTED_VERSION = 0x27000D00;

    /**
     * Compares the installed WeChat API level with the file-URI threshold on every call, so each
     * share reflects the current install.
     */
    public boolean isFileUriSupported() {
        return WxApiProvider.getWxApi().getWXAppSupportAPI() >= WXAPI_FILE_URI_SUPPORTED_VERSION;
    }

    /**
     * Null or empty titles pass through unchanged; a 600-character title is cut to its first 512
     * characters.
     */
    public final String truncateTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return title;
        }
        if (title.length() > 512) {
            return title.substring(0, 512);
        }
        return title;
    }

    /**
     * Same rule as truncateTitle with a 1024-character cap; a 1500-character description keeps
     * characters 0 to 1023.
     */
    public final String truncateDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            return description;
        }
        if (description.length() > 1024) {
            return description.substring(0, 1024);
        }
        return description;
    }

    public String getShareFileUri(File file) {
        if (!file.exists()) { return null; }
        Context ctx = UtilRegistry.getAppUtil().getApplicationContext();
        // The authority is the package name plus a fixed suffix. FileProvider.getUriForFile throws
        // if no provider with that authority is declared for the file's directory.
        Uri uriForFile = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".wx-share-file-provider", file);
        // WeChat runs in another process, so the content URI is only readable after read
        // permission is granted to its package.
        ctx.grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uriForFile.toString();
    }

    public final void loadThumbAndShare(final ShareParams params) {
        // With no thumbnail URL, the card is sent at once with no image data, on the calling
        // thread.
        if (TextUtils.isEmpty(params.thumbUrl)) {
            shareWebpage(params, null);
            return;
        }
        // The download and bitmap work run off the main thread; results are posted back through
        // mainHandler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Asks for a 500-pixel variant of the image URL; if that comes back empty,
                // filePath stays null and no bounds are expected.
                String thumbUrl = UIImageUtils.getImageUrl(params.thumbUrl,500);
                String filePath = null;

                if (!TextUtils.isEmpty(thumbUrl)) {
                    // 出错时指向需要删除的文件
                    File cacheFile = null;
                    Response response = null;
                    try {
                        File networkCacheFile = new File(cacheFilePath(thumbUrl, null));
                        // A cached file is reused only if it is a regular file over 512 bytes;
                        // smaller files are downloaded again.
                        if(networkCacheFile.exists() && networkCacheFile.isFile() && networkCacheFile.length() > 512) {
                            // 本地已经存在,不用再次下载
                            cacheFile = networkCacheFile;
                        } else {
                            // The download is written to a "~" sibling and renamed into place
                            // afterwards, so a half-written file never sits at the path the cache
                            // check above accepts.
                            File tempFile = new File(networkCacheFile.getAbsolutePath() + "~");
                            cacheFile = tempFile;
                            Request request = new Request.Builder().url(thumbUrl).build();
                            response = HttpClientHolder.getClient().
                                    newCall(request).execute();
                            // A non-2xx status is turned into an exception so the catch removes
                            // the partial temp file.
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code());
                            }
                            Sink sink = ShortVideoConfig.fileSink(tempFile);
                            BufferedSinkWriter bufferedSinkV2 = new BufferedSinkWriter(sink);
                            try {
                                bufferedSinkV2.writeAll(response.body().source());
                            } finally {
                                bufferedSinkV2.close();
                            }

                            // The old cache entry is deleted before the rename; renameTo does not
                            // reliably replace an existing file on every file system.
                            if(networkCacheFile.exists()) {
                                UtilRegistry.getFileUtil().deleteFileOrDir(networkCacheFile, null);
                            }
                            boolean success = tempFile.renameTo(networkCacheFile);
                            cacheFile = networkCacheFile;
                            ZLog.debug("rename " + cacheFile + " " + success);
                        }
                    } catch (Throwable e) {
                        // cacheFile points to whichever file was being written when the failure
                        // happened. After deletion, the bounds decode below finds no image and
                        // reports the thumbnail failure.
                        UtilRegistry.getFileUtil().deleteFileOrDir(cacheFile, null);
                        e.printStackTrace();
                    } finally {
                        if (response != null) {
                            try {
                                response.close();
                            } catch (Exception ignore) {
                            }
                        }
                    }

                    if(cacheFile != null) {
                        filePath = cacheFile.getAbsolutePath();
                    } else {
                        filePath = null;
                    }
                }
                // The first decode reads only width and height, so size checks cost no pixel
                // memory.
                BitmapFactory.Options optionsForThumb = new BitmapFactory.Options();
                optionsForThumb.inJustDecodeBounds = true;
                NBSBitmapFactoryInstrumentation.decodeFile(filePath, optionsForThumb);
                if (optionsForThumb.outWidth > 0 && optionsForThumb.outHeight > 0) {
                    // Each load keeps its own limits, so a concurrent load cannot change them.
                    final int thumbSizeLimit;
                    final int thumbSizeDimension;
                    // Mini-program cards get a 128 KB, 300-pixel thumbnail budget when the API
                    // level allows it; every other card gets 32 KB and 150 pixels.
                    if (params.isMiniProgram && !useWebpageFallback && WxApiProvider.getWxApi().getWXAppSupportAPI() >= WXAPI_MINI_PROGRAM_SUPPORT_VERSION) {
                        thumbSizeLimit = 128 * 1024;
                        thumbSizeDimension = 300;
                    } else {
                        thumbSizeLimit = 32 * 1024;
                        thumbSizeDimension = 150;
                    }

                    int maxDimension = Math.max(optionsForThumb.outWidth, optionsForThumb.outHeight);
                    // Example: a 1200x800 image with a 300-pixel target gives 1200/300 = 4. A
                    // 100-pixel image gives 0, which is clamped to 1 below. BitmapFactory rounds
                    // the sample size down to a power of two.
                    optionsForThumb.inSampleSize = maxDimension / thumbSizeDimension;
                    if (optionsForThumb.inSampleSize < 1) {
                        optionsForThumb.inSampleSize = 1;
                    }
                    optionsForThumb.inJustDecodeBounds = false;
                    byte[] byteArray = null;
                    Bitmap bm = null;
                    try {
                        bm = NBSBitmapFactoryInstrumentation.decodeFile(filePath, optionsForThumb);
                        //如果压缩到150大小以下还>32,就需要压缩质量压缩到<32
                        byteArray = compressToPng(bm);
                        if (byteArray.length < thumbSizeLimit) {
                            ZLog.traceFormat(logTag, "缩略图小于 32（小程序128）kb,不需要压缩");
                            bm.recycle();
                        } else if (bm != null && optionsForThumb.outWidth > 0 && optionsForThumb.outHeight > 0) {
                            // Once PNG is over the limit, the bitmap is re-encoded as JPEG at
                            // falling quality: 100, 90, and so on down to 10. At 10 the loop stops
                            // even if the result is still over the limit.
                            int qualitySize = 100;
                            byteArray = compressToJpeg(bm, false, qualitySize);
                            ZLog.verbose("byteArray大小：" + byteArray.length);
                            while (byteArray.length > thumbSizeLimit && qualitySize > 10) {
                                ZLog.traceFormat(logTag, "缩略图大于 32（小程序128）kb ：" + (byteArray.length / 1024) + "   qualitySize: " + qualitySize);
                                qualitySize = qualitySize - 10;
                                byteArray = compressToJpeg(bm, false, qualitySize);
                            }
                            bm.recycle();
                        } else {
                            bm.recycle();
                        }
                    } catch (Exception e) {
                        final byte[] thumbData = byteArray;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (thumbData == null) {
                                    callback.onError("分享失败");
                                } else {
                                    shareWebpage(params, thumbData);
                                }
                            }
                        });
                        return;
                    } catch (Throwable e) {
                        final byte[] thumbData = byteArray;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (thumbData == null) {
                                    callback.onError("分享失败");
                                } else {
                                    shareWebpage(params, thumbData);
                                }
                            }
                        });
                        throw e;
                    }

                    // On success the compressed bytes reach shareWebpage on the handler's thread.
                    final byte[] thumbData = byteArray;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (thumbData == null) {
                                callback.onError("分享失败");
                            } else {
                                shareWebpage(params, thumbData);
                            }
                        }
                    });
                    return;
                }
                // Reached when no readable image exists at filePath; this callback runs on the
                // worker thread.
                callback.onError("缩略图获取失败");
            }
        }.start();
    }

    /**
     * Maps a URL to a stable cache name when no extension is given; a URL whose CRC32 value is
     * 12345 maps to the cache directory plus "12345.temp". A null URL returns an empty string.
     */
    public static String cacheFilePath(String url, String extension) {
        if (url == null) {
            return "";
        }
        if (TextUtils.isEmpty(extension)) {
            CRC32 crc = new CRC32();
            crc.update(url.getBytes());
            extension = crc.getValue() + ".temp";
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder().append(UtilRegistry.getAppUtil().getAppCacheDir()), File.separator, extension);
    }

    public final void shareImage(ShareParams shareParams) {
        WXImageObject imgObj = new WXImageObject();
        String filePath = shareParams.imagePath;
        // A local path takes priority over raw bytes; bytes are written to a timestamped JPEG
        // under shareData so WeChat can read them as a file.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(filePath, false)) {
            if (isFileUriSupported()) {
                imgObj.imagePath = getShareFileUri(new File(filePath));
            } else {
                imgObj.imagePath = filePath;
            }
            ZLog.traceFormat("AppShare ---1 filePath = %s", filePath);
        } else if (shareParams.thumbData != null) {
            File file = new File(UtilRegistry.getAppUtil().getAppCacheDir() + "/shareData/app_share_" + System.currentTimeMillis() + ".jpg");
            UtilRegistry.getFileUtil().writeBytesToFileSync(file, shareParams.thumbData, false);
            if (isFileUriSupported()) {
                imgObj.imagePath = getShareFileUri(file);
            } else {
                imgObj.imagePath = file.getAbsolutePath();
            }
            ZLog.traceFormat("AppShare ---2 filePath = %s", imgObj.imagePath);
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Unlike shareWebpage, the scene here comes straight from shareType: timeline for 1 and
        // session otherwise.
        req.scene = 1 == shareParams.shareType ?
                SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        boolean result = WxApiProvider.getWxApi().sendReq(req);
        ZLog.traceFormat("AppShare result = %s", result);

        // onPostShare runs whatever sendReq returned; the result is only logged.
        callback.onPostShare();
        // 跳转到其他的app
        AlraTor.getInstance().createProxy(IJumpOutAppWithinWhiteList.class,false).
                onJumpOutAppWithinWhiteList();
    }

    private static final int WXAPI_MINI_PROGRAM_SUPPORT_VERSION = 0x25000006;

    public final void shareWebpage(ShareParams shareParamsPo, byte[] imgByteArr) {
        ShareParams shareParams =  shareParamsPo;
        WXMediaMessage webpage;
        if (shareParams.isMiniProgram && !useWebpageFallback) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            // Mini-program type 2 is passed through; every other value is sent as 0.
            miniProgramObj.withShareTicket = true;
            miniProgramObj.webpageUrl = shareParams.link;
            miniProgramObj.userName = shareParams.userName;
            miniProgramObj.path = shareParams.miniProgramPath;
            if (shareParams.miniProgramType == 2) {
                miniProgramObj.miniprogramType = 2;
            } else {
                miniProgramObj.miniprogramType = 0;
            }
            webpage = new WXMediaMessage(miniProgramObj);
            // Mini-program cards use title2 and description, while webpage cards use the base
            // title and content.
            webpage.title = truncateTitle(shareParams.title2);
            webpage.description = truncateDescription(shareParams.description);
        } else {
            WXWebpageObject webpageObj = new WXWebpageObject();
            webpageObj.webpageUrl = shareParams.link;
            webpage = new WXMediaMessage(webpageObj);
            webpage.title = truncateTitle(shareParams.getTitle());
            webpage.description = truncateDescription(shareParams.getContent());
        }
        // May be null when loadThumbAndShare had no thumbnail URL; the card is then sent without
        // an image.
        webpage.thumbData = imgByteArr;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = webpage;
        // Only the timeline fallback sends to the timeline; mini-program and other webpage cards
        // go to a session.
        req.scene = useWebpageFallback ?
                SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WxApiProvider.getWxApi().sendReq(req);
        callback.onPostShare();
        // 跳转到其他的app
        AlraTor.getInstance().createProxy(IJumpOutAppWithinWhiteList.class,false).
                onJumpOutAppWithinWhiteList();
    }

    private byte[] compressToPng(Bitmap bitmap) {
        byte[] byteArray = null;
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            // PNG ignores the quality argument; any exception leaves the result null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            byteArray = output.toByteArray();
        } catch (Exception e) {
        } finally {
            UtilRegistry.getFileUtil().closeStream(output);
        }
        return byteArray;
    }

    /**
     * Callers pass recycle=false so the same bitmap can be re-encoded on each pass of the quality
     * loop; any exception returns null.
     */
    private byte[] compressToJpeg(Bitmap bitmap, boolean recycle, int qualitySize) {
        byte[] byteArray = null;
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, qualitySize, output);
            if (recycle) {
                bitmap.recycle();
            }
            byteArray = output.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            UtilRegistry.getFileUtil().closeStream(output);
        }
        return byteArray;
    }

}
