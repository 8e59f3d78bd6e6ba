/*
 * Models the category-interest guide in both directions: the fetched guide (title, desc, guideTip
 * and groups of categories) and the SaveRequest that sends chosen category ids per tab back
 * through CateInterestApiClient. The response classes are plain mutable beans whose fields all
 * start as null. SaveRequest and TabGroup instead send each property setter through PatchProxy,
 * which may take over the assignment.
 */
package com.dortefen.ralsavex.business.main.newuserguide

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class CateInterestGuideVo {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Body of saveCateInterestGuide. tabGroupList is a plain constructor parameter copied by the
     * property initializer, which writes the backing field directly, so the PatchProxy check in
     * the setter runs only on later assignments.
     */
    @Keep
    class SaveRequest(
        var userType: String?,
        tabGroupList: List<TabGroup>?
    ) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * The same rule holds here: the constructor values skip the setter checks.
         */
        @Keep
        class TabGroup(
            cateIdList: List<String?>?,
             tabId: String?
        ) {
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }

            var cateIdList: List<String?>? = cateIdList
                set(value) {
                    // If PatchProxy reports the call as supported for this changeQuickRedirect,
                    // the setter returns and the old list stays. MutableList::class.java maps to
                    // java.util.List, which is the parameter's JVM type.
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(value),
                            this,
                            changeQuickRedirect,
                            false,
                            3721,
                            arrayOf<Class<*>>(MutableList::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    field = value
                }
            var tabId: String? = tabId
                set(value) {
                    // Same check for tabId: a supported redirect leaves the old value in place.
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(value),
                            this,
                            changeQuickRedirect,
                            false,
                            3722,
                            arrayOf<Class<*>>(String::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    field = value
                }
        }

        /**
         * Declared with nullable elements, yet the constructor takes List<TabGroup>. That list can
         * still be assigned here because List is covariant.
         */
        var tabGroupList: List<TabGroup?>? = tabGroupList
            set(value) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(value),
                        this,
                        changeQuickRedirect,
                        false,
                        3720,
                        arrayOf<Class<*>>(MutableList::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = value
            }
    }

    /**
     * One group of categories in the fetched guide, with its own tabId and guideTip. Both the list
     * and its items may be null.
     */
    @Keep
    class CateGroupListBean {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var cateList: MutableList<CateListBean?>? = null
        var groupName: String? = null
        var guideTip: String? = null
        var tabId: String? = null

        @Keep
        class CateListBean {
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }

            /**
             * 类目名称
             */
            var cateName: String? = null

            /**
             * 类目ID
             */
            var cateId: String? = null

            /**
             * 类目图标投链接
             */
            var iconUrl: String? = null
        }
    }

    var title: String? = null

    var desc: String? = null

    var guideTip: String? = null

    var cateGroupList: MutableList<CateGroupListBean?>? = null
}
