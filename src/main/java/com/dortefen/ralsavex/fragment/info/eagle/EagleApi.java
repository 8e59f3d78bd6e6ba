package com.dortefen.ralsavex.fragment.info.eagle;

import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailFavoritePopup;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * class description：详情页Api接口
 *
 */
public interface EagleApi {

    /**
     * 获取详情页数据
     *
     * @return 详情数据接口
     */
    @GET("zz/transfer/getgoodsdetaildata")
    ZZCall<InfoDetailVo> getGoodsDetailInfo(
            @Query("isNineVersion") String isNineVersion,
            @Query("infoId") String infoId,
            @Query("from") String from,
            @Query("extra") String extra,
            @Query("mthemeid") String mthemeId,
            @Query("metric") String metric,
            @Query("fm") String fm,
            @Query("pageType") String pageType,
            @Query("detailtest") String detailTest,
            @Query("extraparam") String extraParam,
            @Query("adticket") String adTicket,
            @Query("activityfrom") String activityFrom);

    /**
     * 获取详情页额外数据
     *
     * @return 详情页额外数据
     */
    @GET("zz/transfer/getgoodsdetailextrainfo")
    ZZCall<InfoDetailExtraVo> getGoodsDetailExtraInfo(@QueryMap Map<String, String> params);


    /**
     * 上报关闭详情页商业化挂件
     *
     * @return 空数据
     */
    @GET("zz/v2/zzinfologic/reportclosemonetize")
    ZZCall<Object> reportCloseCommercialPendant(@Query("pageType") String status);

    /**
     * 查询收藏气泡
     *
     * @param infoDetailCollectedAB AB测试dataKey
     * @param infoId                信息id
     * @return 收藏气泡
     */
    @FormUrlEncoded
    @POST("zz/v2/zzinfologic/getinfodetailbubble")
    ZZCall<InfoDetailFavoritePopup> getInfoDetailBubble(@Field("scene") String scene, @Field("infoDetailCollectedAB") String infoDetailCollectedAB, @Field("infoId") String infoId);

    /**
     * 判断是否是秒杀
     *
     * @param infoId 商品id
     * @return 是否是秒杀商品
     */
    @GET("zz/v2/zzinfologic/judgeIsCateSecKillInfosByInfoId")
    ZZCall<Boolean> checkCateSecondKillInfo(@Query("infoId") String infoId);

}
