package app.module.share;

import com.dortefen.ralsavex.R;

/**
 * View id resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class IdRes2 {

    public static final int ll_offer_value = R.id.ll_offer_value;
    public static final int sv_goods_icon = R.id.sv_goods_icon;
    public static final int sv_miniapp_2code = R.id.sv_miniapp_2code;
    public static final int sv_user_icon = R.id.sv_user_icon;
    public static final int tv_many_lookers = R.id.tv_many_lookers;
    public static final int tv_now_price_desc = R.id.tv_now_price_desc;
    public static final int tv_offer_value = R.id.tv_offer_value;
    public static final int tv_original_price = R.id.tv_original_price;
    public static final int tv_product_name = R.id.tv_product_name;

    private IdRes2() {
    }
}
