package com.ralsavex.publish.spider.request

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.publish.pangu.vo.PublishSuccessVo
import com.ralsavex.publish.spider.vo.GetCateRespVo
import com.ralsavex.publish.spider.vo.SearchRecommendRespVo
import com.ralsavex.publish.zilean.vo.CategoryNextJumpInfoModel
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t

/**
 * 定义所有发布接口
 */
interface IPublishService {

    /**
     * 获取下一级分类信息的接口
     *
     * @return 网络请求call
     */
    @o_2("/zz/v2/zzpost/getnextcateinfo")
    fun getCateList(@t("lastCateId") lastCateId: String?, @t("brandId") brandId: String?,
                    @t("modelId") modelId: String?, @t("isClick") isClick: String?,
                    @t("from") from: String?): ZZCall<GetCateRespVo>

    /**
     * 获取品牌和型号弹窗分组的接口
     *
     * @return 网络请求call
     */
    @e_2
    @o_2("/zz/v2/zzpost/getbrandandmodelpopgroup")
    fun getBrandAndModelPopGroup(@c_2("pgCateId") pgCateId: String?, @c_2("pgBrandId") pgBrandId: String?,
                                 @c_2("pgModelId") pgModelId: String?, @c_2("type") type: String?): ZZCall<SearchRecommendRespVo>

    /**
     * 根据分类获取下一步跳转地址
     *
     * @return 网络请求call
     */
    @o_2("/zz/v2/zzpost/getnextjumpurl")
    fun getNextJumpUrlWithCategory(@t("publishChainId") publishChainId: String?,
                                   @t("cateId") cateId: String?, @t("brandId") brandId: String?,
                                   @t("modelId") modelId: String?, @t("from") from: String?,
                                   @t("fromChannel") fromChannel: String?): ZZCall<CategoryNextJumpInfoModel>

    /**
     * 发布成功后的弹窗信息
     *
     * @return 网络请求call
     */
    @e_2
    @o_2("/zz/v2/zzinfologic/publishsuccessgrouppopwindow")
    fun getPublishSuccessVo(@c_2("infoId") infoId: String?, @c_2("fromChannel") fromChannel: String?,
                            @c_2("pageChannel") pageChannel: String?, @c_2("isEdit") isEdit: String?,
                            @c_2("isOpenPush") isOpenPush: String?): ZZCall<PublishSuccessVo>

}
