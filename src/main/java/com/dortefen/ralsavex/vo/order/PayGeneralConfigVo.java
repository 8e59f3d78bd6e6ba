/*
 * Describes the display settings for one entry in a list of payment methods: title, icon, content
 * text, discount, a right-side picture and description, colour, tags, and the text of an optional
 * confirmation alert. The flags needAlert and needStage are kept as the raw strings received.
 * couldAlertWindow turns needAlert into a boolean, and only the string "1" counts as true. Every
 * other member is a plain accessor.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class PayGeneralConfigVo {

	/**
	 * Static hook for PatchProxy; couldAlertWindow checks it before running its own logic.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 支付方式列表中单个支付方式的相关配置对应的实体对象
	 */
	private String payTypeId;
	private String payTypeTitle;
	private String payTypeIcon;
	/**
	 * String flag read by couldAlertWindow; "1" means show the alert built from alertTitle,
	 * alertContent and alertSure.
	 */
	private String needAlert;
	private String alertTitle;
	private String alertContent;
	private String alertSure;
	private String payAlertId;
	private String discountPrice;
	private String payRightPic;
	private String payRightDes;
	private String payColor;
	private String payTypeContent;  //支付方式内容描述
	/**
	 * Kept as the raw string; no boolean helper interprets it in this class.
	 */
	private String needStage;
	/**
	 * May be null when never set; callers must check before iterating.
	 */
	private List<TAGVo> tagList;

	/**
	 * Colour and label of one tag shown beside the payment method, held in public fields with no
	 * accessors.
	 */
	public static class TAGVo {
		public String tagColor;
		public String tagName;
	}

	/**
	 * 获取是否需要弹窗msg
	 */
	public boolean couldAlertWindow() {
		// Patch point 33698: a patched Boolean replaces the check below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33698, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Calling equals on the literal never throws when needAlert is null. For example, null,
		// "0" and "true" all give false, and only "1" gives true.
		return "1".equals(needAlert);
	}

	public String getAlertContent() {
        return alertContent;
    }

    public String getAlertSure() {
        return alertSure;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Returns the raw flag; use couldAlertWindow for the boolean meaning.
     */
    public String getNeedAlert() {
        return needAlert;
    }

    public String getNeedStage() {
        return needStage;
    }

    public String getPayAlertId() {
        return payAlertId;
    }

    public String getPayColor() {
        return payColor;
    }

    public String getPayRightDes() {
        return payRightDes;
    }

    public String getPayRightPic() {
        return payRightPic;
    }

    public String getPayTypeContent() {
        return payTypeContent;
    }

    public String getPayTypeIcon() {
        return payTypeIcon;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getPayTypeTitle() {
        return payTypeTitle;
    }

    public List<TAGVo> getTagList() {
		return tagList;
	}

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public void setAlertSure(String alertSure) {
        this.alertSure = alertSure;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setNeedAlert(String needAlert) {
        this.needAlert = needAlert;
    }

    public void setNeedStage(String needStage) {
        this.needStage = needStage;
    }

    public void setPayAlertId(String payAlertId) {
        this.payAlertId = payAlertId;
    }

    public void setPayColor(String payColor) {
        this.payColor = payColor;
    }

    public void setPayRightDes(String payRightDes) {
        this.payRightDes = payRightDes;
    }

    public void setPayRightPic(String payRightPic) {
        this.payRightPic = payRightPic;
    }

    public void setPayTypeContent(String payTypeContent) {
        this.payTypeContent = payTypeContent;
    }

    public void setPayTypeIcon(String payTypeIcon) {
        this.payTypeIcon = payTypeIcon;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setPayTypeTitle(String payTypeTitle) {
        this.payTypeTitle = payTypeTitle;
    }

    public void setTagList(List<TAGVo> tagList) {
		this.tagList = tagList;
	}
}
