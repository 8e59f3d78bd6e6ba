/*
 * Receives the preview view's result events as MediaCallbackInfo and forwards them to the web page
 * through the task's request, tagged by callbackType.
 */
package com.ralsavex.module.webview.ability.app.browser;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.interf.IResult;

import com.dortefen.ralsavex.lib.util.log.LogUtil;
import h.f0.n.c.a.MediaCallbackInfo;

public class BrowserLuxuryImagesCallback implements IResult {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final BrowserLuxuryImagesPreviewTask task;

    public BrowserLuxuryImagesCallback(BrowserLuxuryImagesPreviewTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 65101, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // result must be a MediaCallbackInfo; a null result casts fine and is ignored below.
        MediaCallbackInfo info = (MediaCallbackInfo) result;

        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 65100, new Class[]{MediaCallbackInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.info("LocalMediaCallbackInfo2--> result = %s", info);
        if (info != null) {
            String type = info.type;
            // A missing type is reported as close, with image URL, video URL and position.
            if (type == null) {
                type = "close";
            }
            if ("close".equals(type)) {
                task.request.respond("0", "关闭回调", "callbackType", type, "imageUrl", info.imageUrl, "videoUrl", info.videoUrl, "position", info.position);
            } else if ("slide".equals(type)) {
                // Slide events reach the page only when it asked for them with needSlideCallback
                // 1.
                if (task.needSlideCallback) {
                    task.request.respond("0", "滑动回调", "callbackType", type, "imageUrl", info.imageUrl, "videoUrl", info.videoUrl, "position", info.position);
                }
            } else if ("feedbackClickJump".equals(type)) {
                // Feedback jump and close send only their type; any other type is dropped.
                task.request.respond("0", "反馈回调", "callbackType", type);
            } else if ("feedbackClickClose".equals(type)) {
                task.request.respond("0", "反馈回调", "callbackType", type);
            }
        }
    }
}
