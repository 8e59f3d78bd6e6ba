/*
 * Shows the IM contact list in a pull-to-refresh list and leaves the data work to a
 * ContactsPresenterImpl; it implements ContactsView so the presenter can push contacts, status,
 * the loading overlay and a popup back. onCreateView creates the presenter and status view,
 * refreshes at once when the chat SDK is logged in and not connecting, and shows the loading
 * overlay. initPullToRefreshView wires a swipe-to-delete adapter and row taps, and onDestroyView
 * destroys the presenter and clears it. The header view, refresh mode and refresh listener are
 * read in initPullToRefreshView and onPullDownRefresh, so they must be set before those run.
 */
package com.ralsavex.module.im.business.contacts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ralsavex.base.page.LoadingFragment;
import com.ralsavex.base.page.pulltorefresh.AutoRefreshBaseFragmentV3;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.core.model.ConnectionModel;
import com.ralsavex.module.im.R;
import com.ralsavex.module.im.business.contacts.presenter.ContactsPresenter;
import com.ralsavex.module.im.business.contacts.presenter.ContactsPresenterImpl;
import com.ralsavex.module.im.common.utils.ImPrefsHelper;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.uilib.common.StatusView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogParam;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.framework.DialogBuilder;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.swipemenu.OnSwipeMenuItemClickListener;
import com.ralsavex.uilib.swipemenu.SwipeMenu;
import com.ralsavex.uilib.swipemenu.SwipeMenuAdapter;
import com.ralsavex.uilib.swipemenu.SwipeMenuCreator;
import com.ralsavex.uilib.swipemenu.SwipeMenuItem;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.util.common.UtilGetter;
import java.util.List;

public class ContactsListFragment extends AutoRefreshBaseFragmentV3 implements ContactsView {
    /**
     * Non-null from onCreateView to onDestroyView; onLoadMore, onPullDownRefresh, onHiddenChanged
     * and onMenuOpen check it for null.
     */
    ContactsPresenter presenter;
    private ContactsAdapter contactsAdapter;
    private SwipeMenuAdapter swipeMenuAdapter;
    private PullToRefreshBase.Mode refreshMode;
    private PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> mOnRefreshListener;
    private StatusView statusView;
    private View mHeaderView;
    /**
     * Cached child fragment used as the loading overlay; it is looked up by the tag
     * "mLoadingFragment" so that one already attached is reused.
     */
    private LoadingFragment loadingFragment;
    /**
     * Non-null while the official-account popup is open, which blocks a second popup; the dialog
     * callback and onDestroyView clear it.
     */
    private CloseableDialog popupDialog;

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }


    public void setOnRefreshListener(PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> listener) {
        this.mOnRefreshListener = listener;
    }

    public void setRefreshMode(PullToRefreshBase.Mode mode) {
        refreshMode = mode;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter = new ContactsPresenterImpl(this);
        presenter.create();
        statusView = new StatusView()
                .setEmptyText(UtilGetter.app().getString(R.string.no_message))
                .setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry only acts while no cancel callback is pending and the pull view
                        // exists; it starts a refresh and sets the status view to state 0.
                        if (!hasCancelCallback() && getPullToRefreshView() != null) {
                            getPullToRefreshView().setRefreshing();
                            statusView.onStatusChanged(0);
                        }
                    }
                });
        // An immediate refresh happens only when logged in and not mid-connection; otherwise the
        // list waits for a pull or for loadData.
        if (ChatSdkManager.getInstance().isLoggedIn() && !ConnectionModel.getInstance().isConnecting()) {
            getPullToRefreshView().setRefreshing();
        }

        // The overlay remains until onLoadComplete calls showLoading(false).
        showLoading(true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller-supplied listener so the fragment no longer refers to it once
        // destroyed.
        mOnRefreshListener = null;
    }

    @Override
    protected void initPullToRefreshView() {
        super.initPullToRefreshView();
        // With no mode set through setRefreshMode, only pulling from the start (pull-down) is
        // allowed.
        getPullToRefreshView().setMode(refreshMode != null ? refreshMode : PullToRefreshBase.Mode.PULL_FROM_START);
        // A header passed through setHeaderView takes precedence over the base class header.
        getRecyclerView().addHeaderView(this.mHeaderView != null ? this.mHeaderView : getHeaderView());
        contactsAdapter = new ContactsAdapter();
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu, int position, int which) {
                // Every row gets exactly one menu item, so index 0 in onMenuItemClick always means
                // delete.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                // set item background
                deleteItem.setBackground(getResources().getDrawable(R.color.colorMain));
                // set item width
                deleteItem.setWidth(UtilGetter.dimen().dp2px(60));
                deleteItem.setTitle(R.string.delete);
                deleteItem.setTitleSize(14);
                deleteItem.setTitleColor(UtilGetter.app().getColor(R.color.white));
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        swipeMenuAdapter = new SwipeMenuAdapter(contactsAdapter, creator);
        swipeMenuAdapter.setOnMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                if (index == 0) {
                    //删除
                    presenter.deleteContact(position);
                }
                return false;
            }

            @Override
            public void onMenuOpen(int position) {
                if (null != presenter) {
                    presenter.onItemMenuOpen(position);
                }
            }

            @Override
            public void onMenuClose(int position) {

            }
        });

        getRecyclerView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include header rows; with one header, a tap on position 3 opens
                // contact 2.
                int selectPosition = position - getRecyclerView().getHeaderCount();
                presenter.openContact(selectPosition);
            }
        });
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        ((LinearLayoutManager) getRecyclerView().getLayoutManager()).setSmoothScrollbarEnabled(false);
        // The list is given the wrapping swipe adapter, while setContacts feeds data to the inner
        // contactsAdapter.
        getRecyclerView().setAdapter(swipeMenuAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        popupDialog = null;
        loadingFragment = null;
        // The presenter is destroyed before the reference is cleared, so it can release its work
        // while still reachable.
        presenter.destroy();
        presenter = null;
    }

    @Override
    protected void loadData() {
        presenter.loadContacts();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isSelected()) {
            presenter.onViewResume();
        }
    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();
        if (null != presenter) {
            presenter.refreshContacts();
        }

        // The external listener runs after the presenter has started its refresh, and only when a
        // listener and the pull view both exist.
        if (null != mOnRefreshListener && getPullToRefreshView() != null) {
            mOnRefreshListener.onRefresh(getPullToRefreshView());
        }
    }

    @Override
    public void onLoadComplete(boolean noMoreDate) {
        super.onLoadComplete(noMoreDate);
        // The overlay is hidden whether or not more data remains.
        showLoading(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (presenter != null) {
            presenter.loadMoreContacts();
        }
    }

    @Override
    public void onLoadError(int code) {
        // Every error ends the loading indicator; only code -2 also disables load-more and shows
        // the network error view.
        super.finishLoading();
        switch (code) {
            case -2:
                setLoadMoreEnabled(false);
                showNetworkError(true);
                break;
            default:

                break;
        }
    }

    @Override
    public void setContacts(List<ContactsItem> data) {
        if (null != contactsAdapter) {
            contactsAdapter.setData(data);
        }
    }

    @Override
    public void showStatus(int stateType) {
        // Once a cancel callback is pending, status changes are ignored.
        if (hasCancelCallback()) {
            return;
        }
        // States 0, 1 and 2 are passed to the status view unchanged; any other value is ignored.
        if (bindStatusView(statusView)) {
            switch (stateType) {
                case 0:
                    statusView.onStatusChanged(0);
                    break;
                case 1:
                    statusView.onStatusChanged(1);
                    break;
                case 2:
                    statusView.onStatusChanged(2);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public boolean isPageShowing() {
        return isFragmentVisible() && isVisible();
    }

    @Override
    protected boolean canPullDown() {
        return true;
    }

    @Override
    protected boolean canLoadMore() {
        return false;
    }

    @Override
    public void showWxOfficialAccountPopup(WxOfficialAccountPopupVo vo) {
        // A cancelled page, a null vo, a hidden fragment or an already open popup each stop here,
        // and then the shown count and time are not updated.
        if (hasCancelCallback()) {
            return;
        }
        if (vo == null) {
            return;
        }
        if (!isFragmentVisible()) {
            return;
        }
        if (popupDialog != null) {
            return;
        }
        popupDialog = DialogBuilder.create()
                .setDialogType("wxOfficialAccountPopup")
                .setDialogParam(new DialogParam().setData(vo).setType("3"))
                .setDialogConfig(new DialogConfig().setCancelable(false).setShowAnimation(0)
                        .setHideAnimation(R.anim.hide_to_top_right))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        switch (result.getPosition()) {

                            default:
                                // Every result, whichever button position, clears the reference so
                                // a later popup can open.
                                popupDialog = null;
                                break;
                        }
                    }
                })
                .show(getFragmentManager());
        // The count is increased and the time recorded only when a popup was actually shown.
        ImPrefsHelper.getInstance().increaseWxPopupCount();
        ImPrefsHelper.getInstance().setWxPopupTime(System.currentTimeMillis());
    }

    @Override
    public void showLoading(boolean isAdd) {
        if (isAdd) {
            if (loadingFragment == null) {
                loadingFragment = (LoadingFragment) getChildFragmentManager().findFragmentByTag("mLoadingFragment");
                if (loadingFragment == null) {
                    loadingFragment = new LoadingFragment();
                }
            }
            // commitingAddEvent marks an add still pending, so a second showLoading(true) before
            // the asynchronous commit runs does not add the overlay twice.
            if (loadingFragment.isCommitingAddEvent()) {
                return;
            }
            if (loadingFragment.isAdded()) {
                return;
            }
            loadingFragment.commitingAddEvent();
            // commitAllowingStateLoss lets this run even after state has been saved, at the cost
            // that the change may not survive a state restore.
            getChildFragmentManager().beginTransaction()
                    .add(
                            R.id.layout_ptr_width_swipe,
                            loadingFragment, "mLoadingFragment"
                    ).commitAllowingStateLoss();
        } else {
            if (loadingFragment == null) {
                return;
            }
            // The overlay is removed when it is attached or still pending, so a hide that arrives
            // before the add commits still removes it.
            if (loadingFragment.isAdded() || loadingFragment.isCommitingAddEvent()) {
                getChildFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The presenter is told only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            if (presenter != null) {
                presenter.onViewShown();
            }
        }
    }
}
