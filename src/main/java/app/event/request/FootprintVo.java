/*
 * Paged result of footprint data, plus the page number as a string, an info id and a long
 * timestamp.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.myself.GetMyFootPrintsVo;

import app.event.message.PagedResult;

public class FootprintVo extends PagedResult<GetMyFootPrintsVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String pageNum;
    public String infoId;
    public long timestamp;
}
