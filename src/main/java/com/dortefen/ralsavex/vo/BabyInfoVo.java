/*
 * A Parcelable record of a baby's born state, gender and birth time, stored as ints and a long.
 * isBorn uses 1 for born and 0 for not yet born. gender uses 1 for boy and 2 for girl, and any
 * other value counts as neither. The set-methods report whether they changed anything.
 * writeToParcel and the Parcel constructor must keep the same field order, int, int, long, so that
 * CREATOR can rebuild an equal object.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class BabyInfoVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The initializer gives 1, so an object from the no-argument constructor counts as born until
     * changed.
     */
    private int isBorn = 1;   //是否出生
    private int gender; //性别
    private long birthTime; //出生时间

    public BabyInfoVo(int isBorn, int gender, long birthTime) {
        this.isBorn = isBorn;
        this.gender = gender;
        this.birthTime = birthTime;
    }

    public long getBabyBirDay() {
        return birthTime;
    }

    public int getBabyBornState() {
        return isBorn;
    }

    public int getBabySex() {
        return gender;
    }

    /**
     * Returns the same field as getBabySex.
     */
    public int getGender() {
        return gender;
    }

    public boolean hasBorn() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32565, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return getBabyBornState() == 1;
    }

    public boolean isBoy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32566, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return getBabySex() == 1;
    }

    public boolean isGirl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32567, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return getBabySex() == 2;
    }

    public void setBabyBirDay(long babyBirDay) {
        this.birthTime = babyBirDay;
    }

    public void setBabyBornState(int babyBornState) {
        this.isBorn = babyBornState;
    }

    public void setBabySex(int babySex) {
        this.gender = babySex;
    }

    /**
     * Returns true only when the state changes. Example: state 0 becomes 1 and true is returned,
     * and a second call returns false.
     */
    public boolean setHasBorn() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32568, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (getBabyBornState() == 1) {
            return false;
        }
        setBabyBornState(1);
        return true;
    }

    /**
     * Returns false if gender is already 1. Otherwise, from 0 or 2 for example, it sets 1 and
     * returns true.
     */
    public boolean setSexBoy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32570, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (getBabySex() == 1) {
            return false;
        }
        setBabySex(1);
        return true;
    }

    public boolean setSexGirl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32571, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (getBabySex() == 2) {
            return false;
        }
        setBabySex(2);
        return true;
    }

    /**
     * Any state other than 0, not just 1, is changed to 0 and reported as a change.
     */
    public boolean setWillBorn() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32569, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (getBabyBornState() == 0) {
            return false;
        } else {
            setBabyBornState(0);
            return true;
        }

    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 32572, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.isBorn);
        dest.writeInt(this.gender);
        dest.writeLong(this.birthTime);
    }

    public BabyInfoVo() {
    }

    /**
     * The reads must keep the write order of writeToParcel. Swapping them would put gender into
     * isBorn.
     */
    public BabyInfoVo(Parcel in) {
        this.isBorn = in.readInt();
        this.gender = in.readInt();
        this.birthTime = in.readLong();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects. createFromParcel delegates to
     * the Parcel constructor, and newArray allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<BabyInfoVo> CREATOR = new Parcelable.Creator<BabyInfoVo>() {

        @Override
        public BabyInfoVo createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 32573, new Class[]{Parcel.class}, BabyInfoVo.class);
            if (proxyResult.isSupported) {
                return (BabyInfoVo) proxyResult.result;
            }
            return new BabyInfoVo(source);
        }

        @Override
        public BabyInfoVo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 32574, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (BabyInfoVo[]) proxyResult.result;
            }
            return new BabyInfoVo[size];
        }
    };
}
