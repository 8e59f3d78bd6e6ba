package com.dortefen.ralsavex.share.content;

import android.app.Activity;
import android.text.TextUtils;

import com.dortefen.ralsavex.share.model.SharePlatform;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One share request: what is shared (content), where (the platform), from which screen (the
 * activity), and, for a share made as a composed picture (ShareDispatcher), the data of that
 * picture: a goods card (shareType 0, melteVioInfo), a greeting card (1, userCardInfo) or a QR
 * poster (2, qrPosterInfo).
 * <p>
 * The setters keep the names the share factories call them by (ShareContentFactory): setContent
 * takes the title line, setDescription the text under it, setTitle the picture's URL.
 */
public class ShareInfo {

    /** The shared text, link and picture. */
    public static class Content {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private String thumbUrl;
        private String path;
        private String logParam;
        private String localImagePath;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        /** The WeChat mini program page opened by the share, when it goes out as one. */
        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /** Extra trace parameters of the share. */
        public String getLogParam() {
            return logParam;
        }

        public void setLogParam(String logParam) {
            this.logParam = logParam;
        }

        /** A picture on the device shared instead of imageUrl (a composed share picture). */
        public String getLocalImagePath() {
            return localImagePath;
        }

        public void setLocalImagePath(String localImagePath) {
            this.localImagePath = localImagePath;
        }
    }

    /** The goods card picture: the goods' pictures, title, text, prices and a QR code of qrUrl. */
    public static class MelteVioInfo {
        public String title;
        public String content;
        public String price;
        public String oldPrice;
        public String qrUrl;
        public List<String> imageUrls;

        /** A card needs at least one picture and the link of its QR code. */
        public boolean isValid() {
            return imageUrls != null && !imageUrls.isEmpty() && !TextUtils.isEmpty(qrUrl);
        }

        @Override
        public String toString() {
            return "MelteVioInfo{title='" + title + "', content='" + content + "', price='" + price
                    + "', oldPrice='" + oldPrice + "', qrUrl='" + qrUrl + "', imageUrls=" + imageUrls + '}';
        }
    }

    /** The greeting card picture of a user: pictures, names, province and a QR code of qrUrl. */
    public static class UserCardInfo {
        public String userName;
        public String nickname;
        public String province;
        public String qrUrl;
        public List<String> imageUrls;

        /** A card needs at least one picture and the link of its QR code. */
        public boolean isValid() {
            return imageUrls != null && !imageUrls.isEmpty() && !TextUtils.isEmpty(qrUrl);
        }

        @Override
        public String toString() {
            return "UserCardInfo{userName='" + userName + "', nickname='" + nickname + "', province='"
                    + province + "', qrUrl='" + qrUrl + "', imageUrls=" + imageUrls + '}';
        }
    }

    /**
     * The QR poster: a background picture with a QR code of qrContent drawn on it, at qrX/qrY with
     * side qrSize (pixels, as text) in colour qrColor ("#rrggbb"), or in the default place when
     * those are missing.
     */
    public static class QrPosterInfo {
        public String imageUrl;
        public String qrContent;
        public String qrX;
        public String qrY;
        public String qrSize;
        public String qrColor;

        public boolean isValid() {
            return !TextUtils.isEmpty(imageUrl);
        }

        /** Whether the poster says where and how to draw its QR code. */
        public boolean hasQrLayout() {
            return !TextUtils.isEmpty(qrX) && !TextUtils.isEmpty(qrY) && !TextUtils.isEmpty(qrSize)
                    && !TextUtils.isEmpty(qrColor);
        }
    }

    public final Content content = new Content();
    /** The same object as content. */
    public final Content shareContent = content;

    /** The composed picture to share (ShareDispatcher): 0 goods card, 1 greeting card, 2 QR poster. */
    public int shareType;
    /** Whether a type 2 share composes its poster rather than going out directly. */
    public boolean composeImage;
    public MelteVioInfo melteVioInfo;
    public UserCardInfo userCardInfo;
    public QrPosterInfo qrPosterInfo;

    /** Whether a progress view is shown while the share is prepared. */
    public boolean showProgress;
    /** The screens' marks of where the share comes from and how it is shown, for their traces. */
    public int shareMode;
    public int shareFrom;
    public int goodsShareType;
    public boolean isPosterShare;
    public boolean showMelteVio;
    public boolean isGoodsShare;
    public boolean goodsShare;
    public boolean hasExtraInfo;
    public boolean fromHomePage;

    /** Whether the title line is prefixed with the app's name (ShareInfoProxy.setTitle). */
    private boolean showSale;
    private SharePlatform platform;
    private WeakReference<Activity> activity;
    private ShareBean shareBean;
    private GoodsShareBean goodsShareBean;
    private ShareInfo2 posterInfo;
    private ShareInfo2 extraInfo;

    /** The title line of the share. */
    public void setContent(String title, boolean showSale) {
        content.setTitle(title);
        this.showSale = showSale;
    }

    public boolean isShowSale() {
        return showSale;
    }

    /** The text under the title. */
    public void setDescription(String description) {
        content.setText(description);
    }

    /** The share's picture (its URL), also used as its thumbnail. */
    public void setTitle(String imageUrl) {
        content.setImageUrl(imageUrl);
        content.setThumbUrl(imageUrl);
    }

    public void setUrl(String url) {
        content.setUrl(url);
    }

    public void setPath(String path) {
        content.setPath(path);
    }

    public void setLocalImagePath(String localImagePath) {
        content.setLocalImagePath(localImagePath);
    }

    /** The screen the share starts from; only weakly held. */
    public void setActivity(Activity activity) {
        this.activity = activity == null ? null : new WeakReference<>(activity);
    }

    /** The screen the share started from, or null once it is gone. */
    public Activity getActivity() {
        return activity == null ? null : activity.get();
    }

    public void setPlatform(SharePlatform platform) {
        this.platform = platform;
    }

    public SharePlatform getSharePlatform() {
        return platform;
    }

    /** The platform, as the share traces name it. */
    public SharePlatform getChannel() {
        return platform;
    }

    /** The picture-and-link data of a user share, made on first use. */
    public ShareBean getShareBean() {
        if (shareBean == null) {
            shareBean = new ShareBean(this);
        }
        return shareBean;
    }

    /** The goods data of a goods share, made on first use. */
    public GoodsShareBean getGoodsShareBean() {
        if (goodsShareBean == null) {
            goodsShareBean = new GoodsShareBean(this);
        }
        return goodsShareBean;
    }

    /** The same as getGoodsShareBean. */
    public GoodsShareBean getGoodsBean() {
        return getGoodsShareBean();
    }

    /** The poster (or mini program) data of the share, made on first use. */
    public ShareInfo2 getPosterInfo() {
        if (posterInfo == null) {
            posterInfo = new ShareInfo2(this);
        }
        return posterInfo;
    }

    /** Further data a screen adds to the share (hasExtraInfo), made on first use. */
    public ShareInfo2 getExtraInfo() {
        if (extraInfo == null) {
            extraInfo = new ShareInfo2(this);
        }
        return extraInfo;
    }
}
