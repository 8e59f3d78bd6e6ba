/*
 * Renders one seller block on the order-confirmation page: avatar, name and labels, plus a nested
 * goods list. createView stores the Activity and finds the views. bind hides the block when data
 * is null; otherwise it shows the block and fills the header. The goods list gets its adapter and
 * layout manager only on the first bind. Every bind then hands the adapter the Activity, the
 * seller data and a listener that turns a service change into event 6, before asking the adapter
 * to redraw.
 */
package app.order.confirm.view;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.NoScrollLinearLayoutManager;
import com.dortefen.ralsavex.adapter.order.OrderConfirmGoodsAdapter;
import com.dortefen.ralsavex.function.hub.HubViewHolder;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.hub.adapter.HubItemHolder;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;

/**
 * 卖家信息栏
 */
public class SellerHubItem extends HubItemHolder<SellerInfoItem> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 保存当前activity
     */
    public Activity activity;

    /**
     * 卖家头像
     */
    public SimpleDraweeView sellerImage;

    /**
     * 卖家名称
     */
    public ZZTextView sellerNameText;

    /**
     * 卖家标签
     */
    public ZZLabelsNormalLayout labelsLayout;

    /**
     * 商品列表
     */
    public RecyclerView goodsList;

    /**
     * 底部横线
     */
    public View bottomLine;

    /**
     * 商品列表适配器
     */
    public OrderConfirmGoodsAdapter goodsAdapter;

    @Override
    public void bind(HubViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 21235, new Class[]{HubViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SellerInfoItem sellerInfoVo = data;
        if (sellerInfoVo == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);

        // 卖家头像
        {
            if (!TextUtils.isEmpty(sellerInfoVo.getSellerUrl())) {
                sellerImage.setVisibility(View.VISIBLE);
                String url = sellerInfoVo.getSellerUrl();
                Uri uri = Uri.parse(UIImageUtils.getResizedImageUrl(url, 100));
                UIImageUtils.setImageByUri(sellerImage, uri);
            } else {
                sellerImage.setVisibility(View.VISIBLE);
                Uri uri = Uri.parse("res:///2131232826");
                UIImageUtils.setImageByUri(sellerImage, uri);
            }
        }
        // 卖家名称
        {
            sellerNameText.setText(sellerInfoVo.getSellerName());
        }
        // 卖家标签
        {
            // A new controller is created on every bind for the same layout. A null
            // getLabelPosition gives null label names; otherwise the user-id labels are used.
            NormalLabelController controller = LabelControllerFactory.createNormal(labelsLayout);
            controller.labelNames = sellerInfoVo.getLabelPosition() == null ? null : sellerInfoVo.getLabelPosition().getUserIdLabels();
            controller.show();
        }
        // 导入商品列表
        if (goodsList.getAdapter() == null) {
            goodsAdapter = new OrderConfirmGoodsAdapter();
            goodsList.setLayoutManager(new NoScrollLinearLayoutManager(activity));
            goodsList.setAdapter(goodsAdapter);
            goodsAdapter.setBottomLine(bottomLine);
        }
        // A new listener is passed on every bind. It reads SellerHubItem.this.data only when it
        // fires, so it dispatches the data current at that moment.
        goodsAdapter.setDataAndListener(activity,  sellerInfoVo,  new OrderConfirmGoodsAdapter.ServiceChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onServiceChanged() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21236, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                SellerHubItem.this.dispatchEvent(6, SellerHubItem.this.data);
            }
        });
        // Redraws every goods row after the new data is set; no finer-grained change notifications
        // are used.
        goodsAdapter.notifyDataSetChanged();

    }

    @Override
    public View createView(Activity activity, ViewGroup collectorView, int viewType) {
        Object[] objArr = {activity, collectorView, new Integer(viewType)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 21233, new Class[]{Activity.class, ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.zw, collectorView, false);
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21234, new Class[]{View.class}, Void.TYPE).isSupported) {
            // If this patch point is handled, the view returns with every field unset, including
            // goodsList, which bind uses.
            return view;
        }
        sellerImage = view.findViewById(R.id.bh0);
        sellerNameText = view.findViewById(R.id.bh1);
        labelsLayout = view.findViewById(R.id.buz);
        goodsList = view.findViewById(R.id.awr);
        bottomLine = view.findViewById(R.id.np);
        return view;

    }
}
