/*
 * Describes one hot topic: text, image, link, participation text, title, id and a label layout.
 * Only getters are shown.
 */
package com.ralsavex.module.community.business.home.vo;

public class CyHotTopicItemVo {
    private String desc;
    private String img;
    private String jumpUrl;
    /**
     * Shares the label structure with CyPostContentUserVo. It may be null, since nothing here
     * fills it.
     */
    private CyLabelModelVo labelPosition;
    private String participate;
    private String title;
    private String topicId;

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public CyLabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getParticipate() {
        return participate;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }
}
