package app.search.model2;

import com.dortefen.ralsavex.vo.search.SearchFilterVo;

import app.event2.CallbackEvent;

/**
 * 文件描述：搜索筛选条件回调
 */
public class SearchFilterHolder extends CallbackEvent {

    //region 可变参数
    /**
     * 筛选条件
     */
    public SearchFilterVo searchFilter;
    //endregion
}
