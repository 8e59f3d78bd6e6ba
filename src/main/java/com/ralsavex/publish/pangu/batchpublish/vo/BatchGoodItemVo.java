/*
 * Holds the editable state of one item in a batch publish flow (text, prices, freight, category,
 * brand, series and model) and carries it between Android components as a Parcelable. Callers fill
 * it through plain setters or through grouped setters such as setPrice and setPanguCategoryInfo,
 * which write several related fields at once. setPrice also derives postageExplain from the
 * freight. getViewToken gives each instance an identifier that is created on first read and then
 * stays fixed, and getCateFullName picks the most specific non-empty name for display.
 * writeToParcel and the Parcel constructor must list the same fields in the same order, because
 * the Parcel is read back by position.
 */
package com.ralsavex.publish.pangu.batchpublish.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.vo.GoodSuggestPriceInfo;
import com.ralsavex.util.util.AppUtils;

@Keep
public class BatchGoodItemVo implements Parcelable {

    /**
     * Shared by every PatchProxy.proxy call in this class, including the one inside CREATOR; when
     * a call reports isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays empty until getViewToken first fills it. writeToParcel writes the field as it stands,
     * so a token created before parceling is carried over to the copy.
     */
    private String viewToken;

    private String content;
    private String freight;
    private String step;
    private String nowPrice;
    private String oriPrice;
    private String cateName;
    private String brandId;
    private String brandName;

    private String descHint;
    private String draftId;
    private String pgModelId;
    private String pgSeriesId;
    private String pgSeriesName;
    private String pgModelName;

    private GoodSuggestPriceInfo suggestPriceInfo;

    /**
     * Carried through the Parcel, but nothing in this class checks content against it.
     */
    private int maxDescLength;
    /**
     * setPrice sets this to 0, 1 or 2 from the freight and the loan-postage flag, while
     * setPostageExplain stores any int as given.
     */
    private int postageExplain;

    private String cateId;
    private String draftSource;
    private String pgCateTemplateId;

    private boolean isSelectCategoryByHand;

    public boolean isSelectCategoryByHand() {
        return isSelectCategoryByHand;
    }

    public void setSelectCategoryByHand(boolean selectCategoryByHand) {
        isSelectCategoryByHand = selectCategoryByHand;
    }

    public String getViewToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49669, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The token is built only when the field is null or empty, including an empty value read
        // from a Parcel. For example, at 1000 ms with hashCode 42 it becomes "1000@42", and later
        // calls return that same string.
        if (TextUtils.isEmpty(viewToken)) {
            viewToken = System.currentTimeMillis() + "@" + this.hashCode();
        }
        return viewToken;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public BatchGoodItemVo() {
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getPgCateTemplateId() {
        return pgCateTemplateId;
    }

    public void setPgCateTemplateId(String pgCateTemplateId) {
        this.pgCateTemplateId = pgCateTemplateId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPgSeriesId() {
        return pgSeriesId;
    }

    public void setPgSeriesId(String pgSeriesId) {
        this.pgSeriesId = pgSeriesId;
    }

    public String getPgModelId() {
        return pgModelId;
    }

    public void setPgModelId(String pgModelId) {
        this.pgModelId = pgModelId;
    }

    public String getContent() {
        return content;
    }
    /**
     * Returns true only when the new text differs from the current one according to
     * StringUtil.isEqual, so callers can tell whether anything changed. An equal value leaves the
     * field untouched and returns false.
     */
    public boolean setContent(String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 49670, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if(!AppUtils.getStringUtil().isEqual(content,getContent())){
            this.content = content;
            return true;
        }
        return false;
    }

    public String getDraftSource() {
        return draftSource;
    }

    public void setDraftSource(String draftSource) {
        this.draftSource = draftSource;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public int getPostageExplain() {
        return postageExplain;
    }

    public void setPostageExplain(int postageExplain) {
        this.postageExplain = postageExplain;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setPrice(String nowPrice, String oriPrice, String freight, boolean isLoanPostageEnabled) {
        if (PatchProxy.proxy(new Object[]{nowPrice, oriPrice, freight, new Byte(isLoanPostageEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49671, new Class[]{String.class, String.class, String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The prices and freight are stored exactly as given, with no parsing or range checks.
        this.nowPrice = nowPrice;
        this.oriPrice = oriPrice;
        this.freight = freight;
        // A non-empty freight gives postageExplain 0. An empty freight gives 2 when loan postage
        // is enabled and 1 otherwise, so setPrice("99", "120", "", true) stores 2.
        if (TextUtils.isEmpty(freight)) {
            if (isLoanPostageEnabled) {
                setPostageExplain(2);
            } else {
                setPostageExplain(1);
            }
        } else {
            setPostageExplain(0);
        }
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setCategoryInfo(String parentCateName, String parentCateId, String cateId, String cateName, String brandId, String brandName) {
        if (PatchProxy.proxy(new Object[]{parentCateName, parentCateId, cateId, cateName, brandId, brandName}, this, changeQuickRedirect, false, 49672, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Records a plain category and brand and resets template, series and model to null. As a
        // result, getCateFullName falls back to the brand name, or to the category name when the
        // brand name is empty.
        setCategoryInfo(parentCateName, parentCateId, cateId, cateName, null, brandId, brandName, null, null, null, null);
    }

    public void setPanguCategoryInfo(String cateId, String cateName, String pgCateTemplateId, String brandId, String brandName, String pgSeriesId, String pgSeriesName, String pgModelId, String pgModelName) {
        if (PatchProxy.proxy(new Object[]{cateId, cateName, pgCateTemplateId, brandId, brandName, pgSeriesId, pgSeriesName, pgModelId, pgModelName}, this, changeQuickRedirect, false, 49673, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any argument may be null and overwrites the stored value. For example, a null
        // pgModelName makes getCateFullName fall back to the series name.
        setCategoryInfo(null, null, cateId, cateName, pgCateTemplateId, brandId, brandName, pgSeriesId, pgSeriesName, pgModelId, pgModelName);
    }

    /**
     * Both public setters pass through here, and every category, brand, series and model field is
     * overwritten together, so each call replaces the whole category state instead of merging with
     * it.
     */
    private void setCategoryInfo(String parentCateName, String cateId, String firstCateId, String firstCateName, String pgCateTemplateId, String brandId, String brandName, String pgSeriesId, String pgSeriesName, String pgModelId, String pgModelName) {
        this.cateId = firstCateId;
        this.cateName = firstCateName;
        this.pgCateTemplateId = pgCateTemplateId;
        this.brandId = brandId;
        this.brandName = brandName;
        this.pgSeriesId = pgSeriesId;
        this.pgSeriesName = pgSeriesName;
        this.pgModelId = pgModelId;
        this.pgModelName = pgModelName;
    }

    /**
     * 获取分类的全名
     */
    public String getCateFullName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49674, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return generateCateFullName();
    }

    /**
     * 获取分类的全名
     * 优先级为：型号>系列>品牌>分类名称
     */
    private String generateCateFullName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49675, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Returns the first non-empty value among model, series, brand and category name. For
        // example, an empty model name with series "S1" yields "S1" even when brand and category
        // are also set. When all four are empty, the result is an empty string, not null.
        StringBuilder fullNameBuilder = new StringBuilder();
        String modelName = this.pgModelName;
        if (!TextUtils.isEmpty(modelName)) {
            fullNameBuilder.append(modelName);
            return fullNameBuilder.toString();
        }

        String seriesName = this.pgSeriesName;
        if (!TextUtils.isEmpty(seriesName)) {
            fullNameBuilder.append(seriesName);
            return fullNameBuilder.toString();
        }

        String brandName = this.brandName;
        if (!TextUtils.isEmpty(brandName)) {
            fullNameBuilder.append(brandName);
            return fullNameBuilder.toString();
        }

        String cateName1 = this.cateName;
        if (!TextUtils.isEmpty(cateName1)) {
            fullNameBuilder.append(cateName1);
            return fullNameBuilder.toString();
        }

        return fullNameBuilder.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 49676, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order of writes below is the Parcel layout. Adding or moving a field here needs the
        // same change in BatchGoodItemVo(Parcel), or every later read picks up the wrong value.
        dest.writeString(this.viewToken);
        dest.writeString(this.draftId);
        dest.writeString(this.cateId);
        dest.writeString(this.cateName);
        dest.writeString(this.pgCateTemplateId);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.pgSeriesId);
        dest.writeString(this.pgSeriesName);
        dest.writeString(this.pgModelId);
        dest.writeString(this.pgModelName);
        dest.writeString(this.content);
        dest.writeString(this.draftSource);
        dest.writeString(this.nowPrice);
        dest.writeString(this.oriPrice);
        dest.writeInt(this.postageExplain);
        dest.writeString(this.freight);
        dest.writeString(this.step);
        dest.writeInt(this.maxDescLength);
        dest.writeString(this.descHint);
        // The boolean is stored as a single byte, 1 or 0, and the reader treats any non-zero byte
        // as true.
        dest.writeByte((byte) (this.isSelectCategoryByHand?1:0));
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, 21 values in all. Fields outside
     * that list keep their Java default values.
     */
    public BatchGoodItemVo(Parcel in) {
        this.viewToken = in.readString();
        this.draftId = in.readString();
        this.cateId = in.readString();
        this.cateName = in.readString();
        this.pgCateTemplateId = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.pgSeriesId = in.readString();
        this.pgSeriesName = in.readString();
        this.pgModelId = in.readString();
        this.pgModelName = in.readString();
        this.content = in.readString();
        this.draftSource = in.readString();
        this.nowPrice = in.readString();
        this.oriPrice = in.readString();
        this.postageExplain = in.readInt();
        this.freight = in.readString();
        this.step = in.readString();
        this.maxDescLength = in.readInt();
        this.descHint = in.readString();
        this.isSelectCategoryByHand = in.readByte()!=0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. createFromParcel
     * delegates to the Parcel constructor after the redirect check.
     */
    public static final Creator<BatchGoodItemVo> CREATOR = new Creator<BatchGoodItemVo>() {
        @Override
        public BatchGoodItemVo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 49677, new Class[]{Parcel.class}, BatchGoodItemVo.class);
            if (result.isSupported) {
                return (BatchGoodItemVo) result.result;
            }
            return new BatchGoodItemVo(source);
        }

        @Override
        public BatchGoodItemVo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            return new BatchGoodItemVo[size];
        }
    };

    public void setMaxDescLength(int maxDescLength) {
        this.maxDescLength = maxDescLength;
    }

    public int getMaxDescLength() {
        return this.maxDescLength;
    }

    public void setDescHint(String descHint) {
        this.descHint = descHint;
    }

    public String getDescHint() {
        return descHint;
    }

    public void setSuggestPriceInfo(GoodSuggestPriceInfo suggestPriceInfo) {
        this.suggestPriceInfo = suggestPriceInfo;
    }

    public GoodSuggestPriceInfo getSuggestPriceInfo() {
        return suggestPriceInfo;
    }
}
