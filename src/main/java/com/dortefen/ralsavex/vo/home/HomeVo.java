package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.vo.CarouselVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page payload in which each section is a separate field. A section missing from the response
 * stays null. Getters return the stored references without defaults, except getTopBanners, which
 * converts.
 */
@SuppressWarnings("serial")
public class HomeVo {
    /**
     *
     {
     "topbanner": [
     {
     "imageUrl": "******",
     "goUrl": "*****",
     "postId":"******",
     "jumpUrl": "",
     "postName": "*****",
     "publishNum": "******"
     }
     ],
     "brandsbanner": [
     {
     "desc": "引领潮流向后退",
     "imageUrl": "http://www.baidu.com",
     "goUrl": "http://www.ralsavex.com",
     "infoId": "12",
     "fansNum": "344444"
     }
     ],
     "friendgroup": {
     "fronttitile": "转转交易圈，与你一起愉快的玩耍。",
     "desc": "1交易圈，就是让你愉快的买卖闲置玩耍1",
     "fansnum": "1体验交易#d7bb3a|1人",
     "commentnum": "参与讨论#767676|1人",
     "imageurl0": "*******",
     "imageurl1": "*****",
     "imageurl2": "****",
     "imageurl3": "*****",
     "isopen": "1",
     "friendurl": "***",
     "infoId": "***",
     "isfans": "1"
     },
     "group": {
     "pricelessInfoList": [
     {
     "desc": "1 京东爆仓，原价88民币的1G流量包以五块钱出售啦1",
     "infoId": "1156",#d7bb3a
     "infoPicUrl": "http://www.baidu.com",
     "picStatus":"0"
     }
     ],
     "groupNum​":"11",
     "recommendGroup":[
     {
     "groupName​":"犊牛农场"​,
     "groupStatus":"1"
     }
     ]
     },
     "groupb":[
     {
     "groupHeaderImg":"http://jpg10.5068.com/s26/2016/1029/19/9355453d142e6dc1666b9a1d8b755d27fb48c3ac.jpg",
     "groupName​":"犊牛农场",
     "desc":"车钥匙短款再找",
     "groupUserCount":"23333",
     "groupId":"11",
     "infoId":"12"
     }
     ],
     "groupc": [
     {
     "headImg": "http://jpg10.5068.com/s26/2016/1029/19/9355453d142e6dc1666b9a1d8b755d27fb48c3ac.jpg",
     "reply": "撒旦撒大苏打",
     "imageUrl": "http://jpg10.5068.com/s26/2016/1029/19/9355453d142e6dc1666b9a1d8b755d27fb48c3ac.jpg",
     "replyNum": "33",
     "groupId": "11",
     "infoId": "12",
     "groupName":"书香阁"
     }
     ],
     "salebanners": [
     {
     "title": "王世区第一周",
     "welfarecount": "剩余数量#767676|6000",
     "counttime": "64124465555#FFC452#767676",
     "image": "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490165274429&di=80e198dc3ca358952dcbd8d41ef74fce&imgtype=0&src=http%3A%2F%2Fimg.qqai.net%2Fuploads%2Fi_4_1942559022x4044093704_21.jpg",
     "list": [
     {
     "headImg": "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490165274429&di=80e198dc3ca358952dcbd8d41ef74fce&imgtype=0&src=http%3A%2F%2Fimg.qqai.net%2Fuploads%2Fi_4_1942559022x4044093704_21.jpg",
     "title": "safdasaga",
     "content": "收个费审核大哥哥可方便感觉",
     "url": "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490165274429&di=80e198dc3ca358952dcbd8d41ef74fce&imgtype=0&src=http%3A%2F%2Fimg.qqai.net%2Fuploads%2Fi_4_1942559022x4044093704_21.jpg",
     "resume": "1元#F9574C#767676",
     "time": "10:00.00"
     },
     {
     "headImg": "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490165274429&di=80e198dc3ca358952dcbd8d41ef74fce&imgtype=0&src=http%3A%2F%2Fimg.qqai.net%2Fuploads%2Fi_4_1942559022x4044093704_21.jpg",
     "title": "safdasaga",
     "content": "收个费审核大哥哥可方便感觉",
     "url": "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490165274429&di=80e198dc3ca358952dcbd8d41ef74fce&imgtype=0&src=http%3A%2F%2Fimg.qqai.net%2Fuploads%2Fi_4_1942559022x4044093704_21.jpg",
     "resume": "1元#F9574C#767676",
     "time": "10:00.00"
     },
     {
     "headImg": "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490165274429&di=80e198dc3ca358952dcbd8d41ef74fce&imgtype=0&src=http%3A%2F%2Fimg.qqai.net%2Fuploads%2Fi_4_1942559022x4044093704_21.jpg",
     "title": "safdasaga",
     "content": "收个费审核大哥哥可方便感觉",
     "url": "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490165274429&di=80e198dc3ca358952dcbd8d41ef74fce&imgtype=0&src=http%3A%2F%2Fimg.qqai.net%2Fuploads%2Fi_4_1942559022x4044093704_21.jpg",
     "resume": "1元#F9574C#767676",
     "time": "10:00.00"
     }
     ]
     }
     ],
     "mainactbanner": [
     {
     "imageUrl": "******",
     "jumpUrl": "*****",
     "postName":"",
     "postId":"0",
     "goUrl":""
     }
     ],
     "zztoutiao": {
     "newsList": [
     {
     "newsId":"11",
     "newsTitle":"#fb4c40#1234567#/fb4c40##/fb4c40#12345678"
     },
     {
     "newsId":"12",
     "newsTitle":"第一首jgot",
     "newsUrl":"https://www.baidu.com"
     }
     ],
     "newsType":"2"
     }
     }
     }
     */

    /**
     * 首页顶部banner
     */
    private List<HomeBannerEntity> topbanner;

    /**
     * 首页顶部品牌banner
     */
    private List<HomeBrandOperateVo> brandsbanner;


    /**
     * The accessor names differ from the field names: brandsbanner, friendgroup and group are
     * reached through getBrands/setBrands, getFriendsCircle/setFriendsCircle and
     * getGroup/setGroupA. A field-based JSON mapper reads the field names, so renaming a field
     * changes the key it expects.
     */
    public List<HomeBrandOperateVo> getBrands() {
        return brandsbanner;
    }

    /**
     * 首页交易圈
     */
    private HomeHYQVo friendgroup;

    /**
     * 首页转转ABtest
     */
    private String zzqABTest;

    /**
     * 首页转转圈A版
     */
    private HomeZZQAVo group;

    /**
     * 首页转转圈B版
     */
    private HomeZZQBVo groupb;

    /**
     * 火热招领中
     */
    private HomeZZQCVo groupc;

    /**
     * 首页转转头条
     */
    private HomeHeadlineNewsVo zztoutiao;

    /**
     * 辣妈社区
     */
    private HomeMotherCommunityVo mummy;

    /**
     * 首页推广位
     */
    private List<HomePromotionVo> salebanners;

    /**
     * 首页的推广位(原来的三个)
     */
    private HomeBannerEntity mainactbanner;

    /**
     * 卖家动态
     */
    private List<HomeSellerDynamicsVo> sellerdynamics;

    /**
     * 首页顶部banner
     */
    public List<CarouselVo> getTopBanners() {
        // A null topbanner returns null, while an empty topbanner returns an empty list. Callers
        // need to handle both.
        if (topbanner == null) {
            return null;
        }
        // Builds fresh CarouselVo copies on every call, so edits to the result never reach
        // topbanner. The fields are copied one by one, so a field added to HomeBannerEntity must
        // be added here too. A null element in topbanner throws a NullPointerException at the
        // first getter.
        List<CarouselVo> topBanners = new ArrayList<>();
        for (HomeBannerEntity vo : topbanner) {
            CarouselVo carouselVo = new CarouselVo();
            carouselVo.setImageUrl(vo.getImageUrl());
            carouselVo.setGoUrl(vo.getGoUrl());
            carouselVo.setPostId(vo.getPostId());
            carouselVo.setPostName(vo.getPostName());
            carouselVo.setJumpUrl(vo.getJumpUrl());
            carouselVo.setPublishNum(vo.getPublishNum());
            topBanners.add(carouselVo);
        }
        return topBanners;
    }

    /**
     * 首页交易圈和社区
     *
     * @return
     */
    public HomeHYQVo getFriendsCircle() {
        return friendgroup;
    }

    /**
     * 首页校园圈A版
     *
     * @return
     */
    public HomeZZQAVo getGroup() {
        return group;
    }

    /**
     * 首页校园圈B版
     *
     * @return
     */
    public HomeZZQBVo getGroupB() {
        return groupb;
    }

    /**
     * 首页辣妈说
     *
     * @return
     */
    public HomeMotherCommunityVo getMummy() {
        return mummy;
    }

    /**
     * 首页转转ABtest
     */
    public String getZzqABTest() {
        // Returned as the raw string. This class does not interpret or validate it.
        return zzqABTest;
    }

    /**
     * 校园圈C版
     */
    public HomeZZQCVo getGroupC() {
        return groupc;
    }

    /**
     * 首页的推广位
     *
     * @return
     */
    public List<HomePromotionVo> getSalebanners() {
        return salebanners;
    }

    /**
     * A single entity, not a list. It is returned as stored.
     */
    public HomeBannerEntity getMainactbanner() {
        return mainactbanner;
    }

    /**
     * 首页转转头条
     *
     * @return
     */
    public HomeHeadlineNewsVo getZztoutiao() {
        return zztoutiao;
    }

    /**
     * 卖家动态
     *
     * @return
     */
    public List<HomeSellerDynamicsVo> getSellerdynamics() {
        return sellerdynamics;
    }

    public void setBrands(List<HomeBrandOperateVo> brands) {
        this.brandsbanner = brands;
    }

    public void setFriendsCircle(HomeHYQVo friendsCircle) {
        this.friendgroup = friendsCircle;
    }

    /**
     * Writes the group field, which getGroup reads.
     */
    public void setGroupA(HomeZZQAVo groupA) {
        this.group = groupA;
    }

    public void setGroupC(HomeZZQCVo groupC) {
        // Writes groupc, which getGroupC reads.
        groupc = groupC;
    }

    public void setMummy(HomeMotherCommunityVo mummy) {
        this.mummy = mummy;
    }

    public void setSellerdynamics(List<HomeSellerDynamicsVo> sellerdynamic) {
        sellerdynamics = sellerdynamic;
    }

    public void setZzqABTest(String zzqABTest) {
        this.zzqABTest = zzqABTest;
    }

    public void setZztoutiao(HomeHeadlineNewsVo zztoutiao) {
        this.zztoutiao = zztoutiao;
    }
}
