package com.dortefen.ralsavex.vo;

import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class DarenRecommendVo {

    private String title;
    private List<UserProfileVo> darenList;
    private String allDarenUrl;

    public  String getTitle() {
        return title;
    }

    public List<UserProfileVo> getDarenList() {
        return darenList;
    }

    public  boolean isNeedShowTalentRecommend(){
        // Shows only with more than two entries: 3 shows, 2 does not.
        return ServiceRegistry.getCollectionUtils().getSize(darenList)>2;
    }

    public String getAllDarenUrl() {
        return allDarenUrl;
    }
}
