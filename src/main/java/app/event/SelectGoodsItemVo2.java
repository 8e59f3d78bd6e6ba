/*
 * Event carrying a selected goods item with its quantity and bounds; getType is overridden to
 * return the type field declared here.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.SelectGoodsVo;

public class SelectGoodsItemVo2 extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public SelectGoodsVo goods;
    public String type;
    public int quantity;
    public int maxCount;
    public int minCount;

    @Override
    public String getType() {
        return type;
    }
}
