package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The page of photo models of an spu: its title and the photos it asks for.
 */
@Keep
public class SpuModelPageVo {

    private String title;
    private List<SpuModelListVo> spuModelList;

    public String getTitle() {
        return title;
    }

    public List<SpuModelListVo> getSpuModelList() {
        return spuModelList;
    }

    public void setSpuModelList(List<SpuModelListVo> spuModelList) {
        this.spuModelList = spuModelList;
    }
}
