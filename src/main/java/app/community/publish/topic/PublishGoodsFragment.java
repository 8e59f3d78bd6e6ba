/*
 * Fragment section of the post editor that holds the goods attached to a post, shows each one as a
 * card, and writes them into the post request on publish. createView inflates the layout and sends
 * the append-info request; bindViews then looks up child views from that inflated root and applies
 * the enabled or disabled look based on status. goodsItems feeds the cards, the ID list and the
 * resource list. fillData and setChosenGoods replace its contents, and refreshGoodsViews redraws
 * every card from it. Each method first asks PatchProxy and skips its own body when the proxy
 * reports the call as supported.
 */
package app.community.publish.topic;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.publish.bean.CyAddOrUpdatePostBean;
import com.ralsavex.module.community.business.publish.bean.CyPublishChooseGoodsBean;
import com.ralsavex.module.community.business.publish.view.CyPublishAddedGoodsLinearLayout;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;
import com.ralsavex.module.community.business.publish.vo.CyUserAddPostFlagVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.impl.UtilRegistry;
import app.main.community.module.ColorIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import community.post.publish.model.PublishProduct;
import publish.request.PostAppendInfoRequest;
import tracking.PageLogUtils;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联交易数据Fragment
 */
@NBSInstrumented
public class PublishGoodsFragment extends PublishBaseFragment implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public ZZTextView titleView;
    public ZZTextView subtitleView;
    public CyPublishAddedGoodsLinearLayout goodsLayout;
    /**
     * Only the value "1" makes updateViewState enable the title click and normal colors; any other
     * value, including null, shows the tip row instead.
     */
    public String status;
    /**
     * 帖子发布中已添加的交易数据项
     */
    @NonNull
    public final List<PublishProduct> goodsItems = new ArrayList<>(0);
    /**
     * When empty, jumpToGoodsCooperatePage builds a default route instead of parsing this string.
     */
    public String routeUrl;
    public View goodsRootView;
    /**
     * Supplies the tip message, jump text and jump URL; while it is null the tips keep their
     * layout text and a tip click does nothing.
     */
    public CyUserAddPostFlagVo flagVo;
    public ZZTextView tipSeeView;
    public ZZTextView tipView;

    @NonNull
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        final PatchProxyResult redirectBean = PatchProxy.proxy(
            new Object[]{inflater, container}, this, changeQuickRedirect, false, 54468,
            new Class[]{LayoutInflater.class, ViewGroup.class}, View.class
        );
        if (redirectBean.isSupported) {
            return (View) redirectBean.result;
        }
        // Stored in the field because bindViews reads this field rather than its parameter, so
        // createView must run before bindViews.
        rootView =
            inflater.inflate(PublishLayouts.cy_fragment_publish_child_goods, container, false);
        // The request goes out while the view is created, before bindViews has looked up any child
        // views.
        requestAppendInfo();
        return rootView;
    }

    private void requestAppendInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54469, new Class[0],
            void.class).isSupported) {
            return;
        }
        // Nothing is sent unless both pageHint and pageTitle are non-empty.
        if (UtilRegistry.getStringUtil().isEmpty(pageHint) || UtilRegistry
            .getStringUtil().isEmpty(pageTitle)) {
            return;
        }
        // The request body is a single resource that pairs pageTitle with pageHint.
        List<CyAddOrUpdatePostBean.CyAddPostResource> params = new ArrayList<>();
        params.add(new CyAddOrUpdatePostBean.CyAddPostResource(pageTitle, pageHint));
        PostAppendInfoRequest request =
            HttpRequestBuilder.getInstance().createRequest(PostAppendInfoRequest.class);
        // 设置请求的资源列表参数
        final PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{params}, request,
            PostAppendInfoRequest.changeQuickRedirect, false, 54602, new Class[]{List.class},
            PostAppendInfoRequest.class);
        // If the proxy handles the parameter setter, the request it returns replaces the built
        // one; otherwise the list is put under the "resourceList" key directly.
        if (paramsResult.isSupported) {
            request = (PostAppendInfoRequest) paramsResult.result;
        } else {
            request.putParam("resourceList", params);
        }
        // The response goes to AppendInfoCallback, which receives this fragment, and the send uses
        // the fragment's cancellable.
        request.sendWithParams(getCancellable(), new AppendInfoCallback(this));
    }

    /**
     * 子单元发帖前的检查动作
     *
     * @param postBean 此贴请求参数对象
     * @return 是否可以继续发布动作
     */
    @Override
    public boolean checkPost(CyAddOrUpdatePostBean postBean) {
        final PatchProxyResult redirectBean = PatchProxy.proxy(
            new Object[]{postBean}, this, changeQuickRedirect, false, 54472,
            new Class[]{CyAddOrUpdatePostBean.class}, boolean.class
        );
        if (redirectBean.isSupported) {
            return (Boolean) redirectBean.result;
        }
        // With no goods the post can still go ahead, and the request's resource list is left
        // untouched.
        if (UtilRegistry.getCollectionUtil().isEmpty(goodsItems)) {
            return true;
        }
        String label;
        final int itemCount = goodsItems.size();
        List<CyAddOrUpdatePostBean.CyAddPostResource> resourceList =
            new ArrayList<>(itemCount);
        // Adds one resource per product, in list order. Example: product A (empty label, id "11")
        // and product B (label "2", id "22") give [("1","11"), ("2","22")], and A keeps "1" as its
        // label afterward.
        for (PublishProduct product : goodsItems) {
            final PatchProxyResult labelResult = PatchProxy.proxy(new Object[0], product,
                PublishProduct.changeQuickRedirect, false, 54362, new Class[0], String.class);
            if (labelResult.isSupported) {
                label = (String) labelResult.result;
            } else {
                // 未设置类型时默认为"1"
                if (TextUtils.isEmpty(product.label)) {
                    // The default is written back into the product itself, so later reads of its
                    // label also return "1".
                    product.label = "1";
                }
                label = product.label;
            }
            resourceList.add(new CyAddOrUpdatePostBean.CyAddPostResource(label, product.productId));
        }
        // Always returns true on this path, so attached goods never block a post.
        postBean.setResourceList(resourceList);
        return true;
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 54470,
            new Class[]{View.class}, void.class).isSupported) {
            return;
        }

        // Views are looked up from the rootView field set in createView; the rootView parameter is
        // not read.
        titleView = this.rootView.findViewById(ViewIds.publish_tv_title);
        subtitleView = this.rootView.findViewById(ViewIds.publish_tv_sub_title);
        this.tipView = this.rootView.findViewById(ViewIds.tv_add_goods_tip);
        this.tipSeeView = this.rootView.findViewById(ViewIds.tv_add_goods_tip_see);
        goodsLayout = this.rootView.findViewById(ViewIds.ll_goods);
        goodsRootView = this.rootView.findViewById(ViewIds.publish_good_root);
        // Runs only after every view is found, because updateViewState dereferences the title,
        // subtitle and tip views.
        updateViewState();
    }

    @Override
    public void fillData(@NonNull CyPublishEditPostVo publishEditVo) {
        if (PatchProxy.proxy(new Object[]{publishEditVo}, this, changeQuickRedirect, false, 54471,
            new Class[]{CyPublishEditPostVo.class}, void.class).isSupported) {
            return;
        }

        // Replaces rather than merges: the list is cleared even when the edit data has no
        // products, which leaves no cards.
        goodsItems.clear();
        final List<CyPublishEditPostVo.ProductInfo> productInfoList = publishEditVo.getProductInfoList();
        final PatchProxyResult listResult = PatchProxy.proxy(new Object[]{productInfoList}, null,
            PublishProduct.changeQuickRedirect, true, 54359, new Class[]{List.class}, List.class);
        List<PublishProduct> products;
        if (listResult.isSupported) {
            products = (List<PublishProduct>) listResult.result;
        } else if (UtilRegistry.getCollectionUtil().isEmpty(productInfoList)) {
            products = new ArrayList<>(0);
        } else {
            products = new ArrayList<>(productInfoList.size());
            for (CyPublishEditPostVo.ProductInfo info : productInfoList) {
                // Each ProductInfo becomes one PublishProduct, in the same order.
                products.add(new PublishProduct(info));
            }
        }
        goodsItems.addAll(products);
        refreshGoodsViews();
    }

    /**
     * 填入此次选择的交易数据
     *
     * @param addedGoodsList 被点选的交易数据信息对象列表
     */
    public final void setChosenGoods(List<CyPublishChooseGoodsBean> addedGoodsList) {
        if (PatchProxy.proxy(new Object[]{addedGoodsList}, this, changeQuickRedirect, false, 54481,
            new Class[]{List.class}, void.class).isSupported) {
            return;
        }

        // A null or empty selection returns before the clear, so the current goods are kept;
        // unlike fillData, this method never empties the list.
        if (UtilRegistry.getCollectionUtil().isEmpty(addedGoodsList)) {
            return;
        }
        // A non-empty selection replaces the whole current list instead of appending to it.
        goodsItems.clear();
        final PatchProxyResult listResult = PatchProxy.proxy(new Object[]{addedGoodsList}, null,
            PublishProduct.changeQuickRedirect, true, 54360, new Class[]{List.class}, List.class);
        List<PublishProduct> products;
        if (listResult.isSupported) {
            products = (List<PublishProduct>) listResult.result;
        } else if (UtilRegistry.getCollectionUtil().isEmpty(addedGoodsList)) {
            products = new ArrayList<>(0);
        } else {
            products = new ArrayList<>(addedGoodsList.size());
            for (CyPublishChooseGoodsBean bean : addedGoodsList) {
                products.add(new PublishProduct(bean));
            }
        }
        goodsItems.addAll(products);
        refreshGoodsViews();
    }

    /**
     * 刷新交易数据项显示布局
     */
    public final void refreshGoodsViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54473,
            new Class[0], void.class).isSupported) {
            return;
        }

        // Clears every card, then gets one item view per product from goodsLayout and fills it;
        // goodsLayout must already be bound by bindViews.
        goodsLayout.removeAllViews();
        for (PublishProduct product : goodsItems) {
            final View melteVio = goodsLayout.obtainView();
            goodsLayout.requestLayout();
            bindGoodsItem(product, melteVio);
        }
    }

    /**
     * 初始化指定布局的交易数据项信息
     *
     * @param product 需要被添加的交易数据项信息对象
     * @param rootView 添加数据项的布局
     */
    public final void bindGoodsItem(PublishProduct product, View rootView) {
        if (PatchProxy.proxy(new Object[]{product, rootView}, this, changeQuickRedirect, false, 54474,
            new Class[]{PublishProduct.class, View.class}, void.class).isSupported) {
            return;
        }

        // Child views are read from tags on the item view, keyed by view IDs, so each view
        // returned by obtainView must carry these tags.
        final ZZSimpleDraweeView image = (ZZSimpleDraweeView) rootView.getTag(ViewIds.publish_sdv_image);
        final int imageWidth = UIImageUtils.getDefaultImageWidth();
        final PatchProxyResult urlResult = PatchProxy.proxy(new Object[]{Integer.valueOf(imageWidth)}, product,
            PublishProduct.changeQuickRedirect, false, 54361, new Class[]{int.class}, String.class);
        final String imageUrl;
        if (urlResult.isSupported) {
            imageUrl = (String) urlResult.result;
        } else {
            // Resizes the product image to the default width and uses the first URL returned, or
            // an empty string when none come back.
            final List<String> imageUrls = UIImageUtils.getResizedUrls(product.image, imageWidth);
            imageUrl = UtilRegistry.getCollectionUtil().isEmpty(imageUrls) ? "" : imageUrls.get(0);
        }
        UIImageUtils.loadImageNoAutoPlay(image, imageUrl);
        final DraweeTextView goTitle = (DraweeTextView) rootView.getTag(ViewIds.publish_tv_title);
        goTitle.setText(product.title);
        final TextView goPrice = (TextView) rootView.getTag(ViewIds.publish_tv_price);
        // nowPrice is formatted by the price util, which receives the arguments 12 and 18.
        goPrice.setText(
            UtilRegistry.getPriceUtil().getPriceByFenIgnoreInt(product.nowPrice, 12, 18)
        );
        setOriginPrice(product, rootView);
        final View delete = (View) rootView.getTag(ViewIds.iv_delete);
        // The delete listener holds both this fragment and this exact product.
        delete.setOnClickListener(new ProductRemoveClickListener(this, product));
    }

    /**
     * 为指定交易数据卡片设置原价
     *
     * @param product 需要被添加的交易数据项信息对象
     * @param rootView 添加数据项的布局
     */
    private void setOriginPrice(PublishProduct product, View rootView) {
        if (PatchProxy.proxy(new Object[]{product, rootView}, this, changeQuickRedirect, false, 54476,
            new Class[]{PublishProduct.class, View.class}, void.class).isSupported) {
            return;
        }

        final TextView oriPriceText =
            (TextView) rootView.getTag(ViewIds.publish_tv_origin_price);
        final String oriPrice = product.oriPrice;
        // With no original price, the text is cleared and no strike-through is applied in this
        // call.
        if (UtilRegistry.getStringUtil().isEmpty(oriPrice)) {
            oriPriceText.setText(null);
            return;
        }

        String oriPriceString =
            UtilRegistry.getPriceUtil().getPriceByCentTwoDecimalWithCYNIgnoreInt(oriPrice);
        oriPriceText.setText(oriPriceString);
        final int paintFlags = oriPriceText.getPaintFlags();
        // ORs the strike-through bit into the existing paint flags so the other flags stay set.
        oriPriceText.setPaintFlags(paintFlags | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 根据数据进行显示态的更新
     */
    public final void updateViewState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54467,
            new Class[0], void.class).isSupported) {
            return;
        }

        // Before bindViews has run, goodsRootView is still null and the method changes nothing.
        if (goodsRootView == null) {
            return;
        }
        goodsRootView.setVisibility(View.VISIBLE);
        // Status "1" makes the title clickable in the primary text color, enables the subtitle and
        // hides both tips. Any other status greys out the title, removes its listener, disables
        // the subtitle and shows the tips, with tipSeeView clickable.
        if ("1".equals(status)) {
            titleView.setOnClickListener(this);
            titleView.setTextColor(
                    UtilRegistry.getAppUtil().getColorById(
                            ColorIds.colorTextFirst
                    )
            );
            subtitleView.setEnabled(true);
            tipView.setVisibility(View.GONE);
            tipSeeView.setOnClickListener(null);
            tipSeeView.setVisibility(View.GONE);
        } else {
            titleView.setOnClickListener(null);
            titleView.setTextColor(
                    UtilRegistry.getAppUtil().getColorById(
                            ColorIds.color_D8D8D8
                    )
            );
            subtitleView.setEnabled(false);
            tipSeeView.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.VISIBLE);
            this.tipSeeView.setOnClickListener(this);
            // Tip texts are set only when flagVo is present; otherwise the views keep whatever
            // text they already have.
            if (this.flagVo != null) {
                tipView.setText(flagVo.getMessage());
                tipSeeView.setText(this.flagVo.getJumpText());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v},
            this, changeQuickRedirect, false, 54477, new Class[]{View.class}, void.class).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Compares references against the stored views to choose the action; a click on any other
        // view only gets the tracking calls.
        if (v == titleView) {
            jumpToGoodsCooperatePage();
            PageLogUtils.logEventWithSource("pageCommunityPublish", "publishChooseGoodsClick", categoryId);
        } else if (v == tipSeeView) {
            if (this.flagVo != null) {
                final RouteBus stringToRouteBus = RouteHelper.parseRouteBusFromString(flagVo.getJumpUrl());
                // The route parsed from flagVo's jump URL is started from the parent fragment.
                stringToRouteBus.jump2(getParentFragment());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 跳转到交易数据合作页，并从此界面接收已选中的数据信息
     */
    private void jumpToGoodsCooperatePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54478,
            new Class[0], void.class).isSupported) {
            return;
        }

        final RouteBus stringToRouteBus;
        // An empty routeUrl gives a new route with trade line "community", page type "chooseGoods"
        // and action "jump"; otherwise routeUrl is parsed.
        if (UtilExport.STRING.isEmpty(routeUrl)) {
            stringToRouteBus = RouteHelper
                .newRouteBus()
                .setTradeLine("community")
                .setPageType("chooseGoods")
                .setAction("jump");
        } else {
            stringToRouteBus = RouteHelper.parseRouteBusFromString(routeUrl);
        }
        // Request code 1 marks the jump as one that expects a result, and the current IDs travel
        // under the "addedInfoId" key.
        stringToRouteBus.requestCode = 1;
        stringToRouteBus.putSerializable("addedInfoId", getGoodsIdList())
            .jump2(getParentFragment());
    }

    /**
     * 获取用户已选择的交易数据项信息的ID列表，以便传回给交易数据合作界面判断
     *
     * @return 交易数据项信息的ID列表
     */
    protected ArrayList<String> getGoodsIdList() {
        PatchProxyResult redirectBean =
            PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54479,
                new Class[0], ArrayList.class);
        if (redirectBean.isSupported) {
            return (ArrayList<String>) redirectBean.result;
        }

        // IDs follow goodsItems order and keep duplicates; an empty list gives an empty ArrayList.
        // The concrete ArrayList type is Serializable, which matches what putSerializable
        // receives.
        final ArrayList<String> addedGoodsIdList = new ArrayList<>(goodsItems.size());
        for (PublishProduct item : goodsItems) {
            addedGoodsIdList.add(item.productId);
        }
        return addedGoodsIdList;
    }
}
