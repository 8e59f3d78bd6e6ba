/*
 * Feeds a list of strings into the inherited addToken one at a time, in list order.
 */
package app.event.search.filter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.ListUtils;
import common.CommonBaseVo;

import java.util.List;

public class TokenBuilder extends CommonBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int tokenCount;

    public void addTokens(List<String> tokens) {
        // Robust patch hook: a supporting patch runs instead and the body is skipped.
        if (PatchProxy.proxy(new Object[]{tokens}, this, changeQuickRedirect, false, 12207, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A list that ListUtils.isEmpty reports as empty adds nothing.
        if (!ListUtils.isEmpty(tokens)) {
            for (String token : tokens) {
                addToken(token);
            }
        }
    }
}
