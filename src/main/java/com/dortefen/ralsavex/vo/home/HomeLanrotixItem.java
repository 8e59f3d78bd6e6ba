package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One card of the recommended-group pager on the home page: a group with its label, rule,
 * recommendation text and a few member avatars. viewType 0 is a group card.
 */
public class HomeLanrotixItem {
    private int viewType;
    private String groupName;
    private String groupLabelContent;
    private String groupRule;
    private String recommendDesc;
    private List<String> userImages;

    public int getViewType() {
        return viewType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupLabelContent() {
        return groupLabelContent;
    }

    public String getGroupRule() {
        return groupRule;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    /**
     * The avatar URLs converted to the given size. Never null: no avatars give an empty list.
     */
    public List<String> getUserImages(int size) {
        List<String> result = new ArrayList<>();
        if (userImages != null) {
            for (String url : userImages) {
                result.add(ImageUtils.convertImageUrlSpecifiedSize(url, size));
            }
        }
        return result;
    }
}
