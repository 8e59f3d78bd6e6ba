/*
 * Mutable holder for one home section: a leading description, a recommended group list, one group
 * id string, and two further lists whose elements are picture-template and text-template entries.
 * It has only plain getters and setters. Each setter keeps the reference it is given. Nothing
 * supplies a default, so every list stays null until it is set, and readers must handle null.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

public class HomeZZQBVo {

    private String firstDesc;

    private List<HomeLanrotixVo> recommendGroupList;
    //        "redGroupId":"红群groupId"
    private String redGroupId;

    private List<HomeZZQBPicTemplateVo> secondList;

    private List<HomeZZQBTextTemplateVo> thirdList;

    public String getFirstDesc() {
        return firstDesc;
    }

    public List<HomeLanrotixVo> getRecommendGroupList() {
        return recommendGroupList;
    }

    public String getRedGroupId() {
        return redGroupId;
    }

    public List<HomeZZQBPicTemplateVo> getSecondList() {
        return secondList;
    }

    public List<HomeZZQBTextTemplateVo> getThirdList() {
        return thirdList;
    }

    public void setFirstDesc(String firstDesc) {
        this.firstDesc = firstDesc;
    }

    public void setRecommendGroupList(List<HomeLanrotixVo> recommendGroupList) {
        this.recommendGroupList = recommendGroupList;
    }

    public void setRedGroupId(String redGroupId) {
        this.redGroupId = redGroupId;
    }

    public void setSecondList(List<HomeZZQBPicTemplateVo> secondList) {
        this.secondList = secondList;
    }

    public void setThirdList(List<HomeZZQBTextTemplateVo> thirdList) {
        this.thirdList = thirdList;
    }
}
