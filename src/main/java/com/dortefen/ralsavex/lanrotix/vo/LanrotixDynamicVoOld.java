/*
 * Bundles the data for one dynamic page: four lists, holding LanrotixHotTopicVo, CarouselVo,
 * LanrotixGoodInfoVo and LanrotixInterestVo entries, along with a metric text and three part
 * descriptions. Every accessor first calls Wormhole.check with its own fixed number and calls
 * Wormhole.hook with a fixed string only when that check is true. It then reads or writes a single
 * field, with no validation.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.CarouselVo;

import java.util.ArrayList;

@Deprecated
public class LanrotixDynamicVoOld {
    /**
     * pricelessInfoList holds LanrotixHotTopicVo items, so its entries carry the fields of that
     * class, such as ids, title and counts as text, rather than a type of their own.
     */
    private ArrayList<LanrotixHotTopicVo> pricelessInfoList;
    private ArrayList<CarouselVo> bannerList;
    private ArrayList<LanrotixGoodInfoVo> subjectList;
    private ArrayList<LanrotixInterestVo> favourGroupList;
    /**
     * metric is plain text; nothing in this class parses or checks it, so any numeric meaning is
     * left to callers.
     */
    private String metric;
    /**
     * The three part descriptions are free text, set one by one; none is required before the
     * others.
     */
    private String partOneDesc;      //————推荐兴趣分组  partOne
    private String partTwoDesc;      //————亲选好物  partTwo
    private String partThreeDesc;     //————圈内超值  partThree

    public ArrayList<CarouselVo> getBannerList() {
        if (Wormhole.check(1568223100)) {Wormhole.hook("a8e399fc66cc672b6f72bd4bd317272f");}

        return bannerList;
    }

    public ArrayList<LanrotixInterestVo> getFavourGroupList() {
        if (Wormhole.check(2112922649)) {Wormhole.hook("972f11c5ab956dfe39c1bb48ee1f5476");}

        return favourGroupList;
    }

    public String getMetric() {
        if (Wormhole.check(-1537845242)) {Wormhole.hook("5afe9860d98709b1574f98dbe008ef4e");}

        return metric;
    }

    public String getPartOneDesc() {
        if (Wormhole.check(-1282427001)) {Wormhole.hook("c7347df3463b4169b251431201a2603b");}

        return partOneDesc;
    }

    public String getPartThreeDesc() {
        if (Wormhole.check(-1197035570)) {Wormhole.hook("3be3269d1d1d452041c945b9b7504996");}

        return partThreeDesc;
    }

    public String getPartTwoDesc() {
        if (Wormhole.check(248081863)) {Wormhole.hook("66f6ff0080f914b711f8699604d18c17");}

        return partTwoDesc;
    }

    public ArrayList<LanrotixHotTopicVo> getPricelessInfoList() {
        if (Wormhole.check(-1834943164)) {Wormhole.hook("b321e51cdca8fc9a1249a14006e79f99");}

        return pricelessInfoList;
    }

    public ArrayList<LanrotixGoodInfoVo> getSubjectList() {
        if (Wormhole.check(-658628746)) {Wormhole.hook("02b20acd8d97c6ec791d76e13c52ff7a");}

        return subjectList;
    }

    /**
     * The list setters store the caller's ArrayList itself, so adding to that list later changes
     * what the matching getter returns.
     */
    public void setBannerList(ArrayList<CarouselVo> bannerList) {
        if (Wormhole.check(1663854974)) {Wormhole.hook("986b7e3439df2bbac721bfe70b31385d");}

        this.bannerList = bannerList;
    }

    public void setFavourGroupList(ArrayList<LanrotixInterestVo> favourGroupList) {
        if (Wormhole.check(93000606)) {Wormhole.hook("a4b75f03d242634a0b9d821cca8acb74");}

        this.favourGroupList = favourGroupList;
    }

    public void setMetric(String metric) {
        if (Wormhole.check(-105574039)) {Wormhole.hook("9fe2946aea1be9252bef617e68e34582");}

        this.metric = metric;
    }

    public void setPartOneDesc(String partOneDesc) {
        if (Wormhole.check(2005516863)) {Wormhole.hook("4c8862e2afda87240fc2fd1807fff8cd");}

        this.partOneDesc = partOneDesc;
    }

    public void setPartThreeDesc(String partThreeDesc) {
        if (Wormhole.check(565583251)) {Wormhole.hook("77824a6b067dddf10f5d419213697e2f");}

        this.partThreeDesc = partThreeDesc;
    }

    public void setPartTwoDesc(String partTwoDesc) {
        if (Wormhole.check(-168370597)) {Wormhole.hook("c029ced2aa3ffe4247ce375da0530255");}

        this.partTwoDesc = partTwoDesc;
    }

    public void setPricelessInfoList(ArrayList<LanrotixHotTopicVo> pricelessInfoList) {
        if (Wormhole.check(700217156)) {Wormhole.hook("2d95ad18019806c7b017cfce73abe5e1");}

        this.pricelessInfoList = pricelessInfoList;
    }

    public void setSubjectList(ArrayList<LanrotixGoodInfoVo> subjectList) {
        if (Wormhole.check(-1493378406)) {Wormhole.hook("e021982457604db07fc92d5decb3d6c1");}

        this.subjectList = subjectList;
    }
}
