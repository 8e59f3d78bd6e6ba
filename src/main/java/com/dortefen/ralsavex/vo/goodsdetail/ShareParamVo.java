package com.dortefen.ralsavex.vo.goodsdetail;

import android.text.TextUtils;

import com.dortefen.ralsavex.vo.myself.MiniAppShareVo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the version id used for Java serialization is derived from
 * the class shape.
 */
public class ShareParamVo implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it stops instances serialized earlier from
     * being read back.
     */
    private static final long serialVersionUID = -5181276338130644139L;
    private String content;
    /**
     * Kept as the raw string; only "1" makes isHide return true.
     */
    private String hide;
    private String infoFirstPic;
    private String infoId;
    /**
     * Raw mini-app code: "1" satisfies both isWxMiniApp and isWzMiniApp, "2" only isWxMiniApp, "3"
     * only isWzMiniApp, and any other value, null included, satisfies neither.
     */
    private String isMiniApp;
    private String miniAppCircleTitle;
    private String miniAppContent;
    private String miniAppHeadPic;
    private String miniAppId;
    private String miniAppNickName;
    private MiniAppShareVo miniAppShare;
    private String miniAppTitle;
    private String miniPath;
    private String miniQrCodePicUrl;
    private boolean needCombine;
    private String smallPicUrl;
    private String title;
    private String wechatZonePic;
    /** Title, text and picture of the shared card itself. */
    public String shareTitle;
    public String shareContent;
    public String sharePic;
    /** The goods poster: QR-code prompt, intro text, bottom picture and its width/height ratio (0: none given). */
    private String posterScanQrCodePrompt;
    private String posterIntro;
    private String posterBottomPic;
    private float posterBottomPicRatio;
    /** The label shown on the goods poster. */
    private String playerTag;

    public ShareParamVo() {
    }

    public String getContent() {
        return this.content;
    }

    public String getHide() {
        return this.hide;
    }

    public String getInfoFirstPic() {
        return this.infoFirstPic;
    }

    public String getInfoId() {
        return this.infoId;
    }

    public String getIsMiniApp() {
        return this.isMiniApp;
    }

    public String getMiniAppCircleTitle() {
        return this.miniAppCircleTitle;
    }

    public String getMiniAppContent() {
        return this.miniAppContent;
    }

    public String getMiniAppHeadPic() {
        return this.miniAppHeadPic;
    }

    public String getMiniAppId() {
        return this.miniAppId;
    }

    public String getMiniAppNickName() {
        return this.miniAppNickName;
    }

    public MiniAppShareVo getMiniAppShare() {
        return this.miniAppShare;
    }

    public String getMiniAppTitle() {
        return this.miniAppTitle;
    }

    public String getMiniPath() {
        return this.miniPath;
    }

    public String getMiniQrCodePicUrl() {
        return this.miniQrCodePicUrl;
    }

    public String getSmallPicUrl() {
        return this.smallPicUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public String getWechatZonePic() {
        return this.wechatZonePic;
    }

    /**
     * Comparing from the literal side means a null hide gives false instead of throwing.
     */
    public boolean isHide() {
        return "1".equals(hide);
    }

    /**
     * True only for the exact string "1", which is also the code that both isWxMiniApp and
     * isWzMiniApp accept.
     */
    public boolean isMiniApp() {
        return "1".equals(isMiniApp);
    }

    /**
     * Worked out on every call from other fields rather than read from storage: true if
     * isWzMiniApp holds, or if the small picture URL or the title is null or empty. For example,
     * isMiniApp "2" with smallPicUrl "a" and title "t" gives false, but the same values with an
     * empty title give true.
     */
    public boolean isNeedCombine() {
        if (this.isWzMiniApp() || TextUtils.isEmpty(this.getSmallPicUrl()) || TextUtils.isEmpty(this.getTitle())) {
            return true;
        }
        return false;
    }

    public boolean isWxMiniApp() {
        // For example, "1" and "2" give true, while "3" or null give false.
        if (this.isMiniApp() || "2".equals(this.isMiniApp)) {
            return true;
        }
        return false;
    }

    public boolean isWzMiniApp() {
        // For example, "1" and "3" give true, while "2" or null give false, so with "3"
        // isNeedCombine is true whatever the picture and title hold.
        if (this.isMiniApp() || "3".equals(this.isMiniApp)) {
            return true;
        }
        return false;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public void setInfoFirstPic(String infoFirstPic) {
        this.infoFirstPic = infoFirstPic;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    /**
     * This value alone decides isMiniApp, isWxMiniApp and isWzMiniApp, and through isWzMiniApp it
     * also affects isNeedCombine.
     */
    public void setIsMiniApp(String isMiniApp) {
        this.isMiniApp = isMiniApp;
    }

    public void setMiniAppCircleTitle(String miniAppCircleTitle) {
        this.miniAppCircleTitle = miniAppCircleTitle;
    }

    public void setMiniAppContent(String miniAppContent) {
        this.miniAppContent = miniAppContent;
    }

    public void setMiniAppHeadPic(String miniAppHeadPic) {
        this.miniAppHeadPic = miniAppHeadPic;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public void setMiniAppNickName(String miniAppNickName) {
        this.miniAppNickName = miniAppNickName;
    }

    public void setMiniAppShare(MiniAppShareVo miniAppShareVo) {
        this.miniAppShare = miniAppShareVo;
    }

    public void setMiniAppTitle(String miniAppTitle) {
        this.miniAppTitle = miniAppTitle;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public void setMiniQrCodePicUrl(String miniQrCodePicUrl) {
        this.miniQrCodePicUrl = miniQrCodePicUrl;
    }

    public void setNeedCombine(boolean needCombine) {
        this.needCombine = needCombine;
    }

    /**
     * Setting this or the title to null or "" makes isNeedCombine return true.
     */
    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWechatZonePic(String wechatZonePic) {
        this.wechatZonePic = wechatZonePic;
    }

    public String getPosterScanQrCodePrompt() {
        return this.posterScanQrCodePrompt;
    }

    public void setPosterScanQrCodePrompt(String posterScanQrCodePrompt) {
        this.posterScanQrCodePrompt = posterScanQrCodePrompt;
    }

    public String getPosterIntro() {
        return this.posterIntro;
    }

    public void setPosterIntro(String posterIntro) {
        this.posterIntro = posterIntro;
    }

    public String getPosterBottomPic() {
        return this.posterBottomPic;
    }

    public void setPosterBottomPic(String posterBottomPic) {
        this.posterBottomPic = posterBottomPic;
    }

    public float getPosterBottomPicRatio() {
        return this.posterBottomPicRatio;
    }

    public void setPosterBottomPicRatio(float posterBottomPicRatio) {
        this.posterBottomPicRatio = posterBottomPicRatio;
    }

    public String getPlayerTag() {
        return this.playerTag;
    }

    public void setPlayerTag(String playerTag) {
        this.playerTag = playerTag;
    }
}
