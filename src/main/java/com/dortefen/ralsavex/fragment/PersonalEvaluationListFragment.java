/*
 * Shows a user's received evaluations as a paged list that can be filtered to all, buyer or
 * seller. When label summaries are passed in, a label header appears, but only under the "all"
 * filter. initData reads the arguments, initListView builds the adapter and header, and
 * onRequestData dispatches a request event. The result returns through eventCallBackMainThread,
 * which replaces or extends dataList and rebinds it in onPreLoad. A filter change arrives as an
 * IntWrapper event, which reloads the list, adds or removes the header, and logs a page view.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PersonalEvaluationActivity;
import com.dortefen.ralsavex.adapter.EvaluationDetailAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.event.IntWrapper;
import com.dortefen.ralsavex.event.user.PersonalEvaluationListEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.ExpandableFlowLayout;
import com.dortefen.ralsavex.vo.EvaluateLabel;
import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;
import com.dortefen.ralsavex.vo.UserBaseVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PersonalEvaluationListFragment extends BaseListFragment<PersonalEvaluationListItemVo> implements EventCallback {
    /**
     * Never null after initData; its user id is sent as the evaluator id of every request and with
     * detail clicks.
     */
    UserBaseVo userInfo;
    /**
     * Copied from the "user_evaluate" argument; it stays null when none was passed, and then no
     * label header is built.
     */
    private EvaluateLabel[] labels;
    /**
     * Built only when labels exist; the event handler checks it for null, and the toggle listener
     * is attached only to it.
     */
    ExpandableFlowLayout labelLayout;
    // 筛选类型：1 全部，2 买家，3 卖家
    private int filterType = 1;
    /**
     * Records whether labelLayout is currently a list header, so returning to filter 1 does not
     * add it a second time.
     */
    private boolean headerAdded = false;
    /**
     * Created on the first image view and reused after that.
     */
    private LocalImageView imageViewer;
    /**
     * Shared with EvaluationItemClickListener, which looks up the clicked rows in it.
     */
    EvaluationDetailAdapter adapter;

    @Override
    protected String getNormalEmptyText() {
        return "还没有评论哦";
    }

    @Override
    public boolean supportsLoadMore() {
        return true;
    }

    @Override
    protected void initData() {
        Parcelable[] userEvaluates = null;
        // Both arguments are optional; without them userInfo falls back below and labels stay
        // null.
        if (getArguments() != null) {
            this.userInfo = getArguments().getParcelable("user_info");
            userEvaluates = getArguments().getParcelableArray("user_evaluate");
        }

        if (userEvaluates != null) {
            labels = new EvaluateLabel[userEvaluates.length];
            // Each element is cast, so the array must hold only EvaluateLabel objects.
            for (int i = 0; i < userEvaluates.length; i++)
                labels[i] = (EvaluateLabel) userEvaluates[i];
        }

        // A missing user or a non-positive id is replaced with a fresh object, so later getUserId
        // calls need no null check.
        if (userInfo == null || userInfo.getUserId() <= 0)
            userInfo = new UserBaseVo();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister2 in onDestroy, so the fragment is registered only between
        // creation and destruction.
        EventManager.register2(this);
        LegoUtils.trackEvent("PAGEEVALUATIONLIST", "ALLEVALUATIONLISTSHOWPV");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister2(this);
    }


    @Override
    protected void initListView() {
        super.initListView();
        // Pull-to-refresh is turned off for this list.
        refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The adapter is created once and kept across later calls; it holds the current dataList
        // until onPreLoad rebinds it.
        if (adapter == null) {
            adapter = new EvaluationDetailAdapter(getActivity());
            adapter.setItems(dataList);
            adapter.setItemListener(new EvaluationItemClickListener(this));
        }

        if (labels != null) {
            labelLayout = new ExpandableFlowLayout(getActivity());
            // The dp sizes are converted to pixels once and shared by every label.
            int padding = DensityUtils.dpToPx(12f);
            int labelHeight = DensityUtils.dpToPx(25f);
            int margin = DensityUtils.dpToPx(5f);
            int topMargin = DensityUtils.dpToPx(5f);
            for (int i = 0; i < labels.length; i++) {
                EvaluateLabel vo = labels[i];
                ZZTextView label = new ZZTextView(getZZActivity());
                // Shows the content and then the count; for example, content "Fast" with count 3
                // reads "Fast 3".
                label.setText(vo.getContent() + " " + vo.getCount());
                // Positive labels get one text colour and background, and all other labels get
                // another.
                if (vo.isPositive()) {
                    label.setTextColor(AppUtils.getColor2(R.color.lj));
                    label.setBackgroundResource(R.drawable.d1);
                } else {
                    label.setTextColor(AppUtils.getColor2(R.color.k3));
                    label.setBackgroundResource(R.drawable.cy);
                }
                label.setTextSize(14f);
                label.setPadding(padding, 0, padding, 0);
                label.setGravity(Gravity.CENTER);
                label.setHeight(labelHeight);
                // Each label has a fixed height, with a gap on the right and on top that spaces
                // the labels in the flow layout.
                org.apmem.tools.layouts.FlowLayout.LayoutParams params = new org.apmem.tools.layouts.FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, labelHeight);
                params.setMargins(0, topMargin, margin, 0);
                label.setLayoutParams(params);
                labelLayout.addLabelView(label, i);
            }
            labelLayout.setBackgroundColor(Color.WHITE);
            // A click anywhere on the header layout toggles the labels through the owner.
            labelLayout.setOnClickListener(new LabelToggleClickListener(this));
            // Added after the loop, so the divider comes after every label.
            labelLayout.addView(createDivider());
            // AbsListView params are used because the layout becomes a list header.
            labelLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            // The header is shown only under filter 1, and headerAdded records which case applied.
            if (filterType == 1) {
                listView.addHeaderView(labelLayout);
                headerAdded = true;
            } else {
                headerAdded = false;
            }

        }
        // Runs whether or not a header was built, and after any header was added.
        listView.setAdapter(adapter);
    }

    /**
     * Switches the filter: it starts a reload and scrolls to the top, then adjusts the header and
     * logs a page view for that filter.
     */
    public void onEventMainThread(IntWrapper event) {
        filterType = event.getValue();
        // pageNum is forced to 2, whatever page the old filter had reached.
        pageNum = 2;
        loadData();
        listView.setSelection(0);
        // clickState stays -1 for any value other than 1 to 3; the header is then left as it is
        // and nothing is logged.
        int clickState = -1;
        switch (filterType) {
            case 1:
                // headerAdded keeps the header from being added twice when filter 1 is chosen
                // again.
                if (labelLayout != null && !headerAdded) {
                    headerAdded = true;
                    listView.addHeaderView(labelLayout);
                }
                clickState = 1;
                break;

            case 2:
                // Filters 2 and 3 drop the header and clear headerAdded.
                if (labelLayout != null) {
                    headerAdded = false;
                    listView.removeHeaderView(labelLayout);
                }
                clickState = 2;
                break;

            case 3:
                if (labelLayout != null) {
                    headerAdded = false;
                    listView.removeHeaderView(labelLayout);
                }
                clickState = 3;
                break;
        }

        // Load-more state left from the old filter is cleared so the new list can page again.
        loadMoreHelper.setNoMoreData(false);
        loadMoreHelper.setLoadingMore(false);
        setLoading(true);
        String prefix = null;
        switch (clickState) {
            case 1:
                prefix = "ALL";
                break;
            case 2:
                prefix = "BUYER";
                break;
            case 3:
                prefix = "SELLER";
                break;
        }

        // For example, filter 2 logs "BUYEREVALUATIONLISTSHOWPV".
        if (prefix != null) {
            LegoUtils.trackEvent("PAGEEVALUATIONLIST", prefix +"EVALUATIONLISTSHOWPV");
        }
    }

    /**
     * Results are handled only in the main-thread callback below.
     */
    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // getTotal acts as a status: 1 carries data, while 0, -1 and any other value mean there is
        // nothing to add.
        if (event instanceof PersonalEvaluationListEvent) {
            PersonalEvaluationListEvent typedEvent = (PersonalEvaluationListEvent) event;
            onDataEvent(typedEvent);
            // Page 1 replaces dataList with a new list, so onPreLoad has to pass the new reference
            // to the adapter.
            if (typedEvent.getPageNum() == 1) {
                switch (typedEvent.getTotal()) {
                    case -1:
                    case 0:
                        dataList = new ArrayList<PersonalEvaluationListItemVo>();
                        onPreLoad();
                        break;

                    case 1:
                        dataList = (List<PersonalEvaluationListItemVo>) typedEvent.getData();
                        onPreLoad();
                        // A short page ends paging; for example, 7 items with a page size of 20
                        // marks no more data.
                        if (dataList.size() < typedEvent.getPageSize()) {
                            setLoading(false);
                            loadMoreHelper.setNoMoreData(true);
                        }
                        if (listView != null) {
                            listView.setSelection(0);
                        }
                        break;

                    default:
                        dataList = new ArrayList<PersonalEvaluationListItemVo>();
                        onPreLoad();
                        break;
                }
            } else {
                // Later pages are appended, and every status other than 1 leaves the list
                // unchanged.
                switch (typedEvent.getTotal()) {
                    case 0:
                    case -1:
                        break;

                    case 1:
                        Collection<PersonalEvaluationListItemVo> page = (Collection<PersonalEvaluationListItemVo>) typedEvent.getData();
                        dataList.addAll(page);
                        onPreLoad();
                        // Compares the size of the new page, not the whole list, with the page
                        // size.
                        if (page.size() < typedEvent.getPageSize()) {
                            setLoading(false);
                            loadMoreHelper.setNoMoreData(true);
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void requestData() {
        // Always asks for page 1.
        onRequestData(1, pageSize);
    }

    @Override
    protected void onRequestData(int requestPage, int pageSize) {
        PersonalEvaluationListEvent event = new PersonalEvaluationListEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setPageNum(requestPage);
        event.setPageSize(pageSize);
        // The filter goes in the page field of the request, and setCallBack(this) above routes the
        // reply back to this fragment.
        event.setEvaluatorId(userInfo.getUserId());
        event.setPage(filterType);
        EventManager.dispatchEvent(event);
    }

    @Override
    protected void onPreLoad() {
        // setItems is needed because dataList may be a new object after page 1; without it the
        // adapter would keep the old list.
        if (adapter != null) {
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();
        }
        onDataLoaded(dataList);
    }

    void showImages(List<String> images, int startPosition) {
        // A null or empty image list opens nothing.
        if (images == null || images.size() == 0)
            return;

        if (imageViewer == null) {
            imageViewer = new LocalImageView();
            imageViewer.setFromWhere(TAG);
            imageViewer.setMode("REVIEW_MODE");
        }
        // The URLs are converted at size 800 on every call, because the reused viewer gets
        // different images each time.
        imageViewer.setImages(ImageUtils.batchConvertImageUrlSpecifiedSize(images, 800));
        imageViewer.setInitPosition(startPosition);
        imageViewer.show(getFragmentManager());
    }


    /**
     * Maps the click kind to an event suffix and prefixes it with the current filter. For example,
     * filter 3 with kind 3 logs "SELLEREVALUATIONLISTITEMCLICKIMAGEPV", and unknown kinds log
     * nothing.
     */
    void trackItemClick(int clickWhat) {
        String suffix = null;
        switch (clickWhat) {
            case 2:
                suffix = "EVALUATIONLISTITEMCLICKUSERICONPV";
                break;

            case 1:
                suffix = "EVALUATIONLISTITEMCLICKDETAILPV";
                break;

            case 3:
                suffix = "EVALUATIONLISTITEMCLICKIMAGEPV";
                break;


        }
        if (suffix != null) {
            // 未知筛选类型时不加前缀
            String prefix = "";
            switch (filterType) {
                case 1:
                    prefix = "ALL";
                    break;
                case 2:
                    prefix = "BUYER";
                    break;
                case 3:
                    prefix = "SELLER";
                    break;
            }
            LegoUtils.trackEvent("PAGEEVALUATIONLIST", prefix + suffix);
        }
    }

    /**
     * Starts the evaluation activity, packing the user and labels into the "evaluation_bundle"
     * extra under the same keys initData reads.
     */
    public static void launch(Context context, UserBaseVo userInfo, EvaluateLabel[] labels) {
        Bundle args = new Bundle();
        args.putParcelable("user_info", userInfo);
        args.putParcelableArray("user_evaluate", labels);
        Intent i = new Intent(context, PersonalEvaluationActivity.class);
        i.putExtra("evaluation_bundle", args);
        context.startActivity(i);
    }

    private View createDivider() {
        View divider = new View(getZZActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The height comes from a dimension resource and replaces the MATCH_PARENT height set
        // above, while the width still fills the parent.
        params.height = getResources().getDimensionPixelOffset(R.dimen.jm);
        divider.setLayoutParams(params);
        divider.setBackgroundColor(getResources().getColor(R.color.c0));
        return divider;
    }

}
