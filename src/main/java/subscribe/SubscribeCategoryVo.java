/*
 * Callback event for one subscription category page: paging ints, a MainCategorySubscribeVo, and
 * subscribed, selected and failed flags. Nothing here checks that the paging values agree with
 * each other.
 */
package subscribe;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeVo;

public class SubscribeCategoryVo extends CallbackEvent {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int pageIndex;

    public int pageSize;

    public int total;

    public MainCategorySubscribeVo categoryVo;

    public boolean subscribed;

    public boolean selected;

    /** Set when the server reports a failure. */
    public boolean failed;

}
