/*
 * Builds the content of the live-room share sheet that the shared ShareDialog shows: it supplies
 * the layout and the ids of the WEIXIN, WEIXIN_ZONE, copy-link and close views, and it wires the
 * poster buttons itself. The caller sets poster data and an optional listener before the dialog
 * calls bindView. Tapping the poster entry loads three images into the poster view through
 * PosterImageLoader, then swaps the share row for the poster row. Each poster button snapshots
 * that view to a file, then either shares it through ShareFramework2 or hands it to
 * ZZLiveShareUtil.scanMediaFile. The listener is told each chosen share type and each completed
 * share.
 */
package com.ralsavex.module.live.util.share;

import android.graphics.Bitmap;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.callback.ShareDialogDelegate;
import com.ralsavex.base.share.dialog.ShareDialog;
import com.ralsavex.base.share.framework.ShareFramework2;
import com.ralsavex.base.share.model.ShareCallBack;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.live.LiveResources;
import com.ralsavex.module.live.liveroom.view.LivePosterView;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.uilib.tip.TipToast;
import com.ralsavex.uilib.tip.TipStyle;
import com.ralsavex.uilib.common2.ImageLoader;

import java.io.File;

/**
 * 直播分享弹框
 */
public class LiveShareDialog implements View.OnClickListener, ShareDialogDelegate {

    /**
     * Assigned in bindView and null before that, so closeDialog does nothing until the dialog has
     * bound its view.
     */
    private ShareDialog shareDialog;
    private final String shareSource = "live_room";
    private View bottomLayout;
    private View shareGroup;
    private View sharePosterGroup;
    private LivePosterView posterView;
    /**
     * Must be set through setPosterData before bindView for the poster view to be filled; when it
     * is null or has an empty QR-code URL, the poster entry is hidden.
     */
    private LivePosterInfo posterInfo;
    /**
     * Optional; every use is null-checked, so with no listener nothing is reported or forwarded.
     */
    private LiveShareCallback eventListener;

    private void closeDialog() {
        if (shareDialog != null) {
            shareDialog.closeDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return LiveResources.layout.dialog_live_share;
    }

    @Override
    public void bindView(ShareDialog dialog, View contentView) {
        // Kept so closeDialog can dismiss the dialog after a poster share or save.
        this.shareDialog = dialog;
        // Any exception while binding is printed and swallowed, so the remaining steps are skipped
        // and the later view fields may stay null.
        try {
            posterView = contentView.findViewById(LiveResources.id.live_poster);
            if (posterInfo != null) {
                posterView.setData(posterInfo);
            }

            bottomLayout = contentView.findViewById(LiveResources.id.bottom_layout);
            shareGroup = contentView.findViewById(LiveResources.id.share_group);

            View sharePosterView = contentView.findViewById(LiveResources.id.share_poster);
            sharePosterView.setOnClickListener(this);
            // The poster entry needs the QR-code URL, because onClick loads that image to build
            // the poster.
            if (posterInfo != null && !TextUtils.isEmpty(posterInfo.getQrCodeImgUrl())) {
                sharePosterView.setVisibility(View.VISIBLE);
            } else {
                sharePosterView.setVisibility(View.GONE);
                //海报按钮隐藏后，复制链接按钮成为第一个，去掉其外边距
                View copyLinkView = contentView.findViewById(LiveResources.id.copy_link);
                // The cast requires copy_link to sit inside a LinearLayout; otherwise the
                // ClassCastException ends binding through the catch below.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) copyLinkView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                copyLinkView.setLayoutParams(layoutParams);
            }

            sharePosterGroup = contentView.findViewById(LiveResources.id.share_poster_group);
            contentView.findViewById(LiveResources.id.poster_friend_circle).setOnClickListener(this);
            contentView.findViewById(LiveResources.id.poster_wechat_friend).setOnClickListener(this);
            contentView.findViewById(LiveResources.id.poster_save_to_gallery).setOnClickListener(this);

            // Posting defers this until after layout, when bottomLayout has a measured height;
            // before layout getHeight is 0, and the check below then skips the margin.
            posterView.post(new Runnable() {
                @Override
                public void run() {
                    if (posterView != null && posterView.getLayoutParams() != null) {
                        if (bottomLayout != null && bottomLayout.getHeight() > 0) {
                            // Example: a 2000 px screen, a 600 px bottom layout and dp2px(379) =
                            // 1137 px at 3x density give 263 px, so the poster's top margin
                            // becomes 131 px; a result of zero or less leaves the margin
                            // unchanged.
                            int availableHeight = ServiceRegistry.getDeviceInfo().getScreenHeight()
                                    - bottomLayout.getHeight()
                                    - ServiceRegistry.getMathUtils().dp2px(379);
                            if (availableHeight > 0) {
                                ((RelativeLayout.LayoutParams) posterView.getLayoutParams()).topMargin = (int) (availableHeight / 2f);
                                posterView.requestLayout();
                            }
                        }
                    }
                }
            });

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public int getWeixinZoneViewId() {
        return LiveResources.id.friend_circle;
    }

    @Override
    public int getWeixinViewId() {
        return LiveResources.id.wechat_friend;
    }

    @Override
    public int getQzoneViewId() {
        return 0;
    }

    @Override
    public int getQqViewId() {
        return 0;
    }

    @Override
    public int getWeiboViewId() {
        return 0;
    }

    @Override
    public int getCopyLinkViewId() {
        return LiveResources.id.copy_link;
    }

    @Override
    public int getCloseViewId() {
        return LiveResources.id.close;
    }

    /**
     * Returns this so setEventListener can follow in a chain.
     */
    public LiveShareDialog setPosterData(LivePosterInfo liveInfo) {
        this.posterInfo = liveInfo;
        return this;
    }

    /**
     * Returns the ShareDialogDelegate type, so setPosterData cannot be chained after this call.
     */
    public ShareDialogDelegate setEventListener(LiveShareCallback eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    /**
     * Shows or hides the busy indicator on the top activity; if that activity is not a
     * BaseActivity, nothing happens.
     */
    private void showBusy(boolean isShown, String tip) {
        FragmentActivity fragmentActivity = BaseActivity.getTopActivity();
        if (fragmentActivity instanceof BaseActivity) {
            ((BaseActivity) fragmentActivity).setOnBusyWithString(isShown, tip);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The poster entry builds the poster: the three images are loaded first, and the share row
        // is replaced only once loading completes.
        if (id == LiveResources.id.share_poster) {
            if (eventListener != null) {
                eventListener.reportShareType(ZZLiveShareUtil.ShareType.poster);
            }

            PosterImageLoader posterImageLoader = new PosterImageLoader();
            // The portrait URL is resized to 36 dp, while the cover and QR-code URLs go through
            // processUrl with 0.
            posterImageLoader.loadPosterImages(
                    ImageLoader.resizeUrl(posterInfo.getPortrait(), ServiceRegistry.getMathUtils().dp2px(36)),
                    ImageLoader.processUrl(posterInfo.getLiveCover(), 0),
                    ImageLoader.processUrl(posterInfo.getQrCodeImgUrl(), 0),
                    new PosterImageLoader.ImageLoadCallback() {
                        @Override
                        public void onLoadingStarted() {
                            showBusy(true, "生成海报中");
                        }

                        @Override
                        public void onLoadingFailed() {
                            showBusy(false, null);
                            TipToast.make("海报生成失败", TipStyle.DANGER).show();
                        }

                        // The share row is hidden and the poster row and poster view are shown, so
                        // the poster buttons only become reachable after every image has loaded.
                        @Override
                        public void onLoadingComplete() {
                            showBusy(false, null);
                            if (shareGroup != null && sharePosterGroup != null && posterView != null) {
                                shareGroup.setVisibility(View.GONE);
                                sharePosterGroup.setVisibility(View.VISIBLE);
                                posterView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onBitmapLoaded(int type, Bitmap bmp) {
                            if (posterView != null) {
                                // 1 头像，2 直播封面，3 二维码
                                if (type == 1) {
                                    posterView.setPortraitBitmap(bmp);
                                } else if (type == 2) {
                                    posterView.setLiveCoverBitmap(bmp);
                                } else if (type == 3) {
                                    posterView.setLiveQRCodeBitmap(bmp);
                                }
                            }
                        }
                    }
            );


        } else if (id == LiveResources.id.poster_friend_circle) {
            if (eventListener != null) {
                eventListener.reportShareType(ZZLiveShareUtil.ShareType.poster_wechatZone);
            }

            String imagePath = ZZLiveShareUtil.createImageFilePath();
            if (!TextUtils.isEmpty(imagePath)) {
                Bitmap beBitmap = posterView.captureSnapshot();
                if (ServiceRegistry.getBitmapCompressor().compress(beBitmap, new File(imagePath), null)) {
                    ShareInfoProxy shareInfoProxy = new ShareInfoProxy();
                    shareInfoProxy.setSharePlatform(SharePlatform.WEIXIN_ZONE);
                    shareInfoProxy.setImagePath(imagePath);
                    // The view's context is cast to BaseActivity, so these buttons must live in a
                    // BaseActivity.
                    shareInfoProxy.setActivity((BaseActivity) v.getContext());
                    shareInfoProxy.shareSource = shareSource;
                    ShareFramework2.share(shareInfoProxy, createShareCallback());
                    // The dialog closes as soon as the share is handed off, without waiting for
                    // the share callback.
                    closeDialog();
                }
            }

        } else if (id == LiveResources.id.poster_wechat_friend) {
            if (eventListener != null) {
                eventListener.reportShareType(ZZLiveShareUtil.ShareType.poster_wechat);
            }

            String imagePath = ZZLiveShareUtil.createImageFilePath();
            if (!TextUtils.isEmpty(imagePath)) {
                Bitmap beBitmap = posterView.captureSnapshot();
                if (ServiceRegistry.getBitmapCompressor().compress(beBitmap, new File(imagePath), null)) {
                    ShareInfoProxy shareInfoProxy = new ShareInfoProxy();
                    // Only the WEIXIN path sets shareType to "1"; the WEIXIN_ZONE path leaves it
                    // unset.
                    shareInfoProxy.shareType = "1";
                    shareInfoProxy.setSharePlatform(SharePlatform.WEIXIN);
                    shareInfoProxy.setImagePath(imagePath);
                    shareInfoProxy.setActivity((BaseActivity) v.getContext());
                    shareInfoProxy.shareSource = shareSource;
                    ShareFramework2.share(shareInfoProxy, createShareCallback());
                    closeDialog();
                }
            }

        } else if (id == LiveResources.id.poster_save_to_gallery) {
            if (eventListener != null) {
                eventListener.reportShareType(ZZLiveShareUtil.ShareType.poster_saveToGallery);
            }

            String imagePath = ZZLiveShareUtil.createImageFilePath();
            if (!TextUtils.isEmpty(imagePath)) {
                Bitmap beBitmap = posterView.captureSnapshot();
                if (ServiceRegistry.getBitmapCompressor().compress(beBitmap, new File(imagePath), null)) {
                    // The saved file is passed to scanMediaFile before the dialog closes and the
                    // success toast shows.
                    ZZLiveShareUtil.scanMediaFile(imagePath);
                    closeDialog();
                    TipToast.make("保存成功", TipStyle.SUCCESS).show();
                }
            }

        }
    }

    /**
     * Only onComplete is forwarded to the listener; pre-share, post-share, cancel, error and
     * before-cancel events do nothing.
     */
    private ShareCallBack createShareCallback() {
        return new ShareCallBack() {
            @Override
            public void onPreShare(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onPostShare(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onCancel(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onComplete(ShareInfoProxy shareInfoProxy) {
                if (eventListener != null) {
                    eventListener.onComplete(shareInfoProxy);
                }
            }

            @Override
            public void onError(ShareInfoProxy shareInfoProxy, String s) {

            }

            @Override
            public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {

            }
        };
    }
}
