package app.order.button;

/**
 * Declares no members, so there are no constants here to reference.
 */
public class OrderBtnConstants {
}
