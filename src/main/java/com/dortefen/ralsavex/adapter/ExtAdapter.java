package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.SearchValuesInfo;
import com.dortefen.ralsavex.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The value grid of one extended search parameter (ConditionExtView). Each value has a committed
 * pick (state) and a pending pick (cacheState) that taps toggle and a submit commits; cells show
 * the pending pick. stateReset tells the owner whether committed picks were already cleared for
 * the current session: false for a new adapter and after setList, the owner sets it.
 */
public class ExtAdapter extends BaseAdapter {
    private static final int COLOR_SELECTED = 0xfffc6456;
    private static final int COLOR_NORMAL = 0xff333333;

    private final Context mContext;
    private List<SearchValuesInfo> mList;
    private String mParamId;
    public boolean stateReset;

    public ExtAdapter(Context context, List<SearchValuesInfo> list) {
        mContext = context;
        mList = list;
    }

    public List<SearchValuesInfo> getList() {
        return mList;
    }

    public void setList(List<SearchValuesInfo> list) {
        mList = list;
        stateReset = false;
        notifyDataSetChanged();
    }

    public String getParamId() {
        return mParamId;
    }

    public void setParamId(String paramId) {
        mParamId = paramId;
    }

    /**
     * With onlyPending true, the values picked but not yet submitted (cacheState); else every
     * value. Never null; null entries are left out.
     */
    public List<SearchValuesInfo> getValues(boolean onlyPending) {
        List<SearchValuesInfo> values = new ArrayList<>();
        if (mList != null) {
            for (SearchValuesInfo info : mList) {
                if (info != null && (!onlyPending || info.cacheState)) {
                    values.add(info);
                }
            }
        }
        return values;
    }

    /**
     * Clears the pending picks, and with alsoCommitted the committed ones too, then redraws.
     */
    public void resetSelection(boolean alsoCommitted) {
        for (SearchValuesInfo info : getValues(false)) {
            info.cacheState = false;
            if (alsoCommitted) {
                info.state = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null || position < 0 || position >= mList.size() ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(30)));
        }
        SearchValuesInfo info = (SearchValuesInfo) getItem(position);
        boolean picked = info != null && info.cacheState;
        textView.setText(info == null ? null : info.getVName());
        textView.setBackgroundResource(picked ? R.drawable.gr : R.drawable.gq);
        textView.setTextColor(picked ? COLOR_SELECTED : COLOR_NORMAL);
        return textView;
    }
}
