/*
 * Carries the publish page's service list, category flag, logistics and feature tips, call-phone
 * wording, protocol info and commission data, and can be moved either through a Parcel or through
 * Java serialization. Every non-trivial method first calls PatchProxy.proxy with its arguments,
 * the receiver and the static changeQuickRedirect, and runs its own body only when the returned
 * result is not isSupported. writeToParcel and the Parcel constructor walk the same eight fields
 * in the same order, so the two must change together. The nested CommissionInfo follows the same
 * pattern and adds a validity check on its tip and rate.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.AppHelper;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 发布页服务及建议价格相关数据
 */
@Keep
public class PublishServiceAndSuggestPriceVo implements Parcelable, Serializable {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the anonymous CREATOR
     * declares its own field of the same name, which shadows this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8739406619803446371L;

    /**
     * 服务列表
     */
    private ArrayList<PublishServiceVo> services;

    /**
     * 类目标识，"1" 为手机类目，"2" 为 purchase 类目
     */
    private String isPhoneCate;

    // 物流提示
    private String logisticsTip;

    // 拨打电话设置文案
    private PrivateSettingWordingVo callPhoneSetting;

    // 协议信息
    private PublishServiceProtocolVo protocolInfo;

    // 是否展示赚钱提示，"1" 为展示
    private String showEarnMoneyTip;

    // 特色提示文案
    private String featureTip;
    /**
     * 服务费信息
     */
    public CommissionInfo commissionInfo;

    public PrivateSettingWordingVo getCallPhoneSetting() {
        return callPhoneSetting;
    }

    public String getFeatureTip() {
        return featureTip;
    }

    /**
     * 功能描述：是否为手机类目
     * @return isPhoneCate 为 "1" 时返回 true
     */
    public boolean getIsPhoneCate() {
        // When a patch reports isSupported, its boxed Boolean is returned instead of the
        // comparison below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83531, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            // Comparing from the literal side makes a null isPhoneCate give false rather than
            // throw; "2" gives false here and true only in getIsPurchaseCate, so at most one of
            // the two checks is true for any value.
            return "1".equals(isPhoneCate);
        }
    }

    /**
     * 功能描述：是否为 purchase 类目
     * @return isPhoneCate 为 "2" 时返回 true
     */
    public boolean getIsPurchaseCate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83532, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            return "2".equals(isPhoneCate);
        }
    }

    public String getLogisticsTip() {
        return logisticsTip;
    }

    public PublishServiceProtocolVo getProtocolInfo() {
        return protocolInfo;
    }

    public ArrayList<PublishServiceVo> getServices() {
        return services;
    }

    /**
     * True only when showEarnMoneyTip is exactly "1"; null, "0" or "true" all give false unless a
     * patch answers first.
     */
    public boolean isShowEarnMoneyTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83530, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            return "1".equals(showEarnMoneyTip);
        }
    }

    public void setCallPhoneSetting(PrivateSettingWordingVo callPhoneSetting) {
        this.callPhoneSetting = callPhoneSetting;
    }

    public void setFeatureTip(String featureTip) {
        this.featureTip = featureTip;
    }

    public void setIsPhoneCate(String isPhoneCate) {
        this.isPhoneCate = isPhoneCate;
    }

    public void setLogisticsTip(String logisticsTip) {
        this.logisticsTip = logisticsTip;
    }

    public void setProtocolInfo(PublishServiceProtocolVo protocolInfo) {
        this.protocolInfo = protocolInfo;
    }

    public void setServices(ArrayList<PublishServiceVo> services) {
        this.services = services;
    }

    public void setShowEarnMoneyTip(String showEarnMoneyTip) {
        this.showEarnMoneyTip = showEarnMoneyTip;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this exact order and the Parcel constructor reads them back in the
        // same order; moving one write without its read shifts every later field, e.g. swapping
        // the last two writes would put the earn-money flag into featureTip.
        if (!PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83529, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // writeTypedList records a null list as length -1, which createTypedArrayList turns
            // back into null, so an absent service list survives the round trip as null.
            dest.writeTypedList(this.services);
            dest.writeString(this.isPhoneCate);
            dest.writeString(this.logisticsTip);
            // writeParcelable stores the class name before the object, which is why the matching
            // reads pass a class loader; a null field is written as null and read back as null.
            dest.writeParcelable(this.callPhoneSetting, flags);
            dest.writeParcelable(this.protocolInfo, flags);
            dest.writeParcelable(this.commissionInfo, flags);
            dest.writeString(this.showEarnMoneyTip);
            dest.writeString(this.featureTip);
        }
    }

    /**
     * Leaves every field null, so each boolean getter reports false until setters or
     * deserialization fill the fields.
     */
    public PublishServiceAndSuggestPriceVo() {
    }

    /**
     * Not patch-proxied itself; creation is only redirected through the checks inside CREATOR.
     */
    public PublishServiceAndSuggestPriceVo(Parcel in) {
        this.services = in.createTypedArrayList(PublishServiceVo.CREATOR);
        this.isPhoneCate = in.readString();
        this.logisticsTip = in.readString();
        this.callPhoneSetting = in.readParcelable(PrivateSettingWordingVo.class.getClassLoader());
        this.protocolInfo = in.readParcelable(PublishServiceProtocolVo.class.getClassLoader());
        this.commissionInfo = in.readParcelable(CommissionInfo.class.getClassLoader());
        this.showEarnMoneyTip = in.readString();
        this.featureTip = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray allows one patch check before
     * allocating a typed array.
     */
    public static final Parcelable.Creator<PublishServiceAndSuggestPriceVo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            // The first check may return any replacement object; if it declines, the second may
            // supply a typed instance, and only when both decline is the Parcel constructor used.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83535, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                PatchProxyResult createResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83533, new Class[]{Parcel.class}, PublishServiceAndSuggestPriceVo.class);
                return createResult.isSupported ? (PublishServiceAndSuggestPriceVo) createResult.result : new PublishServiceAndSuggestPriceVo(source);
            }
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83534, new Class[]{Integer.TYPE}, Object[].class);
            return result.isSupported ? (Object[]) result.result : new PublishServiceAndSuggestPriceVo[size];
        }
    };

    /**
     * 服务费结构体
     */
    public static class CommissionInfo implements Parcelable, Serializable {
        /**
         * Hook for the nested class's own PatchProxy calls; it is separate from the outer class's
         * field.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = -2801559362698991449L;

        /**
         * 提示语
         */
        public String tip;

        /**
         * 服务费率
         */
        public double rate;

        /**
         * 功能描述：属性是否有效
         * @return 提示语非空且费率在 (0, 100] 内时有效
         */
        public boolean isValid() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83536, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            } else {
                // Needs a non-empty tip, as judged by AppHelper's string utility, and a rate above
                // 0 and at most 100: rate 100 with a tip is valid, rate 0 or 100.5 is not, and NaN
                // is not because both comparisons fail.
                return !AppHelper.getStringUtil().isEmpty(tip) && rate > 0 && rate <= 100;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes tip then rate; the Parcel constructor reads them in that same order.
            if (!PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83537, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                dest.writeString(this.tip);
                dest.writeDouble(this.rate);
            }
        }

        public CommissionInfo() {
        }

        public CommissionInfo(Parcel in) {
            this.tip = in.readString();
            this.rate = in.readDouble();
        }

        /**
         * Same two-step patch check as the outer CREATOR before falling back to the Parcel
         * constructor.
         */
        public static final Parcelable.Creator<CommissionInfo> CREATOR = new Parcelable.Creator() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object createFromParcel(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83540, new Class[]{Parcel.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                } else {
                    PatchProxyResult createResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83538, new Class[]{Parcel.class}, CommissionInfo.class);
                    return createResult.isSupported ? (CommissionInfo) createResult.result : new CommissionInfo(source);
                }
            }

            @Override
            public Object[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83539, new Class[]{Integer.TYPE}, Object[].class);
                return result.isSupported ? (Object[]) result.result : new CommissionInfo[size];
            }
        };
    }
}
