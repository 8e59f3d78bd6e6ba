/*
 * Shows a paged list of headline articles for the selected category in a four-column grid. A page
 * load builds a GetCateHeadlinesEvent that carries the page number and selectedPosition,
 * dispatches it, and registers this fragment as its callback. Results that arrive on the main
 * thread are passed to updateData. When category data exists and nothing is selected yet,
 * onCreateView selects position 0 first.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.vo.MainCategoryHeadlinesArticleVo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.wormhole.Wormhole;

public class CateHeadlinesFragment extends CateGoodsItemFragment<MainCategoryHeadlinesArticleVo> implements com.dortefen.ralsavex.framework.event.EventCallback {
    @Override
    public com.dortefen.ralsavex.maincate.adapter.CateGoodsItemAdapter createAdapter(Context context) {
        if (Wormhole.isActive(1909940241)) {
            Wormhole.record("31c916ed23f5b601ef134e19c87635df", context);
        }
        com.dortefen.ralsavex.maincate.adapter.CateHeadlinesAdapter adapter = new com.dortefen.ralsavex.maincate.adapter.CateHeadlinesAdapter(context);
        adapter.setEmptyText("暂无集市头条，请稍后重试");
        // The item height is the fragment's viewHeight minus the empty-view offset, truncated to
        // int; for example 1000.0 - 120.0 gives 880.
        adapter.setItemHeight((int) (viewHeight - AppUtils.getDimension(R.dimen.cate_empty_view_offset)));
        adapter.setList(mData);
        return adapter;
    }

    @Override
    public void onLoadPage(int type, int page) {
        if (Wormhole.isActive(-1438136750)) {
            Wormhole.record("e5e09d30d92d85095e0b4a940a8b9347", page, type);
        }
        // The cast requires the host to be a TempBaseActivity, because its request queue is
        // attached to the event.
        TempBaseActivity activity = (TempBaseActivity)getActivity();
        com.dortefen.ralsavex.event.category.GetCateHeadlinesEvent event = new com.dortefen.ralsavex.event.category.GetCateHeadlinesEvent();
        event.setPageNum(page);
        // The request is tied to whichever category position is currently selected.
        event.setPosition(selectedPosition);
        event.setRequestQueue(activity.getRequestQueue());
        com.dortefen.ralsavex.framework.event.EventDispatcher.dispatch(event);
        event.setCallBack(this);
    }

    private void onRequestResult(com.dortefen.ralsavex.event.category.GetCateHeadlinesEvent event) {
        if (Wormhole.isActive(1264221665)) {
            Wormhole.record("6db8ea50a246610ea0ff3d9eef2e3424", event);
        }
        int param = event.getPageNum();
        // Page 1 maps to mode 0 and every later page maps to mode 2; for example, page 3 gives 2.
        updateData(event.getArticleList(), param == 1 ? 0 : 2, false);
    }

    @Override
    public void eventCallBack(com.dortefen.ralsavex.framework.event.BaseEvent event) {
        if (Wormhole.isActive(1300452829)) {
            Wormhole.record("040a56d577998caa22699ea4cbfa138e", event);
        }
    }

    @Override
    public void eventCallBackMainThread(com.dortefen.ralsavex.framework.event.BaseEvent event) {
        if (Wormhole.isActive(-770036060)) {
            Wormhole.record("6a853579909226caee0782a16629027c", event);
        }
        // Event types other than GetCateHeadlinesEvent are ignored.
        if (event instanceof com.dortefen.ralsavex.event.category.GetCateHeadlinesEvent) {
            onRequestResult((com.dortefen.ralsavex.event.category.GetCateHeadlinesEvent) event);
        }
    }

    @Override
    protected int getSpanCount() {
        if (Wormhole.isActive(-1076261078)) {
            Wormhole.record("131fdbbbd18d752ec5ae479b55728b37");
        }
        // A fixed four-column span.
        return 4;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        if (Wormhole.isActive(-985696226)) {
            Wormhole.record("1e7691d8451b1c51fe08d95240d59134", inflater, viewGroup, bundle);
        }

        View view = super.onCreateView(inflater, viewGroup, bundle);
        // nothing selected yet: select the first position
        if (categoryData != null && selectedPosition == -1) {
            selectPosition(0);

        }

        return  view;
    }
}
