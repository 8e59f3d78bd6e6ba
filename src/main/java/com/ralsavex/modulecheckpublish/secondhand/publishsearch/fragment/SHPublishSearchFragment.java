/*
 * Loads one search response and hands it to the child modules built by SearchChildFactory, and
 * also shows a list of keyword suggestions over the page while the user types. Typing goes through
 * a 400 ms debounced RxTextView stream into handleKeyword, which hides the list for empty text,
 * cuts text to 30 characters, or requests suggestions. A suggestion response is shown only while
 * the box still holds the key it was requested for. Pressing the IME search action or tapping a
 * suggestion routes to the secondHand searchResult page with the keyword and mFrom. Back presses
 * close the suggestion list before falling through to the parent.
 */
package com.ralsavex.modulecheckpublish.secondhand.publishsearch.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.dortefen.ralsavex.lib.util.log.Logger;
import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.check.base.listener.ResultListener;
import com.ralsavex.check.base.listener.SimpleTextWatcher;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.check.base.view.irecycler.OnItemClickListener;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.common.decoration.SeparatorDecoration;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.SearchChildFactory;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter.SuggestAdapter;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.request.SearchResultRequest;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.request.SuggestRequest;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.KeywordVo;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.SearchResp;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述：publish search
 *
 */
@RouteParam
public class SHPublishSearchFragment extends ParentFragment implements View.OnClickListener, PlaceHolderRetryListener {
    /**
     * Holds the debounced text-change stream so onDestroyView can stop it once the views it
     * touches are gone.
     */
    private Subscription searchSubscription;
    /**
     * Wraps mView and is what onCreateView returns; the loading, error and success states of the
     * page are switched on it.
     */
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

    private View mView;
    private ZZEditText searchEditText;
    private View deleteButton;
    /**
     * Last non-null search response. It stays null until the first one arrives, and it is the
     * object every child receives in notifyResultChanged.
     */
    private SearchResp searchResult;
    private ZZRecyclerView suggestRecyclerView;
    private SuggestAdapter suggestAdapter;
    /**
     * Lets bindData request focus for the edit box on the first successful bind only, not again on
     * each onResume refresh.
     */
    private boolean needFocus = true;

    /**
     * Route parameter; when it is non-empty, initView puts it into the edit box at start-up.
     */
    @RouteParam(name = "keyword")
    private String mKeyword = "";
    /**
     * Passed on as the "from" parameter on both navigations to the result page.
     */
    @RouteParam(name = "from")
    private String mFrom = "unknow";

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    protected List<NekoChild> buildChildren() {
        return new SearchChildFactory().build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_publish_fragment_second_hand_publish_search_parent;
    }

    @Override
    protected RecyclerView findRecyclerView(View view) {
        return view.findViewById(R.id.module_container);
    }

    public String getFrom() {
        return mFrom;
    }

    /**
     * Children get the data only once they have been created, but the adapter is refreshed either
     * way.
     */
    private void notifyResultChanged() {
        if (isChildrenCreated() && getChildren() != null) {
            for (NekoChild child : getChildren()) {
                child.setData(searchResult);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(inflater.getContext());
        // The placeholder wraps the inflated search layout, and the placeholder becomes the
        // fragment's root view.
        PlaceHolderHelper.attach(mView, placeHolderLayout, this);
        initView();
        // The first load shows the loading state. onResume follows on first display and sends a
        // second request without it.
        requestSearchResult(true);
        TrackUtil.trace("SHPublishSearch", "pageShow", "isResult", "0");
        return placeHolderLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Quiet refresh each time the page returns, for example back from the result page, so the
        // shown content stays visible while the request runs.
        requestSearchResult(false);
    }

    private void initView() {
        mRecyclerView.addItemDecoration(new SeparatorDecoration(adapter));
        initTitleBar();
        initSuggestList();
        createChildren();
        // handleKeyword is called directly because the stream drops its first debounced value,
        // which here would be this keyword. For a 35-character keyword, the box gets its first 30
        // characters and a warning is shown.
        if (!TextUtils.isEmpty(mKeyword)) {
            searchEditText.setText(mKeyword);
            handleKeyword(mKeyword);
            if (mKeyword.length() >= 31) {
                // The first debounced change is skipped by the stream, so the cut text is
                // requested here.
                requestSuggestions(searchEditText.getText().toString());
            }
        }
    }

    private void initTitleBar() {
        mView.findViewById(R.id.title_bar_exit).setOnClickListener(this);
        deleteButton = mView.findViewById(R.id.title_bar_search_delete);
        deleteButton.setOnClickListener(this);

        searchEditText = mView.findViewById(R.id.title_bar_search_et);
        searchEditText.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the action only when submitSearch navigated. Empty text or no network
                // returns false.
                return EditorInfo.IME_ACTION_SEARCH == actionId && submitSearch();
            }
        });
    }

    private void initSuggestList() {
        suggestRecyclerView = mView.findViewById(R.id.search_suggest);
        suggestRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        suggestAdapter = new SuggestAdapter();
        suggestAdapter.setOnItemClickListener(new OnItemClickListener<KeywordVo>() {
            @Override
            public void onItemClick(int position, KeywordVo data, View view) {
                // Checks position against the adapter's current data and for a null entry before
                // reading it; taps past the end of the list are ignored.
                if (CollectionUtil.getCollectionUtil().getSize(suggestAdapter.getData()) > position && suggestAdapter.getData().get(position) != null) {
                    RouterBuilder.create().setTradeLine("secondHand").setPageType("searchResult").setAction("jump")
                            .setParam("keyword", suggestAdapter.getData().get(position).getKeywordText())
                            .setParam("from", mFrom)
                            .navigate(getActivity());
                }
            }
        });
        suggestRecyclerView.setAdapter(suggestAdapter);
        suggestRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Both values are computed once, when the decoration is created, not on each draw.
            final float separatorHeight = CollectionUtil.getMathUtil().dp2px(0.5f);
            final int separatorColor = CollectionUtil.getAppUtil().getColor(R.color.zzGrayColorForSeparatorLine);

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                final int left = parent.getPaddingLeft();
                // The line spans the width between the paddings and is drawn from each visible
                // child's bottom down by separatorHeight.
                final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

                final Paint paint = new Paint();
                paint.setColor(separatorColor);

                for (int i = 0; i < parent.getChildCount(); i++) {
                    final View child = parent.getChildAt(i);
                    c.drawRect(left, child.getBottom(), right, child.getBottom() + separatorHeight, paint);
                }
            }
        });
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change without the debounce, so the delete button tracks the text
                // at once.
                deleteButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        // A value is emitted only after typing pauses for 400 ms, so typing "abc" quickly yields
        // one "abc". skip(1) drops the first debounced value, which holds the initial text that
        // textChanges emits on subscription.
        searchSubscription = RxTextView.textChanges(searchEditText)
                .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleText((CharSequence) o);
                    }

                    public void handleText(CharSequence text) {
                        handleKeyword(text.toString());
                    }
                });
    }

    private void handleKeyword(String keyword) {
        Logger.d("input keyword:" + keyword);
        // No request for empty text; the suggestion list is just hidden.
        if (TextUtils.isEmpty(keyword)) {
            suggestRecyclerView.setVisibility(View.GONE);
        } else if (keyword.length() >= 31) {
            // keywords are capped at 30 characters
            searchEditText.setText(keyword.subSequence(0, 30));
            // This setText causes a new change, which comes back through the debounce as a
            // 30-character keyword and requests suggestions.
            searchEditText.setSelection(30);
            ToastUtil.show("写太多搜不到了啦", ToastStyle.WARNING);
        } else {
            requestSuggestions(keyword);
        }
    }

    /**
     * key is kept so the response can be matched to the text it was asked for.
     */
    private void requestSuggestions(final String key) {
        NetEntityManager.getInstance().create(SuggestRequest.class)
                .setKeyword(key)
                .send(getCancellable(), new ResultListener<List<KeywordVo>>() {
                    @Override
                    public void onResult(List<KeywordVo> result) {
                        handleSuggestions(result);
                    }

                    public void handleSuggestions(List<KeywordVo> suggestions) {
                        String inputKey = searchEditText.getText().toString();
                        // Stale answers are dropped. If "ab" is requested and the user types on to
                        // "abc", the late "ab" list is ignored.
                        if (TextUtils.equals(key, inputKey)) {
                            // An empty suggestion list hides the view, but the adapter still
                            // receives it.
                            suggestRecyclerView.setVisibility(CollectionUtil.getCollectionUtil().isEmpty(suggestions) ? View.GONE :
                                    View.VISIBLE);
                            suggestAdapter.setItems(suggestions);
                        }
                        // Applied to any response, even a stale one, as long as the box is not
                        // empty: the caret moves to the end and the keyboard is shown.
                        if (!TextUtils.isEmpty(inputKey)) {
                            searchEditText.setSelection(inputKey.length());
                            CollectionUtil.getKeyboardUtil().showKeyboard(searchEditText);
                        }
                    }
                });
    }

    /**
     * showPlaceHolder is true for the first load and for retry, and false for the onResume
     * refresh.
     */
    private void requestSearchResult(boolean showPlaceHolder) {
        if (showPlaceHolder) {
            placeHolderLayout.showLoading();
        }
        NetEntityManager.getInstance().create(SearchResultRequest.class)
                .send(getCancellable(), new ResultListener<SearchResp>() {
                    @Override
                    public void onResult(SearchResp result) {
                        handleResult(result);
                    }

                    public void handleResult(SearchResp result) {
                        // A null response keeps the previous searchResult and leaves the
                        // placeholder as it was, for example still loading.
                        if (result != null) {
                            searchResult = result;
                            bindData();
                        }
                    }
                });
    }

    private void bindData() {
        if (searchResult == null) {
            placeHolderLayout.showError();
        } else {
            placeHolderLayout.showSuccess();
            // The flag is cleared before the focus request, so later refreshes leave focus where
            // the user put it.
            if (needFocus) {
                needFocus = false;
                searchEditText.requestFocus();
            }
            notifyResultChanged();
        }
    }

    private boolean submitSearch() {
        // The keyboard is hidden whatever the outcome of the checks below.
        CollectionUtil.getKeyboardUtil().hideKeyboard(searchEditText);
        // Trimmed text is checked and sent, so an input of "  " counts as empty and only shows the
        // warning.
        final String keyword = searchEditText.getText().toString().trim();
        boolean canSearch = true;
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("搜索关键词不能为空", ToastStyle.WARNING);
            canSearch = false;
        } else if (!CollectionUtil.getNetworkUtil().isNetworkAvailable()) {
            ToastUtil.show("网络不可用", ToastStyle.FAIL);
            canSearch = false;
        } else {
            RouterBuilder.create().setTradeLine("secondHand").setPageType("searchResult").setAction("jump")
                    .setParam("keyword", keyword)
                    .setParam("from", mFrom)
                    .navigate(getActivity());
        }
        return canSearch;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // A retry shows the loading state again before the request.
        requestSearchResult(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the page stops being visible, for example when the result
        // page opens.
        CollectionUtil.getKeyboardUtil().hideKeyboard(searchEditText);
    }

    @Override
    public boolean onBackPressedDispatch() {
        boolean handled = false;
        // isShown needs the list and all its ancestors to be visible. The first back press clears
        // the text and closes the list; the next one goes to the parent.
        if (suggestRecyclerView.isShown()) {
            handled = true;
            // Clearing the text also hides the delete button through the watcher, and it sends an
            // empty value through the stream, which hides the list again.
            searchEditText.setText("");
            suggestRecyclerView.setVisibility(View.GONE);
        } else {
            handled = super.onBackPressedDispatch();
        }
        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is created in initView, so it may not exist; nulling it keeps a second
        // call harmless.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The exit button closes the host activity; taps on the edit box itself do nothing here.
        if (v.getId() == R.id.title_bar_exit) {
            finish();
        } else if (v.getId() == R.id.title_bar_search_delete) {
            searchEditText.setText("");
        } else if (v.getId() == R.id.title_bar_search_et) {

        }
    }

    @Override
    public void finish() {
        // getActivity is null once the fragment is detached, and then nothing is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
