/*
 * Holds the state of a goods publish form around one GoodsVo. Most getters and setters forward to
 * that GoodsVo and return "", null or 0 when it is null, while pictures, progress, media, flags
 * and source data live in this object's own fields. Setters for title, description, group, price,
 * location, category, basic params and services compare old and new values. Only on a real change
 * do they call setChanged and then notifyObservers with a GoodChangeNotice whose flags say what
 * changed, so attached Observers can refresh. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.dortefen.ralsavex.presentation.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.utils.UrlUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LogUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.vo.PrivateSettingWordingVo;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.SaleInfo;
import com.dortefen.ralsavex.vo.publish.SelectedBasicParamVo;
import com.dortefen.ralsavex.vo.publish.SelectedServiceQualityVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

/**
 * 发布相关数据
 *
 */
public class GoodInfoWrapper extends Observable implements Parcelable {

    /**
     * 商品的内容
     */
    private GoodsVo goodsVo;
    /**
     * Kept only in memory: writeToParcel does not write it, so a wrapper restored from a Parcel
     * has it null.
     */
    private String bizKey;
    private String paramTag;

    /**
     * Results of the last updateCategory call. Both are reset to false at its start and are not
     * parcelled.
     */
    private boolean cateChanged;
    private boolean basicParamChanged;
    /**
     * Result of the last setNowPrice comparison. Each call overwrites it, even when the price is
     * unchanged.
     */
    private boolean priceChanged;
    /**
     * Stored only here, not in goodsVo. It is parcelled.
     */
    private boolean priceFree;
    private boolean allowBargain;   //是否可以砍价
    private boolean allowNegotiate; //是否可以面议
    /**
     * Result of the last updateCity comparison. It is not parcelled.
     */
    private boolean locationChanged;

    /**
     * 已经上传到服务器的图片地址
     */
    private ArrayList<String> picUrls;
    /**
     * 待上传的图片
     */
    private ArrayList<String> pendingPics;
    /**
     * Publish progress. It is parcelled as a float.
     */
    private float percent;
    private String extraInfo;

    public String getBizTag() {
        return bizTag;
    }

    public void setBizTag(String bizTag) {
        this.bizTag = bizTag;
    }

    private String bizTag;

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    private String uploadToken;
    private boolean showAddress;
    /**
     * 用户的电话信息
     */
    private PrivateSettingWordingVo privateSetting;
    /**
     * Not written to the Parcel, so it is lost when the wrapper is rebuilt from one.
     */
    private SaleInfo saleInfo;

    private boolean customSuccess;

    /**
     * 是否可以发布服务
     */
    private boolean canPublishService;
    private String bizSource;

    public String getBizSource() {
        return bizSource;
    }

    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
    }

    /**
     * Created at declaration, and setPhotoPaths copies into it instead of replacing it, so a list
     * obtained from getPhotoPaths keeps tracking later updates.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * No method here changes it except setDirty, and it is not parcelled.
     */
    private boolean dirty;

    /**
     * Written first to the Parcel and read back first. Nothing else in this class reads or sets
     * it.
     */
    private String sourceType;
    private String sourceFrom;
    private String sourceUrl;
    private String sourceCode;

    /**
     * Reads values in the same order and with the same types as writeToParcel. A field added or
     * moved in one method must be changed the same way in the other, or every later read gets the
     * wrong bytes. Fields that writeToParcel skips (bizKey, the change flags, privateSetting,
     * saleInfo, dirty) come back at their Java defaults.
     */
    protected GoodInfoWrapper(Parcel in) {
        sourceType = in.readString();
        allowBargain = in.readByte() != 0;
        allowNegotiate = in.readByte() != 0;
        showAddress = in.readByte() != 0;
        priceFree = in.readByte() != 0;
        percent = in.readFloat();
        goodsVo = in.readParcelable(GoodsVo.class.getClassLoader());
        // picUrls is restored directly, so getPicUrls returns it as is and does not rebuild it
        // from goodsVo's pics string.
        picUrls = in.createStringArrayList();
        pendingPics = in.createStringArrayList();
        photoPaths = in.createStringArrayList();
        canPublishService = in.readByte() != 0;
        sourceFrom = in.readString();
        sourceUrl = in.readString();
        // Android returns null here when a null list was written, so mediaVos can be null after
        // restore.
        mediaVos = in.createTypedArrayList(PublishSelectedMediaVo.CREATOR);
        propertyName = in.readString();
        lastPublishStatus = in.readInt();
        businessVillageVo = in.readParcelable(BusinessAndVillageVo.class.getClassLoader());
        locked = in.readByte() != 0;
        customSuccess = in.readByte() != 0;
        videoVo = in.readParcelable(VideoVo.class.getClassLoader());
        paramsInfos = in.createTypedArrayList(ParamsInfo.CREATOR);
        paramTag = in.readString();
        groupMarkType = in.readInt();
        uploadToken = in.readString();
        bizSource = in.readString();
        bizTag = in.readString();
        sourceCode = in.readString();
        extraInfo = in.readString();
    }

    /**
     * Required by Parcelable so Android can rebuild the wrapper through the Parcel constructor.
     */
    public static final Creator<GoodInfoWrapper> CREATOR = new Creator<GoodInfoWrapper>() {
        @Override
        public GoodInfoWrapper createFromParcel(Parcel in) {
            return new GoodInfoWrapper(in);
        }

        @Override
        public GoodInfoWrapper[] newArray(int size) {
            return new GoodInfoWrapper[size];
        }
    };

    public GoodInfoWrapper(GoodsVo goodsVo) {
        // A null argument becomes an empty GoodsVo. Methods such as setTitle, setDesc, setGroupId,
        // setPics and updateCategory use goodsVo without a null check and rely on this.
        this.goodsVo = goodsVo == null ? new GoodsVo() : goodsVo;
        // picUrls is still null here, so this call builds it from goodsVo's pics string right
        // away.
        picUrls = getPicUrls();
        // setPendingPics and addPendingPics call methods on this list without a null check.
        pendingPics = new ArrayList<>();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourceType);
        dest.writeByte((byte) (allowBargain ? 1 : 0));
        dest.writeByte((byte) (allowNegotiate ? 1 : 0));
        dest.writeByte((byte) (showAddress ? 1 : 0));
        dest.writeByte((byte) (priceFree ? 1 : 0));
        dest.writeFloat(percent);
        dest.writeParcelable(goodsVo, flags);
        dest.writeStringList(picUrls);
        dest.writeStringList(pendingPics);
        dest.writeStringList(photoPaths);
        dest.writeByte((byte) (canPublishService ? 1 : 0));
        dest.writeString(sourceFrom);
        dest.writeString(sourceUrl);
        dest.writeTypedList(mediaVos);
        dest.writeString(propertyName);
        dest.writeInt(lastPublishStatus);
        dest.writeParcelable(businessVillageVo, flags);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeByte((byte) (customSuccess ? 1 : 0));
        dest.writeParcelable(videoVo, flags);
        dest.writeTypedList(paramsInfos);
        dest.writeString(paramTag);
        dest.writeInt(groupMarkType);
        dest.writeString(uploadToken);
        dest.writeString(bizSource);
        dest.writeString(bizTag);
        dest.writeString(sourceCode);
        dest.writeString(extraInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGroupMarkType() {
        return groupMarkType;
    }

    public void setGroupMarkType(int groupMarkType) {
        this.groupMarkType = groupMarkType;
    }

    /**
     * 组件的type值
     */
    private int groupMarkType;

    public int getLastPublishStatus() {
        return lastPublishStatus;
    }

    public void setLastPublishStatus(int lastPublishStatus) {
        this.lastPublishStatus = lastPublishStatus;
    }

    private int lastPublishStatus;
    private String propertyName;
    /**
     * Media chosen for publishing. countUploadingVideos scans it, and it may be null after a
     * Parcel restore.
     */
    private List<PublishSelectedMediaVo> mediaVos;

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public List<PublishSelectedMediaVo> getMediaVos() {
        return mediaVos;
    }

    public void setMediaVos(List<PublishSelectedMediaVo> mediaVos) {
        this.mediaVos = mediaVos;
    }

    /**
     * Changes only goodsVo's video list. The cached videoVo field, read by getCachedVideoVo, is
     * left as it was.
     */
    public void setVideoVos(List<VideoVo> videoVo) {
        if (goodsVo != null) {
            goodsVo.setVideoVos(videoVo);
        }
    }

    public VideoVo getVideoVo() {
        // Returns the first element of goodsVo's video list, or null when goodsVo is null or the
        // list is empty.
        return goodsVo == null || ListUtils.isEmpty(goodsVo.getVideoVos()) ? null : goodsVo.getVideoVos().get(0);
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     * 获取已经添加到picUrls的图片
     */
    public ArrayList<String> getPicUrls() {
        // Built once and then reused. A later setPics call updates goodsVo's pics string but does
        // not rebuild this list.
        if (picUrls != null) {
            return picUrls;
        }
        picUrls = new ArrayList<>();
        if (goodsVo.getPics() == null) {
            return picUrls;
        }
        // The regex escape is needed because a bare "|" is alternation in String.split. For
        // example, "a.jpg|b.jpg" gives two entries, and trailing empty parts are dropped by split.
        String[] ps = splitString(goodsVo.getPics(), "\\|");
        if (ps == null || ps.length == 0) {
            return picUrls;
        }
        for (String path : ps) {
            if (path == null) {
                continue;
            }
            // Entries for which ResourceUtils.isAbsoluteUrl is true are kept unchanged. Any other
            // entry gets UrlUtils.getBaseUrl() prefixed, so "a.jpg" becomes base + "a.jpg".
            if (ResourceUtils.isAbsoluteUrl(path)) {
                picUrls.add(path);
            } else {
                picUrls.add(UrlUtils.getBaseUrl() + path);
            }
        }
        return picUrls;
    }

    /**
     * Returns the live list, so a caller's changes show up in this wrapper.
     */
    public ArrayList<String> getPendingPics() {
        return pendingPics;
    }

    public void setPendingPics(ArrayList<String> pendingPics) {
        // Guards against a caller passing getPendingPics() itself. Clearing that list and then
        // copying from it would leave it empty.
        if (pendingPics == this.pendingPics) {
            return;
        }
        // The contents are replaced in place, so the list instance never changes. A null argument
        // just empties it.
        this.pendingPics.clear();
        if (pendingPics != null) {
            this.pendingPics.addAll(pendingPics);
        }
    }

    public void addPendingPics(ArrayList<String> additionPics) {
        // Appends with no check for duplicates. A null argument is ignored.
        if (additionPics != null) {
            this.pendingPics.addAll(additionPics);
        }
    }

    private String[] splitString(String str, String key) {
        // Returns null for null or empty input. The key is a regular expression, not a literal.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return str.split(key);
    }

    /**
     * 价格部分
     * true 可以砍价
     */
    public boolean isAllowBargain() {
        return allowBargain;
    }

    public void setAllowBargain(boolean allowBargain) {
        this.allowBargain = allowBargain;
    }

    /**
     * 是否可以面议
     *
     * @return true 可以面议
     */
    public boolean isAllowNegotiate() {
        return allowNegotiate;
    }

    public void setAllowNegotiate(boolean allowNegotiate) {
        this.allowNegotiate = allowNegotiate;
    }

    public boolean isCanPublishService() {
        return canPublishService;
    }

    public void setCanPublishService(boolean canPublishService) {
        this.canPublishService = canPublishService;
    }

    /**
     * 加价购部分
     */
    public ArrayList<PublishServiceVo> getServiceVos() {
        return goodsVo == null ? null : goodsVo.getServiceVos();
    }

    /**
     * 获取建议价和增价购的部分
     */
    public PublishServiceAndSuggestPriceVo getServiceAndSuggestPriceVo() {
        return goodsVo == null ? null : goodsVo.getServiceAndSuggestPriceVo();
    }

    public boolean isGoodWorth() {
        // Reports true when goodsVo is null.
        return goodsVo == null || goodsVo.isGoodWorth();
    }

    public void setGoodWorth(boolean goodWorth) {
        if (goodsVo != null) {
            goodsVo.setGoodWorth(goodWorth);
        }
    }

    /**
     * 更新服务和建议价数据，服务列表变化时通知观察者
     */
    public void setServiceAndSuggestPriceVo(PublishServiceAndSuggestPriceVo serviceAndSuggestPriceVo) {
        // Does nothing when both the old and new value are null. A non-null new value first copies
        // its service list into goodsVo, and updatePrivateSetting may send its own notice, so one
        // call can notify twice. The value is stored, with a service and private-setting notice,
        // only when either side is null or the service id sets differ. For example, old ids [a,b]
        // and new ids [b,a] count as the same, so no notice is sent from here. Passing null clears
        // the stored value but leaves goodsVo's service list as it was.
        PublishServiceAndSuggestPriceVo oldVo = goodsVo.getServiceAndSuggestPriceVo();
        if (oldVo != null || serviceAndSuggestPriceVo != null) {
            if (serviceAndSuggestPriceVo != null) {
                goodsVo.setServiceVos(serviceAndSuggestPriceVo.getServices());
                updatePrivateSetting(serviceAndSuggestPriceVo.getCallPhoneSetting(), serviceAndSuggestPriceVo);
            }
            if (oldVo == null || serviceAndSuggestPriceVo == null
                    || !isSameIds(getServiceIds(oldVo.getServices()), getServiceIds(serviceAndSuggestPriceVo.getServices()))) {
                goodsVo.setServiceAndSuggestPriceVo(serviceAndSuggestPriceVo);
                setChanged();
                GoodChangeNotice notice = new GoodChangeNotice();
                notice.setServiceChanged(true);
                notice.setPrivateSettingChanged(true);
                notifyObservers(notice);
            }
        }
    }

    //两个id列表均为空，或包含相同的元素
    private boolean isSameIds(List<String> ids, List<String> otherIds) {
        // Compares the two lists as sets with containsAll, so order and repeats are ignored:
        // [a,a,b] matches [b,a]. A null list never matches a non-null list.
        return ids == null && otherIds == null
                || ids != null && otherIds != null && ids.containsAll(otherIds) && otherIds.containsAll(ids);
    }

    private List<String> getServiceIds(ArrayList<PublishServiceVo> services) {
        List<String> ids;
        // A null or empty list gives null, so "no services" and "empty services" compare as equal
        // in isSameIds.
        if (ListUtils.isEmpty(services)) {
            ids = null;
        } else {
            ids = new ArrayList<>();
            for (PublishServiceVo service : services) {
                ids.add(service.getServiceId());
            }
        }
        return ids;
    }

    //仅在电话设置从无到有或从有到无时更新并通知
    private void updatePrivateSetting(PrivateSettingWordingVo privateSetting, PublishServiceAndSuggestPriceVo serviceAndSuggestPriceVo) {
        // Acts only when a setting appears or disappears. Going from one non-null setting to a
        // different non-null one leaves this.privateSetting unchanged and sends no notice. When it
        // does act, it also stores the new vo in goodsVo, even if the caller later finds the
        // service ids unchanged.
        if (this.privateSetting == null && privateSetting != null || this.privateSetting != null && privateSetting == null) {
            goodsVo.setServiceAndSuggestPriceVo(serviceAndSuggestPriceVo);
            this.privateSetting = privateSetting;
            setChanged();
            GoodChangeNotice notice = new GoodChangeNotice();
            notice.setPrivateSettingChanged(true);
            notifyObservers(notice);
        }
    }

    /**
     * 获取商品内容数据
     */
    public GoodsVo getGoodsVo() {
        return goodsVo;
    }

    public String getInfoId() {
        // Like the other forwarding getters, it returns "" only when goodsVo is null. Otherwise it
        // returns whatever GoodsVo returns, which may be null.
        return goodsVo == null ? "" : goodsVo.getInfoId();
    }

    public String getDraftId() {
        return goodsVo == null ? "" : goodsVo.getDraftId();
    }

    //人群搜索
    public void setGroupSectionId(String groupSectionId) {
        if (goodsVo != null) {
            goodsVo.setGroupSectionId(groupSectionId);
        }
    }

    public String getSectionNote() {
        return goodsVo == null ? "" : goodsVo.getSectionNote();
    }

    public String getGroupSectionId() {
        return goodsVo == null ? "" : goodsVo.getGroupSectionId();
    }

    public String getBasicParamJSONArrayString() {
        return goodsVo == null ? "" : goodsVo.getBasicParamJSONArrayString();
    }

    //设置增值服务
    public void setServiceJSONArrayString(String serviceJSONArrayString) {
        if (goodsVo != null) {
            goodsVo.setServiceJSONArrayString(serviceJSONArrayString);
        }
    }

    public List<SelectedBasicParamVo> getBasicParams() {
        return goodsVo == null ? null : goodsVo.getBasicParams();
    }

    public void setBasicParams(List<SelectedBasicParamVo> basicParams) {
        if (goodsVo != null) {
            goodsVo.setBasicParams(basicParams);
        }
    }

    public void setBrandId(String brandId) {
        if (goodsVo != null) {
            goodsVo.setBrandId(brandId);
        }
    }

    public String getBrandId() {
        return goodsVo == null ? "" : goodsVo.getBrandId();
    }

    public void setBrandName(String brandName) {
        if (goodsVo != null) {
            goodsVo.setBrandName(brandName);
        }
    }

    public String getBrandName() {
        return goodsVo == null ? "" : goodsVo.getBrandName();
    }

    public String getGroupSpeInfoLabel() {
        return goodsVo == null ? "" : goodsVo.getGroupSpeInfoLabel();
    }

    public void setGroupSpeInfoLabel(String groupSpeInfoLabel) {
        if (goodsVo != null) {
            goodsVo.setGroupSpeInfoLabel(groupSpeInfoLabel);
        }
    }

    //加入人群组件标记
    public void setGroupActivityId(String groupActivityId) {
        if (goodsVo != null) {
            goodsVo.setGroupActivityId(groupActivityId);
        }
    }

    public String getGroupActivityId() {
        return goodsVo == null ? "" : goodsVo.getGroupActivityId();
    }

    //设置人群标签导航文案
    public void setSectionNote(String sectionNote) {
        if (goodsVo != null) {
            goodsVo.setSectionNote(sectionNote);
        }
    }

    public String getDesc() {
        return goodsVo == null ? "" : goodsVo.getContent();
    }

    public String getDescHint() {
        return goodsVo == null ? "" : goodsVo.getDescHint();
    }

    public String getTitleHint() {
        return goodsVo == null ? "" : goodsVo.getTitleHint();
    }

    public void setDesc(String desc) {
        // The content is updated and observers notified only when StringUtils.isEqual reports a
        // difference. Setting the same text again sends nothing.
        if (!StringUtils.isEqual(desc, goodsVo.getContent())) {
            goodsVo.setContent(desc);
            setChanged();
            GoodChangeNotice notice = new GoodChangeNotice();
            notice.setDescChanged(true);
            notifyObservers(notice);
        }
    }

    //商品描述引导词
    public void setDescHint(String descHint) {
        if (goodsVo != null) {
            goodsVo.setDescHint(descHint);
        }
    }

    public String getGroupId() {
        return goodsVo == null ? null : goodsVo.getGroupId();
    }

    public boolean isHasGroupId() {
        return (goodsVo != null) && goodsVo.isHasGroupId();
    }

    public void setGroupId(String midCateId) {
        // On a change, the group section id is cleared to "" before observers are told, so they
        // never see an old section paired with a new group.
        if (!StringUtils.isEqual(midCateId, goodsVo.getGroupId())) {
            this.goodsVo.setGroupId(midCateId);
            this.setGroupSectionId("");
            this.setChanged();
            GoodChangeNotice notice = new GoodChangeNotice();
            notice.setGroupChanged(true);
            this.notifyObservers(notice);
        }
    }

    public String getTitle() {
        return goodsVo == null ? "" : goodsVo.getTitle();
    }

    public void setTitle(String title) {
        if (!StringUtils.isEqual(title, goodsVo.getTitle())) {
            goodsVo.setTitle(title);
            setChanged();
            GoodChangeNotice notice = new GoodChangeNotice();
            notice.setTitleChanged(true);
            notifyObservers(notice);
        }
    }

    //商品标题引导词
    public void setTitleHint(String titleHint) {
        if (goodsVo != null) {
            goodsVo.setTitleHint(titleHint);
        }
    }

    public String getBizKey() {
        return bizKey;
    }

    public void setBizKey(String bizkey) {
        this.bizKey = bizkey;
    }

    public boolean isCateChanged() {
        return cateChanged;
    }

    /**
     * 更新商品种类，以及发布必要的数据更新
     */
    public void setCategory(CategoryVo categoryVo) {
        // Checks only the category. Basic params are cleared only as a side effect of a category
        // change.
        updateCategory(categoryVo, true, null, false);
    }

    public void setBasicParamJSONArrayString(String basicParamJSONArrayString) {
        // Goes through updateCategory, so a real change here also produces a category-params
        // notice.
        updateCategory(null, false, basicParamJSONArrayString, true);
    }

    private void updateCategory(CategoryVo categoryVo, boolean checkCategory, String basicParamJSONArrayString, boolean checkBasicParams) {
        // Both flags are reset first, so the flag for the check that was skipped always ends
        // false.
        cateChanged = false;
        basicParamChanged = false;
        if (checkCategory) {
            if (categoryVo == null) {
                // A null category becomes an empty one. If a category was set before, this counts
                // as a change and clears the category fields and the data that depends on them.
                categoryVo = new CategoryVo();
            }
            cateChanged = !StringUtils.isEqual(categoryVo.getCateId(), goodsVo.getCateId());
        }

        if (checkBasicParams) {
            // A change means at least one side is non-empty and the two differ. For example,
            // current "" and new null gives false, current "[1]" and new "[1]" gives false, and
            // current "" and new "[2]" gives true.
            basicParamChanged = (!StringUtils.isEmpty(getBasicParamJSONArrayString()) && !getBasicParamJSONArrayString().equals(basicParamJSONArrayString))
                    || (!StringUtils.isEmpty(basicParamJSONArrayString) && !basicParamJSONArrayString.equals(getBasicParamJSONArrayString()));
        }
        if (checkCategory) {
            if (cateChanged) {
                // The trace is sent only when a previous category existed, meaning the user
                // changed it rather than choosing one for the first time.
                if (!StringUtils.isEmpty(goodsVo.getCateId())) {
                    LogUtils.trace("pageNewPublish", "PUBLISHMODIFYCATEGORY", new String[0]);
                }
                goodsVo.setCateId(categoryVo.getCateId());
                goodsVo.setCateName(categoryVo.getCateName());
                goodsVo.setCateGrandId(categoryVo.getCateGrandId());
                goodsVo.setCateParentId(categoryVo.getCateParentId());
                //更换一级分类以后，置空以下数据
                goodsVo.setBasicParamJSONArrayString(null);
                // Can send its own service notice to observers before the combined category notice
                // below.
                setServiceAndSuggestPriceVo(null);
                setBasicParams(null);
                setBrandId(null);
                setBrandName(null);
            }
        }
        if (checkBasicParams) {
            if (basicParamChanged) {
                goodsVo.setBasicParamJSONArrayString(basicParamJSONArrayString);
            }
        }
        // One notice covers both checks, and its flags tell observers which check fired.
        if (cateChanged || basicParamChanged) {
            setChanged();
            GoodChangeNotice notice = new GoodChangeNotice();
            notice.setCategoryParamsChanged(true);
            notice.setBasicParamChanged(basicParamChanged);
            notice.setCateChanged(cateChanged);
            notifyObservers(notice);
        }
    }

    public String getCateName() {
        return goodsVo == null ? "" : goodsVo.getCateName();
    }

    public String getCateId() {
        return goodsVo != null ? goodsVo.getCateId() : "";
    }

    public String getBusinessId() {
        return goodsVo == null ? "" : goodsVo.getBusiness();
    }

    public String getBusinessName() {
        return goodsVo == null ? "" : goodsVo.getBusinessName();
    }

    public String getAreaId() {
        return goodsVo == null ? "" : goodsVo.getArea();
    }

    /**
     * 设置是否在人群搜索专栏页中发布标记位
     */
    public void setInGroupPublish(boolean isInGroupPublish) {
        if (goodsVo != null) {
            goodsVo.setInGroup(isInGroupPublish);
        }
    }

    /**
     * 是否在人群搜索专栏页中发布
     */
    public boolean isInGroupPublish() {
        return (goodsVo != null) && goodsVo.isInGroup();
    }

    public String getPics() {
        return goodsVo == null ? "" : goodsVo.getPics();
    }

    /**
     * 更新价格，含原价、运费等信息
     */
    public void updatePriceInfo(String nowPrice, String oriPrice, String freight, boolean postExplain) {
        // Only the current price is compared and notified. Original price, freight and postage
        // explanation are written to goodsVo without any notice.
        setNowPrice(nowPrice);
        goodsVo.setOriPrice(oriPrice);
        goodsVo.setFreight(freight);
        goodsVo.setNeedPostageExplain(postExplain);
    }

    public void setNowPrice(String nowPrice) {
        // Recomputed on every call. Setting the same price sets priceChanged back to false.
        priceChanged = !StringUtils.isEqual(nowPrice, goodsVo.getNowPrice());
        if (priceChanged) {
            goodsVo.setNowPrice(nowPrice);
            setChanged();
            GoodChangeNotice notice = new GoodChangeNotice();
            notice.setPriceChanged(true);
            notifyObservers(notice);
        }
    }

    public boolean isPriceChanged() {
        return priceChanged;
    }

    public int getPostageExplain() {
        return goodsVo == null ? 0 : goodsVo.getPostageExplain();
    }

    public void setPostageExplain(int postageExplain) {
        if (goodsVo != null) {
            goodsVo.setPostageExplain(postageExplain);
        }
    }

    public String getNowPrice() {
        return goodsVo == null ? "" : goodsVo.getNowPrice();
    }

    public String getCityName() {
        return goodsVo == null ? "" : goodsVo.getCityName();
    }

    public String getAreaName() {
        return goodsVo == null ? "" : goodsVo.getAreaName();
    }

    public String getVillageName() {
        return goodsVo == null ? "" : goodsVo.getVillageName();
    }

    public String getOriPrice() {
        return goodsVo == null ? "" : goodsVo.getOriPrice();
    }

    public String getFreight() {
        return goodsVo == null ? "" : goodsVo.getFreight();
    }

    public void updateCity(String city, String cityName, String area, String areaName, String business, String businessName) {
        // Only the city, area and business ids are compared. A call that changes only the display
        // names is ignored, and the names are not stored.
        locationChanged = !StringUtils.isEqual(area, goodsVo.getArea()) ||
                !StringUtils.isEqual(city, goodsVo.getCity()) || !StringUtils.isEqual(business, goodsVo.getBusiness());
        if (locationChanged) {
            goodsVo.setCity(city);
            goodsVo.setCityName(cityName);
            goodsVo.setArea(area);
            goodsVo.setAreaName(areaName);
            goodsVo.setBusiness(business);
            goodsVo.setBusinessName(businessName);
            setChanged();
            GoodChangeNotice notice = new GoodChangeNotice();
            notice.setLocationChanged(true);
            notifyObservers(notice);
        }
    }

    public boolean isLocationChanged() {
        return locationChanged;
    }

    public void setVillage(String village, String villageName) {
        if (goodsVo != null) {
            goodsVo.setVillage(village);
            goodsVo.setVillageName(villageName);
        }
    }

    public void setLon(String lon) {
        if (goodsVo != null) {
            goodsVo.setLon(lon);
        }
    }

    public void setLat(String lat) {
        if (goodsVo != null) {
            goodsVo.setLat(lat);
        }
    }

    /**
     * 获取新旧度
     */
    public boolean isNewLabel() {
        // True only when goodsVo reports 1. Any other value, or a null goodsVo, gives false.
        return (goodsVo == null ? 0 : goodsVo.getIsNewLabel()) == 1;
    }

    public void setIsNewLabel(int isNew) {
        if (goodsVo != null) {
            goodsVo.setIsNewLabel(isNew);
        }
    }

    public int getIsBlock() {
        return goodsVo == null ? 0 : goodsVo.getIsBlock();
    }

    public void setIsBlock(int isBlock) {
        if (goodsVo != null) {
            goodsVo.setIsBlock(isBlock);
        }
    }

    public boolean isPriceFree() {
        return priceFree;
    }

    public void setPriceFree(boolean isFree) {
        this.priceFree = isFree;
    }

    public void setAllowMobile(int allowMobile) {
        if (goodsVo != null) {
            goodsVo.setAllowMobile(allowMobile);
        }
    }

    public int getAllowMobile() {
        return goodsVo == null ? 0 : goodsVo.getAllowMobile();
    }

    public void setPics(List<String> list) {
        // Joined with "|" to match the split in getPicUrls. A null or empty list stores "". The
        // cached picUrls list is not updated.
        if (!ListUtils.isEmpty(list)) {
            goodsVo.setPics(ListUtils.join(list, "|"));
        } else {
            goodsVo.setPics("");
        }
    }


    //是否是编辑状态
    public void setEditState(boolean editState) {
        if (goodsVo != null) {
            goodsVo.setEditState(editState);
        }
    }

    public boolean isEditState() {
        return (goodsVo != null) && goodsVo.isEditState();
    }

    /**
     * 发布进度
     */
    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void clearPhotoPaths() {
        this.photoPaths.clear();
    }

    /**
     * 获取当前选中的photoPaths
     */
    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }

    /**
     * 通知发布信息图片更改部分
     */
    public void notifyPhotoChanged() {
        // setPhotoPaths and clearPhotoPaths send no notice, so callers must call this after
        // changing the photo list.
        GoodChangeNotice notice = new GoodChangeNotice();
        notice.setPhotoChanged(true);
        setChanged();
        notifyObservers(notice);
    }

    public void setPhotoPaths(ArrayList<String> photoPaths) {
        // A null argument leaves the list unchanged, whereas setPendingPics empties its list on
        // null.
        if (photoPaths != null) {
            this.photoPaths.clear();
            this.photoPaths.addAll(photoPaths);
        }
    }

    public void setShowAddress(boolean showAddress) {
        this.showAddress = showAddress;
    }

    public boolean isShowAddress() {
        return showAddress;
    }

    public ArrayList<SelectedServiceQualityVo> getServiceQualities() {
        return goodsVo == null ? null : goodsVo.getServiceQualities();
    }

    public void setParamsInfos(ArrayList<ParamsInfo> paramsInfos) {
        this.paramsInfos = paramsInfos;
    }

    public ArrayList<ParamsInfo> getParamsInfos() {
        return paramsInfos;
    }


    //没有图片外链
    public void setNoPicContent(String noPicContent) {
        if (goodsVo != null) {
            goodsVo.setNoPicContent(noPicContent);
        }
    }

    private ArrayList<ParamsInfo> paramsInfos;

    /**
     * 更新和修补图片逻辑
     * @param picMd5s md5图片列表
     */
    public void setPicMd5s(String picMd5s) {
        if (goodsVo != null) {
            goodsVo.setPicMd5s(picMd5s);
        }
    }

    public List<String> getPicMd5List() {
        // Returns a new list on each call. It is empty when goodsVo is null or its md5 string is
        // null or empty.
        List<String> list = new ArrayList<>();
        if (goodsVo != null) {
            String[] ps = splitString(goodsVo.getPicMd5s(), "\\|");
            if (ps != null && ps.length > 0) {
                Collections.addAll(list, ps);
            }
        }
        return list;
    }

    //草稿来源
    public void setDraftSource(String draftSource) {
        // Writes only while goodsVo has no draft source yet, so the first non-empty value stays.
        if (goodsVo != null && StringUtils.isEmpty(goodsVo.getDraftSource())) {
            goodsVo.setDraftSource(draftSource);
        }
    }

    public BusinessAndVillageVo getBusinessVillageVo() {
        return businessVillageVo;
    }

    public void setBusinessVillageVo(BusinessAndVillageVo businessVillageVo) {
        this.businessVillageVo = businessVillageVo;
    }

    //最新解析的 商圈id，小区id 和 标签
    private BusinessAndVillageVo businessVillageVo;

    public String getLat() {
        return (goodsVo != null) ? goodsVo.getLat() : "";
    }

    public String getLon() {
        return (goodsVo != null) ? goodsVo.getLon() : "";
    }

    //是否锁定
    private boolean locked;

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public SaleInfo getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(SaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }

    public boolean isCustomSuccess() {
        return customSuccess;
    }

    public void setCustomSuccess(boolean customSuccess) {
        this.customSuccess = customSuccess;
    }

    public void setCustomSuccessUrl(String customSuccessUrl) {
        if (null != goodsVo) {
            goodsVo.setCustomSuccessUrl(customSuccessUrl);
        }
    }

    //disableCate为1时分类不可用
    public boolean isCateEnabled() {
        // Reports true when goodsVo is null or its disableCate value is anything other than 1.
        return goodsVo == null || goodsVo.getDisableCate() != 1;
    }

    // 滞留 videoVo
    private VideoVo videoVo;

    public VideoVo getCachedVideoVo() {
        return videoVo;
    }

    public void setVideoVo(VideoVo videoVo) {
        // A null argument is ignored. Otherwise the cache is updated and goodsVo's video list is
        // replaced with a single-element list, so getVideoVo then returns this same object.
        if (videoVo != null) {
            this.videoVo = videoVo;
            List<VideoVo> videoVos = new ArrayList<VideoVo>();
            videoVos.add(videoVo);
            goodsVo.setVideoVos(videoVos);
        }
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getServiceJSONArrayString() {
        return goodsVo == null ? null : goodsVo.getServiceJSONArrayString();
    }

    /**
     * 获取选择视频列表的视频（包含正在上传的、如果上传失败了就当做没有这个视频）的个数
     */
    public int countUploadingVideos() {
        int count = 0;
        for (int i = 0; i < ListUtils.getSize(mediaVos); i++) {
            PublishSelectedMediaVo vo = mediaVos.get(i);
            // Counts entries whose mediaType equals 2, whose video exists and has not failed, and
            // whose upload percent is below 1.0. For example, videos at 0.4, at 1.0, and failed at
            // 0.2 give a count of 1.
            if (vo != null && vo.getMediaType() == 2 && vo.getVideoVo() != null&&!vo.getVideoVo().isUploadFail() && vo.getVideoVo().getUploadPercent() < 1.0) {
                count++;
            }
        }

        return count;
    }

    public String getParamIdsString() {
        List<String> ids = new ArrayList<String>();
        if (paramsInfos != null) {
            for (ParamsInfo info : paramsInfos) {
                // A null entry is recorded as the text "null", so the list positions stay aligned.
                ids.add(info == null ? "null" : info.getParamId());
            }
        }
        // Uses List.toString, so [p1, null] becomes "[p1, null]". A null or empty paramsInfos
        // gives "[]".
        return ids.toString();
    }

    public void setGroupType(int type) {
        if (goodsVo != null) {
            this.goodsVo.setGroupType(type);
        }
    }

    public void setParamTag(String mParamTag) {
        this.paramTag = mParamTag;
    }

    public String getParamTag() {
        return paramTag;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

}
