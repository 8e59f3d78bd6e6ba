package com.dortefen.ralsavex.event.category;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.maincate.vo.MainCategoryHeadlinesArticleVo;

import java.util.List;

/**
 * One page of the category headlines tab (maincate CateHeadlinesFragment), loaded by GetCateHeadlinesModule.
 */
public class GetCateHeadlinesEvent extends BaseEvent {

    public static final String REQ_TAG = GetCateHeadlinesEvent.class.getName();

    private int pageNum;

    private int position;

    /**
     * Set on success only; null means the page failed.
     */
    private List<MainCategoryHeadlinesArticleVo> articleList;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<MainCategoryHeadlinesArticleVo> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<MainCategoryHeadlinesArticleVo> articleList) {
        this.articleList = articleList;
    }
}
