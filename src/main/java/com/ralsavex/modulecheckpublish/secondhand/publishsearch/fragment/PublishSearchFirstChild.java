package com.ralsavex.modulecheckpublish.secondhand.publishsearch.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoModule;
import com.ralsavex.check.base.view.irecycler.OnItemClickListener;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter.KeywordTagAdapter;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.KeywordVo;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.SearchResp;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * First part of the publish search page: the keyword tags of the search result. A tap on a tag
 * opens the search result page for that keyword.
 */
public class PublishSearchFirstChild extends NekoChild {

    private final KeywordTagAdapter adapter = new KeywordTagAdapter();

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

    public PublishSearchFirstChild() {
        adapter.setOnItemClickListener(new OnItemClickListener<KeywordVo>() {
            @Override
            public void onItemClick(int position, KeywordVo data, View view) {
                if (data instanceof KeywordVo && getActivity() != null) {
                    RouterBuilder.create().setTradeLine("secondHand").setPageType("searchResult").setAction("jump")
                            .setParam("keyword", data.getKeywordText())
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
     * Takes the keywords of the SearchResp passed first; no reply shows no tags.
     */
    @Override
    public void onDataUpdate(Object... args) {
        SearchResp resp = args != null && args.length > 0 && args[0] instanceof SearchResp ? (SearchResp) args[0] : null;
        adapter.setData(resp == null ? null : resp.getKeywordList());
    }
}
