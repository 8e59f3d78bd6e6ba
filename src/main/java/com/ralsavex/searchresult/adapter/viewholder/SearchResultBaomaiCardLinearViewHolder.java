/*
 * Binds one search-result card that compares an item's own price area with a second price area.
 * The constructor rounds the card and its bottom strip once. Each onBind fills images and text
 * from the item's SearchResultBaomaiVo and swaps a price sub-layout into cardContainer, chosen by
 * uiType. It also installs a click handler that routes to the jump URL. Clicks and the first
 * display of each item object both go through trackEvent with the same captured prices and page
 * position.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultBaomaiVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import com.ralsavex.searchresult.view.ZZRoundConstraintLayout;
import com.ralsavex.searchresult.view.ZZRoundLinearLayout;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class SearchResultBaomaiCardLinearViewHolder extends AbsSearchResultBaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ZZSimpleDraweeView standardImage;
    private final ZZSimpleDraweeView ownIcon;
    private final ZZTextView titleText;
    private final ZZSimpleDraweeView titleImage;
    private final ZZTextView baomaiDescText;
    /**
     * Holds exactly one inflated price sub-layout at a time; onBind replaces it, so price views
     * must be looked up from the new child on every bind, never cached in fields.
     */
    private final ZZFrameLayout cardContainer;

    public SearchResultBaomaiCardLinearViewHolder(SearchResultAdapter adapter, View itemView) {
        super(adapter, itemView);

        // Corner rounding is set here once per holder rather than per bind: the whole card gets
        // 8dp on all four radii, and the bottom area gets 6dp on only the last two of its four
        // radii, with zero for the first two.
        ZZRoundConstraintLayout cardRound = itemView.findViewById(R.id.cnk);
        int radius8 = AppUtils.dimension().dp2px(8.0f);
        cardRound.setRadius(radius8, radius8, radius8, radius8);

        int radius6 = AppUtils.dimension().dp2px(6.0f);
        ZZRoundLinearLayout bottomArea = itemView.findViewById(R.id.bjs);
        bottomArea.setRadius(0, 0, radius6, radius6);

        standardImage = itemView.findViewById(R.id.bjq);
        ownIcon = itemView.findViewById(R.id.bjr);
        titleText = itemView.findViewById(R.id.bju);

        titleImage = itemView.findViewById(R.id.hz);
        baomaiDescText = itemView.findViewById(R.id.i0);
        cardContainer = itemView.findViewById(R.id.i9);
    }

    @Override
    public void onBind(int position, Object o) {
        // When PatchProxy reports that a patch handles this call, the whole original binding is
        // skipped.
        if (PatchProxy.proxy(new Object[]{new Integer(position), o}, this, changeQuickRedirect, false, 53022, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultVo searchResultVo = (SearchResultVo) o;
        SearchResultBaomaiVo baomaiCardInfo = searchResultVo.getBaomaiCardInfo();
        // With no card info the holder returns before touching any view or listener.
        if (baomaiCardInfo == null) {
            return;
        }
        int pageNumber = baomaiCardInfo.getPageNumber();
        int positionInPage = baomaiCardInfo.getPositionInPage();
        SearchResultBaomaiVo.OwnArea ownArea = baomaiCardInfo.getOwnArea();
        // The prices are read once into locals so the click listener and the exposure event both
        // report the same values from this bind.
        String ownPhonePrice = ownArea == null ? null : ownArea.getPhonePrice();
        if (ownArea != null) {
            standardImage.setImageURI(ImageUtils.convertImageUrl(ownArea.getStandardPicture(), 0));
            ImageUtils.loadImage(ownIcon, ImageUtils.convertImageUrl(ownArea.getOwnIcon(), 0));
            titleText.setText(ownArea.getTitle());
        } else {
            // Recycled holders may still show a previous item's images and title, so the own-area
            // views are cleared explicitly when that area is absent.
            standardImage.setImageURI((Uri) null);
            ownIcon.setImageURI((Uri) null);
            titleText.setText("");
        }

        ImageUtils.loadImage(titleImage, ImageUtils.convertImageUrl(baomaiCardInfo.getTitleImg(), 0));
        // Only the exact string "1" selects the ajw layout; null, an empty string or any other
        // value falls back to ajv.
        boolean isNew = "1".equals(baomaiCardInfo.getUiType());
        int childLayoutId = isNew ? R.layout.ajw : R.layout.ajv;
        // The view is inflated with attachToRoot false so it is added just once, by the explicit
        // addView after the container is emptied; this leaves the container with a single child.
        View childLayout = LayoutInflater.from(cardContainer.getContext()).inflate(childLayoutId, cardContainer, false);
        cardContainer.removeAllViews();
        cardContainer.addView(childLayout);
        ZZTextView priceText = childLayout.findViewById(R.id.c21);
        ZZTextView priceDescText = childLayout.findViewById(R.id.c24);
        ZZSimpleDraweeView buttonImage = childLayout.findViewById(R.id.nq);

        SearchResultBaomaiVo.BaomaiArea baomaiArea = baomaiCardInfo.getBaomaiArea();
        String baomaiPhonePrice = baomaiArea == null ? null : baomaiArea.getPhonePrice();
        String diffPrice = baomaiArea == null ? null : baomaiArea.getPrice();
        if (baomaiArea != null) {
            baomaiDescText.setText(AppUtils.strings().fromHtml(baomaiArea.getBaomaiDesc()));
            // The diff price is parsed as a long (0 when it cannot be parsed), and integer
            // division then multiplication truncates it to a multiple of 100. For example, "12345"
            // becomes 123 and then 12300, and "99" becomes 0, before formatting.
            priceText.setText(AppUtils.price().formatPrice(String.valueOf(AppUtils.parse().parseLong(diffPrice, 0L) / 100 * 100), 12, 20));
            // The new layout never shows the area title, so for uiType "1" only priceDesc is used.
            // Otherwise a title "A" and priceDesc "B" give "AB", and a null part counts as empty.
            String title = isNew || baomaiArea.getTitle() == null ? "" : baomaiArea.getTitle();
            String priceDesc = baomaiArea.getPriceDesc() == null ? "" : baomaiArea.getPriceDesc();
            priceDescText.setText(String.format("%s%s", title, priceDesc));
        } else {
            // When the comparison area is absent, priceText and priceDescText in the freshly
            // inflated child keep their layout defaults; only the description is cleared.
            baomaiDescText.setText("");
        }

        ImageUtils.loadImage(buttonImage, ImageUtils.convertImageUrl(baomaiCardInfo.getButtonImg(), 0));

        // 绑定点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53025, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                RouterBuilder.fromUrl(baomaiCardInfo.getJumpUrl()).navigate(itemView.getContext());
                trackEvent("baomaiCardClick", baomaiCardInfo.getPostId(), baomaiPhonePrice, ownPhonePrice, diffPrice, pageNumber, positionInPage);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        if (!searchResultVo.isLegoReportedShow()) {
            searchResultVo.setLegoReportedShow(true);
            // 上报曝光
            trackEvent("baomaiCardShow", baomaiCardInfo.getPostId(), baomaiPhonePrice, ownPhonePrice, diffPrice, pageNumber, positionInPage);
        }
    }

    /**
     * Sends a "pageListing" event named by the caller, with parameters as alternating key and
     * value arguments; the page number and position are converted to strings, and the price
     * strings pass through as given, possibly null.
     */
    private void trackEvent(String name, String postId, String baomaiPhonePrice, String ownPhonePrice, String diffPrice, int pageNumber, int positionInPage) {
        if (PatchProxy.proxy(new Object[]{name, postId, baomaiPhonePrice, ownPhonePrice, diffPrice, new Integer(pageNumber), new Integer(positionInPage)}, this, changeQuickRedirect, false, 53023, new Class[]{String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SearchTracker.track(mDataProvider.getSearchResultManagerProvider(), "pageListing", name,
                "postId", postId, "baomaiPhonePrice", baomaiPhonePrice, "ownPhonePrice", ownPhonePrice,
                "diffPrice", diffPrice, "pageNumber", String.valueOf(pageNumber), "positionInPage", String.valueOf(positionInPage));
    }
}
