/*
 * Restricts text typed into a price field to whole numbers with no leading zero and at most maxNum
 * characters. When the length limit is hit, it shows tipText as a toast.
 */
package app.publish.helper;

import android.text.InputFilter;
import android.text.Spanned;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.toast.CustomToast;
import app.util.impl.UtilRegistry;

public class PriceInputFilter implements InputFilter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String tipText;

    private final int maxNum;

    public PriceInputFilter(int maxNum, String tipText) {
        this.maxNum = maxNum;
        this.tipText = tipText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dStart), new Integer(dEnd)}, this, changeQuickRedirect, false, 83298, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
        if (proxy.isSupported) {
            return (CharSequence) proxy.result;
        }
        // Rejects text inserted at the start that begins with 0. Typing 0 into an empty field is
        // refused, but a 0 typed after other digits passes.
        if (dStart == 0 && source.toString().startsWith("0")) {
            return "";
        }
        // Any inserted chunk that contains '.' is refused whole, which keeps the price a whole
        // number.
        if (source.toString().contains(".")) {
            return "";
        }
        // Projected length is current length plus inserted minus replaced. With maxNum 5 and dest
        // "1234", one new digit gives 5 and is allowed; a sixth character gives 6 and is dropped.
        if (source.length() + dest.length() - (dEnd - dStart) > maxNum) {
            CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), tipText, 2).show3();
            return "";
        }
        // Returning null tells the InputFilter framework to accept the source unchanged.
        return null;
    }
}
