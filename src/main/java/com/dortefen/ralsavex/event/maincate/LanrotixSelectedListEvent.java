package com.dortefen.ralsavex.event.maincate;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedVo;

/**
 * One page of the selected goods of the circles. Sent with the page to start from and the last
 * page loaded (-1 before the first); answered with the page number actually returned, the result
 * code and the page's data (resultVo, null when nothing came back).
 */
public class LanrotixSelectedListEvent extends BaseEvent {

    private int startPage;

    private int lastPage = -1;

    private int pageNum;

    private int resultCode;

    private MainCategoryLanrotixSelectedVo resultVo;

    public int getStartPage() {
        return startPage;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
        this.pageNum = startPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public MainCategoryLanrotixSelectedVo getResultVo() {
        return resultVo;
    }

    public void setResultVo(MainCategoryLanrotixSelectedVo resultVo) {
        this.resultVo = resultVo;
    }
}
