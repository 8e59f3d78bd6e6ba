/*
 * Trims a hot-word list to a display count. Lists of 5 become 4, lists of 7 become 6, lists longer
 * than 8 keep their first 8, and any other size is returned as it is.
 */
package app.search.hotwords;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;

import java.util.List;

/**
 * 热词个数限制
 *
 */
public class HotWordLimiter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static List<HotWordItemVo> limitHotWords(List<HotWordItemVo> hotWords) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hotWords}, null, changeQuickRedirect, true, 84135, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List<HotWordItemVo>) result.result;
        }
        if (ListUtils.isEmpty(hotWords)) {
            // Input that ListUtils treats as empty is returned unchanged.
            return hotWords;
        }
        // 如果是5个或者7个，就砍1个
        if (ListUtils.size(hotWords) == 5 || ListUtils.size(hotWords) == 7) {
            // subList returns a view backed by the original list, not a copy. For example, 7 items
            // give indices 0 to 5, which is six items.
            return hotWords.subList(0, ListUtils.size(hotWords) - 1);
        }

        // 如果超过8个，只展示8个
        if (ListUtils.size(hotWords) > 8) {
            return hotWords.subList(0, 8);
        }

        return hotWords;
    }

}
