/*
 * Handles a tap on a category row. If the row is not already selected, it stores its position as
 * the fragment's selectedPosition and redraws the list. It then sets the selected flag on the
 * tapped NearbyCateVo alone, clears every other flag, and reports that item to cateSelectListener.
 * A tap on the already-selected row skips all of this, but in both cases a row that is cut off is
 * then scrolled into view.
 */
package com.dortefen.ralsavex.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.List;

class NearbyCateListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ZZTextView nameText;
    final NearbyCateListFragment fragment;
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public NearbyCateListViewHolder(NearbyCateListFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.nameText = (ZZTextView) itemView.findViewById(R.id.akl);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        List<NearbyCateVo> cates = fragment.cateAdapter.getCates();
        int position = this.position;
        if (fragment.selectedPosition != position) {
            fragment.selectedPosition = position;
            fragment.cateAdapter.notifyDataSetChanged();
            for (int i = 0; i < cates.size(); i++) {
                NearbyCateVo vo = cates.get(i);
                if (i != position) {
                    vo.setSelected(false);
                } else {
                    vo.setSelected(true);
                    if (fragment.cateSelectListener != null) {
                        fragment.cateSelectListener.onCateSelected(vo);
                    }
                }
            }
        }
        // 判断子Item是否完全显示，不是则滚动到选中位置
        int[] vs = new int[2];
        v.getLocationOnScreen(vs);
        // vs[0] is the row's left edge on screen. For example, a row starting at x=-40, or one
        // ending at 1100 when the list's right edge is 1080, triggers the scroll.
        if (fragment.cateRecyclerView.getRight() < vs[0] + v.getMeasuredWidth() || vs[0] < 0) {
            fragment.cateRecyclerView.scrollToPosition(fragment.selectedPosition);
        }
    }
}
