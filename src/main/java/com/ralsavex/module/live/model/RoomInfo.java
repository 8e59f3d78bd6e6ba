/*
 * Holds the state of one live room (ids, text fields such as bonus and description, play and share
 * links, and a revive-coin count) and carries it between Android components as a Parcelable.
 * Fields are filled through setters, written one by one in writeToParcel and read back in the same
 * order by the Parcel constructor that CREATOR calls. realiveCoinsCount and realiveTimes together
 * decide revives: hasAliveCard needs both above zero, and useAliveCard lowers both by one. Several
 * methods first ask PatchProxy and, when it reports the call as supported, return its result
 * instead of running their own body.
 */
package com.ralsavex.module.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class RoomInfo implements Parcelable {

    private String roomID;
    private String uid;
    /** 复活卡数量 **/
    private String resurrectionCards;
    private String bonus;
    private String appId;
    private String roomDesc;
    /** 当前房间人数 **/
    private String roomPeopleNumbers;
    /** 可点答题 **/
    private String canAnswer;
    private String userSig;
    private String playUrl;
    private String shareUrl;
    private String activitytoken;

    /**
     * Parcelled and printed, but in this class it is set only by the Parcel constructor.
     */
    private boolean hasUseAliveCard;
    /**
     * Revive-coin count behind getAliveCardNumbers/setAliveCardNumbers; useAliveCard lowers it
     * with no lower bound.
     */
    private int realiveCoinsCount;

    /**
     * Starts at 1, so one revive is allowed; it is not parcelled, so an unparcelled copy also gets
     * 1 whatever the sender held.
     */
    private int realiveTimes = 1;
    /**
     * Not parcelled either, so an unparcelled copy has 0.
     */
    private int countdown;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Parcelable needs this static field; the framework uses it to rebuild RoomInfo objects and
     * arrays from a Parcel.
     */
    public static final Creator<RoomInfo> CREATOR;

    static {
        CREATOR = new Creator<RoomInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * 使用Parcel反序列化数据.
             *
             * @param parcel 打包好的数据
             */
            @Override
            public RoomInfo createFromParcel(Parcel parcel) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect,
                        false, 60892,
                        new Class[]{Parcel.class}, RoomInfo.class);
                // Falls back to the Parcel constructor, which must read fields in the same order
                // writeToParcel wrote them.
                return proxy.isSupported ? (RoomInfo) proxy.result : new RoomInfo(parcel);
            }

            /**
             * 创建数组.
             *
             * @param size 数组长度
             */
            @Override
            public RoomInfo[] newArray(int size) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this,
                        changeQuickRedirect, false, 60893,
                        new Class[]{int.class}, Object[].class);
                // Without a patch result, returns a new array of the requested length with every
                // slot null.
                return proxy.isSupported ? (RoomInfo[]) proxy.result : new RoomInfo[size];
            }
        };
    }

    public String getActivitytoken() {
        return activitytoken;
    }

    public int getAliveCardNumbers() {
        return realiveCoinsCount;
    }

    public String getAppId() {
        return appId;
    }

    public String getBonus() {
        return bonus;
    }

    public String getCanAnswer() {
        return canAnswer;
    }

    public int getCountdown() {
        return countdown;
    }

    /**
     * Returns the playUrl field; toString labels it mixedPlayURL.
     */
    public String getMixedPlayURL() {
        return playUrl;
    }

    public int getRealiveTimes() {
        return realiveTimes;
    }

    /**
     * Ignores the resurrectionCards string field and formats realiveCoinsCount instead; for
     * example, a count of 3 gives "复活币 3".
     */
    public String getResurrectionCards() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60889, new Class[]{}, String.class);
        return proxy.isSupported ? (String) proxy.result
                : "复活币 " + realiveCoinsCount;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getRoomPeopleNumbers() {
        return roomPeopleNumbers;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getUserSig() {
        return userSig;
    }

    /**
     * True only while both counters are positive: coins 2 with times 0 gives false, so a second
     * revive is refused even with coins left.
     */
    public boolean hasAliveCard() {
        return realiveCoinsCount > 0 && realiveTimes > 0;
    }

    public boolean isHasUseAliveCard() {
        return hasUseAliveCard;
    }

    public void setActivitytoken(String activitytoken) {
        this.activitytoken = activitytoken;
    }

    public void setAliveCardNumbers(int aliveCardNumbers) {
        realiveCoinsCount = aliveCardNumbers;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    /**
     * Stores the flag as the string "1" or "0", the form canAnswer() tests; setCanAnswer stores
     * any string unchanged.
     */
    public void canAnswer(boolean yes) {
        canAnswer = yes ? "1" : "0";
    }

    public boolean canAnswer() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60890, new Class[]{}, boolean.class);
        // Any value other than exactly "1", including null on a room where it was never set, reads
        // as false.
        return proxy.isSupported ? (Boolean) proxy.result : "1".equals(getCanAnswer());
    }

    public void setCanAnswer(String canAnswer) {
        this.canAnswer = canAnswer;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setMixedPlayURL(String mixedPlayURL) {
        this.playUrl = mixedPlayURL;
    }

    public void setRealiveTimes(int realiveTimes) {
        this.realiveTimes = realiveTimes;
    }

    public void setResurrectionCards(String resurrectionCards) {
        this.resurrectionCards = resurrectionCards;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setRoomPeopleNumbers(String roomPeopleNumbers) {
        this.roomPeopleNumbers = roomPeopleNumbers;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    @Override
    public String toString() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60891, new Class[]{}, String.class);
        // Leaves out realiveTimes and countdown; aliveCardNumbers shows realiveCoinsCount.
        return proxy.isSupported ? (String) proxy.result
                : "RoomInfo{" +
                "roomID='" + roomID + '\'' +
                ", uid='" + uid + '\'' +
                ", resurrectionCards='" + resurrectionCards + '\'' +
                ", bonus='" + bonus + '\'' +
                ", appId='" + appId + '\'' +
                ", roomDesc='" + roomDesc + '\'' +
                ", roomPeopleNumbers='" + roomPeopleNumbers + '\'' +
                ", canAnswer='" + canAnswer + '\'' +
                ", userSig='" + userSig + '\'' +
                ", mixedPlayURL='" + playUrl + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", activitytoken='" + activitytoken + '\'' +
                ", hasUseAliveCard=" + hasUseAliveCard +
                ", aliveCardNumbers=" + realiveCoinsCount +
                '}';
    }

    /**
     * Decrements both counters without checking hasAliveCard; from 0 coins the count becomes -1,
     * after which hasAliveCard stays false.
     */
    public void useAliveCard() {
        --realiveCoinsCount;
        --realiveTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将数据写入到Parcel中, 用于序列化数据.
     *
     * @param dest  目标Parcel
     * @param flags 附加参数
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the patch handles the write, nothing is written to dest here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 60888,
                new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // This order is the parcel layout: the Parcel constructor reads the same twelve strings,
        // then the byte, then the int, so a new field must go at the same position in both
        // methods.
        dest.writeString(this.roomID);
        dest.writeString(this.uid);
        dest.writeString(this.resurrectionCards);
        dest.writeString(this.bonus);
        dest.writeString(this.appId);
        dest.writeString(this.roomDesc);
        dest.writeString(this.roomPeopleNumbers);
        dest.writeString(this.canAnswer);
        dest.writeString(this.userSig);
        dest.writeString(this.playUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.activitytoken);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.hasUseAliveCard ? (byte) 1 : (byte) 0);
        dest.writeInt(this.realiveCoinsCount);
    }

    /**
     * Fields stay null or 0 except realiveTimes, which its initializer sets to 1.
     */
    public RoomInfo() {
    }

    /**
     * 解析Parcel中数据, 用于反序列化.
     *
     * @param in Parcel
     */
    public RoomInfo(Parcel in) {
        // Sets the same value as the field initializer, so the unparcelled object allows one
        // revive, since realiveTimes is not in the parcel.
        this.realiveTimes = 1;
        this.roomID = in.readString();
        this.uid = in.readString();
        this.resurrectionCards = in.readString();
        this.bonus = in.readString();
        this.appId = in.readString();
        this.roomDesc = in.readString();
        this.roomPeopleNumbers = in.readString();
        this.canAnswer = in.readString();
        this.userSig = in.readString();
        this.playUrl = in.readString();
        this.shareUrl = in.readString();
        this.activitytoken = in.readString();
        this.hasUseAliveCard = in.readByte() != 0;
        this.realiveCoinsCount = in.readInt();
    }
}
