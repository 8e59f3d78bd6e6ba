/*
 * Base class for detail-page modules that render as a single item. Subclasses supply the view
 * through onCreateViewHolder and report loading through sendLoadFinishEvent. A
 * GoodsDetailSingleItemAdapter wrapping the fragment is built only when that load succeeds.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.adapter.goods.GoodsDetailItemAdapter;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailSingleItemAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 详情页单条目模块
 */
public class GoodsDetailSingleItemFragment extends GoodsDetailItemFragment implements GoodsDetailSingleItemAdapter.ISingleItemCreator{

    /**
     * Null until a successful load, so getItemAdapter returns null and notifyDataSetChanged does
     * nothing before then.
     */
    private GoodsDetailSingleItemAdapter mAdapter;

    @Override
    public int getAdapterType() {
        if (Wormhole.check(1415411589)) {Wormhole.hook("c47eb2e991826ada8767ee64ffb65c9a");};
        return 0;
    }

    @Override
    public GoodsDetailItemAdapter getItemAdapter() {
        if (Wormhole.check(919697940)) {Wormhole.hook("2ca919e2e0f741bee38709fd18ec7f1c");};
        return mAdapter;
    }

    protected void notifyDataSetChanged() {
        if (Wormhole.check(-263041831)) {Wormhole.hook("611efb1fb245e19e9f9c441249c2a75c");};
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup viewGroup) {
        if (Wormhole.check(1213997721)) {Wormhole.hook("8f6a8cd92b6b9c3dd74d1f7aaf9ed934");};
        // The default returns no view; the see-again and vertical-type modules override it.
        return null;
    }

    @Override
    public void onBindViewHolder(View hostView) {
        if (Wormhole.check(-1073505550)) {Wormhole.hook("02dbdeaff9e14c334205e3fc1f26c208");};

    }

    @Override
    protected void sendLoadFinishEvent(boolean isSuccess) {
        if (Wormhole.check(-122194115)) {Wormhole.hook("c02b66a6fcc11b0d317790db9cf8fc5d");};
        if (isSuccess) {
            // Each successful report creates a fresh adapter with this fragment as its
            // ISingleItemCreator, before the parent handles the event.
            mAdapter = new GoodsDetailSingleItemAdapter(this);
        }
        super.sendLoadFinishEvent(isSuccess);
    }
}
