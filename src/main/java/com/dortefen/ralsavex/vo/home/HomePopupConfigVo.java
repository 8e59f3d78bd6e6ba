/*
 * Holds one popup's display settings as strings: popup type, countdown, frequency limits, target
 * pages, priority and reporting ids. It crosses Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order; CountDownBean is nested as its own Parcelable. copy2New maps a
 * CommonDialogConfigVo onto a new HomeDialogConfigVo. The flag getters turn "1" strings into
 * booleans, and two getters store a default back into the field when they find it empty. Most
 * methods first ask the patch proxy whether a hot patch replaces them.
 */
package com.dortefen.ralsavex.vo.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.CommonDialogConfigVo;

import java.util.List;

@Keep
public class HomePopupConfigVo implements Parcelable {
    /**
     * Class-level patch hook shared by every proxied method of the outer class. The anonymous
     * creators declare their own hooks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String popupType;
    public CountDownBean countDown;
    public String frequencyType;
    public String perDayTimes;
    public String perTimeDays;
    public String jumpUrl;
    public String pageId;
    public String allowPopupAllPage;
    public List<String> targetPageList;
    public String callbackParam;
    /**
     * 弹窗页面优先级，低于该优先级的，延迟显示弹窗。
     */
    public String priority;
    public String alwaysShow;//非必用
    public String delayShow;//是否等待接口回调
    public String windowId;//上报需要 字符串数字
    public String windowType;//对应上报
    public com.ralsavex.module.reach.vo.MetricVo resourceMetric;

    /**
     * Leaves every field null, including countDown, so callers must set countDown before reading
     * its stay time.
     */
    public HomePopupConfigVo(){
    }

    /**
     * Reads must follow writeToParcel's order exactly, because a parcel carries no field names and
     * one misplaced read shifts every later value. callbackParam and resourceMetric are not part
     * of the parcel form, so they stay null in an instance rebuilt here.
     */
    public HomePopupConfigVo(Parcel in) {
        popupType = in.readString();
        // Passes CountDownBean's class loader so the nested CREATOR can be found. A null countDown
        // written with writeParcelable reads back as null.
        countDown = in.readParcelable(CountDownBean.class.getClassLoader());
        frequencyType = in.readString();
        perDayTimes = in.readString();
        perTimeDays = in.readString();
        jumpUrl = in.readString();
        pageId = in.readString();
        allowPopupAllPage = in.readString();
        // Pairs with writeStringList, so a null list written there comes back as null rather than
        // as an empty list.
        targetPageList = in.createStringArrayList();
        priority = in.readString();
        alwaysShow = in.readString();
        delayShow = in.readString();
        windowId = in.readString();
        windowType = in.readString();
    }

    /**
     * Copies a CommonDialogConfigVo field by field through its getters into a new
     * HomeDialogConfigVo. vo and vo.getCountDown() are both dereferenced, so neither may be null.
     * The stay time is assigned into newVo.countDown instead of replacing that object, so the new
     * HomeDialogConfigVo must already hold a countDown once constructed. callbackParam and
     * resourceMetric are not carried over.
     */
    public static HomeDialogConfigVo copy2New(CommonDialogConfigVo vo) {
        // This is a static method, so the proxy receives null as the target and true as the static
        // flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 33090, new Class[]{CommonDialogConfigVo.class}, HomeDialogConfigVo.class);
        if (result.isSupported) {
            return (HomeDialogConfigVo) result.result;
        }
        HomeDialogConfigVo newVo = new HomeDialogConfigVo();
        newVo.jumpUrl = vo.getJumpUrl();
        newVo.allowPopupAllPage = vo.getAllowPopupAllPage();
        newVo.alwaysShow = vo.getAlwaysShow();
        newVo.countDown.stayTime = vo.getCountDown().getStayTime();
        newVo.delayShow = vo.getDelayShow();
        newVo.frequencyType = vo.getFrequencyType();
        newVo.pageId = vo.getPageId();
        newVo.perDayTimes = vo.getPerDayTimes();
        newVo.popupType = vo.getPopupType();
        newVo.priority = vo.getPriority();
        // Shares the source's list reference, so later changes to that list show up in both
        // objects.
        newVo.targetPageList = vo.getTargetPageList();
        newVo.windowId = vo.getWindowId();
        newVo.windowType = vo.getWindowType();
        newVo.perTimeDays = vo.getPerTimeDays();
        return newVo;
    }

    /**
     * A null or empty value falls back to "0", and that default is written into the field. After
     * this getter runs, toString and writeToParcel also see "0" instead of null.
     */
    public String getAllowPopupAllPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33087, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(allowPopupAllPage)) {
            allowPopupAllPage = "0";
        }
        return allowPopupAllPage;
    }

    public String getAlwaysShow() {
        return alwaysShow;
    }

    public String getCallbackParam() {
        return callbackParam;
    }

    public CountDownBean getCountDown() {
        return countDown;
    }

    public String getDelayShow() {
        return delayShow;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPerDayTimes() {
        return perDayTimes;
    }

    public String getPerTimeDays() {
        return perTimeDays;
    }

    public String getPopupType() {
        return popupType;
    }

    public String getPriority() {
        return priority;
    }

    public com.ralsavex.module.reach.vo.MetricVo getResourceMetric() {
        return resourceMetric;
    }

    public List<String> getTargetPageList() {
        return targetPageList;
    }

    public String getWindowId() {
        return windowId;
    }

    public String getWindowType() {
        return windowType;
    }

    /**
     * A missing value counts as "1": when the field is empty it is overwritten with "1", so the
     * result defaults to true. Only a non-empty value other than "1" gives false, e.g. null
     * becomes "1" and gives true, while "0" gives false.
     */
    public boolean isAlwaysShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33085, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        if (UtilExport.STRING.isEmpty(alwaysShow)) {
            alwaysShow = "1";
        }
        return "1".equals(alwaysShow);
    }

    /**
     * No default is stored here. Only exactly "1" gives true, so null, empty or "0" all give
     * false.
     */
    public boolean isDelayShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33086, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return "1".equals(delayShow);
    }

    public void setAllowPopupAllPage(String allowPopupAllPage) {
        this.allowPopupAllPage = allowPopupAllPage;
    }

    public void setAlwaysShow(String alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public void setCallbackParam(String callbackParam) {
        this.callbackParam = callbackParam;
    }

    public void setCountDown(CountDownBean countDown) {
        this.countDown = countDown;
    }

    public void setDelayShow(String delayShow) {
        this.delayShow = delayShow;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPerDayTimes(String perDayTimes) {
        this.perDayTimes = perDayTimes;
    }

    public void setPerTimeDays(String perTimeDays) {
        this.perTimeDays = perTimeDays;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setResourceMetric(com.ralsavex.module.reach.vo.MetricVo resourceMetric) {
        this.resourceMetric = resourceMetric;
    }

    public void setTargetPageList(List<String> targetPageList) {
        this.targetPageList = targetPageList;
    }

    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    public void setWindowType(String windowType) {
        this.windowType = windowType;
    }

    /**
     * Prints popupType through targetPageList only; priority, the show flags, the window fields,
     * callbackParam and resourceMetric are left out. A null targetPageList prints as an empty
     * string instead of "null".
     */
    @Override
    @NonNull
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33089, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "CommonDialogConfigVo{" +
                "popupType='" + popupType + '\'' +
                ", countDown=" + countDown +
                ", frequencyType='" + frequencyType + '\'' +
                ", perDayTimes='" + perDayTimes + '\'' +
                ", perTimeDays='" + perTimeDays + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", pageId='" + pageId + '\'' +
                ", allowPopupAllPage='" + allowPopupAllPage + '\'' +
                ", targetPageList=" + (targetPageList != null ? targetPageList.toString() : "") +
                '}';
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. A new field has to
     * go in at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33088, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(popupType);
        dest.writeParcelable(countDown, flags);
        dest.writeString(frequencyType);
        dest.writeString(perDayTimes);
        dest.writeString(perTimeDays);
        dest.writeString(jumpUrl);
        dest.writeString(pageId);
        dest.writeString(allowPopupAllPage);
        dest.writeStringList(targetPageList);
        dest.writeString(priority);
        dest.writeString(alwaysShow);
        dest.writeString(delayShow);
        dest.writeString(windowId);
        dest.writeString(windowType);
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays of this
     * Parcelable.
     */
    public static final Creator<HomePopupConfigVo> CREATOR = new Creator<HomePopupConfigVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public HomePopupConfigVo createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33091, new Class[]{Parcel.class}, HomePopupConfigVo.class);
            if (result.isSupported) {
                return (HomePopupConfigVo) result.result;
            }
            return new HomePopupConfigVo(in);
        }

        @Override
        public HomePopupConfigVo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33092, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (HomePopupConfigVo[]) result.result;
            }
            return new HomePopupConfigVo[size];
        }
    };

    /**
     * Holds the countdown stay time as a string and parcels it as one string. Only the Parcel
     * constructor is declared, so code cannot call new CountDownBean() with no arguments.
     */
    @Keep
    public static class CountDownBean implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String stayTime;

        public CountDownBean(Parcel in) {
            stayTime = in.readString();
        }

        public String getStayTime() {
            return stayTime;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }

        public static final Creator<CountDownBean> CREATOR = new Creator<CountDownBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public CountDownBean createFromParcel(Parcel in) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33095, new Class[]{Parcel.class}, CountDownBean.class);
                if (result.isSupported) {
                    return (CountDownBean) result.result;
                }
                return new CountDownBean(in);
            }

            @Override
            public CountDownBean[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33096, new Class[]{Integer.TYPE}, Object[].class);
                if (result.isSupported) {
                    return (CountDownBean[]) result.result;
                }
                return new CountDownBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only stayTime, matching the single readString in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33094, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(stayTime);
        }
    }
}
