/*
 * Shows a table of supplementary goods fields under a title. onReset posts a VerticalTypeEvent
 * request keyed by the goods info id, with this object as the callback. The main-thread callback
 * stores the returned title and field list, then calls requestData with whether a result arrived.
 * onCreateViewHolder inflates the layout and builds one table row per stored field. The title and
 * list fields carry the data from the callback to view creation, so a view created before the
 * callback arrives shows no title and no rows.
 */
package app.goods.detail.section;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.VerticalTypeVo;
import com.dortefen.ralsavex.vo.goodsdetail.VerticalTypeWrapVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.request.goods.VerticalTypeEvent;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 补充信息的代码块
 */
public class VerticalTypeSection extends SingleItemAdapterHolder implements IEventCallBack {

	public TableLayout infoTable;
	public ZZTextView titleView;
	public View contentView;
	/**
	 * Stays null until a result carries a list. The content view is made visible only when it is
	 * non-null, so a null list leaves that view as the layout defines it.
	 */
	public ArrayList<VerticalTypeVo> supplementaryInfo;
	public String title;
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onReset() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15818, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15821, new Class[0], Void.TYPE).isSupported) {
			VerticalTypeEvent verticalTypeEvent = new VerticalTypeEvent();
			verticalTypeEvent.setRequestQueue(getRequestQueue());
			verticalTypeEvent.setCallBack(this);
			HashMap<String, String> hashMap = new HashMap<>();
			hashMap.put("infoid", String.valueOf(goodsDetailVo.getInfoId()));
			// The request parameters hold only the goods info id, sent as a string under "infoid".
			verticalTypeEvent.params = hashMap;
			EventProxy.postModuleEvent(verticalTypeEvent);
		}
	}

	@Override
	public void eventCallBack(CallbackEvent callbackEvent) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent callbackEvent) {
		if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 15822, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Other callback event types are ignored and leave requestData uncalled.
		if (callbackEvent instanceof VerticalTypeEvent) {
			VerticalTypeEvent verticalTypeEvent = (VerticalTypeEvent) callbackEvent;
			VerticalTypeWrapVo verticalType = verticalTypeEvent.verticalType;
			if (verticalType != null) {
				this.title = verticalType.getTitle();
				// A result without a list keeps any list stored earlier rather than clearing it.
				if (verticalTypeEvent.verticalType.getSupplementaryInfo() != null) {
					supplementaryInfo = verticalTypeEvent.verticalType.getSupplementaryInfo();
				}
				requestData(true);
			} else {
				// A callback with no wrapper sends false. Any wrapper sends true, even one without
				// a title or list.
				requestData(false);
			}
		}
	}

	@Override
	public int getAdapterType() {
		return 9;
	}

	@Override
	public boolean isFootBanner() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15817, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
		}
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 15819, new Class[]{ViewGroup.class}, View.class);
		if (proxy.isSupported) {
			return (View) proxy.result;
		}
		View view = StringUtils2.inflateViewWithAttach(parent, R.layout.z2, parent, false);
		if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15820, new Class[]{View.class}, Void.TYPE).isSupported) {
			this.contentView = view.findViewById(R.id.dfa);
			this.titleView = view.findViewById(R.id.fjz);
			this.infoTable = view.findViewById(R.id.eci);
		}
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15823, new Class[0], Void.TYPE).isSupported) {
			// An empty title leaves whatever text the layout gives the title view.
			if (!TextUtils.isEmpty(title)) {
				titleView.setText(title);
			}
			if (supplementaryInfo != null) {
				// One table row per supplementary field
				for (int i = 0; i < supplementaryInfo.size(); i++) {
					TableRow tableRow = (TableRow) LayoutInflater.from(parentFragment.getContext()).inflate(R.layout.b8z, infoTable, false);
					TextView titleTv = tableRow.findViewById(R.id.title);
					titleTv.setText(supplementaryInfo.get(i).getFieldName());
					TextView contentTv = tableRow.findViewById(R.id.content);
					contentTv.setText(supplementaryInfo.get(i).getContent());
					infoTable.addView(tableRow);
				}
				contentView.setVisibility(View.VISIBLE);
			}
		}
		return view;
	}
}
