/*
 * Event object for a paged village search: district and street names, a keyword, page counters and
 * the result list.
 */
package app.publish.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import app.event2.CallbackEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：村庄列表搜索
 */
public class VillageListHolder extends CallbackEvent {
    /**
     * The keyword starts non-null, both page counters start at 0, and villageList starts as an
     * empty mutable list, while the two names stay null until set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 村庄名
     */
    public String districtName;
    /**
     * 街道名
     */
    public String streetName;
    /**
     * 搜索关键字
     */
    public String keyword = "";
    /**
     * 当前页码
     */
    public int pageNo = 0;
    /**
     * 总页码
     */
    public int pageCount = 0;
    /**
     * 村庄列表
     */
    public List<VillageResultVo> villageList = new ArrayList<>();
    //endregion
}
