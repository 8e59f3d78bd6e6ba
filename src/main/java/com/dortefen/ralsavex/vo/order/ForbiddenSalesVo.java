/*
 * Holds the content of a dialog shown when sales are blocked: title, body, left-button text, the
 * list of info ids involved and a SaleInfoVo. Every member is a plain accessor, so the list and
 * the object given to the setters are stored and returned as the same references.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ForbiddenSalesVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //弹框标题
    private String title;
    //弹框内容
    private String content;
    //弹框left button
    private String cancel;
    //信息id list
    private List<String> saleIds;
    //处理在售返回参数
    private SaleInfoVo mSaleInfoVo;

    public String getCancel() {
        return cancel;
    }

    public String getContent() {
        return content;
    }

    public List<String> getSaleIds() {
        return saleIds;
    }

    /**
     * The accessor pair is named without the m prefix of its backing field mSaleInfoVo.
     */
    public SaleInfoVo getSaleInfoVo() {
        return mSaleInfoVo;
    }

    public String getTitle() {
        return title;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSaleIds(List<String> saleIds) {
        this.saleIds = saleIds;
    }

    public void setSaleInfoVo(SaleInfoVo saleInfoVo) {
        this.mSaleInfoVo = saleInfoVo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
