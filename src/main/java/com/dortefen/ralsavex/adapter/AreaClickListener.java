/*
 * Handles a tap on one area cell: it forwards the area to the adapter's listener when one is set.
 * Then, only if the area is not already the selected instance, it selects it and refreshes the
 * list.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.dao.AreaInfo;

/**
 * 地区列表的单击监听器
 */
class AreaClickListener implements View.OnClickListener {
    final AreaListAdapter adapter;
    final AreaInfo info;

    AreaClickListener(AreaListAdapter adapter, AreaInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        System.out.println("AreaInfo = [" + info.toString() + "]");
        if (adapter.listener != null) {
            adapter.listener.onItemClick(info);
        }
        if (adapter.selected != info) {
            adapter.selected = this.info;
            adapter.notifyDataSetChanged();
        }
    }
}
