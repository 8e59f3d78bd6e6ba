package app.init.news.url;

import com.dortefen.ralsavex.R;

/**
 * Layout resources of the incognito goods detail page.
 */
public final class QrShareInfo {

    /** The detail page: images, price, freight, description, properties and the bottom bar. */
    public static final int incognito_fragment_simple_goods_detail = R.layout.incognito_fragment_simple_goods_detail;

    /** One page of the image pager. */
    public static final int incognito_item_simple_goods_detail_image = R.layout.incognito_item_simple_goods_detail_image;

    private QrShareInfo() {
    }
}
