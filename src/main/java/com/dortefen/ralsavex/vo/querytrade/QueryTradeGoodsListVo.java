/*
 * Holds one page of trade records: a tips string, a list of QueryTradeGoodsVo entries and a
 * banner. Its toString first asks PatchProxy for a replacement result.
 */
package com.dortefen.ralsavex.vo.querytrade;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class QueryTradeGoodsListVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String tips;

    public List<QueryTradeGoodsVo> infoList;

    public QueryTradeBanner bmBanner;

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33944, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Only tips is printed, so infoList and bmBanner never appear in the output.
        StringBuilder builder = new StringBuilder("QueryTradeGoodsListVo{")
                .append("tips='").append(tips).append('\'')
                .append('}');
        return builder.toString();
    }
}
