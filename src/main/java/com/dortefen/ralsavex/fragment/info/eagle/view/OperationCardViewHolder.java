/*
 * Shows an operation card in the recommended goods list: a title, an icon, a subtitle and up to
 * three product tiles. getViewHolder inflates the layout, sends an exposure trace and builds the
 * holder. The constructor sets up the click handler and the tracking bindings. The public bindView
 * picks the search result at the given position and passes its operation card to the private
 * overload, which stores the card and fills the views. A bind must succeed before any click,
 * because the click listener reads the stored card.
 */
package com.dortefen.ralsavex.fragment.info.eagle.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleOperationCardProductVo;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleOperationCardVo;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleSeeAgainVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.router.RouteHelper;
import app.kit.helper.ViewHelper;
import app.main.core.util.LegoUtils;

import java.util.List;

public class OperationCardViewHolder extends EagleInfoDetailRecGoodsAdapter.ViewHolder {
    private final ZZTextView mTvTitle;
    private final ZZTextView mTvSubTitle;
    private final ZZSimpleDraweeView mTitleIcon;
    private final EagleInfoOperationCardItemView mGoodItem1View;
    private final EagleInfoOperationCardItemView mGoodItem2View;
    private final EagleInfoOperationCardItemView mGoodItem3View;

    /**
     * The card from the latest successful bind; the click listener reads its jump URL.
     */
    private EagleOperationCardVo operationCard;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Inflates with a null parent and sends one exposure trace for each holder created, not for
     * each bind.
     */
    public static OperationCardViewHolder getViewHolder(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 19783, new Class[]{Context.class}, OperationCardViewHolder.class);
        if (result.isSupported) {
            return (OperationCardViewHolder) result.result;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.ae4, null);
        LegoUtils.sendTraceWithParam("Areaexposure", "O1046", "sectionId", "124");
        return new OperationCardViewHolder(view);
    }

    private OperationCardViewHolder(View view) {
        super(view);

        // Clicks anywhere on the card run the instrumentation hooks, then navigate to the route
        // parsed from the stored card's jump URL.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19786, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                ViewHelper.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(operationCard.getRecommendJumpUrl()));
            }
        });

        mTvTitle = view.findViewById(R.id.title);
        mTitleIcon = view.findViewById(R.id.ega);
        mTvSubTitle = view.findViewById(R.id.e93);
        mGoodItem1View = view.findViewById(R.id.aty);
        mGoodItem2View = view.findViewById(R.id.atz);
        mGoodItem3View = view.findViewById(R.id.au0);

        // Registers the root view as section "124", the same id the exposure trace sends, with
        // sort index 0 and one name covering the whole module.
        ZPMManager instance = ZPMManager.instance;
        instance.bindSectionBox(view, "124");
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.sortName = "b2c整个模块";
        instance.bindSortBoxWithParams(view, 0, "b2c整个模块", builder.build());
    }

    public void bindView(EagleSeeAgainVo card, int position) {
        if (PatchProxy.proxy(new Object[]{card, new Integer(position)}, this, changeQuickRedirect, false, 19784, new Class[]{EagleSeeAgainVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if(card==null) {
            return;
        }

        // The position indexes the card's search results; a null result, or one without an
        // operation card, leaves the views unchanged.
        SearchResultVo vo = UtilExport.ARRAY.getItem(card.getInfos(), position);
        if(vo==null||vo.getOperationCard()==null) {
            return;
        }
        bindView(vo.getOperationCard());
    }
    /**
     * Stores the card first, so later clicks use the card being shown.
     */
    private void bindView(@NonNull EagleOperationCardVo card) {
        if (PatchProxy.proxy(new Object[]{card}, this, changeQuickRedirect, false, 19785, new Class[]{EagleOperationCardVo.class}, Void.TYPE).isSupported) {
            return;
        }
        operationCard = card;

        mTvTitle.setText(card.getTitle());
        mTitleIcon.setImageURI(UIImageUtils.getImageUrl(card.getTitleIcon(), 0));
        mTvSubTitle.setText(card.getSubTitle());

        List<EagleOperationCardProductVo> productList = card.getProductList();
        CollectionUtil arrayUtil = UtilExport.ARRAY;

        // Only the first three products are shown; when getItem gives null for a missing index,
        // that tile's setGoodsInfo returns and the tile keeps its earlier content.
        EagleOperationCardProductVo item1 = arrayUtil.getItem(productList, 0);
        mGoodItem1View.setGoodsInfo(item1);

        EagleOperationCardProductVo item2 = arrayUtil.getItem(productList, 1);
        mGoodItem2View.setGoodsInfo(item2);

        EagleOperationCardProductVo item3 = arrayUtil.getItem(productList, 2);
        mGoodItem3View.setGoodsInfo(item3);
    }
}
