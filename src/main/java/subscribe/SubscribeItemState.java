/*
 * Callback event pairing a MainCategorySubscribeItemVo with a label string and a checked flag; it
 * has no methods.
 */
package subscribe;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;

public class SubscribeItemState extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String label;
    public MainCategorySubscribeItemVo item;
    public boolean checked;
}
