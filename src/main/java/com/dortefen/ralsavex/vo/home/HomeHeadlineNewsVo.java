/*
 * Headline news block holding a list URL and a flat article list. getGroupNewsVos folds the
 * articles into two-item rows for a RecyclerView. getFakeData fills five sample articles whose ids
 * and labels run from 0 to 4.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页头条资讯VO
 */
public class HomeHeadlineNewsVo {
    private String listURL;
    private List<HomeHeadlineGroupNewsVo> groupNewsVos;
    private List<HomeHeadlineNewsItemVo> listArticle;

    public static HomeHeadlineNewsVo getFakeData() {
        HomeHeadlineNewsVo vo = new HomeHeadlineNewsVo();
        vo.setListUrl("http://www.baidu.com");
        List<HomeHeadlineNewsItemVo> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            HomeHeadlineNewsItemVo v = new HomeHeadlineNewsItemVo();
            v.setTitle("this is zz tou tiao" + i);
            v.setLabel(i + "");
            v.setId(i + "");
            list.add(v);
        }
        vo.setListArticle(list);
        return vo;
    }

    /**
     * 将数据转换成RecyclerView适用的不规则Item样式的集合
     */
    public List<HomeHeadlineGroupNewsVo> getGroupNewsVos() {
        // Grouping runs once. Later calls return the cached rows even if setListArticle has
        // replaced the articles. With a null or empty article list the method returns null.
        if (groupNewsVos == null && !ListUtils.isEmpty(listArticle)) {
            groupNewsVos = new ArrayList<HomeHeadlineGroupNewsVo>();
            int count = listArticle.size();
            // The row count is half the article count rounded up: 5 articles give 3 rows, holding
            // pairs (0,1), (2,3) and (4) with no bottom.
            count = count % 2 == 0 ? count / 2 : count / 2 + 1;
            for (int i = 0; i < count; i++) {
                HomeHeadlineGroupNewsVo groupNewsVo = new HomeHeadlineGroupNewsVo();
                groupNewsVo.setTop(listArticle.get(i * 2));
                if (i * 2 + 1 < listArticle.size()) {
                    listArticle.get(i * 2 + 1);
                    groupNewsVo.setBottom(listArticle.get(i * 2 + 1));
                }
                groupNewsVos.add(groupNewsVo);
            }
        }
        return groupNewsVos;
    }

    public List<HomeHeadlineNewsItemVo> getListArticle() {
        return listArticle;
    }

    public String getListUrl() {
        return listURL;
    }

    public void setListArticle(List<HomeHeadlineNewsItemVo> listArticle) {
        this.listArticle = listArticle;
    }

    public void setListUrl(String listUrl) {
        this.listURL = listUrl;
    }
}
