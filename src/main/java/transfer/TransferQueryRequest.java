/*
 * Defines the user detail query, typed with UserVo; it sets no parameters of its own.
 */
package transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.UserVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 查询用户详情
 */
public class TransferQueryRequest extends TypedRequestDefiner<UserVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16437, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The full address is one literal string, so it is returned without any helper or
        // StringBuilder.
        return "https://app.market.example/zzx/transfer/query";
    }
}
