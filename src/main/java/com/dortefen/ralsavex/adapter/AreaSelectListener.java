/*
 * Receives each tapped area, called before the adapter updates its selection.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.dao.AreaInfo;

/**
 * 地区列表的监听器
 */
public interface AreaSelectListener {
    void onItemClick(AreaInfo info);
}
