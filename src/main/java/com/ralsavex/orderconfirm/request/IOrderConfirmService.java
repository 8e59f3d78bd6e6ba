/*
 * Declares the Retrofit HTTP calls behind order confirmation: a paged voucher list, the aggregated
 * confirm-order page load and its refresh after a reselection, order creation, an A/B lookup and
 * the full address list. Callers get an implementation from
 * NetworkHolder.client.createService(IOrderConfirmService.class), call a method to obtain a
 * ZZCall, then enqueue a callback, as ChooseAddressViewModel does for getAllAddress. Every POST
 * method is form-encoded, so each String argument becomes one form field named by its @Field
 * value, and Retrofit leaves out a field whose argument is null. Nothing is stored here, and every
 * parameter is a String, so callers must encode any list or structured value themselves.
 */
package com.ralsavex.orderconfirm.request;

import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;
import com.ralsavex.orderconfirm.vo.CommonAbResponse;
import com.ralsavex.orderconfirm.vo.OrderConfirmResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Field names sent come from the annotations, not from the Java parameter names: getAvailableReds
 * sends its isRefresh argument as canUse and rendMetaBigTypeList as redMetaBigTypeList, so
 * argument position, not naming, decides what lands in each field. orderConfirm and
 * updateOrderConfirm post to the same zz/transfer/confirmOrder path; the update variant adds
 * reselectedItem, productStr, packIds, saleIds, pointInfos and addressId, while orderCreate posts
 * under the zzx prefix. Paging for the voucher list travels as pageNumber and pageSize strings,
 * and lng and lat go with the voucher, confirm and update calls.
 */
public interface IOrderConfirmService {
    /**
     * @param productStr {@link String}
     * @param isRefresh {@link String}
     * @param pageNumber     String
     * @param pageSize     String
     */
    @FormUrlEncoded
    @POST("zz/transfer/getAvailableReds")
    ZZCall<VoucherListVo> getAvailableReds(
            @Field(value = "canUse") String isRefresh,
            @Field(value = "addressId") String addressId,
            @Field(value = "saleIds") String saleIds,
            @Field(value = "productStr") String productStr,
            @Field(value = "supportCent") String supportCent,
            @Field(value = "pageNumber") String pageNumber,
            @Field(value = "pageSize") String pageSize,
            @Field(value = "redMetaBigTypeList") String rendMetaBigTypeList,
            @Field(value = "lng") String lng,
            @Field(value = "lat") String lat,
            @Field(value = "freightForRedCal") String freightForRedCal
    );

    /**
     * 确认订单页面聚合调用
     *
     * @param infoId      信息id String
     * @param metric      {@link String}
     * @param isRefresh   是否刷新 String
     * @param extend      {@link String}
     * @param supportCent {@link String}
     * @return ZZCall<OrderConfirmResponse>
     */
    @FormUrlEncoded
    @POST("zz/transfer/confirmOrder")
    ZZCall<OrderConfirmResponse> orderConfirm(@Field(value = "infoId") String infoId,
                                              @Field(value = "metric") String metric,
                                              @Field(value = "isRefresh") String isRefresh,
                                              @Field(value = "extend") String extend,
                                              @Field(value = "supportCent") String supportCent,
                                              @Field(value = "apiVersion") String apiVersion,
                                              @Field(value = "lng") String lng,
                                              @Field(value = "lat") String lat,
                                              @Field(value = "tradeType") String tradeType
    );


    /**
     * 创建订单
     *
     * @param mutiProduct {@link String} 是否多件商品
     * @param supportCent {@link String}
     * @param productStr {@link String} 多件商品相关信息
     * @param addressId {@link String} 地址id
     * @param address {@link String} 地址内容
     * @param pointInfos {@link String}
     * @param saleIds {@link String} 活动id集合
     * @param packIds {@link String} 服务包id集合
     * @param payActionType {@link String} 支付方式
     * @param metric {@link String}
     * @param extendStr {@link String} 额外字段信息
     * @param confirmOrderAb {@link String} 确认订单AB
     * @return ZZCall<OrderDetailVo>
     */
    @FormUrlEncoded
    @POST("zzx/transfer/createOrder")
    ZZCall<OrderDetailVo> orderCreate(@Field(value = "mutiProduct") String mutiProduct,
                              @Field(value = "supportCent") String supportCent,
                              @Field(value = "productStr") String productStr,
                              @Field(value = "addressId") String addressId,
                              @Field(value = "address") String address,
                              @Field(value = "pointInfos") String pointInfos,
                              @Field(value = "saleIds") String saleIds,
                              @Field(value = "packIds") String packIds,
                              @Field(value = "payActionType") String payActionType,
                              @Field(value = "metric") String metric,
                              @Field(value = "extendStr") String extendStr,
                              @Field(value = "confirmOrderAb") String confirmOrderAb,
                              @Field(value = "tradeType") String tradeType);

    /**
     * 确认订单页面聚合调用
     */
    @FormUrlEncoded
    @POST("zz/transfer/confirmOrder")
    ZZCall<OrderConfirmResponse> updateOrderConfirm(@Field(value = "infoId") String infoId,
                                                    @Field(value = "metric") String metric,
                                                    @Field(value = "isRefresh") String isRefresh,
                                                    @Field(value = "extend") String extend,
                                                    @Field(value = "supportCent") String supportCent,
                                                    @Field(value = "reselectedItem") String reselectedItem,
                                                    @Field(value = "productStr") String productStr,
                                                    @Field(value = "packIds") String packIds,
                                                    @Field(value = "saleIds") String saleIds,
                                                    @Field(value = "pointInfos") String pointInfos,
                                                    @Field(value = "addressId") String addressId,
                                                    @Field(value = "apiVersion") String apiVersion,
                                                    @Field(value = "lng") String lng,
                                                    @Field(value = "lat") String lat,
                                                    @Field(value = "tradeType") String tradeType
    );

    @GET("zz/v2/zzinfologic/commonabtest")
    ZZCall<CommonAbResponse> commonAbTest(@Query("infoId") String infoId, @Query("type") String type);

    /**
     * 获取所有收货地址
     */
    @GET("zz/transfer/getAllAddress")
    ZZCall<List<AddressVo>> getAllAddress();
}
