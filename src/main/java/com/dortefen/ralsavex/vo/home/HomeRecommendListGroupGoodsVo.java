/*
 * Pairs a section title with a list of goods entries for the home recommendation group; the list
 * is stored and returned as the same reference, with no copying or null handling.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

public class HomeRecommendListGroupGoodsVo {
    /**
     * {"title":"赵雷孟美岐火热招领中，贴出物品就有可能被他们看到！","groupInfos":[
     * {"desc":"赵雷孟美岐雷孟美岐 他在说阿克苏多很多哈怕苏打多几大嘛噶大多大","infoId":"13","infoPicUrl":"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490073735669&di=314498bcca70241273b48a493860d690&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fb17eca8065380cd7c24d854ca544ad345982813b.jpg","picStatus":"0"}
     * ]}
     */
    private String title;
    /**
     * Filled from the groupInfos array, whose items carry description, info id, picture URL and
     * picture status, as the sample above shows.
     */
    private List<HomeLanrotixGoodsVo> groupInfos;

    public List<HomeLanrotixGoodsVo> getGroupInfos() {
        return groupInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setGroupInfos(List<HomeLanrotixGoodsVo> groupInfos) {
        this.groupInfos = groupInfos;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
