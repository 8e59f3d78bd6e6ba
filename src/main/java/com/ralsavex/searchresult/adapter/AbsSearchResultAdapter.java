/*
 * Abstract base for the search results page's top-level RecyclerView adapter: it binds
 * AbsSearchResultBaseViewHolder items, serves as their data provider and listens for Mimo ad task
 * loads.
 */
package com.ralsavex.searchresult.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.searchresult.SearchMimoAdTask;
import com.ralsavex.searchresult.adapter.viewholder.AbsSearchResultBaseViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.ISearchResultViewHolderDataProvider;

/**
 * 搜索结果页的首层Adapter抽象类
 */
public abstract class AbsSearchResultAdapter extends RecyclerView.Adapter<AbsSearchResultBaseViewHolder>
		implements ISearchResultViewHolderDataProvider, SearchMimoAdTask.SearchMimoAdTaskLoadListener {

    public static final int ADAPTER_TYPE_LIST = 0;//列表
    public static final int ADAPTER_TYPE_GRID = 1;//网格
}
