/*
 * Holds the state of one publish or edit session around a GoodsVo, together with flags and a
 * loaded category detail, and extends PublishObservable. Several getters read straight through to
 * the goods object, so they reflect later changes made to it. getPicInfos creates and stores an
 * empty picture list when none exists. The category detail is swapped in or cleared by its two
 * setters.
 */
package app.publish.params;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.pangu.vo.PublishPictureInfo;
import com.ralsavex.publish.vo.GoodsVo;

import app.publish.core.PublishObservable;
import lib.core.publish.data.CateDetailData;

import java.util.ArrayList;

/**
 * 发布参数实体类
 */
public class PublishParams extends PublishObservable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public GoodsVo goodsVo;
    public boolean isEditMode;
    public String sourceId;
    public String source;
    public boolean isFirstPublish;
    /**
     * Starts true, and nothing in this class sets it false.
     */
    public boolean isPublishable = true;
    public String cateSecKillInfoId;
    public boolean fromGoodsDetail;
    /** Cleared once the goods already carry a price. */
    public boolean needPriceRecommend = true;
    /** The loaded category detail, or null after resetCateDetail. */
    public CateDetailData cateDetail;

    public PublishParams(GoodsVo goodsVo) {
        // A null argument becomes a fresh GoodsVo, so the getters below can dereference goodsVo
        // without a check.
        this.goodsVo = goodsVo == null ? new GoodsVo() : goodsVo;
    }

    public String getDraftId() {
        return goodsVo.getDraftId();
    }

    public String getInfoId() {
        return goodsVo.getInfoId();
    }

    public String getCateId() {
        return goodsVo.getCateId();
    }

    public String getFromChannel() {
        return goodsVo.getFromChannel();
    }

    /**
     * The returned list is the one stored on goodsVo, so adding pictures to it changes the goods
     * directly.
     */
    public ArrayList<PublishPictureInfo> getPicInfos() {
        ArrayList<PublishPictureInfo> picInfos = goodsVo.getPicInfos();
        if (picInfos == null) {
            picInfos = new ArrayList<>();
            goodsVo.setPicInfos(picInfos);
        }
        return picInfos;
    }

    public void resetCateDetail() {
        cateDetail = null;
    }

    public void loadCateDetail(CateDetailData detailData) {
        // Stores the reference as given and replaces any earlier detail. Passing null has the same
        // effect as resetCateDetail.
        cateDetail = detailData;
    }
}
