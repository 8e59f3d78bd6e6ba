/*
 * Saves an image named by the web page to the device album and reports the outcome.
 * saveImageToAlbum turns a relative address into a full URL, then calls ImageSaveUtils.saveImage.
 * Each of the four outcome callbacks logs the outcome and posts a reply to the main thread through
 * callbackJs. Success replies with code 0 and a message built from the saved path, while an
 * existing file, an error and a missing storage permission all reply -1.
 */
package com.dortefen.ralsavex.webview.ability.app.function;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ImageSaveUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.FileUtils;
import com.dortefen.ralsavex.log.core.LogManager;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;

@Ability
public class SaveImageToAlbumAbility extends BridgeAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(paramClass = SaveImageToAlbumParam.class)
    public void saveImageToAlbum(final BridgeRequest<SaveImageToAlbumParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25167, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        SaveImageToAlbumParam param = req.getParam();
        String imageUrl = param.imageUrl;
        // 非完整地址时补全前缀
        if(!ResourceUtils.isAbsoluteUrl(imageUrl) && !ImageSaveUtils.isLocalPath(imageUrl)){
            // Relative addresses get FileUtils.getImageUrlPrefix() in front; absolute URLs and
            // local paths are used unchanged.
            imageUrl =   FileUtils.getImageUrlPrefix() + imageUrl;
        }

        // req is final so the nested callbacks can reply on it, and nothing here clears it. The
        // request is never marked complete; its only reply is the callback from whichever outcome
        // fires.
        ImageSaveUtils.saveImage(getHostActivity(), imageUrl, new ImageSaveUtils.ImageSaveCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(final String filePath) {
                if (PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 25170, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogManager.AppLogger.v("onSuccess : saveImageToAlbum" + filePath);
                callbackJs(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25174, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // The success message is a resource string formatted with the saved file
                        // path.
                        req.callback("0", ResourceUtils.getString(R.string.a2g, filePath));
                    }
                });
            }

            @Override
            public void onExisted(String filePath, final String existedFileName) {
                if (PatchProxy.proxy(new Object[]{filePath, existedFileName}, this, changeQuickRedirect, false, 25171, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An existing file counts as a failure, and the page receives only the existing
                // file name as the message.
                LogManager.AppLogger.v("onFailed : saveImageToAlbum" + existedFileName);
                callbackJs(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25175, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        req.callback("-1", existedFileName);
                    }
                });
            }

            @Override
            public void onError(final String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 25172, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogManager.AppLogger.v("onError : saveImageToAlbum" + errorMsg);
                callbackJs(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25176, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // The saver's error text is passed straight to the page as the message.
                        req.callback("-1", errorMsg);
                    }
                });
            }

            @Override
            public void onCancel() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25173, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                LogManager.AppLogger.v("onCancel : saveImageToAlbum 无存储权限");
                callbackJs(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25177, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // onCancel is reported as missing storage permission, with a fixed message
                        // and code -1.
                        req.callback("-1", "无存储权限");
                    }
                });
            }
        });
    }

    /**
     * Posts each reply to a new Handler on the main looper. Replies therefore run on the main
     * thread whatever thread the save callback used, and run after the current main-thread work
     * even when already on it.
     */
    private void callbackJs(Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 25168, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    public static class SaveImageToAlbumParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * imageUrl is the only parameter this ability reads.
         */
        @BridgeFieldAnnotation
        private String imageUrl;

        private SaveImageToAlbumParam() {}
    }
}
