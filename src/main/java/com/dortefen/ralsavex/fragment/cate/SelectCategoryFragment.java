/*
 * Shows a category list with CateListView and returns the category the user finally picks. The
 * route param selectedCategoryId chooses the starting item, and the list falls back to its plain
 * default when that id is empty, "null" or "-1". A click on a last-level item writes "cateId" and
 * the full display text "cateName" into the activity's launching intent, sets RESULT_OK and
 * finishes. createIntent hosts the fragment in JumpingEntrancePublicActivity with no title bar and
 * slide-back enabled.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.search.CateListView;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.RouteIntentCreator;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.Map;

@Route(action = "jump", pageType = "categorySelect", tradeLine = "core")
@RouteParam
public class SelectCategoryFragment extends CommonBaseFragment implements SearchTabListener,RouteIntentCreator {
	private CateListView cateListView;

	@RouteParam(name = "selectedCategoryId")
	private String cateId;

	@Override
	public void initData(Bundle arguments) {
		if (WormholeHelper.isActive(-396190299)) {
			WormholeHelper.dispatch("b51ac8740e40ea4212d64d37933bbde8");
		}
	}


    @Override
	public void initView(LayoutInflater inflater, ViewGroup container) {
		if (WormholeHelper.isActive(612402004)) {
			WormholeHelper.dispatch("ba7e83d4db911aadb40faa44c50867f6");
		}
		mView = inflater.inflate(R.layout.qd, container,false);
		cateListView = (CateListView)mView.findViewById(R.id.bau);
		((ZZTextView)findViewById(R.id.ij)).setText("\u5b9d\u8d1d\u5206\u7c7b");
		// The back control leaves through keyBack instead of returning a result.
		findViewById(R.id.jy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (WormholeHelper.isActive(1378643778)) {
					WormholeHelper.dispatch("820732168dae9fe8620f17ffb45b91ca");
				}
				keyBack();
			}
		});
		cateListView.setOnItemClickListener(this);

		setCateViewDefault(cateId);
	}

	public void setCateViewDefault(String defCateId) {
		if (WormholeHelper.isActive(-1757144714)) {
			WormholeHelper.dispatch("21b9cdb40060de4e6a27852170454cf2");
		}
		// Empty ids and the strings "null" and "-1", in any letter case, count as no preset
		// category.
		if (!TextUtils.isEmpty(defCateId)&&!"null".equalsIgnoreCase(defCateId) && !"-1".equalsIgnoreCase(defCateId)) {
			cateListView.setDefault(defCateId);
		} else {
			cateListView.setDefault();
		}
	}

	@Override
	public void onClick(int position, String showText, String cateId, String fullShowText, boolean isLastLevel) {
		if (WormholeHelper.isActive(1960353718)) {
			WormholeHelper.dispatch("c6832803022c097ac82410cc235281e1");
		}
		// Clicks on items that are not last-level return nothing from here.
		if (isLastLevel) {
			Intent intent = getActivity().getIntent();
			if (intent!=null) {
				intent.putExtra("cateId",cateId);
				intent.putExtra("cateName",fullShowText);
				getActivity().setResult(Activity.RESULT_OK,intent);
				getActivity().finish();
			}
		}
	}

	@Override
	public void onTabClick(int position, String text, Map<String, String> extra, String jumpAction, boolean isJumpNew) {
		// Tab clicks are accepted through SearchTabListener but do nothing beyond this check.
		if (WormholeHelper.isActive(683303320)) {
			WormholeHelper.dispatch("99609f3e62797cade5c8ebd378b793c4");
		}
	}

	@Override
	public Intent createIntent(Context context, RouteBus bus) {
		if (WormholeHelper.isActive(-1050862861)) {
			WormholeHelper.dispatch("9d8bdf14aa6511e30d7cac16fe12fd29");
		}
		return new JumpingEntrancePublicActivity.IntentBuilder().setFragmentClass(context,getClass()).setShowTitleBar(false).setSupportSlideBack(true).getIntent();
	}
}
