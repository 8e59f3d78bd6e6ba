/*
 * Fills the rows of a LinearLayout from a list of price items and opens a detail dialog when a
 * row's tip view is tapped. bindPriceItems first calls ensureRowCount, which adds any missing rows
 * and hides them all, and then shows and binds one row per item. Each row shows its title,
 * description and price only when that text is not blank, with the start of the price drawn
 * smaller. The activity saved by bindPriceItems is shared state that onClick needs, and the alert
 * data reaches onClick through the tip view's tag.
 */
package app.order.detail;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.AlertInfoVo;
import com.dortefen.ralsavex.vo.order.OrderFreightAlertVo;
import com.dortefen.ralsavex.vo.order.PriceItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener of every tip view it binds, so only one instance handles all rows.
 */
@NBSInstrumented
public class PriceListBinder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by bindPriceItems. onClick does nothing while it is null, and it must be a
     * FragmentActivity for the dialog to open.
     */
    public Activity activity;
    public List<PriceItemVo> priceItems;

    /**
     * Adds rows until there are at least rowCount children, then hides every child. Rows are never
     * removed: 2 children with rowCount 5 adds 3, while 5 children with rowCount 2 adds none, and
     * all 5 end up hidden.
     */
    public final void ensureRowCount(LinearLayout rowLayout, int rowCount) {
        if (PatchProxy.proxy(new Object[]{rowLayout, new Integer(rowCount)}, this, changeQuickRedirect, false, 29582, new Class[]{LinearLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int currentCount = rowLayout.getChildCount();
        if (rowCount > currentCount) {
            for (int i = 0; i < rowCount - currentCount; i++) {
                // Each new row comes from the proxy when it is supported. Otherwise it is inflated
                // with attachToRoot false, so that only addView attaches it.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{rowLayout}, this, changeQuickRedirect, false, 29583, new Class[]{LinearLayout.class}, View.class);
                rowLayout.addView(result.isSupported ? (View) result.result
                        : LayoutInflater.from(rowLayout.getContext()).inflate(R.layout.ag2, rowLayout, false));
            }
        }
        // Hiding includes rows that were already there, so rows left from a longer earlier list
        // stay hidden after bindPriceRow shows the ones in use.
        for (int i2 = 0; i2 < rowLayout.getChildCount(); i2++) {
            rowLayout.getChildAt(i2).setVisibility(View.GONE);
        }
    }

    public void bindPriceItems(LinearLayout rowLayout, List<PriceItemVo> priceItems, Activity activity) {
        if (PatchProxy.proxy(new Object[]{rowLayout, priceItems, activity}, this, changeQuickRedirect, false, 29579, new Class[]{LinearLayout.class, List.class, Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.activity = activity;
        this.priceItems = priceItems;
        int itemCount = ListUtils.size(priceItems);
        ensureRowCount(rowLayout, itemCount);
        for (int i = 0; i < itemCount; i++) {
            // Rows here always use colorType 1.
            bindPriceRow(rowLayout.getChildAt(i), priceItems.get(i), 1);
        }
        // An empty list hides the whole layout instead of leaving it empty and visible.
        if (itemCount == 0) {
            rowLayout.setVisibility(View.GONE);
        } else {
            rowLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * colorType 1 or 2 picks the price color; any other value leaves the view's current text
     * color.
     */
    public final void bindPriceRow(View itemView, PriceItemVo priceItemVo, int colorType) {
        if (PatchProxy.proxy(new Object[]{itemView, priceItemVo, new Integer(colorType)}, this, changeQuickRedirect, false, 29581, new Class[]{View.class, PriceItemVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        TextView tvPriceItemTitle = (ZZTextView) itemView.findViewById(R.id.d0s);
        TextView tvPriceItemSubTitle = (ZZTextView) itemView.findViewById(R.id.d0k);
        TextView tvPriceItemPrice = (ZZTextView) itemView.findViewById(R.id.d0t);
        View viewPriceTip = itemView.findViewById(R.id.bk7);
        if (TextSpanUtils.notBlank(priceItemVo.getName())) {
            tvPriceItemTitle.setText(priceItemVo.getName());
            tvPriceItemTitle.setVisibility(View.VISIBLE);
        } else {
            tvPriceItemTitle.setVisibility(View.GONE);
        }
        if (TextSpanUtils.notBlank(priceItemVo.getDesc())) {
            tvPriceItemSubTitle.setText(priceItemVo.getDesc());
            tvPriceItemSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvPriceItemSubTitle.setVisibility(View.GONE);
        }
        if (TextSpanUtils.notBlank(priceItemVo.getPrice())) {
            // Every akh string in the price becomes the si string. The span below then sets the
            // text to 12 dp from the start through one character past the first si index, so a
            // price where si starts at index 0 gets only its first character shrunk.
            String priceStr = priceItemVo.getPrice().replace(AppHelper.getString4(R.string.akh), AppHelper.getString4(R.string.si));
            SpannableString smallPrice = new SpannableString(priceStr);
            int smallEdIndex = priceStr.indexOf(AppHelper.getString4(R.string.si));
            // When no si string is found, the price keeps the view's own size.
            if (smallEdIndex != -1) {
                smallPrice.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0f)), 0, smallEdIndex + 1, 18);
            }
            tvPriceItemPrice.setText(smallPrice);
            tvPriceItemPrice.setVisibility(View.VISIBLE);
            switch (colorType) {
                case 1:
                    tvPriceItemPrice.setTextColor(AppHelper.getColor2(R.color.ah9));
                    break;
                case 2:
                    tvPriceItemPrice.setTextColor(AppHelper.getColor2(R.color.aas));
                    break;
            }
        } else {
            tvPriceItemPrice.setVisibility(View.GONE);
        }
        // The tip shows only when alert info exists and has at least one content item.
        if (priceItemVo.getAlertInfo() == null || ListUtils.size(priceItemVo.getAlertInfo().getContent()) <= 0) {
            viewPriceTip.setVisibility(View.GONE);
            return;
        }
        viewPriceTip.setVisibility(View.VISIBLE);
        // Putting the alert info in the tag lets the one shared listener know which row's data to
        // show.
        viewPriceTip.setTag(priceItemVo.getAlertInfo());
        viewPriceTip.setOnClickListener(this);
    }

    /**
     * Acts only on the tip view id when an activity is bound. The instrumentation exit call runs
     * whether or not a dialog is shown.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29584, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.bk7 && this.activity != null) {
            Object tag = v.getTag();
            // Any tag that is not an AlertInfoVo is ignored.
            if (tag instanceof AlertInfoVo) {
                AlertInfoVo alertInfo = (AlertInfoVo) tag;
                OrderFreightAlertVo orderFreightAlertVo = new OrderFreightAlertVo();
                orderFreightAlertVo.setSubTitle(alertInfo.getSubTitle());
                orderFreightAlertVo.setCancel(alertInfo.getCancel());
                orderFreightAlertVo.setTitle(alertInfo.getTitle());
                List<AlertInfoVo.AlertItem> alertItems = alertInfo.getContent();
                // When the content is null, the dialog data keeps no content list; each item is
                // copied left to right in order.
                if (alertItems != null) {
                    ArrayList<OrderFreightAlertVo.OrderFreightAlertItem> alertItemVos = new ArrayList<>();
                    for (AlertInfoVo.AlertItem alertItem : alertItems) {
                        OrderFreightAlertVo.OrderFreightAlertItem alertItemVo = new OrderFreightAlertVo.OrderFreightAlertItem();
                        alertItemVo.contentLeft = alertItem.getLeft();
                        alertItemVo.contentRight = alertItem.getRight();
                        alertItemVos.add(alertItemVo);
                    }
                    orderFreightAlertVo.setContent(alertItemVos);
                }
                // The dialog is chosen by its token and gets the converted data through
                // ArgsBuilder, with canceledOnTouch and showMask set.
                DialogLauncher dialogLauncher = DialogLauncher.create();
                dialogLauncher.token = "orderConfirmFreightAlert";
                ArgsBuilder argsBuilder = new ArgsBuilder();
                argsBuilder.data = orderFreightAlertVo;
                dialogLauncher.params = argsBuilder;
                DialogConfig config = new DialogConfig();
                config.type = 1;
                config.canceledOnTouch = true;
                config.showMask = true;
                dialogLauncher.config = config;
                // The cast fails with a ClassCastException for an activity that is not a
                // FragmentActivity.
                dialogLauncher.show(((FragmentActivity) this.activity).getSupportFragmentManager());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
