/*
 * Supplies the buyer's id as the other party's id for OtherPartyDealer. The id is read from the
 * shared order data source and returned as a string.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 描述：获取买家id
 */
public class BuyerIdDealer extends OtherPartyDealer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getOtherId2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22306, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return String.valueOf(mDataSource.getBuyerId());
    }
}
