/*
 * Shared base for single-line category lists: it holds the item list and the styling values that
 * subclasses read in getView. The color, padding and gravity setters only store values, so their
 * effect shows on rows bound afterwards. setSelectedPosition and setItems call
 * notifyDataSetChanged to redraw. getCount treats a null list as empty, and getItem returns null
 * for a position outside the list.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.view.CategoryItemBaseView;

import java.util.List;

public abstract class CategoryItemBaseAdapter<T> extends BaseAdapter {
	protected final Context context;

    protected List<T> items;

   

    public CategoryItemBaseAdapter(Context context, List<T> items) {
        super();
        this.context = context;
        this.items = items;
    }

    /** 未选中的item颜色 */
    protected int normalTextColor = Color.parseColor("#333333");

    /** 选中的item颜色 */
    protected int selectedTextColor = Color.parseColor("#fb5329");
    
    /** item的对齐方式 */
    protected int gravity = Gravity.CENTER_VERTICAL;
    
    /** item的内边距 */
    protected int[] padding;
    
    /** 被选中item的位置 */
    protected int selectedPosition = -1;

    /**
     * Becomes true only in setBackgroundColors after a two-element array arrives; subclasses check
     * it before they index backgroundColors.
     */
    protected boolean hasBackgroundColors = false;

    /** 第一个是未选中的颜色，第二个是选中的颜色 */
    protected int[] backgroundColors;

    /**
     * Stays false unless changed, so subclasses hide the indicator even on the selected row.
     */
    protected boolean showIndicator = false;
    
    protected CategoryItemBaseView.OnItemClickListener itemClickListener;
    
    public void setGravity(int gravitys){
    	this.gravity = gravitys;
    }
    
    /**
     * 设置内边距 
     * 
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setPadding(int left, int top, int right, int bottom){
    	// Stored as left, top, right, bottom, the order in which getView reads indices 0 to 3.
    	padding = new int[]{left, top, right, bottom};
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    
    public void setOnItemClickListener(CategoryItemBaseView.OnItemClickListener itemClickListener){
    	this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Negative or too-large positions give null; for example, position 5 on a three-item list.
        return (position < items.size()) && position >= 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id.
        return position;
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Selection is cleared because the old index may point at a different or missing item in
        // the new list.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * 设置背景颜色
     * 
     * @param colors 第一个标识未选中的颜色，第二个标识选中的颜色
     */
    public void setBackgroundColors(int[] colors) {
        // A null array or one of any other length is ignored, and the earlier colors stay in
        // force.
        if (colors != null && colors.length == 2) {
            hasBackgroundColors = true;
            this.backgroundColors = colors;
        }
    }
    
    /**
     * 设置按钮上的文本颜色
     *
     *
     * @param colors 第一个标识未选中的颜色，第二个标识选中的颜色
     */
    public void setTextColors(int[] colors) {
        // Index 0 becomes the unselected color and index 1 the selected color; any other array
        // leaves both unchanged.
        if (colors != null && colors.length == 2) {
            normalTextColor = colors[0];
            selectedTextColor = colors[1];
        }
    }
}
