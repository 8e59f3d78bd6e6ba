/*
 * Opens DealCommentActivity for the deal behind the first evaluation shown in
 * SingleEvaluationFragment. The seller id, info id, order id and target uid are passed to it as
 * intent extras.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;

class DealCommentClickListener implements View.OnClickListener {
	final SingleEvaluationFragment evaluationFragment;
	
	DealCommentClickListener(SingleEvaluationFragment evaluationFragment) {
		this.evaluationFragment = evaluationFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View view) {
		// Does nothing until the first evaluation and its info detail are loaded, or when the info
		// id is the string "0". Because of this guard, the getInfoDetail calls below never see a
		// null info detail.
		if (evaluationFragment.mFirstSingleEvaluationVo == null || evaluationFragment.mFirstSingleEvaluationVo.getInfoDetail() == null
				|| StringUtils.isEqual(evaluationFragment.mFirstSingleEvaluationVo.getInfoDetail().getInfoId(), "0")) {
			return;
		}
		// The extra keys are read back by DealCommentActivity, so they must match there exactly.
		Intent intent = new Intent(evaluationFragment.getActivity(), DealCommentActivity.class);
		intent.putExtra("key_fro_uid", evaluationFragment.mFirstSingleEvaluationVo.getInfoDetail().getSellerUid());
		intent.putExtra("key_fro_infouid", evaluationFragment.mFirstSingleEvaluationVo.getInfoDetail().getInfoId());
		intent.putExtra("key_fro_orderuid", evaluationFragment.orderId);
		intent.putExtra("key_fro_touid", evaluationFragment.getTargetUid());
		evaluationFragment.startActivity(intent);
	}
	
}
