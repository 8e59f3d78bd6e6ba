/*
 * Overwrites sortId with 9 and sortName with the prefixed area title, or "c2b_publish_null" when
 * that title is null.
 */
package com.ralsavex.publish.mad.main

class AreaSortMapFiller11(
    private val netModel: MainPublishNetModelV1
) : (MutableMap<String, String>) -> Unit {

    override fun invoke(map: MutableMap<String, String>) {
        map["sortName"] = "c2b_publish_" + netModel.bmArea?.operationArea?.title
        map["sortId"] = "9"
    }
}
