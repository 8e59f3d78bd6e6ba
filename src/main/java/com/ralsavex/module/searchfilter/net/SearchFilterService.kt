/*
 * Declares the Retrofit endpoints for search filtering. Each call is a form-encoded POST that
 * sends one JSON string field and returns a ZZCall around a Gson-mapped response. Field,
 * FormUrlEncoded and POST are imported under the aliases c_2, e_2 and o_2. The plain calls hit
 * zzsearchfilteritem paths, while the Luxury and DraroLio variants hit bizlogic paths but return
 * the same response types.
 */
package com.ralsavex.module.searchfilter.net

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.searchfilter.net.vo.GetBrandSeriesDTO
import com.ralsavex.module.searchfilter.net.vo.GetFilterItemDTO
import com.ralsavex.module.searchfilter.net.vo.GetModelFilterItemDTO
import com.ralsavex.module.searchfilter.net.vo.GetStockCount

import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

interface SearchFilterService {


    @e_2
    @o_2("zz/v2/zzsearchfilteritem/getFilterItemDTO")
    fun getFilterItemDTO(@c_2("filterParam") filterParam: String): ZZCall<GetFilterItemDTO>

    /**
     * Retrofit resolves a path that starts with a slash against the host root, dropping any path
     * in the base URL, unlike the relative zz/v2 paths above.
     */
    @e_2
    @o_2("/api/bizlogic/getFilterItemDTO")
    fun getFilterItemDTOLuxury(@c_2("filterParam") filterParam: String): ZZCall<GetFilterItemDTO>

    @e_2
    @o_2("zz/v2/zzsearchfilteritem/getModelFilterItemDTO")
    fun getModelFilterItemDTO(@c_2("filterParam") filterParam: String): ZZCall<GetModelFilterItemDTO>

    @e_2
    @o_2("zz/v2/zzsearchfilteritem/getStockCount")
    fun getStockCount(@c_2("filterParam") filterParam: String): ZZCall<GetStockCount>

    @e_2
    @o_2("/api/bizlogic/getStockCount")
    fun getStockCountLuxury(@c_2("filterParam") filterParam: String): ZZCall<GetStockCount>

    @e_2
    @o_2("/api/zzsearchfilteritem/getBrandSeries")
    fun getBrandSeries(@c_2("filterParam") filterParam: String): ZZCall<GetBrandSeriesDTO>

    @e_2
    @o_2("/api/bizlogic/getBrandSeries")
    fun getBrandSeriesLuxury(@c_2("filterParam") filterParam: String): ZZCall<GetBrandSeriesDTO>

    /**
     * The picture-search calls send their payload under draroLioFilterParam rather than
     * filterParam.
     */
    @e_2
    @o_2("/api/bizlogic/draroLio/getStockCount")
    fun getStockCountDraroLio(@c_2("draroLioFilterParam") draroLioFilterParam: String): ZZCall<GetStockCount>

    /**
     * This variant sends a second form field, pt, next to the payload.
     */
    @e_2
    @o_2("/api/bizlogic/draroLio/getBrandSeries")
    fun getBrandSeriesDraroLio(
        @c_2("pt") pt: String,
        @c_2("draroLioFilterParam") draroLioFilterParam: String,
    ): ZZCall<GetBrandSeriesDTO>
}
