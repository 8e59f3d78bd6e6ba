/*
 * Deprecated ListView adapter for a seller's off-shelf goods. Each row shows the image, labels,
 * title with description and view/favorite/message counts, plus a status text and either a price
 * or a group spec. It also has a relist button and a delete button. getView inflates a row only
 * when none is recycled, and onCreateViewHolder caches its child views and makes this adapter the
 * click listener for the row and both buttons. initViewData tags those three views with the row
 * position before initText fills them. onClick reads the tag back and forwards it with
 * TYPE_GOODS_INFO, TYPE_EDIT or TYPE_DELETE to the IMpwItemListener.
 */
package com.dortefen.ralsavex.adapter.good;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

import java.util.List;

@Deprecated
public class GoodsOffShelvesAdapterV2 extends BaseAdapter implements
        View.OnClickListener {
    /** 商品信息 **/
    public static final int TYPE_GOODS_INFO = 1;
    /** 编辑 **/
    public static final int TYPE_EDIT = 2;
    /** 删除 **/
    public static final int TYPE_DELETE = 3;

    /**
     * The rows' data, held by reference from setData; null means no rows.
     */
    private List<GoodsOnSellingListItemVo> goodsOnSellingListItemVo;
    /**
     * Receives every click; onClick uses it without a null check, so it must be set before any row
     * is tapped.
     */
    private IMpwItemListener itemListener;
    /**
     * Used only to inflate row layouts in getView.
     */
    private Context context;

    public GoodsOffShelvesAdapterV2(Context context) {
        this.context = context;
    }

    /**
     * 初始化文案
     *
     * @param holder
     * @param vo
     */
    private void initText(ViewHolder holder, GoodsOnSellingListItemVo vo) {
        if (Wormhole.check(1722593808)) {
            Wormhole.hook("bb476d612efdc1e07a2e041c81820b79");
        }
        // The flag starts true, and only statuses 5 and 7 leave it true, so the relist button
        // appears only for those.
        boolean isShowBtnRight = true;

        // 设置商品Img
        holder.dvGoodsImage.setImageURI(Uri.parse(vo.getGoodsImageUrl()));
        //设置图片角标
        holder.labelLayout.setLabels(ConvertLabelUtil.getLabelsByInfoIds(vo.getInfoLabels()), 4);

        // Title and description are joined with one space; for example, title "Bike" and
        // description "blue" give "Bike blue".
        StringBuilder sb = new StringBuilder();
        sb.append(vo.getGoodsTitle());
        // 如果商品有描述则显示描述内容，商品标题和商品描述之间由一个空格隔开。
        if (!StringUtils.isEmpty(vo.getGoodsDesc())) {
            sb.append(' ').append(vo.getGoodsDesc());
        }
        // 设置商品标题
        holder.tvGoodsTitle.setText(sb.toString());
        // 热度(浏览，想要，留言)
        if (vo.getGoodsPrice() != 0) {
            // 个人发布
            holder.tvGoodsPriceBelow.setText(AppUtils.getString(R.string.goods_follwer,
                    vo.getViewCount(), vo.getFavoriteCount(), vo.getMessageCount()));
        } else {
            // 圈子发布
            holder.tvGoodsPriceBelow.setText(AppUtils.getString(R.string.circle_goods_follwer,
                    vo.getViewCount(), vo.getFavoriteCount(), vo.getMessageCount()));
        }

        // 商品状态
        int string = 0;
        // Maps the status to a status string resource and to whether the relist button shows.
        // Statuses 0, 1 and unknown values leave the resource at 0, so no status text appears; 3
        // and 4 share the sold text.
        switch (vo.getGoodsStatus()) {
            case 0:
                isShowBtnRight = false;
                break;
            case 1:
                isShowBtnRight = false;
                break;
            case 2:
                string = R.string.dealing;
                isShowBtnRight = false;
                break;
            case 3:
            case 4:
                string = R.string.been_sold;
                isShowBtnRight = false;
                break;
            case 5:// 已下架
                string = R.string.been_off_shelves;
                break;
            case 6:
                string = R.string.system_delete;
                isShowBtnRight = false;
                break;
            case 7:// 下架过期
                string = R.string.off_shelves_out_of_data;
                break;
            case 8:// 下架删除
                string = R.string.been_deleted;
                isShowBtnRight = false;
                break;
            default:
                isShowBtnRight = false;
                break;
        }
        // 设置右上角状态显示
        if (string > 0) {
            holder.tvGoodsPriceRight.setText(AppUtils.getString(string));
        } else {
            // Clears the text so a recycled row does not keep the previous item's status.
            holder.tvGoodsPriceRight.setText("");
        }

        holder.btnRight.setVisibility(isShowBtnRight ? View.VISIBLE
                : View.GONE);
        // These texts are set on every bind, and the delete button is shown for every status,
        // unlike the relist button.
        holder.btnRight.setText("重新上架");
        holder.btnRight1.setText("彻底删除");
        holder.btnRight1.setVisibility(View.VISIBLE);

        // 普通商品显示显示价格
        if (vo.getGoodsPrice() != 0) {
            // A non-zero price counts as a personal listing: the price block shows and the group
            // spec is hidden. A zero price takes the group-spec branch below.
            holder.mPriceinfoll.setVisibility(View.VISIBLE);
            holder.tvLanrotixSpe.setVisibility(View.GONE);
            holder.tvGoodsPrice.setText(PriceUtil.getPriceSpannedWithoutFormat(vo.getGoodsPrice()));
            //个人发布商品，原价 0：无原价 非0：有原价
            if (vo.getGoodsOriginalPrice() != 0) {
                // The original price appears only when it is non-zero; otherwise the view is
                // hidden so a recycled row does not show a stale value.
                holder.tvGoodsOriginPrice.setText(PriceUtil.getOriginalPriceShowAll(String.valueOf(vo.getGoodsOriginalPrice())));
                holder.tvGoodsOriginPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvGoodsOriginPrice.setVisibility(View.GONE);
            }
        } else {
            // Zero-price items show the group spec label in place of the price block.
            holder.mPriceinfoll.setVisibility(View.GONE);
            holder.tvLanrotixSpe.setVisibility(View.VISIBLE);
            holder.tvLanrotixSpe.setText(vo.getGroupSpeInfoLabel());
        }
    }

    /**
     * @param holder
     * @param vo
     * @description 初始化Item的数据
     */
    private void initViewData(ViewHolder holder, GoodsOnSellingListItemVo vo, int position) {
        if (Wormhole.check(-21836309)) {
            Wormhole.hook("92b8e9ba4b2a813714b18b2583b7a3e3");
        }
        // If the holder or item is null, binding is skipped, and the row keeps its old content and
        // position tags.
        if (holder != null && vo != null) {
            // These position tags are what onClick casts back to Integer, so each clickable view
            // must be tagged here on every bind.
            holder.goodsLayout.setTag((Integer) position);
            holder.btnRight.setTag((Integer) position);
            holder.btnRight1.setTag((Integer) position);
            initText(holder, vo);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return goodsOnSellingListItemVo == null ? 0 : goodsOnSellingListItemVo.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null, instead of throwing, when the list is null or the position is not below
        // ListUtils.getSize of the list.
        return position < ListUtils.getSize(goodsOnSellingListItemVo) && goodsOnSellingListItemVo != null ? goodsOnSellingListItemVo.get(position) : null;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;

        if (convertView == null) {
            // Inflation happens only when no recycled view is offered; the holder built here is
            // stored as the row's tag for later reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_common_myself_goods_v2, null);
            mViewHolder = onCreateViewHolder(convertView, 0);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Reads the list directly, relying on getCount having kept the position in range.
        initViewData(mViewHolder, goodsOnSellingListItemVo.get(position), position);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1199027206)) {
            Wormhole.hook("cc12538e8f185061ff9baa9edc2b997b");
        }

        // The row and both buttons share this listener, so the view id selects the action type.
        // Ids other than these three are ignored.
        switch (v.getId()) {
            case R.id.btn_right1:// 删除
                itemListener.onItemClick(v, TYPE_DELETE, (Integer) v.getTag());
                break;
            case R.id.btn_right:// 重新上架
                itemListener.onItemClick(v, TYPE_EDIT, (Integer) v.getTag());
                break;
            case R.id.my_goods_item:
                itemListener.onItemClick(v, TYPE_GOODS_INFO, (Integer) v.getTag());
                break;
            default:
                break;
        }
    }

    protected ViewHolder onCreateViewHolder(View v, int viewType) {
        if (Wormhole.check(865309469)) {
            Wormhole.hook("cdd8b3cac3234b1cd9cf36b90b0f0a41");
        }

        ViewHolder holder = new ViewHolder();

        holder.goodsLayout = (ZZRelativeLayout) v.findViewById(R.id.my_goods_item);
        holder.dvGoodsImage = (SimpleDraweeView) v.findViewById(R.id.dv_goods_image);
        holder.tvGoodsPrice = (AutoResizeTextView) v.findViewById(R.id.tv_goods_price);
        // The limit is half of the screen width minus 135dp. For a 1080-pixel screen at density 3,
        // this is (1080 - 405) / 2 = 337.
        holder.tvGoodsPrice.setMaxTextLength((SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(135)) / 2);
        holder.mPriceinfoll = (ZZLinearLayout) v.findViewById(R.id.ll_price_info);
        holder.tvLanrotixSpe = (ZZTextView) v.findViewById(R.id.tv_groupspen_info);
        holder.tvGoodsPriceRight = (ZZTextView) v.findViewById(R.id.tv_goods_price_right);
        holder.tvGoodsPriceBelow = (ZZTextView) v.findViewById(R.id.tv_goods_price_below);
        holder.tvGoodsTitle = (ZZTextView) v.findViewById(R.id.tv_goods_title);
        holder.btnRight = (ZZTextView) v.findViewById(R.id.btn_right);
        holder.btnRight1 = (ZZTextView) v.findViewById(R.id.btn_right1);
        holder.tvGoodsOriginPrice = (AutoResizeTextView) v.findViewById(R.id.tv_goods_original_price);
        holder.tvGoodsOriginPrice.setMaxTextLength((SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(135)) / 2);
        holder.labelLayout = (ZZLabelsLinearLayout) v.findViewById(R.id.goods_labels);

        // Registering this adapter once per inflated row is enough, because the click target's
        // tag, not the listener, carries the position.
        holder.btnRight.setOnClickListener(this);
        holder.btnRight1.setOnClickListener(this);
        holder.goodsLayout.setOnClickListener(this);
        v.setTag(holder);

        return holder;
    }

    public void setData(List<GoodsOnSellingListItemVo> goodsOnSellingListItemVo) {
        if (Wormhole.check(-453932238)) {
            Wormhole.hook("a59fb30db487091838a4dc52ff879430");
        }
        // The list is not copied and no refresh is triggered here, so the caller must call
        // notifyDataSetChanged after changing data.
        this.goodsOnSellingListItemVo = goodsOnSellingListItemVo;
    }

    public void setItemListener(IMpwItemListener itemListener) {
        if (Wormhole.check(1870145531)) {
            Wormhole.hook("263a32883fc027c5bee0f4dd49de0e95");
        }
        this.itemListener = itemListener;
    }

    /**
     * Caches a row's child views; it lives as the convertView's tag between binds.
     */
    protected static class ViewHolder {
        ZZRelativeLayout goodsLayout; // 整个item
        SimpleDraweeView dvGoodsImage;// 商品图片
        AutoResizeTextView tvGoodsPrice;// 商品价格
        ZZTextView tvGoodsPriceRight;// 右侧的商品状态文字
        ZZTextView tvGoodsPriceBelow;// 商品价格的下面的文字
        ZZTextView tvGoodsTitle;// 商品标题
        ZZTextView btnRight;// 第一个按钮的ui控件
        ZZTextView btnRight1;// 第二个按钮的ui控件
        ZZLinearLayout mPriceinfoll; //商品价格 以及 原价 布局
        ZZTextView tvLanrotixSpe; //圈子商品的规格信息
        AutoResizeTextView tvGoodsOriginPrice; // 个人发布商品的原价
        ZZLabelsLinearLayout labelLayout; //图片的角标
    }
}
