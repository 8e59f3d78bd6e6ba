package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.view.ConditionItemClickListener;

import java.util.List;

/**
 * One column of the city picker (CityListViewV3): city names in the common category row, the
 * selected one highlighted, a tap reported by position.
 */
public class CityAdapter extends CategoryBaseListAdapter<CityInfo> {

    public CityAdapter(Context context, List<CityInfo> list) {
        super(context, list);
    }

    /** Shows list with the row at selection highlighted (-1 for none). */
    public void setListWithSelection(List<CityInfo> list, int selection) {
        setList(list, selection);
    }

    /** Row backgrounds as [normal, selected]. */
    public void setColors(int[] colors) {
        setItemBackgroundColor(colors);
    }

    public void setItemClickListener(ConditionItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.category_listview_common_item, parent, false);
            textView = (TextView) convertView.findViewById(R.id.item_tv_name);
            textView.setGravity(mGravity);
            if (mPadding != null) {
                textView.setPadding(mPadding[0], mPadding[1], mPadding[2], mPadding[3]);
            }
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        boolean selected = position == mSelected;
        textView.setTextColor(selected ? textColorSelect : textColorNormal);
        if (backgroundColorStat) {
            convertView.setBackgroundColor(mColors[selected ? 1 : 0]);
        }
        CityInfo city = mList != null && position < mList.size() ? mList.get(position) : null;
        textView.setText(city == null ? "" : city.getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }
}
