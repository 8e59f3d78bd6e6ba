/*
 * Describes one goods item chosen for a post. It is built from a CyInfoList4PostVo.InfoVo or
 * rebuilt from a Parcel so it can pass between Android components. writeToParcel and the Parcel
 * constructor handle the same six strings in the same order. infoExtra is not set by the InfoVo
 * constructor, so it stays null unless assigned directly or read back from a parcel. The getters
 * expose the fields under product-oriented names, and getFirstCovertImage picks one sized picture
 * URL.
 */
package com.ralsavex.module.community.business.publish.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.publish.vo.CyInfoList4PostVo;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * @Description: 帖子选择商品实体
 */
public class CyPublishChooseGoodsBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String infoId;
    public String infoTitle;
    public String infoPic;
    public String infoNewPrice;
    public String infoOriPrice;
    public String infoExtra;

    /**
     * Android needs this CREATOR to rebuild the object; it hands the parcel to the Parcel
     * constructor.
     */
    public static final Creator<CyPublishChooseGoodsBean> CREATOR = new Creator<CyPublishChooseGoodsBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CyPublishChooseGoodsBean createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 54366, new Class[]{Parcel.class}, CyPublishChooseGoodsBean.class);
            if (proxyResult.isSupported) {
                return (CyPublishChooseGoodsBean) proxyResult.result;
            }
            return new CyPublishChooseGoodsBean(source);
        }

        @Override
        public CyPublishChooseGoodsBean[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 54367, new Class[]{int.class}, CyPublishChooseGoodsBean[].class);
            if (proxyResult.isSupported) return (CyPublishChooseGoodsBean[]) proxyResult.result;
            // The new array's slots are all null; the caller fills them.
            return new CyPublishChooseGoodsBean[size];
        }
    };

    /**
     * infoVo must be non-null. infoExtra is not copied here and stays null.
     */
    public CyPublishChooseGoodsBean(CyInfoList4PostVo.InfoVo infoVo) {
        this.infoId = infoVo.getInfoId();
        this.infoTitle = infoVo.getInfoTitle();
        this.infoPic = infoVo.getInfoPic();
        this.infoNewPrice = infoVo.getInfoNewPrice();
        this.infoOriPrice = infoVo.getInfoOriPrice();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 54363, new Class[]{Parcel.class, int.class}, void.class);
        if (proxyResult.isSupported) return;
        // The write order must match the reads in the Parcel constructor exactly. A field added to
        // one side must go in the same position on the other, or every later string shifts.
        dest.writeString(infoId);
        dest.writeString(infoTitle);
        dest.writeString(infoPic);
        dest.writeString(infoNewPrice);
        dest.writeString(infoOriPrice);
        dest.writeString(infoExtra);
    }

    public CyPublishChooseGoodsBean(Parcel in) {
        infoId = in.readString();
        infoTitle = in.readString();
        infoPic = in.readString();
        infoNewPrice = in.readString();
        infoOriPrice = in.readString();
        infoExtra = in.readString();
    }

    /** The goods' id (infoId), the product a post links to. */
    public String getProductId() {
        return infoId;
    }

    public String getTitle() {
        return infoTitle;
    }

    public String getImage() {
        return infoPic;
    }

    /**
     * The first of the picture URLs at the given size; "" when there is none.
     */
    public String getFirstCovertImage(int size) {
        // infoPic is split into URLs for the requested size. When the collection utility reports
        // the list empty, "" is returned instead of strings.get(0).
        List<String> strings = ImageLoader.splitUrls(infoPic, size);
        return ServiceRegistry.getCollectionUtils().isEmpty(strings) ? "" : strings.get(0);
    }

    public String getNowPrice() {
        return infoNewPrice;
    }

    public String getOriPrice() {
        return infoOriPrice;
    }
}
