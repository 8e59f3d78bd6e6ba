/*
 * Shares to WeChat chats or Moments through the WeChat open SDK. share validates the parameters
 * and the installed app, then either sends a local image straight to Moments or goes through
 * productionBitmap. productionBitmap fetches and shrinks a thumbnail on a worker thread and posts
 * back to mHandler, so shareToWeChat can build a webpage or mini-program message.
 * mIsPostersProduceFail is shared state: once a Moments share arrives without an image path, it
 * switches sends to a webpage card on the timeline. The outcome arrives later through
 * weChatShareCallBack, which maps the SDK response onto the PlatformCallback.
 */
package com.dortefen.ralsavex.share.framework;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import app.util.WeChatUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WeChatPlatform extends Platform {

    /**
     * Values for WeChatShareParams.sharePlatformType. share handles only these two; any other
     * value does nothing and calls no callback.
     */
    public static final int SHARE_TO_WECHAT = 0;
    public static final int SHARE_TO_WECHAT_ZONE = 1;
    private static final String WE_CHAT_ID = "YOUR_WEIXIN_APP_ID";
    private IWXAPI mApi;

    /**
     * Static defaults for a plain share. Each productionBitmap run copies its limits into locals,
     * so runs do not affect each other.
     */
    private static int THUMB_LENGTH_LIMIT = 32 * 1024;
    private static int THUMB_SIZE = 150;

    /**
     * Created in the constructor with no Looper argument, so it belongs to the constructing
     * thread, which must have a Looper; thumbnails are posted back to it.
     */
    private Handler mHandler;

    private boolean mIsPostersProduceFail;  //false代表没失败

    WeChatPlatform(Context context) {
        super(context);
        mHandler = new Handler();
        mApi = WXAPIFactory.createWXAPI(getAppContext(), WE_CHAT_ID);
        mApi.registerApp(WE_CHAT_ID);
    }

    /**
     * Compresses to JPEG at the given quality (0 to 100) and returns the bytes, or null if
     * compression throws. With needRecycle the bitmap is freed afterwards, so callers that
     * compress again pass false.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle, int qualitySize) {
        ByteArrayOutputStream output = null;
        byte[] result = null;
        try {
            output = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, qualitySize, output);
            if (needRecycle) {
                bmp.recycle();
            }
            result = output.toByteArray();
        } catch (Exception e) {
            // 压缩失败时返回已有结果
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                // ignore and do nothing
            }
        }

        return result;
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, such as "webpage" followed by the
        // millis, giving each request its own transaction tag. A null type yields the millis
        // alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void productionBitmap(final WeChatShareParams shareParams) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                final String mImagePath = FileUtil.cacheRemoteRes(shareParams.getImageUrl());
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode reads width and height without allocating pixels, so the
                // sample size can be chosen before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(mImagePath, options);
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    // This error is reported from the worker thread, not through mHandler.
                    mCallback.onError("缩略图获取失败");
                    return;
                }
                //小程序分享且海报未生成失败时，缩略图可放宽至128kb以内
                final int thumbLengthLimit;
                final int thumbSize;
                // The larger limits apply only to a mini-program share with the poster flag clear,
                // and only when the installed WeChat reports at least that API level; otherwise
                // the static defaults hold.
                if (shareParams.isWxMiniAppShare && !mIsPostersProduceFail && mApi.getWXAppSupportAPI() >= 0x25000006) {   //微信小程序图片32-->128
                    thumbLengthLimit = 128 * 1024;
                    thumbSize = 300;
                } else {
                    thumbLengthLimit = THUMB_LENGTH_LIMIT;
                    thumbSize = THUMB_SIZE;
                }
                // Integer division by the target edge: a 1200x800 image with thumbSize 150 gives
                // 8, and a 100x80 image gives 0, which the next check raises to 1. The decoder
                // uses the largest power of two not above the value, so 1000 / 150 = 6 decodes at
                // 1/4.
                options.inSampleSize = Math.max(options.outWidth, options.outHeight) / thumbSize;
                if (options.inSampleSize < 1) {
                    options.inSampleSize = 1;
                }
                options.inJustDecodeBounds = false;
                byte[] byteArray = null;
                try {
                    final Bitmap mBitmap = BitmapFactory.decodeFile(mImagePath, options);
                    if (mBitmap != null && options.outWidth > 0 && options.outHeight > 0) {
                        int qualitySize = 100;
                        byteArray = bmpToByteArray(mBitmap, false, qualitySize);
                        ZLog.v("byteArray大小：" + byteArray.length);
                        // Quality drops by 10 per pass while the data exceed the limit, trying
                        // 100, 90, down to 10 at most. If the data are still too large at 10, the
                        // oversized bytes are sent anyway. A null result from bmpToByteArray
                        // throws on length, which leaves byteArray null.
                        while (byteArray.length > thumbLengthLimit && qualitySize > 10) {
                            Logger.d("ffj", "缩略图大于 32（小程序128）kb ：" + byteArray.length / 1024 + "   qualitySize: " + qualitySize);
                            qualitySize -= 10;
                            byteArray = bmpToByteArray(mBitmap, false, qualitySize);
                        }
                        mBitmap.recycle();
                    }
                } catch (Exception e) {
                    // 结果在 finally 中统一处理
                } catch (OutOfMemoryError e) {
                    // 缩略图加载 OOM，结果在 finally 中统一处理
                } finally {
                    // The result is always posted to mHandler, so shareToWeChat or the failure
                    // callback runs on the handler's thread. A null array means decoding or
                    // compressing failed, including on OutOfMemoryError.
                    final byte[] thumbData = byteArray;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (thumbData != null) {
                                shareToWeChat(shareParams, thumbData);
                            } else {
                                mCallback.onError("分享失败");
                            }
                        }
                    });
                }
            }
        }.start();
    }

    private void shareToWeChat(final WeChatShareParams param, final byte[] thumbData) {
        WXMediaMessage msg;
        // A mini-program card is sent only while the poster flag is clear. Otherwise a webpage
        // card goes out with the base title and text, each capped at 200 characters.
        if (param.isWxMiniAppShare && !mIsPostersProduceFail) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = param.getUrl();
            miniProgramObj.userName = param.userName; // 小程序原始id
            miniProgramObj.path = param.path;   // 小程序页面路径
            msg = new WXMediaMessage(miniProgramObj);
            msg.title = param.miniTitle;
            msg.description = param.miniContent;
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = param.getUrl();
            msg = new WXMediaMessage(webpage);
            msg.title = param.getTitle();
            msg.description = param.getText();
        }
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The poster flag alone picks the scene: set means the Moments timeline, clear means a
        // chat session.
        req.scene = mIsPostersProduceFail ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mApi.sendReq(req);
        // Reports the hand-off right after sendReq, before WeChat returns a result.
        mCallback.onPostShare();
    }

    private void shareToWeChatZone(final ShareParams param) {
        WXImageObject imgObj = new WXImageObject();
        // The cast holds because share accepts only WeChatShareParams. The local file is sent to
        // the timeline without a thumbnail.
        imgObj.imagePath = ((WeChatShareParams)param).getImagePath();
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        mApi.sendReq(req);
        mCallback.onPostShare();
    }

    @Override
    public void share(Activity activity, ShareParams shareParams) {
        if (shareParams == null || !(shareParams instanceof WeChatShareParams)) {
            mCallback.onError("参数传入类型不正确");
            return;
        }
        if (!WeChatUtils.isWeChatInstalled()) {
            mCallback.onError("微信未安装，请安装后再试");
            return;
        }
        if (!WeChatUtils.isWeChatApiSupported()) {
            // The warning toast does not stop the share.
            Toast.makeText(AppUtils.context, "微信版本比较低，建议升级微信", Toast.LENGTH_SHORT).show();
        }
        if (((WeChatShareParams) shareParams).getSharePlatformType() == SHARE_TO_WECHAT) {
            productionBitmap((WeChatShareParams) shareParams);
        } else if (SHARE_TO_WECHAT_ZONE == ((WeChatShareParams) shareParams).getSharePlatformType()) {
            // Moments sharing needs at least this API level from the installed WeChat; below it
            // the share fails early.
            if (mApi.getWXAppSupportAPI() < 0x21020001) {
                mCallback.onError("微信版本过低，请升级到4.2以上版本");
                return;
            }
            if (StringUtils.isNullOrEmpty(((WeChatShareParams) shareParams).getImagePath())) {
                // Without a local image, the Moments share falls back to a link card with a
                // downloaded thumbnail. Setting the flag makes shareToWeChat send that card to the
                // timeline.
                mIsPostersProduceFail = true;
                productionBitmap((WeChatShareParams) shareParams);
            } else {
                shareToWeChatZone(shareParams);
            }
        }
    }

    /**
     * Receives WeChat's response for a sent request. Any code other than cancel, denied or OK
     * reaches onError with a null reason, so callbacks must accept null.
     */
    void weChatShareCallBack(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mCallback.onCancel();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                mCallback.onError("分享被拒绝");
                break;
            case BaseResp.ErrCode.ERR_OK:
                mCallback.onComplete();
                break;
            default:
                mCallback.onError(null);
                break;
        }
    }

    /**
     * Adds routing and mini-program fields. imageUrl feeds the thumbnail download, while imagePath
     * names a local file for Moments. sharePlatformType defaults to 0, which is SHARE_TO_WECHAT.
     */
    public static class WeChatShareParams extends ShareParams {

        private String imageUrl;
        private int sharePlatformType;  //SHARE_TO_WECHAT,SHARE_TO_WECHAT_ZONE
        private boolean isWxMiniAppShare;  //是否为小程序分享
        private boolean isWzMiniAppShare; //主站小程序分享

        private String userName;   //小程序原始id
        private String path; //小程序页面路径

        private String miniTitle;   //小程序标题
        private String miniContent; //小程序描述

        private String imagePath;   //朋友圈分享需要的图片的路径

        public void setMiniData(boolean isWxMiniAppShare, boolean isWzMiniAppShare, String userName, String path, String miniTitle, String miniContent) {
            this.isWxMiniAppShare = isWxMiniAppShare;
            this.isWzMiniAppShare = isWzMiniAppShare;
            this.userName = userName;
            this.path = path;
            this.miniTitle = miniTitle;
            this.miniContent = miniContent;
        }

        public void setSharePlatformType(int sharePlatformType) {
            this.sharePlatformType = sharePlatformType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        int getSharePlatformType() {
            return sharePlatformType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImagePath(String path) {
            imagePath = path;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
