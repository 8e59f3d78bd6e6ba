package com.dortefen.ralsavex.event.favorite;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ExpiredGoodsEntryVo;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;

import java.util.List;

/**
 * Request for one page of the favorites ("my want") list: the list type, the offset and length of
 * the page and whether it is a pull-to-refresh. The answer carries the result code (1 is success),
 * the page's items and the expired-goods entry; expiredEntryOnly marks an answer that carries only
 * that entry.
 */
public class FavoritesListEvent extends BaseEvent {

    private boolean refresh;
    private int type;
    private int offset;
    private int length;
    private Object pageInfo;
    private int resultCode;
    private List<MyWantBuyListItemVo> result;
    private ExpiredGoodsEntryVo expiredGoodsEntry;
    private boolean expiredEntryOnly;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getFavoriteType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public List<MyWantBuyListItemVo> getResult() {
        return result;
    }

    public void setResult(List<MyWantBuyListItemVo> result) {
        this.result = result;
    }

    public ExpiredGoodsEntryVo getExpiredGoodsEntry() {
        return expiredGoodsEntry;
    }

    public void setExpiredGoodsEntry(ExpiredGoodsEntryVo expiredGoodsEntry) {
        this.expiredGoodsEntry = expiredGoodsEntry;
    }

    public boolean isExpiredEntryOnly() {
        return expiredEntryOnly;
    }

    public void setExpiredEntryOnly(boolean expiredEntryOnly) {
        this.expiredEntryOnly = expiredEntryOnly;
    }
}
