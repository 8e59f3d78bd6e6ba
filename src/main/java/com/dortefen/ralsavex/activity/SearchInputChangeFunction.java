/*
 * Reacts to each new text of the search box and returns whether it should go on to further
 * processing. Null or empty text hides the clear button and the suggestions, shows the overlay,
 * resets the hint by search type and empties the suggestion adapter, returning false. Non-empty
 * text shows the clear button and returns true, except that a 31-character text is cut to 30
 * characters and rejected.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;
import android.widget.ListAdapter;

import com.dortefen.ralsavex.adapter.SearchSuggestAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;

import rx.functions.Func1;

class SearchInputChangeFunction implements Func1<CharSequence, Boolean> {

	final SearchActivity searchActivity;
	
	SearchInputChangeFunction(SearchActivity activity) {
		this.searchActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public Boolean call(CharSequence t) {
		boolean isNull = t == null || t.length() == 0;
		if (isNull) {
			searchActivity.clearButton.setVisibility(View.GONE);
			if (searchActivity.searchType == 0) {
				searchActivity.searchEdit.setHint(searchActivity.placeholders[0]);
			} else {
				searchActivity.searchEdit.setHint(searchActivity.placeholders[1]);
			}

			if (View.GONE != searchActivity.suggestList.getVisibility())
				searchActivity.suggestList.setVisibility(View.GONE);
			searchActivity.overlayView.setVisibility(View.VISIBLE);
			ListAdapter バイト = searchActivity.suggestList.getAdapter();
			if (バイト != null && (バイト instanceof SearchSuggestAdapter)) {
				SearchSuggestAdapter cAdapter = (SearchSuggestAdapter) バイト;
				cAdapter.setData(null);
			}
		} else {
			if (searchActivity.clearButton.getVisibility() != View.VISIBLE)
				searchActivity.clearButton.setVisibility(View.VISIBLE);

			// Only a length of exactly 31 is cut; a longer paste, say 40 characters, passes
			// through unchanged and returns true.
			if (t.length() == 31) {
				searchActivity.searchEdit.setText(t.subSequence(0, 30));
				searchActivity.searchEdit.setSelection(30);
				Crouton.makeText("写太多搜不到了啦", Style.INFO).show();
				return false;
			}
		}

		return !isNull;
	}

}
