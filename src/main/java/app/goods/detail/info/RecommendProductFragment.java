/*
 * Shows a strip of recommended products with a title, a subtitle and a more button. Each product
 * is a card with an image, a description, the current price and a struck-through original price.
 * refreshModuleVisibility reads the module from extraVo and puts the strip in the main adapter
 * only when it has at least three products. onBindViewHolder rebuilds the cards when extraChanged
 * is set, and onClick routes the more button or a card to a jump url. Card width is computed once
 * in onCreate from the display width, and the module field is shared by binding and clicks.
 */
package app.goods.detail.info;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.info.RecommendProductModuleVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import info.deer.detail.DetailExtraFragment;
import app.util.GoodsDetailHelper;
import app.util.PriceFormatter;
import app.router.RouteHelper;

import java.util.List;

/**
 * 推荐商品模块
 */
@NBSInstrumented
public class RecommendProductFragment extends DetailExtraFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View rootView;
    public ZZTextView titleView;
    public ZZTextView subTitleView;
    public LinearLayout productContainer;
    public ZZLinearLayout moreButton;

    /**
     * 推荐商品模块数据
     */
    public RecommendProductModuleVo recommendProductModule;

    /**
     * 商品图片宽度
     */
    public int itemWidth;

    /**
     * 是否已上报曝光
     */
    public boolean exposureReported = false;

    /**
     * Both gaps are converted from dp once, when the class is initialised, and are shared by every
     * instance.
     */
    public static final int GAP_LARGE = UtilExport.MATH.dp2px(12f);
    public static final int GAP_SMALL = UtilExport.MATH.dp2px(4f);

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void initArguments(ParentFragment parentFragment, int position, Object... paramArrayOfObject) {
        // Each method starts with a PatchProxy guard; when it reports the call as supported, the
        // body is skipped and any proxied result is returned. This override only adds that guard
        // around the parent's initArguments.
        if (PatchProxy.proxy(new Object[]{parentFragment, new Integer(position), paramArrayOfObject}, this, changeQuickRedirect, false, 17779, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.initArguments(parentFragment, position, paramArrayOfObject);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17780, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childrenRecommendProduct");
        // Example: with a 1080 px display and a GAP_LARGE of 36 px, contentWidth is 1080 - 144 =
        // 936 px. itemWidth is then derived from it by computeOffsetDiv with GAP_SMALL, 2 and 3,
        // and it is the image side used for every card.
        int contentWidth = UtilExport.DEVICE.getDisplayWidth() - GAP_LARGE * 4;
        itemWidth = StringUtils2.computeOffsetDiv(GAP_SMALL, 2, contentWidth, 3);
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17781, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Visibility is decided as soon as the view is created, which also loads
        // recommendProductModule for the first bind.
        refreshModuleVisibility();
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17782, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        rootView = StringUtils2.inflateViewGroup(parent, R.layout.y_, null);
        titleView = (ZZTextView) rootView.findViewById(R.id.fjz);
        subTitleView = (ZZTextView) rootView.findViewById(R.id.f6r);
        productContainer = (LinearLayout) rootView.findViewById(R.id.c6w);
        moreButton = (ZZLinearLayout) rootView.findViewById(R.id.c9_);
        moreButton.setOnClickListener(this);

        // The show event is sent at most once per fragment instance; if the module has not been
        // loaded yet, operationId is sent as null.
        if (!exposureReported) {
            String operationId = null;
            if (recommendProductModule != null) {
                operationId = recommendProductModule.getOperationId();
            }
            GoodsDetailHelper.trackFragmentEvent(getParentFragment(),
                    "pageGoodsDetail", "recommendProductShow",
                    "operationId", operationId);
            exposureReported = true;
        }

        return rootView;
    }

    @Override
    public void refreshArguments(Object... arguments) {
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 17784, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(arguments);
        // Visibility is rechecked only when the extra data is flagged as changed and is present; a
        // null extraVo keeps the previous visibility and module.
        if (extraChanged && extraVo != null) {
            refreshModuleVisibility();
        }
    }

    @Override
    public void onBindViewHolder(View itemView) {
        if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 17783, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cards are rebuilt once per change: the flag is cleared first, so a null module also uses
        // up the change and leaves the old cards in place.
        if (extraChanged) {
            extraChanged = false;
            if (recommendProductModule == null) {
                return;
            }

            titleView.setText(recommendProductModule.getTitle());
            subTitleView.setText(recommendProductModule.getSubTitle());

            List<RecommendProductModuleVo.ProductVo> products = recommendProductModule.getProductList();

            // Old cards are removed before the loop so repeated binds do not append duplicates;
            // null entries in the list are skipped.
            productContainer.removeAllViews();
            if (!UtilExport.ARRAY.isEmpty(products)) {
                for (RecommendProductModuleVo.ProductVo product : products) {
                    if (product == null) {
                        continue;
                    }

                    View productView = LayoutInflater.from(productContainer.getContext()).inflate(R.layout.abw, null);
                    ZZSimpleDraweeView mIvInfoImage = productView.findViewById(R.id.dq0);
                    ZZTextView mTvDesc = productView.findViewById(R.id.f3g);
                    ZZTextView mTvNowPrice = productView.findViewById(R.id.f3i);
                    ZZTextView mTvOriPrice = productView.findViewById(R.id.f3h);

                    // Each card is 12 dp wider than its square image. For example, a 300 px image
                    // with 12 dp at 36 px gives a 336 px card.
                    int itemViewWidth = itemWidth + UtilExport.MATH.dp2px(12f);
                    // Inflating with a null root leaves the card without layout params, so the
                    // else branch normally runs and sets the card to itemViewWidth wide with
                    // wrap-content height.
                    if (productView.getLayoutParams() != null) {
                        ViewGroup.LayoutParams itemLayoutParams = mIvInfoImage.getLayoutParams();
                        itemLayoutParams.width = itemViewWidth;
                        productView.setLayoutParams(itemLayoutParams);
                    } else {
                        productView.setLayoutParams(new ViewGroup.LayoutParams(itemViewWidth, -2));
                    }

                    if (mIvInfoImage.getLayoutParams() != null) {
                        ViewGroup.LayoutParams infoImageLayoutParam =
                                        mIvInfoImage.getLayoutParams();
                        infoImageLayoutParam.width = itemWidth;
                        infoImageLayoutParam.height = itemWidth;
                        mIvInfoImage.setLayoutParams(infoImageLayoutParam);
                    }

                    //封面图
                    UIImageUtils.loadImageNoAutoPlay(mIvInfoImage, UIImageUtils.getImageUrl(product.getInfoImage(), 0));
                    //描述
                    mTvDesc.setText(product.getDesc());
                    //当前价
                    mTvNowPrice.setText(PriceFormatter.formatSplitSpanned(product.getNowPrice(), 12, 18));
                    //原价
                    mTvOriPrice.setPaintFlags(mTvOriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The original price is shown on every card and struck through by OR-ing the
                    // flag into the existing paint flags, so the other flags are kept.
                    mTvOriPrice.setVisibility(View.VISIBLE);
                    mTvOriPrice.setText(PriceFormatter.formatSplitSpanned(product.getOriPrice(), 14, 14));

                    // Cards share this fragment's click listener and carry their ProductVo as tag,
                    // which onClick uses to tell a card from the more button.
                    productView.setOnClickListener(this);
                    productView.setTag(product);

                    productContainer.addView(productView);
                }
            }
        }
    }

    private void refreshModuleVisibility() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17786, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        boolean hastData = false;

        if (extraVo != null) {
            recommendProductModule = extraVo.getRecommendProductModule();
            // Example: two products hide the strip even though the list is non-empty, while three
            // or more show it. The module is stored in the field either way.
            if (recommendProductModule != null &&
                            !UtilExport.ARRAY.isEmpty(recommendProductModule.getProductList()) &&
                            (recommendProductModule.getProductList().size() >= 3)) {
                hastData = true;
            }
        }

        setUseMainAdapter(hastData);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17785, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        GoodsDetailActivityRestructure mGoodsDetailActivity = null;
        // Clicks need the host activity to be the goods detail activity, which serves as the
        // navigation context. Otherwise, or when no module is loaded, nothing happens.
        if (getActivity() instanceof GoodsDetailActivityRestructure) {
            mGoodsDetailActivity = (GoodsDetailActivityRestructure) getActivity();
        }

        if (mGoodsDetailActivity == null || recommendProductModule == null) {
            // The exit call is repeated here because the handler returns early, and enter and exit
            // must stay paired.
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // The more button opens the module jump url and sends a recommendProductClick event with
        // the operation id.
        if (v.getId() == R.id.c9_) {
            RouteHelper.parseRouteBusFromString(recommendProductModule.getJumpUrl()).navigate(mGoodsDetailActivity);
            GoodsDetailHelper.trackFragmentEvent(getParentFragment(),
                    "pageGoodsDetail", "recommendProductClick",
                    "operationId", recommendProductModule.getOperationId());
        }
        if (v.getTag() != null && v.getTag() instanceof RecommendProductModuleVo.ProductVo) {
            RecommendProductModuleVo.ProductVo product = (RecommendProductModuleVo.ProductVo) v.getTag();
            // A card with no jump url of its own falls back to the module jump url and sends the
            // same click event as the more button. A card with its own url navigates there without
            // an event.
            if (UtilExport.STRING.isEmpty(product.getJumpUrl())) {
                RouteHelper.parseRouteBusFromString(recommendProductModule.getJumpUrl()).navigate(mGoodsDetailActivity);

                GoodsDetailHelper.trackFragmentEvent(getParentFragment(),
                        "pageGoodsDetail", "recommendProductClick",
                        "operationId", recommendProductModule.getOperationId());
            } else {
                RouteHelper.parseRouteBusFromString(product.getJumpUrl()).navigate(mGoodsDetailActivity);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
