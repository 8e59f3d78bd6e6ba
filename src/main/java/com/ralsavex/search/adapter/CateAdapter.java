package com.ralsavex.search.adapter;

// The category tree of the filter drawer's category list, shown as rows that expand in place; used by CateSelectListView.

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.ralsavex.search.entity.CateInfoVo;

import java.util.ArrayList;
import java.util.List;

public class CateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnCateClickListener {
        void onCateClick(CateInfoVo cateInfoVo, int position);
    }

    public interface OnCateSelectListener {
        void onCateSelect(CateInfoVo cateInfoVo, int position);
    }

    public interface OnPositionChangeListener {
        void onPositionChange(int position, boolean isUser);
    }

    private List<CateInfoVo> dataList = new ArrayList<>();
    private final List<CateInfoVo> rows = new ArrayList<>();
    private OnCateClickListener cateClickListener;
    private OnCateSelectListener cateSelectListener;
    private OnPositionChangeListener positionChangeListener;
    private int width;

    public void setOnCateClickListener(OnCateClickListener listener) {
        cateClickListener = listener;
    }

    public void setOnCateSelectListener(OnCateSelectListener listener) {
        cateSelectListener = listener;
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        positionChangeListener = listener;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** 1 for a top category ("全部分类" included), 2 for its children, 3 below. */
    public int getCateLevel(CateInfo cateInfo) {
        if (cateInfo == null) {
            return 1;
        }
        String parentId = cateInfo.getCateParentId();
        if (parentId == null || "0".equals(parentId) || "-1".equals(parentId)) {
            return 1;
        }
        String grandId = cateInfo.getCateGrandId();
        if (grandId == null || "0".equals(grandId) || "-2".equals(grandId)) {
            return 2;
        }
        return 3;
    }

    public List<CateInfoVo> getDataList() {
        return dataList;
    }

    public void setData(List<CateInfoVo> list) {
        dataList = list == null ? new ArrayList<CateInfoVo>() : list;
        refresh();
    }

    /** Hangs the children under the parent row and opens it. */
    public void addChildren(ArrayList<CateInfoVo> children, CateInfoVo parent) {
        if (parent == null) {
            setData(children);
            return;
        }
        parent.setChildren(children);
        parent.setExpand(true);
        refresh();
    }

    /** Shows the tree and reports the row of the selected category (not a user move). */
    public void setDataAndSelect(List<CateInfoVo> list, CateInfoVo selected) {
        setData(list);
        int position = rows.indexOf(selected);
        if (position >= 0 && positionChangeListener != null) {
            positionChangeListener.onPositionChange(position, false);
        }
    }

    public void clearSelect(List<CateInfoVo> list) {
        if (list == null) {
            return;
        }
        for (CateInfoVo vo : list) {
            if (vo != null) {
                vo.setSelect(false);
                clearSelect(vo.getChildren());
            }
        }
    }

    /** Closes every row of the level. */
    public void collapseLevel(List<CateInfoVo> list, int level) {
        if (list == null) {
            return;
        }
        for (CateInfoVo vo : list) {
            if (vo != null) {
                if (vo.getLevel() == level) {
                    vo.setExpand(false);
                }
                collapseLevel(vo.getChildren(), level);
            }
        }
    }

    public void refresh() {
        rows.clear();
        addRows(dataList);
        notifyDataSetChanged();
    }

    private void addRows(List<CateInfoVo> list) {
        if (list == null) {
            return;
        }
        for (CateInfoVo vo : list) {
            if (vo == null) {
                continue;
            }
            rows.add(vo);
            if (vo.isExpand() && vo.hasChildren()) {
                addRows(vo.getChildren());
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        text.setLayoutParams(new RecyclerView.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dip2px(44.0F)));
        text.setGravity(android.view.Gravity.CENTER_VERTICAL);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final CateInfoVo vo = rows.get(position);
        TextView text = (TextView) holder.itemView;
        text.setPadding(DisplayUtils.dip2px(16.0F * Math.max(1, vo.getLevel())), 0, 0, 0);
        text.setText(vo.getCateInfo() == null ? vo.getRealCateName() : vo.getCateInfo().getCateName());
        text.setTypeface(null, vo.isSelect() ? Typeface.BOLD : Typeface.NORMAL);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (positionChangeListener != null) {
                    positionChangeListener.onPositionChange(adapterPosition, true);
                }
                // A "全部…" row stands for its parent category itself and is chosen at once; a
                // real row opens its children (or asks for them).
                if (!vo.isReal()) {
                    clearSelect(dataList);
                    vo.setSelect(true);
                    refresh();
                    if (cateSelectListener != null) {
                        cateSelectListener.onCateSelect(vo, adapterPosition);
                    }
                } else if (cateClickListener != null) {
                    cateClickListener.onCateClick(vo, adapterPosition);
                }
            }
        });
    }
}
