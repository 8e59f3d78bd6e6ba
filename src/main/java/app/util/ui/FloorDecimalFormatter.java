/*
 * Formats a float with a shared DecimalFormat set to FLOOR rounding, and returns an empty string
 * if formatting throws.
 */
package app.util.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FloorDecimalFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static FloorDecimalFormatter instance = new FloorDecimalFormatter();
    public DecimalFormat decimalFormat = new DecimalFormat("#0.0s");

    public String formatFloor(float val) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(val)}, this, changeQuickRedirect, false, 24444, new Class[]{Float.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            // The rounding mode is set again on every call, so FLOOR holds no matter what was set
            // on the public field before.
            this.decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            // Going through Float.toString gives the double the float's short decimal form, so
            // 0.1f becomes 0.1 rather than 0.10000000149011612, and FLOOR then works on that
            // value.
            return this.decimalFormat.format(Double.parseDouble(Float.toString(val)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
