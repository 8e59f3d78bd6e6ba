/*
 * Turns a publish holder into a flat string map of goods parameters for the info server requests
 * that extend this class. fillParams reads mostly from the holder's GoodsVo and partly from the
 * holder itself. It puts optional values only when they are non-empty, and writes fallbacks such
 * as "0" for the category, brand, series and model ids. Subclasses supply url() and may add keys
 * after calling fillParams. The map is never cleared, so a second fillParams overwrites matching
 * keys but leaves keys it skips this time.
 */
package app.spider.searchparam;

import android.text.TextUtils;

import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.publish.pangu.vo.PublishPictureInfo;
import com.ralsavex.publish.vo.GoodsVo;

import app.log.ZLog;
import app.net.callback2.RequestDefiner;
import app.publish.spider.holder.SpiderPublishInfo;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsInfoBaseRequest extends RequestDefiner {
    /**
     * Public and read by callers after fillParams; each put replaces any earlier value under the
     * same key.
     */
    public HashMap<String, String> params = new HashMap<>();

    /**
     * holder.goodsVo must be non-null, since it is dereferenced at once; the call can also change
     * the holder's deliver and physical-trade values.
     */
    public void fillParams(SpiderPublishInfo holder) {
        final GoodsVo goodsInfo = holder.goodsVo;
        // These two keys are put without an emptiness check, unlike most keys below.
        params.put("usePgParam", goodsInfo.getUsePgParam());
        params.put("usePgPost", goodsInfo.getUsePgPost());
        if (!TextUtils.isEmpty(goodsInfo.getFromChannel())) {
            params.put("fromChannel", goodsInfo.getFromChannel());
        }
        String videos = goodsInfo.getVideosJson();
        if (!TextUtils.isEmpty(videos)) {
            params.put("videos", videos);
        }
        ArrayList<PublishPictureInfo> pictures = goodsInfo.getPicInfos();
        // The picture list is serialized unconditionally with the registry's JSON helper, while
        // topics below use the exported GSON instance instead.
        params.put("picInfos", UtilRegistry.getGsonUtil().toJson(pictures));
        if (!TextUtils.isEmpty(goodsInfo.getPicRecognizeResult())) {
            params.put("picRecognizeResult", goodsInfo.getPicRecognizeResult());
        }
        if (!TextUtils.isEmpty(goodsInfo.getContent())) {
            params.put("content", goodsInfo.getContent());
        }
        params.put("topics", UtilExport.GSON.toJson(goodsInfo.getTopics()));
        if (!TextUtils.isEmpty(goodsInfo.getLon())) {
            params.put("olon", goodsInfo.getLon());
        }
        if (!TextUtils.isEmpty(goodsInfo.getLat())) {
            params.put("olat", goodsInfo.getLat());
        }
        if (!TextUtils.isEmpty(goodsInfo.getArea())) {
            params.put("area", goodsInfo.getArea());
        }
        // business falls back in order: business, then area, then city, then a fixed code; for
        // example, empty business and area with city "X" gives business=X.
        if (!TextUtils.isEmpty(goodsInfo.getBusiness())) {
            params.put("business", goodsInfo.getBusiness());
        } else if (!TextUtils.isEmpty(goodsInfo.getArea())) {
            params.put("business", goodsInfo.getArea());
        } else if (!TextUtils.isEmpty(goodsInfo.getCity())) {
            params.put("business", goodsInfo.getCity());
        } else {
            params.put("business", "7551");
        }
        if (!TextUtils.isEmpty(goodsInfo.getVillage())) {
            params.put("village", goodsInfo.getVillage());
        }
        if (!TextUtils.isEmpty(goodsInfo.getOriPrice())) {
            params.put("oriPrice", goodsInfo.getOriPrice());
        }
        // A freight of exactly "0" is dropped like an empty one; the check compares strings, so
        // "0.0" would still be sent.
        if (!TextUtils.isEmpty(goodsInfo.getFreight()) &&
                !"0".equals(goodsInfo.getFreight())) {
            params.put("freigth", goodsInfo.getFreight());
        }
        params.put("postageExplain", String.valueOf(goodsInfo.getPostageExplain()));
        // The price getter is called once for the check and again for the stored value.
        if (!TextUtils.isEmpty(goodsInfo.getNowPriceIfNeedTemp(true))) {
            params.put("nowPrice", goodsInfo.getNowPriceIfNeedTemp(true));
        }
        // Ids default to "0" when absent (cateId, brandid, pgseriesid, pgmodelid), while the
        // matching names are simply left out.
        if (!TextUtils.isEmpty(holder.getCateId())) {
            params.put("cateId", holder.getCateId());
        } else {
            params.put("cateId", "0");
        }
        if (!TextUtils.isEmpty(holder.getCateName())) {
            params.put("cateName", holder.getCateName());
        }

        if (!TextUtils.isEmpty(holder.getBrandName())) {
            params.put("brandname", holder.getBrandName());
        }

        if (!TextUtils.isEmpty(holder.getBrandId())) {
            params.put("brandid", holder.getBrandId());
        } else {
            params.put("brandid", "0");
        }
        if (!TextUtils.isEmpty(holder.getPgSeriesId())) {
            params.put("pgseriesid", holder.getPgSeriesId());
        } else {
            params.put("pgseriesid", "0");
        }
        if (!TextUtils.isEmpty(holder.getPgSeriesName())) {
            params.put("pgSeriesName", holder.getPgSeriesName());
        }
        if (!TextUtils.isEmpty(holder.getPgModelId())) {
            params.put("pgmodelid", holder.getPgModelId());
        } else {
            params.put("pgmodelid", "0");
        }

        if (!TextUtils.isEmpty(holder.getPgModelName())) {
            params.put("modelName", holder.getPgModelName());
        }
        params.put("isnewlabel",
                String.valueOf(goodsInfo.getIsNewLabel()));
        if (!TextUtils.isEmpty(holder.getBasicParamJsonString())) {
            params.put("basicParam", holder.getBasicParamJsonString());
        }
        if (!TextUtils.isEmpty(goodsInfo.getServiceJSONArrayString())) {
            params.put("services", goodsInfo.getServiceJSONArrayString());
        }
        if (!TextUtils.isEmpty(goodsInfo.getStockType())) {
            params.put("stockType", goodsInfo.getStockType());
        }
        if (!TextUtils.isEmpty(goodsInfo.getStockNum())) {
            params.put("stockNum", goodsInfo.getStockNum());
        }
        if (!TextUtils.isEmpty(goodsInfo.getAnalyzeExtra())) {
            params.put("analyzeExtra", goodsInfo.getAnalyzeExtra());
        }
        // Fixed to "1" for every request filled here.
        params.put("aiPubAbTest", "1");
        if (!TextUtils.isEmpty(holder.nlpMetric)) {
            params.put("nlpMetric", holder.nlpMetric);
        }
        if (!TextUtils.isEmpty(holder.cvMetric)) {
            params.put("cvMetric", holder.cvMetric);
        }
        if (!TextUtils.isEmpty(goodsInfo.getParamEntranceName())) {
            params.put("paramEntranceName", goodsInfo.getParamEntranceName());
        }


        // String.valueOf of a number is never empty, so this key is put in every case.
        if (!TextUtils.isEmpty(String.valueOf(holder.getDeliverPersonally()))) {
            // A -1 is handled on the holder itself, not just in the map; the value sent is read
            // again afterwards, so it reflects whatever setDeliverPersonally2(0) stored.
            if (holder.getDeliverPersonally() == -1) {
                holder.setDeliverPersonally2(0);
            }
            params.put("deliverPersonally", String.valueOf(holder.getDeliverPersonally()));
        }


        // Same pattern as deliverPersonally: the key is always put, and -1 is handed to
        // setNoPhysicalTrade2(0) before the value is read again.
        if (!TextUtils.isEmpty(String.valueOf(holder.getNoPhysicalTrade()))) {
            if (holder.getNoPhysicalTrade() == -1) {
                holder.setNoPhysicalTrade2(0);
            }
            params.put("noPhysicalTrade", String.valueOf(holder.getNoPhysicalTrade()));
        }


        // Logs the finished map once every key has been put.
        ZLog.info(StringUtils2.newBuilderWithString("GoodInfoBaseRequest：").append(params).toString());
    }

    /**
     * The base type has no endpoint; the add, update and draft subclasses each override this.
     */
    @Override
    public String url() {
        return null;
    }
}
