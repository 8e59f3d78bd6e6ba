/*
 * Collects what one share needs in a ShareInfo and turns it into the parameter object for the
 * chosen platform. Callers set the text, URL, image and platform through the setters.
 * getShareParam then builds WeChat, Weibo, QZone or QQ parameters from that same ShareInfo, and
 * each platform has its own field rules. Three optional beans carry extra share data and are
 * created lazily by their getters. setSharePlatform must be called before getShareParam, isWX or
 * appendZZFromToUrl, because each of them reads the platform without a null check.
 */
package com.dortefen.ralsavex.share.proxy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishCaptionPresenter;
import com.dortefen.ralsavex.share.framework.Platform;
import com.dortefen.ralsavex.share.framework.ShareQQPlatForm;
import com.dortefen.ralsavex.share.framework.ShareQZonePlatForm;
import com.dortefen.ralsavex.share.framework.WeChatPlatform;
import com.dortefen.ralsavex.share.framework.WeiboPlatform;
import com.dortefen.ralsavex.share.model.ShareInfo;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UriUtil;
import com.dortefen.ralsavex.vo.ShareParamEntity;
import com.dortefen.ralsavex.vo.goodsdetail.ShareParamVo;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShareInfoProxy {

    /**
     * Mini-program data for WeChat; when set, getWXPlatform copies it into the parameters.
     */
    private ShareParamVo miniAppShareParamVo;
    //代理是否需要合图，默认不需要
    public boolean isNeedCombine;
    //合图类型，默认为0
    public int shareCombineType;


    public UserShareBean userShareBean;
    public FriendSellShareBean friendSellShareBean;
    public GoodsShareBean goodsShareBean;

    /**
     * Each getter makes its bean on first use and returns the stored one after that, so values
     * set on it are kept.
     */
    public FriendSellShareBean getFriendSellShareBean() {
        if (this.friendSellShareBean == null) {
            this.friendSellShareBean = new FriendSellShareBean();
        }
        return friendSellShareBean;
    }

    public GoodsShareBean getGoodsShareBean() {
        if (this.goodsShareBean == null) {
            this.goodsShareBean = new GoodsShareBean();
        }
        return goodsShareBean;
    }

    public UserShareBean getUserShareBean(){
        if (this.userShareBean == null) {
            this.userShareBean = new UserShareBean();
        }
        return userShareBean;
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing proxy; getUserShareBean
     * supplies one.
     */
    public class UserShareBean{
        public List<String> images;
        public String url;
        public String days;
        public String uid;
        public String name;
        public String address;



        /**
         * True only when images is non-empty and url, days, uid and name are all non-empty;
         * address is not checked.
         */
        public boolean isValid(){
            boolean isValid = images != null && !images.isEmpty() && url != null && !url.isEmpty()
                    && days != null && !days.isEmpty() && uid != null && !uid.isEmpty()
                    && name != null && !name.isEmpty();
            return isValid;
        }
    }

    /**
     * Also an inner class; getFriendSellShareBean creates it on first use.
     */
    public class FriendSellShareBean{
        public String aid;
        public String url;

        public String shareImage;

        public String shareTitle;

        public String shareTag;

        public String shareDesc;

        public String posterBGUrl;

        /** Where the poster's QR code goes, as the server sends it: colour (#RRGGBB), size, left and top. */
        public String c;
        public String w;
        public String x;
        public String y;

        /**
         * True when title, description and image are all non-empty.
         */
        public boolean isNewShare(){
            boolean isNew = shareTitle != null && shareTitle.length() != 0
                    && shareDesc != null && shareDesc.length() != 0
                    && shareImage != null && shareImage.length() != 0;
            return isNew;
        }

        /**
         * Needs only the link and the poster background; the other fields are not checked.
         */
        public boolean isValid(){
            boolean isValid = url != null && !url.isEmpty() && posterBGUrl != null && !posterBGUrl.isEmpty();
            return isValid;
        }


    }

    /**
     * Static, so unlike the other two beans it can be built without a proxy.
     */
    public static class GoodsShareBean{
        public String title;
        public String content;
        public String gid;
        public List<String> images;
        public String oriPrice;
        public String nowPrice;
        public String url;

        public String name;

        /**
         * Requires images, url, title and nowPrice; content, gid, oriPrice and name are optional.
         */
        public boolean isValid(){
            boolean isValid = images != null && !images.isEmpty() && url != null && !url.isEmpty()
                    && title != null && !title.isEmpty() && nowPrice != null && !nowPrice.isEmpty();
            return isValid;
        }

        @Override
        public String toString() {
            return "";
        }
    }

    private static final String TITLE = "转转";

    /**
     * Share type the constructor writes into every new ShareInfo.
     */
    private static final int DEFAULT_TYPE = 1;

    private ShareParamEntity shareParamEntity;

    private WeakReference<BaseActivity> mActivity;

    private SharePlatform mSharePlatform;

    private String sharePage;

    private String user;

    /**
     * Holds every share field; the setters write it and the platform builders read it, so each
     * builder sees whatever was set last.
     */
    public ShareInfo mShareInfo = new ShareInfo();

    /**
     * Starts with the fixed default title and type 1, so a proxy that never calls setTitle still
     * has a title.
     */
    public ShareInfoProxy() {
        mShareInfo.setTitle(TITLE);
        mShareInfo.setmShareType(DEFAULT_TYPE);
    }

    public String getContent() {
        return mShareInfo.getText();
    }

    public String getJSCallback() {
        return mShareInfo.getJsCallback();
    }

    public ShareParamVo getMiniAppShareParamVo() {
        return miniAppShareParamVo;
    }

    public String getSharePage() {
        return sharePage;
    }

    /**
     * Returns null for any platform not listed here. It throws NullPointerException if no platform
     * was set, because a switch on a null enum does.
     */
    public Platform.ShareParams getShareParam() {
        Platform.ShareParams shareParams = null;
        switch (mSharePlatform) {
            case WEIXIN_ZONE:
                shareParams = getWXPlatform(true);
                break;
            case WEIXIN:
                shareParams = getWXPlatform(false);
                break;
            case SINA_WEIBO:
                shareParams = getSINAPlatform();
                break;
            case Q_ZONE:
                shareParams = getQZONEPlatform();
                break;
            case QQ:
                shareParams = getQQPlatform();
                break;
            default:
                break;
        }
        return shareParams;
    }

    public String getTitle() {
        return mShareInfo.getTitle();
    }

    public String getUrl() {
        return mShareInfo.getUrl();
    }

    public String getUser() {
        return user;
    }

    /**
     * Title and text come through setCommonParams. isWXFriendZoon true sets platform type 1 and
     * false sets 0. URL, image URL and image path are copied only when non-empty.
     */
    public Platform.ShareParams getWXPlatform(boolean isWXFriendZoon) {
        WeChatPlatform.WeChatShareParams shareParams = new WeChatPlatform.WeChatShareParams();
        setCommonParams(shareParams);
        if (miniAppShareParamVo != null) {
            shareParams.setMiniData(miniAppShareParamVo.isWxMiniApp(), miniAppShareParamVo.isWzMiniApp(), miniAppShareParamVo.getMiniAppId(), miniAppShareParamVo.getMiniPath(), miniAppShareParamVo.getMiniAppTitle(), miniAppShareParamVo.getMiniAppContent());
        }
        if (isWXFriendZoon) {
            shareParams.setSharePlatformType(1);
        } else {
            shareParams.setSharePlatformType(0);
        }
        if (!StringUtils.isNullOrEmpty(mShareInfo.getUrl())) {
            shareParams.setUrl(mShareInfo.getUrl());
        }
        if (!StringUtils.isNullOrEmpty(mShareInfo.getImageUrl())) {
            shareParams.setImageUrl(mShareInfo.getImageUrl());
        }
        if (!StringUtils.isNullOrEmpty(mShareInfo.getImagePath())) {
            shareParams.setImagePath(mShareInfo.getImagePath());
        }
        return shareParams;
    }

    public WeakReference<BaseActivity> getmActivity() {
        return mActivity;
    }

    public SharePlatform getmSharePlatform() {
        return mSharePlatform;
    }

    /**
     * Comparing ordinals gives the same result as an equality check on these enum constants; it
     * throws if no platform is set.
     */
    public boolean isWX() {
        return mSharePlatform.ordinal() == SharePlatform.WEIXIN_ZONE.ordinal() || mSharePlatform.ordinal() == SharePlatform.WEIXIN.ordinal();
    }

    /**
     * Defaults to showing the toast when no ShareParamEntity was given.
     */
    public boolean needShareSuccessToast() {
        return shareParamEntity == null || shareParamEntity.isNeedShareSuccessToast();
    }

    public void setComment(String comment) {
        mShareInfo.setComment(comment);
    }

    public void setCommonParams(Platform.ShareParams shareParams) {
        shareParams.setTitle(mShareInfo.getTitle());
        shareParams.setText(mShareInfo.getText());
    }

    public void setContent(String text) {
        // Filters the text through getDesc and stores an empty string instead of null, which
        // getSINAPlatform relies on when it reads the length.
        String content = PublishCaptionPresenter.getDesc(text);
        mShareInfo.setText(content == null ? "" : content);
    }

    public void setImageData(int id) {
        // Decodes the drawable resource synchronously into a bitmap stored on the ShareInfo.
        mShareInfo.setmShareBitMap(getImageDate(id));
    }

    public void setImagePath(String path) {
        mShareInfo.setImagePath(path);
    }

    public void setImageUrl(String imageUrl) {
        mShareInfo.setImageUrl(imageUrl);
    }

    /**
     * Writes the same image URL field as setImageUrl.
     */
    public void setImageUrlPost(String imageUrlPost) {
        mShareInfo.setImageUrl(imageUrlPost);
    }

    public void setJSCallback(String jsFunction) {
        mShareInfo.setJsCallback(jsFunction);
    }

    public void setLatitude(float latitude) {
        mShareInfo.setLatitude(latitude);
    }

    public void setLogParam(String logParam) {
        mShareInfo.setLogParam(logParam);
    }

    public void setLongitude(float longitude) {
        mShareInfo.setLongitude(longitude);
    }

    /**
     * shareParamVo must not be null, since the info id is set on it directly.
     */
    public void setMiniAppShareParamVo(ShareParamVo shareParamVo, String infoId) {
        miniAppShareParamVo = shareParamVo;
        miniAppShareParamVo.setInfoId(infoId);
    }

    public void setSharePage(String sharePage) {
        this.sharePage = sharePage;
    }

    public ShareInfoProxy setShareParamEntity(ShareParamEntity shareParamEntity) {
        this.shareParamEntity = shareParamEntity;
        return this;
    }

    public void setSharePlatform(SharePlatform platform) {
        mSharePlatform = platform;
    }

    /**
     * With showSale true the fixed TITLE is put in front of title; with false, title is stored as
     * given.
     */
    public void setTitle(String title, boolean showSale) {
        mShareInfo.setTitle(showSale ? TITLE + title : title);
    }

    public void setTitleUrl(String url) {
        mShareInfo.setmTitleUrl(url);
    }

    public void setUrl(String url) {
        mShareInfo.setUrl(url);
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setmActivity(BaseActivity activity) {
        // Kept as a weak reference so the proxy does not keep the activity alive; null clears it.
        mActivity = activity == null ? null : new WeakReference<>(activity);
    }

    private Bitmap getImageDate(int id) {
        return BitmapFactory.decodeResource(AppUtils.getApplicationContent().getResources(), id);
    }

    /**
     * Unlike the other builders, sets title and summary directly rather than through
     * setCommonParams. The target URL is always copied, while image and music URLs are copied only
     * when non-null.
     */
    private Platform.ShareParams getQQPlatform() {
        ShareQQPlatForm.ShareParams shareParams = new ShareQQPlatForm.ShareParams();
        shareParams.setTitle(mShareInfo.getTitle());
        shareParams.setSummary(mShareInfo.getText());
        shareParams.setTargetUrl(mShareInfo.getUrl());
        if (mShareInfo.getImageUrl() != null) {
            shareParams.setImageUrl(mShareInfo.getImageUrl());
        }
        if (mShareInfo.getmMusicUrl() != null) {
            shareParams.setMusicUrl(mShareInfo.getmMusicUrl());
        }
        shareParams.setAppName(AppUtils.getAppName());
        return shareParams;
    }

    /**
     * The text goes in twice, as text through setCommonParams and as summary; site and image URLs
     * are passed even when null.
     */
    private Platform.ShareParams getQZONEPlatform() {
        ShareQZonePlatForm.ShareParams shareParams = new ShareQZonePlatForm.ShareParams();
        setCommonParams(shareParams);
        shareParams.setSummary(mShareInfo.getText());
        shareParams.setTargetUrl(mShareInfo.getUrl());
        shareParams.setSiteUrl(mShareInfo.getSiteUrl());
        shareParams.setImageUrl(mShareInfo.getImageUrl());
        shareParams.setAppName(AppUtils.getAppName());
        return shareParams;
    }

    private WeiboPlatform.ShareParams getSINAPlatform() {
        WeiboPlatform.ShareParams shareParams = new WeiboPlatform.ShareParams();
        // Weibo gets one text: a fixed hashtag prefix, the share text, a space and the URL.
        String shareText = "#买卖闲置，常来转转#" + mShareInfo.getText() + " " + mShareInfo.getUrl();
        // Texts over 120 characters are cut to their first 118 plus "... "; for example, a
        // 200-character text keeps characters 0 to 117 before the URL.
        if (mShareInfo.getText().length() > 120) {
            shareText = "#买卖闲置，常来转转#" + mShareInfo.getText().substring(0, 118) + "... " + mShareInfo.getUrl();
        }
        shareParams.setText(shareText);
        // A value of -1 in either coordinate means no location, so both coordinates are skipped.
        if (!(mShareInfo.getLatitude() == -1.0f || mShareInfo.getLongitude() == -1.0f)) {
            shareParams.setLatitude(mShareInfo.getLatitude());
            shareParams.setLongitude(mShareInfo.getLongitude());
        }
        if (mShareInfo.getImageUrl() != null) {
            String imageUrl = mShareInfo.getImageUrl();
            if(imageUrl.startsWith("https://")) {
                imageUrl = imageUrl.replace("https://", "http://");
            }
            int index = imageUrl.indexOf("?");
            if(index >= 0) {
                imageUrl = imageUrl.substring(0, index);
            }
            shareParams.setImageUrl(imageUrl);
        }
        return shareParams;
    }

    /**
     * Adds a zzfrom parameter naming the platform unless the URL is empty or already contains
     * zzfrom anywhere, so repeated calls add it only once.
     */
    public void appendZZFromToUrl(){
        String url = getUrl();
        if(!TextUtils.isEmpty(url) && !url.contains("zzfrom")){
            String source = "WXTimeline";
            // Example: WEIXIN appends zzfrom=WXSession, and a platform not listed keeps the
            // WXTimeline default; it throws if no platform is set.
            switch (getmSharePlatform()){
                case WEIXIN_ZONE:
                    source = "WXTimeline";
                    break;
                case WEIXIN:
                    source = "WXSession";
                    break;
                case SINA_WEIBO:
                    source = "Weibo";
                    break;
                case Q_ZONE:
                    source = "QQZone";
                    break;
                case QQ:
                    source = "QQ";
                    break;
                default:break;
            }
            // Rewrites the ShareInfo URL that the builders read, so this has to run before
            // getShareParam to take effect.
            setUrl(UriUtil.addUrlParams(url, "zzfrom="+ source));
        }
    }

}
