package com.ralsavex.depositmoney.request

import com.ralsavex.depositmoney.vo.DepositDetailVo
import com.ralsavex.depositmoney.vo.SetOrModifyDepositVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @description: 扫货订金Api接口
 */
interface IDepositMoney {

    /**
     * 物品的扫货金设置详情
     * @param infoId info的id
     */
    @GET("/zzopen/c2c_deposit_logic/getSetDepositDetail")
    fun getSetDepositDetail(@Query("infoId") infoId: String?): ZZCall<DepositDetailVo>


    /**
     * 设置或更新订金
     */
    @GET("/zzopen/c2c_deposit_logic/setOrModifyDeposit")
    fun setOrModifyDeposit(@Query("param") param: String): ZZCall<SetOrModifyDepositVo>

    /**
     * 删除物品的扫货金
     * @param infoId info的id
     */
    @GET("/zzopen/c2c_deposit_logic/deleteDeposit")
    fun deleteDeposit(@Query("infoId") infoId: String): ZZCall<Any>
}
