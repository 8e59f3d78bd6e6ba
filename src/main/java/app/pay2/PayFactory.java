/*
 * Maps a pay type string to a new IPay implementation that carries out the payment.
 */
package app.pay2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.function.pay.AliPayImpl;
import com.dortefen.ralsavex.function.pay.IPay;

public class PayFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static IPay create(String payType){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{payType}, null, changeQuickRedirect, true, 22369, new Class[]{String.class}, IPay.class);
        if (result.isSupported) {
            return (IPay) result.result;
        }
        // "1" gives DirectWebPay, "2" WxPayHandler, "3" AliPayImpl and "4" JdPay. Any other value
        // gives a plain WebPay, and so does null, because equals is called on the literal. Each
        // call returns a new instance.
        if ("1".equals(payType)) {
            return new DirectWebPay();
        } else if ("2".equals(payType)){
            return new WxPayHandler();
        } else if ("3".equals(payType)){
            return new AliPayImpl();
        }else if ("4".equals(payType)){
            return new JdPay();
        }
        return new WebPay();
    }
}
