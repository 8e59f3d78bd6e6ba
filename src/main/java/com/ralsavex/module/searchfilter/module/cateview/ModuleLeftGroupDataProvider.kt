/*
 * Serves left-group filter data from a cache or from the network. Before each lookup, a source key
 * is built from the tab, keyword and category walls; if it differs from the key stored on the data
 * provider, the whole cache is cleared, so cached groups are reused only within one search
 * context. On a cache hit, the listener is called synchronously with selections reset. On a miss,
 * the request goes to GetPgCateFilterItemsReqManager, and a successful result is cached under its
 * category and filter key before the listener hears about it.
 */
package com.ralsavex.module.searchfilter.module.cateview

import androidx.lifecycle.LifecycleOwner
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelLeftGroupVo

internal class ModuleLeftGroupDataProvider(private val searchFilterManager: SearchFilterManager) {

    /**
     * This is the same map object the data provider holds, so clearing or filling it here also
     * changes what other users of the data provider see.
     */
    private val leftGroupCache: HashMap<String, FilterCoreModelLeftGroupVo> =
        searchFilterManager.dataProvider.leftGroupMap

    private val filterItemsReqManager: GetPgCateFilterItemsReqManager =
        GetPgCateFilterItemsReqManager()

    interface OnSearchFilterCoreModelLeftGroupDataLoadListener {
        /**
         * 成功加载数据
         *
         * @param vo 加载到的结果
         */
        fun onSearchFilterCoreModelLeftGroupDataLoadSucceed(
            pgCate: SearchFilterPgCate?,
            vo: FilterCoreModelLeftGroupVo
        )

        /**
         * 加载数据失败
         */
        fun onSearchFilterCoreModelLeftGroupDataLoadFailed()
    }

    /**
     * 拉取leftModuleGroup数据
     *
     * @param tagSelectCate 平台品类，若不传，则按照品类墙为key加载缓存
     * @param propName 属性名
     * @param filterId 筛选id
     * @param tagId 标签id
     * @param listener 加载回调
     */
    fun loadLeftGroupData(
        tagSelectCate: SearchFilterPgCate?,
        propName: String?,
        tagId: String?,
        filterId: String?,
        valueType: String?,
        clickItemType: String?,
        owner: LifecycleOwner,
        listener: OnSearchFilterCoreModelLeftGroupDataLoadListener
    ) {
        val dataProvider = searchFilterManager.dataProvider
        val tabId = dataProvider.tabId
        val keyword = dataProvider.keyword
        val lastCatWall = dataProvider.getLastCateWall()
        val standardCatWalls = dataProvider.getStandardCateWalls()

        val selectedValue: FilterCoreModelLeftGroupVo? = getSelectedValue(
            tabId,
            keyword,
            lastCatWall,
            standardCatWalls,
            tagSelectCate,
            filterId
        )

        // On a cache hit, no request is sent and the listener is called before this method
        // returns.
        if (selectedValue != null) {
            listener.onSearchFilterCoreModelLeftGroupDataLoadSucceed(
                tagSelectCate,
                selectedValue
            )
            return
        }

        val callback: IOnRefreshModelLeftGroupFinishedListener =
            object : IOnRefreshModelLeftGroupFinishedListener {
                override fun onRefreshModelLeftGroupSuccess(leftGroupVo: FilterCoreModelLeftGroupVo) {
                    // The result is cached before the listener is notified, so a reload triggered
                    // from the listener already finds it.
                    putSource(tagSelectCate, filterId, leftGroupVo)
                    listener.onSearchFilterCoreModelLeftGroupDataLoadSucceed(
                        tagSelectCate,
                        leftGroupVo
                    )
                }

                override fun onRefreshModelLeftGroupFailed() {
                    listener.onSearchFilterCoreModelLeftGroupDataLoadFailed()
                }
            }

        filterItemsReqManager.getFilterItems(
            searchFilterManager,
            tabId,
            keyword,
            lastCatWall,
            standardCatWalls,
            propName,
            tagId,
            filterId,
            valueType,
            clickItemType,
            owner,
            callback
        )
    }

    /**
     * Examples: with no category and filterId "f1" the key is "f1", and with both null it is the
     * empty string. With a category and a null filterId, string concatenation appends the text
     * "null" to the category's query key.
     */
    private fun buildCacheKey(cate: SearchFilterPgCate?, filterId: String?): String {
        if (null == cate) {
            return filterId ?: ""
        }
        return cate.toQueryKey() + filterId
    }

    private fun getSelectedValue(
        tabId: String?,
        keyword: String?,
        catWall: SearchFilterCateWall?,
        standardCatWalls: List<SearchFilterCateWall>?,
        tagSelectCate: SearchFilterPgCate?,
        filterId: String?
    ): FilterCoreModelLeftGroupVo? {
        // Example: tab "t", a null keyword, last wall "A" and standard walls "B" and "C" give
        // "t_null_A_B_C"; the order of the walls changes the key.
        var sourceKey = "${tabId}_${keyword}_${catWall?.text}"
        if (!UtilExport.ARRAY.isEmpty(standardCatWalls)) {
            standardCatWalls?.forEach {
                sourceKey = "${sourceKey}_${it.text}"
            }
        }
        val dataProvider = searchFilterManager.dataProvider
        //来源变更，需要清理缓存中所有数据
        if (dataProvider.sourceKey != sourceKey) {
            // The new key is stored right after clearing, so the next call with the same context
            // keeps the cache.
            clearGroupCache()
            dataProvider.sourceKey = sourceKey
        }
        val result = leftGroupCache[buildCacheKey(tagSelectCate, filterId)]
        if (null != result) {
            //重置选中状态
            result.child.forEach {
                it.isSelected = false
                it.readOnlyAvailableChild.forEach { item ->
                    item.isSelected = false
                }
            }
        }
        return result
    }

    private fun putSource(
        cate: SearchFilterPgCate?,
        filterId: String?,
        leftGroup: FilterCoreModelLeftGroupVo
    ) {
        leftGroupCache[buildCacheKey(cate, filterId)] = leftGroup
    }

    private fun clearGroupCache() {
        leftGroupCache.clear()
    }

}
