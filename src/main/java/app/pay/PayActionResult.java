/*
 * Mutable result of a pay action: an error code, a message, a pending flag and string extras.
 */
package app.pay;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.HashMap;

/**
 * className: PayActionResult<p/>
 * packageName: app.pay<p/>
 * description: 支付动作包装结果类
 * <p/>
 * <br/>
 */
public class PayActionResult {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int errCode;
    public String message;
    public HashMap<String, String> extras = new HashMap<>();
    public boolean pending = false;

    public PayActionResult() {
        // Seeds extras with an errMsg placeholder, so a result that no action has filled in still
        // carries that text.
        extras.put("errMsg", "just init and not get other action");
    }
}
