/*
 * Lays out a row of ListView columns for drilling down through nested lists, sizing each column
 * with layout weights. setMaxColumnCount builds the columns from the divider and weights set
 * beforehand, so setDividerValue and setWeights must be called first. setAdapter fills one column
 * and empties every column to its right. A row click in column i reports to mSelectListener, marks
 * the row and reveals column i+1 through reloadWeight. addVo and getVo keep one chosen object per
 * column in objs, and a choice in one column forgets the choices to its right.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.dortefen.ralsavex.adapter.CategoryItemBaseAdapter;
import com.dortefen.ralsavex.utils.DebugLog;

import java.util.Arrays;
import java.util.List;

/**
 * Description : 针对相关的显示
 */

public class CategoryListView extends CategoryItemBaseView {
    public static final String TOTAL_NAME = "全部";
    //VO需要用Object来保存 需要获取列表中全部的数据呀
    private Object[] objs = new Object[3];
    /**
     * Optional weight per column index; any column the array does not reach counts as weight 1.
     */
    private int[] mWeights;
    private int mMaxColumnCount;

    @Override
    protected void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
    }

    public CategoryListView(Context context) {
        super(context);
    }

    public CategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CategoryListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CategoryListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private Drawable mDivider;
    /**
     * Appends column i, so calls must come in ascending order for child index to equal column
     * index. Column 0 gets its own weight. Column 1 gets the sum of its own weight and every later
     * column's, since those start GONE. Columns 2 and up keep their own weight but stay hidden
     * until reloadWeight reveals them. Example: weights {2,3,1} give 2, 4 and 1 (hidden); with no
     * weights and three columns the result is 1, 2 and 1 (hidden).
     */
    private void createItemView(int i) {
        int weight = 0;
        int defalutValue = 1;
        ListView listView = new ListView(mContext);
        listView.setDivider(mDivider);
        // A given divider is drawn one pixel high rather than at its own intrinsic height.
        if(mDivider != null){
            listView.setDividerHeight(1);
        }
        // A transparent cache colour hint keeps the ListView's scrolling cache from painting over
        // the column background set below.
        listView.setCacheColorHint(Color.parseColor("#00000000"));
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        if (i > 1) {
            if (mWeights != null && mWeights.length > i) {
                weight = mWeights[i];
            } else {
                weight = defalutValue;
            }
            listView.setVisibility(GONE);
        } else if (i == 1) {
            if (mWeights != null && mWeights.length > i) {
                for (int j = i; j < mWeights.length; j++) {
                    weight += mWeights[j];
                }
            } else {
                for (int j = i; j < mMaxColumnCount; j++) {
                    weight += defalutValue;
                }
            }
        } else if (i == 0) {
            if (mWeights != null && mWeights.length > i) {
                weight = mWeights[i];
            } else {
                weight = defalutValue;
            }
        }
        layoutParams.weight = weight;
        listView.setLayoutParams(layoutParams);
        setListViewBackground(i, listView);
        addView(listView);
    }

    /**
     * 设置listview的背景色
     *
     * @param i
     * @param listView
     */
    private void setListViewBackground(int i, ListView listView) {
        // Columns 0, 1 and 2 get successively darker greys; any later column keeps the default
        // background.
        if (i == 0) {
            listView.setBackgroundColor(Color.parseColor("#fafafa"));
        } else if (i == 1) {
            listView.setBackgroundColor(Color.parseColor("#f0f0f0"));
        } else if (i == 2) {
            listView.setBackgroundColor(Color.parseColor("#e6e6e6"));
        }
    }

    public void setDividerValue(Drawable mDivider){
        this.mDivider = mDivider;
    }

    /**
     * Clamps the count to at least 1 and rebuilds every column from scratch, reading mWeights and
     * mDivider as they are now. Calling it again therefore drops existing adapters and listeners.
     */
    public void setMaxColumnCount(int mMaxColumnCount) {
        if (mMaxColumnCount < 1) {
            this.mMaxColumnCount = 1;
        } else {
            this.mMaxColumnCount = mMaxColumnCount;
        }
        if (getChildCount() > 0) {
            //避免配置多次列
            removeAllViews();
        }
        for (int i = 0; i < this.mMaxColumnCount; i++) {
            createItemView(i);
        }
        objs = Arrays.copyOf(objs, this.mMaxColumnCount);
    }

    public void setWeights(int[] weights) {
        mWeights = weights;
    }

    public void setSelectedItem(int i, int selectItem) {
        if (i >= 0 && i < mMaxColumnCount) {
            // Relies on child i being column i, as setMaxColumnCount builds them.
            ListView listView = (ListView) getChildAt(i);
            listView.setSelection(selectItem);
        }
    }

    /**
     * On a row click this reports the column, position and item to mSelectListener. It then marks
     * the row in whatever adapter the ListView holds at that moment and reveals the next column.
     */
    private void setOnAdapterClickListener(final ListView listView, final int i, final CategoryItemBaseAdapter adapter) {
        if (adapter != null) {
            adapter.setOnItemClickListener(new CategoryItemBaseView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (mSelectListener != null) {
                        mSelectListener.onClick(i, position, adapter.getItem(position), true);
                    }
                    ((CategoryItemBaseAdapter) listView.getAdapter()).setSelectedPosition(position);
                    reloadWeight(listView, i);
                }
            });
        }
    }

    /**
     * Puts column i back to its own weight, then makes column i+1 visible with the summed weight
     * of itself and every later column. Example: with weights {2,3,1}, a click in column 0 gives
     * column 0 weight 2 and column 1 weight 3+1=4. Without weights the next column gets 1 plus 1
     * per later column, and those later columns are hidden.
     */
    final void reloadWeight(ListView listView, int i) {
        if (i < mMaxColumnCount) {
            LayoutParams layoutParams = (LayoutParams) listView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            }
            if (mWeights != null && mWeights.length > i) {
                layoutParams.weight = mWeights[i];
            } else {
                layoutParams.weight = 1.0F;
            }
            listView.setLayoutParams(layoutParams);
            int j = i + 1;
            if (j < mMaxColumnCount) {
                View view = getChildAt(j);
                LayoutParams params = (LayoutParams) view.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                int weightTotal = 1;
                if (mWeights != null && mWeights.length > j) {
                    weightTotal = 0;
                    for (int k = i + 1; k < mWeights.length; k++) {
                        weightTotal += mWeights[k];
                    }
                } else {
                    // the columns after the next one are hidden, the next one takes their weight
                    for (int k = j + 1; k < mMaxColumnCount; k++) {
                        weightTotal += 1;
                        View child = getChildAt(k);
                        if (child.getVisibility() != View.GONE) {
                            child.setVisibility(View.GONE);
                        }
                    }
                }
                params.weight = weightTotal;
                view.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Only attaches click listeners in list order; it does not put the adapters into the
     * ListViews.
     */
    public void setAdapter(List<CategoryItemBaseAdapter> adapters) {
        for (int i = 0; i < adapters.size(); i++) {
            setOnAdapterClickListener((ListView) getChildAt(i), i, adapters.get(i));
        }
    }

    /**
     * Indices outside 0..mMaxColumnCount-1 are ignored.
     */
    public void setAdapter(int i, CategoryItemBaseAdapter baseAdapter) {
        if (i < 0 || mMaxColumnCount <= i) {
            return;
        }
        ListView listView = (ListView) getChildAt(i);
        listView.setAdapter(baseAdapter);
        setOnAdapterClickListener(listView, i, baseAdapter);
        //如果是更改某一列 ，则把其他的后面列数据都清除
        for (int j = i + 1; j < mMaxColumnCount; j++) {
            listView = (ListView) getChildAt(j);
            if (listView.getAdapter() != null) {
                listView.setAdapter(null);
            }
        }
        // Only column 0 reveals its neighbour here; deeper columns are revealed by the click
        // listener of the column before them.
        if (i == 0) {
            reloadWeight((ListView) getChildAt(i), i);
        }
    }

    /**
     * Stores obj for column i and nulls every later slot, matching how setAdapter empties later
     * columns. obj must be non-null because the log line calls toString on it; an i at or past
     * objs.length stores nothing.
     */
    public void addVo(int i, Object obj) {
        for (int m = i; m < objs.length; m++) {
            if (m == i) {
                objs[m] = obj;
            } else {
                objs[m] = null;
            }
        }
        DebugLog.log("区域" + i + "--add-->" + obj.toString());
    }

    /**
     * Any index outside objs gives null instead of throwing.
     */
    public Object getVo(int inx) {
        if (inx >= 0 && inx < (objs.length))
            return objs[inx];
        return null;
    }
}
