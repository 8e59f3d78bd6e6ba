/*
 * Extends the bought-items adapter so each row also shows a seller tip and, optionally, a second
 * line with a highlighted number, and logs a show event per item. bindItemView lets the base class
 * bind the row, then calls updatePopImg. updatePopImg calls getReplacedSellerInfo to turn the
 * item's integer time into a coloured number inside a resource string. Every method first checks
 * its Robust patch point and returns early if a patch handles the call.
 */
package app.ui.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MyBuyedItemAdapter;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;

import java.util.List;

public class BuyedItemAdapter extends MyBuyedItemAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BuyedItemAdapter(Activity activity, List<OrderDetailVo> list, List<OrderDetailVo> itemList) {
        super(activity, list, itemList);
    }

    @Override
    public void bindItemView(ItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2269, new
                Class[]{ItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The base binding runs first, so the visibility and text set below override whatever it
        // left on these labels.
        super.bindItemView(holder, position);
        final OrderDetailVo orderDetailVo = (OrderDetailVo) getItem(position);
        updatePopImg(holder, orderDetailVo);
    }

    /**
     * Shows the seller tip and, when a time is set, the line built from it.
     */
    private void updatePopImg(ItemViewHolder holder, OrderDetailVo orderDetailVo) {
        if (PatchProxy.proxy(new Object[]{holder, orderDetailVo}, this, changeQuickRedirect, false, 2270, new Class[]{ItemViewHolder.class,
                OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any missing piece skips the update entirely and leaves the labels as the base binding
        // set them.
        if (holder == null || holder.countLabel == null || orderDetailVo == null) {
            return;
        }
        if (!TextEmptyChecker.isNullOrEmptyString(orderDetailVo.getSellerTipShowTip())) {
            holder.countLabel.setVisibility(View.VISIBLE);
            holder.countLabel.setText(orderDetailVo.getSellerTipShowTip());
            int sellTipTimeLengthShowTip = orderDetailVo.getSellerTipTimeShowTip();
            SpannableStringBuilder replaceTip = getReplacedSellerInfo(sellTipTimeLengthShowTip);
            // A null result, which happens when the time is zero, and empty text both hide the sub
            // line.
            if (replaceTip == null || TextEmptyChecker.isNullOrEmptyString(replaceTip.toString())) {
                holder.subLabel.setVisibility(View.GONE);
            } else {
                holder.subLabel.setVisibility(View.VISIBLE);
                holder.subLabel.setText(replaceTip);
            }
        } else {
            // Both labels are hidden when there is no tip, so a reused holder does not keep a
            // previous item's tip text.
            holder.countLabel.setVisibility(View.GONE);
            holder.subLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Example: a sellerTime of 24 becomes "24", coloured with R.color.agc over characters 0 to 2,
     * and is then placed into the bj9 string's placeholder. Negative values get no special case
     * and format as, for instance, "-3".
     */
    private SpannableStringBuilder getReplacedSellerInfo(int sellerTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sellerTime)}, this, changeQuickRedirect, false, 2272, new Class[]{Integer.TYPE},
                SpannableStringBuilder.class);
        if (result.isSupported) {
            return (SpannableStringBuilder) result.result;
        }
        // Zero means no time to show, and the caller hides the sub line on null.
        if (sellerTime == 0) {
            return null;
        }
        String sellTimeString = String.valueOf(sellerTime);
        SpannableStringBuilder sellTime = TextEmptyChecker.createColorSpanText(sellTimeString, 0, sellTimeString.length(), AppHelper.appContext.getResources().getColor(R.color.agc));
        // This mirrors the parent adapter's string-lookup patch point 2216, so a patch installed
        // there can also supply the tip text here.
        PatchProxyResult tipResult = PatchProxy.proxy(new Object[]{new Integer(R.string.bj9)}, this,
                MyBuyedItemAdapter.changeQuickRedirect, false, 2216, new Class[]{Integer.TYPE}, String.class);
        String tip;
        if (tipResult.isSupported) {
            tip = (String) tipResult.result;
        } else {
            Activity activity = this.activity;
            // With no activity the template is the empty string, and it is still passed to
            // replacePlaceholder.
            tip = activity != null ? activity.getString(R.string.bj9) : "";
        }
        SpannableStringBuilder replaceSellTip = TextEmptyChecker.replacePlaceholder(new SpannableStringBuilder(tip), sellTime);
        return replaceSellTip;
    }

    @Override
    public void trackItemShow(OrderDetailVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 2271, new Class[]{OrderDetailVo
                .class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends a sold-list item-shown trace as key/value pairs taken from the order. Numeric
        // fields are turned into strings first, infoId through String.valueOf and status by
        // concatenation with "".
        LegoUtils2.sendTraceWithPairs("PAGEMYSELLEDLIST", "MYSELLEDLISTITEMSHOWPV", "businessType", vo.getPlatformType(), "infoId", String.valueOf(vo.getInfoId()), "status", vo.getStatus() + "", "orderId", vo.getOrderId(), "orderSource", vo.getOrderSource());
    }
}
