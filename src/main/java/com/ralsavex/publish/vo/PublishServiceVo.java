/*
 * Describes one switchable service entry shown while publishing: its switch state, icons and
 * texts, labels, service items, quality problems, charges and price. Instances move between
 * Android components either as a parcel or through Java serialization. Most flags are stored as
 * strings, and the boolean getters return true only when the value is exactly "1", so null, empty
 * or any other text reads as false. The Parcel constructor and writeToParcel must use the same
 * field order and the same types, or every later field is misread. The parsed price is cached on
 * first request rather than parcelled, and getDefaultSelected rewrites isSelected each time it
 * runs.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Keep
public class PublishServiceVo implements Parcelable, Serializable {
    /**
     * Patch redirect consulted by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, its result replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A fixed value keeps earlier serialized instances readable while the fields stay compatible;
     * changing it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 2144470074709604554L;

    /**
     * 开关类型
     */
    private String switchType;

    /**
     * 开关提示文案
     */
    private String switchTip;

    /**
     * 开关是否可用 1:可用
     */
    private String switchEnable;

    /**
     * 默认是否勾选 1:勾选
     */
    private String defaultSelected;

    /**
     * 是否已勾选
     */
    private boolean isSelected = false;

    /**
     * 开关开启时图标
     */
    private String enableIcon;

    /**
     * 开关禁用时图标
     */
    private String disableIcon;

    /**
     * 服务ID
     */
    private String serviceId;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 标签列表
     */
    private List<ServiceLabelVo> serviceLabels;

    /**
     * 是否弹出弹窗确认 1:弹 0：不弹
     */
    private String needPopWin;

    /**
     * 是否弹出过弹窗
     */
    private boolean hadPopWin = false;

    /**
     * 开关开启描述文案
     */
    private String enableDescription;

    /**
     * 开关禁用描述文案
     */
    private String disableDescription;

    /**
     * 功能介绍TIPS
     */
    private String tipDescription;

    /**
     * 详情入口图标
     */
    private String detailEntryIcon;

    /**
     * 详情入口文案
     */
    private String detailEntryText;

    /**
     * 详情入口跳转地址
     */
    private String detailEntryUrl;

    /**
     * 是否为Z+类型 1:是
     */
    private String zzPlusType;

    private String unusedProductTip;

    /**
     * 问题列表
     */
    private ArrayList<PublishServiceQualityProblemVo> qualityProblemVos;

    /**
     * 服务内容详情
     */
    private List<PublishServiceItems> serviceItems;

    /**
     * 服务位置描述文案
     */
    private String desc;

    /**
     * 由servicePrice解析出的价格缓存
     */
    private BigDecimal servicePriceBigDecimal;

    /**
     * 收费信息
     */
    private PublishServiceChargeVo chargesInfo;

    /**
     * 服务价格
     */
    private String servicePrice;

    /**
     * 是否展示服务卡片 1:展示
     */
    private String showServiceCard;

    /**
     * 服务参数文案
     */
    private String serviceParamText;


    /**
     * Rebuilds an instance in exactly the order writeToParcel writes. The two booleans travel as
     * single bytes, and any non-zero byte reads as true. servicePriceBigDecimal is not read, so it
     * starts null and is parsed again on the first getServicePriceBigDecimal call.
     */
    public PublishServiceVo(Parcel in) {
        switchType = in.readString();
        switchTip = in.readString();
        switchEnable = in.readString();
        defaultSelected = in.readString();
        isSelected = in.readByte() != 0;
        enableIcon = in.readString();
        disableIcon = in.readString();
        serviceId = in.readString();
        serviceName = in.readString();
        needPopWin = in.readString();
        hadPopWin = in.readByte() != 0;
        enableDescription = in.readString();
        disableDescription = in.readString();
        tipDescription = in.readString();
        detailEntryIcon = in.readString();
        detailEntryText = in.readString();
        detailEntryUrl = in.readString();
        zzPlusType = in.readString();
        unusedProductTip = in.readString();
        // The three lists are recreated with their element CREATORs; a null list written by
        // writeTypedList comes back as null, so callers must allow null lists after unparcelling.
        serviceLabels = in.createTypedArrayList(ServiceLabelVo.CREATOR);
        serviceItems = in.createTypedArrayList(PublishServiceItems.CREATOR);
        qualityProblemVos = in.createTypedArrayList(PublishServiceQualityProblemVo.CREATOR);
        desc = in.readString();
        // Uses the charge class's own class loader so its CREATOR can be found; a null chargesInfo
        // written by writeParcelable is read back as null.
        chargesInfo = in.readParcelable(PublishServiceChargeVo.class.getClassLoader());
        servicePrice = in.readString();
        showServiceCard = in.readString();
        serviceParamText = in.readString();
    }


    /**
     * Required by Parcelable; the framework calls it to rebuild single instances and arrays of
     * this class.
     */
    public static final Creator<PublishServiceVo> CREATOR = new Creator<PublishServiceVo>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PublishServiceVo createFromParcel(Parcel in) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83582, new Class[]{Parcel.class}, Object.class);
            if (patchProxyResult.isSupported) {
                return (PublishServiceVo) patchProxyResult.result;
            }
            // A second proxy check, typed as PublishServiceVo, lets a patch replace creation under
            // that signature too; only when neither check is supported is a new instance read from
            // the parcel.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83580, new Class[]{Parcel.class}, PublishServiceVo.class);
            return typedResult.isSupported ? (PublishServiceVo) typedResult.result : new PublishServiceVo(in);
        }

        @Override
        public PublishServiceVo[] newArray(int size) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83581, new Class[]{int.class}, Object[].class);
            if (patchProxyResult.isSupported) {
                return (PublishServiceVo[]) patchProxyResult.result;
            }
            return new PublishServiceVo[size];
        }
    };


    /**
     * Parses servicePrice lazily and caches the result. For "12.50" the first call stores and
     * returns BigDecimal 12.50, and later calls return that cached value without reading
     * servicePrice again. Null or empty text returns null. For unparsable text such as "abc", the
     * exception is printed and the cache stays null, so the next call tries to parse again.
     */
    public BigDecimal getServicePriceBigDecimal() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83573, new Class[0], BigDecimal.class);
        if (patchProxyResult.isSupported) {
            return (BigDecimal) patchProxyResult.result;
        }
        if (servicePriceBigDecimal == null && !TextUtils.isEmpty(servicePrice)) {
            try {
                servicePriceBigDecimal = new BigDecimal(servicePrice);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return servicePriceBigDecimal;
    }

    public boolean isZPlusType() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83574, new Class[0], boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        return "1".equals(zzPlusType);
    }

    /**
     * Returns a boolean even though setSwitchEnable takes the raw string, so only
     * setSwitchEnable("1") makes this true.
     */
    public boolean getSwitchEnable() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83575, new Class[0], boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        return "1".equals(switchEnable);
    }

    /**
     * Not a plain getter: each call overwrites isSelected from defaultSelected, so a state stored
     * by setSelected is lost whenever this runs. Example: after setSelected(true) with
     * defaultSelected "0", this returns false, and isSelected() then also returns false.
     */
    public boolean getDefaultSelected() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83576, new Class[0], boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        if (!TextUtils.isEmpty(defaultSelected)) {
            isSelected = defaultSelected.equals("1");
        } else {
            isSelected = false;
        }
        return isSelected;
    }

    /**
     * Reads needPopWin only and never consults hadPopWin; whether the dialog was already shown is
     * tracked separately through isHadPopWin and setHadPopWin.
     */
    public boolean getNeedPopWin() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83577, new Class[0], boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        if (!TextUtils.isEmpty(needPopWin)) {
            return needPopWin.equals("1");
        }
        return false;
    }

    public String getSwitchType() {
        return switchType;
    }

    public String getSwitchTip() {
        return switchTip;
    }

    public String getEnableIcon() {
        return enableIcon;
    }


    public String getDisableIcon() {
        return disableIcon;
    }


    public String getServiceId() {
        return serviceId;
    }

    public List<PublishServiceItems> getServiceItems() {
        return serviceItems;
    }


    public void setServiceItems(List<PublishServiceItems> mServiceItems) {
        this.serviceItems = mServiceItems;
    }


    public String getServiceName() {
        return serviceName;
    }


    public List<ServiceLabelVo> getServiceLabels() {
        return serviceLabels;
    }


    public boolean isHadPopWin() {
        return hadPopWin;
    }


    public void setHadPopWin(boolean hadPopWin) {
        this.hadPopWin = hadPopWin;
    }


    public String getEnableDescription() {
        return enableDescription;
    }


    public String getDisableDescription() {
        return disableDescription;
    }


    public void setServiceLabels(List<ServiceLabelVo> serviceLabels) {
        this.serviceLabels = serviceLabels;
    }

    public String getDetailEntryIcon() {
        return detailEntryIcon;
    }

    public void setDetailEntryIcon(String detailEntryIcon) {
        this.detailEntryIcon = detailEntryIcon;
    }

    public String getDetailEntryText() {
        return detailEntryText;
    }

    public void setDetailEntryText(String detailEntryText) {
        this.detailEntryText = detailEntryText;
    }

    public String getDetailEntryUrl() {
        return detailEntryUrl;
    }

    public void setDetailEntryUrl(String detailEntryUrl) {
        this.detailEntryUrl = detailEntryUrl;
    }

    public ArrayList<PublishServiceQualityProblemVo> getQualityProblemVos() {
        return qualityProblemVos;
    }

    public void setQualityProblemVos(ArrayList<PublishServiceQualityProblemVo> qualityProblemVos) {
        this.qualityProblemVos = qualityProblemVos;
    }

    /**
     * Exposes the desc field under another name; both names refer to the same string, which
     * travels in the parcel right after the three lists.
     */
    public String getServiceLocation() {
        return desc;
    }

    public void setServiceLocation(String location) {
        this.desc = location;
    }

    public String getTipDescription() {
        return tipDescription;
    }

    public void setTipDescription(String tipDescription) {
        this.tipDescription = tipDescription;
    }

    public void setDefaultSelected(String defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public void setSwitchTip(String switchTip) {
        this.switchTip = switchTip;
    }

    public void setSwitchEnable(String switchEnable) {
        this.switchEnable = switchEnable;
    }

    public void setEnableIcon(String enableIcon) {
        this.enableIcon = enableIcon;
    }

    public void setDisableIcon(String disableIcon) {
        this.disableIcon = disableIcon;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setNeedPopWin(String needPopWin) {
        this.needPopWin = needPopWin;
    }

    public void setEnableDescription(String enableDescription) {
        this.enableDescription = enableDescription;
    }

    public void setDisableDescription(String disableDescription) {
        this.disableDescription = disableDescription;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the stored state without consulting defaultSelected, unlike getDefaultSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public PublishServiceChargeVo getChargesInfo() {
        return chargesInfo;
    }

    public void setChargesInfo(PublishServiceChargeVo chargesInfo) {
        this.chargesInfo = chargesInfo;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public boolean isShowServiceCard() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83578, new Class[0], boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        return "1".equals(showServiceCard);
    }

    public void setShowServiceCard(String showServiceCard) {
        this.showServiceCard = showServiceCard;
    }

    public String getServiceParamText() {
        return serviceParamText;
    }

    public void setServiceParamText(String serviceParamText) {
        this.serviceParamText = serviceParamText;
    }

    public String getUnusedProductTip() {
        return unusedProductTip;
    }

    public void setUnusedProductTip(String unusedProductTip) {
        this.unusedProductTip = unusedProductTip;
    }

    /**
     * Builds a debug string from the fields listed here; lists are printed through their elements'
     * own toString.
     */
    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83579, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return "PublishServiceVo{" +
                "switchType='" + switchType + '\'' +
                ", switchTip='" + switchTip + '\'' +
                ", switchEnable='" + switchEnable + '\'' +
                ", defaultSelected='" + defaultSelected + '\'' +
                ", isSelected=" + isSelected +
                ", enableIcon='" + enableIcon + '\'' +
                ", disableIcon='" + disableIcon + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", needPopWin='" + needPopWin + '\'' +
                ", hadPopWin=" + hadPopWin +
                ", enableDescription='" + enableDescription + '\'' +
                ", disableDescription='" + disableDescription + '\'' +
                ", tipDescription='" + tipDescription + '\'' +
                ", detailEntryIcon='" + detailEntryIcon + '\'' +
                ", detailEntryText='" + detailEntryText + '\'' +
                ", detailEntryUrl='" + detailEntryUrl + '\'' +
                ", unusedProductTip='" + unusedProductTip + '\'' +
                ", serviceLabels=" + serviceLabels +
                ", qualityProblemVos=" + qualityProblemVos +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field at the position the Parcel constructor reads it, so a new field must be
     * added at the same place in both. Booleans go out as one byte, 1 or 0. servicePriceBigDecimal
     * is not written, and the receiver re-derives it from servicePrice on demand.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83572, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(switchType);
        dest.writeString(switchTip);
        dest.writeString(switchEnable);
        dest.writeString(defaultSelected);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(enableIcon);
        dest.writeString(disableIcon);
        dest.writeString(serviceId);
        dest.writeString(serviceName);
        dest.writeString(needPopWin);
        dest.writeByte((byte) (hadPopWin ? 1 : 0));
        dest.writeString(enableDescription);
        dest.writeString(disableDescription);
        dest.writeString(tipDescription);
        dest.writeString(detailEntryIcon);
        dest.writeString(detailEntryText);
        dest.writeString(detailEntryUrl);
        dest.writeString(zzPlusType);
        dest.writeString(unusedProductTip);
        // writeTypedList runs each element's own writeToParcel; a null list is written as a marker
        // that reads back as null.
        dest.writeTypedList(serviceLabels);
        dest.writeTypedList(serviceItems);
        dest.writeTypedList(qualityProblemVos);
        dest.writeString(desc);
        // Passing flags on lets the nested charge object see the same write flags as this one.
        dest.writeParcelable(chargesInfo, flags);
        dest.writeString(servicePrice);
        dest.writeString(showServiceCard);
        dest.writeString(serviceParamText);
    }

}
