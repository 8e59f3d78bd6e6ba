/*
 * Holds a titled, typed group of goods service entries, each an InfoGoodsServiceItemVo, read
 * through getters only. The class never assigns a field itself, so each getter returns null until
 * something else fills it.
 */
package app.order.vo.module;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.info.InfoGoodsServiceItemVo;

import java.util.List;

/**
 * Description: 商品服务
 *
*/
public class GoodsServiceGroup {
        public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * 明细数据
             */
            private List<InfoGoodsServiceItemVo> details;

            /**
             * 标题
             */
            private String title;

            /**
             * 类型
             */
            private String type;

            /**
             * Returns the stored list itself rather than a copy, so a caller's edits show up for
             * every other reader.
             */
            public List<InfoGoodsServiceItemVo> getDetails() {
                return details;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
    }
