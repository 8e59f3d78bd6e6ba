/*
 * Holds an auction's publishing configuration and moves it between Android components as a
 * Parcelable. It covers deposit, cycle, raise range, starting price, switches, start time, bottom
 * button text and a category token. writeToParcel and the Parcel constructor must handle fields in
 * the same order, and CREATOR is what the platform uses to rebuild an instance. getDays and isNull
 * are the only accessors that derive a value rather than return a field.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class AuctionConfigVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private DepositVo deposit;
    private AuctionCycleVo auctionCycle;
    private RaiseRangeVo raiseRange;
    private StartingPriceVo startingPrice;
    /**
     * Accessed through getAuctionSwitch and setAuctionSwitch, and the only field isNull checks.
     */
    private AuctionSwitchVo menuSwitch;
    private String cateInfoToken;
    private AuctionStartTimeVo auctionStartDetail;
    private TextInfo bottomButton;

    public DepositVo getDeposit() {
        return deposit;
    }

    public void setDeposit(DepositVo deposit) {
        this.deposit = deposit;
    }

    public AuctionCycleVo getAuctionCycle() {
        return auctionCycle;
    }

    /**
     * Stores auctionCycle, which getAuctionCycle reads back.
     */
    public void setAuctionTime(AuctionCycleVo auctionCycle) {
        this.auctionCycle = auctionCycle;
    }

    public RaiseRangeVo getRaiseRange() {
        return raiseRange;
    }

    public void setRaiseRange(RaiseRangeVo raiseRange) {
        this.raiseRange = raiseRange;
    }

    public StartingPriceVo getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(StartingPriceVo startingPrice) {
        this.startingPrice = startingPrice;
    }

    public AuctionSwitchVo getAuctionSwitch() {
        return menuSwitch;
    }

    public void setAuctionSwitch(AuctionSwitchVo menuSwitch) {
        this.menuSwitch = menuSwitch;
    }

    public AuctionStartTimeVo getAuctionStartTime() {
        return this.auctionStartDetail;
    }

    public void setAuctionStartTime(AuctionStartTimeVo auctionStartDetail) {
        this.auctionStartDetail = auctionStartDetail;
    }

    public TextInfo getBottomButton() {
        return bottomButton;
    }

    public void setBottomButton(TextInfo bottomButton) {
        this.bottomButton = bottomButton;
    }

    /**
     * True only when menuSwitch is missing. Every other field may still be null when this returns
     * false.
     */
    public boolean isNull() {
        return this.menuSwitch == null;
    }

    public String getCateInfoToken() {
        return cateInfoToken;
    }

    public int getDays() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83409, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // -1 stands for no start-time detail; otherwise the value comes straight from
        // AuctionStartTimeVo.getDays.
        return auctionStartDetail == null ? -1 : auctionStartDetail.getDays();
    }

    public void setCateInfoToken(String cateInfoToken) {
        this.cateInfoToken = cateInfoToken;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83408, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "AuctionConfigVo{" +
                "deposit=" + deposit +
                ", auctionCycle=" + auctionCycle +
                ", raiseRange=" + raiseRange +
                ", startingPrice=" + startingPrice +
                ", menuSwitch=" + menuSwitch +
                ", cateInfoToken=" + cateInfoToken +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83407, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order is a contract with AuctionConfigVo(Parcel): the seven Parcelables in this
        // sequence, then the token string. Reordering or inserting a field here without the same
        // change there shifts every later field. writeParcelable accepts null, which reads back as
        // null.
        dest.writeParcelable(this.deposit, flags);
        dest.writeParcelable(this.auctionCycle, flags);
        dest.writeParcelable(this.raiseRange, flags);
        dest.writeParcelable(this.startingPrice, flags);
        dest.writeParcelable(this.menuSwitch, flags);
        dest.writeParcelable(this.auctionStartDetail, flags);
        dest.writeParcelable(this.bottomButton, flags);
        dest.writeString(this.cateInfoToken);
    }

    /**
     * Leaves every field null, so isNull is true and getDays returns -1.
     */
    public AuctionConfigVo() {
    }

    public AuctionConfigVo(Parcel in) {
        // Each read passes the field's own class loader so the Parcel can load the concrete class
        // recorded in the stream.
        this.deposit = in.readParcelable(DepositVo.class.getClassLoader());
        this.auctionCycle = in.readParcelable(AuctionCycleVo.class.getClassLoader());
        this.raiseRange = in.readParcelable(RaiseRangeVo.class.getClassLoader());
        this.startingPrice = in.readParcelable(StartingPriceVo.class.getClassLoader());
        this.menuSwitch = in.readParcelable(AuctionSwitchVo.class.getClassLoader());
        this.auctionStartDetail = in.readParcelable(AuctionStartTimeVo.class.getClassLoader());
        this.bottomButton = in.readParcelable(TextInfo.class.getClassLoader());
        this.cateInfoToken = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR to rebuild instances from a Parcel.
     * newArray only allocates a null-filled array of the given size.
     */
    public static final Parcelable.Creator<AuctionConfigVo> CREATOR = new Parcelable.Creator<AuctionConfigVo>() {
        @Override
        public AuctionConfigVo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83410, new Class[]{Parcel.class}, AuctionConfigVo.class);
            if (result.isSupported) {
                return (AuctionConfigVo) result.result;
            }
            return new AuctionConfigVo(source);
        }

        @Override
        public AuctionConfigVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83411, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (AuctionConfigVo[]) result.result;
            }
            return new AuctionConfigVo[size];
        }
    };
}
