/*
 * Callback event that wraps one MainCategorySubscribeItemVo together with an int index; it has no
 * methods.
 */
package subscribe;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;

public class SubscribeItemWrapVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int index;
    public MainCategorySubscribeItemVo item;
}
