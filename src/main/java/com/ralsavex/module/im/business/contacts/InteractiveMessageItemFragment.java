/*
 * Shows one tab of interactive messages as a paged list with a swipe-to-delete action: tabType 0
 * is the comment tab and any other value is the other tab. The presenter loads pages of 20 and
 * reports back through onPraiseListLoaded, which replaces or extends the praises list, hands it to
 * the adapter and sets the status view and the refresh or load-more state. onLoadMore pages onward
 * by passing the last item's timestamp as the cursor. A delete stores the row index in
 * selectedPosition before asking the presenter, and onDeleteSuccess removes that index once the
 * presenter confirms.
 */
package com.ralsavex.module.im.business.contacts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.pulltorefresh.AutoRefreshBaseFragmentV3;
import com.ralsavex.module.im.PageTracker;
import com.ralsavex.module.im.R;
import com.ralsavex.module.im.business.contacts.presenter.InteractiveMessagePresenter;
import com.ralsavex.module.im.business.interactive.InteractiveMessageItemAdapter;
import com.ralsavex.module.im.common.request.PraiseListRequest;
import com.ralsavex.module.im.view.StatusView;
import com.ralsavex.module.im.vo.PraisesItemVo;
import com.ralsavex.module.im.vo.contact.GetPraiseListVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.swipemenu.RecyclerViewSwipeAdapterWrapper;
import com.ralsavex.uilib.swipemenu.SwipeMenuCreator;
import com.ralsavex.uilib.swipemenu.SwipeMenuItemClickListener;
import com.ralsavex.uilib.swipemenu.SwipeMenu;
import com.ralsavex.uilib.swipemenu.SwipeMenuItem;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

@NBSInstrumented
public class InteractiveMessageItemFragment extends AutoRefreshBaseFragmentV3 implements InteractiveMessageContract.View, StatusView.StatusViewListener {
    /**
     * Index of the row whose delete item was tapped, kept because onDeleteSuccess receives no
     * position; it starts at 0 and is bounds-checked before use.
     */
    private int selectedPosition;

    private InteractiveMessageItemAdapter adapter;

    private StatusView statusView;
    /**
     * Guide link from the latest load, opened by the guide action in onInteractiveAction; it
     * becomes null when a load returns no data.
     */
    private String tipUrl;
    /**
     * List shared with the adapter through setData and passed to the presenter for delete and
     * open; a refresh replaces it, load-more appends to it, and it stays null until a refresh
     * succeeds.
     */
    private List<PraisesItemVo> praises;

    private InteractiveMessageContract.Presenter presenter;

    /**
     * 0 selects the comment tab; it picks the empty text, the tracking value ("1" for comments,
     * "2" otherwise) and the request type.
     */
    private int tabType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Keeps the field's current value when the key is absent.
            tabType = getArguments().getInt("tabType", tabType);
        }
        // tabType comes from newInstance, or from the arguments after a recreation, because the
        // presenter is built with it here.
        presenter = new InteractiveMessagePresenter((BaseActivity) getActivity(), this, tabType);

        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks only when the tab becomes visible, not when it is hidden.
        if(isVisibleToUser)
            PageTracker.trace("pageInteractiveMsg","interactiveMsgShow","tabType", isCommentTab()?"1":"2");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.module.im.business.contacts.InteractiveMessageItemFragment", container);

        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Built before the first load so that onPraiseListLoaded finds a non-null statusView and
        // can show the guide tip.
        statusView = new StatusView().setEmptyText(emptyPromptText())
                .setEmptyIcon(R.drawable.ic_empty_message)
                .setListener(this);
        // Requests a first page of 20 with cursor "0", the same call made by pull-down refresh and
        // retry; later pages pass a timestamp instead.
        presenter.loadPraises(20, "0");

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.module.im.business.contacts.InteractiveMessageItemFragment");

        return contentView;
    }

    private String emptyPromptText() {
        if (isCommentTab())
            return AppUtils.resources().getString(R.string.no_comment_prompt_text);
        else
            return AppUtils.resources().getString(R.string.no_like_prompt_text);
    }

    @Override
    public void initView() {
        super.initView();

        adapter = new InteractiveMessageItemAdapter();
        // Every row gets a single 60dp delete item, so its menu index is always 0.
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void createMenu(SwipeMenu menu, int itemType, int position) {
                SwipeMenuItem delItem = new SwipeMenuItem(getActivity());
                delItem.setBackground(AppUtils.resources().getDrawable(R.color.colorMain));
                delItem.setWidth(AppUtils.dimens().dp2px(60f));
                delItem.setTitle(R.string.delete);
                delItem.setTitleSize(14);
                delItem.setTitleColor(AppUtils.resources().getColor(R.color.white));
                menu.addMenuItem(delItem);
            }
        };
        RecyclerViewSwipeAdapterWrapper wrapper = new RecyclerViewSwipeAdapterWrapper(adapter, menuCreator);
        wrapper.setOnMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu swipeMenu, int menuPosition) {
                // Index 0 is the delete item created by menuCreator.
                if(menuPosition == 0) {
                    // Stored before the call because the success callback only reports that the
                    // delete succeeded.
                    selectedPosition = position;

                    presenter.deletePraise(position, praises);
                }
                return false;
            }

            @Override
            public void onSwipeStart(int position) {

            }

            @Override
            public void onSwipeEnd(int position) {

            }
        });

        getRecyclerView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);

                // Click positions count header rows, while praises does not; with one header, a
                // tap on row 3 maps to praises index 2, and the header count is added back when
                // notifying the adapter.
                position -= getRecyclerView().getHeaderCount();

                presenter.openPraise(position, praises);

                PraisesItemVo item = AppUtils.lists().getItem(praises, position);
                // Only unread items are changed: the read flag is set to "1" locally and that
                // single row is redrawn, with no reload.
                if (item != null && item.isUnRead()) {
                    item.setReadFlag("1");
                    adapter.notifyItemChanged(position + getRecyclerView().getHeaderCount());
                }

                NBSActionInstrumentation.onItemClickExit();
            }
        });
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        getRecyclerView().setAdapter(wrapper);
    }

    @Override
    public void onPraiseListLoaded(int code, String msg, boolean isRefresh, GetPraiseListVo praiseVo) {
        if (statusView != null) {
            // The tip is updated on every response, failures included; the second argument is true
            // when either the text or the URL is empty.
            String tipText = praiseVo == null ? null : praiseVo.getInteractPriceTipText();
            tipUrl = praiseVo == null ? null : praiseVo.getInteractPriceTipUrl();

            statusView.setGuideTip(tipText, TextUtils.isEmpty(tipText) || TextUtils.isEmpty(tipUrl));
        }

        // code 0 means the request succeeded
        if (isRefresh) {
            if (code == 0) {
                if (praiseVo != null) {
                    // Sends a separate request typed "1" or "2" by tab, with null callbacks, so
                    // its result is ignored here.
                    sendPraiseRequest();
                    // A refresh replaces the whole list rather than merging it.
                    praises = praiseVo.getPraises();
                    if (AppUtils.lists().isEmpty(praises)) {
                        // A successful response without items shows the empty state.
                        setViewStatus(1);
                    } else {
                        setViewStatus(0);
                        refreshList();
                    }
                } else {
                    setViewStatus(1);
                }
            } else {
                if (!AppUtils.strings().isEmpty(msg, false)) {
                    ToastBuilder.make(msg, ToastStyle.ERROR).show();
                }
                setViewStatus(2);
            }

            // Passes true only when the response reports more pages, e.g. a null response gives
            // false.
            finishRefresh(praiseVo != null && praiseVo.canLoadMore());
        } else {
            if (code == 0) {
                if (praiseVo != null) {
                    List<PraisesItemVo> items = praiseVo.getPraises();
                    if (!AppUtils.lists().isEmpty(items)) {
                        // onLoadMore only starts a load-more when praises is non-empty, and this
                        // append relies on that list already existing.
                        praises.addAll(items);
                        refreshList();
                    }
                    // The list state is shown even when the page was empty, because earlier items
                    // are still present.
                    setViewStatus(0);
                }
            } else {
                if (!AppUtils.strings().isEmpty(msg, false)) {
                    ToastBuilder.make(msg, ToastStyle.ERROR).show();
                }
            }

            // Ends paging (1) when there is no response or no further pages; otherwise 0 leaves
            // load-more enabled.
            finishLoading(praiseVo == null || !praiseVo.canLoadMore() ? 1 : 0);
        }
    }

    private void sendPraiseRequest() {
        RequestBuilder.newInstance().create(PraiseListRequest.class)
                .setType(isCommentTab() ? "1" : "2")
                .send(null, null);
    }

    private void refreshList() {
        // Data can arrive before initView has created the adapter; praises still holds the list
        // for later.
        if (adapter == null)
            return;

        adapter.setData(praises);
        adapter.notifyDataSetChanged();
    }

    // 0: list shown, 1: empty, 2: load failed
    public void setViewStatus(int status) {
        // Returns without changes when hasCancelCallback() is true.
        if (hasCancelCallback()) {
            return;
        }

        // The status is applied only when attachStatusView succeeds; values other than 0, 1 and 2
        // are ignored.
        if (attachStatusView(statusView)) {
            switch (status) {
                case 1:
                    statusView.onStatusChanged(1);
                    break;
                case 2:
                    statusView.onStatusChanged(2);
                    break;
                case 0:
                    statusView.onStatusChanged(0);
                    break;
            }
        }
    }

    // status 1: nothing more to load
    public void finishLoading(int status) {
        super.finishLoadMore();

        // Only status 1 does more than end the spinner: it disables load-more and shows the
        // no-more-data footer.
        switch (status) {
            case 1:
                setLoadMoreEnabled(false);
                showNoMoreData(true);
                break;
        }
    }

    @Override
    public void onDeleteSuccess() {
        // An index outside the current list skips the removal, but the list is still redrawn and
        // checked for emptiness.
        if(selectedPosition >= 0 && selectedPosition < AppUtils.lists().getSize(praises))
            praises.remove(selectedPosition);
        refreshList();
        if(AppUtils.lists().isEmpty(praises))
            setViewStatus(1);
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        // The first page is requested explicitly in onCreateView.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();

        presenter.loadPraises(20, "0");
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        // An empty list has no last timestamp to page from.
        if (AppUtils.lists().isEmpty(praises)) {
            return;
        }

        // The cursor for the next page is the last item's timestamp; a null last item stops
        // paging.
        PraisesItemVo lastItem = praises.get(praises.size() - 1);
        if (lastItem == null) {
            return;
        }

        presenter.loadPraises(20, lastItem.getTimestamp());
    }

    private boolean isCommentTab() {
        return tabType == 0;
    }

    public static InteractiveMessageItemFragment newInstance(int type) {
        InteractiveMessageItemFragment fragment = new InteractiveMessageItemFragment();
        // The value is also written to the arguments, which onCreate reads back after a
        // recreation, while the field itself would reset to 0.
        fragment.tabType = type;
        Bundle args = new Bundle();
        args.putInt("tabType", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onInteractiveAction(StatusView.StatusAction action) {
        if(action == null)
            return ;

        switch (action.type) {
            // retry after a failed load
            case 1:
                // Retries only from the failure state (2) while a content view exists, switching
                // to the list state right away.
                if(!hasCancelCallback() && getContentView() != null && action.status == 2) {
                    presenter.loadPraises(20, "0");
                    statusView.onStatusChanged(0);
                }
                break;
            // open the guide link
            case 2:
                // Opens the link saved by the latest load, then tracks the click with the tab
                // value.
                RouterBuilder.parse(tipUrl).navigate(getActivity());
                PageTracker.trace("pageInteractiveMsg","clickInteractiveGuideBtn","tabType",isCommentTab()?"1":"2");
                break;
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.module.im.business.contacts.InteractiveMessageItemFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.module.im.business.contacts.InteractiveMessageItemFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.module.im.business.contacts.InteractiveMessageItemFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.module.im.business.contacts.InteractiveMessageItemFragment");
    }
}
