/*
 * Renders the address row of the order-confirmation page. createView inflates the layout, stores
 * the Activity, finds the empty pane, the content pane and the three text fields, and attaches an
 * AddressItemClickListener to the whole row. bind shows the row and picks one pane from data: with
 * no address, or an address with an empty id, only the empty pane shows; otherwise the name,
 * mobile and display address fill the content pane. createView must run before bind, because bind
 * writes to the views it finds. The click listener later reads activity, emptyView and data from
 * this object.
 */
package app.order.confirm.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.hub.HubViewHolder;
import com.dortefen.ralsavex.vo.AddressVo;

import app.hub.adapter.HubItemHolder;
import common2.DebugLog;
import app.util.TextSpanUtils;

/**
 * 地址栏
 */
public class AddressHubItem extends HubItemHolder<AddressVo> {

    /**
     * Patch hook read by every PatchProxy.proxy call in this class; while no patch is installed
     * through it, the normal method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 所在的Activity
     */
    public Activity activity;

    /**
     * 未获取到地址时显示
     */
    public View emptyView;
    /**
     * 获取到地址时显示
     */
    public View contentView;

    /**
     * 姓名
     */
    public TextView nameText;

    /**
     * 手机
     */
    public TextView phoneText;

    /**
     * 地址
     */
    public TextView addressText;


    @Override
    public void bind(HubViewHolder holder, int position) {
        // If an installed patch handles bind, it replaces this whole body, including the row being
        // made visible.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 21209, new Class[]{HubViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 显示栏位
        itemView.setVisibility(View.VISIBLE);
        AddressVo mAddressVo = data;
        // An address whose id is null or empty counts as missing, so a partly filled object still
        // shows the empty pane. Both branches leave exactly one pane visible, and the click
        // listener relies on that.
        if (mAddressVo == null || TextSpanUtils.isNullOrEmptyString(mAddressVo.getId())) {
            DebugLog.info("asdf", "没有获取到收货人地址");
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        } else {
            DebugLog.info("asdf", "获取收货人地址成功");
            nameText.setText(mAddressVo.getName());
            phoneText.setText(mAddressVo.getMobile());
            addressText.setText(mAddressVo.getShowAddress());
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public View createView(Activity activity, ViewGroup collectorView, int viewType) {
        Object[] objArr = {activity, collectorView, new Integer(viewType)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 21207, new Class[]{Activity.class, ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Kept so that the click listener only dispatches once this row has been created inside an
        // Activity.
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.zt, collectorView, false);
        // A second patch point after inflation; when it is handled, the view is returned with its
        // fields never looked up, so they stay null.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21208, new Class[]{View.class}, Void.TYPE).isSupported) {
            return view;
        }
        emptyView = view.findViewById(R.id.eb);
        contentView = view.findViewById(R.id.ex);
        nameText = view.findViewById(R.id.a68);
        phoneText = view.findViewById(R.id.cxi);
        addressText = view.findViewById(R.id.d8j);
        // The listener holds this item, so each click sees the data and pane state from the latest
        // bind.
        view.setOnClickListener(new AddressItemClickListener(this));
        return view;

    }
}
