/*
 * Hosts AddEvaluationFragment full-screen, with the launching intent's extras as its arguments. A
 * back press either pops the fragment back stack or is handed to the fragment, and onDestroy
 * removes the fragment.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.AddEvaluationFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.wormhole.Wormhole;

public class AddEvaluationActivity extends TempBaseActivity {

	private AddEvaluationFragment evaluationFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		if (Wormhole.check(813368307)) {
			Wormhole.hook("3443178019c7ff5d00efec57a3f261a1", savedInstanceState);
		}

		super.onCreate(savedInstanceState);

		// Reuses a fragment restored under this tag after recreation, so no second instance is
		// created.
		evaluationFragment = (AddEvaluationFragment) getSupportFragmentManager().findFragmentByTag("AddEvaluationFragment");
		if (evaluationFragment == null)
			evaluationFragment = new AddEvaluationFragment();
		if (getIntent() != null) {
			evaluationFragment.setArguments(getIntent().getExtras());
		}

		// Using replace keeps a single fragment in the content view, and the state-loss commit
		// avoids the exception a plain commit throws once state has been saved.
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, evaluationFragment, "AddEvaluationFragment").commitAllowingStateLoss();
	}

	@Override
	public void onBackPressed() {
		if (Wormhole.check(-981520783)) {
			Wormhole.hook("152597bf7c72ae9e71b3934ae323971c");
		}

		// With an empty back stack, back goes to checkChanged instead of closing the activity, and
		// super runs only when no fragment is held.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			try {
				super.onBackPressed();
			} catch (Exception e) {
				e.printStackTrace();
				finish();
			}
		} else {
			if (evaluationFragment != null)
				evaluationFragment.checkChanged();
			else
				super.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		if (Wormhole.check(1749089525)) {
			Wormhole.hook("a465f240548cc0a9b84d6d4097d5fdc2");
		}

		super.onDestroy();
		if (evaluationFragment != null && evaluationFragment.isAdded()) {
			getSupportFragmentManager().beginTransaction().remove(evaluationFragment).commitAllowingStateLoss();
			evaluationFragment = null;
		}
	}
}
