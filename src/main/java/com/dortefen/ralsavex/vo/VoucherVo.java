/*
 * Holds one voucher record whose fields Gson fills from JSON and which moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor carry the same fields in
 * the same order, so the CREATOR can rebuild an equal instance from a parcel. The status checks
 * compare status with fixed numeric codes, stackable and canOverlay turn "1" strings into
 * booleans, and the pack description text is split on newlines and can be joined back up to a line
 * limit. Most non-trivial methods first ask PatchProxy for a replacement result and return it when
 * isSupported is true, skipping their own body.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.data.model.TextContent;

import java.util.List;

/**
 * The only constructor takes a Parcel, so instances come from the CREATOR or from code that reads
 * fields directly.
 */
public class VoucherVo implements Parcelable {
    /**
     * Numeric status codes: isAvailable checks status against 1, isVoucherUsed against 2 and
     * isOutOfDate against 3.
     */
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_USED = 2;
    public static final int STATUS_OUT_OF_DATE = 3;

    /**
     * These are the used and out-of-date codes as strings; no string form of the normal code is
     * declared.
     */
    public static final String STR_STATUS_USED = "2";
    public static final String STR_STATUS_OUT_OF_DATE = "3";
    /**
     * Static hook passed to the PatchProxy.proxy calls in this class's instance methods; the
     * CREATOR uses its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * isTheSameVoucher compares against this id, and a null id never matches.
     */
    private String redEnvelopeId;

    /**
     * 金额字段，兼容 money 与 discountMoneyCent 两种字段名
     */
    @SerializedName(value = "money", alternate = "discountMoneyCent")
    private int money = 0;

    private int minMoney;
    private long effectiveDate;
    private long timestamp;
    /**
     * Any value outside 1 to 3 makes isAvailable, isVoucherUsed and isOutOfDate all return false.
     */
    private int status;
    private String tipMsg;
    private String auditedTip;
    private String redEnvelopeName;
    private String redEnvelopeRange;
    private String redDiscount;

    private String redDiscountInfo;
    private String count;
    private String link;
    private String formatDate;

    private String blockMessage;
    private String descriptionsTitle;

    private String redMetaBigType;
    private String redDiscountLittleTitle;
    private String redType;
    private String redStatus;

    private List<String> labels;
    /**
     * Final, with no setter, and assigned only in the Parcel constructor.
     */
    private final String labelExpiring;

    /**
     * 是否在优惠券使用说明里显示全部的描述
     */
    private boolean needShowAllDescription;

    private String packType;
    /**
     * Newline-separated text. getAllPackDescriptions returns it raw, and getPackDescriptions
     * splits it into lines.
     */
    private String packDescriptions;
    private String packDescriptionUrl;
    private long startDate;
    private String redStyle;

    private List<TextContent> extendDescriptions;

    /**
     * Kept as strings. stackable() and canOverlay() treat only the exact value "1" as true, so
     * null, "0" or "true" all give false.
     */
    private String stackable;
    private String canOverlay;

    private String redCornerIcon;

    /**
     * Public and parceled as the last int, after canOverlay.
     */
    public int isPayCoupon;

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * one side and not the other shifts every later read and corrupts the object.
     */
    public VoucherVo(Parcel in) {
        redEnvelopeId = in.readString();
        money = in.readInt();
        minMoney = in.readInt();
        effectiveDate = in.readLong();
        timestamp = in.readLong();
        status = in.readInt();
        tipMsg = in.readString();
        auditedTip = in.readString();
        redEnvelopeName = in.readString();
        redEnvelopeRange = in.readString();
        redDiscount = in.readString();
        redDiscountInfo = in.readString();
        count = in.readString();
        link = in.readString();
        formatDate = in.readString();
        blockMessage = in.readString();
        descriptionsTitle = in.readString();
        redMetaBigType = in.readString();
        redDiscountLittleTitle = in.readString();
        redType = in.readString();
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        needShowAllDescription = in.readByte() != 0;
        packType = in.readString();
        packDescriptions = in.readString();
        packDescriptionUrl = in.readString();
        startDate = in.readLong();
        redStyle = in.readString();
        // Pairs with writeStringList, and a null list written there reads back as null.
        labels = in.createStringArrayList();
        labelExpiring = in.readString();
        redCornerIcon = in.readString();
        stackable = in.readString();
        canOverlay = in.readString();
        isPayCoupon = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling. Both of its methods
     * let PatchProxy supply a result before falling back to the plain path.
     */
    public static final Creator<VoucherVo> CREATOR = new Creator<VoucherVo>() {
        // The Creator's own redirect hook, separate from the one on the outer class.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public VoucherVo createFromParcel(Parcel in) {
            // When a patch supports this call, its result is cast and returned. Otherwise a new
            // instance is read field by field from the parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 32953, new Class[]{Parcel.class}, VoucherVo.class);
            if (result.isSupported) {
                return (VoucherVo) result.result;
            }
            return new VoucherVo(in);
        }

        @Override
        public VoucherVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32954, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (VoucherVo[]) result.result;
            }
            // Returns an array of nulls of the requested length, which the framework then fills.
            return new VoucherVo[size];
        }
    };

    public boolean stackable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32944, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : "1".equals(this.stackable);
    }

    public boolean canOverlay() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32945, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : "1".equals(this.canOverlay);
    }

    /**
     * flags is not used on the default path. When PatchProxy reports the call as supported,
     * nothing is written here.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 32946, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        parcel.writeString(this.redEnvelopeId);
        parcel.writeInt(this.money);
        parcel.writeInt(this.minMoney);
        parcel.writeLong(this.effectiveDate);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.status);
        parcel.writeString(this.tipMsg);
        parcel.writeString(this.auditedTip);
        parcel.writeString(this.redEnvelopeName);
        parcel.writeString(this.redEnvelopeRange);
        parcel.writeString(this.redDiscount);
        parcel.writeString(this.redDiscountInfo);
        parcel.writeString(this.count);
        parcel.writeString(this.link);
        parcel.writeString(this.formatDate);
        parcel.writeString(this.blockMessage);
        parcel.writeString(this.descriptionsTitle);
        parcel.writeString(this.redMetaBigType);
        parcel.writeString(this.redDiscountLittleTitle);
        parcel.writeString(this.redType);
        // true is written as 1 and false as 0, which the constructor reads back with != 0.
        parcel.writeByte(this.needShowAllDescription ? (byte) 1 : (byte) 0);
        parcel.writeString(this.packType);
        parcel.writeString(this.packDescriptions);
        parcel.writeString(this.packDescriptionUrl);
        parcel.writeLong(this.startDate);
        parcel.writeString(this.redStyle);
        parcel.writeStringList(this.labels);
        parcel.writeString(this.labelExpiring);
        parcel.writeString(this.redCornerIcon);
        parcel.writeString(this.stackable);
        parcel.writeString(this.canOverlay);
        parcel.writeInt(this.isPayCoupon);
    }

    /**
     * None of the parceled fields is a file descriptor, so no special contents flag is reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the raw newline-joined text, whereas getPackDescriptions returns it already split.
     */
    public String getAllPackDescriptions() {
        return this.packDescriptions;
    }

    public String getAuditedTip() {
        return this.auditedTip;
    }

    public String getBlockMessage() {
        return this.blockMessage;
    }

    public String getCanOverlay() {
        return this.canOverlay;
    }

    public String getCount() {
        return this.count;
    }

    public String getDescriptionsTitle() {
        return this.descriptionsTitle;
    }

    public long getEffectiveDate() {
        return this.effectiveDate;
    }

    public List<TextContent> getExtendDescriptions() {
        return this.extendDescriptions;
    }

    public String getFormatDate() {
        return this.formatDate;
    }

    public int getIsPayCoupon() {
        return this.isPayCoupon;
    }

    public String getLabelExpiring() {
        return this.labelExpiring;
    }

    public List<String> getLabels() {
        return this.labels;
    }

    /**
     * Joins at most limit lines from getPackDescriptions with newlines between them.
     */
    public String getLimitPackDescriptions(int limit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(limit)}, this, changeQuickRedirect, false, 32948, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String[] packDescriptions = getPackDescriptions();
        // Null text, no lines or a limit of 0 each give an empty string. A negative limit also
        // ends with "", because the loop never runs.
        if (packDescriptions == null || packDescriptions.length == 0 || limit == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Stops at whichever is smaller, the limit or the line count.
        for (int index = 0; index < limit && index < packDescriptions.length; index++) {
            sb.append(packDescriptions[index]);
            // A newline goes only between kept lines, never after the last. For "a\nb\nc" with
            // limit 2, index 0 appends "a\n" and index 1 appends only "b" because 1 < 1 fails,
            // giving "a\nb". With limit 5 the result is "a\nb\nc".
            if (index < limit - 1 && index < packDescriptions.length - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    public String getLink() {
        return this.link;
    }

    public int getMinMoney() {
        return this.minMoney;
    }

    public int getMoney() {
        return this.money;
    }

    public String getPackDescriptionUrl() {
        return this.packDescriptionUrl;
    }

    /**
     * Splits on each newline with a regex, and String.split drops trailing empty entries. So
     * "a\nb\n" gives two lines, while an empty string gives one empty line.
     */
    public String[] getPackDescriptions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32947, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        String str = this.packDescriptions;
        // Returns null when the text is null, and a new array on each call otherwise.
        return str == null ? null : str.split("\\n");
    }

    public String getPackType() {
        return this.packType;
    }

    public String getRedCornerIcon() {
        return this.redCornerIcon;
    }

    public String getRedDiscount() {
        return this.redDiscount;
    }

    public String getRedDiscountInfo() {
        return this.redDiscountInfo;
    }

    public String getRedDiscountLittleTitle() {
        return this.redDiscountLittleTitle;
    }

    public String getRedEnvelopeId() {
        return this.redEnvelopeId;
    }

    public String getRedEnvelopeName() {
        return this.redEnvelopeName;
    }

    public String getRedEnvelopeRange() {
        return this.redEnvelopeRange;
    }

    public String getRedMetaBigType() {
        return this.redMetaBigType;
    }

    public String getRedStatus() {
        return this.redStatus;
    }

    public String getRedStyle() {
        return this.redStyle;
    }

    public String getRedType() {
        return this.redType;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getTipMsg() {
        return this.tipMsg;
    }

    /**
     * True only for status 1 (STATUS_NORMAL), unless a patched result is supported.
     */
    public boolean isAvailable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32951, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getStatus() == 1;
    }

    public boolean isNeedShowAllDescription() {
        return this.needShowAllDescription;
    }

    public boolean isOutOfDate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32950, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getStatus() == 3;
    }

    /**
     * Returns false when this voucher has no id, and also for a null argument, since equals(null)
     * is false. Otherwise it is an exact, case-sensitive match.
     */
    public boolean isTheSameVoucher(String voucherId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{voucherId}, this, changeQuickRedirect, false, 32949, new Class[]{String.class}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : this.redEnvelopeId != null && this.redEnvelopeId.equals(voucherId);
    }

    public boolean isVoucherUsed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32952, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getStatus() == 2;
    }

    public void setAuditedTip(String auditedTip) {
        this.auditedTip = auditedTip;
    }

    public void setCanOverlay(String canOverlay) {
        this.canOverlay = canOverlay;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public void setMinMoney(int minMoney) {
        this.minMoney = minMoney;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setNeedShowAllDescription(boolean needShowAllDescription) {
        this.needShowAllDescription = needShowAllDescription;
    }

    public void setPackDescriptionUrl(String packDescriptionUrl) {
        this.packDescriptionUrl = packDescriptionUrl;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    public void setRedDiscount(String redDiscount) {
        this.redDiscount = redDiscount;
    }

    public void setRedDiscountInfo(String redDiscountInfo) {
        this.redDiscountInfo = redDiscountInfo;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public void setRedEnvelopeName(String redEnvelopeName) {
        this.redEnvelopeName = redEnvelopeName;
    }

    public void setRedEnvelopeRange(String redEnvelopeRange) {
        this.redEnvelopeRange = redEnvelopeRange;
    }

    public void setRedStyle(String redStyle) {
        this.redStyle = redStyle;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * No range check is done, so any int is stored as given.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }
}
