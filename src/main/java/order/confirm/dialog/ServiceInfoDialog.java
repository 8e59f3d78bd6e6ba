/*
 * Dialog that lays out a service description as groups of bullet rows. initView sizes the root to
 * two thirds of the display height, finds the title and the content container, and wires the close
 * button. initData then builds one vertical LinearLayout per ServiceItemVo in the params' content.
 * Each group holds an optional title text and one inflated bullet row per ServiceSubItemVo, and is
 * appended to the content container. Spacing uses pixels converted from dp: 20dp between groups
 * and 10dp between bullets.
 */
package order.confirm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;

import app.dialog.builder.BaseDialog;

public class ServiceInfoDialog extends BaseDialog<ServiceInfoVo> {

	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78709, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Missing params or data leave the title and the content empty.
		if (getParams() == null || getParams().data == null) {
			return;
		}
		ServiceInfoVo infoVo = getParams().data;
		titleView.setText(infoVo.getTitle());
		MathUtil math = UtilExport.MATH;
		int subGroupDistance = math.dp2px(20);
		int bulletDistance = math.dp2px(10);
		Context context = getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		ArrayList<ServiceItemVo> content = infoVo.getContent();
		// Both loops take their bounds from UtilExport.ARRAY.getSize and then index the lists
		// directly.
		int groupSize = UtilExport.ARRAY.getSize(content);
		for (int i = 0; i < groupSize; i++) {
			ServiceItemVo serviceInfo = content.get(i);
			LinearLayout linearLayout = new LinearLayout(context);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The first group gets no top margin so the content starts flush; later groups sit
			// 20dp apart.
			if (i == 0) {
				groupParams.topMargin = 0;
			} else {
				groupParams.topMargin = subGroupDistance;
			}
			linearLayout.setLayoutParams(groupParams);
			boolean hasTitle = false;
			LinearLayout.LayoutParams groupTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// A title is added only when it is non-empty, since TextUtils.isEmpty treats null and
			// "" alike. hasTitle then decides the first bullet's margin.
			if (!TextUtils.isEmpty(serviceInfo.getTitle())) {
				ZZTextView textView = new ZZTextView(context);
				textView.setGravity(Gravity.LEFT);
				textView.setLayoutParams(groupTitleParams);
				// Text size is set in pixels from 13dp, so it follows screen density but not the
				// user's font scale.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(13));
				textView.setTextColor(ContextCompat.getColor(context, R.color.f9));
				textView.setText(serviceInfo.getTitle());
				linearLayout.addView(textView);
				hasTitle = true;
			}
			ArrayList<ServiceSubItemVo> subItem = serviceInfo.getContent();
			int itemSize = UtilExport.ARRAY.getSize(subItem);
			for (int j = 0; j < itemSize; j++) {
				// The row is inflated with linearLayout as parent but not attached, so it gets
				// LinearLayout.LayoutParams, which the cast below relies on. The row is then added
				// explicitly.
				LinearLayout itemLayout = (LinearLayout) inflater.inflate(R.layout.oy, linearLayout, false);
				ZZTextView textView = itemLayout.findViewById(R.id.ess);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(13));
				ServiceSubItemVo itemVo = subItem.get(j);
				textView.setText(itemVo.getContent());
				linearLayout.addView(itemLayout);
				// This is the params object the row already holds, so changing its margin takes
				// effect without another setLayoutParams call.
				LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();

				// Every bullet is spaced 10dp, except the first one of an untitled first group.
				if (!hasTitle && i == 0 && j == 0) {
					itemLayoutParams.topMargin = 0;
				} else {
					// For example, an untitled first group with three bullets gets margins of 0,
					// 10dp and 10dp, while a titled group gets 10dp on every bullet.
					itemLayoutParams.topMargin = bulletDistance;
				}
			}
			// Each group is appended only after all its rows are built, so groups appear in
			// content order.
			contentLayout.addView(linearLayout);
		}
	}

	@Override
	public void initView(BaseDialog<ServiceInfoVo> dialog, @NonNull View root) {
		if (PatchProxy.proxy(new Object[]{dialog, root}, this, changeQuickRedirect, false, 78708, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		ViewGroup.LayoutParams layoutParams = root.getLayoutParams();

		// The root is held to two thirds of the display height, so 2400px gives 1600px.
		layoutParams.height = (int) (UtilExport.DEVICE.getDisplayHeight() * 2f / 3);
		root.requestLayout();

		titleView = root.findViewById(androidx.media.R.id.title);
		contentLayout = root.findViewById(R.id.c5h);

		// Tapping the close view calls closeDialog between the instrumentation enter and exit
		// calls.
		root.findViewById(R.id.a3r).setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View view) {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 78710, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(view);
				AutoTrackClick.INSTANCE.autoTrackOnClick(view);
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.t2;
	}

	public ZZTextView titleView;

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Container that initData appends the groups to, found in initView.
	 */
	public ZZLinearLayout contentLayout;

}
