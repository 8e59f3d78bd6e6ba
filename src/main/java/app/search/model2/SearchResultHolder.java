package app.search.model2;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SuggestCateDataVo;

import app.event.message.PagedResult;

import java.util.List;

/**
 * 文件描述：筛选搜索回调
 */
public class SearchResultHolder extends PagedResult {
    /**
     * Robust hot-patch hook. This class extends PagedResult, not CallbackEvent, and all four lists
     * stay null until filled.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 搜索结果列表
     */
    public List<?> extraList;
    /**
     * 筛选类目
     */
    public List<CateInfo> cateList;
    /**
     * 搜索结果
     */
    public List<SearchResultVo> searchResults;
    /**
     * 建议类目
     */
    public List<SuggestCateDataVo> suggestCates;
    //endregion
}
