/*
 * Carries a topic module's list of title strings plus image and link values for the module and its
 * "more" entry, all read-only and possibly null.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class JetHomeTopicVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<String> topicTitleList;
    private String modulePic;
    private String moreUrl;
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
