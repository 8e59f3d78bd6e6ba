/*
 * Renders a pickup-site option on the order-confirmation page. createView stores the Activity,
 * finds the check icon, title, tip and address views, and attaches the click listener given to the
 * constructor to the whole row. bind hides the row when data is null; otherwise it shows the row
 * with a 12 dp margin value, fills the title, the address and the selected state, then calls
 * setTipInfo. setTipInfo shows the tip text with a HubTipClickListener only when both the tip URL
 * and the tip text are present; otherwise it hides the tip and clears its listener.
 */
package app.order.confirm.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.hub.HubViewHolder;
import com.dortefen.ralsavex.vo.order.OrderBookHubVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.hub.adapter.HubItemHolder;
import app.util.impl.UtilRegistry;

/**
 * 站点信息栏
 */
@NBSInstrumented
public class OrderBookHubItem extends HubItemHolder<OrderBookHubVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 所在的Activity
     */
    public Activity activity;

    /**
     * 选中图标
     */
    public ZZImageView hubImage;

    /**
     * 站点标题
     */
    public ZZTextView titleText;

    /**
     * 提示文字
     */
    public ZZTextView tipText;

    /**
     * 站点地址
     */
    public ZZTextView addressText;

    /**
     * 点击
     */
    public final View.OnClickListener clickListener;

    /**
     * The creator supplies the row-level click behaviour; this class only attaches it to the row
     * in createView.
     */
    public OrderBookHubItem(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(HubViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 21215, new Class[]{HubViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        OrderBookHubVo hubVo = data;
        if (hubVo == null) {
            setVisibleWithMargin(false, 0);
            return;
        }
        // The 12 dp figure goes through dp2px before it is passed along with the visible state.
        setVisibleWithMargin(true, UtilRegistry.getMathUtil().dp2px(12f));
        itemView.setVisibility(View.VISIBLE);
        titleText.setText(hubVo.getHubDesc());
        addressText.setText(hubVo.getHubAddress());
        hubImage.setSelected(hubVo.isSelected());
        setTipInfo();
    }

    /**
     * Reads data with no null check, so it must only run after bind has confirmed that data is
     * present.
     */
    private void setTipInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21216, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String tipUrl = data.getHubTipUrl();
        String tipText = data.getHubTipText();
        // If containsEmpty reports an empty value among the URL and the text, the tip is hidden
        // and its listener removed, so a rebound row keeps no stale link.
        if (UtilRegistry.getStringUtil().containsEmpty(tipUrl, tipText)) {
            this.tipText.setVisibility(View.GONE);
            this.tipText.setOnClickListener(null);
            return;
        }
        this.tipText.setText(tipText);
        // Each bind creates a new listener, so a tap opens the URL from the latest data.
        this.tipText.setOnClickListener(new HubTipClickListener(this, tipUrl));
        this.tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public View createView(Activity activity, ViewGroup collectorView, int viewType) {
        Object[] objArr = {activity, collectorView, new Integer(viewType)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 21213, new Class[]{Activity.class, ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.zu, collectorView, false);
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21214, new Class[]{View.class}, Void.TYPE).isSupported) {
            return view;
        }
        hubImage = (ZZImageView) view.findViewById(R.id.bme);
        titleText = (ZZTextView) view.findViewById(R.id.epa);
        tipText = (ZZTextView) view.findViewById(R.id.epb);
        addressText = (ZZTextView) view.findViewById(R.id.ep_);
        // A null listener passed to the constructor leaves the row with no click handler.
        view.setOnClickListener(clickListener);
        return view;
    }

}
