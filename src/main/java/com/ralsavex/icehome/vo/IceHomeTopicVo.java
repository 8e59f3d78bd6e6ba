/*
 * Read-only holder for a topic module: a module image, a more-link image and URL, and a list of
 * topic titles, each read through a getter with no setter.
 */
package com.ralsavex.icehome.vo;

import java.util.List;

public class IceHomeTopicVo {

    private String modulePic;
    private String moreUrl;
    private List<String> topicTitleList;
    private String morePic;

    public List<String> getTopicTitleList() {
        return topicTitleList;
    }

    public String getModulePic() {
        return modulePic;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public String getMorePic() {
        return morePic;
    }
}
