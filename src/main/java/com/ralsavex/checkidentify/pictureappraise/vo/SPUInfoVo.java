/*
 * Carries basic SPU product data: id, picture, name and item number. getSpuPicture returns the raw
 * picture value, while getFirstSpuPicture turns it into a list of image URLs at the default image
 * size and returns only the first one.
 */
package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.uilib.image.ImageConfig;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

/**
 * Description: SPU商品基础信息
 * <p>
 */
@Keep
public class SPUInfoVo {

    /**
     * SPU商品id
     */
    private String spuId;

    /**
     * SPU商品图片
     */
    private String spuPicture;

    /**
     * SPU商品名称
     */
    private String spuName;

    /**
     * 商品货号
     */
    private String itemNumber;

    public String getSpuId() {
        return spuId;
    }

    public String getSpuPicture() {
        return spuPicture;
    }

    public String getFirstSpuPicture() {
        // ImageUrlUtil expands the stored picture value into URLs sized by
        // ImageConfig.DEFAULT_SIZE, and getItem then takes index 0 of that list.
        List<String> urlList = ImageUrlUtil.toImageUrlList(spuPicture, ImageConfig.DEFAULT_SIZE);
        return CollectionUtil.lists().getItem(urlList, 0);
    }

    public String getSpuName() {
        return spuName;
    }

    public String getItemNumber() {
        return itemNumber;
    }
}
