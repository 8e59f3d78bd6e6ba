/*
 * Shows the trade-in price summary on the order-confirmation page. createView inflates the layout
 * and finds four text views. bind hides the row when data is null; otherwise it shows the row and
 * copies the new price, the original price, the discount description and the discount amount into
 * those views. bind passes two patch points before it touches any view, and it relies on
 * createView having found the text fields.
 */
package app.order.confirm.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.hub.HubViewHolder;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderExchangeInfo;

import app.hub.adapter.HubItemHolder;

/**
 * 以旧换新信息栏
 */
public class ExchangeHubItem extends HubItemHolder<ConfirmOrderExchangeInfo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 换新后价格
     */
    public TextView newPriceText;

    /**
     * 换新前价格
     */
    public TextView originPriceText;

    /**
     * 折让信息
     */
    public TextView changeDescText;

    /**
     * 折让金额
     */
    public TextView changeAmountText;

    @Override
    public void bind(HubViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 21226, new Class[]{HubViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A second patch point that takes no arguments; if it is handled, bind returns and leaves
        // the earlier visibility and texts as they were.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21227, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ConfirmOrderExchangeInfo exchangeInfo = data;
        // Returns early, so texts from a previous bind stay in the hidden views until data arrives
        // again. Both paths pass margin 0.
        if (exchangeInfo == null) {
            // 为空隐藏栏位
            setVisibleWithMargin(false, 0);
            return;
        }
        // 设置栏位可见
        setVisibleWithMargin(true, 0);
        // 展示数据
        newPriceText.setText(exchangeInfo.getNewOrderPrice());
        // Each getter's value goes straight to setText, with no formatting or null check in this
        // method.
        originPriceText.setText(exchangeInfo.getOriginOrderPrice());
        changeDescText.setText(exchangeInfo.getChangeAmountDesc());
        changeAmountText.setText(exchangeInfo.getChangeAmount());
    }

    @Override
    public View createView(Activity activity, ViewGroup collectorView, int viewType) {
        Object[] objArr = {activity, collectorView, new Integer(viewType)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 21224, new Class[]{Activity.class, ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.zv, collectorView, false);
        // If this patch point is handled, the view comes back with the four text fields left
        // unset.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21225, new Class[]{View.class}, Void.TYPE).isSupported) {
            return view;
        }
        LinearLayout newExchangeRootLl = view.findViewById(R.id.akc);
        newPriceText = view.findViewById(R.id.ewk);
        originPriceText = view.findViewById(R.id.ewm);
        changeDescText = view.findViewById(R.id.ewn);
        changeAmountText = view.findViewById(R.id.ewo);

        return view;
    }
}
