/*
 * Carries a module of feed entries with its display texts: the feed list plus a module title, an
 * activity name and an activity link. Each accessor first runs Wormhole.check with its own number
 * and calls Wormhole.hook only if that returns true, then simply reads or writes the field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.List;

public class LanrotixDynamicListModuleVo {
    /**
     * Declared as List rather than ArrayList, so any List implementation may be set here.
     */
    private List<LanrotixDynamicListVo> feedList;   // 动态数据
    private String moduleTitle;      // 模块名--> 标题
    private String activityName;     // 模块名--> 活动主标题
    private String activityUrl;      // 模块名--> 活动地址链接
    public List<LanrotixDynamicListVo> getFeedList() {
        if (Wormhole.check(1980383195)) {Wormhole.hook("b15745cf4bb23281b8175fa32d7ddea2");}

        return feedList;
    }

    public String getModuleTitle() {
        if (Wormhole.check(1875113000)) {Wormhole.hook("0e89877348554b083c765cde4aa78015");}

        return moduleTitle;
    }

    /**
     * Stores the given list reference; the caller and this object then share it, so edits on
     * either side are seen by both.
     */
    public void setFeedList(List<LanrotixDynamicListVo> feedList) {
        if (Wormhole.check(2001120013)) {Wormhole.hook("0f2c696b212132567f32e1fbfbebf187");}

        this.feedList = feedList;
    }

    public void setModuleTitle(String moduleTitle) {
        if (Wormhole.check(1711576958)) {Wormhole.hook("95313c60984c8008f7c0c74bc59bae4a");}

        this.moduleTitle = moduleTitle;
    }

    public String getActivityName() {
        if (Wormhole.check(-2010448418)) {Wormhole.hook("858ed85859b773ef89b37420f0e544ee");}

        return activityName;
    }

    public void setActivityName(String activityName) {
        if (Wormhole.check(1249694323)) {Wormhole.hook("7669bcf3270fa70f00596fa285348ab2");}

        this.activityName = activityName;
    }

    public String getActivityUrl() {
        if (Wormhole.check(-870629631)) {Wormhole.hook("dddafab48fd2bf85320724d2d13c9a10");}

        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        if (Wormhole.check(-240448021)) {Wormhole.hook("3190cd087e07f94197dabe37d4ba271c");}

        this.activityUrl = activityUrl;
    }
}
