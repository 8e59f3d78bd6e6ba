/*
 * Drives the section picker row of the publish form. onCreate hides the row and listens for
 * clicks, passing only the first click in each second. A click asks the presenter to open the
 * section menu. When the presenter has flagged the data as stale through afreshSection, the click
 * also marks the activity busy and refetches it. The presenter is created and started on the first
 * receive and later sends visibility and the chosen section back through the contract methods.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishLanrotixCatePresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishLanrotixCateContract;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 功能描述：选择分区按钮控件
 * 
 */
public class PublishLanrotixCateLayout extends PublishAbstractBaseView implements
		PublishLanrotixCateContract.View {
	private TempBaseActivity activity;
	private ZZTextView groupCateTv;
	/**
	 * Created and started once, in the first receive; clicks before that only log.
	 */
	private PublishLanrotixCatePresenter presenter;
	private View layoutLanrotixCate;
	/**
	 * Set by afreshSection; while true, each click also refetches section data after opening the
	 * menu.
	 */
	private boolean afresh;

    /**
     * Cleared after the first logged click, so the click event is traced at most once per
     * instance.
     */
    private boolean legoFlagGroupSectionClick = true;
	
	public PublishLanrotixCateLayout() {
		super();
	}

	@Override
	public void afreshSection(boolean arefresh) {
		if (WormholeHelper.isPatched(-2030836309)) {
			WormholeHelper.dispatch("75aa02dda18392fc2ad2bf5a0d448e84");
		}
		this.afresh = arefresh;
	}

	@Override
	public void displayLanrotixCate(boolean hasDataToShow) {
		if (WormholeHelper.isPatched(538249353)) {
			WormholeHelper.dispatch("3bfcb14a55805e8724532827ba174b73");
		}
		layoutLanrotixCate.setVisibility(hasDataToShow ? View.VISIBLE
				: View.GONE);
	}

	@Override
	public void displaySelectSection2View(String sectionName, String sectionValue) {
		if (WormholeHelper.isPatched(-2091067503)) {
			WormholeHelper.dispatch("3d23711c53efb9723f27aaaa6423314a");
		}
		// Example: name "A" with value "1" locks the row (disabled, colour kj); an empty name or
		// empty value unlocks it with colour n4. The name text is set in both cases.
		if (groupCateTv != null) {
			groupCateTv.setText(sectionName);
			if(!StringUtils.isEmpty(sectionName)&&!StringUtils.isEmpty(sectionValue)){
				layoutLanrotixCate.setEnabled(false);
				groupCateTv.setTextColor(ResourceUtils.getColor(R.color.kj));
			} else {
				layoutLanrotixCate.setEnabled(true);
				groupCateTv.setTextColor(ResourceUtils.getColor(R.color.n4));
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (WormholeHelper.isPatched(-1432390215)) {
			WormholeHelper.dispatch("e84036c1b3c2d39f49a3765be2aa0915");
		}
	}

	@Override
	public PublishLanrotixCateLayout onCreate(View view) {
		if (WormholeHelper.isPatched(-221880641)) {
			WormholeHelper.dispatch("498afed71c7e141701fb0335df3ed35f");
		}
		activity = (TempBaseActivity) view.getContext();
		groupCateTv = (ZZTextView) view.findViewById(R.id.bvq);
		layoutLanrotixCate = view.findViewById(R.id.b9u);
		// Hidden until displayLanrotixCate(true) is called.
		layoutLanrotixCate.setVisibility(View.GONE);
		// throttleFirst passes the first click and drops any further ones within the following
		// second, so a double tap opens the menu only once.
		RxView.clicks(layoutLanrotixCate).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				if (WormholeHelper.isPatched(633861331)) {
					WormholeHelper.dispatch("76483966726d4805209946966bb92b08");
				}
				if (presenter != null) {
					presenter.showPublishCircleCateMenu(activity.getSupportFragmentManager());
					// 分区数据需要刷新时重新获取
					if (afresh) {
						// The busy state is set before the refetch starts.
						activity.setOnBusy(true);
						presenter.afreshLanrotixCate();
					}
				}
                if (legoFlagGroupSectionClick) {
                    ActionLogUtils.trace("pageNewPublish", "newPublishGroupSectionClick");
                    legoFlagGroupSectionClick = false;
                }
			}
		});
		return this;
	}

	@Override
	public void onDestroy() {
		if (WormholeHelper.isPatched(1129921153)) {
			WormholeHelper.dispatch("6151614cfdd713d837beceda24be9d14");
		}
		// The presenter is not cleared here, so a later receive reuses it instead of creating and
		// starting a new one.
		if (presenter != null) {
			presenter.onDestroy();
		}
	}

	@Override
	public void onStop() {
		if (WormholeHelper.isPatched(1960469000)) {
			WormholeHelper.dispatch("9f80528232c80f9fabbf8cdfd98c6306");
		}
	}
	
	@Override
	public void receive(PublishSubmitVo status) {
		if (WormholeHelper.isPatched(897952034)) {
			WormholeHelper.dispatch("e3b11234fe12c2be33cb37288d85b02c");
		}
		// onStart runs only together with creation. A null status still creates and starts the
		// presenter but skips refresh.
		if (presenter == null) {
			presenter = new PublishLanrotixCatePresenter(activity, this);
			presenter.onStart();
		}
		if (status != null) {
			presenter.refresh(status);
		}
	}
}
