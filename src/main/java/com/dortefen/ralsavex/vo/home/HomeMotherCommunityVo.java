/*
 * Groups the mother-community home block: a description, an open flag kept as text, an entry URL,
 * a nested topic card and a nested fashion card. Setters and getters store and return the same
 * references, so nested objects are shared with whoever passed them in. The static getFakeData
 * builds a filled instance in code with fixed texts and image URLs, so the block can be built
 * without a server response.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页辣妈社区内容
 */
@SuppressWarnings("serial")
public class HomeMotherCommunityVo {

    /**
     * {
     * "mummy":{
     * "desc":"年轻的妈妈们入住辣妈说啦",
     * "topic":{
     * "topicTitle":"宝宝夏季防蚊虫",
     * "topicSubTitle":"李总秘籍",
     * "bgUrl":"http://pic.51yuansu.com/pic2/cover/00/08/44/5abbb6b8d75d9_610.jpg",
     * "discussDes":"讨论3458000"
     * },
     * "fashion":{
     * "topTitle":"兔小妞",
     * "fansDes":"粉丝数10000",
     * "topTitleImg":"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490148924470&di=7539837f2a4f4c1791514a94777bb99d&imgtype=0&src=http%3A%2F%2Ftupian.enterdesk.com%2F2014%2Fxll%2F03%2F06%2F3%2Fshilan2.jpg\n",
     * "discussTopicList":[
     * "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490148924470&di=7539837f2a4f4c1791514a94777bb99d&imgtype=0&src=http%3A%2F%2Ftupian.enterdesk.com%2F2014%2Fxll%2F03%2F06%2F3%2Fshilan2.jpg",
     * "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490780420&di=2d6afba745de517dd05dc9a61ce017e5&imgtype=jpg&er=1&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fa8773912b31bb051fe3882c6367adab44aede03b.jpg",
     * "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490186059304&di=73a25d0029bbe5c3025d8aa638ddf007&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%253D580%2Fsign%3Ddee62dd4b6fb43161a1f7a7210a54642%2Fabf8c109b3de9c8232d3b4906881800a18d8439f.jpg"
     * ]
     * },
     * "isOpen":"1"
     * }
     * }
     */

    /*主题
    * */
    private HomeMotherCommunityTopicVo topic;
    /*描述
    * */
    private String desc;
    /*辣妈说是否开通,1开通，0未开通
    * */
    private String isOpen;
    /*辣妈说地址*/
    private String mummyUrl;
    /*时尚
    * */
    private HomeMotherCommunityFashionVo fashion;

    public String getDesc() {
        return desc;
    }

    public HomeMotherCommunityFashionVo getFashion() {
        return fashion;
    }

    /**
     * The open flag comes back as the raw string; per the field note "1" means opened and "0" not,
     * and nothing here turns it into a boolean, so callers must compare the text themselves.
     */
    public String getIsOpen() {
        return isOpen;
    }

    public String getMummyUrl() {
        return mummyUrl;
    }

    public HomeMotherCommunityTopicVo getTopic() {
        return topic;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFashion(HomeMotherCommunityFashionVo fashion) {
        this.fashion = fashion;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setMummyUrl(String mummyUrl) {
        this.mummyUrl = mummyUrl;
    }

    public void setTopic(HomeMotherCommunityTopicVo topic) {
        this.topic = topic;
    }

    /**
     * 获取一个用来测试的实体对象
     *
     * @return
     */
    public static HomeMotherCommunityVo getFakeData() {
        // Fields getFakeData never sets stay null in the result: isOpen and mummyUrl here, topicId
        // and topicListUrl on the topic. Code reading them from fake data must cope with null.
        HomeMotherCommunityVo motherCommunityVo = new HomeMotherCommunityVo();
        motherCommunityVo.setDesc("年轻的妈妈们入住辣妈说啦");
        HomeMotherCommunityTopicVo fackTopicVo = new HomeMotherCommunityTopicVo();
        fackTopicVo.setTopicTitle("宝宝夏季防蚊虫");
        fackTopicVo.setTopicSubTitle("李总秘籍");
        // The URL is stored raw; the topic's getBgUrl applies the size conversion only when the
        // value is read back.
        fackTopicVo.setBgUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490165274429&di=80e198dc3ca358952dcbd8d41ef74fce&imgtype=0&src=http%3A%2F%2Fimg.qqai.net%2Fuploads%2Fi_4_1942559022x4044093704_21.jpg");
        fackTopicVo.setDiscussDes("讨论3458000");
        motherCommunityVo.setTopic(fackTopicVo);

        // The fashion card gets fan text, user name, user description, icon URL and a three-item
        // image list.
        HomeMotherCommunityFashionVo fashion = new HomeMotherCommunityFashionVo();
        fashion.setFansDes("粉丝数10000");
        fashion.setUserName("90后辣妈");
        fashion.setUserDes("兔小妞");
        fashion.setUserIconUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490148924470&di=7539837f2a4f4c1791514a94777bb99d&imgtype=0&src=http%3A%2F%2Ftupian.enterdesk.com%2F2014%2Fxll%2F03%2F06%2F3%2Fshilan2.jpg");
        // A new ArrayList is built on each call before it goes to setImgs, so separate getFakeData
        // calls never share one list; the three URLs keep their insertion order.
        List<String> imgs = new ArrayList<>();
        imgs.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490148924470&di=7539837f2a4f4c1791514a94777bb99d&imgtype=0&src=http%3A%2F%2Ftupian.enterdesk.com%2F2014%2Fxll%2F03%2F06%2F3%2Fshilan2.jpg");
        imgs.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490780420&di=2d6afba745de517dd05dc9a61ce017e5&imgtype=jpg&er=1&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fa8773912b31bb051fe3882c6367adab44aede03b.jpg");
        imgs.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490186059304&di=73a25d0029bbe5c3025d8aa638ddf007&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%253D580%2Fsign%3Ddee62dd4b6fb43161a1f7a7210a54642%2Fabf8c109b3de9c8232d3b4906881800a18d8439f.jpg");
        fashion.setImgs(imgs);
        motherCommunityVo.setFashion(fashion);

        // Nothing is cached: each call returns a new object graph, so edits to one fake instance
        // do not reach the next.
        return motherCommunityVo;
    }
}
