/*
 * Shows brands grouped into first-letter sections, lets the user narrow them with a search box or
 * jump with a letter side bar, and returns the tapped brand to the calling activity. onCreateView
 * inflates the layout and wires the views. It wraps them in a placeholder layout and then starts
 * the network load. A successful load is sorted by letter into brandList, which every search reads
 * from. filteredBrandList is the one list instance given to the adapter, cleared and refilled in
 * place after each load or search. Search text is debounced and filtered on an IO thread, and the
 * results are posted back to the view; the subscription is released in onDestroy.
 */
package com.ralsavex.modulecheckpublish.selectbrand.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.dortefen.ralsavex.lib.util.log.Logger;
import com.ralsavex.check.base.page.CheckBaseFragment;
import com.ralsavex.check.base.util.SmoothScroller;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.check.base.view.irecycler.OnItemClickListener;
import com.ralsavex.check.base.view.irecycler.ItemViewHolder;
import com.ralsavex.modulecheckpublish.ResourceIds;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.ralsavex.modulecheckpublish.selectbrand.adapter.BrandAdapter;
import com.ralsavex.modulecheckpublish.selectbrand.request.RequestBrandList;
import com.ralsavex.modulecheckpublish.selectbrand.vo.BrandResp;
import com.ralsavex.modulecheckpublish.selectbrand.vo.BrandVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@RouteParam
public class SelectBrandFragment extends CheckBaseFragment implements View.OnClickListener, OnItemClickListener<Object>, SelectBrandLetterListView.OnTouchingLetterChangedListener, PlaceHolderRetryListener {
    private View mView;
    private RecyclerView mRecyclerView;
    private BrandAdapter brandAdapter;
    private SelectBrandLetterListView letterSideBar;
    private TextView letterTipView;
    /**
     * Filled from the route parameter "parentId" and sent as the parent id of the brand request;
     * it stays "" when the route does not supply it.
     */
    @RouteParam(name = "parentId")
    private String mParentId = "";
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;
    /**
     * Stays null until a load returns a non-empty list, and filterBrands does nothing while it is
     * null.
     */
    private List<BrandResp> brandList;
    private List<BrandResp> filteredBrandList = new ArrayList<>();
    /**
     * Set while a request is in flight so that a retry cannot start a second request; every
     * callback clears it.
     */
    private boolean loading = false;
    private View clearSearchButton;
    private EditText searchEditText;
    private Subscription searchSubscription;
    private Paint mPaint = new Paint();
    /**
     * Inset applied at both ends of each separator line drawn in onDraw.
     */
    private float horizontalMargin = CollectionUtil.getResUtil().getDimension(ResourceIds.dimen.check_page_horizontal_margin);
    private float separatorHeight = CollectionUtil.getResUtil().getDimension(ResourceIds.dimen.check_separator_line_height);

    /**
     * Orders sections by first letter, ignoring case through toUpperCase, so "b" against "A"
     * compares "B" with "A" and A sorts first. A null section, or one with no letter, in the first
     * argument gives -1, which places it first.
     */
    private static final Comparator<BrandResp> COMPARATOR = new Comparator<BrandResp>() {
        @Override
        public int compare(BrandResp o1, BrandResp o2) {
            if (o1 == null || o1.getFirstLetter() == null) {
                return -1;
            } else if (o2 == null || o2.getFirstLetter() == null) {
                return 1;
            } else {
                return o1.getFirstLetter().toUpperCase().compareTo(o2.getFirstLetter().toUpperCase());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent. mView itself is not returned; onCreateView
        // returns placeHolderLayout, to which initView attaches mView through PlaceHolderHelper.
        mView = inflater.inflate(ResourceIds.layout.check_publish_fragment_select_brand, null);
        initView();
        // This runs after initView because loadBrands calls placeHolderLayout.showLoading, and its
        // callbacks use letterSideBar and brandAdapter, all of which initView creates.
        loadBrands();
        return placeHolderLayout;
    }

    private void initView() {
        bindTitleBar();
        initRecyclerView();
        initLetterSideBar();
        initSearchBox();
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(mView.getContext());
        placeHolderLayout.setPlaceHolderBackgroundColor(CollectionUtil.getResUtil().getColor(ResourceIds.color.transparent));
        placeHolderLayout.getLottiePlaceHolderVo().setEmptyText("暂无品牌数据");
        PlaceHolderHelper.attach(mView, placeHolderLayout, this);
    }

    private void bindTitleBar() {
        mView.findViewById(ResourceIds.id.title_bar_exit).setOnClickListener(this);
    }

    private void initRecyclerView() {
        mPaint.setColor(CollectionUtil.getResUtil().getColor(ResourceIds.color.check_publish_gray_line_color));
        mRecyclerView = (RecyclerView) mView.findViewById(ResourceIds.id.list_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mView.getContext()));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // A line is drawn under each visible row unless it is the last adapter item, a
                // header, or the row just above a header. For example, with header A at 0, brands
                // at 1 and 2, and header B at 3, only row 1 gets a line.
                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View view = parent.getChildAt(i);
                    final int childPosition = parent.getChildAdapterPosition(view);
                    if (childPosition < brandAdapter.getItemCount() - 1
                            && !brandAdapter.isHeaderPosition(childPosition)
                            && !brandAdapter.isHeaderPosition(childPosition + 1)) {
                        c.drawLine(view.getLeft() + horizontalMargin, view.getBottom(), view.getRight() - horizontalMargin,
                                view.getBottom(), mPaint);
                    }
                }
            }

            // Draws the current section header pinned at the top, pushed up by the next header
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                if (parent.getChildCount() > 0) {
                    // If the first child has scrolled fully above the top edge, the second child
                    // decides which section is showing.
                    View first = parent.getChildAt(0);
                    if (first.getBottom() <= 0) {
                        first = parent.getChildAt(1);
                    }
                    int position = parent.getChildAdapterPosition(first);
                    if (Logger.isDebug()) {
                        Logger.d("%s -> onDrawOver position:%d", TAG, position);
                    }
                    // Maps the item position to the position of its section header; a negative
                    // result means there is no header to pin.
                    position = brandAdapter.getSectionPosition(position);
                    if (position >= 0) {
                        // A new holder is created and bound on every frame. It is never attached
                        // to the RecyclerView, so drawHeaderLayout has to measure and lay it out
                        // by hand.
                        ItemViewHolder holder = brandAdapter.createItemViewHolder(parent, brandAdapter.getItemViewType(position));
                        brandAdapter.bindItemViewHolder(holder, position);
                        drawHeaderLayout(holder.itemView, parent);
                        // When a visible header's top is between 0 and the pinned header's height,
                        // the pinned header is shifted up by the overlap. For example, a height of
                        // 40 and a next header top of 25 give an offsetY of -15. If several
                        // headers qualify, the last one in child order wins.
                        int offsetY = 0;
                        for (int i = 0; i < parent.getChildCount(); i++) {
                            View view = parent.getChildAt(i);
                            if (brandAdapter.isHeaderPosition(parent.getChildAdapterPosition(view))) {
                                View nextHeader = view;
                                if (nextHeader.getTop() < holder.itemView.getHeight()) {
                                    if (nextHeader.getTop() > 0) {
                                        offsetY = nextHeader.getTop() - holder.itemView.getHeight();
                                    }
                                }
                            }
                        }
                        // Saving and restoring the canvas keeps the translation and clip from
                        // affecting later drawing; the clip limits the header to the parent width
                        // and the header's measured height.
                        int count = c.save();
                        c.translate(0, offsetY);
                        c.clipRect(0, 0, parent.getWidth(), holder.itemView.getMeasuredHeight());
                        holder.itemView.draw(c);
                        c.restoreToCount(count);
                    }
                }
            }

            private void drawHeaderLayout(View headerView, RecyclerView parent) {
                // A freshly created view reports a pending layout, so each new header is measured
                // before it is drawn; without layout params it is left unmeasured.
                if (headerView.isLayoutRequested()) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) headerView.getLayoutParams();
                    if (lp != null) {
                        // The width is the parent width minus the side margins, set exactly. A
                        // positive fixed height is also set exactly, while wrap or match values,
                        // which are negative, measure with no limit.
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                                parent.getMeasuredWidth() - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY);
                        int heightSpec;
                        if (lp.height > 0)
                            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
                        else
                            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                        headerView.measure(widthSpec, heightSpec);
                        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
                    }
                }
            }
        });
        // The decoration above reads brandAdapter only while drawing, so it can be assigned after
        // the decoration is added.
        brandAdapter = new BrandAdapter();
        brandAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(brandAdapter);
    }

    private void initLetterSideBar() {
        letterSideBar = (SelectBrandLetterListView) mView.findViewById(ResourceIds.id.letter_side_bar);
        // Converts 12 dp to pixels for the letter text size.
        letterSideBar.setTextSize(CollectionUtil.getDensityUtil().dp2px(12.0F));
        letterSideBar.setTextColor(CollectionUtil.getResUtil().getColor(ResourceIds.color.check_publish_check_gray_color));
        letterSideBar.setTextColorHighlight(CollectionUtil.getResUtil().getColor(ResourceIds.color.zzBlueColorForLink));
        letterSideBar.setOnTouchingLetterChangedListener(this);
        // The side bar stays hidden until a load returns data. The tip is made INVISIBLE rather
        // than GONE, so it keeps its layout space.
        letterSideBar.setVisibility(View.GONE);
        letterTipView = (TextView) mView.findViewById(ResourceIds.id.letter_tip);
        letterTipView.setVisibility(View.INVISIBLE);
    }

    private void initSearchBox() {
        clearSearchButton = mView.findViewById(ResourceIds.id.title_bar_search_delete);
        clearSearchButton.setOnClickListener(this);
        searchEditText = (EditText) mView.findViewById(ResourceIds.id.title_bar_search_et);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard and consumes the action; filtering is
                // driven by the text stream.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    CollectionUtil.getKeyboardUtil().hideKeyboard(searchEditText);
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
                clearSearchButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Skips the initial text emission; filtering runs off the main thread
        searchSubscription = RxTextView.textChanges(searchEditText)
                .debounce(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .skip(1)
                .observeOn(Schedulers.io())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CharSequence s) {
                        onSearchTextChanged(s);
                    }

                    private void onSearchTextChanged(CharSequence s) {
                        // Catching here keeps an exception from reaching the observer's onError,
                        // which would end the subscription and stop all later searches.
                        try {
                            filterBrands(s.toString());
                        } catch (Exception e) {
                            Logger.d("filter brands error:" + e);
                        }
                    }
                });
    }

    /**
     * Runs on the IO thread. Matching ignores case and checks the brand name or its pinyin, and a
     * section is kept only if at least one brand in it matches. For example, "ni" becomes "NI" and
     * matches a brand whose pinyin is "nike", so section N keeps only its matching brands.
     */
    private void filterBrands(String keyword) {
        Logger.d("input keyword:" + keyword);
        // The result is built here and copied into the adapter's list on the main thread.
        final List<BrandResp> result = new ArrayList<>();
        // Returning before the post leaves the adapter unchanged while nothing has loaded.
        if (brandList == null) {
            return;
        }
        // An empty keyword restores every loaded section in sorted order.
        if (TextUtils.isEmpty(keyword)) {
            result.addAll(brandList);
        } else {
            for (BrandResp brandResp : brandList) {
                if (brandResp == null) {
                    continue;
                }
                List<BrandVo> categoryList = brandResp.getCategoryList();
                if (CollectionUtil.getListUtil().isEmpty(categoryList)) {
                    continue;
                }
                List<BrandVo> filtered = null;

                // The keyword is uppercased again for every section; the result is the same each
                // time.
                keyword = keyword.toUpperCase();
                for (BrandVo brand : categoryList) {
                    if (brand == null) {
                        continue;
                    }
                    // Because of operator precedence, a brand with a null name never matches, and
                    // the pinyin is checked only when the name does not contain the keyword.
                    if (brand.getCateName() != null && (brand.getCateName().toUpperCase().contains(keyword) || brand.getCateNamePinyin() != null && brand.getCateNamePinyin().toUpperCase().contains(keyword))) {
                        if (filtered == null) {
                            filtered = new ArrayList<>();
                        }
                        filtered.add(brand);
                    }
                }
                if (!CollectionUtil.getListUtil().isEmpty(filtered)) {
                    // Matches go into new BrandResp objects, so the sections in brandList keep
                    // their full brand lists for later searches.
                    BrandResp filteredResp = new BrandResp();
                    filteredResp.setFirstLetter(brandResp.getFirstLetter());
                    filteredResp.setCategoryList(filtered);
                    result.add(filteredResp);
                }
            }
        }
        // The post moves the list update onto the main thread, and the adapter keeps receiving the
        // same filteredBrandList instance.
        mView.post(new Runnable() {
            @Override
            public void run() {
                filteredBrandList.clear();
                filteredBrandList.addAll(result);
                brandAdapter.setData(filteredBrandList);
            }
        });

    }

    private void loadBrands() {
        if (loading) {
            return;
        }
        loading = true;
        placeHolderLayout.showLoading();
        NetEntityManager.getInstance().create(RequestBrandList.class)
                .setParentId(mParentId)
                .send(getCancellable(), new IReqWithEntityCaller<List<BrandResp>>() {

                    @Override
                    public void onSuccess(List<BrandResp> respList, RequestTask reqResultInfo) {
                        loading = false;
                        // A null or empty response only shows the empty state, leaving brandList
                        // and the side bar as they were.
                        if (respList != null && !respList.isEmpty()) {
                            placeHolderLayout.showContent();
                            letterSideBar.setVisibility(View.VISIBLE);
                            // The response list is kept and sorted in place. The adapter then gets
                            // the full list, even if the search box already holds text.
                            brandList = respList;
                            Collections.sort(brandList, COMPARATOR);
                            filteredBrandList.clear();
                            filteredBrandList.addAll(brandList);
                            brandAdapter.setData(filteredBrandList);
                        } else {
                            placeHolderLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqResultInfo) {
                        // The server message is shown as a toast only when it is non-empty, and
                        // the error state is shown either way.
                        if (!TextUtils.isEmpty(reqFailure.respMsg)) {
                            ToastUtil.show(reqFailure.respMsg, ToastStyle.ERROR);
                        }
                        loading = false;
                        placeHolderLayout.showError();
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask reqResultInfo) {
                        loading = false;
                        placeHolderLayout.showError();
                    }
                });
    }

    @Override
    public void onItemClick(int position, Object item, View view) {
        // Only BrandVo items produce a result, so taps on section headers are ignored. The result
        // carries the brand under the extra "brand" with RESULT_OK, and then the activity
        // finishes.
        if (getActivity() != null) {
            if (item instanceof BrandVo) {
                Intent data = new Intent();
                data.putExtra("brand", (BrandVo) item);
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // Retry reloads through the same loading guard, so repeated taps cannot stack requests.
        loadBrands();
    }

    @Override
    public void onTouchLetterChanged(String letter) {
        if (brandAdapter != null) {
            // A letter with no section gives a negative position, so nothing scrolls, but the tip
            // still shows the letter.
            int pos = brandAdapter.getPositionForLetter(letter);
            if (pos >= 0) {
                // This adds one pixel to the scroll distance the base scroller computes for the
                // target section.
                SmoothScroller smoothScroller = new SmoothScroller(mRecyclerView.getContext()) {
                    @Override
                    public int calculateDyToMakeVisible(View view, int snapPreference) {
                        return super.calculateDyToMakeVisible(view, snapPreference) + 1;
                    }
                };
                smoothScroller.setTargetPosition(pos);
                mRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        }
        letterTipView.setText(letter);
        letterTipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTouchStart() {
        if (letterTipView != null) {
            letterTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTouchStop() {
        if (letterTipView != null) {
            letterTipView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.id.title_bar_exit) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v.getId() == ResourceIds.id.title_bar_search_delete) {
            // Clearing the text hides the clear button through the watcher. After the debounce, it
            // also sends an empty keyword that restores the full list.
            searchEditText.setText("");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the page stops, for example when the result is returned or
        // the user leaves.
        CollectionUtil.getKeyboardUtil().hideKeyboard(searchEditText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops debounced search text from reaching filterBrands after the fragment
        // is destroyed.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }
    }
}
