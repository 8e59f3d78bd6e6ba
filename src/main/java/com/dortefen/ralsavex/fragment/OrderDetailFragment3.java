/*
 * Shows one order's detail screen, built from data that an OrderActionHelper delivers.
 * onCreateView inflates a hidden root and starts the helper, which reports back through
 * onOrderDetail. That call either waits for banner states from an OrderBannerEvent or goes
 * straight to refreshContent. refreshContent inflates the detail layout once, creates or updates
 * each child fragment, binds the buttons, banner and status views, then shows the root and scrolls
 * to the top. Clicks and pull-to-refresh go back to the helper, and both this fragment and the
 * helper stay registered with EventManager from initPresenter until onDestroy.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshScrollView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.FilterNameEvent;
import com.dortefen.ralsavex.event.NoopEvent;
import com.dortefen.ralsavex.event.PayExtEvent;
import com.dortefen.ralsavex.event.order.OrderBannerEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.OrderFragmentFactory;
import com.dortefen.ralsavex.utils.OrderTextUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.order.OrderActionHelper;
import com.dortefen.ralsavex.utils.order.OrderDetailCallback;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout.NoBgRightAndBottomRect;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.order.OrderBannerStateVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class OrderDetailFragment3 extends BaseFragment implements View.OnClickListener, EventCallback, OrderDetailCallback {
    /**
     * Read from the arguments in onCreate, passed to the helper and to banner requests, and
     * compared by isOrderId.
     */
    private String orderId;
    private View rootView;

    /**
     * Detail layout inflated once in showDetailView and placed under the root; initViews and most
     * view lookups return early or depend on it being non-null.
     */
    private View detailView;
    /**
     * Package-visible so RedPackClickListener and RefreshListener can reach it; created in
     * initPresenter.
     */
    OrderActionHelper presenter;
    private TextView firstButton;
    private TextView secondButton;
    private TextView thirdButton;
    private View backButton;
    private ZZSimpleDraweeView bannerImage;
    private ZZSimpleDraweeView redPackImage;
    private TextView statusTextView;
    private TextView subtitleTextView;
    private PayExtDataVo payExtData;
    private String fromWhere;
    private PullToRefreshScrollView refreshView;
    private View publicNumberContainer;
    private View addressContainer;
    /**
     * Copied from the order detail in onOrderDetail; controls whether the red-pack image is shown.
     */
    private boolean canShareRedPack;
    /**
     * Package-visible for ScrollToTopTask; looked up in initViews from the same id that
     * showDetailView uses for refreshView.
     */
    PullToRefreshScrollView scrollView;

    private OrderBannerFragment bannerFragment;
    private OrderStateFragment summaryFragment;
    private OrderRefundFragment logisticsFragment;
    private OrderLogisticsFragment noticeFragment;
    private OrderHelpTipFragment orderHelpFragment;
    private OrderDetailFragment productFragment;
    private OrderInfoFragment infoFragment;
    private OrderDetailFragment2 priceFragment;
    private ServiceWindowFragment remarkFragment;
    /**
     * Derived in onOrderDetail; gates the dz container and the child fragment placed in it.
     */
    private boolean showLogistics;
    private OrderDetailVo orderDetail;
    /**
     * Set only from an OrderBannerEvent result and cleared when the helper needs none; a non-empty
     * array shows the banner child fragment.
     */
    private OrderBannerStateVo[] bannerStates;
    /**
     * Picks the layout showDetailView inflates, but only on the first inflation, because
     * detailView is reused after that.
     */
    private boolean isSeller;

    public OrderDetailFragment3() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Each value is read only when its key is present, so a missing key leaves that field
        // null.
        if (arguments != null) {
            if (arguments.containsKey("KEY_FOR_ORDER_ID")) {
                this.orderId = arguments.getString("KEY_FOR_ORDER_ID");
            }

            if (arguments.containsKey("FROM_WHERE")) {
                this.fromWhere = getArguments().getString("FROM_WHERE");
            }
            if (arguments.containsKey("PAY_EXT_DATA")) {
                this.payExtData = (PayExtDataVo) arguments.getSerializable("PAY_EXT_DATA");
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.a9, container, false);
        // The root starts hidden and is made visible only by refreshContent once order data
        // exists.
        rootView.setVisibility(View.GONE);
        // This only does work if order data arrived while an earlier view of this same instance
        // existed; on first creation orderDetail is still null and it returns at once.
        refreshContent();
        // The helper is started after rootView is set, because its result path ends in
        // refreshContent, which returns early without rootView.
        initPresenter();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-attaches a detail view that was already inflated, because showDetailView adds
        // detailView to the fragment view only on the call that inflates it.
        if (detailView != null && getView() != null) {
            getView().setBackgroundDrawable(null);

            initViews();

            ((ViewGroup) getView()).addView(detailView);
        }
    }

    /**
     * The launching intent's extras become the arguments, so they must use the keys onCreate
     * reads, such as the KEY_FOR_ORDER_ID that startOrderInfo sets.
     */
    public static OrderDetailFragment3 newInstance(Intent intent) {
        OrderDetailFragment3 fragment = new OrderDetailFragment3();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    private void initPresenter() {
        // The helper gets this fragment as its OrderDetailCallback, which is how order data
        // reaches onOrderDetail.
        presenter = new OrderActionHelper(orderId, getRequestQueue(), (BaseActivity) getActivity(), this, getFragmentManager());
        // These registrations are undone in onDestroy; start runs last so that both listeners are
        // registered before the helper starts.
        EventManager.register2(presenter);
        EventManager.register2(this);
        presenter.start();
    }

    private void initViews() {
        // Needs both the root and the inflated detail view, so before order data arrives nothing
        // is bound.
        if (rootView == null || detailView == null)
            return;

        // Each lookup runs only while its field is still null, so repeated refreshes reuse the
        // views already found.
        if (scrollView == null)
            scrollView = (PullToRefreshScrollView) detailView.findViewById(R.id.dw);

        if (this.firstButton == null)
            this.firstButton = (TextView) detailView.findViewById(R.id.ds);

        if (this.secondButton == null)
            this.secondButton = (TextView) detailView.findViewById(R.id.dt);

        if (this.thirdButton == null)
            this.thirdButton = (TextView) detailView.findViewById(R.id.du);

        if (this.statusTextView == null)
            this.statusTextView = (TextView) detailView.findViewById(R.id.e6);

        if (this.subtitleTextView == null)
            this.subtitleTextView = (TextView) detailView.findViewById(R.id.dv);

        // Unlike the views above, the back view is looked up and given its listener on every call.
        this.backButton = detailView.findViewById(R.id.dp);

        this.backButton.setOnClickListener(this);
        // These updates read the helper's current state, so they run after new order data has
        // arrived.
        updateSubtitle();
        updateRedPack();
        updateBanner();
        updatePriceButtons();
        updateStatus();
    }

    private void updateSubtitle() {
        // Does nothing until the subtitle view is bound; it is hidden when there is no helper or
        // its subtitle is empty, and shown with that text otherwise.
        if (this.subtitleTextView == null) {
            return;
        }
        if (this.presenter == null || StringUtils.isEmpty(this.presenter.getSubtitle())) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setVisibility(View.VISIBLE);
            subtitleTextView.setText(this.presenter.getSubtitle());
        }
    }

    private void updateStatus() {
        // Shown only when the helper reports status text.
        if (this.presenter == null || !this.presenter.hasStatusText()) {
            statusTextView.setVisibility(View.GONE);

        } else {
            statusTextView.setText(presenter.getStatusText());
            statusTextView.setVisibility(View.VISIBLE);
        }
    }

    private void updateRedPack() {
        // The helper is asked to update its red-package state before its URI is read below.
        if (presenter != null)
            presenter.updateRedPackage();
        if (detailView == null)
            return;
        if (redPackImage == null)
            redPackImage = (ZZSimpleDraweeView) detailView.findViewById(R.id.e8);

        // Visibility follows canShareRedPack alone, while the image and the tracking event also
        // need a URI; for example, canShareRedPack true with a null URI shows the view without
        // setting an image.
        redPackImage.setVisibility(this.canShareRedPack ? View.VISIBLE : View.GONE);

        if (canShareRedPack && presenter != null && presenter.getRedPackageUri() != null) {
            redPackImage.setImageURI(presenter.getRedPackageUri());
            // The last parameter is "0" on the seller side and "1" otherwise.
            LegoUtils.trackEventWithParam("PAGEORDER", "ORDERREDPACKSHOW", "v0", presenter.isSellerSide() ? "0" : "1");
        }
        // A new listener is attached on every update and replaces the previous one.
        redPackImage.setOnClickListener(new RedPackClickListener(OrderDetailFragment3.this));
    }

    private void updateBanner() {
        if (detailView == null) {
            return;
        }

        if (this.bannerImage == null)
            this.bannerImage = (ZZSimpleDraweeView) detailView.findViewById(R.id.e9);

        // With no helper or an empty banner URL the banner is hidden; otherwise it loads the URL
        // and sends clicks to onClick, which passes them to onBannerClick.
        if (presenter == null || StringUtils.isEmpty(presenter.getBannerUrl())) {
            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setImageURI(Uri.parse(presenter.getBannerUrl()));
            bannerImage.setVisibility(View.VISIBLE);
            bannerImage.setOnClickListener(this);
        }

    }

    private void updatePriceButtons() {
        // Does nothing until all three buttons are bound and the helper holds order detail.
        if (firstButton == null || secondButton == null || thirdButton == null || presenter == null || presenter.getOrderDetail() == null) {
            return;
        }

        // the helper may already have set up the buttons itself
        if (presenter.setupButtons(firstButton, secondButton, thirdButton)) {
            return;
        }
        // The array holds string resource ids for the labels, and its length picks the layout. One
        // id fills the first button alone. Two ids fill the second and third buttons, so [a, b]
        // puts a on the second and b on the third. Zero ids, or three or more, hide all three.
        Integer[] priceButtons = presenter.getButtonTextIds();
        if (priceButtons.length == 1) {
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.GONE);
            thirdButton.setVisibility(View.GONE);

            firstButton.setOnClickListener(this);
            firstButton.setText(priceButtons[0]);
        } else if (priceButtons.length == 2) {
            secondButton.setVisibility(View.VISIBLE);
            thirdButton.setVisibility(View.VISIBLE);
            firstButton.setVisibility(View.GONE);

            secondButton.setOnClickListener(this);
            thirdButton.setOnClickListener(this);

            secondButton.setText(priceButtons[0]);
            thirdButton.setText(priceButtons[1]);
        } else {
            firstButton.setVisibility(View.GONE);
            secondButton.setVisibility(View.GONE);
            thirdButton.setVisibility(View.GONE);
        }

    }

    private void showDetailView() {
        // Child fragment transactions need an attached fragment, so a detached fragment skips the
        // whole rebuild.
        if (!isAdded()) {
            return;
        }
        // The detail layout is inflated only here, choosing the seller layout or the other one
        // from isSeller at that moment, and the pull-to-refresh listener is set up with it.
        if (detailView == null) {
            if (isSeller) {
                detailView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.a_, null);
            } else {
                detailView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.a0, null);
            }
            if (getView() != null) {
                ((ViewGroup) getView()).addView(detailView);
                getView().setBackgroundDrawable(null);
            }
            refreshView = (PullToRefreshScrollView) detailView.findViewById(R.id.dw);
            refreshView.setScrollingWhileRefreshingEnabled(true);
            refreshView.setOnRefreshListener(new RefreshListener(OrderDetailFragment3.this));
        }
        // The detail view stays hidden while the child fragments are created or updated and is
        // shown again at the end.
        detailView.setVisibility(View.GONE);

        if (getView() != null) {
            getView().setBackgroundDrawable(null);
        }

        // Only turns dz on; updateLogisticsFragment does the same when it creates its child.
        if (this.showLogistics) {
            detailView.findViewById(R.id.dz).setVisibility(View.VISIBLE);
        }

        // Each update either creates its child fragment into its container on the first call or
        // passes the new data to the existing child.
        if (getActivity() != null) {
            updateBannerFragment();
            updateSummaryFragment();
            updateNoticeFragment();
            updateLogisticsFragment();
            updateHelpFragment();
            updateProductFragment();
            updateInfoFragment();
            updatePriceFragment();
            updateRemarkFragment();
        }
        if (detailView != null) {
            detailView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by RefreshListener when the user pulls to refresh; it does nothing while no helper
     * exists.
     */
    public void refresh() {
        if (presenter != null)
            presenter.refresh();
    }

    @Override
    public void onClick(View v) {
        // Button, back and banner clicks arrive here by view id, while the red-pack image has its
        // own listener.
        switch (v.getId()) {
            case R.id.ds:
                presenter.onFirstButtonClick();
                break;
            case R.id.dt:
                presenter.onSecondButtonClick();
                break;
            case R.id.du:
                presenter.onThirdButtonClick();
                break;
            case R.id.dp:
                finishPage();
                break;
            case R.id.e9:
                presenter.onBannerClick();
                break;
            default:
        }

    }

    public void onBack() {
        finishPage();
    }

    private void finishPage() {
        // The activity is finished first. When fromWhere equals FROM_WEIXI_PAY_RESULT, a
        // PayExtEvent carrying the payExtData from the arguments is posted as well.
        getActivity().finish();
        if ("FROM_WEIXI_PAY_RESULT".equals(fromWhere)) {
            PayExtEvent event = new PayExtEvent();
            event.setPayExtData(payExtData);
            EventManager.postEvent(event);
        }
    }

    @Override
    public void onOrderDetail(OrderDetailVo orderDetail) {
        // Data without a state is dropped. Only the busy indicator is cleared, and only while
        // attached, because getActivity is needed for that.
        if (orderDetail == null || orderDetail.getState() == null) {
            if (isAdded())
                ((BaseActivity) getActivity()).setOnBusy(false);
            return;
        }
        this.orderDetail = orderDetail;
        this.isSeller = orderDetail.isSeller();
        this.canShareRedPack = orderDetail.canShareRedPackage();
        // Logistics is shown only when OrderTextUtil puts the state's ordinal after logistics, a
        // logistics number exists, and the order is not a face deal; for example, an empty
        // logistics number hides it whatever the state.
        this.showLogistics = OrderTextUtil.isAfterLogistics(orderDetail.getState().ordinal()) && !StringUtils.isEmpty(orderDetail.getLogisticsNum()) && !orderDetail.isFaceDeal();
        // When banner states are requested, refreshContent runs later from
        // eventCallBackMainThread; otherwise it runs here.
        if (!requestOrderDetail()) {
            refreshContent();
        }
    }

    @Override
    public void onRefresh() {
        // Ends the pull-to-refresh indicator if the refresh view has been created.
        if (refreshView != null)
            refreshView.onRefreshComplete();
    }

    private void refreshContent() {
        // Needs data, a root view and an attached fragment; calls that arrive earlier are ignored,
        // and later calls rebuild the content.
        if (orderDetail == null || rootView == null || !isAdded()) {
            return;
        }
        // showDetailView must run first because initViews looks everything up in detailView.
        showDetailView();
        initViews();
        rootView.setVisibility(View.VISIBLE);
        // The scroll to the top is posted to run 80 ms later, after the visibility and fragment
        // changes above have been queued.
        rootView.postDelayed(new ScrollToTopTask(OrderDetailFragment3.this), 80);

    }

    private void updateSummaryFragment() {
        if (isAdded() && orderDetail != null) {
            // The first call creates the child and commits a replace into dy; later calls only
            // pass the new detail to it.
            if (summaryFragment == null) {
                summaryFragment = OrderFragmentFactory.createOrderStatusFragment(orderDetail);
                getChildFragmentManager().beginTransaction().replace(R.id.dy, summaryFragment).commit();
            } else {
                summaryFragment.setOrderDetail(orderDetail);
            }
        }
    }

    private void updateNoticeFragment() {
        if (!isAdded() || orderDetail == null || detailView == null) {
            return;

        }
        // Both containers are looked up together on the first call.
        if (publicNumberContainer == null) {
            publicNumberContainer = detailView.findViewById(R.id.e4);
            addressContainer = detailView.findViewById(R.id.e3);
        }
        // Orders that follow the public number or hide the address hide both containers and never
        // get this child fragment.
        if (orderDetail.isFollowPublicNumberOrder() || orderDetail.isAddressHidden()) {
            if (this.publicNumberContainer != null) {
                publicNumberContainer.setVisibility(View.GONE);
            }
            if (this.addressContainer != null) {
                addressContainer.setVisibility(View.GONE);
            }
            return;
        } else {
            if (this.publicNumberContainer != null)
                publicNumberContainer.setVisibility(View.VISIBLE);
            if (this.addressContainer != null)
                addressContainer.setVisibility(View.VISIBLE);
        }
        if (noticeFragment == null) {
            noticeFragment = OrderFragmentFactory.createOrderLogisticsFragment(orderDetail);
            getChildFragmentManager().beginTransaction().replace(R.id.e4, noticeFragment).commit();
        } else {
            noticeFragment.setOrderDetail(orderDetail);
        }
    }

    private void updateLogisticsFragment() {
        if (!isAdded() || orderDetail == null) {
            return;
        }
        //数据上说显示就根据本地标志位
        if (!showLogistics) {
            return;
        }
        // Created only after showLogistics has been true; later calls pass new detail to the
        // existing child.
        if (logisticsFragment == null) {

            logisticsFragment = OrderFragmentFactory.createOrderRefundFragment(orderDetail);
            detailView.findViewById(R.id.dz).setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().replace(R.id.dz, logisticsFragment).commit();
        } else {
            logisticsFragment.setOrderDetail(orderDetail);
        }
    }

    private void updateHelpFragment() {
        if (!isAdded() || orderDetail == null) {
            return;
        }

        if (orderHelpFragment == null) {
            orderHelpFragment = OrderFragmentFactory.createOrderCommentFragment(orderDetail);
            detailView.findViewById(R.id.e0).setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().replace(R.id.e0, orderHelpFragment).commit();
        } else {
            // An existing help fragment is refreshed with the tip text, the tip URL and the order
            // id rather than with the whole detail.
            orderHelpFragment.refreshFragment(orderDetail.getOrderHelpTipText(), orderDetail.getOrderHelpTipUrl(), orderDetail.getOrderId());
        }
    }

    private void updateProductFragment() {

        if (isAdded() && orderDetail != null) {
            if (productFragment == null) {
                productFragment = OrderFragmentFactory.createOrderPaymentFragment(orderDetail);
                getChildFragmentManager().beginTransaction().replace(R.id.e5, productFragment).commit();
            } else {
                productFragment.setOrderDetail(orderDetail);
            }
        }

    }

    private void updateInfoFragment() {

        if (isAdded() && orderDetail != null) {
            if (infoFragment == null) {
                infoFragment = OrderFragmentFactory.createOrderSellerFragment(orderDetail);
                getChildFragmentManager().beginTransaction().replace(R.id.e7, infoFragment).commit();
            } else {
                infoFragment.setOrderDetail(orderDetail);
            }
        }

    }

    private void updatePriceFragment() {
        if (isAdded() && orderDetail != null) {
            if (priceFragment == null) {
                priceFragment = OrderFragmentFactory.createOrderAddressFragment(orderDetail);
                getChildFragmentManager().beginTransaction().replace(R.id.e2, priceFragment).commit();

            } else {
                priceFragment.setOrderDetail(orderDetail);
            }
        }
    }

    private void updateRemarkFragment() {
        if (isAdded()) {
            if (remarkFragment == null) {
                remarkFragment = OrderFragmentFactory.createOrderActionFragment(orderDetail);
                getChildFragmentManager().beginTransaction().replace(R.id.e1, remarkFragment).commit();
            } else {
                remarkFragment.updateOrderDetail(orderDetail);
            }
        }
    }

    private void updateBannerFragment() {

        //数据说显示了，本地标志位为true就显示，不然就隐藏
        if (isAdded() && presenter != null && orderDetail != null && !presenter.isSellerSide() && bannerStates != null && bannerStates.length != 0) {
            // Reached only off the seller side and with at least one banner state; for example, an
            // empty array takes the else branch and hides f5.
            if (detailView.findViewById(R.id.f5) != null) {
                detailView.findViewById(R.id.f5).setVisibility(View.VISIBLE);
            }

            if (bannerFragment == null) {
                bannerFragment = OrderFragmentFactory.createOrderBannerFragment(bannerStates);
                getChildFragmentManager().beginTransaction().replace(R.id.f5, bannerFragment).commit();
            } else {
                bannerFragment.updateStates(bannerStates);
            }
        } else {
            if (detailView.findViewById(R.id.f5) != null) {
                detailView.findViewById(R.id.f5).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in initPresenter.
        EventManager.unregister2(presenter);
        EventManager.unregister2(this);
    }


    public void onEventMainThread(NoopEvent event) {
        showSafePayDialog();
    }

    private void showSafePayDialog() {
        // Needs the third button bound, because its position may be passed to the dialog.
        if (isAdded() && this.orderDetail != null && this.thirdButton != null && this.presenter != null) {
            NoBgRightAndBottomRect rect = null;
            // In the pay-guide or confirm-guide state the dialog gets the third button's window
            // position and size; otherwise the rect stays null.
            if (presenter.isPayGuideState() || presenter.isConfirmGuideState()) {
                rect = new NoBgRightAndBottomRect();
                int[] location = new int[2];
                thirdButton.getLocationInWindow(location);
                rect.left = location[0];
                rect.top = location[1];
                rect.width = thirdButton.getWidth();
                rect.height = thirdButton.getHeight();
            }
            MenuFactory.showSafePayDialog(getFragmentManager(), orderDetail.isBuyer(), rect);
        }
    }

    public boolean isOrderId(String orderId) {
        // Returns false when this fragment has no order id, even if the argument is null too.
        return this.orderId != null && this.orderId.equals(orderId);
    }

    private boolean requestOrderDetail() {
        // Returns true only when an OrderBannerEvent was dispatched, which tells onOrderDetail to
        // leave refreshing to eventCallBackMainThread; otherwise old banner states are cleared and
        // the busy state ends here.
        boolean hasRequested = false;
        if (presenter != null && presenter.needBannerStates()) {
            OrderBannerEvent event = new OrderBannerEvent();
            event.setOrderId(orderId);
            event.setCallBack(this);
            EventManager.dispatchEvent(event);
            hasRequested = true;
        } else {
            this.bannerStates = null;
            setOnBusy(false);
        }
        return hasRequested;
    }


    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Any request event triggers a refresh and ends the busy state, but only an
        // OrderBannerEvent replaces bannerStates.
        if (event instanceof OrderBannerEvent) {
            this.bannerStates = ((OrderBannerEvent) event).getBannerStates();
        }
        refreshContent();
        setOnBusy(false);
    }

    public static final void startOrderInfo(Activity context, String orderId) {
        // A null activity starts nothing; the order id goes under the key that onCreate reads.
        if (context != null) {
            Intent intent = new Intent(context, UserOrderInfoActivity.class);
            Bundle extras = new Bundle();
            extras.putString("KEY_FOR_ORDER_ID", orderId);
            intent.putExtras(extras);
            context.startActivity(intent);
        }
    }

    public void onEvent(FilterNameEvent event) {
        // An empty filter name shows nothing.
        if (!StringUtils.isEmpty(event.getFilterName())) {
            MenuFactory.showMiddleSingleSelectMenu(getChildFragmentManager(), event.getFilterName(), AppUtils.getString3(R.string.je), null);
        }
    }
}
