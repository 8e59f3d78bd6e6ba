package com.dortefen.ralsavex.event.category;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsInfoVo;

import java.util.List;

/**
 * One page of the goods feed of maincate MainCategoryFragment (its FeedItem), loaded by FeedDataModule.
 */
public class FeedDataEvent extends BaseEvent {

    public static final String REQ_TAG = FeedDataEvent.class.getName();

    private String source;

    private int pageNum = 1;

    /**
     * Set on success only; null means the page failed.
     */
    private List<MainCategoryNearGoodsInfoVo> feedList;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<MainCategoryNearGoodsInfoVo> getFeedList() {
        return feedList;
    }

    public void setFeedList(List<MainCategoryNearGoodsInfoVo> feedList) {
        this.feedList = feedList;
    }
}
