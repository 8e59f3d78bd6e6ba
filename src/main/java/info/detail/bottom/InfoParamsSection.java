/*
 * Builds the detail section holding the support-service line, a grid of key/value parameters and
 * the expandable description, with a colored band drawn above its first item. onPrepare must run
 * before drawing because it sets the band height and paint. getItemOffsets reserves that space and
 * onDrawItemDecoration paints into it. All views are built and filled in one pass in
 * onCreateViewHolder from detailVo, with text greyed out when the goods are unavailable.
 */
package info.detail.bottom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.InfoParamsVo;
import com.ralsavex.uilib.common.ExpandableTextView;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.TextEmptyChecker;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * Description : 详情参数与描述元素
 */

public class InfoParamsSection extends InfoDetailHeaderAdapter {

	public static ChangeQuickRedirect changeQuickRedirect;

	public ZZTextView supportServiceText;
	public FlexboxLayout paramsLayout;
	public ExpandableTextView contentText;
	public View rootView;

	public Paint dividerPaint;
	/**
	 * Height in pixels of the band above the first item: 10dp once onPrepare has run, and 0 before
	 * that.
	 */
	public int dividerHeight;

	@Override
	public void onPrepare() {
		PatchProxyResult methodParams2 = PatchProxy
				.proxy(new Object[0], this, changeQuickRedirect, false,
						16780, new Class[0], Void.TYPE);
		if (!methodParams2.isSupported) {

            notifyChildInitFinished(1);
            dividerHeight = DisplayUtils.dpToPx(10.0F);
            dividerPaint = new Paint();
            dividerPaint.setColor(AppHelper.getColor2(R.color.ahp));
        }
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		PatchProxyResult methodParams = PatchProxy
				.proxy(new Object[]{parent}, this, changeQuickRedirect,
						false, 16781, new Class[]{ViewGroup.class},
						View.class);
		if (methodParams.isSupported) {
			return (View) methodParams.result;
		}
		rootView = StringUtils2.inflateViewGroup(parent, R.layout.zm, null);
		supportServiceText = (ZZTextView) rootView.findViewById(R.id.bg2);
		paramsLayout = (FlexboxLayout) rootView.findViewById(R.id.bg1);
		contentText = (ExpandableTextView) rootView.findViewById(R.id.bg0);

		int unavailableColor = AppHelper.getColor2(R.color.ahy);
		// A blank support-service value leaves the layout's own text in place.
		if (!TextEmptyChecker.isBlank(detailVo.getSupportService())) {
			supportServiceText.setText(detailVo.getSupportService());
		}
		if (GoodsDetailHelper.isUnavailable(detailVo)) {
			supportServiceText.setTextColor(unavailableColor);
			contentText.setTextColor(unavailableColor);
		}

		// With no parameters the grid is hidden. Otherwise it is cleared first, so rebuilding does
		// not duplicate items.
		if (ListUtils.isEmpty(detailVo.getParam())) {
			paramsLayout.setVisibility(View.GONE);
		} else {
			paramsLayout.setVisibility(View.VISIBLE);
			paramsLayout.removeAllViews();

			List<InfoParamsVo> infoParams = detailVo.getParam();

			int infoParamsSize = infoParams == null ? 0 : infoParams.size();

			DisplayMetrics dm = parent.getContext().getResources().getDisplayMetrics();
			float sclae = dm.density;
			float width = dm.widthPixels;
			// 宽=屏幕宽度-左右margin-ItemSpacing*) / 几列
			int itemWidth = (int) StringUtils2.affineFloatSub(sclae, 30.0F, width, 2.0F);

			for (int i = 0; i < infoParamsSize; i++) {
				// Each row is inflated without a parent, so its XML layout params are lost; that
				// is why FlexboxLayout params are set explicitly below.
				View item = LayoutInflater.from(parentFragment.getContext()).inflate(R.layout.b9s, null);
				InfoParamsVo params = infoParams.get(i);
				// A null entry still adds an empty row, keeping the number of grid items equal to
				// the list size.
				if (params != null) {
					((TextView) item.findViewById(R.id.title)).setText(params.getParamKey() + ":");
					((TextView) item.findViewById(R.id.content)).setText(params.getParamValue());
				}
				FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(itemWidth, FlexboxLayout.LayoutParams.WRAP_CONTENT);
				item.setLayoutParams(lp);
				if (GoodsDetailHelper.isUnavailable(detailVo)) {
					((TextView) item.findViewById(R.id.title)).setTextColor(unavailableColor);
					((TextView) item.findViewById(R.id.content)).setTextColor(unavailableColor);
				}
				paramsLayout.addView(item);
			}
		}

		if (!TextEmptyChecker.isNullOrEmptyString(detailVo.getContent())) {
			// The description collapses to 9 lines when there is no parameter grid, and to 5 lines
			// when there is one.
			contentText.setMaxLinesOnShrink(ListUtils.isEmpty(detailVo.getParam()) ? 9 : 5);
			contentText.setVisibility(View.VISIBLE);
			contentText.setText(detailVo.getContent());
		} else {
			contentText.setVisibility(View.GONE);
		}
		return rootView;
	}

	@Override
	public void getItemOffsets(Rect outRect, int position) {
		// Only the first item gets top spacing, which is the gap the band is drawn into.
		if (position == 0) {
			outRect.top = dividerHeight;
		}
	}

	@Override
	public void onDrawItemDecoration(Canvas c, int childPos, View child) {
		if (PatchProxy.proxy(new Object[]{c, Integer.valueOf(childPos), child}, this, changeQuickRedirect, false, 16782, new Class[]{Canvas.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (childPos == 0) {
			// The band fills the gap reserved by getItemOffsets, spanning the child's width from
			// its top minus dividerHeight up to its top. For example, a child at top 200 with a
			// 30px band is painted from 170 to 200.
			Rect rect = new Rect(child.getLeft(), child.getTop() - dividerHeight, child.getRight(), child.getTop());
			c.drawRect(rect, dividerPaint);
		}
	}
}
