/*
 * Routes clicks inside an evaluation list row, using an integer code for the sub-view that was
 * clicked. Code 1 opens the evaluator's home page, code 4 opens the row's pictures in the image
 * viewer, and every other code is ignored.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;
import com.ralsavex.base.bean.UserBaseVo;

class EvaluationItemClickListener2 implements IMpwItemListener {
	final SingleEvaluationFragment evaluationFragment;
	
	EvaluationItemClickListener2(SingleEvaluationFragment evaluationFragment) {
		this.evaluationFragment = evaluationFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onItemClick(View itemView, int view, int position) {
		// The item is looked up by adapter position, and a null item ends the click without any
		// action.
		PersonalEvaluationListItemVo vo = (PersonalEvaluationListItemVo) evaluationFragment.adapter.getItem(position);
		if (vo == null) {
			return;
		}
		switch (view) {
		case 1:
			UserBaseVo baseVo = new UserBaseVo();
			// Only the user id is copied into a fresh UserBaseVo, and that is all startHomePage
			// receives about the user.
			baseVo.setUserId(vo.getFromUser().getUserId());
			HomePageActivityRestructure.startHomePage(evaluationFragment.getActivity(), baseVo);
			break;
		case 4:
			// For code 4 the clicked image's tag holds its index in the evaluation's image list.
			// An untagged view opens nothing.
			Integer index = (Integer) itemView.getTag();
			if (index != null) {
				evaluationFragment.showImages(vo.getEvaluateImageUrlList(), index);
			}
			break;
		}
	}
	
}
