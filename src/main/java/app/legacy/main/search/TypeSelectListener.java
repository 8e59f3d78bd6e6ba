package app.legacy.main.search;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.ralsavex.search.v2.SearchType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.app.search.model.usecase.SearchTypeEvent;

/**
 * A type picked in the type menu becomes the page's choose type (BUY 0, USER 1, SELL 2) and is
 * sent to the view model, which switches to that type's use case.
 */
public class TypeSelectListener implements Function1<SearchType, Unit> {

    public final SearchActivity activity;

    public TypeSelectListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(SearchType type) {
        int chooseType;
        if (type == SearchType.USER) {
            chooseType = 1;
        } else if (type == SearchType.SELL) {
            chooseType = 2;
        } else {
            chooseType = 0;
        }
        activity.searchType = type;
        activity.setChooseType(chooseType);
        activity.searchViewModel.sendIntent(new SearchTypeEvent(type));
        return Unit.INSTANCE;
    }
}
