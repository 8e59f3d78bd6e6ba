/*
 * Holds the data of a skylight block in search: an image, a jump URL, a type and a list of
 * SkylightInfoVo entries. getRatio picks one of two fixed ratios from the type.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 搜索万能框 Vo
 */
@Keep
public class SkylightDataVo {

    private static final float RATIO_TYPE_DEFAULT = 0.18933333F;

    private static final float RATIO_TYPE_6 = 0.20408164F;

    public static final String TYPE_6 = "6";

    private String imageUrl;
    private String jumpUrl;
    private List<SkylightInfoVo> infoList;
    private String type;

    public String getImageUrl() {
        return imageUrl;
    }

    public List<SkylightInfoVo> getInfoList() {
        return infoList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Type "6" selects RATIO_TYPE_6. Any other type, null included, gets the default ratio.
     */
    public float getRatio() {
        return TYPE_6.equals(type) ? RATIO_TYPE_6 : RATIO_TYPE_DEFAULT;
    }

    public String getType() {
        return type;
    }
}
