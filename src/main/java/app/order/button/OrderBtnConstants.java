package app.order.button;

/**
 * Holds no constants of its own: only the hot-patch redirect that the order-button helpers pass
 * to PatchProxy.
 */
public class OrderBtnConstants {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
}
