/*
 * Carries flags that describe which publish-page data a user action changed, along with the
 * category id, so code reading it can choose which side effects to run. The handler of an action
 * sets the flags through the setters, and consumers read them through the is-prefixed getters.
 * Every flag starts false and cateId starts null, so a new instance reports no change until a
 * setter is called. The accessors only read or write their field and have no side effects, so the
 * order of calls does not matter.
 */
package com.dortefen.ralsavex.presentation.data;

/**
 * 发布页当前动作所导致数据变化的描述
 * 根据不同的数据变化，产生不同的副作用
 */

public class PsActionDescription extends BaseActionDescription {

    private static final String TAG = "PsActionDescription";

    /**
     * 信息id改变
     */
    private boolean changeGroupId;

    /**
     * 标题改变
     */
    private boolean isChangeTitle;


    /**
     * 描述改变
     */
    private boolean isChangeDesc;


    /**
     * 价格改变
     */
    private boolean changePrice;


    /**
     * 类目有修改
     */
    private boolean isChangeCategory;

    /**
     * 地址改变
     */
    private boolean isChangeLocation;

    /**
     * 当前图片需要上传
     */
    private boolean needUploadIamge;

    /**
     * 存在自定义属性
     */
    private boolean showProperty;

    /**
     * 请求加载低价包邮权限
     */
    private boolean changeService;


    /**
     * 请求加载成色信息
     * 包括请求官方成色 自定义成色列表
     */
    private boolean changeGoodValueStatus;


    /**
     * 加载发布页的salingTip
     */
    private boolean changeSettingTip;


    /**
     * 参数 改变
     * 需要一定时刷新设置项
     */
    private boolean changeParam;

    /**
     * 是否存在违规文字
     * 需要对文字进行一定的处理
     */
    private boolean hasViolationWord;

    /**
     * 是否存在标记违规
     * 需要对文字进行一定的处理
     */
    private boolean labelViolation;

    /**
     * 类目ID
     * 收集页面
     */
    private String cateId;

    public boolean isChangeGroupId() {
        return changeGroupId;
    }

    public void setChangeGroupId(boolean changeGroupId) {
        this.changeGroupId = changeGroupId;
    }

    public boolean isChangeTitle() {
        return isChangeTitle;
    }

    /**
     * setIsChangeTitle and setChangeTitle write the same field, so either name has the same
     * effect.
     */
    public void setIsChangeTitle(boolean changeTitle) {
        isChangeTitle = changeTitle;
    }

    public void setChangeTitle(boolean changeTitle) {
        isChangeTitle = changeTitle;
    }

    public boolean isChangeDesc() {
        return isChangeDesc;
    }

    public void setChangeDesc(boolean changeDesc) {
        isChangeDesc = changeDesc;
    }

    /**
     * setChangeDes is a second name for setChangeDesc and writes the same field.
     */
    public void setChangeDes(boolean changeDesc) {
        isChangeDesc = changeDesc;
    }

    public boolean isChangePrice() {
        return changePrice;
    }

    public void setChangePrice(boolean changePrice) {
        this.changePrice = changePrice;
    }

    public boolean isChangeCategory() {
        return isChangeCategory;
    }

    public void setChangeCategory(boolean changeCategory) {
        isChangeCategory = changeCategory;
    }

    public boolean isChangeLocation() {
        return isChangeLocation;
    }

    public void setChangeLocation(boolean changeLocation) {
        isChangeLocation = changeLocation;
    }

    /**
     * The misspelled "Iamge" is part of the field and accessor names, so callers must use that
     * spelling.
     */
    public boolean isNeedUploadIamge() {
        return needUploadIamge;
    }

    public void setNeedUploadIamge(boolean needUploadIamge) {
        this.needUploadIamge = needUploadIamge;
    }

    public boolean isShowProperty() {
        return showProperty;
    }

    public void setShowProperty(boolean showProperty) {
        this.showProperty = showProperty;
    }

    public boolean isChangeService() {
        return changeService;
    }

    public void setChangeService(boolean changeService) {
        this.changeService = changeService;
    }

    public boolean isChangeGoodValueStatus() {
        return changeGoodValueStatus;
    }

    public void setChangeGoodValueStatus(boolean changeGoodValueStatus) {
        this.changeGoodValueStatus = changeGoodValueStatus;
    }

    public boolean isChangeSettingTip() {
        return changeSettingTip;
    }

    public void setChangeSettingTip(boolean changeSettingTip) {
        this.changeSettingTip = changeSettingTip;
    }


    public boolean isChangeParam() {
        return changeParam;
    }

    public void setChangeParam(boolean changeParam) {
        this.changeParam = changeParam;
    }

    public boolean isHasViolationWord() {
        return hasViolationWord;
    }

    public void setHasViolationWord(boolean hasViolationWord) {
        this.hasViolationWord = hasViolationWord;
    }

    public boolean isLabelViolation() {
        return labelViolation;
    }

    public void setLabelViolation(boolean labelViolation) {
        this.labelViolation = labelViolation;
    }

    /**
     * Null until setCateId is called, since the field has no default.
     */
    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }
}
