/*
 * Shows the goods section of an order detail screen: seller avatar, name and labels above a
 * non-scrolling list of the order's goods. An OrderDetailVo is given through newInstance or
 * refreshFragment, and refresh copies it into the views once onCreateView has built them. Taps
 * lead to the goods detail page, to the seller's route link, or toggle a "see more" button that
 * appears only for more than three goods. The host can register a listener to hear when the list
 * is collapsed. Every method first asks Robust's PatchProxy whether a loaded patch replaces it,
 * and skips its own body if so.
 */
package com.dortefen.ralsavex.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.order.NoScrollLinearLayoutManager;
import com.dortefen.ralsavex.adapter.order.OrderDetailGoodsAdapter;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.OrderCountDownTimeTextView;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderGoodsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.order.model.OrderEvent;
import app.event2.EventProxy;
import app.image.NormalLabelController;
import app.image.LabelControllerFactory;
import app.router.RouteHelper;

import java.util.HashMap;

/**
 * @Description : 商品
 */
@NBSInstrumented
public class GoodItemsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Callback for the host screen, called only when the user collapses the goods list, so the
     * host can scroll back up.
     */
    public interface IGoodsScrollToTopListener {
        void onGoodsScrollToTop();
    }

    /**
     * Also marks whether the views exist: refresh does nothing while this is null.
     */
    private RecyclerView mGoodsListView;
    private OrderDetailGoodsAdapter mGoodsAdapter;
    private SimpleDraweeView mHeadIcon;
    private TextView mSellerNameTv;
    /**
     * The current order, read by refresh, the click handlers and the adapter callbacks; it is
     * replaced by refreshFragment.
     */
    private OrderDetailVo vo;
    /**
     * Static redirect handle passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The "see more" or "collapse" button, shown only when the order has more than three goods.
     */
    private ZZTextView mGoodsExpandControllerTv;

    private IGoodsScrollToTopListener mGoodsScrollToTopListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If a patch handles this call, the body is skipped, including super.onCreate.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13414, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    public static GoodItemsFragment newInstance(OrderDetailVo vo) {
        // A static method, so the proxy call passes null as the target instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 13413, new Class[]{OrderDetailVo.class}, GoodItemsFragment.class);
        if (result.isSupported) {
            return (GoodItemsFragment) result.result;
        }
        GoodItemsFragment fragment = new GoodItemsFragment();
        // The order is set directly on the field; the views do not exist yet, so it is first shown
        // when onCreateView calls refresh.
        fragment.vo = vo;
        return fragment;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13411, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Monitoring session markers bracket the super call so the agent can time the start phase.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13412, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    private ZZLabelsNormalLayout mInfoLabelsLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13415, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The order is inflate, then wire the views in initView, then fill them in refresh;
        // refresh needs the fields that initView sets.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = initView(inflater.inflate(R.layout.fragment_good_items, container, false));
        refresh();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13416, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        mHeadIcon = view.findViewById(R.id.order_seller_head_icon);
        mSellerNameTv = view.findViewById(R.id.order_seller_name);

        // Label container handed to a NormalLabelController on each refresh.
        mInfoLabelsLayout = view.findViewById(R.id.order_seller_labels);

        mHeadIcon.setOnClickListener(this);
        mSellerNameTv.setOnClickListener(this);

        mGoodsListView = view.findViewById(R.id.order_goods_list);
        // The cast assumes the host activity is a BaseActivity; any other host throws
        // ClassCastException here.
        mGoodsAdapter = new OrderDetailGoodsAdapter((BaseActivity) getActivity());
        mGoodsAdapter.setOnItemClickListener(new OrderDetailGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 13425, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                goToGoodsDetail(view, position);

            }
        });
        mGoodsAdapter.setOnRefreshOrderDetailListener(new OrderCountDownTimeTextView.OnRefreshOrderDetailListener() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13426, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // When the adapter's countdown view asks for a refresh, posts an OrderEvent with
                // the order id and the info id as text. This reads vo without a null check.
                EventProxy.postEvent(new OrderEvent(vo.getOrderId(), String.valueOf(vo.getInfoId())));
            }
        });
        // NoScrollLinearLayoutManager is used because the list sits inside the fragment's own
        // layout rather than scrolling by itself.
        mGoodsListView.setLayoutManager(new NoScrollLinearLayoutManager(getActivity()));

        mGoodsListView.setAdapter(mGoodsAdapter);
        mGoodsExpandControllerTv = view.findViewById(R.id.goods_expand_controller);

        return view;
    }

    /**
     * 跳转商品信息
     *
     * @param view
     * @param position
     */
    private void goToGoodsDetail(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 13421, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (vo != null) {
            // The adapter position is used directly as an index into the order's goods list; a
            // null item ends the method with no navigation.
            OrderGoodsVo goodsVo = ListUtils.getItem(vo.getInfoList(), position);
            if (goodsVo != null) {
                // Stops if the fragment has been detached, since navigation needs a live activity.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("infoId", String.valueOf(goodsVo.getInfoId()));
                // Constant source marker sent to the detail page with every jump from this screen.
                params.put("FROM", "13");
                if (goodsVo.getMetric() != null) {
                    params.put("metric", goodsVo.getMetric());
                } else {
                    // A missing metric is sent as an empty string, so the key is always present.
                    params.put("metric", "");
                }
                EagleGoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), params, false);
            }
        }
    }

    private void gotoHomePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Navigates only when the order carries a non-empty seller link, which is parsed into a
        // route and opened from the host activity.
        if (vo != null && !TextUtils.isEmpty((vo.getUserLink()))) {
            RouteHelper.parseRouteBusFromString(vo.getUserLink()).navigate(getActivity());
        }
    }

    public void refreshFragment(OrderDetailVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 13417, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the new order before refresh; if the views are not built yet, refresh returns and
        // onCreateView shows this order later.
        this.vo = vo;
        refresh();

    }

    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13418, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (vo == null || mGoodsListView == null) {
            return;
        }
        // The avatar is set only for a non-empty picture URL; otherwise the view keeps whatever
        // image it had.
        if (!UtilExport.STRING.isEmpty(vo.getUserPic())) {
            Uri logoUri = Uri.parse(UIImageUtils.getResizedImageUrl(vo.getUserPic(), 100));
            UIImageUtils.setImageByUri(mHeadIcon, logoUri);
        }
        mSellerNameTv.setText(vo.getUserNickName());

        LabelModelVo labelModel = vo.getLabelPosition();
        NormalLabelController normalLabelController = LabelControllerFactory.createNormal(mInfoLabelsLayout);
        // With no label model, labelNames is null, and show() is still called so the controller
        // can clear the labels from the last order.
        normalLabelController.labelNames = labelModel == null ? null : labelModel.getUserIdLabels();
        normalLabelController.show();
        mGoodsAdapter.setOrderDetailVo(vo);
        mGoodsAdapter.notifyDataSetChanged();
        // For example, four goods show the button with text matching the saved expand state, while
        // three or fewer hide it with GONE.
        if (UtilExport.ARRAY.getSize(vo.getInfoList()) > 3) {
            mGoodsExpandControllerTv.setVisibility(View.VISIBLE);
            updateGoodsExpandState(vo.isGoodsExpandState());
            // A new listener is set on every refresh, replacing the old one, so clicks always act
            // on the current vo.
            mGoodsExpandControllerTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13427, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The new state is the opposite of the state saved in the order; it is written
                    // back to vo so later refreshes keep it.
                    boolean isExpanded = !vo.isGoodsExpandState();
                    mGoodsAdapter.notifyDataSetChanged();
                    vo.setGoodsExpandState(isExpanded);
                    updateGoodsExpandState(isExpanded);
                    // Only collapsing calls the host listener; expanding does not.
                    if (!isExpanded && mGoodsScrollToTopListener != null) {
                        mGoodsScrollToTopListener.onGoodsScrollToTop();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            mGoodsExpandControllerTv.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新“查看更多”控制按钮状态
     *
     * @param isExpanded 商品是否显示全部
     */
    public void updateGoodsExpandState(boolean isExpanded) {
        if (PatchProxy.proxy(new Object[]{new Byte(isExpanded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13419, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Text and selected state both follow isExpanded: "收起" (collapse) when expanded, "查看更多"
        // (see more) when not.
        if (isExpanded) {
            mGoodsExpandControllerTv.setText("收起");
        } else {
            mGoodsExpandControllerTv.setText("查看更多");
        }
        mGoodsExpandControllerTv.setSelected(isExpanded);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13420, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The avatar and the seller name share one action; any other view id does nothing.
        switch (v.getId()) {
            case R.id.order_seller_head_icon:
            case R.id.order_seller_name:
                gotoHomePage();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The adapter is null if onCreateView never ran, so it is released only when it exists.
        if (mGoodsAdapter != null) {
            mGoodsAdapter.destroy();
        }
    }

    /**
     * May be set at any time; until then, collapsing the list calls nothing.
     */
    public void setGoodsScrollToTopListener(IGoodsScrollToTopListener listener) {
        this.mGoodsScrollToTopListener = listener;
    }
}
