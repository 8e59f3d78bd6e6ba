/*
 * Shows one agreement row on the confirm-order page, with a heading text, a clickable name and a
 * toggle icon, all taken from the OrderProtocolVo in data. createView inflates the layout and
 * caches the views. bind fills the views and attaches two click listeners. getAlertText exposes
 * the protocol's alert text, or "" when there is none. The toggle writes the choice straight back
 * into the same OrderProtocolVo as "1" or "0", so any holder of that object sees the current
 * selection.
 */
package app.order.confirm.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.hub.HubViewHolder;
import com.dortefen.ralsavex.vo.order.OrderProtocolVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.hub.adapter.HubItemHolder;
import app.router.RouteHelper;
import app.util.TextEmptyChecker;

/**
 * 组装协议元素
 */
public class ProtocolItemDelegate extends HubItemHolder<OrderProtocolVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Kept from createView so the name-click listener can navigate from it.
	 */
	public Activity activity;

	public TextView headView;
	public TextView nameView;
	public ImageView selectIcon;

	@Override
	public View createView(Activity activity, ViewGroup rootView, int commonCallBackValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, rootView, new Integer(commonCallBackValue)}, this,
				changeQuickRedirect, false, 21261, new Class[]{Activity.class, ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		this.activity = activity;
		View view = LayoutInflater.from(activity).inflate(R.layout.a01, rootView, false);
		findViewById(view);
		return view;
	}
	private void findViewById(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21262, new Class[]{View.class},
				void.class).isSupported) {
			return;
		}
		selectIcon=view.findViewById(R.id.dyx);
		headView=view.findViewById(R.id.d20);
		nameView=view.findViewById(R.id.d1z);
	}

	@Override
	public void bind(HubViewHolder viewHolder, int hubPosition) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(hubPosition)}, this, changeQuickRedirect, false, 21263,
				new Class[]{HubViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		final OrderProtocolVo protocol = data;
		// A missing protocol or a blank name hides the row and returns before any text or
		// listeners are set for this data.
		if(protocol == null || !TextEmptyChecker.notBlank(protocol.getName())){
			setVisible(false);
			return;
		}
		setVisible(true);
		headView.setText(protocol.getHead());
		nameView.setText(protocol.getName());
		// The icon starts from the protocol's stored selection, so a rebound row shows the choice
		// already made.
		selectIcon.setSelected(protocol.isSelected());
		// Listeners are recreated on each bind and capture the final local protocol, so clicks act
		// on the object bound most recently.
		selectIcon.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21266,
						new Class[]{View.class}, void.class).isSupported) {
					return;
				}
				// The enter/exit calls bracket the handler body, and AutoTrackClick records the
				// click before the state changes.
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// The value written is chosen from the icon's state before it flips. A selected
				// icon writes "0" and then deselects; an unselected icon writes "1" and then
				// selects. This keeps the icon and the data in step.
				if (selectIcon.isSelected()) {
					protocol.setSelected("0");
				} else {
					protocol.setSelected("1");
				}
				selectIcon.setSelected(! selectIcon.isSelected());
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		nameView.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21267,
						new Class[]{View.class}, void.class).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// The protocol's URL string is parsed into a route and opened from the activity
				// captured in createView.
				RouteHelper.parseRouteBusFromString(protocol.getUrl()).navigate(activity);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	public String getAlertText() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21265, new Class[0],
				String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Reads data on each call, so the result reflects the last bind. A null protocol or a
		// blank alert text yields "".
		return data != null && TextEmptyChecker.notBlank(data.getAlertText()) ? data.getAlertText() : "";
	}
}
