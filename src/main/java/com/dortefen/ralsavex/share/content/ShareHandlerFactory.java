package com.dortefen.ralsavex.share.content;

import android.app.Activity;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;

import java.util.EnumMap;
import java.util.Map;

/**
 * The handler that sends a ShareInfo to one platform. Each handler turns the share into the share
 * framework's request (ShareInfoProxy) and hands it to ZZShare, which talks to the platform; the
 * framework's callbacks come back to the caller's ShareListener.
 */
public class ShareHandlerFactory {

    /** Sends shares to one platform. */
    public interface ShareHandler {
        void share(ShareInfo shareInfo, ShareListener listener);
    }

    private static final Map<SharePlatform, ShareHandler> handlers = new EnumMap<>(SharePlatform.class);

    /** The handler of the platform (one per platform, made on first use). */
    public static synchronized ShareHandler getHandler(SharePlatform platform) {
        ShareHandler handler = handlers.get(platform);
        if (handler == null) {
            handler = new PlatformShareHandler(platform);
            handlers.put(platform, handler);
        }
        return handler;
    }

    static class PlatformShareHandler implements ShareHandler {

        private final SharePlatform platform;

        PlatformShareHandler(SharePlatform platform) {
            this.platform = platform;
        }

        @Override
        public void share(final ShareInfo shareInfo, final ShareListener listener) {
            if (shareInfo == null) {
                if (listener != null) {
                    listener.onError(null, "no share content");
                }
                return;
            }
            shareInfo.setPlatform(platform);
            ZZShare.share(toRequest(shareInfo), new ShareCallBack() {
                @Override
                public void onPreShare(ShareInfoProxy request) {
                    if (listener != null) {
                        listener.onShare(shareInfo);
                    }
                }

                @Override
                public void onPostShare(ShareInfoProxy request) {
                }

                @Override
                public void onComplete(ShareInfoProxy request) {
                    if (listener != null) {
                        listener.onComplete(shareInfo);
                    }
                }

                @Override
                public void onCancel(ShareInfoProxy request) {
                    if (listener != null) {
                        listener.onCancel(shareInfo);
                    }
                }

                @Override
                public void onError(ShareInfoProxy request, String message) {
                    if (listener != null) {
                        listener.onError(shareInfo, message);
                    }
                }

                @Override
                public void beforeShareCancel(ShareInfoProxy request) {
                }
            });
        }

        /**
         * The framework's request for the share. A local picture (a composed share picture) is
         * shared in place of the remote one. The framework needs the screen to be a BaseActivity;
         * without one it reports an error.
         */
        private ShareInfoProxy toRequest(ShareInfo shareInfo) {
            ShareInfo.Content content = shareInfo.content;
            ShareInfoProxy request = new ShareInfoProxy();
            request.setSharePlatform(platform);
            request.setTitle(content.getTitle(), shareInfo.isShowSale());
            request.setContent(content.getText());
            request.setUrl(content.getUrl());
            if (content.getLocalImagePath() != null) {
                request.setImagePath(content.getLocalImagePath());
            } else {
                request.setImageUrl(content.getImageUrl());
            }
            if (content.getLogParam() != null) {
                request.setLogParam(content.getLogParam());
            }
            Activity activity = shareInfo.getActivity();
            if (activity instanceof BaseActivity) {
                request.setmActivity((BaseActivity) activity);
            }
            return request;
        }
    }
}
