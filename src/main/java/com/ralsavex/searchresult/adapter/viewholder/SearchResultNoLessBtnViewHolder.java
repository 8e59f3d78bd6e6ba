/*
 * Shows the few-results hint: an optional image sized by a ratio, a description, and an optional
 * button that routes through a SearchTabRouteHandler interceptor. Each bind that has a
 * LessResultInfo sends a "lessResultInfoShow" trace. A click sends "lessResultInfoClick" and a
 * sort-click track carrying the button text.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.LessResultInfo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.search.trace.SearchTraceReporter;
import app.search.trace.SearchResultTracker;
import app.search.subscribe.SearchTabRouteHandler;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

/**
 * 少结果提示：图片、描述和跳转按钮
 */
public class SearchResultNoLessBtnViewHolder extends SearchResultBaseViewHolder {

	public ZZSimpleDraweeView sdvImage;
	public TextView tvDesc;
	public TextView tvJumper;

	public SearchResultNoLessBtnViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
		super(dataProvider, itemView);
		sdvImage = itemView.findViewById(R.id.dt6);
		tvDesc = itemView.findViewById(R.id.fga);
		tvJumper = itemView.findViewById(R.id.rz);
	}

	@Override
	public void onBind(int position, Object object) {
		SearchResultVo searchResultVo = (SearchResultVo) object;
		// When LessResultInfo is missing, the method returns before touching any view or sending
		// the show trace, so earlier content stays.
		LessResultInfo info = searchResultVo.getLessResultInfo();
		if (info == null) {
			return;
		}
		setImage(info);
		tvDesc.setText(info.getDesc());
		setButton(info);
		SearchTraceReporter.sendTraceFromProvider(
				mDataProvider.getSearchResultManagerProvider(),
				"pageListing",
				"lessResultInfoShow");
	}

	/**
	 * 设置按钮
	 */
	private void setButton(LessResultInfo info) {
		LessResultInfo.LessResultBtnInfo btnInfo = info.getBtnInfo();
		if (btnInfo == null) {
			tvJumper.setVisibility(View.GONE);
			return;
		}
		tvJumper.setVisibility(View.VISIBLE);
		tvJumper.setText(btnInfo.getText());
		// Without a jump URL the button stays visible with its text, and any earlier click listener
		// is cleared.
		tvJumper.setOnClickListener(null);
		if (!UtilExport.STRING.isEmpty(btnInfo.getJumpUrl())) {
			tvJumper.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The click reads the btnInfo captured at bind time, so the URL and text used
					// are those of the info bound when this listener was set.
					RouteHelper.parseRouteBusFromString(btnInfo.getJumpUrl())
							.addInterceptor(new SearchTabRouteHandler(mDataProvider))
							.navigate(v.getContext());
					SearchTraceReporter.sendTraceFromProvider(
							mDataProvider.getSearchResultManagerProvider(),
							"pageListing",
							"lessResultInfoClick");
					SearchResultTracker.trackSortClick(
							mDataProvider.getSearchResultManagerProviderFragment(),
							"130",
							0,
							btnInfo.getText()
					);
				}
			});
		}
	}

	/**
	 * 设置图片
	 */
	private void setImage(LessResultInfo info) {
		String imgUrl = info.getImgUrl();
		if (UtilExport.STRING.isEmpty(imgUrl)) {
			sdvImage.setVisibility(View.GONE);
			return;
		}
		sdvImage.setVisibility(View.VISIBLE);
		// The cast requires the image's parent to be a ConstraintLayout.
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sdvImage.getLayoutParams();
		// With side "w" the width is derived from the height at 1:ratio; a ratio of 2 gives
		// "w,1:2", a width half the height.
		layoutParams.dimensionRatio = StringUtils2.newBuilderWithString("w,1:")
				.append(info.getImageRatio())
				.toString();
		sdvImage.setLayoutParams(layoutParams);
		UIImageUtils.loadImageNoAutoPlay(sdvImage, imgUrl);
	}
}
