package app.legacy.main.search;

import androidx.core.util.Pair;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.vo.search.SearchSuggestRespVo;

import app.search.suggest.SearchSuggestCall;
import app.search.suggest.SearchSuggestRepository;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Turns a query into the suggestion request for it, run on an io thread; the answer is the pair
 * (query, response).
 */
public class SuggestRequestFunc implements Func1<CharSequence, Observable<Pair<String, SearchSuggestRespVo>>> {

    public final SearchActivity activity;
    public final SearchSuggestRepository repository;

    public SuggestRequestFunc(SearchActivity activity, SearchSuggestRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    public Observable<Pair<String, SearchSuggestRespVo>> call(CharSequence input) {
        return Observable.defer(new SearchSuggestCall(repository, activity.getRequestQueue(), input.toString()))
                .subscribeOn(Schedulers.io());
    }
}
