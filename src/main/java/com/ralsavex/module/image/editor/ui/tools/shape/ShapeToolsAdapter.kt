/*
 * Lists three fixed shape tools (arrow, rectangle, oval) in a RecyclerView and tracks at most one
 * active tool. Each row's click handler toggles mActiveShapeTool: tapping the active tool clears
 * it, and tapping any other tool replaces it. After every tap the whole list is rebound, so the
 * active row's label turns red and all others turn white. The listener then learns which tool was
 * tapped and whether any shape is still active. isShapeActive exposes the same state to callers.
 */
package com.ralsavex.module.image.editor.ui.tools.shape

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import image.editor.resources.DrawableResourceIds
import lib.shared.modules.imageeditor.common.res.LayoutIds
import lib.shared.modules.imageeditor.common.res.ViewIds

/**
 * @Description: 形状选择器适配器(箭头/矩形/圆形)
 */
@NBSInstrumented
class ShapeToolsAdapter(private val mOnItemSelected: OnItemSelected) :
    RecyclerView.Adapter<ShapeToolsAdapter.ViewHolder>() {
    /**
     * Null means no shape tool is selected. It is compared by reference against list entries,
     * because ShapeToolItem defines no equals.
     */
    private var mActiveShapeTool: ShapeToolItem? = null
    /**
     * Filled once in init and never changed afterwards, so its order fixes the adapter positions:
     * 0 is arrow, 1 is rectangle, 2 is oval.
     */
    private val mToolList: MutableList<ShapeToolItem> = ArrayList()

    init {
        mToolList.add(ShapeToolItem("箭头", DrawableResourceIds.module_image_editor_ic_oval, ShapeToolType.ARROW))
        mToolList.add(ShapeToolItem("矩形", DrawableResourceIds.module_image_editor_ic_oval, ShapeToolType.RECT))
        mToolList.add(ShapeToolItem("圆形", DrawableResourceIds.module_image_editor_ic_oval, ShapeToolType.OVAL))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutIds.module_image_editor_layout_row_editing_tools, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val toolItem = mToolList[position]
        holder.txtTool.text = toolItem.name
        // Red marks the active row. Because every tap rebinds all rows, the row that was active
        // before reverts to white.
        holder.txtTool.setTextColor(if ((toolItem == mActiveShapeTool)) Color.RED else Color.WHITE)
        holder.imgToolIcon.setImageResource(toolItem.iconResId)
    }

    override fun getItemCount(): Int {
        return mToolList.size
    }

    fun isShapeActive(): Boolean {
        return mActiveShapeTool != null
    }

    /**
     * 形状选择器子项
     */
    @NBSInstrumented
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgToolIcon: ImageView = itemView.findViewById(ViewIds.imgToolIcon)
        val txtTool: TextView = itemView.findViewById(ViewIds.txtTool)

        init {
            itemView.setOnClickListener { view ->
                val tool = mToolList[layoutPosition]
                // Toggle step. If arrow is active and arrow is tapped, the result is null. If
                // rectangle is tapped instead, rectangle becomes active.
                mActiveShapeTool = if (tool == mActiveShapeTool) {
                    null
                } else {
                    tool
                }
                // Rebinds every row so that both the old and the new active rows repaint their
                // label colour.
                notifyDataSetChanged()
                // Runs after the state change, so shapeSelected is false when the tap has just
                // cleared the selection. The tool argument is always the tapped item, even on
                // deselect.
                mOnItemSelected.onToolSelected(tool, mActiveShapeTool != null)
            }
        }
    }

    /**
     * 形状项的选中接口
     */
    interface OnItemSelected {
        fun onToolSelected(tool: ShapeToolItem, shapeSelected : Boolean)
    }


    /**
     * A plain value holder with no equals, so two items with equal fields still compare unequal.
     */
    class ShapeToolItem(mToolName: String, @DrawableRes
    mToolIcon: Int, mToolType: ShapeToolType) {
        val name: String = mToolName
        val iconResId: Int = mToolIcon
        val type: ShapeToolType = mToolType
    }
}
