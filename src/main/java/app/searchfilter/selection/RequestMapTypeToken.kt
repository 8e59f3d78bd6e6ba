/*
 * Captures the generic type so Gson can read a map of string keys to item sets, keeping insertion
 * order.
 */
package app.searchfilter.selection

import com.google.gson.reflect.TypeToken
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo

internal class RequestMapTypeToken :
    TypeToken<LinkedHashMap<String, LinkedHashSet<SearchFilterRequestItemVo>>>()
