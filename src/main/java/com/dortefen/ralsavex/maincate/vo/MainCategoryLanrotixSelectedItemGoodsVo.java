/*
 * A goods entry of the group-selection list, with server values kept as strings. Its getters
 * derive filtered labels, a formatted price and an image list on first call, then cache them.
 * Source fields changed after that first call are not reflected in the cached results, while plain
 * fields such as likeCount can be edited directly by the list fragment.
 */
package com.dortefen.ralsavex.maincate.vo;

import android.text.Spanned;
import android.text.TextUtils;

import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.label.LabelUtils;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子精选商品
 */
public class MainCategoryLanrotixSelectedItemGoodsVo {
    /**
     * 商品id
     */
    public String infoId;
    /**
     * 商品描述
     */
    public String title;
    /**
     * 商品摘要
     */
    public String content;
    /**
     * 商品当前价格
     */
    public String price_f;
    /**
     * 商品当前价格
     */
    public String price;
    /**
     * 商品原价
     */
    public String oriPrice_f;
    /**
     * 商品原价
     */
    public String oriPrice;
    /**
     * 商品评论数
     */
    public String commentCount;
    /**
     * 是否已收藏，"1"为已收藏
     */
    public String isFavorite;
    /**
     * 商品点赞数
     */
    public String likeCount;
    /**
     * 成色
     */
    public String metric;
    /**
     * 商品标签
     */
    public List<LabInfo> infoLabels;
    /**
     * Cache filled by getInfoLabels from infoLabels on first call.
     */
    private List<LabInfo> mInfoLabels;
    /**
     * 标签位置
     */
    private LabelModelVo labelPosition;
    /**
     * 商品价格格式数据源
     */
    private Spanned infoPriceSpanned;
    /**
     * 图片列表未转集合
     */
    public String pics;
    /**
     * 图片列表
     */
    private List<HomeItemImageVo> infoImages;
    /**
     * 是否有视频
     */
    public String hasVideo;
    /**
     * 视频小图
     */
    public String videoPic;

    public LabelModelVo getLabelPosition() {
        if (Wormhole.isActive(2077067044)) {
            Wormhole.trace("489be1eb5be65fba75bbc2b3064a5acf");
        }
        return labelPosition;
    }

    public List<LabInfo> getInfoLabels() {
        if (Wormhole.isActive(1239819723)) {
            Wormhole.trace("8acb1d315f6711c31b2e2339d6622180");
        }
        // Computed once with LabelUtils.filterLabels; a later change to infoLabels does not
        // refresh this cached list.
        if (mInfoLabels == null) {
            mInfoLabels = LabelUtils.filterLabels(infoLabels, 0);
        }
        return mInfoLabels;
    }

    public Spanned getInfoPriceSpanned() {
        if (Wormhole.isActive(1039430146)) {
            Wormhole.trace("7a86ed528c0e7041601218e9319519e5");
        }
        if (infoPriceSpanned == null) {
            // Built from price_f, not price, and cached after the first call.
            infoPriceSpanned = PriceUtils.toPriceSpanned(price_f);
        }
        return infoPriceSpanned;
    }

    public List<HomeItemImageVo> getInfoImageList() {
        if (Wormhole.isActive(-66591325)) {
            Wormhole.trace("63eff34d41f2f47c1bb25659bd9f5bcf");
        }
        if (infoImages == null) {
            infoImages = new ArrayList<>();
            // A video cover is added first, as type 2, only when hasVideo is exactly "1" and
            // videoPic is non-empty. The split pics follow as type 1, so a video item with three
            // pictures yields four entries with the video first.
            if ("1".equals(hasVideo) && !TextUtils.isEmpty(videoPic)) {
                infoImages.add(new HomeItemImageVo(2, videoPic));
            }
            String[] pictures = UIImageUtils.splitUrls(pics);
            if (pictures != null && pictures.length > 0) {
                for (String imageUrl : pictures) {
                    infoImages.add(new HomeItemImageVo(1, imageUrl));
                }
            }
        }
        return infoImages;
    }

    public boolean isFavorite() {
        if (Wormhole.isActive(1479744237)) {
            Wormhole.trace("96624368b979a272bdeab84ba85fd51d");
        }
        // Only the exact string "1" counts as favourited; null or "0" gives false.
        return "1".equals(isFavorite);
    }
}
