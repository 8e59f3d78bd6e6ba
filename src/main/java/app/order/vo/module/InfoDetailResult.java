/*
 * Pairs an InfoDetailVo with an error message, so one value can carry either a detail result or
 * the reason it failed.
 */
package app.order.vo.module;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

/**
 * Description: 商品详情
 *
*/
public class InfoDetailResult {


        public static ChangeQuickRedirect changeQuickRedirect;
    public String errorMsg;
    public InfoDetailVo infoDetailVo;

    /**
     * Stores both arguments as given, nulls included; nothing checks that only one of them is
     * present.
     */
    public InfoDetailResult(InfoDetailVo infoDetailVo, String errorMsg) {
        this.infoDetailVo = infoDetailVo;
        this.errorMsg = errorMsg;
    }

        public String getErrorMsg() {
                return errorMsg;
        }

        public InfoDetailVo getInfoDetailVo() {
                return infoDetailVo;
        }
}
