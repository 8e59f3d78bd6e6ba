/*
 * Holds the editable state of one item on the spider publish page: a GoodsVo with the stored item
 * values, plus page flags, caches and the last post config. Most getters read straight from
 * goodsVo; setters write into it and, when the new value differs from the stored one, call
 * setChanged and then notifyObservers with a BannerState whose flags mark what changed. Category,
 * brand, series and model form a cascade: the four single-level setters all route through
 * setCategoryInfoWithType, which clears the lower levels whenever a higher one changes, while
 * setCategoryInfo stores all four as given. Trade-mode values fall back to cache fields while
 * goodsVo has no trade mode, and alias methods at the end forward to the main ones under other
 * names. Each method that opens with PatchProxy.proxy returns the proxy's result and skips its own
 * body when that result reports isSupported.
 */
package app.publish.spider.holder;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicQuality;
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo;
import com.ralsavex.publish.pangu.vo.PublishPictureInfo;
import com.ralsavex.publish.request.C2BService;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishSugCategoryResp;
import com.ralsavex.publish.vo.BusinessAndVillageVo;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.publish.vo.PublishServiceVo;
import com.ralsavex.publish.vo.SelectedBasicParamVo;
import com.ralsavex.publish.vo.SelectedServiceQualityVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.impl.UtilRegistry;
import app.publish.core.PublishObservable;
import app.publish.helper.PublishValueUtils;
import app.publish.helper.PublishUtils;
import app.publish.params.PublishParams;
import publish.spider.base.BannerState;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 爬渲页数据管理类
 */
public class SpiderPublishInfo extends PublishObservable {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; the proxy result decides
     * whether a method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Final key of this publish; setDraftFlag uses it to look up the PublishParams in
     * ZZPanguGoodInfoManager, and the constructor copies it into publishChainId.
     */
    public final String publishKey;
    public List<String> serviceIds;

    /**
     * Never null after construction, because the constructor substitutes a fresh GoodsVo for a
     * null cache; most getters and setters read and write through it.
     */
    public final GoodsVo goodsVo;

    /**
     * Starts true; nothing in this class changes it.
     */
    public boolean canSubmit = true;
    /**
     * Base time in SystemClock.elapsedRealtime milliseconds for getElapsedSeconds; it stays 0
     * until a caller sets it, so the elapsed time then counts from device boot.
     */
    public long startTime;

    /**
     * Copied from the post config each time setPostConfig runs, and set to null when that config
     * is null.
     */
    public PostConfigInfo.TradeMode tradeMode;

    /**
     * Set to true by setCategoryInfo and setCategoryInfoWithType when any level changes; this
     * class never resets it to false.
     */
    public boolean categoryChanged = false;

    public boolean notifyEnabled = true;

    /**
     * Written by setDraftFlag together with the manager's isEditMode for this publish key.
     */
    public boolean published;

    public boolean dirtyFlag;
    public boolean ready;
    public boolean hasPendingFlag;

    public String infoTitle;

    public String searchWord;
    public SpiderPublishParamVo publishParam;

    /**
     * Copied onto the new post config's carbon score (beSuppressed) inside setPostConfig, so it
     * must be set before that call to take effect.
     */
    public boolean suppressCarbon;

    public boolean picChanged;
    /**
     * The last value passed to setPicQuality; its warning and isSmall flag decide whether the next
     * setPicQuality call refreshes observers.
     */
    public PicQuality picQuality;

    /**
     * While true, setPicQuality stores the new quality but does not call refreshWithFlag.
     */
    public boolean qualityLocked;
    public boolean pendingRefresh;

    public String extraInfo;
    public SpiderPublishSugCategoryResp sugCategoryResp;

    public String lastKey;
    public int stepIndex = 0;
    public String extraTag;
    /**
     * Used by the deliver-personally getter and setter only while goodsVo has no trade mode; -1
     * until a value is cached.
     */
    public int deliverPersonallyCache = -1;

    /**
     * Same fallback role as deliverPersonallyCache, for the no-physical-trade value.
     */
    public int noPhysicalTradeCache = -1;

    /**
     * Result of the most recent now-price comparison in setNowPrice; it is overwritten on every
     * call, so it reflects only the last call.
     */
    public boolean priceChanged;

    /**
     * Mixed image and video entries; removeFailedMedia replaces this list with a new filtered list
     * rather than editing it in place.
     */
    public List<MediaSelectedEntity> mediaList;
    public boolean modelChanged;

    public boolean deliveryDirty;

    public BusinessAndVillageVo businessVillage;

    public ArrayList<PublishServiceVo> serviceList;

    public PricePanelConfigVo pricePanelConfig;

    public String fromSource;

    public C2BService c2bService;

    public String fromChannel;

    public PostConfigInfo postConfig;

    /**
     * Snapshot taken in setPostConfig; isOnlyDeliverPersonally reads the current postConfig
     * instead, so the two agree only until postConfig is replaced by other means.
     */
    public boolean onlyDeliverPersonally;
    // Flags and values the publish page's presenters keep on the item while it is edited.
    public boolean addressChanged;
    public boolean locationChanged;
    public boolean userChangedParam;
    public boolean isPurchaseCate;
    public boolean isPhoneCate;
    public boolean hasLowQualityCover;
    public boolean lastOnlyDeliverPersonally;
    public String logisticsTip;
    public String nplResultCateId;
    public String suggestPrice;
    public String defaultNowPrice;

    /**
     * Reads the postage type from goodsVo; setFreightAndPostage is the writer that also reports
     * whether it changed.
     */
    public int getPostageExplain() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81550, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return this.goodsVo.getPostageExplain();
    }

    /**
     * Integer division truncates: with startTime 10000 and elapsedRealtime 12999 the result is
     * (12999 - 10000) / 1000 = 2 seconds.
     */
    public long getElapsedSeconds() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81595, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return (SystemClock.elapsedRealtime() - this.startTime) / 1000;
    }

    /**
     * The cache may be null; the publish then starts from an empty GoodsVo.
     */
    public SpiderPublishInfo(String publishKey, GoodsVo goodsVoFromCache) {
        this.publishKey = publishKey;
        this.goodsVo = goodsVoFromCache == null ? new GoodsVo() : goodsVoFromCache;
        // publishChainId and publishVo are final aliases of publishKey and goodsVo, so code
        // reading either name sees the same key and the same object.
        this.publishChainId = publishKey;
        this.publishVo = this.goodsVo;
    }

    /**
     * Turns a service list into its ids, in list order and keeping duplicates; returns null, not
     * an empty list, when the input is empty by the collection util.
     */
    public final List<String> getServiceIds(ArrayList<PublishServiceVo> arrayList) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{arrayList}, this, changeQuickRedirect, false, 81604, new Class[]{ArrayList.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(arrayList)) {
            return null;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PublishServiceVo publishServiceVo = (PublishServiceVo) it.next();
            arrayList2.add(publishServiceVo.getServiceId());
        }
        return arrayList2;
    }

    public List<SelectedBasicParamVo> getBasicParams() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81563, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return this.goodsVo.getBasicParams();
    }

    public String getPgSeriesId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81572, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getPgSeriesId();
    }

    public String getPgSeriesName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81573, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getPgSeriesName();
    }

    public ArrayList<SelectedServiceQualityVo> getServiceQualities() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81601, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        return this.goodsVo.getServiceQualities();
    }

    public String getStockNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81586, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getStockNum();
    }

    public String getStockType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81583, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getStockType();
    }

    public String getUsePgParam() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81576, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getUsePgParam();
    }

    public String getUsePgPost() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81587, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getUsePgPost();
    }

    /**
     * Returns the entry at index 0 of goodsVo's video list, fetched through the collection util's
     * getItem rather than direct indexing.
     */
    public VideoVo getFirstVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81594, new Class[0], VideoVo.class);
        if (proxyResult.isSupported) {
            return (VideoVo) proxyResult.result;
        }
        return UtilRegistry.getCollectionUtil().getItem(this.goodsVo.getVideoVos(), 0);
    }

    /**
     * Reports a change unless both the id pair matches by PublishValueUtils.isSameValue and the
     * name pair matches by string equality; a differing name alone counts as a change even when
     * the ids match.
     */
    public final boolean isValueChanged(String id, String name, String oldId, String oldName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id, name, oldId, oldName}, this, changeQuickRedirect, false, 81553, new Class[]{String.class, String.class, String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return (PublishValueUtils.isSameValue(id, oldId) && UtilExport.STRING.isEqual(name, oldName)) ? false : true;
    }

    /**
     * Compares two id lists as sets: order and repeat counts are ignored, so [a, a, b] and [b, a]
     * count as the same, while an empty list matches only another empty one.
     */
    public final boolean isSameList(List<String> list, List<String> list2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list, list2}, this, changeQuickRedirect, false, 81605, new Class[]{List.class, List.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean isEmpty = UtilRegistry.getCollectionUtil().isEmpty(list);
        boolean isEmpty2 = UtilRegistry.getCollectionUtil().isEmpty(list2);
        // Two empty lists count as the same, which keeps setServiceIds from notifying when an
        // empty selection is replaced by another empty one.
        if (isEmpty && isEmpty2) {
            return true;
        }
        // Exactly one empty means different; otherwise each list must contain every element of the
        // other.
        return (isEmpty || isEmpty2) ? false : list.containsAll(list2) && list2.containsAll(list);
    }

    /**
     * Reads the current postConfig live and yields false while no config is set.
     */
    public boolean isOnlyDeliverPersonally() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81599, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        PostConfigInfo postConfigInfo = this.postConfig;
        return postConfigInfo != null && postConfigInfo.isOnlyDeliverPersonally();
    }

    /**
     * 是否支持精确到分，默认支持元（false）
     */
    public boolean isPriceSupportFen() {
        // Yields false while no post config is set, matching the yuan-only default.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81598, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        PostConfigInfo postConfigInfo = this.postConfig;
        return postConfigInfo != null && postConfigInfo.isPriceSupportFen();
    }

    /**
     * Notifies observers with only picQualityChanged set; setPicQuality and
     * notifyPicQualityChanged call this.
     */
    public final void refreshWithFlag() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81624, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BannerState bannerState = new BannerState();
        bannerState.picQualityChanged = true;
        setChanged();
        notifyObservers(bannerState);
    }

    /**
     * Same pattern as refreshWithFlag, with only modelFlag set on the banner state.
     */
    public void refreshWithModelFlag() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BannerState bannerState = new BannerState();
        bannerState.modelFlag = true;
        setChanged();
        notifyObservers(bannerState);
    }

    /** Number of selected media items, as last synced by the media child. */
    public int picCount;

    /** Url of the cover picture (the first media item); null when there is none. */
    public String coverUrl;

    /**
     * Stores the cover url. With notify set, observers get an imageChanged banner state.
     */
    public void updateCover(String url, boolean notify) {
        this.coverUrl = url;
        // Both cover fields get the same url, so readers of either name stay in step.
        this.coverImageUrl = url;
        if (notify) {
            BannerState bannerState = new BannerState();
            bannerState.imageChanged = true;
            setChanged();
            notifyObservers(bannerState);
        }
    }

    /**
     * Stores the source always; the flag only controls whether observers get a fromSourceChanged
     * banner state, not whether the value is saved.
     */
    public void setFromSource(String str, boolean z) {
        if (PatchProxy.proxy(new Object[]{str, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81620, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.fromSource = str;
        if (z) {
            BannerState bannerState = new BannerState();
            bannerState.fromSourceChanged = true;
            setChanged();
            notifyObservers(bannerState);
        }
    }

    /**
     * Writes all four levels exactly as passed, with no clearing of lower levels; each level's
     * change is measured against the stored value just before that level is overwritten.
     */
    public void setCategoryInfo(String cateId, String cateName, String pgCateTemplateId, String brandId, String brandName, String pgSeriesId, String pgSeriesName, String pgModelId, String pgModelName) {
        if (PatchProxy.proxy(new Object[]{cateId, cateName, pgCateTemplateId, brandId, brandName, pgSeriesId, pgSeriesName, pgModelId, pgModelName}, this, changeQuickRedirect, false, 81551, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean isValueChanged = isValueChanged(cateId, cateName, getCateId(), getCateName());
        this.goodsVo.setCateId(cateId);
        this.goodsVo.setCateName(cateName);
        this.goodsVo.setPgCateTemplateId(pgCateTemplateId);
        boolean isValueChanged2 = isValueChanged(brandId, brandName, getBrandId(), getBrandName());
        this.goodsVo.setBrandId(brandId);
        this.goodsVo.setBrandName(brandName);
        boolean isValueChanged3 = isValueChanged(pgSeriesId, pgSeriesName, getPgSeriesId(), getPgSeriesName());
        this.goodsVo.setPgSeriesId(pgSeriesId);
        this.goodsVo.setPgSeriesName(pgSeriesName);
        boolean isValueChanged4 = isValueChanged(pgModelId, pgModelName, getPgModelId(), getPgModelName());
        this.goodsVo.setPgModelId(pgModelId);
        this.goodsVo.setPgModelName(pgModelName);
        // Any single level change marks the category changed, clears the service json (services
        // belong to the old category) and sends a fullRefresh banner state; with no change nothing
        // is cleared or sent.
        if (isValueChanged || isValueChanged2 || isValueChanged3 || isValueChanged4) {
            this.categoryChanged = true;
            setServiceJsonString(null);
            setChanged();
            BannerState bannerState = new BannerState();
            bannerState.fullRefresh = true;
            notifyObservers(bannerState);
        }
    }

    /**
     * Cascading category writer behind setCateInfo, setBrandInfo, setSeriesInfo and setModelInfo,
     * which pass type 1, 2, 3 or 4. For example, with category A and brand B stored,
     * setCateInfo(C, ...) finds the category changed, so brand, series and model are forced to
     * null and the param entrance name to "" before being written.
     */
    public final void setCategoryInfoWithType(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        String str10;
        if (PatchProxy.proxy(new Object[]{new Integer(i), str, str2, str3, str4, str5, str6, str7, str8, str9}, this, changeQuickRedirect, false, 81552, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean isValueChanged = isValueChanged(str, str2, getCateId(), getCateName());
        this.goodsVo.setCateId(str);
        this.goodsVo.setCateName(str2);
        this.goodsVo.setPgCateTemplateId(str3);
        // A new category drops the passed brand, so isValueChanged2 then compares null against the
        // stored brand and reports a change whenever a brand was set.
        if (isValueChanged) {
            str4 = null;
            str5 = null;
        }
        boolean isValueChanged2 = isValueChanged(str4, str5, getBrandId(), getBrandName());
        this.goodsVo.setBrandId(str4);
        this.goodsVo.setBrandName(str5);
        // A change at category or brand level drops the passed series in the same way.
        if (isValueChanged || isValueChanged2) {
            str7 = null;
            str6 = null;
        }
        boolean isValueChanged3 = isValueChanged(str6, str7, getPgSeriesId(), getPgSeriesName());
        this.goodsVo.setPgSeriesId(str6);
        this.goodsVo.setPgSeriesName(str7);
        // The current param entrance name is kept unless a higher level changed, in which case it
        // is written back as "".
        String paramEntranceName = this.goodsVo.getParamEntranceName();
        // Any change at category, brand or series level drops the passed model.
        if (isValueChanged || isValueChanged2 || isValueChanged3) {
            str9 = null;
            str8 = null;
            paramEntranceName = "";
        }
        boolean isValueChanged4 = isValueChanged(str8, str9, getPgModelId(), getPgModelName());
        this.goodsVo.setPgModelId(str8);
        this.goodsVo.setPgModelName(str9);
        this.goodsVo.setParamEntranceName(paramEntranceName);
        // isChanged is the overall result; the four separate flags are kept only for the log line
        // below.
        boolean isChanged = isValueChanged || isValueChanged2 || isValueChanged3 || isValueChanged4;
        if (isChanged) {
            this.categoryChanged = true;
            setServiceJsonString(null);
            setChanged();
            BannerState bannerState = new BannerState();
            bannerState.fullRefresh = true;
            notifyObservers(bannerState);
        }
        // Describes the values as finally written, so cleared levels show as null in the log.
        String categoryInfo = "【cateId = " + str + ", cateName = " + str2 + ", cateTemplateId = " + str3 + ", brandId = " + str4 + ", brandName = " + str5 + ", seriesId = " + str6 + ", seriesName = " + str7 + ", modelId = " + str8 + ", modelName = " + str9 + "】";
        // The type only picks the log label: 1 category, 2 brand, 3 series, 4 model, any other
        // value "unknown".
        if (i != 1) {
            str10 = i != 2 ? i != 3 ? i != 4 ? "unknown" : "型号" : "系列" : "品牌";
        } else {
            str10 = "分类";
        }
        ZLog.traceFormat("SpiderPublishLog ---> [设置分类信息] [categoryType = %s], result = %s, isChangeCate = %s, isChangeBrand = %s, isChangeSeries = %s, isChangeModel = %s,\ncategoryInfo = %s", str10, isChanged, isValueChanged, isValueChanged2, isValueChanged3, isValueChanged4, categoryInfo);
    }

    /**
     * 更新邮费和包邮信息
     *
     * @return 是否发生变化
     */
    public boolean setFreightAndPostage(String freight, int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{freight, new Integer(type)}, this, changeQuickRedirect, false, 81548, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // A change in either the freight text or the postage type counts; both values are then
        // written whether or not they changed, and no observer is notified.
        boolean z = (PublishUtils.isSameText(freight, this.goodsVo.getFreight()) && type == this.goodsVo.getPostageExplain()) ? false : true;
        this.goodsVo.setFreight(freight);
        this.goodsVo.setPostageExplain(type);
        return z;
    }

    /**
     * The channel is kept both on this holder and on goodsVo so either reader sees it.
     */
    public void setFromChannel(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 81596, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fromChannel = str;
        this.goodsVo.setFromChannel(str);
    }

    /**
     * Beyond the local flag, it mirrors the value into the manager's PublishParams as isEditMode;
     * when the manager has no entry for this key, only the local flag changes.
     */
    public void setDraftFlag(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81593, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.published = z;
        ZZPanguGoodInfoManager manager = ZZPanguGoodInfoManager.Holder.instance;
        String str = this.publishKey;
        PublishParams goodInfo = manager.getGoodInfo(str);
        if (goodInfo != null) {
            goodInfo.isEditMode = z;
        }
    }

    /**
     * Writes to the trade mode when goodsVo has one, otherwise into the cache field that
     * getDeliverPersonally falls back to.
     */
    public void setDeliverPersonally2(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 81617, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.goodsVo.getTradeMode() != null) {
            this.goodsVo.getTradeMode().setDeliverPersonally(i);
        } else {
            this.deliverPersonallyCache = i;
        }
    }

    /**
     * Same trade-mode-or-cache rule as setDeliverPersonally2, for the no-physical-trade value.
     */
    public void setNoPhysicalTrade2(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 81619, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.goodsVo.getTradeMode() != null) {
            this.goodsVo.getTradeMode().setNoPhysicalTrade(i);
        } else {
            this.noPhysicalTradeCache = i;
        }
    }

    /**
     * Coordinates go straight to goodsVo as strings, with no observer notification.
     */
    public void setLat(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 81531, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.goodsVo.setLat(str);
    }

    public void setLon(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 81530, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.goodsVo.setLon(str);
    }

    /**
     * Writes the original price unconditionally and returns whether the text differs from the
     * stored one by PublishUtils.isSameText; observers are not notified.
     */
    public boolean setOriPriceChanged(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 81547, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean z = !PublishUtils.isSameText(str, this.goodsVo.getOriPrice());
        this.goodsVo.setOriPrice(str);
        return z;
    }

    /**
     * Sets a brand and, through the cascade, clears series, model and param entrance name if the
     * brand changed; the return value reports only the brand-level change.
     */
    public boolean setBrandInfo(String str, String str2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 81555, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Measured before the name adjustment below, so a null name against a stored "" is judged
        // by isValueChanged exactly as given.
        boolean isValueChanged = isValueChanged(str, str2, getBrandId(), getBrandName());
        // A null name is turned into "" when the stored name is "", so the cascade compares ""
        // with "" rather than null with "".
        if (str2 == null && "".equals(getBrandName())) {
            str2 = "";
        }
        setCategoryInfoWithType(2, getCateId(), getCateName(), getPgCateTemplateId(), str, str2, getPgSeriesId(), getPgSeriesName(), getPgModelId(), getPgModelName());
        return isValueChanged;
    }

    /**
     * The result reports the category-level change only; lower levels cleared by the cascade do
     * not affect it.
     */
    public boolean setCateInfo(String str, String str2, String str3) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str, str2, str3}, this, changeQuickRedirect, false, 81554, new Class[]{String.class, String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean isValueChanged = isValueChanged(str, str2, getCateId(), getCateName());
        setCategoryInfoWithType(1, str, str2, str3, getBrandId(), getBrandName(), getPgSeriesId(), getPgSeriesName(), getPgModelId(), getPgModelName());
        return isValueChanged;
    }

    /**
     * 只保留上传未失败的图片和视频
     */
    public void removeFailedMedia() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Keeps entries of type 2 whose image upload has not failed and entries of type 1 whose
        // video upload has not failed; entries of any other type are dropped too.
        ArrayList<MediaSelectedEntity> arrayList = new ArrayList<>();
        for (MediaSelectedEntity mediaSelectedEntity : this.mediaList) {
            if ((mediaSelectedEntity.getMediaType() == 2 && !mediaSelectedEntity.getImageUploadEntity().isUploadFailed()) || (mediaSelectedEntity.getMediaType() == 1 && !mediaSelectedEntity.getVideoVo().isUploadFail())) {
                arrayList.add(mediaSelectedEntity);
            }
        }
        // The field now points to a new list, so references taken earlier still hold the old
        // entries.
        this.mediaList = arrayList;
    }

    /**
     * Only the model level is replaced, so the cascade clears nothing else; the result is the
     * model-level change alone.
     */
    public boolean setModelInfo(String str, String str2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 81557, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean isValueChanged = isValueChanged(str, str2, getPgModelId(), getPgModelName());
        setCategoryInfoWithType(4, getCateId(), getCateName(), getPgCateTemplateId(), getBrandId(), getBrandName(), getPgSeriesId(), getPgSeriesName(), str, str2);
        return isValueChanged;
    }

    public String getArea() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81537, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Yields "" when goodsVo is null, otherwise the stored area.
        GoodsVo goodsVo = this.goodsVo;
        return goodsVo == null ? "" : goodsVo.getArea();
    }

    /**
     * Replaces the series and, if it changed, the cascade clears model and param entrance name;
     * the result is the series-level change alone.
     */
    public boolean setSeriesInfo(String str, String str2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 81556, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean isValueChanged = isValueChanged(str, str2, getPgSeriesId(), getPgSeriesName());
        setCategoryInfoWithType(3, getCateId(), getCateName(), getPgCateTemplateId(), getBrandId(), getBrandName(), str, str2, getPgModelId(), getPgModelName());
        return isValueChanged;
    }

    /**
     * Returns the JSON string stored beside the param list; setBasicParams compares new input
     * against this string.
     */
    public String getBasicParamJsonString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81566, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getBasicParamJSONArrayString();
    }

    public void setParamEntranceName(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 81559, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.goodsVo.setParamEntranceName(str);
    }

    public String getBrandId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81570, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getBrandId();
    }

    /**
     * Refreshes observers when the warning text differs from the previous one, or whenever the
     * previous quality was marked small, even if the warnings match. Example: previous null, new
     * with a warning gives a refresh; previous small with warning W, new with W also refreshes.
     */
    public void setPicQuality(@Nullable PicQuality picQuality) {
        if (PatchProxy.proxy(new Object[]{picQuality}, this, changeQuickRedirect, false, 81622, new Class[]{PicQuality.class}, Void.TYPE).isSupported) {
            return;
        }
        // The old values are read before the field is replaced; reading them afterwards would
        // compare the new quality with itself.
        String str = picQuality == null ? null : picQuality.qualityWarning;
        PicQuality picQuality2 = this.picQuality;
        String str2 = picQuality2 != null ? picQuality2.qualityWarning : null;
        PicQuality picQuality3 = this.picQuality;
        boolean z = picQuality3 != null && picQuality3.isSmall;
        this.picQuality = picQuality;
        // Equal warnings (both null included) and a previous quality that was not small mean
        // nothing visible changed.
        if (UtilExport.STRING.isEqual(str, str2) && !z) {
            return;
        }
        // The new quality is already stored at this point, so a locked state only holds back the
        // notification.
        if (!this.qualityLocked) {
            refreshWithFlag();
        }
    }

    public String getBrandName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81571, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getBrandName();
    }

    /**
     * Stores the picture list on goodsVo without notifying observers.
     */
    public void setPicInfos(ArrayList<PublishPictureInfo> arrayList) {
        if (PatchProxy.proxy(new Object[]{arrayList}, this, changeQuickRedirect, false, 81589, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.goodsVo.setPicInfos(arrayList);
    }

    public String getBusiness() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81538, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        GoodsVo goodsVo = this.goodsVo;
        return goodsVo == null ? "" : goodsVo.getBusiness();
    }

    /**
     * The old price-fen flag, desc tips and carbon score are read before postConfig is replaced,
     * then compared with the new ones. Any difference sends one banner state with a flag per
     * changed item, and a second fullRefresh banner state follows on every call, even when nothing
     * differs or the config is null.
     */
    public void setPostConfig(PostConfigInfo postConfigInfo) {
        String str;
        String str2;
        PostConfigInfo.CarbonScore carbonScore;
        PostConfigInfo.CarbonScore carbonScore2;
        if (PatchProxy.proxy(new Object[]{postConfigInfo}, this, changeQuickRedirect, false, 81597, new Class[]{PostConfigInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        String str3 = postConfigInfo == null ? null : postConfigInfo.priceFenSupport;
        PostConfigInfo postConfigInfo2 = this.postConfig;
        String str4 = postConfigInfo2 == null ? null : postConfigInfo2.priceFenSupport;
        String str5 = postConfigInfo == null ? null : postConfigInfo.descTips;
        PostConfigInfo postConfigInfo3 = this.postConfig;
        String str6 = postConfigInfo3 == null ? null : postConfigInfo3.descTips;
        if (postConfigInfo == null) {
            str = str3;
            carbonScore = null;
        } else {
            str = str3;
            carbonScore = postConfigInfo.carbonScore;
        }
        PostConfigInfo postConfigInfo4 = this.postConfig;
        if (postConfigInfo4 == null) {
            str2 = str4;
            carbonScore2 = null;
        } else {
            str2 = str4;
            carbonScore2 = postConfigInfo4.carbonScore;
        }
        // False for a null config; the snapshot is taken before postConfig itself is replaced.
        this.onlyDeliverPersonally = postConfigInfo != null && postConfigInfo.isOnlyDeliverPersonally();
        this.postConfig = postConfigInfo;
        this.tradeMode = postConfigInfo == null ? null : postConfigInfo.tradeMode;
        // Each flag is true when the matching value differs between the new and the old config; a
        // null config on either side counts as null values.
        boolean z = !UtilRegistry.getStringUtil().isEqual(str, str2);
        boolean z2 = !UtilRegistry.getStringUtil().isEqual(str5, str6);
        boolean z3 = !PostConfigInfo.CarbonScore.isEqual(carbonScore, carbonScore2);
        // The suppress flag goes onto the new score object after the comparison, which is now held
        // by postConfig.
        if (carbonScore != null) {
            carbonScore.beSuppressed = this.suppressCarbon;
        }
        if (z || z2 || z3) {
            BannerState bannerState = new BannerState();
            if (z) {
                bannerState.priceFenSupportChanged = true;
            }
            if (z2) {
                bannerState.descTipsChanged = true;
            }
            if (z3) {
                bannerState.carbonScoreChanged = true;
            }
            setChanged();
            notifyObservers(bannerState);
        }
        // Sent unconditionally, after the targeted notification when there is one.
        BannerState bannerState2 = new BannerState();
        bannerState2.fullRefresh = true;
        setChanged();
        notifyObservers(bannerState2);
    }

    public String getCateId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81567, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getCateId();
    }

    /**
     * Sets the now price and the original price and returns true if either differed from the
     * stored text. Only the now price notifies observers, with nowPriceChanged, and only when it
     * changed; the original price is written silently.
     */
    public boolean setNowPrice(String str, String str2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 81545, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean priceChanged;
        // 更新现价，变化时通知刷新
        PatchProxyResult priceResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 81544, new Class[]{String.class}, Boolean.TYPE);
        // A second patch check covers the now-price step alone; when it reports isSupported, the
        // local comparison and write are skipped and its result is used.
        if (priceResult.isSupported) {
            priceChanged = ((Boolean) priceResult.result).booleanValue();
        } else {
            // The now price is written only when it differs, unlike the original price, which
            // setOriPriceChanged always writes.
            this.priceChanged = !PublishUtils.isSameText(str, this.goodsVo.getNowPrice());
            if (this.priceChanged) {
                this.goodsVo.setNowPrice(str);
                setChanged();
                BannerState bannerState = new BannerState();
                bannerState.nowPriceChanged = true;
                notifyObservers(bannerState);
            }
            priceChanged = this.priceChanged;
        }
        // Runs after the now-price step whatever its outcome, so both prices are always processed.
        boolean oriPriceChanged = setOriPriceChanged(str2);
        return priceChanged || oriPriceChanged;
    }

    public String getCateName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81568, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getCateName();
    }

    /**
     * Replaces the selected service ids and notifies with a banner state carrying no flag set
     * here, only when the new list differs as a set from the previous one.
     */
    public final void setServiceIds(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 81607, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The comparison uses the previous list, so it must run before the field is reassigned.
        boolean isSameList = isSameList(list, this.serviceIds);
        this.serviceIds = list;
        if (!isSameList) {
            setChanged();
            notifyObservers(new BannerState());
        }
    }

    public String getPgCateTemplateId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81569, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getPgCateTemplateId();
    }

    /**
     * Skips the whole update when the JSON string equals the stored one; the list is then not
     * written either, so a list that differs under the same JSON is ignored.
     */
    public void setBasicParams(List<SelectedBasicParamVo> list, String str) {
        if (PatchProxy.proxy(new Object[]{list, str}, this, changeQuickRedirect, false, 81561, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilRegistry.getStringUtil().isEqual(str, this.goodsVo.getBasicParamJSONArrayString())) {
            return;
        }
        // List and JSON are written together so both forms stay in step before basicParamsChanged
        // is sent.
        this.goodsVo.setBasicParams(list);
        this.goodsVo.setBasicParamJSONArrayString(str);
        BannerState bannerState = new BannerState();
        bannerState.basicParamsChanged = true;
        setChanged();
        notifyObservers(bannerState);
    }

    public String getDraftId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81526, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getDraftId();
    }

    /**
     * Writes the service JSON on goodsVo and logs it; the category setters pass null here to clear
     * the services when a level changes.
     */
    public void setServiceJsonString(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 81608, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.goodsVo.setServiceJSONArrayString(str);
        ZLog.traceFormat("SpiderPublishLog setServiceJSONArrayString == %s", str);
    }

    public String getFreight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81549, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getFreight();
    }

    public String getContent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81524, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getContent();
    }

    public String getInfoId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81525, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getInfoId();
    }

    /**
     * Reads through the trade mode when goodsVo has one, else the cached value, which is -1 if
     * nothing was cached.
     */
    public int getDeliverPersonally() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81616, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return this.goodsVo.getTradeMode() != null ? this.goodsVo.getTradeMode().getDeliverPersonally() : this.deliverPersonallyCache;
    }

    /**
     * Same trade-mode-or-cache read as getDeliverPersonally.
     */
    public int getNoPhysicalTrade() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81618, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return this.goodsVo.getTradeMode() != null ? this.goodsVo.getTradeMode().getNoPhysicalTrade() : this.noPhysicalTradeCache;
    }

    public String getPgModelId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81574, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getPgModelId();
    }

    public String getPgModelName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81575, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getPgModelName();
    }

    public String getNowPrice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81542, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getNowPrice();
    }

    /**
     * Yields "" when goodsVo is null, otherwise the stored original price.
     */
    public String getOriPrice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81546, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        GoodsVo goodsVo = this.goodsVo;
        return goodsVo == null ? "" : goodsVo.getOriPrice();
    }

    public String getParamEntranceName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81560, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.goodsVo.getParamEntranceName();
    }

    public List<PublishPictureInfo> getPicInfos() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81611, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return this.goodsVo.getPicInfos();
    }

    /** The publish key under its chain name: the key of this publish in ZZPanguGoodInfoManager. */
    public final String publishChainId;

    /** The same GoodsVo as goodsVo, under the name the category presenter uses. */
    public final GoodsVo publishVo;

    /** Cover url as the category presenter reads it; updateCover keeps it equal to coverUrl. */
    public String coverImageUrl;

    /**
     * Set once the user has picked category, brand, series, model or params, so later text or
     * image changes no longer replace the choice with a suggested category.
     */
    public boolean userSelected;

    /** While true, text and image changes may request a suggested category. */
    public boolean categoryRequestEnabled = true;

    /** Param list of the last suggested-category response; SpiderPublishPresenter counts its params. */
    public SpiderPublishParamVo spiderParamVo;

    /** Metrics of the last suggested-category response; GoodsInfoBaseRequest sends them. */
    public String nlpMetric;
    public String cvMetric;

    /** Category id that the last suggestion set, before the user chose anything. */
    public String sugCateId;

    /** Purchase info of the item; a purchase category drops it. */
    public String purchaseInfo;

    /**
     * This and the getters below are alternate names that forward to the main getters, giving the
     * same values.
     */
    public String getSeriesId() {
        return getPgSeriesId();
    }

    public String getSeriesName() {
        return getPgSeriesName();
    }

    public String getModelId() {
        return getPgModelId();
    }

    public String getModelName() {
        return getPgModelName();
    }

    public String getCateTemplateId() {
        return getPgCateTemplateId();
    }

    public String getCateBrandId() {
        return getBrandId();
    }

    public String getPrice() {
        return getNowPrice();
    }

    public List<SelectedBasicParamVo> getSelectedBasicParamList() {
        return getBasicParams();
    }

    public String getSelectedBasicParamJson() {
        return getBasicParamJsonString();
    }

    /** The selected basic params as JSON, as sent in pgParams. */
    public String getPgParams() {
        return getBasicParamJsonString();
    }

    /** The selected basic params as JSON, for logs. */
    public String getSelectedParam() {
        return getBasicParamJsonString();
    }

    /**
     * Same equality rule as setBasicParams: nothing changes when the JSON matches the stored one.
     */
    public void setSelectedBasicParams(List<SelectedBasicParamVo> list, String json) {
        setBasicParams(list, json);
    }

    /** Sets the category and clears brand, series and model if it changed; true when it changed. */
    public boolean updateCategory(String cateId, String cateName, String cateTemplateId) {
        return setCateInfo(cateId, cateName, cateTemplateId);
    }

    /**
     * Cascades as setBrandInfo does: a new brand clears series and model.
     */
    public boolean updateBrand(String brandId, String brandName) {
        return setBrandInfo(brandId, brandName);
    }

    /**
     * Cascades as setSeriesInfo does: a new series clears the model.
     */
    public boolean updateSeries(String seriesId, String seriesName) {
        return setSeriesInfo(seriesId, seriesName);
    }

    /**
     * Only the model level changes; the result is whether it differed.
     */
    public boolean updateModel(String modelId, String modelName) {
        return setModelInfo(modelId, modelName);
    }

    /** Stores all four levels as passed (no cascade), as setCategoryInfo does. */
    public void updateSelectedInfo(String cateId, String cateName, String cateTemplateId, String brandId, String brandName,
                                   String seriesId, String seriesName, String modelId, String modelName) {
        // A change at any level still marks the category changed, clears the service JSON and
        // sends a fullRefresh.
        setCategoryInfo(cateId, cateName, cateTemplateId, brandId, brandName, seriesId, seriesName, modelId, modelName);
    }

    /**
     * Notifies only when the ids differ as a set from the current selection.
     */
    public void updateSelectedServices(List<String> serviceIds) {
        setServiceIds(serviceIds);
    }

    /**
     * Stored on this holder only; goodsVo is not touched and no observer is notified.
     */
    public void setPurchaseInfo(String purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    /**
     * Forwards to removeObserver, so detaching under either name has the same effect.
     */
    public void deleteObserver(com.ralsavex.publish.core.Observer observer) {
        removeObserver(observer);
    }

    /** Marks the info changed, so the notify that follows a new service list reaches observers. */
    public void onServiceListChanged() {
        // Only marks the state changed; nothing is sent until a later notifyObservers call.
        setChanged();
    }

    /**
     * Sends the same picQualityChanged banner state as setPicQuality, without comparing or
     * checking qualityLocked.
     */
    public void notifyPicQualityChanged() {
        refreshWithFlag();
    }

    /**
     * Sends only postConfigChanged, unlike setPostConfig, which compares values and also sends a
     * fullRefresh.
     */
    public void notifyPostConfigChanged() {
        BannerState bannerState = new BannerState();
        bannerState.postConfigChanged = true;
        setChanged();
        notifyObservers(bannerState);
    }

    /** Tells the banner to show the new C2B service. */
    public void notifyC2BServiceChanged() {
        // Only showBanner is set, so observers get no other changed flags from this call.
        BannerState bannerState = new BannerState();
        bannerState.showBanner = true;
        setChanged();
        notifyObservers(bannerState);
    }
}
