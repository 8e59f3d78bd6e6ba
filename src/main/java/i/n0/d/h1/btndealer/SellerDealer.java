/*
 * Uses the seller id from the data source, turned into a string, as the key of the other-party
 * request that OtherPartyDealer sends.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SellerDealer extends OtherPartyDealer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getOtherId2(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22305, new Class[0], String.class);
        if(proxyResult.isSupported){
            return (String)proxyResult.result;
        }
        return String.valueOf(mDataSource.getSellerId());
    }
}
