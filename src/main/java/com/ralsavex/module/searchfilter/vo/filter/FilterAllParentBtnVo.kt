/*
 * Models a parent button whose child buttons an inner ChildManager group parses from the same
 * JSON. Snapshot, unselect and select-type operations act on the parent's own state first and are
 * then forwarded to childManager. When requests are built, the parent writes its own entries
 * first. If the parent is then selected, every child is written as a delete entry; otherwise the
 * children add their own entries through childManager.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.view.ImgListButton
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet
import app.search.filter.json.parser.parseStringOrNull

/**
 * 父btn
 */
@Keep
class FilterAllParentBtnVo(jsonObject: JsonObject) :
    FilterAllImgButtonVo(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider,
    ImgListButton.ImgListButtonDataProvider {

    /**
     * Property initializers run in declaration order, so this empty default is set before
     * childManager is built.
     */
    override var child: List<FilterAllChildBtnVo> = mutableListOf()
        set(value) {
            field = value
        }

    // 获取imgUrl
    val imgUrl: String? = jsonObject.parseStringOrNull("imgUrl")

    // 解析子按钮
    private val childManager: ChildManager = ChildManager(jsonObject)

    override fun storeStateSnapshot() {
        super.storeStateSnapshot()
        childManager.storeStateSnapshot()
    }

    override fun restoreStateSnapshot() {
        super.restoreStateSnapshot()
        childManager.restoreStateSnapshot()
    }

    override fun clearStateSnapshot() {
        super.clearStateSnapshot()
        childManager.clearStateSnapshot()
    }

    /**
     * The parent's own state must match first; then every entry in child must match, and an empty
     * child list counts as a match.
     */
    override fun isCurrentStateEqualToSnapshot(): Boolean {
        if (super.isCurrentStateEqualToSnapshot().not()) {
            return false
        }
        return child.all { it.isCurrentStateEqualToSnapshot() }
    }

    /**
     * 设置为未选，同时处理child状态
     */
    override fun setToUnselected(ignoreSet: Set<String>) {
        super.setToUnselected(ignoreSet)
        childManager.setToUnselected(ignoreSet)
    }

    /**
     * 刷新选中类型，同时刷新child
     */
    override fun refreshSelectType(autoSelectValueSet: Set<String>) {
        // The qualified super picks the FilterAllImgButtonVo implementation out of the inherited
        // ones.
        super<FilterAllImgButtonVo>.refreshSelectType(autoSelectValueSet)
        childManager.refreshSelectType(autoSelectValueSet)
    }

    /*
    * 因为需要将child中已选变为未选，所以需要重写下此方法
    * */
    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        super<FilterAllImgButtonVo>.loadSelectedKeyValueCmd(set)
        // For example, a selected parent with two children writes its own entry plus two deletes,
        // so selecting the parent clears any child selections.
        if (isSelected()) {
            // 父按钮已选时，child全部添加到deleteSet
            child.forEach {
                // Each delete is built from the child's own fields and timestamp.
                set.addDelete(
                    SearchFilterRequestItemVo.Builder(
                        it.style,
                        it.key,
                        it.value,
                        it.cmd,
                        it.selectType,
                        it.pt,
                        it.stateChangeTimestamp,
                    ).apply {
                        type = it.type
                    }.build()
                )
            }
        } else {
            childManager.loadSelectedKeyValueCmd(set)
        }
    }

    /*
    * 因为需要将child中已选变为未选，所以需要重写下此方法
    * */
    override fun loadSelectedText(groupName: String, set: SearchFilterTextHashSet) {
        super<FilterAllImgButtonVo>.loadSelectedText(groupName, set)
        if (isSelected()) {
            // 父按钮已选时，child全部添加到deleteSet
            child.forEach {
                set.addDelete(
                    SearchFilterRequestTextItemVo.Builder(
                        groupName,
                        it.text,
                        it.value,
                        it.selectType,
                        it.stateChangeTimestamp,
                    ).apply {
                        // Here the type comes from the parent, while the key-value path above uses
                        // each child's own type.
                        type = this@FilterAllParentBtnVo.type
                    }.build()
                )
            }
        } else {
            childManager.loadSelectedText(groupName, set)
        }
    }

    fun getGroupName(): String {
        // A null subText gives an empty name; ChildManager uses this as its group name.
        return subText ?: ""
    }

    /**
     * 管理子按钮的解析与状态
     */
    inner class ChildManager(jsonObject: JsonObject) :
        FilterViewGroupVo<FilterAllChildBtnVo>(jsonObject) {

        /**
         * Being an inner class, ChildManager reads the enclosing parent's subText.
         */
        override fun getGroupName(): String {
            return this@FilterAllParentBtnVo.getGroupName()
        }

        override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
            // Only children with style "227" are kept; every other style is ignored.
            when (style) {
                "227" -> {
                    child.add(FilterAllChildBtnVo(childJsonObject))
                }
            }
        }

        override fun onJsonChildProcessed() {
            // 将子vo添加到 parent 中
            this@FilterAllParentBtnVo.child = child
        }
    }
}
