/*
 * Renders one discount option on the order-confirmation page. createView inflates the layout,
 * wires a DiscountSelectListener to the check area and posts a TouchAreaExpander to enlarge that
 * area's tap target. bind fills the icon state, title, coloured price and picture from data, and
 * hides the row when there is no data. An A/B flag value of "1" both shows the check area and
 * sizes the picture with dimension a50 instead of a2q; any other value hides the check area. Every
 * bind with data also sends a show trace that carries the flag value.
 */
package app.order.confirm.view;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.hub.HubViewHolder;
import com.dortefen.ralsavex.vo.order.DiscountsInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AbTestFlags;
import app.hub.adapter.HubItemHolder;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

/**
 * 折扣栏
 */
public class DiscountsHubItem extends HubItemHolder<DiscountsInfoVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 勾选图标
     */
    public ZZImageView selectIcon;

    /**
     * 折扣名称
     */
    public ZZTextView titleText;

    /**
     * 折扣价格
     */
    public ZZTextView priceText;

    /**
     * 折扣图片
     */
    public ZZSimpleDraweeView pictureView;

    @Override
    public void bind(HubViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 21220, new Class[]{HubViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        DiscountsInfoVo mDiscountsInfoVo = data;
        if (mDiscountsInfoVo != null) {
            // Only the exact string "1" counts as selected; null or any other status leaves the
            // icon unselected.
            selectIcon.setSelected("1".equals(data.showStatus));
            titleText.setText(data.title);
            priceText.setText(getPriceColorText(data.pricePre, data.price));
            // Picture width is the display width minus a dimension chosen by the flag; for
            // example, a 1080 px display and a dimension that resolves to 60 px give 1020 px.
            ViewGroup.LayoutParams lp = pictureView.getLayoutParams();
            if ("1".equals(AbTestFlags.getB2cConfirmAddBaomaiAb())) {
                lp.width = (int) (UtilExport.DEVICE.getDisplayWidth() - UtilExport.APP.getDimension(R.dimen.a50));
            } else {
                lp.width = (int) (UtilExport.DEVICE.getDisplayWidth() - UtilExport.APP.getDimension(R.dimen.a2q));
            }
            pictureView.setLayoutParams(lp);
            UIImageUtils.loadImageWithDefaults(pictureView, data.pic);
            // Sent on every bind with data, so rebinding the same row sends the trace again.
            LegoUtils2.sendTraceWithParam("pageNewCreateOrder", "confirmOrderBMPriceShow", "b2cconfirmaddbaomaiab", AbTestFlags.getB2cConfirmAddBaomaiAb());
        } else {
            // 隐藏无数据的栏位
            setVisible(false);
        }

    }

    /**
     * 设置前缀和价格颜色
     */
    private SpannableStringBuilder getPriceColorText(String pricePre, String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pricePre, price}, this, changeQuickRedirect, false, 21221, new Class[]{String.class, String.class}, SpannableStringBuilder.class);
        if (result.isSupported) {
            return (SpannableStringBuilder) result.result;
        }
        // Either part is skipped when empty, and only the price gets the colour span; for example,
        // prefix "From " and price "9.90" give a span from index 5 to 9, so only "9.90" is
        // coloured. With both parts empty, an empty builder comes back.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(pricePre)) {
            sb.append(pricePre);
        }
        if (!TextUtils.isEmpty(price)) {
            int last = sb.length();
            sb.append(price);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.agt));
            // SPAN_INCLUSIVE_INCLUSIVE makes text later inserted at either edge of the price take
            // the colour as well.
            sb.setSpan(colorSpan, last, sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return sb;
    }

    @Override
    public View createView(Activity activity, ViewGroup collectorView, int viewType){
        Object[] objArr = {activity, collectorView, new Integer(viewType)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 21218, new Class[]{Activity.class, ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.zz, collectorView, false);
        // When this patch point is handled, the view returns with its fields never looked up and
        // no listener attached.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21219, new Class[]{View.class}, Void.TYPE).isSupported) {
            return view;
        }
        selectIcon = (ZZImageView) view.findViewById(R.id.dxy);
        View selectArea = view.findViewById(R.id.dxx);
        // The listener reads selectIcon and data from this item when tapped, so selectIcon has to
        // be found before any tap can arrive.
        selectArea.setOnClickListener(new DiscountSelectListener(this));
        // 按实验开关显示勾选区域
        selectArea.setVisibility(!"1".equals(AbTestFlags.getB2cConfirmAddBaomaiAb()) ? View.GONE : View.VISIBLE);
        // Posted to run later on the UI thread, once the area has been laid out and its hit
        // rectangle has real bounds.
        selectArea.post(new TouchAreaExpander(this, selectArea));
        titleText = (ZZTextView) view.findViewById(R.id.afb);
        priceText = (ZZTextView) view.findViewById(R.id.afa);
        pictureView = (ZZSimpleDraweeView) view.findViewById(R.id.af8);
        return view;
    }
}
