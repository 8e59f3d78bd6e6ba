/*
 * Fills one confirm-order item from a PayInfoWrapperVo: createView inflates the layout and wires
 * three RecyclerViews, their adapters and five click listeners, and bind then refreshes the
 * freight, discount, sale and point sections in that order from the inherited data field. The
 * freight, sale and point sections hide their containers when their part of the data is missing,
 * while the discount row stays visible unless a tip message is present. One remote config value
 * picks between a multi-entry freight list and a single freight entry, and showFreightBubble reads
 * the same value to decide where the freight tip comes from. A bubble requested before the view
 * exists is remembered and shown on the next bind. Each method first offers its call to PatchProxy
 * and returns early when a patch reports that it handled the call.
 */
package app.order.confirm.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.ConfirmOrderFreightInfoAdapter;
import com.dortefen.ralsavex.adapter.order.ConfirmOrderPointInfoAdapter;
import com.dortefen.ralsavex.adapter.order.ConfirmOrderSaleInfoAdapter;
import com.dortefen.ralsavex.function.hub.HubViewHolder;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.dortefen.ralsavex.vo.order.PayInfoWrapperVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.ralsavex.uilib.bubble.BubbleContent;

import app.ViewPostHelper;
import app.abtest2.RemoteConfig;
import app.hub.adapter.HubItemHolder;
import app.order.detail.HideViewClickListener;
import app.order.detail.HideViewRunnable;
import app.order.detail.OrderDetailPresenter;
import app.order.detail.SilentAnimatorListener;
import app.util.AppHelper;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import ui.bubble.content.SimpleTextBubble;

import java.util.List;

/**
 * Presenter of confirm order page.
 */
public class ConfirmOrderPayInfoPresenter extends HubItemHolder<PayInfoWrapperVo> {

    /**
     * Static hook read by every PatchProxy.proxy call in this class; while no patch is loaded, the
     * methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in createView. The item click listeners cast it to FragmentActivity to show dialogs, so
     * it must be one.
     */
    public Activity activity;
    public RecyclerView freightRecycler;
    /**
     * Created in initMember, so it stays null until createView has run; showFreightBubble treats
     * null as "view not built yet" and defers the bubble.
     */
    public SimpleTextBubble freightTipView;

    /**
     * True when showFreightBubble ran before the view existed; bindFreight clears it and replays
     * the bubble kept in the bubble field.
     */
    public boolean pendingBubble;

    public ViewGroup discountRow;
    public TextView discountText;
    /**
     * Copied from data on every bindDiscount, and false when data is null.
     */
    public boolean fromSelected;

    public View pointInfoContainer;
    public ConfirmOrderPointInfoAdapter pointInfoAdapter;
    public RecyclerView pointInfoRecycler;

    public ViewGroup saleInfoContainer;
    public RecyclerView saleInfoRecycler;

    public ConfirmOrderFreightInfoAdapter freightInfoAdapter;

    /**
     * Last non-null BubbleContent passed to showFreightBubble, kept so a deferred request can be
     * replayed and so the posted layout task can position it.
     */
    public BubbleContent bubble;

    /**
     * Stores the activity and builds every view and adapter that the bind methods and listeners
     * dereference, so it must run before bind.
     */
    @Override
    public View createView(Activity activity, ViewGroup parentView, int viewType) {
        // If a loaded patch handles this call, the patch's view is returned and nothing below is
        // inflated or stored.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{activity, parentView, new Integer(viewType)},
                this,
                changeQuickRedirect,
                false,
                21237,
                new Class[]{Activity.class, ViewGroup.class, Integer.TYPE},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        this.activity = activity;
        // With attachToRoot false, parentView only supplies layout params and the inflated view is
        // returned rather than added to it.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.zx, parentView, false);
        initMember(rootView);
        return rootView;
    }

    /**
     * Looks up the child views by id and gives each list a vertical LinearLayoutManager on the app
     * context plus its adapter; every listener created here holds this presenter so it can read
     * data and dispatch events.
     */
    private void initMember(View rootView) {
        if (PatchProxy.proxy(
                new Object[]{rootView}, this, changeQuickRedirect, false, 21238,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        freightRecycler = rootView.findViewById(R.id.arl);
        // The tip view exists from here on; showFreightBubble uses its non-null state as the sign
        // that the view is ready.
        freightTipView = new SimpleTextBubble();

        discountRow = rootView.findViewById(R.id.aa2);
        discountText = rootView.findViewById(R.id.fxs);

        discountRow.setOnClickListener(new DiscountRowClickListener(this));

        pointInfoContainer = rootView.findViewById(R.id.nq);

        saleInfoContainer = rootView.findViewById(R.id.djb);
        saleInfoRecycler = rootView.findViewById(R.id.dje);
        // This adapter is kept only inside the RecyclerView; bindSaleInfo gets it back through
        // getAdapter and casts it, so the adapter set here must stay a
        // ConfirmOrderSaleInfoAdapter.
        ConfirmOrderSaleInfoAdapter saleInfoAdapter = new ConfirmOrderSaleInfoAdapter();
        saleInfoRecycler.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
        saleInfoRecycler.setAdapter(saleInfoAdapter);
        // The row click and the item click below both dispatch event 5 with the sale info vo.
        saleInfoContainer.setOnClickListener(new SaleInfoRowClickListener(this));
        // 活动项点击
        saleInfoAdapter.setOnItemClickListener(new SaleInfoItemClickListener(this));

        pointInfoRecycler = rootView.findViewById(R.id.cza);
        pointInfoAdapter = new ConfirmOrderPointInfoAdapter();
        pointInfoRecycler.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
        pointInfoRecycler.setAdapter(pointInfoAdapter);
        // 做item点击事件
        pointInfoAdapter.setOnItemClickListener(new PointInfoItemClickListener(this));

        // 运费信息列表
        freightInfoAdapter = new ConfirmOrderFreightInfoAdapter();
        freightRecycler.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
        freightRecycler.setAdapter(freightInfoAdapter);
        freightInfoAdapter.setOnItemClickListener(new FreightInfoItemClickListener(this));
    }

    /**
     * Rebinds all four sections from the inherited data field; holder and position are not read.
     */
    @Override
    public void bind(HubViewHolder holder, int position) {
        if (PatchProxy.proxy(
                new Object[]{holder, new Integer(position)},
                this,
                changeQuickRedirect,
                false,
                21239,
                new Class[]{HubViewHolder.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }

        // Freight goes first so that any deferred bubble is replayed only after the freight list
        // has its entries.
        bindFreight();

        bindDiscount();

        bindSaleInfo();

        bindPointInfo();
    }

    /**
     * Chooses list or single-entry freight binding from the remote switch, then replays a bubble
     * that was requested before the view existed.
     */
    private void bindFreight() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21240,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // 运费查询开关
        if (RemoteConfig.getInstance().valueEquals("confirmorderfreightstyle", "1")) {
            // 新配置方式，兼容多运费
            bindFreightList();
        } else {
            bindFreightBubble();
        }
        // 视图创建前请求的气泡在此补显示
        if (pendingBubble) {
            // Cleared before the replay. Here the tip view already exists, so if data still lacks
            // freight info the replay returns without setting the flag again and the request is
            // dropped.
            pendingBubble = false;
            showFreightBubble(bubble);
        }
    }

    /**
     * List mode: with null data the list is null, and the list view is shown with all entries only
     * when the collection utility reports the list as non-empty.
     */
    private void bindFreightList() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21241,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        List<OrderFreightVo> freightList = data == null ? null : data.getFreightInfoList();
        if (!UtilRegistry.getCollectionUtil().isEmpty(freightList)) {
            freightRecycler.setVisibility(View.VISIBLE);
            freightInfoAdapter.setOrderFreightVoList(freightList);
        } else {
            freightRecycler.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the single freight item, or hides the freight list when there is none.
     */
    private void bindFreightBubble() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21242,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Single-entry mode reads getOrderFreightVo, not the list, so the adapter gets one vo
        // through setOrderFreightVo.
        OrderFreightVo freightVo = data == null ? null : data.getOrderFreightVo();
        if (freightVo != null) {
            freightRecycler.setVisibility(View.VISIBLE);
            freightInfoAdapter.setOrderFreightVo(freightVo);
        } else {
            freightRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the discount row's visibility, text, color and size from the default red list vo and
     * the fromSelected flag.
     */
    private void bindDiscount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21243,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DefaultRedListVo redListVo = data == null ? null : data.getDefaultRedListVo();
        // Refreshed before the branches below read it, so a stale value from a previous bind is
        // never used.
        fromSelected = data == null ? false : data.isFromSelected();
        // Branch order decides the label: tip message, then audited tip, then blank red envelope
        // ids, then the plain amount; with no red list vo the row is still shown.
        if (redListVo != null) {
            // 默认红包
            setVisible(true);

            // A tip message hides the row. Every other branch below shows it again.
            if (!TextSpanUtils.isEmpty(redListVo.getTipMsg())) {
                discountRow.setVisibility(View.GONE);
            } else if (!TextSpanUtils.isEmpty(redListVo.getAuditedTip())) {
                discountRow.setVisibility(View.VISIBLE);
                // An audited tip always shows the R.string.ap3 label in the ff color, whatever
                // amount the vo holds.
                discountText.setText(AppHelper.getString4(R.string.ap3));
                discountText.setTextSize(12);
                discountText.setTextColor(AppHelper.getColor2(R.color.ff));
            } else if (TextSpanUtils.isBlank(redListVo.getRedEnvelopeIds())) {
                discountRow.setVisibility(View.VISIBLE);
                if (fromSelected) {
                    // When fromSelected is set, the amount is a literal 0 and the parsed discount
                    // is ignored.
                    String DiscountToday = StringUtils2
                            .newBuilder("-")
                            .append(AppHelper.getString4(R.string.si))
                            .append(" ").append(0)
                            .toString();
                    discountText.setText(DiscountToday);
                    discountText.setTextColor(AppHelper.getColor2(R.color.ff));
                } else {
                    // parseIntOr falls back to -1, which selects the R.string.ap3 label; 0 or more
                    // selects "-", R.string.si, a space and the formatted price. Example: "250"
                    // parses to 250 and shows the amount in the agt color, while "0" shows the
                    // amount in the ff color.
                    int discountCent = StringNumberUtils.parseIntOr(redListVo.getTotalDiscountMoneyCent(), -1);
                    String totalDiscountStr = PriceFormatter.formatPrice(redListVo.getTotalDiscountMoneyCent());
                    String str = "";
                    if (discountCent > -1) {
                        //如果可用，就显示 - 省xx元
                        str = StringUtils2
                                .newBuilder("-")
                                .append(AppHelper.getString4(R.string.si))
                                .append(" ").append(totalDiscountStr)
                                .toString();
                    } else {
                        //默认为  去使用
                        str = AppHelper.getString4(R.string.ap3);
                    }
                    // 设置节省数变色 开始
                    if (discountCent > 0) {
                        discountText.setTextColor(AppHelper.getColor2(R.color.agt));
                    } else {
                        discountText.setTextColor(AppHelper.getColor2(R.color.ff));
                    }
                    // 设置节省数变色 结束
                    discountText.setText(str);
                }
                // Size 12 here covers both the selected and unselected cases of the blank-ids
                // branch.
                discountText.setTextSize(12);
            } else {
                // Same amount, label and color rules as the unselected blank-ids case, but
                // fromSelected is not consulted here.
                discountRow.setVisibility(View.VISIBLE);
                int discountCent = StringNumberUtils.parseIntOr(redListVo.getTotalDiscountMoneyCent(), -1);
                String totalDiscountStr = PriceFormatter.formatPrice(redListVo.getTotalDiscountMoneyCent());
                String str = "";
                if (discountCent > -1) {
                    //如果可用，就显示 - 省xx元
                    str = StringUtils2
                            .newBuilder("-")
                            .append(AppHelper.getString4(R.string.si))
                            .append(" ").append(totalDiscountStr)
                            .toString();
                } else {
                    //默认为  去使用
                    str = AppHelper.getString4(R.string.ap3);
                }
                // 设置节省数变色 开始
                if (discountCent > 0) {
                    discountText.setTextColor(AppHelper.getColor2(R.color.agt));
                } else {
                    discountText.setTextColor(AppHelper.getColor2(R.color.ff));
                }
                // 设置节省数变色 结束
                discountText.setText(str);
            }
        } else {
            // Without a red list vo the row stays visible, showing a 0 amount when fromSelected is
            // set and the R.string.ap3 label otherwise, in the ff color either way.
            discountRow.setVisibility(View.VISIBLE);
            if (fromSelected) {
                String DiscountToday = StringUtils2
                        .newBuilder("-")
                        .append(AppHelper.getString4(R.string.si))
                        .append(" ").append(0)
                        .toString();
                discountText.setText(DiscountToday);
            } else {
                discountText.setText(AppHelper.getString4(R.string.ap3));
            }
            discountText.setTextColor(AppHelper.getColor2(R.color.ff));
        }
    }

    /**
     * Shows the sale list only when the vo has at least one sale entry.
     */
    private void bindSaleInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21244,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final SaleInfoVo saleInfoVo = data == null ? null : data.getSaleInfoVo();
        if (saleInfoVo != null) {
            // 活动条目
            dispatchEvent(10, null);
            if (ListUtils.size(saleInfoVo.getSaleList()) > 0) {
                saleInfoContainer.setVisibility(View.VISIBLE);
                // Relies on initMember having set a ConfirmOrderSaleInfoAdapter on this
                // RecyclerView.
                ConfirmOrderSaleInfoAdapter adapter = (ConfirmOrderSaleInfoAdapter) saleInfoRecycler.getAdapter();
                adapter.setSaleInfoVo(saleInfoVo);
                adapter.notifyDataSetChanged();
            } else {
                saleInfoContainer.setVisibility(View.GONE);
            }
        } else {
            saleInfoContainer.setVisibility(View.GONE);
        }

    }

    private void bindPointInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21245,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }

        final PointInfoVo pointInfoVo = data == null ? null : data.getPointInfoVo();
        // The adapter receives the vo even when it is null; the container is then shown only if
        // the vo has at least one point.
        pointInfoAdapter.setPointInfo(pointInfoVo);
        if (pointInfoVo != null && !ListUtils.isEmpty(pointInfoVo.getPoints())) {
            pointInfoContainer.setVisibility(View.VISIBLE);
        } else {
            pointInfoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the online pay config's pay action type, or an empty string when data or the config
     * is null.
     */
    public String getPayActionType() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21246,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        String payActionType = "";
        if (data != null && (data.getOnlinePayInfoConfig() != null)) {
            payActionType = data.getOnlinePayInfoConfig().getPayActionType();
        }
        return payActionType;
    }

    /**
     * Returns the online pay config's merchant id, or an empty string when data or the config is
     * null.
     */
    public String getMerchantId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21247,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        String mchId = "";
        if (data != null && (data.getOnlinePayInfoConfig()) != null) {
            mchId = data.getOnlinePayInfoConfig().getMchId();
        }
        return mchId;
    }

    /**
     * Returns the pay config id of the first entry in the pay info config list. A null data,
     * config, list or first entry, or an empty list, gives an empty string. Example: with two
     * configs, the first one's id is returned.
     */
    public String getPayConfigId2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21248,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        String payConfigId2 = "";
        if (data != null && (data.getOnlinePayInfoConfig()) != null
                && (data.getOnlinePayInfoConfig().getPayInfoConfigList()) != null
                && !data.getOnlinePayInfoConfig().getPayInfoConfigList().isEmpty()
                && (data.getOnlinePayInfoConfig().getPayInfoConfigList().get(0)) != null) {
            payConfigId2 = (data.getOnlinePayInfoConfig()
                    .getPayInfoConfigList()
                    .get(0))
                    .getPayConfigId();
        }
        return payConfigId2;
    }

    /**
     * 运费说明气泡
     */
    public void showFreightBubble(BubbleContent bubbleContent) {

        if (PatchProxy.proxy(
                new Object[]{bubbleContent},
                this,
                changeQuickRedirect,
                false,
                21249,
                new Class[]{BubbleContent.class},
                Void.TYPE).isSupported) {
            return;
        }

        // A null argument returns at once and leaves the stored bubble unchanged.
        if (bubbleContent == null) {
            return;
        }
        // Stored before the checks below, so that a deferred request can later be replayed by
        // bindFreight with this same bubble.
        bubble = bubbleContent;

        String freightTip = "";
        // 运费查询开关
        if (RemoteConfig.getInstance().valueEquals("confirmorderfreightstyle", "1")) {
            // Only a null tip view defers the request; missing data or a null freight list returns
            // without deferring, and the bubble is left as it was.
            if (freightTipView == null ||
                    data == null ||
                    data.getFreightInfoList() == null) {
                if (freightTipView == null) {
                    pendingBubble = true;
                }
                return;
            }
            List<OrderFreightVo> freightList = data.getFreightInfoList();
            // Only the first freight entry's tip is used. An empty list gives an empty tip, which
            // hides the bubble below.
            if (freightList.size() > 0) {
                freightTip = freightList.get(0).getFreightTip();
            } else {
                freightTip = "";
            }
        } else {
            if (freightTipView == null
                    || data == null || data.getOrderFreightVo() == null) {
                if (freightTipView == null) {
                    pendingBubble = true;
                }
                return;
            }
            freightTip = data.getOrderFreightVo().getFreightTip();
        }

        if (!TextSpanUtils.isEmpty(freightTip)) {
            freightTipView.setText4(freightTip);
            // The tip view is attached only while the bubble has no children, so repeated calls
            // reuse it instead of adding another one.
            if (this.bubble.getChildCount() == 0) {
                this.bubble.setRootViewManual(freightTipView);
            }
            // Posted to the freight list so that measuring and position reads happen on a later UI
            // pass, after the current layout work.
            this.freightRecycler.post(
                    new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(
                                    new Object[0], this, changeQuickRedirect, false, 21258,
                                    new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Measuring with zero specs (unspecified) gives the bubble its natural
                            // height, which the margin below subtracts.
                            bubble.measure(0, 0);
                            int[] contentPos = new int[2];
                            freightRecycler.getLocationInWindow(contentPos);
                            int[] bubblePos = new int[2];
                            bubble.getLocationInWindow(bubblePos);
                            ConstraintLayout.LayoutParams layoutParams =
                                    (ConstraintLayout.LayoutParams)
                                            bubble.getLayoutParams();
                            // The margin comes from the vertical gap between the list and the
                            // bubble in window coordinates, passed with 12dp to offsetByDp, minus
                            // the bubble's height, so the bubble ends above that point.
                            layoutParams.topMargin =
                                    StringUtils2.offsetByDp(12.0F, contentPos[1] - bubblePos[1])
                                            - bubble.getMeasuredHeight();
                            bubble.setLayoutParams(layoutParams);
                            BubbleContent.BubbleArrowOrientation orientation =
                                    BubbleContent.BubbleArrowOrientation.BOTTOM;
                            int arrowFlags = BubbleContent.BubbleFlags.packFlags(true, false, 10);
                            bubble.arrowOrientation = orientation;
                            bubble.arrowFlags = arrowFlags;
                            bubble.setVisibility(View.VISIBLE);
                            View bubbleView = bubble;
                            // The float animation and auto-hide are set up unless a patch on
                            // OrderDetailPresenter's hook handles this step.
                            if (!PatchProxy.proxy(new Object[]{bubbleView}, null,
                                    OrderDetailPresenter.changeQuickRedirect, true, 29469,
                                    new Class[]{View.class}, Void.TYPE).isSupported) {
                                // 气泡上下浮动，5 秒后或点击时隐藏
                                ObjectAnimator animator =
                                        ObjectAnimator.ofFloat(bubbleView, "translationY", 0.0F, -8.0F);
                                // Repeat mode 2 is REVERSE and count -1 is INFINITE, so the bubble
                                // moves 8 pixels up and back down, one second per leg, until it is
                                // hidden.
                                animator.setRepeatMode(2);
                                animator.setDuration(1000L);
                                animator.setRepeatCount(-1);
                                animator.addListener(new SilentAnimatorListener());
                                animator.start();
                                HideViewRunnable hideRunnable = new HideViewRunnable(bubbleView, animator);
                                ChangeQuickRedirect postHelperRedirect = ViewPostHelper.changeQuickRedirect;
                                // The delayed hide and the click listener each receive both the
                                // view and the animator.
                                bubbleView.postDelayed(hideRunnable, 5000);
                                bubbleView.setOnClickListener(new HideViewClickListener(bubbleView, animator));
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
        } else {
            // An empty tip hides the bubble instead of showing stale text.
            this.bubble.setVisibility(View.GONE);
        }
    }
}
