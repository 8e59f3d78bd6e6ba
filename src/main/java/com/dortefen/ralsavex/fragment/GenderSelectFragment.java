/*
 * Gender picker screen. loadData binds the two indicator views and three click targets, then reads
 * the "gender" int extra from the host activity's intent to mark the current choice. Tapping a
 * gender updates the indicators and starts DetailProfileActivity with the Chinese label under
 * "gender_select" plus the edit-gender request code. The back target sends a back key
 * asynchronously. setGenderView keeps at most one indicator visible.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;

public class GenderSelectFragment extends BaseFragment implements View.OnClickListener{

	private View maleView;
	private View femaleView;

	public GenderSelectFragment() {
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	protected void createViews(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.dg, container, false);
	}
	@Override
	protected void loadData(Bundle savedInstanceState) {
		maleView= findView(R.id.uo);
		femaleView= findView(R.id.ur);
		findView(R.id.f6).setOnClickListener(this);
		findView(R.id.un).setOnClickListener(this);
		findView(R.id.uq).setOnClickListener(this);
		// Guarded because the fragment may not be attached to an activity when loadData runs.
		if (getActivity()!=null){
			Intent  intent=getActivity().getIntent();
			if (intent!=null){
				// A missing extra yields -1, which setGenderView treats like any value other than
				// 1 or 2 and hides both indicators.
				int gender=intent.getIntExtra("gender", -1);
				setGenderView(gender);
			}
		}
	}

	/**
	 * @param gender  -1等同性别未填，取消选择状态
	 */
	private void setGenderView(int gender){
		// 1 shows only the male view and 2 only the female one; any other value, such as 0 or -1,
		// hides both.
		if(gender==1) {
			maleView.setVisibility(View.VISIBLE);
			femaleView.setVisibility(View.GONE);
		}else if (gender==2){
			femaleView.setVisibility(View.VISIBLE);
			maleView.setVisibility(View.GONE);
		}else {
			femaleView.setVisibility(View.GONE);
			maleView.setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.f6:
				sendBackKeyAsync();
				break;
			case R.id.un:
				// The indicator is updated before leaving, so this screen shows the new choice if
				// the user returns to it.
				setGenderView(1);
				//选择男
				String male="男";
				selectGender(male);
				break;
			case R.id.uq:
				setGenderView(2);
				//选择女
				String female="女";
				selectGender(female);
				break;
		}
	}
	private void selectGender(String gender){
		DebugLog.log(gender);
		// The gender is sent as its display label rather than the 1/2 code that setGenderView
		// uses.
		Intent intent=new Intent(context, DetailProfileActivity.class);
		intent.putExtra("gender_select", gender);
		intent.putExtra("USER_MODIFY_TYPE", DetailProfileActivity.REQUEST_CODE_EDIT_USER_GENDER);
		startActivity(intent);
	}
}
