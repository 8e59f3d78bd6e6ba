package com.dortefen.ralsavex.event.friend;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;
import com.dortefen.ralsavex.vo.home.FriendsInfoCateListVo;
import java.util.List;

/**
 * Asks for the friend circle: the category tabs (cateList), one page of a category's feed
 * (friendListVo, with the server's fdPageNum to send back for the next page and the request mark of
 * the first page), or one page of the friends list of the privacy page (page, offset, filterType; the
 * rows in result). The result code is 1 when rows came back, 0 when the page is empty and -1 on a
 * failure.
 */
public class FriendListEvent extends BaseEvent {

    private int fdPageNum;
    private int pageNum = 1;
    private String cateId;
    private long requestMark;
    private FriendShipResultListVo friendListVo;
    private List<FriendsInfoCateListVo> cateList;
    private int page = 1;
    private int offset;
    private int filterType;
    private int resultCode = -1;
    private Object result;

    public int getFdPageNum() {
        return fdPageNum;
    }

    public void setFdPageNum(int fdPageNum) {
        this.fdPageNum = fdPageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public long getRequestMark() {
        return requestMark;
    }

    public void setRequestMark(long requestMark) {
        this.requestMark = requestMark;
    }

    public FriendShipResultListVo getFriendListVo() {
        return friendListVo;
    }

    public void setFriendListVo(FriendShipResultListVo friendListVo) {
        this.friendListVo = friendListVo;
    }

    public List<FriendsInfoCateListVo> getCateList() {
        return cateList;
    }

    public void setCateList(List<FriendsInfoCateListVo> cateList) {
        this.cateList = cateList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
