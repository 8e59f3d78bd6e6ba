/*
 * Event object for a category search, holding a KeyValueList from Integer keys to CateInfo lists,
 * an int type, a keyword starting non-null and a page starting at 0.
 */
package app.search.model2;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.CateInfo;

import app.abtest.KeyValueList;
import app.event2.CallbackEvent;

import java.util.List;

/**
 * 文件描述：类目搜索回调
 */
public class CateCacheHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 类目列表等级集合
     */
    public KeyValueList<Integer, List<CateInfo>> cateCache;
    /**
     * 类目类型
     */
    public int cateType;
    /**
     * 搜索关键词
     */
    public String cateKeyword = "";
    /**
     * 当前页码
     */
    public int catePage = 0;
    //endregion
}
