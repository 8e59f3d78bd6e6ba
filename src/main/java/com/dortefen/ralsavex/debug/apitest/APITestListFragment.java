/*
 * Shows a scrollable list of API test entries, built in two steps: initView inflates the page
 * layout into mView, and initData fills the RecyclerView with id go. initData gets the entries
 * from getApiTestList and sorts them in place, using either a patch-supplied Comparator or
 * SortKeyComparator. It then hands them to ItemAdapter. Each method first offers the call to the
 * patch proxy.
 */
package com.dortefen.ralsavex.debug.apitest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.debug.ZZTestUtils;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;

import app.debug.util.SortKeyComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 入口列表页面
 */
public class APITestListFragment extends CommonBaseFragment {
    /**
     * 补丁标记
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        // When the patch proxy reports the call as supported, the patch has already handled it and
        // the normal body is skipped; all three methods here repeat this guard.
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11736, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // The inflated view is kept in mView without being attached to container.
        mView = inflater.inflate(R.layout.a4, container, false);
    }

    @Override
    public void initData(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 11737, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView goRecycler = (RecyclerView) findViewById(R.id.go);
        List<APITestVo> apiTestList = getApiTestList();
        // 比较器可被补丁替换，否则按排序键排序
        PatchProxyResult comparatorResult = PatchProxy.proxy(new Object[]{}, null, ZZTestUtils.changeQuickRedirect, true, 11731, new Class[]{}, Comparator.class);
        // Sorting happens in place, so the list must be modifiable; the default empty ArrayList
        // is, and sorting it does nothing.
        Collections.sort(apiTestList, comparatorResult.isSupported ? (Comparator) comparatorResult.result : new SortKeyComparator());
        ItemAdapter itemAdapter = new ItemAdapter(getActivity(), apiTestList);
        // RecyclerView lays out no rows without a layout manager, so one must be set before the
        // adapter can show anything.
        goRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        goRecycler.setAdapter(itemAdapter);

    }

    /**
     * 获取测试列表
     */
    private List<APITestVo> getApiTestList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11738, new Class[]{}, List.class);
        if (result.isSupported) {
            return (List<APITestVo>) result.result;
        }
        // Without a patch result, the list is a new empty ArrayList, so the page shows zero rows.
        return new ArrayList<>();
    }
}
