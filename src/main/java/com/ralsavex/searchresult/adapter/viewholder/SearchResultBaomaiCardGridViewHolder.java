/*
 * Binds a search-result card built from the SearchResultVo's baomai card info: a title image, up
 * to two description rows, a recommended-phone area and an optional own-phone area. onBind sets
 * every view on each call, and it hides or clears the views whose data is absent so a recycled
 * holder shows nothing from an earlier card. It then sets a click that navigates to the card's
 * jump url and sends a click trace. It also sends a show trace once per SearchResultVo, guarded by
 * that vo's lego-reported-show flag. Both traces go through trace, which reports the prices and
 * page position captured while binding.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultBaomaiVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.search.trace.SearchTraceReporter;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

public class SearchResultBaomaiCardGridViewHolder extends AbsSearchResultBaseViewHolder {
    private final ZZSimpleDraweeView mBaomaiIcon;
    private final View mBaomaiDescItemOne;
    private final ZZSimpleDraweeView mBaomaiDescIconOne;
    private final ZZTextView mBaomaiDescTextOne;
    private final View mBaomaiDescItemTwo;
    private final ZZSimpleDraweeView mBaomaiDescIconTwo;
    private final ZZTextView mBaomaiDescTextTwo;
    private final ZZSimpleDraweeView mRecommendPhoneIcon;
    private final ZZTextView mRecommendPhoneNameTv;
    private final ZZTextView mRecommendPhonePriceTv;
    private final ZZLinearLayout mLocalPhoneContainer;
    private final ZZSimpleDraweeView mLocalPhoneIcon;
    private final ZZSimpleDraweeView mLocalPhoneMarkIcon;
    private final ZZTextView mLocalPhoneNameTv;

    /**
     * Every child view is looked up once here so onBind only sets content; an id missing from the
     * inflated layout leaves its field null, and onBind then throws on first use.
     */
    public SearchResultBaomaiCardGridViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        mBaomaiIcon = itemView.findViewById(R.id.kl);
        mBaomaiDescItemOne = itemView.findViewById(R.id.kh);
        mBaomaiDescIconOne = itemView.findViewById(R.id.kf);
        mBaomaiDescTextOne = itemView.findViewById(R.id.kj);
        mBaomaiDescItemTwo = itemView.findViewById(R.id.ki);
        mBaomaiDescIconTwo = itemView.findViewById(R.id.kg);
        mBaomaiDescTextTwo = itemView.findViewById(R.id.kk);
        mRecommendPhoneIcon = itemView.findViewById(R.id.d8s);
        mRecommendPhoneNameTv = itemView.findViewById(R.id.d8v);
        mRecommendPhonePriceTv = itemView.findViewById(R.id.d8w);
        mLocalPhoneContainer = itemView.findViewById(R.id.ca7);
        mLocalPhoneIcon = itemView.findViewById(R.id.ca8);
        mLocalPhoneMarkIcon = itemView.findViewById(R.id.ca9);
        mLocalPhoneNameTv = itemView.findViewById(R.id.ca_);
    }

    @Override
    public void onBind(int position, Object data) {
        // The cast requires the adapter to pass only SearchResultVo to this holder; any other type
        // throws ClassCastException.
        SearchResultVo vo = (SearchResultVo) data;
        SearchResultBaomaiVo baomaiVo = vo.getBaomaiCardInfo();
        // Without card info the method returns before touching any view, so the holder keeps the
        // content and click listener of its previous bind.
        if (baomaiVo == null) {
            return;
        }
        // Page number and position in page are read once here so the click lambda and the show
        // trace report the same values from this bind.
        int pageNumber = baomaiVo.getPageNumber();
        int positionInPage = baomaiVo.getPositionInPage();
        UIImageUtils.loadImageWithFrescoListener(mBaomaiIcon, UIImageUtils.getImageUrl(baomaiVo.getTitleImg(), 0));
        // Index 0 of the description list feeds the first row. When no item comes back, the whole
        // row is hidden; an empty icon string hides only the icon, and the text is still set.
        SearchResultBaomaiVo.DescItem descItemOne = UtilRegistry.getArrayUtil().getItem(baomaiVo.getDescList(), 0);
        if (descItemOne != null) {
            mBaomaiDescItemOne.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(descItemOne.getIcon())) {
                mBaomaiDescIconOne.setImageURI(UIImageUtils.getImageUrl(descItemOne.getIcon(), 0));
                mBaomaiDescIconOne.setVisibility(View.VISIBLE);
            } else {
                mBaomaiDescIconOne.setVisibility(View.GONE);
            }
            mBaomaiDescTextOne.setText(descItemOne.getDesc());
        } else {
            mBaomaiDescItemOne.setVisibility(View.GONE);
        }
        // The second row mirrors the first using index 1, so only the first two entries of a
        // longer list are shown.
        SearchResultBaomaiVo.DescItem descItemTwo = UtilRegistry.getArrayUtil().getItem(baomaiVo.getDescList(), 1);
        if (descItemTwo != null) {
            mBaomaiDescItemTwo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(descItemTwo.getIcon())) {
                mBaomaiDescIconTwo.setImageURI(UIImageUtils.getImageUrl(descItemTwo.getIcon(), 0));
                mBaomaiDescIconTwo.setVisibility(View.VISIBLE);
            } else {
                mBaomaiDescIconTwo.setVisibility(View.GONE);
            }
            mBaomaiDescTextTwo.setText(descItemTwo.getDesc());
        } else {
            mBaomaiDescItemTwo.setVisibility(View.GONE);
        }
        // 推荐手机
        String clickBaomaiPhonePrice = null;
        String clickDiffPrice = null;
        // When this area is present, its two prices are kept for the traces. When it is absent,
        // the prices stay null and the image and both texts are cleared so no earlier card's phone
        // remains.
        SearchResultBaomaiVo.BaomaiArea recommendPhone = baomaiVo.getBaomaiArea();
        if (recommendPhone != null) {
            clickBaomaiPhonePrice = recommendPhone.getPhonePrice();
            clickDiffPrice = recommendPhone.getPrice();
            UIImageUtils.loadImageNoAutoPlay(
                    mRecommendPhoneIcon
                    , UIImageUtils.getImageUrl(recommendPhone.getStandardPicture(), 0));
            mRecommendPhoneNameTv.setText(recommendPhone.getTitle());
            mRecommendPhonePriceTv.setText(recommendPhone.getPriceContent(11, 11));
        } else {
            mRecommendPhoneIcon.setImageURI((String) null);
            mRecommendPhoneNameTv.setText(null);
            mRecommendPhonePriceTv.setText(null);
        }
        // 现有手机
        String clickOwnPhonePrice = null;
        // When this area is present, its price goes to the traces and the icon and container are
        // shown. When it is absent, the icon and container are hidden and clickOwnPhonePrice stays
        // null.
        SearchResultBaomaiVo.OwnArea localPhone = baomaiVo.getOwnArea();
        if (localPhone != null) {
            clickOwnPhonePrice = localPhone.getPhonePrice();
            UIImageUtils.loadImageWithFrescoListener(
                    mLocalPhoneIcon, UIImageUtils.getImageUrl(localPhone.getStandardPicture(), 0));
            mLocalPhoneIcon.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageWithFrescoListener(
                    mLocalPhoneMarkIcon, UIImageUtils.getImageUrl(localPhone.getOwnIcon(), 0));
            mLocalPhoneNameTv.setText(localPhone.getTitle());
            mLocalPhoneContainer.setVisibility(View.VISIBLE);
        } else {
            mLocalPhoneIcon.setVisibility(View.GONE);
            mLocalPhoneContainer.setVisibility(View.GONE);
        }
        /* 点击 */
        ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
        paramsBuilder.jumpUrl = baomaiVo.getJumpUrl();
        paramsBuilder.postId = baomaiVo.getPostId();
        ZPMManager.INSTANCE.bindSortBoxWithParams(
                this.itemView
                , position
                , null
                , paramsBuilder.build()
        );
        // The price strings are assigned more than once, so they are not effectively final and
        // must be copied into final locals before the lambda can capture them.
        final String finalclickBaomaiPhonePrice = clickBaomaiPhonePrice;
        final String finalClickOwnPhonePrice = clickOwnPhonePrice;
        final String finalClickDiffPrice = clickDiffPrice;
        final int finalPageNumber = pageNumber;
        final int finalPositionInPage = positionInPage;
        // Setting the listener on each bind replaces the one from the previous card. A click
        // navigates first and then traces, using this bind's baomaiVo and captured values.
        this.itemView.setOnClickListener(view -> {
            RouteHelper.parseRouteBusFromString(baomaiVo.getJumpUrl()).navigate(itemView.getContext());
            trace("baomaiCardClick"
                    , baomaiVo.getPostId(), finalclickBaomaiPhonePrice, finalClickOwnPhonePrice, finalClickDiffPrice
                    , finalPageNumber, finalPositionInPage);
        });
        /* 曝光 */
        if (!vo.isLegoReportedShow()) {
            // The flag is set before reporting, so the show trace fires once per SearchResultVo,
            // and rebinding the same object after it scrolls back skips this block.
            vo.setLegoReportedShow(true);
            trace("baomaiCardShow"
                    , baomaiVo.getPostId(), clickBaomaiPhonePrice, clickOwnPhonePrice, clickDiffPrice
                    , finalPageNumber, finalPositionInPage);
        }
    }

    /**
     * Sends one trace under the pageListing action with subAction as the event and six key-value
     * pairs. Prices are passed as given, null included, and the two ints become strings; for
     * example, page 2, position 3 sends "2" and "3".
     */
    private void trace(String subAction, String postId, String baomaiPhonePrice
            , String ownPhonePrice, String diffPrice
            , int pageNumber, int positionInPage) {
        SearchTraceReporter.sendTraceFromProvider(
                mDataProvider.getSearchResultManagerProvider(), "pageListing", subAction
                , "postId", postId
                , "baomaiPhonePrice", baomaiPhonePrice
                , "ownPhonePrice", ownPhonePrice
                , "diffPrice", diffPrice
                , "pageNumber", String.valueOf(pageNumber)
                , "positionInPage", String.valueOf(positionInPage)
        );
    }
}
