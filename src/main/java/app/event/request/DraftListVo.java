/*
 * Paged result typed over lists of draft entries that also carries its own public drafts list.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.DraftInfoListVo;

import java.util.List;

import app.event.message.PagedResult;

public class DraftListVo extends PagedResult<List<DraftInfoListVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<DraftInfoListVo> drafts;
}
