/*
 * Holds the state of one goods publish or edit page around a GoodsVo. Most getters and setters
 * forward to the wrapped GoodsVo and fall back to empty defaults when it is null, while upload
 * progress, picture path lists, selected media and page flags live on this object. As a
 * java.util.Observable it reports edits: setters such as setTitle, setDesc, setNowPrice,
 * setCategory, setLocation and setGroupId first compare the new value with the stored one, then
 * store it, call setChanged and pass a PublishUpdateEvent naming what changed. Some edits cascade,
 * since a new category clears params, services, brand and basic params, and these can send their
 * own events first. The object is Parcelable, and only the fields written by writeToParcel survive
 * a round trip.
 */
package com.dortefen.ralsavex.presentation.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.vo.GoodsBasicParamVo;
import com.dortefen.ralsavex.vo.PrivateSettingWordingVo;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.PublishServicePopWindowVo;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.PublishExtraVo;
import com.dortefen.ralsavex.vo.publish.SelectedBasicParamVo;
import com.dortefen.ralsavex.vo.publish.SelectedServiceQualityVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Observers register through addObserver on the Observable base. notifyObservers reaches them only
 * after setChanged, which is why each notifying setter calls setChanged first. Observers are not
 * parcelled, so an instance rebuilt from a Parcel starts with none.
 */
public class PublishSubmitVo extends Observable implements Parcelable {

    private boolean loadingFlag;//loading状态

    private boolean showPriceTip;//展示现价提示

    private boolean showDescTip;//展示描述提示

    private boolean showSpecialTip;//展示分类转换提示

    private boolean showPhoneTip;//展示手机提示

    private float percent;//上传进度

    private GoodsVo goodsVo;//商品VO

    /**
     * Built lazily by getPicUrls from goodsVo's pics and then cached, so later edits to goodsVo's
     * pics do not rebuild it.
     */
    private ArrayList<String> picUrls;//服务端照片下载完整地址

    /**
     * Assigned only in the constructors. replacePicUploadPaths and addPicUploadPaths change this
     * list in place, so a reference obtained from getPicUploadPaths keeps following it.
     */
    private ArrayList<String> picUploadPaths;// 上传服务器路径

    /**
     * Starts empty so setLocalPicPaths and clearLocalPicPaths can clear it without a null check.
     * The Parcel constructor replaces it with the list read back.
     */
    private ArrayList<String> localPicPaths = new ArrayList<>();// 本地图片路径

    private ArrayList<ParamsInfo> paramsInfos;//商品参数

    private boolean groupShown;//是否显示群组

    private String uploadTaskId;//编辑 上传消息

    /**
     * Held exactly as passed to setUploadTask, with no copy made here.
     */
    private ArrayList<String> uploadTaskPaths;//编辑 上传消息

    private ArrayList<String> uploadFailPaths = new ArrayList<>();// 上传失败的本地图片路径

    private String jumpPageId;//页面详插入标志id

    private String jumpPageName;//页面详插入标志名称

    private List<PublishSelectedMediaVo> selectedMedia;//已选媒体
    
    /**
     * Set only by setDraftSource2. It is separate from the draft source that setDraftSource stores
     * on goodsVo.
     */
    private String draftSource;//来源

    private String propertyName;

    /**
     * getPublishType returns this same value.
     */
    private int sortOrder;

    private BusinessAndVillageVo businessAndVillageVo;//商圈小区vo

    private PrivateSettingWordingVo privateSettingWording; // 电话设置文案

    /**
     * Unlike the price, category and location flags, this flag is never recomputed here and
     * changes only through setMediaChanged.
     */
    private boolean mediaChanged;

    /**
     * Recomputed on every setNowPrice call, so it reflects only the latest call.
     */
    private boolean priceChanged;

    /**
     * Recomputed on every setCategory call.
     */
    private boolean categoryChanged;

    /**
     * Recomputed on every setLocation call from the city, area and business ids.
     */
    private boolean locationChanged;

    public boolean isVideoFirst() {
        return videoFirst;
    }

    /**
     * Read by isVideoFirst, which is declared above it. It is set only through setVideoFirst and
     * is parcelled.
     */
    private boolean videoFirst;

    private boolean pendingUpload;

    /**
     * setVideoVo updates this field and goodsVo's video list together.
     */
    private VideoVo videoVo;

    /**
     * 附加字段，extra。
     */
    private PublishExtraVo publishExtraVo;

    /**
     * A null GoodsVo is replaced with an empty one, because setters such as setTitle, setDesc and
     * setNowPrice dereference goodsVo without a check. picUrls is still null here, so getPicUrls
     * builds it from goodsVo's pics at once.
     */
    public PublishSubmitVo(GoodsVo goodsVo){
        this.goodsVo = goodsVo == null ? new GoodsVo() : goodsVo;
        this.picUrls = getPicUrls();
        this.picUploadPaths = new ArrayList<>();
    }

    /**
     * Returns null, not an empty array, for a null or empty target. The delimiter is a regular
     * expression, which is why callers pass the escaped bar. String.split drops trailing empty
     * pieces, so a| yields the single element a.
     */
    private String[] splitByDelimiter(String target, String delimiter){
        return TextUtils.isEmpty(target) ? null : target.split(delimiter);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and moving a field on one side
     * shifts every later read. Fields not written there come back as defaults: draftSource,
     * paramsInfos, uploadTaskPaths, privateSettingWording, publishExtraVo, the change flags and
     * the page state below. uploadFailPaths and totalPicList start as new empty lists from their
     * initializers.
     */
    protected PublishSubmitVo(Parcel in) {
        uploadTaskId = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, matching writeToParcel.
        loadingFlag = in.readByte() != 0;
        showPriceTip = in.readByte() != 0;
        showDescTip = in.readByte() != 0;
        showSpecialTip = in.readByte() != 0;
        showPhoneTip = in.readByte() != 0;
        percent = in.readFloat();
        // The nested type's class loader is passed so that its own CREATOR can be found when it is
        // read back.
        goodsVo = in.readParcelable(GoodsVo.class.getClassLoader());
        picUrls = in.createStringArrayList();
        picUploadPaths = in.createStringArrayList();
        localPicPaths = in.createStringArrayList();
        groupShown = in.readByte() != 0;
        jumpPageId = in.readString();
        jumpPageName = in.readString();
        selectedMedia = in.createTypedArrayList(PublishSelectedMediaVo.CREATOR);
        propertyName = in.readString();
        sortOrder = in.readInt();
        businessAndVillageVo = in.readParcelable(BusinessAndVillageVo.class.getClassLoader());
        pendingUpload = in.readByte() != 0;
        videoFirst = in.readByte() != 0;
        videoVo = in.readParcelable(VideoVo.class.getClassLoader());
    }

    /**
     * The factory Android uses to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<PublishSubmitVo> CREATOR = new Creator<PublishSubmitVo>() {
        @Override
        public PublishSubmitVo createFromParcel(Parcel in) {
            return new PublishSubmitVo(in);
        }

        @Override
        public PublishSubmitVo[] newArray(int size) {
            return new PublishSubmitVo[size];
        }
    };

    /**
     * Acts only when exactly one of the stored and the new wording is null. It then stores the
     * price vo and the new wording and tells observers the suggested price changed. When both are
     * non-null or both are null nothing is stored, so a change of wording text alone leaves
     * privateSettingWording as it was.
     */
    private void applyPrivateSetting(PrivateSettingWordingVo settingWording, PublishServiceAndSuggestPriceVo
            priceVo) {
        if ((privateSettingWording == null && settingWording != null) || (privateSettingWording != null && settingWording ==
                null)) {
            // 只做 Type切换时
            goodsVo.setServiceAndSuggestPriceVo(priceVo);
            privateSettingWording = settingWording;
            setChanged();
            PublishUpdateEvent event = new PublishUpdateEvent();
            event.setSuggestPriceChanged(true);
            notifyObservers(event);
        }
    }

    public boolean isPendingUpload() {
        return pendingUpload;
    }

    /**
     * After the public constructor this is never null. After a Parcel round trip it is whatever
     * was written.
     */
    public GoodsVo getGoodsVo() {
        return goodsVo;
    }

    public BusinessAndVillageVo getBusinessAndVillageVo() {
        return businessAndVillageVo;
    }

    /**
     * Writes only to goodsVo and leaves businessAndVillageVo untouched.
     */
    public void setVillageInfo(String villageId, String villageName) {
        if (goodsVo != null) {
            goodsVo.setVillage(villageId);
            goodsVo.setVillageName(villageName);
        }
    }

    /**
     * Clears and refills the same list instance, so existing references stay valid. A null
     * argument leaves the list empty.
     */
    public void replacePicUploadPaths(List<String> picPaths) {
        picUploadPaths.clear();
        if (picPaths != null) {
            picUploadPaths.addAll(picPaths);
        }
    }

    /**
     * Appends to the current upload paths and keeps duplicates. A null argument is ignored.
     */
    public void addPicUploadPaths(ArrayList<String> picPaths) {
        if (picPaths != null) {
            picUploadPaths.addAll(picPaths);
        }
    }

    /**
     * A non-null list replaces the previous failures; a null list keeps the current ones.
     */
    public void addUploadFailFile(ArrayList<String> failPaths) {
        if (failPaths != null) {
            uploadFailPaths.clear();
            uploadFailPaths.addAll(failPaths);
        }
    }

    /** The local paths of the pictures whose upload failed (the list itself). */
    public ArrayList<String> getFailPaths() {
        return uploadFailPaths;
    }

    /**
     * Empties the list in place, so a list obtained earlier from getFailPaths becomes empty too.
     */
    public void clearUploadFailPaths() {
        uploadFailPaths.clear();
    }

    /**
     * A null list keeps the current paths. Otherwise the contents are replaced inside the same
     * list instance.
     */
    public void setLocalPicPaths(ArrayList<String> picPaths) {
        if (picPaths != null) {
            localPicPaths.clear();
            localPicPaths.addAll(picPaths);
        }
    }

    /**
     * Stores the caller's list itself. getParamIdsString and getParamInfos read from it.
     */
    public void setParamsInfos(ArrayList<ParamsInfo> bookInfos) {
        paramsInfos = bookInfos;
    }

    public void setSelectedMedia(List<PublishSelectedMediaVo> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    public void setBusinessAndVillageVo(BusinessAndVillageVo businessAndVillageVo) {
        this.businessAndVillageVo = businessAndVillageVo;
    }

    /**
     * setNowPrice runs first and may notify observers before the original price, freight and
     * postage flag are written. An observer reading those values during that notification still
     * sees the old ones.
     */
    public void setPriceInfo(String nowPrice, String oriPrice, String freight, boolean needPostageExplain) {
        setNowPrice(nowPrice);
        goodsVo.setOriPrice(oriPrice);
        goodsVo.setFreigth(freight);
        goodsVo.setNeedPostageExplain(needPostageExplain);
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<PublishSelectedMediaVo> getSelectedMedia() {
        return selectedMedia;
    }

    /**
     * Reads goodsVo's video list, not the videoVo field. It returns null when goodsVo is null or
     * its list is empty.
     */
    public VideoVo getFirstVideo() {
        if (goodsVo != null && !ListUtils2.isEmpty(goodsVo.getVideoVos())) {
            return goodsVo.getVideoVos().get(0);
        }
        return null;
    }

    public String getJumpPageId() {
        return jumpPageId;
    }

    public String getJumpPageName() {
        return jumpPageName;
    }

    /**
     * Builds the list once. Each bar-separated piece of goodsVo's pics is kept as is when
     * ResourceUtils.isFullUrl accepts it, and otherwise gets FileUtil.getPicServerURL() in front.
     * For pics a.jpg|b.jpg with neither piece full, the result has two entries, the server url
     * followed by each name. Later calls return the cached list even after goodsVo's pics change,
     * for example through setPicsFromList.
     */
    public ArrayList<String> getPicUrls() {
        if (picUrls != null) {
            return picUrls;
        }

        picUrls = new ArrayList<>();

        if (goodsVo.getPics() != null) {
            String[] piclist = splitByDelimiter(goodsVo.getPics(), "\\|");
            // An empty pics string makes splitByDelimiter return null, which gives an empty list.
            if (piclist == null || piclist.length == 0) {
                return picUrls;
            }
            for (String item : piclist) {
                if(item == null) {
                    continue;
                }
                if (ResourceUtils.isFullUrl(item)) {
                    picUrls.add(item);
                } else {
                    picUrls.add(FileUtil.getPicServerURL() + item);
                }
            }
        }

        return picUrls;
    }

    /**
     * Returns the live list, which the replace and add methods change in place.
     */
    public ArrayList<String> getPicUploadPaths() {
        return picUploadPaths;
    }

    public boolean isShowPriceTip() {
        return showPriceTip;
    }

    public boolean isShowDescTip() {
        return showDescTip;
    }

    public boolean isGroupShown() {
        return groupShown;
    }

    public String getUploadTaskId() {
        return uploadTaskId;
    }

    public String getDraftSource() {
        return draftSource;
    }

    public boolean isShowPhoneTip() {
        return showPhoneTip;
    }

    /**
     * Clears in place, so a list obtained earlier from getLocalPicPaths becomes empty too.
     */
    public void clearLocalPicPaths() {
        localPicPaths.clear();
    }

    public ArrayList<String> getLocalPicPaths() {
        return localPicPaths;
    }

    public boolean isShowSpecialTip() {
        return showSpecialTip;
    }

    public ArrayList<ParamsInfo> getParamsInfos() {
        return paramsInfos;
    }

    public ArrayList<String> getUploadTaskPaths() {
        return uploadTaskPaths;
    }

    /**
     * Returns a new list on every call, split on the bar just like the pictures. The list is empty
     * when goodsVo is null or its md5 string is null or empty.
     */
    public List<String> getPicMd5List() {
        List<String> picMd5List = new ArrayList<>();
        if (goodsVo != null) {
            String[] picMd5s = splitByDelimiter(goodsVo.getPicMd5s(), "\\|");
            if (picMd5s != null && picMd5s.length > 0) {
                Collections.addAll(picMd5List, picMd5s);
            }
        }
        return picMd5List;
    }

    public boolean isMediaChanged() {
        return mediaChanged;
    }

    public PublishExtraVo getPublishExtraVo() {
        return publishExtraVo;
    }

    /**
     * Category editing is off only when goodsVo's disableCate is 1. Any other value, or no goodsVo
     * at all, leaves it on.
     */
    public boolean isCateEnabled() {
        return goodsVo == null || goodsVo.getDisableCate() != 1;
    }

    public VideoVo getVideoVo() {
        return videoVo;
    }

    /**
     * 统计正在上传的媒体数量
     */
    public int countUploadingMedia() {
        // Counts entries of media type 2 that have an upload vo, have not failed, and whose upload
        // progress is below 1. Null entries are skipped.
        int count = 0;
        for (int i = 0; i < ListUtils2.getSize(selectedMedia); i++) {
            PublishSelectedMediaVo mediaVo = selectedMedia.get(i);
            if (mediaVo != null && mediaVo.getMediaType() == 2 && mediaVo.getUploadVo() != null && !mediaVo.getUploadVo().isUploadFail() && mediaVo.getUploadVo().getUploadProgress() < 1) {
                count++;
            }
        }
        return count;
    }

    public boolean isPriceChanged() {
        return priceChanged;
    }

    public boolean isCategoryChanged() {
        return categoryChanged;
    }

    public boolean isLocationChanged() {
        return locationChanged;
    }

    /**
     * 获取所有paramId
     */
    public String getParamIdsString() {
        // Produces List.toString form. With params a, a null param and b the result is [a, null,
        // b], and with no params it is [].
        List<String> ids = new ArrayList<>();
        if (paramsInfos != null) {
            for (ParamsInfo param : paramsInfos) {
                ids.add(param == null ? "null" : param.getParamId());
            }
        }
        return ids.toString();
    }

    /**
     * 分类框修改属性值
     */
    public void setCategory(CategoryVo vo) {
        // A null vo becomes an empty CategoryVo, so passing null compares against an empty
        // category id and can clear the current category.
        if (vo == null) {
            vo = new CategoryVo();
        }

        // Recomputed on every call. Equal ids leave goodsVo untouched and reset the flag to false.
        categoryChanged = !StringUtils.isEqual(vo.getCateId(), goodsVo.getCateId());
        if (categoryChanged) {
            // The trace is logged only when a category was already set, that is, on a change
            // rather than on the first pick.
            if (!StringUtils.isEmpty(goodsVo.getCateId())) {
                ActionLogUtils.trace("pageNewPublish", "PUBLISHMODIFYCATEGORY");
            }
            goodsVo.setCateId(vo.getCateId());
            goodsVo.setCateName(vo.getCateName());
            goodsVo.setAllLabel(vo.getLabel());
            goodsVo.setCateGrandId(vo.getCateGrandId());
            goodsVo.setCateParentId(vo.getCateParentId());
            // Params, services, basic params and brand are cleared along with the category.
            // updateServiceAndSuggestPrice(null) and setBasicParamJSONArrayString(null) can each
            // notify observers, so their events arrive before the category event below.
            goodsVo.setParamVos(null);
            setServiceJSONArrayString(null);
            updateServiceAndSuggestPrice((PublishServiceAndSuggestPriceVo) null);
            setBasicParams(null);
            setBasicParamJSONArrayString(null);
            setBrandId(null);
            setBrandName(null);

            setChanged();
            PublishUpdateEvent event = new PublishUpdateEvent();
            // The event carries the new category id together with the category flag.
            event.setCateId(vo.getCateId());
            event.setCategoryChanged(true);
            notifyObservers(event);
        }

    }

    public void setPublishExtraVo(PublishExtraVo publishExtraVo) {
        this.publishExtraVo = publishExtraVo;
    }

    //更新服务prop
    public boolean updateServiceAndSuggestPrice(PublishServiceAndSuggestPriceVo otherPriceVo) {
        // Returns true only when it stored the new vo and notified observers. When both vos are
        // null nothing happens and it returns false. A new vo's services are copied to goodsVo
        // first. When both vos exist, the phone setting is applied and the first service ids are
        // compared; equal non-empty ids return false without replacing the vo, although the
        // services were already copied. Example: stored id s1 with new id s1 gives false. New id
        // s2, or a stored null with a new vo, gives true and one event.
        PublishServiceAndSuggestPriceVo thisPriceVo = goodsVo.getServiceAndSuggestPriceVo();
        //为空的时候不要提示发生变化类服务报错
        if (thisPriceVo != null || otherPriceVo != null) {
            if (goodsVo != null && otherPriceVo != null) {
                goodsVo.setServiceVos(otherPriceVo.getServices());
            }

            if (thisPriceVo != null && otherPriceVo != null) {
                applyPrivateSetting(otherPriceVo.getCallPhoneSetting(), otherPriceVo);

                String thisSID = null;
                if (!ListUtils2.isEmpty(thisPriceVo.getServices()) && thisPriceVo.getServices()
                        .get(0) != null) {
                    thisSID = thisPriceVo.getServices().get(0).getServiceId();
                }
                String otherSID = null;
                if (!ListUtils2.isEmpty(otherPriceVo.getServices()) && otherPriceVo.getServices()
                        .get(0) != null) {
                    otherSID = otherPriceVo.getServices().get(0).getServiceId();
                }
                // Both halves need a non-empty id, so two missing ids count as different and the
                // vo is replaced.
                if ((!StringUtils.isEmpty(otherSID) && otherSID.equals(thisSID)) || (!StringUtils
                        .isEmpty(thisSID) && thisSID
                        .equals(otherSID))) {
                    return false;
                }

            }
            // Also reached when the new vo is null and the stored one is not, which is how
            // setCategory clears the services.
            goodsVo.setServiceAndSuggestPriceVo(otherPriceVo);
            setChanged();
            PublishUpdateEvent event = new PublishUpdateEvent();
            event.setServiceChanged(true);
            event.setSuggestPriceChanged(true);
            notifyObservers(event);
            return true;
        }
        return false;
    }

    public void setPendingUpload(boolean pendingUpload) {
        this.pendingUpload = pendingUpload;
    }

    /**
     * Joins the pictures with the bar that getPicUrls and getPicMd5List split on. An empty list
     * stores an empty string.
     */
    public void setPicsFromList(List<String> pics) {
        if (ListUtils2.isEmpty(pics)) {
            goodsVo.setPics("");
        } else {
            goodsVo.setPics(ListUtils2.join(pics, "|"));
        }
    }

    /**
     * A non-null video becomes a one-element list on goodsVo and replaces any earlier videos. A
     * null video clears goodsVo's videos as well.
     */
    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
        if (videoVo != null) {
            List<VideoVo> videoVos = new ArrayList<>();
            videoVos.add(videoVo);
            goodsVo.setVideoVos(videoVos);
        } else {
            setVideoVos(null);
        }
    }

    /**
     * Always notifies observers. hasUploadTask is true exactly when the new id is non-empty. The
     * paths list is kept as given.
     */
    public void setUploadTask(String uploadTaskId, ArrayList<String> uploadTaskPaths) {
        this.uploadTaskId = uploadTaskId;
        this.uploadTaskPaths = uploadTaskPaths;
        setChanged();
        PublishUpdateEvent event = new PublishUpdateEvent();
        if (StringUtils.isEmpty(this.uploadTaskId)) {
            event.setHasUploadTask(false);
        } else {
            event.setHasUploadTask(true);
        }
        notifyObservers(event);
    }

    public void setLocation(String cityId, String cityName, String areaId, String areaName, String businessId, String businessName) {
        // The location counts as changed when any of the area, city or business ids differs. Names
        // are not compared, so a call that changes only names stores nothing and sends no event.
        locationChanged = !StringUtils.isEqual(areaId, goodsVo.getArea()) || !StringUtils.isEqual(cityId,
                goodsVo.getCity()) || !StringUtils.isEqual(businessId, goodsVo.getBusiness());
        if (locationChanged) {
            goodsVo.setCity(cityId);
            goodsVo.setCityName(cityName);
            goodsVo.setArea(areaId);
            goodsVo.setAreaName(areaName);
            goodsVo.setBusiness(businessId);
            goodsVo.setBusinessName(businessName);

            setChanged();
            PublishUpdateEvent event = new PublishUpdateEvent();
            event.setLocationChanged(true);
            notifyObservers(event);
        }
    }

    /**
     * Returns 0 because the parcelled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setShowPriceTip(boolean showPriceTip) {
        this.showPriceTip = showPriceTip;
    }

    public void setShowDescTip(boolean showDescTip) {
        this.showDescTip = showDescTip;
    }

    public void setGroupShown(boolean groupShown) {
        this.groupShown = groupShown;
    }

    public void setShowPhoneTip(boolean showPhoneTip) {
        this.showPhoneTip = showPhoneTip;
    }

    public void setEditState(boolean inEditState) {
        if (goodsVo != null) {
            goodsVo.setEditState(inEditState);
        }
    }

    /**
     * Notifies observers on every call, even when the flag is unchanged. Building the event before
     * calling setChanged does not matter, since notification happens after both.
     */
    public void setLoadingFlag(boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        PublishUpdateEvent event = new PublishUpdateEvent();
        event.setLoading(loadingFlag);
        setChanged();
        notifyObservers(event);
    }

    public void setShowSpecialTip(boolean showSpecialTip) {
        this.showSpecialTip = showSpecialTip;
    }

    public void setMediaChanged(boolean mediaChanged) {
        this.mediaChanged = mediaChanged;
    }

    public void setVideoFirst(boolean videoFirst) {
        this.videoFirst = videoFirst;
    }

    /**
     * The getters from here to isInGroup forward to goodsVo and fall back when it is null. The
     * fallbacks are an empty string for most text, null for the group id, the lists and the
     * service vos, 0 for ints, false for flags, and true for isGoodWorth. getPercent and
     * getPropertyName read this object's own fields instead.
     */
    public String getAllLabel() {
        return goodsVo == null ? "" : goodsVo.getAllLabel();
    }

    public int getAllowMobile() {
        return goodsVo == null ? 0 : goodsVo.getAllowMobile();
    }

    public String getAreaId() {
        return goodsVo == null ? "" : goodsVo.getArea();
    }

    public String getAreaName() {
        return goodsVo == null ? "" : goodsVo.getAreaName();
    }

    public String getBasicParamJSONArrayString() {
        return goodsVo == null ? "" : goodsVo.getBasicParamJSONArrayString();
    }

    public ArrayList<SelectedBasicParamVo> getBasicParams() {
        return goodsVo == null ? null : goodsVo.getBasicParams();
    }

    public String getBrandId() {
        return goodsVo == null ? "" : goodsVo.getBrandId();
    }

    public String getBrandName() {
        return goodsVo == null ? "" : goodsVo.getBrandName();
    }

    public String getBusinessId() {
        return goodsVo == null ? "" : goodsVo.getBusiness();
    }

    public String getBusinessName() {
        return goodsVo == null ? "" : goodsVo.getBusinessName();
    }

    public String getCateGrandName() {
        return goodsVo == null ? "" : goodsVo.getCateGrandName();
    }

    public String getCateId() {
        return goodsVo == null ? "" : goodsVo.getCateId();
    }

    public String getCateName() {
        return goodsVo == null ? "" : goodsVo.getCateName();
    }

    public String getCateParentName() {
        return goodsVo == null ? "" : goodsVo.getCateParentName();
    }

    public String getCityName() {
        return goodsVo == null ? "" : goodsVo.getCityName();
    }

    public String getDesc() {
        return goodsVo == null ? "" : goodsVo.getContent();
    }

    public String getDescHint() {
        return goodsVo == null ? "" : goodsVo.getDescHint();
    }

    public String getDraftId() {
        return goodsVo == null ? "" : goodsVo.getDraftId();
    }

    public int getFlexibleConfig() {
        return goodsVo == null ? 0 : goodsVo.getFlexibleConfig();
    }

    public String getFreight() {
        return goodsVo == null ? "" : goodsVo.getFreigth();
    }

    public String getGroupActivityId() {
        return goodsVo == null ? "" : goodsVo.getGroupActivityId();
    }

    public String getGroupId() {
        return goodsVo == null ? null : goodsVo.getGroupId();
    }

    public String getGroupSectionId() {
        return goodsVo == null ? "" : goodsVo.getGroupSectionId();
    }

    public String getGroupSpeInfoLabel() {
        return goodsVo == null ? "" : goodsVo.getGroupSpeInfoLabel();
    }

    public String getInfoId() {
        return goodsVo == null ? "" : goodsVo.getInfoId();
    }

    public int getIsBlock() {
        return goodsVo == null ? 0 : goodsVo.getIsBlock();
    }

    public int getIsNewLabel() {
        return goodsVo == null ? 0 : goodsVo.getIsNewLabel();
    }

    public String getLabel() {
        return goodsVo == null ? "" : goodsVo.getLabel();
    }

    public String getLat() {
        return goodsVo == null ? "" : goodsVo.getLat();
    }

    public String getLon() {
        return goodsVo == null ? "" : goodsVo.getLon();
    }

    public String getNowPrice() {
        return goodsVo == null ? "" : goodsVo.getNowPrice();
    }

    public String getOriPrice() {
        return goodsVo == null ? "" : goodsVo.getOriPrice();
    }

    public float getPercent() {
        return percent;
    }

    public String getPics() {
        return goodsVo == null ? "" : goodsVo.getPics();
    }

    public int getPostageExplain() {
        return goodsVo == null ? 0 : goodsVo.getPostageExplain();
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getSectionNote() {
        return goodsVo == null ? "" : goodsVo.getSectionNote();
    }

    public PublishServiceAndSuggestPriceVo getServiceAndSuggestPriceVo() {
        return goodsVo == null ? null : goodsVo.getServiceAndSuggestPriceVo();
    }

    public String getServiceJSONArrayString() {
        return goodsVo == null ? null : goodsVo.getServiceJSONArrayString();
    }

    public ArrayList<SelectedServiceQualityVo> getServiceQualitys() {
        return goodsVo == null ? null : goodsVo.getServiceQualitys();
    }

    public ArrayList<PublishServiceVo> getServiceVos() {
        return goodsVo == null ? null : goodsVo.getServiceVos();
    }

    public String getTitle() {
        return goodsVo == null ? "" : goodsVo.getTitle();
    }

    public String getTitleHint() {
        return goodsVo == null ? "" : goodsVo.getTitleHint();
    }

    public String getVillageName() {
        return goodsVo == null ? "" : goodsVo.getVillageName();
    }

    public boolean isEditState() {
        return goodsVo == null ? false : goodsVo.isEditState();
    }

    public boolean isGoodWorth() {
        return goodsVo == null ? true : goodsVo.isGoodWorth();
    }

    public boolean isInGroup() {
        return goodsVo == null ? false : goodsVo.isInGroup();
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setJumpPageId(String jumpPageId) {
        this.jumpPageId = jumpPageId;
    }

    public void setJumpPageName(String jumpPageName) {
        this.jumpPageName = jumpPageName;
    }

    /**
     * Sets this object's draftSource, which getDraftSource returns. setDraftSource writes to
     * goodsVo instead.
     */
    public void setDraftSource2(String draftSource) {
        this.draftSource = draftSource;
    }

    public void setNoPicContent(String noPicContent) {
        if (goodsVo != null) {
            goodsVo.setNoPicContent(noPicContent);
        }
    }

    public void setAllowMobile(int isOpen) {
        if (goodsVo != null) {
            goodsVo.setAllowMobile(isOpen);
        }
    }

    /**
     * Because && binds tighter than ||, the test reads (current non-empty and different) or (new
     * non-empty and different). It therefore notifies only when the two strings differ and at
     * least one is non-empty. A null passed while the current value is empty stores and sends
     * nothing.
     */
    public void setBasicParamJSONArrayString(String paramJSONArrayString) {
        if (!StringUtils.isEmpty(getBasicParamJSONArrayString()) && !getBasicParamJSONArrayString()
                .equals(paramJSONArrayString) || !StringUtils.isEmpty
                (paramJSONArrayString) && !paramJSONArrayString.equals
                (getBasicParamJSONArrayString())) {
            goodsVo.setBasicParamJSONArrayString(paramJSONArrayString);

            setChanged();
            PublishUpdateEvent event = new PublishUpdateEvent();
            event.setBasicParamChanged(true);
            notifyObservers(event);
        }
    }

    public void setBasicParams(ArrayList<SelectedBasicParamVo> basicParams) {
        if (goodsVo != null) {
            goodsVo.setBasicParams(basicParams);
        }
    }

    public void setBrandId(String brandId) {
        if (goodsVo != null) {
            goodsVo.setBrandId(brandId);
        }
    }

    public void setBrandName(String brandName) {
        if (goodsVo != null) {
            goodsVo.setBrandName(brandName);
        }
    }

    public void setBusinessId(String businessId) {
        if (goodsVo != null) {
            goodsVo.setBusiness(businessId);
        }
    }

    public void setCateName(String category) {
        if (goodsVo != null) {
            goodsVo.setCateName(category);
        }
    }

    public void setCustomSuccessUrl(String customSuccessUrl) {
        if (goodsVo != null) {
            goodsVo.setCustomSuccessUrl(customSuccessUrl);
        }
    }

    /**
     * Stores the description and notifies only on a real change. goodsVo is dereferenced directly
     * here, as in setTitle, setGroupId and setNowPrice.
     */
    public void setDesc(String desc) {
        if (!StringUtils.isEqual(desc, goodsVo.getContent())) {
            goodsVo.setContent(desc);
            setChanged();
            PublishUpdateEvent event = new PublishUpdateEvent();
            event.setDescChanged(true);
            notifyObservers(event);
        }
    }

    public void setDescHint(String descHint) {
        if (goodsVo != null) {
            goodsVo.setDescHint(descHint);
        }
    }

    /**
     * Keeps the first source: once goodsVo holds a non-empty draft source, later calls change
     * nothing.
     */
    public void setDraftSource(String draftSource) {
        if (goodsVo != null && StringUtils.isEmpty(goodsVo.getDraftSource())) {
            goodsVo.setDraftSource(draftSource);
        }
    }

    public void setFlexibleConfig(int flexibleConfig) {
        if (goodsVo != null) {
            goodsVo.setFlexibleConfig(flexibleConfig);
        }
    }

    /**
     * Notifies observers only when the flag actually flips.
     */
    public void setGoodWorth(boolean isGoodWorth) {
        if (goodsVo != null && goodsVo.isGoodWorth() != isGoodWorth) {
            goodsVo.setGoodWorth(isGoodWorth);

            setChanged();
            PublishUpdateEvent event = new PublishUpdateEvent();
            event.setGoodWorthChanged(true);
            notifyObservers(event);
        }
    }

    public void setGroupActivityId(String groupActivityId) {
        if (goodsVo != null) {
            goodsVo.setGroupActivityId(groupActivityId);
        }
    }

    /**
     * A new group also clears the group section id, so a section picked under the previous group
     * is not kept.
     */
    public void setGroupId(String group) {
        if (!StringUtils.isEqual(group, goodsVo.getGroupId())) {
            goodsVo.setGroupId(group);
            setGroupSectionId("");
            setChanged();

            PublishUpdateEvent event = new PublishUpdateEvent();
            event.setGroupChanged(true);
            notifyObservers(event);
        }
    }

    public void setGroupSectionId(String groupSectionId) {
        if (goodsVo != null) {
            goodsVo.setGroupSectionId(groupSectionId);
        }
    }

    public void setGroupSpeInfoLabel(String groupSpeInfoLabel) {
        if (goodsVo != null) {
            goodsVo.setGroupSpeInfoLabel(groupSpeInfoLabel);
        }
    }

    public void setGroupType(int groupType) {
        if (goodsVo != null) {
            goodsVo.setGroupType(groupType);
        }
    }

    public void setInGroup(boolean inGroup) {
        if (goodsVo != null) {
            goodsVo.setInGroup(inGroup);
        }
    }

    public void setIsBlock(int isBlock) {
        if (goodsVo != null) {
            goodsVo.setIsBlock(isBlock);
        }
    }

    public void setIsNewLabel(int isNewLabel) {
        if (goodsVo != null) {
            goodsVo.setIsNewLabel(isNewLabel);
        }
    }

    public void setLabel(String label) {
        if (goodsVo != null) {
            goodsVo.setLabel(label);
        }
    }

    public void setLat(String lat) {
        if (goodsVo != null) {
            goodsVo.setLat(lat);
        }
    }

    public void setLon(String lon) {
        if (goodsVo != null) {
            goodsVo.setLon(lon);
        }
    }

    /**
     * Recomputes priceChanged on every call, so calling again with the same price resets the flag
     * to false.
     */
    public void setNowPrice(String nowPrice) {
        priceChanged = !StringUtils.isEqual(nowPrice, goodsVo.getNowPrice());
        if (priceChanged) {
            goodsVo.setNowPrice(nowPrice);
            setChanged();
            PublishUpdateEvent event = new PublishUpdateEvent();
            event.setPriceChanged(true);
            notifyObservers(event);
        }
    }

    public void setParamVos(ArrayList<GoodsBasicParamVo> paramVos) {
        if (goodsVo != null) {
            goodsVo.setParamVos(paramVos);
        }
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setPicMd5s(String picMd5s) {
        if (goodsVo != null) {
            goodsVo.setPicMd5s(picMd5s);
        }
    }

    public void setPostageExplain(int needExplain) {
        if (goodsVo != null) {
            goodsVo.setPostageExplain(needExplain);
        }
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setSectionNote(String sectionNote) {
        if (goodsVo != null) {
            goodsVo.setSectionNote(sectionNote);
        }
    }

    /**
     * Stores the value with no comparison and no event, unlike setBasicParamJSONArrayString.
     */
    public void setServiceJSONArrayString(String serviceJSONArrayString) {
        if (goodsVo != null) {
            goodsVo.setServiceJSONArrayString(serviceJSONArrayString);
        }
    }

    /**
     * Stores the title and notifies observers only when it differs from the stored one.
     */
    public void setTitle(String title) {
        if (!StringUtils.isEqual(title, goodsVo.getTitle())) {
            goodsVo.setTitle(title);
            setChanged();

            PublishUpdateEvent event = new PublishUpdateEvent();
            event.setTitleChanged(true);
            notifyObservers(event);
        }
    }

    public void setTitleHint(String titleHint) {
        if (goodsVo != null) {
            goodsVo.setTitleHint(titleHint);
        }
    }

    public void setVideoVos(List<VideoVo> videoVos) {
        if (goodsVo != null) {
            goodsVo.setVideoVos(videoVos);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order of the Parcel constructor, and the two must be
        // changed together.
        dest.writeString(uploadTaskId);
        dest.writeByte((byte) (loadingFlag ? 1 : 0));
        dest.writeByte((byte) (showPriceTip ? 1 : 0));
        dest.writeByte((byte) (showDescTip ? 1 : 0));
        dest.writeByte((byte) (showSpecialTip ? 1 : 0));
        dest.writeByte((byte) (showPhoneTip ? 1 : 0));
        dest.writeFloat(percent);
        // writeParcelable accepts null, and the matching readParcelable then returns null.
        dest.writeParcelable(goodsVo, flags);
        // Null lists are written as null, and createStringArrayList gives null back for them.
        dest.writeStringList(picUrls);
        dest.writeStringList(picUploadPaths);
        dest.writeStringList(localPicPaths);
        dest.writeByte((byte) (groupShown ? 1 : 0));
        dest.writeString(jumpPageId);
        dest.writeString(jumpPageName);
        // Paired with createTypedArrayList, which uses PublishSelectedMediaVo.CREATOR to read the
        // list back.
        dest.writeTypedList(selectedMedia);
        dest.writeString(propertyName);
        dest.writeInt(sortOrder);
        dest.writeParcelable(businessAndVillageVo, flags);
        dest.writeByte((byte) (pendingUpload ? 1 : 0));
        dest.writeByte((byte) (videoFirst ? 1 : 0));
        dest.writeParcelable(videoVo, flags);
    }
    // Page state of the newer publish presenters; like the *Changed flags it is not parcelled.
    /**
     * Every picture of the rich editor (local paths and uploaded urls). The same list instance is
     * kept for the vo's life, so callers holding it see later changes.
     */
    private final ArrayList<String> totalPicList = new ArrayList<>();
    private boolean uploadImage;//图片上传中
    private boolean handSelectClassify;//用户手动选择了分类
    private boolean handSelectLocation;//用户手动选择了城区
    private boolean haveCateTip;//分类有提示
    private String cateCompareText;//分类对比文案
    private String recommendCateId;//推荐分类id
    private Map<String, String> draftsServiceMap;//草稿中的服务选择
    private ArrayList<String> violationWordList;//违规词

    public ArrayList<String> getTotalPicList() {
        return totalPicList;
    }

    /** Replaces the pictures; null leaves the list empty. */
    public void setTotalImage(ArrayList<String> paths) {
        totalPicList.clear();
        if (paths != null) {
            totalPicList.addAll(paths);
        }
    }

    /** Appends without removing duplicates; null changes nothing. */
    public void appendTotalImage(ArrayList<String> paths) {
        if (paths != null) {
            totalPicList.addAll(paths);
        }
    }

    public boolean isUploadImage() {
        return uploadImage;
    }

    public void setUploadImage(boolean uploadImage) {
        this.uploadImage = uploadImage;
    }

    public boolean isHandSelectClassify() {
        return handSelectClassify;
    }

    public void setHandSelectClassify(boolean handSelectClassify) {
        this.handSelectClassify = handSelectClassify;
    }

    public boolean isHandSelectLocation() {
        return handSelectLocation;
    }

    public void setHandSelectLocation(boolean handSelectLocation) {
        this.handSelectLocation = handSelectLocation;
    }

    public boolean isHaveCateTip() {
        return haveCateTip;
    }

    public void setHaveCateTip(boolean haveCateTip) {
        this.haveCateTip = haveCateTip;
    }

    public String getCateCompareText() {
        return cateCompareText;
    }

    public void setCateCompareText(String cateCompareText) {
        this.cateCompareText = cateCompareText;
    }

    public String getRecommendCateId() {
        return recommendCateId;
    }

    public void setRecommendCateId(String recommendCateId) {
        this.recommendCateId = recommendCateId;
    }

    public Map<String, String> getDraftsServiceMap() {
        return draftsServiceMap;
    }

    public void setDraftsServiceMap(Map<String, String> draftsServiceMap) {
        this.draftsServiceMap = draftsServiceMap;
    }

    public void setCateGrandName(String cateGrandName) {
        if (goodsVo != null) {
            goodsVo.setCateGrandName(cateGrandName);
        }
    }

    /** The same list as setParamsInfos, under the name the newer presenters use. */
    public void setParamInfos(ArrayList<ParamsInfo> paramInfos) {
        setParamsInfos(paramInfos);
    }

    public ArrayList<ParamsInfo> getParamInfos() {
        return getParamsInfos();
    }

    /**
     * Stays null until setViolationInfo stores the words. The list is held as given.
     */
    public ArrayList<String> getViolationWordList() {
        return violationWordList;
    }
    private String violationWord;//违规提示
    private String labelViolationWord;//标签违规提示

    /** The server's tip about the banned words in the title or description. */
    public String getViolationWrod() {
        return violationWord;
    }

    public String getLabelViolationWord() {
        return labelViolationWord;
    }

    public void setLabelViolationWord(String labelViolationWord) {
        this.labelViolationWord = labelViolationWord;
    }

    /**
     * Marks the banned words the server found in the title or description, with the tip to show;
     * observers get a description with hasViolationWord set.
     */
    public void setViolationInfo(String tip, ArrayList<String> words) {
        // Observers receive a PsActionDescription here, not a PublishUpdateEvent, so an observer's
        // update method has to check the argument's type before casting it.
        this.violationWord = tip;
        this.violationWordList = words;
        setChanged();
        PsActionDescription description = new PsActionDescription();
        description.setHasViolationWord(true);
        notifyObservers(description);
    }
    /**
     * The publish type of the page (100 and 200 = publish into a group, 300 = post); the page's
     * presenter keeps it as the sort order.
     */
    public int getPublishType() {
        return sortOrder;
    }
    private PublishServicePopWindowVo publishServicePopWindowVo;//服务弹窗
    private boolean youpinPop;//选中优品服务

    /** The goods come from a saved draft. */
    public boolean isFromDraft() {
        // Any non-empty draft id on goodsVo counts as coming from a draft.
        return !StringUtils.isEmpty(getDraftId());
    }

    /**
     * This method and the two isChange methods below return the is...Changed flags. Those flags
     * are recomputed on each setCategory, setNowPrice or setLocation call.
     */
    public boolean isChangeCategory() {
        return isCategoryChanged();
    }

    public boolean isChangePrice() {
        return isPriceChanged();
    }

    public boolean isChangeLocation() {
        return isLocationChanged();
    }

    /** Replaces the services and suggested price without notifying (see updateServiceAndSuggestPrice). */
    public void setServiceAndSuggestPriceVo(PublishServiceAndSuggestPriceVo serviceAndSuggestPriceVo) {
        // Unlike updateServiceAndSuggestPrice, it neither copies the services to goodsVo nor
        // compares service ids.
        if (goodsVo != null) {
            goodsVo.setServiceAndSuggestPriceVo(serviceAndSuggestPriceVo);
        }
    }

    public PublishServicePopWindowVo getPublishServicePopWindowVo() {
        return publishServicePopWindowVo;
    }

    /**
     * Held as given and not parcelled, like the rest of the page state.
     */
    public void setPublishServicePopWindowVo(PublishServicePopWindowVo publishServicePopWindowVo) {
        this.publishServicePopWindowVo = publishServicePopWindowVo;
    }

    public boolean isYoupinPop() {
        return youpinPop;
    }

    public void setYoupinPop(boolean youpinPop) {
        this.youpinPop = youpinPop;
    }
}
