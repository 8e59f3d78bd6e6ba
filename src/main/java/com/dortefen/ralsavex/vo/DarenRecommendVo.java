/*
 * Holds a titled list of user profiles plus a link to the full list, and decides whether the
 * recommendation block shows.
 */
package com.dortefen.ralsavex.vo;

import app.data.model.UserProfile2;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class DarenRecommendVo {

    private String title;
    private List<UserProfile2> darenList;
    private String allDarenUrl;

    public  String getTitle() {
        return title;
    }

    public List<UserProfile2> getDarenList() {
        return darenList;
    }

    /**
     * True only with three or more profiles, e.g. a list of 2 gives false; the size comes from the
     * registry's collection helper.
     */
    public  boolean isNeedShowTalentRecommend(){
        return ServiceRegistry.getCollectionUtils().size(darenList)>2;
    }

    public String getAllDarenUrl() {
        return allDarenUrl;
    }
}
