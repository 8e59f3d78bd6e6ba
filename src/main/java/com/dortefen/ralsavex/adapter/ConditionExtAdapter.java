/*
 * Binds filter option values as single text cells in a list, highlighting the selected ones. It
 * also keeps a second, cached selection per value so that a pending choice can be collected or
 * dropped. While the resetState flag is set, drawing copies each value's state into cacheState.
 * resetState(boolean) clears the flag and the cached selections, after which every cell draws
 * unselected until setList sets the flag again. fetchState reads the cached selection back.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.List;

public class ConditionExtAdapter extends CommonBaseAdapter<ValuesInfo> {

    private String mParam;
    /**
     * While true, each drawn cell syncs cacheState from state and may show as selected; while
     * false, cells draw unselected and cacheState is left as it is.
     */
    public boolean resetState = true;

    public ConditionExtAdapter(Context context, List<ValuesInfo> list) {
        super(context, list);
        resetState = true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConditionExtItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.condition_search_ext_item, parent, false);
            holder = new ConditionExtItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConditionExtItemHolder) convertView.getTag();
        }

        final ValuesInfo data = mList.get(position);

        // The copy happens only at bind time, so cacheState catches up only for rows that have
        // actually been drawn.
        if(resetState){
            data.cacheState = data.state;
        }

        // The selected look needs both the value's state and the flag, so after
        // resetState(boolean) even selected values draw normal.
        if (data.state && resetState) {
            holder.textView.setBackgroundResource(R.drawable.condition_ext_item_selected_selector);
            holder.textView.setTextColor(0xfffc6456);
        } else {
            holder.textView.setBackgroundResource(R.drawable.condition_ext_item_normal_selector);
            holder.textView.setTextColor(0xff333333);
        }

        holder.textView.setText(data.getVName());
        return convertView;
    }

    public String fetchParam() {
        if (Wormhole.check(-1163648499)) {
            Wormhole.hook("8c30b600a89189b745ff986a514c04a3");
        }
        return mParam;
    }

    /**
     * Returns the values whose cacheState is true. With isFinish, every non-null value not in the
     * result also has its state cleared, so the stored selection matches what was returned. Null
     * entries are skipped either way.
     */
    public List<ValuesInfo> fetchState(boolean isFinish) {
        if (Wormhole.check(-1621747419)) {
            Wormhole.hook("3706ddc0b449ff1cf250329189d614b3");
        }
        List<ValuesInfo> list = new ArrayList<ValuesInfo>();
        for (ValuesInfo vi : mList) {
            if (vi != null) {
                if (vi.cacheState) {
                    list.add(vi);
                } else {
                    if (isFinish) {
                        vi.state = false;
                    }
                }
            }
        }
        return list;
    }

    private class ConditionExtItemHolder {

        final TextView textView;

        public ConditionExtItemHolder(View view) {
            // The inflated item layout is cast as a whole to TextView, so its root view must be a
            // TextView.
            this.textView = (TextView) view;
        }

    }

    @Override
    public void setList(List<ValuesInfo> list) {
        if(Wormhole.check(-405891709)){
            Wormhole.hook("61fc794df8cfa007c9fbdfc225e5c39a");
        }
        super.setList(list);
        resetState = true;
    }

    /**
     * With clear, state is dropped as well; in both cases cacheState is cleared and the flag is
     * turned off. The list is redrawn only if it held at least one non-null value.
     */
    public void resetState(boolean clear) {
        if(Wormhole.check(1347711546)){
            Wormhole.hook("9472797789654aa02b6db09592185fd1");
        }
        resetState = false;
        boolean needRefresh = false;
        for (ValuesInfo vi : mList) {
            if (vi != null) {
                if (clear) {
                    vi.state = false;
                }
                vi.cacheState = false;
                needRefresh = true;
            }
        }
        if(needRefresh){
            notifyDataSetChanged();
        }
    }

    public void setParam(String param) {
        if(Wormhole.check(-1933975368)){
            Wormhole.hook("090874b992791df407e93888ba867672");
        }
        this.mParam = param;
    }
}
