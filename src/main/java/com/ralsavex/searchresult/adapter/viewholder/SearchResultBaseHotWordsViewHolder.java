/*
 * Base for search-result holders that show hot words, giving subclasses a helper that trims the
 * word list before it is displayed.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;

import java.util.List;

/**
 * 搜索结果热词基类
 **/
public abstract class SearchResultBaseHotWordsViewHolder extends AbsSearchResultBaseViewHolder {

    public SearchResultBaseHotWordsViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
    }

    /**
     * 修剪待展示的热词列表。若传入的数据个数是5 7则修剪为4 6，超过8个则修剪为8个
     * @param srcList 待修剪的热词列表
     * @return 修约处理后的数据
     */
    public List<HotWordItemVo> clipHotwordList(List<HotWordItemVo> srcList) {
        // A null or empty list comes back unchanged. Sizes 5 and 7 drop the last item, so 7 words
        // show as 6, and lists longer than 8 keep the first 8. The trimmed result is a subList
        // view backed by srcList.
        if(ListUtils.isEmpty(srcList)){
            return srcList;
        }
        int size = ListUtils.size(srcList);
        if(size == 5 || size == 7){
            return srcList.subList(0 , size - 1);
        }else if(size > 8){
            return srcList.subList(0 , 8);
        }else {
            return srcList;
        }
    }

}
