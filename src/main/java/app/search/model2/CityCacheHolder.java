/*
 * Event object for a city search, holding a KeyValueList from Integer keys to CityInfo lists, an
 * int type, a page and a long version both starting at 0, and a loaded flag starting false.
 */
package app.search.model2;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.CityInfo;

import app.abtest.KeyValueList;
import app.event2.CallbackEvent;

import java.util.List;

/**
 * 文件描述：城市搜索回调
 */
public class CityCacheHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 城市列表
     */
    public KeyValueList<Integer, List<CityInfo>> cityCache;
    /**
     * 城市类型
     */
    public int cityType;
    /**
     * 当前页码
     */
    public int cityPage = 0;
    /**
     * 城市版本缓存
     */
    public long cityVersion = 0;
    /**
     * 标识城市信息是否已加载
     */
    public boolean cityLoaded;
    //endregion
}
