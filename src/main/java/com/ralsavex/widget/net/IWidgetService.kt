/*
 * Retrofit declarations for three form-encoded POST calls. One reports a desktop widget added, one
 * reports it removed, and one fetches its data. Each call sends the widget id as the moduleId
 * field.
 */
package com.ralsavex.widget.net

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IWidgetService {
    @POST("/zz/v2/zzusercenter/addDesktopModule")
    @FormUrlEncoded
    fun appWidgetEnabled(
        @Field("moduleId") widgetId: Int?
    ): ZZCall<Any>

    @POST("/zz/v2/zzusercenter/deleteDesktopModule")
    @FormUrlEncoded
    fun appWidgetDisabled(
        @Field("moduleId") widgetId: Int?
    ): ZZCall<Any>

    @POST("/zz/v2/zzusercenter/getDesktopModule")
    @FormUrlEncoded
    fun getWidgetData(
        @Field("moduleId") widgetId: Int?
    ): ZZCall<WidgetDataResp>
}
