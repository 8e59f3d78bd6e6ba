package com.dortefen.ralsavex.vo.order;

import java.util.List;

/**
 * The server's answer to "may this order go to arbitration?". When it may not, msg and detail say
 * why; when it may, the rest fills the arbitration form: the goods states and reasons offered in
 * the two pick menus, the hints and the page title.
 */
public class CanArbitionVo {

    private boolean canStartArbition;

    private String msg;

    private String detail;

    private String pageTitle;

    private String picTip;

    /**
     * Hint shown in the empty description box.
     */
    private String mDescriptionTv;

    private String arbDescription;

    private String arbDescriptionLimitText;

    private List<ProductStatusVo> productStatusList;

    private List<ArbitrationReasonVo> reasonList;

    public boolean canStartArbition() {
        return canStartArbition;
    }

    public String getMsg() {
        return msg;
    }

    public String getDetail() {
        return detail;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPicTip() {
        return picTip;
    }

    public String getmDescriptionTv() {
        return mDescriptionTv;
    }

    public String getArbDescription() {
        return arbDescription;
    }

    public String getArbDescriptionLimitText() {
        return arbDescriptionLimitText;
    }

    public List<ProductStatusVo> getProductStatusList() {
        return productStatusList;
    }

    /**
     * The goods states' texts, in list order, for the pick menu; empty when there are none.
     */
    public String[] getProductStatusListText() {
        if (productStatusList == null) {
            return new String[0];
        }
        String[] texts = new String[productStatusList.size()];
        for (int i = 0; i < texts.length; i++) {
            ProductStatusVo vo = productStatusList.get(i);
            texts[i] = vo == null ? "" : vo.getText();
        }
        return texts;
    }

    /**
     * The goods state at a menu position, or null when the position is out of range.
     */
    public ProductStatusVo getProductStatusVoByIndex(int index) {
        if (productStatusList == null || index < 0 || index >= productStatusList.size()) {
            return null;
        }
        return productStatusList.get(index);
    }

    /**
     * The reasons' texts, in list order, for the pick menu; empty when there are none.
     */
    public String[] getReasonList() {
        if (reasonList == null) {
            return new String[0];
        }
        String[] texts = new String[reasonList.size()];
        for (int i = 0; i < texts.length; i++) {
            ArbitrationReasonVo vo = reasonList.get(i);
            texts[i] = vo == null ? "" : vo.getText();
        }
        return texts;
    }

    /**
     * The reason at a menu position, or null when the position is out of range.
     */
    public ArbitrationReasonVo getReasonVoByIndex(int index) {
        if (reasonList == null || index < 0 || index >= reasonList.size()) {
            return null;
        }
        return reasonList.get(index);
    }

    /**
     * The reason row is shown only when the server offers reasons to pick from.
     */
    public boolean needShowReason() {
        return reasonList != null && !reasonList.isEmpty();
    }
}
