/*
 * Holds the auction start-time settings for publishing and carries them between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor move the raw fields in one fixed
 * order, and CREATOR hands incoming parcels to that constructor. getDays caps the day count at
 * MAX_SELECTED_DAYS. getIntervals turns the raw string intervals into a cached, filtered and
 * sorted list of integers. getIntervals, writeToParcel and the CREATOR methods first ask the
 * Robust PatchProxy whether an installed patch replaces them.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Keep
public class AuctionStartTimeVo implements Parcelable {
    /**
     * Upper bound applied only by getDays; the stored days value is not clamped, so writeToParcel
     * sends the raw number.
     */
    private static final int MAX_SELECTED_DAYS = 30;
    /**
     * Robust hook field; when a patch fills it, PatchProxy.proxy can redirect the methods that
     * consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int days; // 天数
    private long nowTime; // 当前时间
    private String tips; // 提示
    private String name;
    private List<String> intervals; // 时间间隔
    /**
     * Kept as an int flag; isNowAuction treats only 1 as true.
     */
    private int isNowAuction; // 是否立即拍卖
    private int startTime; // 起拍时间
    private int lastTime; // 起拍时长
    private String failedTip; // 流拍弹层文案
    /**
     * Lazy cache built from intervals by getIntervals; it is not parceled, so an instance read
     * from a Parcel rebuilds it on its first call.
     */
    private List<Integer> fixIntervals; // 过滤并排序后的时间间隔

    public int getDays() {
        // Example: days 45 returns 30, and days 12 returns 12; values at or below 30, negatives
        // included, pass through unchanged.
        if (days > MAX_SELECTED_DAYS) {
            return MAX_SELECTED_DAYS;
        }
        return days;
    }

    public String getFailedTip() {
        return failedTip;
    }

    public List<Integer> getIntervals() {
        // If an installed Robust patch supports this method, its result is returned and the code
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83419, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // When the collection utility reports intervals as empty, null is returned and no cache is
        // built.
        if (UtilRegistry.getCollectionUtil().isEmpty(intervals)) {
            return null;
        }

        // Built only on the first call that finds intervals non-empty; every later call returns
        // this same list instance.
        if (fixIntervals == null) {
            fixIntervals = new ArrayList<>();
            for (String interval : intervals) {
                // Any parsed value outside 0 to 59, including the -1 passed here, is skipped by
                // the check below.
                int val = UtilRegistry.getParseUtil().parseInt(interval, -1);
                // Keeps values 0 to 59 once each; e.g. ["30","5","30","75","0"] gives [30, 5, 0]
                // here and [0, 5, 30] after the sort.
                if (val >= 0 && val < 60) {
                    if (!fixIntervals.contains(val)) {
                        fixIntervals.add(val);
                    }
                }
            }
            // Sorts ascending unless a Robust patch supplies the comparison; the raw Comparator
            // casts each element to Integer.
            Collections.sort(fixIntervals, new Comparator() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public int compare(Object obj1, Object obj2) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{obj1, obj2}, this, changeQuickRedirect, false, 83422, new Class[]{Object.class, Object.class}, Integer.TYPE);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }
                    Integer first = (Integer) obj1;
                    Integer second = (Integer) obj2;
                    // Second patch lookup with typed Integer arguments; with no patch, natural
                    // ascending order from compareTo is used.
                    PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 83421, new Class[]{Integer.class, Integer.class}, Integer.TYPE);
                    return typedResult.isSupported ? ((Integer) typedResult.result).intValue() : first.compareTo(second);
                }
            });
        }

        return fixIntervals;
    }

    public int getLastTime() {
        return lastTime;
    }

    public String getName() {
        return name;
    }

    public long getNowTime() {
        return nowTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getTips() {
        return tips;
    }

    public boolean isNowAuction() {
        return isNowAuction == 1;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setFailedTip(String failedTip) {
        this.failedTip = failedTip;
    }

    public void setIntervals(List<String> intervals) {
        this.intervals = intervals;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowAuction(int nowAuction) {
        isNowAuction = nowAuction;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A supported patch writes the parcel itself, so the default writes below are skipped.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 83420, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Order must match the Parcel constructor exactly: int, long, two strings, string list,
        // three ints, string.
        dest.writeInt(this.days);
        dest.writeLong(this.nowTime);
        dest.writeString(this.tips);
        dest.writeString(this.name);
        dest.writeStringList(this.intervals);
        dest.writeInt(this.isNowAuction);
        dest.writeInt(this.startTime);
        dest.writeInt(this.lastTime);
        dest.writeString(this.failedTip);
    }

    public AuctionStartTimeVo() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; changing one side without the other
     * misreads every later field.
     */
    public AuctionStartTimeVo(Parcel in) {
        this.days = in.readInt();
        this.nowTime = in.readLong();
        this.tips = in.readString();
        this.name = in.readString();
        this.intervals = in.createStringArrayList();
        this.isNowAuction = in.readInt();
        this.startTime = in.readInt();
        this.lastTime = in.readInt();
        this.failedTip = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<AuctionStartTimeVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83425, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Checked after the untyped lookup; when neither patch is supported, the Parcel
            // constructor does the work.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83423, new Class[]{Parcel.class}, AuctionStartTimeVo.class);
            return typedResult.isSupported ? (AuctionStartTimeVo) typedResult.result : new AuctionStartTimeVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83424, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new AuctionStartTimeVo[size];
        }
    };
}
