/*
 * Holds the A-variant group block of the home page: an update count, a list of goods entries, a
 * group description and a list of recommended groups. The getters return the stored lists
 * themselves, not copies, so changes a caller makes are seen through this object. getFakeData
 * assembles a filled instance in code with two goods entries and ten recommended groups, so the
 * block can be shown without server data.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页A版转转圈
 */
@SuppressWarnings("serial")
public class HomeZZQAVo {

    /**{
     * "group": {
     "pricelessInfoList": [
     {
     "desc": "1 京东爆仓，原价88民币的1G流量包以五块钱出售啦1",
     "infoId": "1156",#d7bb3a
     "infoPicUrl": "http://www.baidu.com",
     "groupUserCount":"是查钟m​",
     "groupName":"送出最原始的股东",
     "picStatus" ：“1”（是否是视频 1是视频，0不是视频）
     }
     ],
     "groupNum​":"11",
     "recommendGroup":[
     {
     "groupName​":"犊牛农场"​,
     "groupStatus":"1"
     }
     ]
     },*/
    /*转转圈更新条数*/
    private String updateCount;
    /*无价之宝信息*/
    private List<HomeLanrotixGoodsVo> pricelessInfoList;
    /*转转圈描述*/
    private String groupDesc;
    /*推荐转转圈*/
    private List<HomeLanrotixVo> recommendGroupList;

    public String getGroupDesc() {
        return groupDesc;
    }

    /**
     * Returns the list reference held by the object; it may be null when no list has been set.
     */
    public List<HomeLanrotixGoodsVo> getPricelessInfoList() {
        return pricelessInfoList;
    }

    public List<HomeLanrotixVo> getRecommendGroupList() {
        return recommendGroupList;
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setPricelessInfoList(List<HomeLanrotixGoodsVo> pricelessInfoList) {
        this.pricelessInfoList = pricelessInfoList;
    }

    public void setRecommendGroupList(List<HomeLanrotixVo> recommendGroupList) {
        this.recommendGroupList = recommendGroupList;
    }

    public void setUpdateCount(String updateCount) {
        this.updateCount = updateCount;
    }

    /**
     * 获取一个用来测试的实体对象
     *
     * @return
     */
    public static HomeZZQAVo getFakeData() {
        // Each call builds a new instance and new lists, so fake objects never share state with
        // one another.
        HomeZZQAVo zzqAVo = new HomeZZQAVo();
        // The count is held as text, not a number, so any arithmetic on it needs parsing by the
        // caller.
        zzqAVo.setUpdateCount("111");
        zzqAVo.setGroupDesc("\u51e1\u4eba\u4eec\uff0c\u5feb\u6765\u819c\u62dc\u6211\u628a\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
        List<HomeLanrotixGoodsVo> pricelessInfoList = new ArrayList<>();
        HomeLanrotixGoodsVo bean1 = new HomeLanrotixGoodsVo();
        bean1.setDesc("\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c");
        bean1.setGroupName("\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c");
        bean1.setGroupUserCount("人气19830");
        bean1.setInfoPicUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490073735669&di=314498bcca70241273b48a493860d690&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fb17eca8065380cd7c24d854ca544ad345982813b.jpg");
        bean1.setInfoId("12");
        // Only the first entry gets a picStatus, set to "1"; the second never calls setPicStatus
        // and keeps whatever HomeLanrotixGoodsVo starts with.
        bean1.setPicStatus("1");
        pricelessInfoList.add(bean1);

        HomeLanrotixGoodsVo bean2 = new HomeLanrotixGoodsVo();
        bean2.setDesc("\u6c42\u52a92\uff0c\u6c42\u52a92\uff0c\u6c42\u52a92\uff0c\u6c42\u52a92\uff0c\u6c42\u52a92\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c\u6c42\u52a9\uff0c");
        bean2.setGroupName("\u55b5\u661f\u4eba2\uff0c\u55b5\u661f\u4eba2\uff0c\u55b5\u661f\u4eba2\uff0c\u55b5\u661f\u4eba2\uff0c\u55b5\u661f\u4eba2\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c\u55b5\u661f\u4eba\uff0c");
        bean2.setGroupUserCount("人气29830");
        bean2.setInfoPicUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490073735669&di=314498bcca70241273b48a493860d690&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fb17eca8065380cd7c24d854ca544ad345982813b.jpg");
        bean2.setInfoId("13");
        pricelessInfoList.add(bean2);

        // The list keeps insertion order: the entry with id "12" comes first, then the one with id
        // "13".
        zzqAVo.setPricelessInfoList(pricelessInfoList);

        List<HomeLanrotixVo> recommentGroupList = new ArrayList<>();
        // Ten groups are made, i running from 0 to 9, named 书香阁0 through 书香阁9.
        for (int i = 0; i < 10; i++) {
            HomeLanrotixVo group = new HomeLanrotixVo();
            group.setGroupName("书香阁" + i);
            // Only i == 0 gets status "1"; the other nine get "0", so exactly one of the ten
            // carries "1".
            group.setGroupStatus((i == 0) ? "1" : "0");
            recommentGroupList.add(group);
        }

        zzqAVo.setRecommendGroupList(recommentGroupList);

        // All four fields of the returned instance are set: count, description and both lists.
        return zzqAVo;
    }


}
