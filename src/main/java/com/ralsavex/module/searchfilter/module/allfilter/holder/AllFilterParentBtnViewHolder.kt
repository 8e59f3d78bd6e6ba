/*
 * Renders one filter subgroup as a title, an icon and a vertical list of option views, and keeps
 * their selection state in step with the view objects. bind clears the container and adds one view
 * per entry of childBtnList, in list order. Parent entries become an ImgListButton with its own
 * child chips, and every other entry becomes a button from adapter.buttonMaker that shares one
 * GroupChildSelectAdapter. Clicks change the vo selection, then call notifyItemChanged with the
 * "allfilter_parent_btn_update_state" payload. handlePayloadUpdate catches that payload, and
 * updateStates rewrites the existing views by index. This works only while the container's child
 * order still matches childBtnList as bind built it.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.searchfilter.ResourceIds
import app.search.filter.image.FilterViewUtils
import allfilter.groupselect.BaseGroupCallback
import app.searchfilter.resources.SearchFilterDimens
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.view.ImgListButton
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleSubgroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllParentBtnVo

/**
 * The views are looked up once when the holder is built. contentContainer is emptied and refilled
 * on every bind.
 */
@NBSInstrumented
class AllFilterParentBtnViewHolder(
    adapter: AllFilterAdapter,
    itemView: View
) : BaseHolder(adapter, itemView), IPayloadUpdatable {

    val tvTitle: TextView = itemView.findViewById(ResourceIds.tv_title)
    val sdvTitleIcon: SimpleDraweeView = itemView.findViewById(ResourceIds.sdv_title_icon)
    val contentContainer: LinearLayout = itemView.findViewById(ResourceIds.ll_child_container)

    /**
     * bind creates one instance per subgroup, named by data.text, and shares it across all the
     * normal buttons in that subgroup.
     */
    class GroupChildSelectAdapter(
        searchFilterManager: SearchFilterManager,
        groupName: String
    ) : BaseGroupCallback<FilterAllButtonVo>(searchFilterManager, groupName) {
        override fun onGroupChildSelectChanged(
            buttonVo: FilterAllButtonVo,
            selectButton: StateButton,
            isSelected: Boolean,
            positionInGroup: Int
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(buttonVo, selectButton, (if (isSelected) 1 else 0).toByte(), positionInGroup),
                    this,
                    changeQuickRedirect,
                    false,
                    71160,
                    arrayOf<Class<*>>(
                        FilterAllButtonVo::class.java,
                        StateButton::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The base class handles the group logic first. After that, the new selection is
            // written to both the view and the vo, so the two cannot disagree.
            super.onGroupChildSelectChanged(buttonVo, selectButton, isSelected, positionInGroup)
            if (!isSelected) {
                selectButton.isSelected = false
                buttonVo.isSelected = false
            } else {
                selectButton.isSelected = true
                buttonVo.isSelected = true
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Builds a normal option through adapter.buttonMaker, passing the shared callback and the
     * option's index in the group. It is given a fixed 44dp height and an 8dp bottom margin, then
     * appended to the container.
     */
    private fun addNormalButton(
        vo: FilterAllButtonVo,
        position: Int,
        groupChildSelectAdapter: GroupChildSelectAdapter,
        positionInGroup: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(vo, position, groupChildSelectAdapter, positionInGroup),
                this,
                changeQuickRedirect,
                false,
                71158,
                arrayOf<Class<*>>(
                    FilterAllButtonVo::class.java,
                    Int::class.javaPrimitiveType!!,
                    GroupChildSelectAdapter::class.java,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val sb = adapter.buttonMaker.createButton(vo,groupChildSelectAdapter,positionInGroup)
        val lpButton = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SearchFilterDimens.dp44
        )
        lpButton.bottomMargin = SearchFilterDimens.dp8
        sb.layoutParams = lpButton
        contentContainer.addView(sb)

    }


    /**
     * Builds a parent option whose child chips can be toggled one at a time, or all at once
     * through the parent itself. Null subtext and image URLs become empty strings before they
     * reach ImgListButton.
     */
    private fun addParentButton(
        vo: FilterAllParentBtnVo,
        menuName: String,
        position: Int,
        positionInGroup: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(vo, menuName, position, positionInGroup),
                this,
                changeQuickRedirect,
                false,
                71157,
                arrayOf<Class<*>>(
                    FilterAllParentBtnVo::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val ilb = ImgListButton(itemView.context)
        ilb.setData(
            vo.subText ?: "", vo.leftImgNormalUrl ?: "", vo.leftImgSelectedUrl ?: "", vo.leftImgDisabledUrl ?: "",
            vo.isEnabled(), vo.isSelected, false, vo.child
        )
        // getOrNull drops taps whose index falls outside vo.child, and disabled children are
        // ignored. The tapped child is toggled, and the parent is then recomputed as "every child
        // selected". Example with three children, two of them selected: tapping the third selects
        // the parent. If the parent was selected, tapping any child deselects it while the other
        // two stay selected.
        ilb.setChildItemClickListener { _, itemData, childIndex ->
            val childVo = vo.child.getOrNull(childIndex)
            if (childVo == null || !childVo.isEnabled()) return@setChildItemClickListener
            childVo.isSelected = !childVo.isSelected

            val isAllChildSelected = vo.child.all { it.isSelected }
            var isNeedSync = false
            if (vo.isSelected != isAllChildSelected){
                vo.isSelected = isAllChildSelected
                // needRefresh is sampled right after the parent changes. The refresh check below
                // also evaluates it again, so a refresh runs if either reading asks for one.
                isNeedSync = vo.needRefresh()
                if (vo.isSelected){ //父类选中的话，所有子项选中
                    vo.child.forEach { it.isSelected = true }
                }
            }
            // The payload lets handlePayloadUpdate update the views already in place instead of
            // rebuilding the row.
            adapter.notifyItemChanged(position, "allfilter_parent_btn_update_state")
            // Only a selection is reported. When that tap completes the set, the parent's text is
            // reported instead of the child's.
            if (childVo.isSelected) {
                //选中上报
                if (!isAllChildSelected){

                adapter.searchFilterManager.zpmTracker.trackSingleClick(
                    "2004",
                    childVo.text,
                    (positionInGroup),
                    "filterOption",
                    menuName
                )
                }else{
                    adapter.searchFilterManager.zpmTracker.trackSingleClick(
                        "2004",
                        vo.text,
                        (positionInGroup),
                        "filterOption",
                        menuName
                    )
                }
            }
            //列表中状态改变
            if (vo.needRefresh() or isNeedSync){
                // A full data refresh runs only when needed, but onItemSelectChanged runs after
                // every tap that gets this far.
                adapter.refreshAllData()
            }
            adapter.onItemSelectChanged()

        }
        // Each path out of this listener calls onClickEventExit, pairing it with the enter call
        // above, including the early return for a disabled parent.
        ilb.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            if (!vo.isEnabled()) {
                NBSActionInstrumentation.onClickEventExit()
                return@setOnClickListener
            }
            // Deselecting clears the parent through setToUnselected with an empty set. Selecting
            // marks every child as selected.
            vo.isSelected = !vo.isSelected // 切换选中状态
            if (!vo.isSelected) {
                vo.setToUnselected(emptySet()) //全不选中
            }else{
                vo.child.forEach { it.isSelected = true }
            }
            if (vo.isSelected) {
                //选中上报
                adapter.searchFilterManager.zpmTracker.trackSingleClick(
                    "2004",
                    vo.text,
                    (positionInGroup),
                    "filterOption",
                    menuName
                )
            }

            // This uses the same payload path as a child tap, so the chips redraw in place.
            adapter.notifyItemChanged(position, "allfilter_parent_btn_update_state")

            //列表中状态改变
            if (vo.needRefresh()){
                adapter.refreshAllData()
            }
            adapter.onItemSelectChanged()
            NBSActionInstrumentation.onClickEventExit()
        }
        // The height wraps its content rather than being a fixed 44dp, because this view also
        // holds its child chips.
        val lpButton = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lpButton.bottomMargin = SearchFilterDimens.dp8
        ilb.layoutParams = lpButton
        contentContainer.addView(ilb)

    }


    /**
     * Indices from childBtnList become positionInGroup for tracking and the group callback. Parent
     * buttons receive data.title as their menu name, while the group callback is named by
     * data.text.
     */
    fun bind(data: FilterAllGroupTitleSubgroupVo, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(data, position),
                this,
                changeQuickRedirect,
                false,
                71154,
                arrayOf<Class<*>>(
                    FilterAllGroupTitleSubgroupVo::class.java,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        tvTitle.text = data.title
        FilterViewUtils.bindImage(sdvTitleIcon, data.img)

        // Clearing first keeps a reused holder from stacking old views. It also keeps container
        // indices aligned with childBtnList for updateStates.
        contentContainer.removeAllViews()
        val childList = data.childBtnList
        val groupChildSelectAdapter = GroupChildSelectAdapter(
            adapter.searchFilterManager,
            data.text
        )
        childList.forEachIndexed { index, childVo ->
            if (childVo is FilterAllParentBtnVo){
                addParentButton(childVo,data.title,position,index)
            }else{
                addNormalButton(childVo,position,groupChildSelectAdapter,index)
            }


        }
    }




    /**
     * Returns false when the update payload is missing, or when the item at position is not a
     * subgroup vo, so the call is reported as not handled. Otherwise it refreshes the views in
     * place and returns true.
     */
    override fun handlePayloadUpdate(position: Int, payloads: List<Any>): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(position, payloads),
            this,
            changeQuickRedirect,
            false,
            71155,
            arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!,
                List::class.java
            ),
            Boolean::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // contains compares each payload element for equality with this exact string.
        if (!payloads.contains("allfilter_parent_btn_update_state")) return false

        val vo = (adapter.list[position] as? FilterAllGroupTitleSubgroupVo) ?: return false
        updateStates(vo)
        return true
    }

    /**
     * Matches views to vos purely by index. The safe casts mean a view whose type does not fit its
     * vo is skipped rather than causing a crash.
     */
    private fun updateStates(data: FilterAllGroupTitleSubgroupVo) {
        if (PatchProxy.proxy(
                arrayOf<Any>(data),
                this,
                changeQuickRedirect,
                false,
                71156,
                arrayOf<Class<*>>(FilterAllGroupTitleSubgroupVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        data.childBtnList.forEachIndexed { index, buttonVo ->
            when(buttonVo){
                is FilterAllParentBtnVo ->{
                   // A parent view gets its full data again, so its child chips show the latest
                   // child selection.
                   val button = contentContainer.getChildAt(index) as? ImgListButton
                    button?.setData(
                        buttonVo.subText ?: "", buttonVo.leftImgNormalUrl ?: "", buttonVo.leftImgSelectedUrl ?: "",
                        buttonVo.leftImgDisabledUrl ?: "", buttonVo.isEnabled(), buttonVo.isSelected,
                        false, buttonVo.child
                    )
                }
                else -> {
                    val button = contentContainer.getChildAt(index) as? StateButton
                    // A normal button only needs its enabled and selected flags reapplied.
                    button?.setData(buttonVo.isEnabled(), buttonVo.isSelected, false)
                }
            }
        }
    }


    companion object {
        /**
         * This is the static redirect slot that every PatchProxy check in the outer holder reads.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
