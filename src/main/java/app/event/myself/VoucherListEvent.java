package app.event.myself;

import com.dortefen.ralsavex.vo.VoucherListVo;

import java.util.Map;

import app.event.message.PagedResult;

/**
 * Asks app.transfer.request.VoucherListLoader for a page of red packets: the ones usable for a
 * purchase (when productStr is set) or the user's own list filtered by status. The page is
 * pageNo/pageSize; the reply lands in data and totalCount (1 reds came back, 0 none, -1 failure,
 * -2 network error).
 */
public class VoucherListEvent extends PagedResult<VoucherListVo> {

    /** "0" or "1": whether the reds asked for are the usable ones. */
    public String canUse;

    public String addressId;

    public String serviceIdList;

    public String productStr;

    public String redMetaBigTypeList;

    public String freightForRedCal;

    /** Extra request parameters; they replace productStr and override the fixed ones. */
    public Map<String, String> redParamMap;

    /** Status filter of the user's own list. */
    public String status;

    /** Request type; "1" asks for the vouchers together with the add-money ones. Null sends none. */
    public String type;
}
