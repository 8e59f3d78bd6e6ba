/*
 * Opens GoodsDetailActivity for the item behind the first evaluation when a view is clicked. The
 * info id, a fixed FROM value and an optional METRIC are passed in a Bundle.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;

class GoodsDetailClickListener implements View.OnClickListener {
	final SingleEvaluationFragment evaluationFragment;
	
	GoodsDetailClickListener(SingleEvaluationFragment evaluationFragment) {
		this.evaluationFragment = evaluationFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View view) {
		// Nothing happens before the first evaluation and its info detail are loaded, or when the
		// info id is "0".
		if (evaluationFragment.mFirstSingleEvaluationVo == null || evaluationFragment.mFirstSingleEvaluationVo.getInfoDetail() == null
				|| StringUtils.isEqual(evaluationFragment.mFirstSingleEvaluationVo.getInfoDetail().getInfoId(), "0")) {
			return;
		}
		Activity activity = evaluationFragment.getActivity();
		// Also returns when the fragment has no activity or is not added, since
		// Fragment.startActivity fails when the fragment is detached.
		if (activity == null || !evaluationFragment.isAdded()) {
			return;
		}
		Intent intent = new Intent(activity, GoodsDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("FROM", "19");
		bundle.putString("INFO_ID", evaluationFragment.mFirstSingleEvaluationVo.getInfoDetail().getInfoId());
		// METRIC is put only when it is set, so otherwise the extra is absent rather than null.
		if (evaluationFragment.mFirstSingleEvaluationVo.metric != null) {
			bundle.putString("METRIC", evaluationFragment.mFirstSingleEvaluationVo.metric);
		}
		intent.putExtras(bundle);
		evaluationFragment.startActivity(intent);
	}
	
}
