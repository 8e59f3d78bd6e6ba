package shared.ui.minigoods.binding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Host of the hot-patch slot for the binding adapters of the mini goods-detail item (discount
 * labels 51413, media pager 51409, tab indicator 51410 and the other ids the item binding names).
 * The generated binding inlines each adapter and runs it unless a patch installed here takes over.
 */
public class MiniGoodsBindingAdapters {
    public static ChangeQuickRedirect changeQuickRedirect;
}
