package com.ralsavex.modulecheckpublish.myselling.model;

import android.support.annotation.Keep;
import java.util.List;

/**
 * A group of the seller's goods of one spu: its title, subtitle, picture and the goods in it.
 */
@Keep
public class PolymericDetailVo {

    private String title;
    private String subTitle;
    private String image;
    private List<SellingGoodsVo> infoDetailVos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<SellingGoodsVo> getInfoDetailVos() {
        return infoDetailVos;
    }

    public void setInfoDetailVos(List<SellingGoodsVo> infoDetailVos) {
        this.infoDetailVos = infoDetailVos;
    }
}
