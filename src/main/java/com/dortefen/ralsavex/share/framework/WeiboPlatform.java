/*
 * Shares to Sina Weibo by opening an in-app routed page rather than posting directly, then turning
 * that page's activity result into PlatformCallback events. share casts the generic params to this
 * class's ShareParams. doShare passes the text and image URL to the page under REQUEST_CODE.
 * onActivityResult must then be handed the result (ZZShare forwards it) to report completion,
 * cancel or error. A RequestListener field also turns Weibo SDK replies and error JSON into the
 * same callbacks.
 */
package com.dortefen.ralsavex.share.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.dortefen.ralsavex.vo.WeiboErrorVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class WeiboPlatform extends Platform {
    /**
     * Tags the launch of the routed share page so onActivityResult can tell its result apart from
     * others forwarded to it.
     */
    private static final int REQUEST_CODE = 633;

    /**
     * Adds an image URL and coordinates to the common share parameters; share needs params of this
     * type because it casts them.
     */
    public static class ShareParams extends Platform.ShareParams {
        private String imageUrl;

        private float longitude;

        private float latitude;

        public String getImageUrl() {
            return imageUrl;
        }

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public void setImageUrl(String imageUrl){
            this.imageUrl=imageUrl;
        }

        public void setLatitude(float latitude){
            this.latitude = latitude;
        }

        public void setLongitude(float longitude){
            this.longitude = longitude;
        }
    }

    private RequestListener mListener = new RequestListener() {

        @Override
        public void onComplete(String s) {
            mCallback.onComplete();
        }

        @Override
        public void onWeiboException(WeiboException e) {
            // The SDK exception message is parsed as the Weibo error JSON into WeiboErrorVo so
            // known error codes can get their own message.
            String error = e.getMessage();
            Gson gson = new Gson();
            try {
                WeiboErrorVo weiboResponseVo = gson.fromJson(error, WeiboErrorVo.class);
                // Each recognised error code sends its own user-facing message and returns. Any
                // other code, a null parse result (for example a null or empty message) or a
                // JsonParseException ends in the generic failure text.
                if (weiboResponseVo != null) {
                    if ("20034".equals(weiboResponseVo.getError_code())) {
                        mCallback.onError("微博账户被锁定");
                        return;
                    }
                    if ("20016".equals(weiboResponseVo.getError_code())) {
                        mCallback.onError("发微博太多啦，休息一会儿吧");
                        return;
                    }
                    if ("20017".equals(weiboResponseVo.getError_code())) {
                        mCallback.onError("你刚刚已经发送过相似内容了哦，先休息一会吧");
                        return;
                    }
                    if ("20019".equals(weiboResponseVo.getError_code())) {
                        mCallback.onError("不要太贪心哦，发一次就够啦");
                        return;
                    }
                    if ("20032".equals(weiboResponseVo.getError_code())) {
                        mCallback.onError("微博发布成功。目前服务器数据同步可能会有延迟，请耐心等待1-2分钟。谢谢");
                        return;
                    }
                    if ("20033".equals(weiboResponseVo.getError_code())) {
                        mCallback.onError("登陆状态异常");
                        return;
                    }
                    if ("20038".equals(weiboResponseVo.getError_code())) {
                        mCallback.onError("您刚才已经发过相似的内容啦，建议您第二天再尝试！");
                        return;
                    }
                    mCallback.onError("分享失败");
                    return;
                }
            } catch (JsonParseException e1) {
                e1.printStackTrace();
            }
            mCallback.onError("分享失败");
        }
    };

    WeiboPlatform(Context context) {
        super(context);
        // The platform name becomes the simple class name, "WeiboPlatform".
        setPlatformName(getClass().getSimpleName());
    }

    private void doShare(ShareParams shareParams, Activity activity) {
        // Opens the core module's shareWeibo page for a result; the post itself happens there and
        // its outcome returns through onActivityResult.
        RouterBuilder.create().setModule("core").setPage("shareWeibo").setRequestCode(REQUEST_CODE)
                .putString("shareText",shareParams.getText())
                .putString("image",shareParams.getImageUrl())
                .setAction("jump")
                .navigate(activity);
        // onPostShare fires right after navigation, before the page has reported anything, so the
        // caller's loading state ends while the user is still on the share page.
        mCallback.onPostShare();
    }

    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        if(requestCode == REQUEST_CODE){
            // Starts as the generic failure text; a returned Intent replaces it with its error_msg
            // extra, which may be null and is then replaced again in the error branch.
            String errorMsg = "分享失败";
            if(data!=null){
                errorMsg = data.getStringExtra("error_msg");
            }
            // 0 means done, 1 cancelled and 2 failed; any other response code produces no callback
            // at all.
            switch (responseCode){
                case 0:
                    mCallback.onComplete();
                    break;
                case 1:
                    mCallback.onCancel();
                    break;
                case 2:
                    mCallback.onError(errorMsg==null?"分享失败":errorMsg);
                    break;
            }


        }
    }

    @Override
    public void share(Activity activity, Platform.ShareParams shareParams) {
        // Params must be WeiboPlatform.ShareParams or the cast throws ClassCastException.
        doShare((ShareParams) shareParams, activity);
    }
}
