/*
 * Holds the shared sequence value, starting at 100, that BaseMsgRequest.send() advances.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;

public class SeqCounter {
    public static int value = 100;
    public static ChangeQuickRedirect changeQuickRedirect;
}
