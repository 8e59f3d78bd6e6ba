package com.ralsavex.address.fragment

import app.abtest.CityDataDao
import com.dortefen.ralsavex.dao.CityInfo

/**
 * Looks up a region code in the local city table and returns its chain, root ancestor first and
 * the code's own region last (province, city, district). An empty, non-numeric or unknown code
 * gives an empty list.
 */
object QueryCity {

    @JvmStatic
    fun queryCity(code: String?): List<CityInfo> {
        val cityCode = code?.trim()?.toLongOrNull() ?: return emptyList()
        val chain = ArrayList<CityInfo>()
        try {
            val dao = CityDataDao.getInstance()
            var current: CityInfo? = dao.getCityByCode(cityCode)
            // At most a few levels; the bound keeps a bad parent loop from running forever.
            var depth = 0
            while (current != null && depth < 8) {
                chain.add(0, current)
                val parent = current.parentCode ?: break
                if (parent == current.code) break
                current = dao.getCityByCode(parent)
                depth++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return chain
    }
}
