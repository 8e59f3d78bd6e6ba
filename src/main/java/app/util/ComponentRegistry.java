/*
 * Builds a fixed list of eight classes from the goods-detail area plus one seller-info fragment,
 * and holds it in the public classes field once the constructor returns. A hot patch can supply
 * the whole list instead.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import app.goods.detail.section.GoodsCommentPresenter;
import app.goods.detail.section.GoodsDetailCharityItem;
import app.goods.detail.section.GoodsDetailHeaderViewHolder;
import app.goods.detail.section.FootBannerPart;
import app.goods.detail.section.GoodsImageSection;
import app.goods.detail.section.SeeAgainPresenter;
import com.dortefen.ralsavex.fragment.goods.GoodsSellerInfoFragment;
import app.goods.detail.section.VerticalTypeSection;

public class ComponentRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<Class> classes;

    public ComponentRegistry() {
        // When a patch claims this constructor, the object it returns becomes the list as it is.
        // Otherwise the list is built below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28181, new Class[0], List.class);
        List<Class> registry;
        if (proxyResult.isSupported) {
            registry = (List<Class>) proxyResult.result;
        } else {
            // A new ArrayList is made on each construction, so separate instances never share one
            // list. The add order below is the order in which readers of classes see the entries.
            registry = new ArrayList<>();

            registry.add(GoodsDetailHeaderViewHolder.class);
            registry.add(GoodsDetailCharityItem.class);
            registry.add(VerticalTypeSection.class);
            registry.add(GoodsSellerInfoFragment.class);
            registry.add(GoodsImageSection.class);
            registry.add(GoodsCommentPresenter.class);
            registry.add(FootBannerPart.class);
            registry.add(SeeAgainPresenter.class);

        }
        this.classes = registry;
    }

}
