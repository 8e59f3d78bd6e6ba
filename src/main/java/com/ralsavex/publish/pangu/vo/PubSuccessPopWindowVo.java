/*
 * Deprecated Parcelable model for the popup shown after publishing. It holds the popup's type,
 * token id, title, text, image and jump links, plus three nested Parcelable blocks (spec, display
 * area and group chat). It also holds "see more" data, a share parameter string and a typed button
 * list. `writeToParcel` emits fifteen values in a fixed order, and the Parcel constructor consumes
 * them in exactly that order. Nested objects are read through `readParcelable` with each class's
 * loader, and buttons through `PopWindowButtonList.CREATOR`. Creation and writing can be taken
 * over by a `PatchProxy` patch.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * <p>Description: 发布成功弹窗vo</p>
 */
@Deprecated
@kotlin.Deprecated(message = "since 10.5.0")
@Keep
public class PubSuccessPopWindowVo implements Parcelable {



    /**
     * Unless a patch answers, `createFromParcel` delegates to the Parcel constructor, and
     * `newArray` returns a typed array of the requested size.
     */
    public static final Parcelable.Creator<PubSuccessPopWindowVo> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 81224, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            proxyResult = PatchProxy.proxy(new Object[]{ source }, this, changeQuickRedirect, false, 81222, new Class[]{ Parcel.class }, PubSuccessPopWindowVo.class);
            if (proxyResult.isSupported) {
                return (PubSuccessPopWindowVo) proxyResult.result;
            }
            return new PubSuccessPopWindowVo(source);
        }


        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ Integer.valueOf(size) }, this, changeQuickRedirect, false, 81223, new Class[]{ int.class }, Object[].class);
            if (proxyResult.isSupported) {
                return (Object[]) proxyResult.result;
            }
            return new PubSuccessPopWindowVo[size];
        }
    };

    /**
     * Hook that a loaded patch can fill; the `Creator` methods and `writeToParcel` check it first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 发布成功弹窗类型
     */
    private String type;

    /**
     * 发布成功id
     */
    private String tokenId;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;
    /**
     * 图片链接
     */
    private String imgUrl;
    /**
     * 跳转的链接
     */
    private String jumpUrl;
    /**
     * 按钮对应的文案
     */
    private String buttonText;
    /**
     * 标准规格展示信息
     */
    private PubSuccessBmInfoVo bmInfo;

    /**
     * 业务展示区域信息
     */
    private PubSuccessBizShowAreaVo bizInfo;

    /**
     * 腾讯群聊信息
     */
    private PubSuccessBizGroupInfoVo groupInfo;

    /**
     * 查看更多按钮文案
     */
    private String moreText;

    /**
     * 查看更多跳转链接
     */
    private String moreJumpUrl;

    /**
     * 新人诱导半弹窗链接
     */
    private String newComerHalfPopUrl;

    /**
     * 多端分享的webShareParam参数定义
     */
    private String webShareParam;

    /**
     * Written with `writeTypedList` and read with `createTypedArrayList`, so `PopWindowButtonList`
     * has to be Parcelable and expose a `CREATOR`. A null list comes back as null.
     */
    private List<PopWindowButtonList> buttonList;

    /**
     * Reads seven strings, then the three nested objects, then four more strings, and finally the
     * button list. This is the same sequence `writeToParcel` uses, and any change must be made on
     * both sides together. `groupInfo` has no setter, so it is only filled here.
     */
    public PubSuccessPopWindowVo(Parcel in) {
        type = in.readString();
        tokenId = in.readString();
        title = in.readString();
        desc = in.readString();
        imgUrl = in.readString();
        jumpUrl = in.readString();
        buttonText = in.readString();
        // Each nested read passes its own class's loader so that `Parcel` can find that class and
        // its `CREATOR`. A nested object written as null comes back as null.
        bmInfo = in.readParcelable(PubSuccessBmInfoVo.class.getClassLoader());
        bizInfo = in.readParcelable(PubSuccessBizShowAreaVo.class.getClassLoader());
        groupInfo = in.readParcelable(PubSuccessBizGroupInfoVo.class.getClassLoader());
        moreText = in.readString();
        moreJumpUrl = in.readString();
        newComerHalfPopUrl = in.readString();
        webShareParam = in.readString();
        // The button list is read last, matching the final `writeTypedList` call.
        buttonList = in.createTypedArrayList(PopWindowButtonList.CREATOR);
    }

    public PubSuccessBizShowAreaVo getBizInfo() {
        return bizInfo;
    }

    public PubSuccessBmInfoVo getBmInfo() {
        return bmInfo;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect what is parceled later.
     */
    public List<PopWindowButtonList> getButtonList() {
        return buttonList;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDesc() {
        return desc;
    }

    public PubSuccessBizGroupInfoVo getGroupInfo() {
        return groupInfo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMoreJumpUrl() {
        return moreJumpUrl;
    }

    public String getMoreText() {
        return moreText;
    }

    public String getNewComerHalfPopUrl() {
        return newComerHalfPopUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getType() {
        return type;
    }

    public String getWebShareParam() {
        return webShareParam;
    }

    /**
     * Replaces the nested block by reference; the new value is what `writeToParcel` writes next.
     */
    public void setBizInfo(PubSuccessBizShowAreaVo bizInfo) {
        this.bizInfo = bizInfo;
    }

    public void setBmInfo(PubSuccessBmInfoVo bmInfo) {
        this.bmInfo = bmInfo;
    }

    /**
     * Elements must be Parcelable `PopWindowButtonList` items, because `writeTypedList` writes
     * each one through its own `writeToParcel`.
     */
    public void setButtonList(List<PopWindowButtonList> buttonList) {
        this.buttonList = buttonList;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMoreJumpUrl(String moreJumpUrl) {
        this.moreJumpUrl = moreJumpUrl;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setNewComerHalfPopUrl(String newComerHalfPopUrl) {
        this.newComerHalfPopUrl = newComerHalfPopUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWebShareParam(String webShareParam) {
        this.webShareParam = webShareParam;
    }

    /**
     * Writes the fifteen values in the constructor's read order; a patch reporting `isSupported`
     * suppresses the whole write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 81221, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.type);
        dest.writeString(this.tokenId);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.imgUrl);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.buttonText);
        // Forwards the caller's flags so that nested objects are written under the same write
        // flags.
        dest.writeParcelable(this.bmInfo, flags);
        dest.writeParcelable(this.bizInfo, flags);
        dest.writeParcelable(this.groupInfo, flags);
        dest.writeString(this.moreText);
        dest.writeString(this.moreJumpUrl);
        dest.writeString(this.newComerHalfPopUrl);
        dest.writeString(this.webShareParam);
        dest.writeTypedList(this.buttonList);
    }

    /**
     * Returns 0; no field holds a file descriptor, and the nested objects' contents are not
     * consulted here.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
