package app.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.BindStatVo;

import java.util.Map;

import app.event.message.PagedResult;

public class BindStatResult extends PagedResult<BindStatVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Extra string pairs beside the paged stats; null until assigned.
     */
    public Map<String, String> extras;
    /**
     * The bind state of the checked mobile that CheckMobileTask sets; null when the check failed.
     */
    public BindStatVo bindStatVo;
}
