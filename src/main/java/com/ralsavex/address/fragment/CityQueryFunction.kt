/*
 * Turns a numeric city code string into the chain of CityInfo records from the topmost ancestor
 * down to that city. It follows parentCode links through CityDataDao until a lookup returns null.
 * The untyped invoke casts its argument to String and calls the typed one.
 */
package com.ralsavex.address.fragment

import app.abtest.CityDataDao
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.dao.CityInfo
import java.util.LinkedList
import kotlin.jvm.functions.Function1

internal object CityQueryFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val proxy = PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 35442, arrayOf(Any::class.java), Any::class.java)
        return if (proxy.isSupported) proxy.result else invoke(p1 as String)
    }

    fun invoke(p1: String): List<CityInfo> {
        val proxy = PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 35441, arrayOf(String::class.java), List::class.java)
        return if (proxy.isSupported) proxy.result as List<CityInfo> else {
            val code = p1.toLong()
            val list: MutableList<CityInfo> = LinkedList()
            try {
                // An unknown code yields the empty list.
                var cityInfo = CityDataDao.getInstance().getCityByCode(code)
                if (cityInfo != null) {
                    list.add(cityInfo)
                    cityInfo = CityDataDao.getInstance().getCityByCode(cityInfo.parentCode.toLong())
                    // Suppose a district's parent is a city, and the city's parent is a province
                    // with no parent of its own. Then the list grows as [district], [city,
                    // district], [province, city, district].
                    while (cityInfo != null) {
                        (list as LinkedList<CityInfo>).addFirst(cityInfo)
                        cityInfo = CityDataDao.getInstance().getCityByCode(cityInfo.parentCode.toLong())
                    }
                }
            } catch (e: Exception) {
                // A failing lookup is only printed, so the caller gets whatever records were
                // gathered before it.
                e.printStackTrace()
            }
            list
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
