/*
 * Holds the state of the storage debugger table. It loads all stored entries off the main thread
 * into an original list. On each applyFiltersAndSort call it narrows that list by the search
 * query, orders it by the current sort type, and publishes the result with counts. The search and
 * sort setters only store their value, so filteredData and recordStats change only when
 * applyFiltersAndSort runs. Callers must call it after loadData delivers data and after any query
 * or sort change.
 */
package com.ralsavex.module.webview.debugger.plugin.nativestorage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralsavex.module.web_local_storage.WebLocalStorage
import ixvidor.tab.storage.StorageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class StorageViewModel : ViewModel() {

    /**
     * A scope of its own with a SupervisorJob, so one failed load does not cancel later ones. It
     * has no dispatcher, so each launch names one, and onCleared cancels it.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob())

    // 原始数据
    private val _originalData = MutableLiveData<List<StorageData>>()
    val originalData: LiveData<List<StorageData>> = _originalData

    // 搜索查询
    private val _searchQuery = MutableLiveData("")
    val searchQuery: LiveData<String> = _searchQuery

    // 排序类型
    private val _sortType = MutableLiveData(SortType.NONE)
    val sortType: LiveData<SortType> = _sortType

    // 过滤后的数据
    private val _filteredData = MutableLiveData<List<StorageData>>()
    val filteredData: LiveData<List<StorageData>> = _filteredData

    // 记录统计
    private val _recordStats = MutableLiveData<RecordStats>()
    val recordStats: LiveData<RecordStats> = _recordStats

    init {
        // The default sort is set before loading, so the first applyFiltersAndSort lists the
        // newest entries first.
        _sortType.value = SortType.TIMESTAMP_DESC
        loadData()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Must run on the main thread, because it writes LiveData values directly. Example: the query
     * "ab" keeps an entry with key "xAbc" and any entry whose value contains "AB". An entry with a
     * null value can match only by its key.
     */
    fun applyFiltersAndSort() {
        val originalList = _originalData.value ?: emptyList()
        val query = _searchQuery.value ?: ""

        // 1. 筛选
        val filtered = if (query.isEmpty()) {
            originalList
        } else {
            originalList.filter {
                it.key.contains(query, ignoreCase = true) || it.value?.contains(query, ignoreCase = true) == true
            }
        }

        // 2. 排序
        val sorted = when (_sortType.value) {
            // sortedWith returns a new list with a stable sort, so entries that compare equal keep
            // the order they had after filtering.
            SortType.KEY_ASC -> filtered.sortedWith(KeyAscComparator())
            SortType.KEY_DESC -> filtered.sortedWith(KeyDescComparator())
            SortType.VALUE_ASC -> filtered.sortedWith(ValueAscComparator())
            SortType.VALUE_DESC -> filtered.sortedWith(ValueDescComparator())
            SortType.TIMESTAMP_ASC -> filtered.sortedWith(TimestampAscComparator())
            SortType.TIMESTAMP_DESC -> filtered.sortedWith(TimestampDescComparator())
            // Null covers an unset LiveData value. Both cases leave the filtered list in its
            // loaded order.
            SortType.NONE, null -> filtered
        }

        // The total counts the whole loaded list, and the filtered count holds only query matches.
        // Sorting never changes the size.
        _filteredData.value = sorted

        // 更新统计
        _recordStats.value = RecordStats(
            totalCount = originalList.size,
            filteredCount = sorted.size
        )
    }

    /**
     * Builds a column header with an arrow for the active direction. For example, KEY_DESC gives
     * "Key ↓" for "key" and plain "Value" for "value". An unknown column name is returned
     * unchanged.
     */
    fun getSortDisplayText(column: String): String {
        val currentSort = _sortType.value
        return when (column) {
            "key" -> {
                val indicator = when (currentSort) {
                    SortType.KEY_ASC -> " ↑"
                    SortType.KEY_DESC -> " ↓"
                    else -> ""
                }
                "Key$indicator"
            }

            "value" -> {
                val indicator = when (currentSort) {
                    SortType.VALUE_ASC -> " ↑"
                    SortType.VALUE_DESC -> " ↓"
                    else -> ""
                }
                "Value$indicator"
            }

            "timestamp" -> {
                val indicator = when (currentSort) {
                    SortType.TIMESTAMP_ASC -> " ↑"
                    SortType.TIMESTAMP_DESC -> " ↓"
                    else -> ""
                }
                "Timestamp$indicator"
            }

            else -> column
        }
    }

    // 加载数据
    fun loadData() {
        // The read runs on IO. A null dao or any thrown error both give an empty list, so the
        // table shows nothing instead of crashing. The list is set on Main because LiveData value
        // setters require the main thread. lastUseTime becomes the entry's timestamp.
        viewModelScope.launch(Dispatchers.IO) {
            val list = try {
                WebLocalStorage.dao?.loadAll()
            } catch (e: Throwable) {
                null
            }
            val items = list?.map {
                StorageData(it.key, it.value, it.lastUseTime)
            } ?: emptyList()

            withContext(Dispatchers.Main) {
                _originalData.value = items
            }
        }
    }

    // 处理搜索 - 使用同步方式
    fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

    fun setSortType(sortType: SortType) {
        _sortType.value = sortType
    }

    /**
     * Each column cycles through ASC, DESC and NONE, and picking a different column starts it at
     * ASC. From the initial TIMESTAMP_DESC, "timestamp" gives NONE and "key" gives KEY_ASC. An
     * unknown column clears sorting.
     */
    fun toggleSort(column: String) {
        val current = _sortType.value ?: SortType.NONE
        val newSortType = when (column) {
            "key" -> when (current) {
                SortType.KEY_ASC -> SortType.KEY_DESC
                SortType.KEY_DESC -> SortType.NONE
                else -> SortType.KEY_ASC
            }

            "value" -> when (current) {
                SortType.VALUE_ASC -> SortType.VALUE_DESC
                SortType.VALUE_DESC -> SortType.NONE
                else -> SortType.VALUE_ASC
            }

            "timestamp" -> when (current) {
                SortType.TIMESTAMP_ASC -> SortType.TIMESTAMP_DESC
                SortType.TIMESTAMP_DESC -> SortType.NONE
                else -> SortType.TIMESTAMP_ASC
            }

            else -> SortType.NONE
        }
        setSortType(newSortType)
    }

    // 数据类
    data class RecordStats(val totalCount: Int, val filteredCount: Int)

    enum class SortType {
        NONE,
        KEY_ASC,
        KEY_DESC,
        VALUE_ASC,
        VALUE_DESC,
        TIMESTAMP_ASC,
        TIMESTAMP_DESC,
    }

    // 具体的比较器类
    private class KeyAscComparator : Comparator<StorageData> {
        override fun compare(o1: StorageData, o2: StorageData): Int {
            return compareValues(o1.key, o2.key)
        }
    }

    /**
     * Swapping the arguments reverses the ascending order, and each Desc comparator follows this
     * pattern.
     */
    private class KeyDescComparator : Comparator<StorageData> {
        override fun compare(o1: StorageData, o2: StorageData): Int {
            return compareValues(o2.key, o1.key)
        }
    }


    private class ValueAscComparator : Comparator<StorageData> {
        override fun compare(o1: StorageData, o2: StorageData): Int {
            // compareValues treats null as smaller than any value, so entries with a null value
            // come first here and last in ValueDescComparator.
            return compareValues(o1.value, o2.value)
        }
    }

    private class ValueDescComparator : Comparator<StorageData> {
        override fun compare(o1: StorageData, o2: StorageData): Int {
            return compareValues(o2.value, o1.value)
        }
    }

    private class TimestampAscComparator : Comparator<StorageData> {
        override fun compare(o1: StorageData, o2: StorageData): Int {
            return compareValues(o1.timestamp, o2.timestamp)
        }
    }

    private class TimestampDescComparator : Comparator<StorageData> {
        override fun compare(o1: StorageData, o2: StorageData): Int {
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }
}
