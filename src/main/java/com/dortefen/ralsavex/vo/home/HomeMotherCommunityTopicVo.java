/*
 * Holds one topic card of the mother-community home section: background image, title, subtitle,
 * discussion text, topic id and topic-list URL, filled through setters and read through getters.
 * Only the background getter does more than return its field, and it needs no call order or shared
 * state.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.utils.ImageUtils;

/**
 * @describe :  主题实体对象
 */

public class HomeMotherCommunityTopicVo {


    /**     "topic": {
     "bgUrl":"http://pic.51yuansu.com/pic2/cover/00/08/44/5abbb6b8d75d9_610.jpg",
     "topicTitle":"育儿心得分享我有话要说",
     "topicSubTitle":"周末都干啥",
     "discussDes":"讨论3458000"
     },*/
    /*背景图地址
    * */
    private String bgUrl;
    /*主题标题
    * */
    private String topicTitle;
    /*副标题
    * */
    private String topicSubTitle;
    /*页面人数描述
    * */
    private String discussDes;
    /*话题id
    * */
    private String topicId;
    /*话题列表请求url
    * */
    private String topicListUrl;

    public String getBgUrl() {
        // The raw URL given to setBgUrl is stored unchanged and run through
        // ImageUtils.convertImageUrlSpecifiedSize with Config.INFO_IMAGE_WH on every call, so
        // readers always get the sized form and never the stored original.
        return ImageUtils.convertImageUrlSpecifiedSize(bgUrl, Config.INFO_IMAGE_WH);
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getDiscussDes() {
        return discussDes;
    }

    public void setDiscussDes(String discussDes) {
        this.discussDes = discussDes;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicListUrl() {
        return topicListUrl;
    }

    public void setTopicListUrl(String topicListUrl) {
        this.topicListUrl = topicListUrl;
    }

    public String getTopicSubTitle() {
        return topicSubTitle;
    }

    public void setTopicSubTitle(String topicSubTitle) {
        this.topicSubTitle = topicSubTitle;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }
}
