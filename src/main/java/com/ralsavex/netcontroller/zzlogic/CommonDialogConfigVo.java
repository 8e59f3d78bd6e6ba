/*
 * Holds the settings of a popup dialog that arrives with a server response: popupType, a
 * countdown, frequency values, jumpUrl and pageId. It can be passed through Android Parcels. The
 * Parcel constructor and writeToParcel must handle the fields in the same order, because Parcel
 * data carries no field names. The nested CountDownBean follows the same rule for its single
 * field.
 */
package com.ralsavex.netcontroller.zzlogic;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * Description : 描述了一个弹窗
 */
@Keep
public class CommonDialogConfigVo implements Parcelable {

    private String popupType;
    private CountDownBean countDown;
    private String frequencyType;
    private String perDayTimes;
    private String perTimeDays;
    private String jumpUrl;
    private String pageId;

    /**
     * Reads in the order writeToParcel writes: popupType, countDown, frequencyType, perDayTimes,
     * perTimeDays, jumpUrl, pageId. A new field must go at the same position in both.
     */
    protected CommonDialogConfigVo(Parcel in) {
        popupType = in.readString();
        // Read with CountDownBean's class loader; a null countDown written by writeParcelable
        // reads back as null.
        countDown = in.readParcelable(CountDownBean.class.getClassLoader());
        frequencyType = in.readString();
        perDayTimes = in.readString();
        perTimeDays = in.readString();
        jumpUrl = in.readString();
        pageId = in.readString();
    }

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public CountDownBean getCountDown() {
        return countDown;
    }

    public void setCountDown(CountDownBean countDown) {
        this.countDown = countDown;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public String getPerDayTimes() {
        return perDayTimes;
    }

    public void setPerDayTimes(String perDayTimes) {
        this.perDayTimes = perDayTimes;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPerTimeDays() {
        return perTimeDays;
    }

    public void setPerTimeDays(String perTimeDays) {
        this.perTimeDays = perTimeDays;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(popupType);
        // The flags are passed to the nested bean unchanged.
        dest.writeParcelable(countDown, flags);
        dest.writeString(frequencyType);
        dest.writeString(perDayTimes);
        dest.writeString(perTimeDays);
        dest.writeString(jumpUrl);
        dest.writeString(pageId);
    }

    @Keep
    public static class CountDownBean implements Parcelable {

        private String stayTime;

        /**
         * Must match writeToParcel, which writes only stayTime.
         */
        protected CountDownBean(Parcel in) {
            stayTime = in.readString();
        }

        public String getStayTime() {
            return stayTime;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(stayTime);
        }


        /**
         * readParcelable finds this static CREATOR by reflection when it rebuilds a bean.
         */
        public static final Creator<CountDownBean> CREATOR = new Creator<CountDownBean>() {
            @Override
            public CountDownBean createFromParcel(Parcel in) {
                return new CountDownBean(in);
            }

            @Override
            public CountDownBean[] newArray(int size) {
                // Makes an empty array of the given size for Parcel reads of typed arrays.
                return new CountDownBean[size];
            }
        };
    }

    /**
     * Required by Parcelable so Parcel and Bundle reads can rebuild this class through the Parcel
     * constructor.
     */
    public static final Creator<CommonDialogConfigVo> CREATOR = new Creator<CommonDialogConfigVo>() {
        @Override
        public CommonDialogConfigVo createFromParcel(Parcel in) {
            return new CommonDialogConfigVo(in);
        }

        @Override
        public CommonDialogConfigVo[] newArray(int size) {
            return new CommonDialogConfigVo[size];
        }
    };

    @Override
    public String toString() {
        // countDown prints through Object's default toString, which shows the class name and hash
        // code, not stayTime.
        return "CommonDialogConfigVo{" +
                "popupType='" + popupType + '\'' +
                ", countDown=" + countDown +
                ", frequencyType='" + frequencyType + '\'' +
                ", perDayTimes='" + perDayTimes + '\'' +
                ", perTimeDays='" + perTimeDays + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", pageId='" + pageId + '\'' +
                '}';
    }
}
