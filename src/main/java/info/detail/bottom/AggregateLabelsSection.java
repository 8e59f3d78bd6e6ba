/*
 * Renders one tappable row showing the aggregated-labels title from the detail extras, as a
 * section of the goods detail header. getItemCount decides whether the row exists at all.
 * onCreateViewHolder builds the row in code and keeps the title view, and onBindViewHolder fills
 * that title later, so creation must come before binding. Taps go to AggregateLabelClickListener,
 * which reads this section's extraVo and opens the labels dialog.
 */
package info.detail.bottom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.TextEmptyChecker;

public class AggregateLabelsSection extends InfoDetailHeaderAdapter {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Kept from view creation so that binding can set its text. It stays null until
	 * onCreateViewHolder runs, and binding does nothing while it is null.
	 */
	public ZZTextView titleText;

	@Override
	public int getItemCount() {
		PatchProxyResult methodParams2 = PatchProxy
				.proxy(new Object[0], this, changeQuickRedirect,
						false, 16788, new Class[0],
						Integer.TYPE);
		if (methodParams2.isSupported) {
			return ((Integer) methodParams2.result).intValue();
		}
		InfoDetailExtraVo extraVo = this.extraVo;
		// The row exists only when aggregate labels are present. For example, extras with labels
		// give 1 item, while missing extras or missing labels give 0. An empty label list still
		// counts as 1 here, whereas the click listener ignores it.
		return extraVo != null && extraVo.getAggregateLabels() != null ? 1 : 0;
	}

	@Override
	public void onPrepare() {
		PatchProxyResult methodParams2 = PatchProxy
				.proxy(new Object[0], this, changeQuickRedirect,
						false, 16783, new Class[0],
						Void.TYPE);
		if (!methodParams2.isSupported) {

            notifyChildInitFinished(1);
        }
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		PatchProxyResult methodParams = PatchProxy
				.proxy(new Object[]{parent}, this, changeQuickRedirect,
						false, 16784, new Class[]{ViewGroup.class},
						View.class);
		if (methodParams.isSupported) {
			return (View) methodParams.result;
		}
		Context context = parent.getContext();
		return initRootView(context);
	}

	private View initRootView(Context context) {
		PatchProxyResult methodParams = PatchProxy
				.proxy(new Object[]{context}, this, changeQuickRedirect,
						false, 16786, new Class[]{Context.class},
						View.class);
		if (methodParams.isSupported) {
			return (View) methodParams.result;
		}
		LinearLayout linearLayout = new ZZLinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setPadding(DisplayUtils.dpToPx(12.0F), 0, DisplayUtils.dpToPx(12.0F), 0);
		linearLayout.setBackgroundResource(R.drawable.vx);
		linearLayout.setOnClickListener(new AggregateLabelClickListener(this));
		// The thin top divider is added only when extras exist and carry no deal info. With null
		// extras no divider is added.
		if (extraVo != null && extraVo.getBmDealInfo() == null) {
			View view = new View(context);
			view.setBackgroundResource(R.color.yl);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(0.5f));
			view.setLayoutParams(layoutParams);
			linearLayout.addView(view);
		}
		titleText = new ZZTextView(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(50.0F));
		titleText.setLayoutParams(layoutParams);
		titleText.setTextColor(AppHelper.getColor2(R.color.ah9));
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));
		Drawable drawable = AppHelper.getDrawable2(R.drawable.bj1);
		// setCompoundDrawables uses the drawable's own bounds, so the trailing icon is sized here
		// to 6dp by 12dp. With empty bounds it would draw at zero size.
		drawable.setBounds(0, 0, DisplayUtils.dpToPx(6.0F), DisplayUtils.dpToPx(12.0F));
		titleText.setCompoundDrawables(null, null, drawable, null);
		titleText.setGravity(Gravity.CENTER_VERTICAL);
		titleText.setSingleLine();
		linearLayout.addView(titleText);
		return linearLayout;
	}

	@Override
	public void onBindViewHolder(View holder) {
		if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 16785, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (extraVo == null || extraVo.getAggregateLabels() == null || titleText == null) {
			return;
		}
		String title = extraVo.getAggregateLabels().getTitle();
		if (!TextEmptyChecker.isNullOrEmptyString(title)) {
			// Pipe separators become spaced middle dots, so "A|B" shows as "A  ·  B". A null or
			// empty title leaves the current text untouched.
			title = title.replace("|", "  ·  ");
			titleText.setText(title);
		}
	}
}
