package com.ralsavex.modulecheckpublish.secondhand.publishsearch.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoModule;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter.BoughtGoodsAdapter;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.callback.OnGoodsSelectListener;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.BoughtSkuVo;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.SearchResp;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Second part of the publish search page: the goods the user bought before. Their select button
 * opens the search result page for the goods' article number.
 */
public class PublishSearchSecondChild extends NekoChild {

    private final BoughtGoodsAdapter adapter = new BoughtGoodsAdapter();

    private final NekoModule module = new NekoModule() {
        @Override
        public int getItemCount() {
            return adapter.getItemCount();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, position);
        }
    };

    public PublishSearchSecondChild() {
        adapter.setListener(new OnGoodsSelectListener() {
            @Override
            public void onGoodsSelected(int position) {
                Object data = adapter.getItem(position);
                if (data instanceof BoughtSkuVo && getActivity() != null) {
                    RouterBuilder.create().setTradeLine("secondHand").setPageType("searchResult").setAction("jump")
                            .setParam("keyword", ((BoughtSkuVo) data).getInfoNo())
                            .setParam("from", hostFragment instanceof SHPublishSearchFragment
                                    ? ((SHPublishSearchFragment) hostFragment).getFrom() : null)
                            .navigate(getActivity());
                }
            }
        });
    }

    @Override
    public NekoModule getItemModule() {
        return module;
    }

    /**
     * Takes the bought goods of the SearchResp passed first; no reply shows none.
     */
    @Override
    public void onDataUpdate(Object... args) {
        SearchResp resp = args != null && args.length > 0 && args[0] instanceof SearchResp ? (SearchResp) args[0] : null;
        adapter.setData(resp == null ? null : resp.getBoughtSkuList());
    }
}
