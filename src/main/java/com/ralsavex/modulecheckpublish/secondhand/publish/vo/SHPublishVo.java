package com.ralsavex.modulecheckpublish.secondhand.publish.vo;

import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.vo.SHInfoPageVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.SHPublishDetailVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateVo;

import java.util.List;

/**
 * Everything one second-hand publish collects across its pages: the goods state, the basic info,
 * the info page and the price detail. Each page's data has a copy taken when the page was last
 * loaded, so the flow can tell what the user changed. editTag "0" marks an edit of a published
 * item (infoId); mode tells the flow which kind of publish this is ("0" when unset).
 */
public class SHPublishVo {

    private String infoId;
    private String editTag;
    private String mode = "0";
    private String bigCateId;
    private String cateId;
    private String spuId;
    private String size;
    private String source;
    private boolean weakSpu;
    private boolean hasPublish;

    private SHStateVo shStateVo;
    private SHStateVo shStateVoCopy;
    private SHBasicInfoVo shBasicInfoVo;
    private SHBasicInfoVo shBasicInfoVoCopy;
    private List<SHBasicInfoParamVo> shBasicInfoParamVoList;
    private SHInfoPageVo shInfoPageVo;
    private SHInfoPageVo shInfoPageVoCopy;
    private SHPublishDetailVo publishDetailVo;
    private SHPublishDetailVo publishDetailVoCopy;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getEditTag() {
        return editTag;
    }

    public void setEditTag(String editTag) {
        this.editTag = editTag;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getBigCateId() {
        return bigCateId;
    }

    public void setBigCateId(String bigCateId) {
        this.bigCateId = bigCateId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isWeakSpu() {
        return weakSpu;
    }

    public void setWeakSpu(boolean weakSpu) {
        this.weakSpu = weakSpu;
    }

    public boolean hasPublish() {
        return hasPublish;
    }

    public void setHasPublish(boolean hasPublish) {
        this.hasPublish = hasPublish;
    }

    public SHStateVo getShStateVo() {
        return shStateVo;
    }

    public void setShStateVo(SHStateVo shStateVo) {
        this.shStateVo = shStateVo;
    }

    public SHStateVo getShStateVoCopy() {
        return shStateVoCopy;
    }

    public void setShStateVoCopy(SHStateVo shStateVoCopy) {
        this.shStateVoCopy = shStateVoCopy;
    }

    public SHBasicInfoVo getShBasicInfoVo() {
        return shBasicInfoVo;
    }

    public void setShBasicInfoVo(SHBasicInfoVo shBasicInfoVo) {
        this.shBasicInfoVo = shBasicInfoVo;
    }

    public SHBasicInfoVo getShBasicInfoVoCopy() {
        return shBasicInfoVoCopy;
    }

    public void setShBasicInfoVoCopy(SHBasicInfoVo shBasicInfoVoCopy) {
        this.shBasicInfoVoCopy = shBasicInfoVoCopy;
    }

    public List<SHBasicInfoParamVo> getShBasicInfoParamVoList() {
        return shBasicInfoParamVoList;
    }

    public void setShBasicInfoParamVoList(List<SHBasicInfoParamVo> shBasicInfoParamVoList) {
        this.shBasicInfoParamVoList = shBasicInfoParamVoList;
    }

    public SHInfoPageVo getShInfoPageVo() {
        return shInfoPageVo;
    }

    public void setShInfoPageVo(SHInfoPageVo shInfoPageVo) {
        this.shInfoPageVo = shInfoPageVo;
    }

    public SHInfoPageVo getShInfoPageVoCopy() {
        return shInfoPageVoCopy;
    }

    public void setShInfoPageVoCopy(SHInfoPageVo shInfoPageVoCopy) {
        this.shInfoPageVoCopy = shInfoPageVoCopy;
    }

    public SHPublishDetailVo getPublishDetailVo() {
        return publishDetailVo;
    }

    public void setPublishDetailVo(SHPublishDetailVo publishDetailVo) {
        this.publishDetailVo = publishDetailVo;
    }

    public SHPublishDetailVo getPublishDetailVoCopy() {
        return publishDetailVoCopy;
    }

    public void setPublishDetailVoCopy(SHPublishDetailVo publishDetailVoCopy) {
        this.publishDetailVoCopy = publishDetailVoCopy;
    }
}
