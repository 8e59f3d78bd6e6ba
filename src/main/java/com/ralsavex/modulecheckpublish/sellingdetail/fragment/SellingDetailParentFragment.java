/*
 * Drives the on-sale item detail page: it fetches one detail object by info id and metric, then
 * fans it out to the title, bottom action bar, exchange-cash area and the recycler's child
 * modules. onCreateView wraps the inflated layout in a placeholder that moves between loading,
 * error and success. On a restore it shows the saved detail without asking the network. Events
 * carrying the same info id and placeholder retries start the load again. While the page is
 * resumed, a one-second ticker re-evaluates the right button and pushes ticks to any children that
 * track a countdown.
 */
package com.ralsavex.modulecheckpublish.sellingdetail.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.check.base.event.EventBusUtil;
import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.check.base.state.SaveState;
import com.ralsavex.check.base.util.TimeUtil;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.util.statusbar.StatusBarTheme;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.myselling.action.OrderButtonClickListener;
import com.ralsavex.modulecheckpublish.myselling.action.OrderButtonListeners;
import com.ralsavex.modulecheckpublish.myselling.model.SellingGoodsVo;
import com.ralsavex.modulecheckpublish.sellingdetail.decoration.SellingDetailItemDecoration;
import com.ralsavex.modulecheckpublish.sellingdetail.event.DetailInfoChangedEvent;
import com.ralsavex.modulecheckpublish.sellingdetail.exchangecash.ExchangeCashHelper;
import com.ralsavex.modulecheckpublish.sellingdetail.request.SellingDetailRequest;
import com.ralsavex.modulecheckpublish.sellingdetail.vo.SellingDetailVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.core.Utils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@RouteParam
public class SellingDetailParentFragment extends ParentFragment implements View.OnClickListener, PlaceHolderCallback {

    /**
     * The fields marked SaveState survive recreation. This matters most for sellingDetailVo,
     * because a restore shows it directly and does not load it again.
     */
    @SaveState
    @RouteParam(name = "infoId")
    private String mInfoId;

    @SaveState
    @RouteParam(name = "metric")
    private String metric;

    @SaveState
    private SellingDetailVo sellingDetailVo;

    /**
     * Set only when the page opens right after publishing. bindData clears it, so the
     * after-publish toast fires at most once.
     */
    @SaveState
    @RouteParam(name = "fromPublish")
    private boolean mFromPublish = false;
    @SaveState
    @RouteParam(name = "publishType")
    private int mPublishType = 1;
    /**
     * 展示在底部的行为view
     */
    private View bottomBar;
    private TextView descView;
    private TextView leftButton;
    private TextView rightButton;

    /**
     * 标题栏以及布局view
     */
    private View mView;
    private View titleBar;

    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

    private ExchangeCashHelper exchangeCashHelper;

    private StatusBarTheme statusBarTheme = StatusBarTheme.LIGHT;

    /**
     * 销售中计时器订阅
     */
    private Subscription countDownSubscription;

    /**
     * 页面展示的指标
     */
    private static final String PAGENAME_SELL_GOODS = "SellGoodsPage";
    private static final String ACTION_PAGE_SHOW = "PageShow";
    /**
     * Guards the page-show trace so it is sent once per fragment instance, even across later
     * reloads and retries.
     */
    private boolean pageShown = false;

    @Override
    public StatusBarTheme getStatusBarTheme() {
        return statusBarTheme;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    protected List<NekoChild> buildChildren() {
        return new SellingDetailChildFactory().build(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens per view here and is undone in onDestroyView, so the two calls stay
        // paired across view recreation.
        EventBusUtil.register(this);
        mView = super.onCreateView(inflater, container, savedInstanceState);
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(inflater.getContext());
        // The placeholder wraps mView and is what gets returned, so loading, error and success
        // states cover the whole layout.
        PlaceHolderHelper.attach(mView, placeHolderLayout, this);
        initView();
        // Children must exist before the first showDetail, or notifyChildren would have nothing to
        // pass data to.
        createChildren();
        if (savedInstanceState == null) {
            placeHolderLayout.showLoading();
            loadData();
        } else { // 恢复状态则只需要展示
            showDetail(sellingDetailVo);
        }
        return placeHolderLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_publish_fragment_selling_detail;
    }

    @Override
    protected RecyclerView findRecyclerView(View view) {
        return view.findViewById(R.id.selling_detail_recycler);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleBar = mView.findViewById(R.id.rl_title_bar);
        if (StatusBarUtils.isTranslucent()) {
            // When the status bar is translucent, its height is added to the top padding. For
            // example, 8px of padding and a 24px status bar give 32px, which keeps the title row
            // below the bar.
            titleBar.setPadding(titleBar.getPaddingLeft(),
                    titleBar.getPaddingTop() + StatusBarUtils.getStatusBarHeight(),
                    titleBar.getPaddingRight(),
                    titleBar.getPaddingBottom());
        }
        mView.findViewById(R.id.img_head_bar_exit).setOnClickListener(this);
    }

    /**
     * 初始化底部操作区域
     */
    public void initBottomBar() {
        bottomBar = mView.findViewById(R.id.bottom_bar);
        descView = mView.findViewById(R.id.selling_detail_desc);
        leftButton = mView.findViewById(R.id.operate_btn_left);
        rightButton = mView.findViewById(R.id.operate_btn_right);
    }

    private void initView() {
        initTitleBar();
        initBottomBar();
        exchangeCashHelper = new ExchangeCashHelper();
        exchangeCashHelper.bind(mInfoId, this, mView.findViewById(R.id.layout_exchange_cash));
        // Uses the inherited mRecyclerView and adapter, so initView has to run after
        // super.onCreateView. The decoration gets a spacing of 12dp converted to pixels.
        mRecyclerView.addItemDecoration(new SellingDetailItemDecoration(adapter, Utils.dimen().dp2px(12.0f)));
    }

    /**
     * The request is tied to the fragment's cancellable. Success passes the entity to showDetail,
     * where a null entity still ends in the error state. Failures show the error placeholder,
     * whose retry calls onRetry.
     */
    public void loadData() {
        NetEntityManager.getInstance().createRequest(SellingDetailRequest.class)
                .setInfoId(mInfoId)
                .setMetric(metric)
                .send(this.getCancellable(), new IReqWithEntityCaller<SellingDetailVo>() {
                    @Override
                    public void onSuccess(SellingDetailVo entity, RequestTask cacheType) {
                        onDetailLoaded(entity, cacheType);
                    }

                    public void onDetailLoaded(SellingDetailVo entity, RequestTask cacheType) {
                        setOnBusy(false);
                        showDetail(entity);
                    }

                    @Override
                    public void onFail(HttpResponse2 e, RequestTask cacheType) {
                        setOnBusy(false);
                        placeHolderLayout.showError();
                    }

                    @Override
                    public void onError(ReqError error, RequestTask cacheType) {
                        setOnBusy(false);
                        placeHolderLayout.showError();
                    }
                });
    }

    private void showDetail(SellingDetailVo sellingDetailVo) {
        this.sellingDetailVo = sellingDetailVo;
        // Storing the value first, even when it is null, means what gets saved always matches what
        // is displayed.
        if (this.sellingDetailVo == null) {
            placeHolderLayout.showError();
        } else {
            placeHolderLayout.showSuccess();
            bindData();
            if (!pageShown) {
                pageShown = true;
                TrackUtil.trace(PAGENAME_SELL_GOODS, ACTION_PAGE_SHOW,
                        "infoId", sellingDetailVo.getInfoDetail() == null ? "" : sellingDetailVo.getInfoDetail().getInfoId());
            }
        }
    }

    private void bindData() {
        // The right button state is set on every bind as well as on every countdown tick, so it is
        // correct before the first tick.
        updateRightButtonState();
        updateExchangeCash();
        notifyChildren();
        if (sellingDetailVo.getInfoDetail() != null) {
            String pageName = "";
            if (mFromPublish) {
                mFromPublish = false;
                if (mPublishType == 1) {
                    pageName = "";
                } else if (mPublishType == 2) {
                    pageName = "";
                } else if (mPublishType == 3) {
                    pageName = "";
                }
                // The toast style depends on whether the deposit is already paid: SUCCESS if paid,
                // REMIND if not.
                if (sellingDetailVo.getInfoDetail().paidDeposit()) {
                    ToastUtil.show(pageName + "", ToastStyle.SUCCESS);
                } else {
                    ToastUtil.show(pageName + "", ToastStyle.REMIND);
                }
            }
            descView.setText(sellingDetailVo.getInfoDetail().getItemDesc());
            List<OrderButtonVo> buttonVoList = sellingDetailVo.getInfoDetail().getButtons();
            // The number of buttons picks the layout. With none, the whole bar is hidden. With
            // one, only the right button is used. With two or more, the first two go left and
            // right, and any others are ignored.
            if (Utils.array().getSize(buttonVoList) == 0) {
                bottomBar.setVisibility(View.GONE);
                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);
            } else if (Utils.array().getSize(buttonVoList) == 1) {
                bottomBar.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                OrderButtonVo orderButtonVo = Utils.array().getItem(buttonVoList, 0);
                rightButton.setText(orderButtonVo == null ? "" : orderButtonVo.getName());
                // Listeners are built as a list parallel to the button list, so a listener at
                // index i belongs to the button at index i. A listener is attached only when one
                // exists at that index.
                List<OrderButtonClickListener> buttonListener = OrderButtonListeners.create(this, buttonVoList);
                OrderButtonClickListener listener = Utils.array().getItem(buttonListener, 0);
                if (listener != null) {
                    rightButton.setOnClickListener(listener);
                }
            } else {
                bottomBar.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);

                OrderButtonVo orderButtonVo0 = Utils.array().getItem(buttonVoList, 0);
                leftButton.setText(orderButtonVo0 == null ? "" : orderButtonVo0.getName());
                OrderButtonVo orderButtonVo1 = Utils.array().getItem(buttonVoList, 1);
                rightButton.setText(orderButtonVo1 == null ? "" : orderButtonVo1.getName());
                List<OrderButtonClickListener> buttonListener = OrderButtonListeners.create(this, buttonVoList);
                // Index 0 drives the left button and index 1 the right one, matching the text set
                // above.
                OrderButtonClickListener listener0 = Utils.array().getItem(buttonListener, 0);
                if (listener0 != null) {
                    leftButton.setOnClickListener(listener0);
                }
                OrderButtonClickListener listener1 = Utils.array().getItem(buttonListener, 1);
                if (listener1 != null) {
                    rightButton.setOnClickListener(listener1);
                }
            }
        }
    }

    private void updateExchangeCash() {
        exchangeCashHelper.setExchangeCash(sellingDetailVo == null ? null : sellingDetailVo.getExchangeCash());
    }

    /**
     * 做倒计时更新用的
     */
    private void updateRightButtonState() {
        if (sellingDetailVo != null && sellingDetailVo.getInfoDetail() != null) {
            SellingGoodsVo fullDetailVo = sellingDetailVo.getInfoDetail();
            // Status 0 with an unpaid deposit enables the button only while the pay deadline is
            // still ahead. With an end time of 1000 and a current time of 999, the difference is 1
            // and the button stays enabled. At a current time of 1000, the difference is 0 and it
            // is disabled. Every other state leaves the button enabled.
            if (sellingDetailVo.getInfoDetail().getStatus() == 0 && !fullDetailVo.paidDeposit()) {
                if (fullDetailVo.getDepositPayEndTime() - TimeUtil.getCurrentTime() > 0) {
                    rightButton.setEnabled(true);
                } else {
                    rightButton.setEnabled(false);
                }
            } else {
                rightButton.setEnabled(true);
            }
        }
    }

    private void notifyChildren() {
        if (getChildren() != null) {
            for (NekoChild child : getChildren()) {
                if (child != null) {
                    // Each child gets the same whole detail object. The adapter is refreshed once
                    // afterwards, not once per child.
                    child.setData(sellingDetailVo);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // The loading state is shown again before the reload, so the error view does not linger
        // during the new request.
        placeHolderLayout.showLoading();
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_head_bar_exit) {
            finish();
        }
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 监听修改成功 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DetailInfoChangedEvent event) {
        // Only edits to the item on this page trigger a reload. Events for other info ids are
        // ignored.
        if (event != null && Utils.string().isEqual(event.getInfoId(), mInfoId)) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ticker runs only while the page is resumed and is stopped in onPause, so no ticks
        // arrive in the background.
        startCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCountDown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    /**
     * 每秒刷新一次按钮状态和倒计时子模块
     */
    public void startCountDown() {
        // Any earlier subscription is cancelled first, so at most one ticker runs at a time.
        stopCountDown();
        // An initial delay of 0 makes the first tick fire at once. Ticks are produced on the io
        // scheduler and observed on the main thread, because they change views.
        countDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // This is safe before any data arrives, since updateRightButtonState does
                        // nothing while the detail or its info detail is null.
                        updateRightButtonState();
                        List<NekoChild> list = getChildren();
                        if (list != null) {
                            for (NekoChild child : list) {
                                // Only children that implement CountDownAware receive the tick.
                                // Other children are refreshed only by notifyChildren.
                                if (child instanceof CountDownAware) {
                                    ((CountDownAware) child).onCountDown();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error ends the interval stream, so after this log no more ticks
                        // arrive until startCountDown runs again.
                        Utils.log().error("CountDownSubscription err", throwable);
                    }
                });
    }

    public void stopCountDown() {
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
            // Clearing the reference lets the null check above skip a stopped ticker.
            countDownSubscription = null;
        }
    }

    public String getMetric() {
        return metric;
    }

    public String getInfoId() {
        return mInfoId;
    }

}
