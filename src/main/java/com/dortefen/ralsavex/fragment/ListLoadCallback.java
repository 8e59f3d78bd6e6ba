/*
 * Rebuilds SystemMessageListFragment's list after each IM SDK load by wrapping every SystemMsg in
 * a new SystemInformationListItemVo list. The host then refreshes its adapter, clears the busy and
 * error states, ends the refresh and updates the read count.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.bangbang.im.sdk.core.chat.ListLoadListener;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.vo.SystemInformationListItemVo;

import java.util.ArrayList;
import java.util.List;

class ListLoadCallback implements ListLoadListener {
    final SystemMessageListFragment host;

    ListLoadCallback(SystemMessageListFragment host) {
        this.host = host;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onListLoaded(List list) {
        host.dataList = new ArrayList<>();
        for (Object obj : list) {
            SystemMsg msg = (SystemMsg) obj;
            SystemInformationListItemVo vo = new SystemInformationListItemVo(msg);
            host.dataList.add(vo);
        }
        host.onPreLoad();
        host.setOnBusy(false);
        host.finishRefresh();
        host.setShowError(false);
        host.onDataLoaded(host.dataList);
        host.updateReadCount();
    }

    @Override
    public void onListError(int code) {
        host.setOnBusy(false);
        host.finishRefresh();
        host.setShowError(true);
        // On error the previous dataList is kept and passed on unchanged while the error view is
        // shown.
        host.onDataLoaded(host.dataList);
    }
}
