/*
 * Holds one product for a post being published. It is built either from an edit-post's ProductInfo
 * or from a chosen-goods bean. Both constructors copy the same five string fields and leave label
 * null.
 */
package community.post.publish.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.publish.bean.CyPublishChooseGoodsBean;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;

public class PublishProduct {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 商品ID */
    public String productId;
    /** 商品标题 */
    public String title;
    /** 商品图片 */
    public String image;
    /** 现价 */
    public String nowPrice;
    /** 原价 */
    public String oriPrice;
    public String label;

    public PublishProduct(CyPublishEditPostVo.ProductInfo info) {
        productId = info.getProductId();
        title = info.getTitle();
        image = info.getImage();
        nowPrice = info.getNowPrice();
        oriPrice = info.getOriPrice();
    }

    public PublishProduct(CyPublishChooseGoodsBean bean) {
        // The bean's fields are read directly while ProductInfo is read through getters; a null
        // argument throws in either constructor.
        productId = bean.infoId;
        title = bean.infoTitle;
        image = bean.infoPic;
        nowPrice = bean.infoNewPrice;
        oriPrice = bean.infoOriPrice;
    }
}
