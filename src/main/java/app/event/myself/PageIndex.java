/*
 * Carries a single int index, 1 when built without an argument, otherwise the given value.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import app.maintab.bubble.model.ExtraBaseVo;

public class PageIndex extends ExtraBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public PageIndex(int index) {
        this.index = index;
    }

    public PageIndex() {
        index = 1;
    }

    public int index;
}
