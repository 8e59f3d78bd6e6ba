/*
 * Builds an offscreen share poster and renders it to a bitmap or a file. The poster lists one to
 * twelve items, each with an image, a title and a price, along with a header, a QR code image, an
 * avatar and footer text. The constructor picks the picture list. initView then inflates the
 * layout, sets the grid mode through refreshView, binds every cell and shows or hides cells
 * through initViewUI, and initData fills the text from the share info. The field layoutMode3 is
 * the shared state: refreshView sets it once, and initViewUI, initData and setIcon read it to
 * choose the single, two-column, nine-cell or twelve-cell grid. Callers pass bitmaps in through
 * setIcon, setQrCode and setUserIcon before getBackground or saveToFile draws the view.
 */
package app.share.poster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.view.PosterShareRoundImageView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.share.R;
import app.share.poster2.BitmapUtil2;
import app.ui.text.AppFonts;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;
import java.util.Map;

/**
 * Holds a direct reference to every cell view of all four grids, so every grid is bound even
 * though only one is shown. The index-to-view mapping is written out cell by cell, with no arrays.
 * Adding a cell therefore means editing the matching init method, initViewUI, setIcon and initData
 * together.
 */
public class PosterShareView extends BasePoster {

    /**
     * Static redirect passed to each PatchProxy.proxy call below. When that call reports
     * isSupported, the method returns early, or returns the proxy's result, and does not run its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the layout inflated without a parent and not attached anywhere by this class. That
     * is why getBackground measures and lays it out by hand before drawing.
     */
    public View posterView; //分享内容view
    public ZZTextView titleView;
    public ZZTextView descView;
    public ZZTextView bottomTitleView;
    public ZZTextView bottomDescView;
    /**
     * Filled only by setQrCode; a null bitmap leaves whatever the layout gave it.
     */
    public ImageView xcxCodeView; // 二维码
    /**
     * Its corner radius is set to 20 dp in initView, and its image comes from setUserIcon.
     */
    public PosterShareRoundImageView userAvatarView;

    /**
     * Shown only in mode 1, which means exactly one picture. Its image, price and title views are
     * bound in initShopView.
     */
    public ZZLinearLayout shopContainer; //单列布局容器
    public PosterShareRoundImageView shopImageView;
    public ZZTextView shopPriceView;
    public ZZTextView shopTitleView;

    /**
     * Mode 2 grid for two to four pictures, with cells One to Four matching item indexes 0 to 3.
     * initViewUI hides the second row or the fourth cell when fewer items exist.
     */
    public LinearLayout layoutFour; // 双列布局容器
    public ZZLinearLayout rowOneLayout;
    public ZZLinearLayout rowTwoLayout;

    public PosterShareRoundImageView twoShopImageOne;
    public PosterShareRoundImageView twoShopImageTwo;
    public PosterShareRoundImageView twoShopImageThree;
    public PosterShareRoundImageView twoShopImageFour;

    public ZZTextView twoShopPriceOne;
    public ZZTextView twoShopPriceTwo;
    public ZZTextView twoShopPriceThree;
    public ZZTextView twoShopPriceFour;

    public ZZTextView twoShopTitleOne;
    public ZZTextView twoShopTitleTwo;
    public ZZTextView twoShopTitleThree;
    public ZZTextView twoShopTitleFour;

    public ZZLinearLayout twoShopLayoutOne;
    public ZZLinearLayout twoShopLayoutTwo;
    public ZZLinearLayout twoShopLayoutThree;
    public ZZLinearLayout twoShopLayoutFour;

    /**
     * Mode 3 grid of three rows of three cells, used for five to nine pictures.
     */
    public LinearLayout layoutNine; // 三列布局容器
    public ZZLinearLayout nineRowOneLayout;
    public ZZLinearLayout nineRowTwoLayout;
    public ZZLinearLayout nineRowThreeLayout;

    /**
     * Cells are named by row (1 to 3) and position (One to Three). Item index i lands in row i / 3
     * + 1 at position i % 3 + 1, so index 5 goes to row 2, position Three.
     */
    public ZZLinearLayout nineRow1ShopLayoutOne;
    public ZZLinearLayout nineRow1ShopLayoutTwo;
    public ZZLinearLayout nineRow1ShopLayoutThree;
    public ZZLinearLayout nineRow2ShopLayoutOne;
    public ZZLinearLayout nineRow2ShopLayoutTwo;
    public ZZLinearLayout nineRow2ShopLayoutThree;
    public ZZLinearLayout nineRow3ShopLayoutOne;
    public ZZLinearLayout nineRow3ShopLayoutTwo;
    public ZZLinearLayout nineRow3ShopLayoutThree;

    public PosterShareRoundImageView nineRow1ShopImageOne;
    public PosterShareRoundImageView nineRow1ShopImageTwo;
    public PosterShareRoundImageView nineRow1ShopImageThree;
    public PosterShareRoundImageView nineRow2ShopImageOne;
    public PosterShareRoundImageView nineRow2ShopImageTwo;
    public PosterShareRoundImageView nineRow2ShopImageThree;
    public PosterShareRoundImageView nineRow3ShopImageOne;
    public PosterShareRoundImageView nineRow3ShopImageTwo;
    public PosterShareRoundImageView nineRow3ShopImageThree;

    public ZZTextView nineRow1ShopPriceOne;
    public ZZTextView nineRow1ShopPriceTwo;
    public ZZTextView nineRow1ShopPriceThree;
    public ZZTextView nineRow2ShopPriceOne;
    public ZZTextView nineRow2ShopPriceTwo;
    public ZZTextView nineRow2ShopPriceThree;
    public ZZTextView nineRow3ShopPriceOne;
    public ZZTextView nineRow3ShopPriceTwo;
    public ZZTextView nineRow3ShopPriceThree;

    public ZZTextView nineRow1ShopTitleOne;
    public ZZTextView nineRow1ShopTitleTwo;
    public ZZTextView nineRow1ShopTitleThree;
    public ZZTextView nineRow2ShopTitleOne;
    public ZZTextView nineRow2ShopTitleTwo;
    public ZZTextView nineRow2ShopTitleThree;
    public ZZTextView nineRow3ShopTitleOne;
    public ZZTextView nineRow3ShopTitleTwo;
    public ZZTextView nineRow3ShopTitleThree;

    /**
     * Mode 4 grid of four rows of three cells, used for ten or more pictures. Items past the
     * twelfth have no cell.
     */
    public LinearLayout layoutTwelve; // 十二宫格布局容器
    public ZZLinearLayout twelveRowOneLayout;
    public ZZLinearLayout twelveRowTwoLayout;
    public ZZLinearLayout twelveRowThreeLayout;
    public ZZLinearLayout twelveRowFourLayout;

    /**
     * Uses the same row-major scheme as the nine grid: index 10 goes to row 10 / 3 + 1 = 4,
     * position 10 % 3 + 1 = 2, which is twelveRow4ShopLayoutTwo.
     */
    public ZZLinearLayout twelveRow1ShopLayoutOne;
    public ZZLinearLayout twelveRow1ShopLayoutTwo;
    public ZZLinearLayout twelveRow1ShopLayoutThree;
    public ZZLinearLayout twelveRow2ShopLayoutOne;
    public ZZLinearLayout twelveRow2ShopLayoutTwo;
    public ZZLinearLayout twelveRow2ShopLayoutThree;
    public ZZLinearLayout twelveRow3ShopLayoutOne;
    public ZZLinearLayout twelveRow3ShopLayoutTwo;
    public ZZLinearLayout twelveRow3ShopLayoutThree;
    public ZZLinearLayout twelveRow4ShopLayoutOne;
    public ZZLinearLayout twelveRow4ShopLayoutTwo;
    public ZZLinearLayout twelveRow4ShopLayoutThree;

    public PosterShareRoundImageView twelveRow1ShopImageOne;
    public PosterShareRoundImageView twelveRow1ShopImageTwo;
    public PosterShareRoundImageView twelveRow1ShopImageThree;
    public PosterShareRoundImageView twelveRow2ShopImageOne;
    public PosterShareRoundImageView twelveRow2ShopImageTwo;
    public PosterShareRoundImageView twelveRow2ShopImageThree;
    public PosterShareRoundImageView twelveRow3ShopImageOne;
    public PosterShareRoundImageView twelveRow3ShopImageTwo;
    public PosterShareRoundImageView twelveRow3ShopImageThree;
    public PosterShareRoundImageView twelveRow4ShopImageOne;
    public PosterShareRoundImageView twelveRow4ShopImageTwo;
    public PosterShareRoundImageView twelveRow4ShopImageThree;

    public ZZTextView twelveRow1ShopPriceOne;
    public ZZTextView twelveRow1ShopPriceTwo;
    public ZZTextView twelveRow1ShopPriceThree;
    public ZZTextView twelveRow2ShopPriceOne;
    public ZZTextView twelveRow2ShopPriceTwo;
    public ZZTextView twelveRow2ShopPriceThree;
    public ZZTextView twelveRow3ShopPriceOne;
    public ZZTextView twelveRow3ShopPriceTwo;
    public ZZTextView twelveRow3ShopPriceThree;
    public ZZTextView twelveRow4ShopPriceOne;
    public ZZTextView twelveRow4ShopPriceTwo;
    public ZZTextView twelveRow4ShopPriceThree;

    public ZZTextView twelveRow1ShopTitleOne;
    public ZZTextView twelveRow1ShopTitleTwo;
    public ZZTextView twelveRow1ShopTitleThree;
    public ZZTextView twelveRow2ShopTitleOne;
    public ZZTextView twelveRow2ShopTitleTwo;
    public ZZTextView twelveRow2ShopTitleThree;
    public ZZTextView twelveRow3ShopTitleOne;
    public ZZTextView twelveRow3ShopTitleTwo;
    public ZZTextView twelveRow3ShopTitleThree;
    public ZZTextView twelveRow4ShopTitleOne;
    public ZZTextView twelveRow4ShopTitleTwo;
    public ZZTextView twelveRow4ShopTitleThree;

    /**
     * Set once in the constructor. channels or hashtags give the item titles and the picture list,
     * platforms or excludes the prices, extraMaps the title prefixes, labels the footer lines, and
     * content and url the header texts.
     */
    public ShareInfoProxy.ShareInfoVo shareInfo;
    /**
     * Set by refreshView from the picture count: 1 for one picture, 2 for two to four, 3 for five
     * to nine, 4 for ten or more. A null shareInfo or list also gives 1.
     */
    public int layoutMode3 = 1; // 默认1  2 4 9 12
    /**
     * In the code here only its size is read, to choose and trim the grid. It is channels when
     * CollectionUtil calls that list non-empty, otherwise hashtags.
     */
    public List<String> pictures;

    /**
     * The picture list must be set before initView, because refreshView reads its size there.
     * initData runs last because it writes into the views initView binds and switches on the mode
     * refreshView chose.
     */
    public PosterShareView(Context context, ShareInfoProxy.ShareInfoVo vo) {
        super(context);
        shareInfo = vo;
        // initData later repeats this channels-then-hashtags choice for the titles, using its own
        // null-or-empty test.
        if (!UtilRegistry.getCollectionUtil().isEmpty(shareInfo.channels)) {
            pictures = shareInfo.channels;
        } else {
            pictures = shareInfo.hashtags;
        }
        initView(context);
        initData();
    }

    /**
     * Inflates the poster and binds every view field. refreshView must run before initViewUI,
     * which switches on the mode it sets. The four grid init calls must also come first, because
     * initViewUI calls methods on the fields they assign.
     */
    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 38556,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null root gives a detached view tree with no parent to measure it, so getBackground
        // supplies its own measure and layout pass.
        posterView = View.inflate(context, R.layout.layout_poster_share_bitmap_v2, null);
        bottomTitleView = posterView.findViewById(R.id.tv_poster_share_bottom_title);
        bottomDescView = posterView.findViewById(R.id.tv_poster_share_bottom_desc);
        xcxCodeView = posterView.findViewById(R.id.iv_poster_share_xcx);
        userAvatarView = posterView.findViewById(R.id.iv_poster_share_user);
        // dp2px turns 20 dp into pixels for the device density before passing it to the round
        // image view.
        userAvatarView.setRectAdius(UtilExport.MATH.dp2px(20.0F));
        titleView = posterView.findViewById(R.id.tv_poster_share_title);
        descView = posterView.findViewById(R.id.tv_poster_share_desc);
        // Only the picture count is needed to choose the mode, so this can run before the grid
        // views are bound.
        refreshView();

        // All four grid containers are bound here regardless of mode; which one is visible is
        // decided later in initViewUI.
        shopContainer = posterView.findViewById(R.id.ll_poster_share_shop);
        layoutFour = posterView.findViewById(R.id.layout_four);
        layoutNine = posterView.findViewById(R.id.layout_nine);
        layoutTwelve = posterView.findViewById(R.id.layout_twelve);
        initShopView(posterView);
        initFourView(posterView);
        initNineView(posterView);
        initTwelveView(posterView);
        // Runs only after every grid field is assigned and layoutMode3 is known.
        initViewUI();

    }

    /**
     * Maps the picture count to a layout mode. For example, 3 pictures fails the == 1 test and
     * passes 1 < 3 < 5, giving mode 2. 7 pictures skips both tests and 7 < 10 gives mode 3. 15
     * pictures falls to the last branch, giving mode 4.
     */
    private void refreshView() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 38562, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (shareInfo != null && pictures != null) {
            if (pictures.size() == 1) {// 单排  层
                layoutMode3 = 1;
            } else if (pictures.size() > 1 && pictures.size() < 5) { // 双列排布
                layoutMode3 = 2;
            } else if (pictures.size() < 10) { // 三列排布
                layoutMode3 = 3;
            } else {
                layoutMode3 = 4;
            }
        } else {
            // Without shareInfo or a picture list there is nothing to count, so the single-item
            // layout is used.
            layoutMode3 = 1;
        }
    }

    /**
     * 単排布局
     */
    private void initShopView(View container) {
        if (PatchProxy.proxy(new Object[]{container}, this,
            changeQuickRedirect, false, 38559, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binds the single-item views from the inflated poster, then gives the price the
        // extra-bold typeface that every grid's prices also use.
        shopPriceView = container.findViewById(R.id.tv_poster_share_shop_price);
        shopTitleView = container.findViewById(R.id.tv_poster_share_shop_title);
        shopImageView = container.findViewById(R.id.iv_poster_share_shop);
        shopPriceView.setTypeface(AppFonts.akrobatExtraBoldFont);
    }

    /**
     * 双列布局
     */
    private void initFourView(View container) {
        if (PatchProxy.proxy(new Object[]{container}, this,
            changeQuickRedirect, false, 38560, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The two row containers are bound so initViewUI can remove the second row when there are
        // only two items.
        rowOneLayout = container.findViewById(R.id.ll_poster_share_row_one);
        rowTwoLayout = container.findViewById(R.id.ll_poster_share_row_two);

        twoShopImageOne = container.findViewById(R.id.iv_poster_share_shop_one);
        twoShopImageTwo = container.findViewById(R.id.iv_poster_share_shop_two);
        twoShopImageThree = container.findViewById(R.id.iv_poster_share_shop_three);
        twoShopImageFour = container.findViewById(R.id.iv_poster_share_shop_four);

        twoShopPriceOne = container.findViewById(R.id.tv_poster_share_shop_price_one);
        twoShopPriceTwo = container.findViewById(R.id.tv_poster_share_shop_price_two);
        twoShopPriceThree = container.findViewById(R.id.tv_poster_share_shop_price_three);
        twoShopPriceFour = container.findViewById(R.id.tv_poster_share_shop_price_four);

        twoShopLayoutOne = container.findViewById(R.id.ll_poster_share_shop_one);
        twoShopLayoutTwo = container.findViewById(R.id.ll_poster_share_shop_two);
        twoShopLayoutThree = container.findViewById(R.id.ll_poster_share_shop_three);
        twoShopLayoutFour = container.findViewById(R.id.ll_poster_share_shop_four);

        twoShopTitleOne = container.findViewById(R.id.tv_poster_share_shop_title_one);
        twoShopTitleTwo = container.findViewById(R.id.tv_poster_share_shop_title_two);
        twoShopTitleThree = container.findViewById(R.id.tv_poster_share_shop_title_three);
        twoShopTitleFour = container.findViewById(R.id.tv_poster_share_shop_title_four);

        // All four price views get the extra-bold typeface; the title views keep the layout's
        // font.
        twoShopPriceOne.setTypeface(AppFonts.akrobatExtraBoldFont);
        twoShopPriceTwo.setTypeface(AppFonts.akrobatExtraBoldFont);
        twoShopPriceThree.setTypeface(AppFonts.akrobatExtraBoldFont);
        twoShopPriceFour.setTypeface(AppFonts.akrobatExtraBoldFont);
    }

    /**
     * 9宫格布局
     */
    private void initNineView(View container) {
        if (PatchProxy.proxy(new Object[]{container}, this,
            changeQuickRedirect, false, 38558, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binds the three rows, then each of the nine cells' container, image, price and title.
        // Every id must exist in the inflated layout, because initViewUI, setIcon and initData
        // call methods on these fields directly.
        nineRowOneLayout = container.findViewById(R.id.ll_poster_share_n_row_one);
        nineRowTwoLayout = container.findViewById(R.id.ll_poster_share_n_row_two);
        nineRowThreeLayout = container.findViewById(R.id.ll_poster_share_n_row_three);

        nineRow1ShopLayoutOne = container.findViewById(R.id.ll_poster_share_n_r1_shop_one);
        nineRow1ShopLayoutTwo = container.findViewById(R.id.ll_poster_share_n_r1_shop_two);
        nineRow1ShopLayoutThree = container.findViewById(R.id.ll_poster_share_n_r1_shop_three);

        nineRow2ShopLayoutOne = container.findViewById(R.id.ll_poster_share_n_r2_shop_one);
        nineRow2ShopLayoutTwo = container.findViewById(R.id.ll_poster_share_n_r2_shop_two);
        nineRow2ShopLayoutThree = container.findViewById(R.id.ll_poster_share_n_r2_shop_three);

        nineRow3ShopLayoutOne = container.findViewById(R.id.ll_poster_share_n_r3_shop_one);
        nineRow3ShopLayoutTwo = container.findViewById(R.id.ll_poster_share_n_r3_shop_two);
        nineRow3ShopLayoutThree = container.findViewById(R.id.ll_poster_share_n_r3_shop_three);

        nineRow1ShopImageOne = container.findViewById(R.id.iv_poster_share_n_r1_shop_one);
        nineRow1ShopImageTwo = container.findViewById(R.id.iv_poster_share_n_r1_shop_two);
        nineRow1ShopImageThree = container.findViewById(R.id.iv_poster_share_n_r1_shop_three);

        nineRow2ShopImageOne = container.findViewById(R.id.iv_poster_share_n_r2_shop_one);
        nineRow2ShopImageTwo = container.findViewById(R.id.iv_poster_share_n_r2_shop_two);
        nineRow2ShopImageThree = container.findViewById(R.id.iv_poster_share_n_r2_shop_three);

        nineRow3ShopImageOne = container.findViewById(R.id.iv_poster_share_n_r3_shop_one);
        nineRow3ShopImageTwo = container.findViewById(R.id.iv_poster_share_n_r3_shop_two);
        nineRow3ShopImageThree = container.findViewById(R.id.iv_poster_share_n_r3_shop_three);

        nineRow1ShopPriceOne = container.findViewById(R.id.tv_poster_share_n_r1_shop_price_one);
        nineRow1ShopPriceTwo = container.findViewById(R.id.tv_poster_share_n_r1_shop_price_two);
        nineRow1ShopPriceThree = container.findViewById(R.id.tv_poster_share_n_r1_shop_price_three);

        nineRow2ShopPriceOne = container.findViewById(R.id.tv_poster_share_n_r2_shop_price_one);
        nineRow2ShopPriceTwo = container.findViewById(R.id.tv_poster_share_n_r2_shop_price_two);
        nineRow2ShopPriceThree = container.findViewById(R.id.tv_poster_share_n_r2_shop_price_three);

        nineRow3ShopPriceOne = container.findViewById(R.id.tv_poster_share_n_r3_shop_price_one);
        nineRow3ShopPriceTwo = container.findViewById(R.id.tv_poster_share_n_r3_shop_price_two);
        nineRow3ShopPriceThree = container.findViewById(R.id.tv_poster_share_n_r3_shop_price_three);

        nineRow1ShopTitleOne = container.findViewById(R.id.tv_poster_share_n_r1_shop_title_one);
        nineRow1ShopTitleTwo = container.findViewById(R.id.tv_poster_share_n_r1_shop_title_two);
        nineRow1ShopTitleThree = container.findViewById(R.id.tv_poster_share_n_r1_shop_title_three);

        nineRow2ShopTitleOne = container.findViewById(R.id.tv_poster_share_n_r2_shop_title_one);
        nineRow2ShopTitleTwo = container.findViewById(R.id.tv_poster_share_n_r2_shop_title_two);
        nineRow2ShopTitleThree = container.findViewById(R.id.tv_poster_share_n_r2_shop_title_three);

        nineRow3ShopTitleOne = container.findViewById(R.id.tv_poster_share_n_r3_shop_title_one);
        nineRow3ShopTitleTwo = container.findViewById(R.id.tv_poster_share_n_r3_shop_title_two);
        nineRow3ShopTitleThree = container.findViewById(R.id.tv_poster_share_n_r3_shop_title_three);

        // As in the other grids, only the price views get the custom typeface.
        nineRow1ShopPriceOne.setTypeface(AppFonts.akrobatExtraBoldFont);
        nineRow1ShopPriceTwo.setTypeface(AppFonts.akrobatExtraBoldFont);
        nineRow1ShopPriceThree.setTypeface(AppFonts.akrobatExtraBoldFont);
        nineRow2ShopPriceOne.setTypeface(AppFonts.akrobatExtraBoldFont);
        nineRow2ShopPriceTwo.setTypeface(AppFonts.akrobatExtraBoldFont);
        nineRow2ShopPriceThree.setTypeface(AppFonts.akrobatExtraBoldFont);
        nineRow3ShopPriceOne.setTypeface(AppFonts.akrobatExtraBoldFont);
        nineRow3ShopPriceTwo.setTypeface(AppFonts.akrobatExtraBoldFont);
        nineRow3ShopPriceThree.setTypeface(AppFonts.akrobatExtraBoldFont);
    }

    /**
     * 12宫格布局
     */
    private void initTwelveView(View container) {
        if (PatchProxy.proxy(new Object[]{container}, this,
            changeQuickRedirect, false, 38557, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Follows the same binding pattern as the nine grid, with a fourth row added.
        twelveRowOneLayout = container.findViewById(R.id.ll_poster_share_t_row_one);
        twelveRowTwoLayout = container.findViewById(R.id.ll_poster_share_t_row_two);
        twelveRowThreeLayout = container.findViewById(R.id.ll_poster_share_t_row_three);
        twelveRowFourLayout = container.findViewById(R.id.ll_poster_share_t_row_four);

        twelveRow1ShopLayoutOne = container.findViewById(R.id.ll_poster_share_t_r1_shop_one);
        twelveRow1ShopLayoutTwo = container.findViewById(R.id.ll_poster_share_t_r1_shop_two);
        twelveRow1ShopLayoutThree = container.findViewById(R.id.ll_poster_share_t_r1_shop_three);

        twelveRow2ShopLayoutOne = container.findViewById(R.id.ll_poster_share_t_r2_shop_one);
        twelveRow2ShopLayoutTwo = container.findViewById(R.id.ll_poster_share_t_r2_shop_two);
        twelveRow2ShopLayoutThree = container.findViewById(R.id.ll_poster_share_t_r2_shop_three);

        twelveRow3ShopLayoutOne = container.findViewById(R.id.ll_poster_share_t_r3_shop_one);
        twelveRow3ShopLayoutTwo = container.findViewById(R.id.ll_poster_share_t_r3_shop_two);
        twelveRow3ShopLayoutThree = container.findViewById(R.id.ll_poster_share_t_r3_shop_three);

        twelveRow4ShopLayoutOne = container.findViewById(R.id.ll_poster_share_t_r4_shop_one);
        twelveRow4ShopLayoutTwo = container.findViewById(R.id.ll_poster_share_t_r4_shop_two);
        twelveRow4ShopLayoutThree = container.findViewById(R.id.ll_poster_share_t_r4_shop_three);

        twelveRow1ShopImageOne = container.findViewById(R.id.iv_poster_share_t_r1_shop_one);
        twelveRow1ShopImageTwo = container.findViewById(R.id.iv_poster_share_t_r1_shop_two);
        twelveRow1ShopImageThree = container.findViewById(R.id.iv_poster_share_t_r1_shop_three);

        twelveRow2ShopImageOne = container.findViewById(R.id.iv_poster_share_t_r2_shop_one);
        twelveRow2ShopImageTwo = container.findViewById(R.id.iv_poster_share_t_r2_shop_two);
        twelveRow2ShopImageThree = container.findViewById(R.id.iv_poster_share_t_r2_shop_three);

        twelveRow3ShopImageOne = container.findViewById(R.id.iv_poster_share_t_r3_shop_one);
        twelveRow3ShopImageTwo = container.findViewById(R.id.iv_poster_share_t_r3_shop_two);
        twelveRow3ShopImageThree = container.findViewById(R.id.iv_poster_share_t_r3_shop_three);

        twelveRow4ShopImageOne = container.findViewById(R.id.iv_poster_share_t_r4_shop_one);
        twelveRow4ShopImageTwo = container.findViewById(R.id.iv_poster_share_t_r4_shop_two);
        twelveRow4ShopImageThree = container.findViewById(R.id.iv_poster_share_t_r4_shop_three);

        twelveRow1ShopPriceOne = container.findViewById(R.id.tv_poster_share_t_r1_shop_price_one);
        twelveRow1ShopPriceTwo = container.findViewById(R.id.tv_poster_share_t_r1_shop_price_two);
        twelveRow1ShopPriceThree = container.findViewById(R.id.tv_poster_share_t_r1_shop_price_three);

        twelveRow2ShopPriceOne = container.findViewById(R.id.tv_poster_share_t_r2_shop_price_one);
        twelveRow2ShopPriceTwo = container.findViewById(R.id.tv_poster_share_t_r2_shop_price_two);
        twelveRow2ShopPriceThree = container.findViewById(R.id.tv_poster_share_t_r2_shop_price_three);

        twelveRow3ShopPriceOne = container.findViewById(R.id.tv_poster_share_t_r3_shop_price_one);
        twelveRow3ShopPriceTwo = container.findViewById(R.id.tv_poster_share_t_r3_shop_price_two);
        twelveRow3ShopPriceThree = container.findViewById(R.id.tv_poster_share_t_r3_shop_price_three);

        twelveRow4ShopPriceOne = container.findViewById(R.id.tv_poster_share_t_r4_shop_price_one);
        twelveRow4ShopPriceTwo = container.findViewById(R.id.tv_poster_share_t_r4_shop_price_two);
        twelveRow4ShopPriceThree = container.findViewById(R.id.tv_poster_share_t_r4_shop_price_three);

        // In this grid the typefaces are applied before the titles are bound; the title lookups do
        // not depend on them.
        twelveRow1ShopPriceOne.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow1ShopPriceTwo.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow1ShopPriceThree.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow2ShopPriceOne.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow2ShopPriceTwo.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow2ShopPriceThree.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow3ShopPriceOne.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow3ShopPriceTwo.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow3ShopPriceThree.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow4ShopPriceOne.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow4ShopPriceTwo.setTypeface(AppFonts.akrobatExtraBoldFont);
        twelveRow4ShopPriceThree.setTypeface(AppFonts.akrobatExtraBoldFont);

        twelveRow1ShopTitleOne = container.findViewById(R.id.tv_poster_share_t_r1_shop_title_one);
        twelveRow1ShopTitleTwo = container.findViewById(R.id.tv_poster_share_t_r1_shop_title_two);
        twelveRow1ShopTitleThree = container.findViewById(R.id.tv_poster_share_t_r1_shop_title_three);

        twelveRow2ShopTitleOne = container.findViewById(R.id.tv_poster_share_t_r2_shop_title_one);
        twelveRow2ShopTitleTwo = container.findViewById(R.id.tv_poster_share_t_r2_shop_title_two);
        twelveRow2ShopTitleThree = container.findViewById(R.id.tv_poster_share_t_r2_shop_title_three);

        twelveRow3ShopTitleOne = container.findViewById(R.id.tv_poster_share_t_r3_shop_title_one);
        twelveRow3ShopTitleTwo = container.findViewById(R.id.tv_poster_share_t_r3_shop_title_two);
        twelveRow3ShopTitleThree = container.findViewById(R.id.tv_poster_share_t_r3_shop_title_three);

        twelveRow4ShopTitleOne = container.findViewById(R.id.tv_poster_share_t_r4_shop_title_one);
        twelveRow4ShopTitleTwo = container.findViewById(R.id.tv_poster_share_t_r4_shop_title_two);
        twelveRow4ShopTitleThree = container.findViewById(R.id.tv_poster_share_t_r4_shop_title_three);
    }

    /**
     * Shows only the container for the current mode and sets the other three to GONE, so they take
     * no space in the measured poster. Inside the chosen grid, GONE removes empty rows entirely,
     * while INVISIBLE keeps an empty cell's space so the filled cells in that row stay where they
     * are.
     */
    private void initViewUI() {
        if (PatchProxy.proxy(new Object[]{}, this,
            changeQuickRedirect, false, 38561, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        switch (layoutMode3) {
            case 1:
                shopContainer.setVisibility(View.VISIBLE);
                layoutFour.setVisibility(View.GONE);
                layoutNine.setVisibility(View.GONE);
                layoutTwelve.setVisibility(View.GONE);
                break;
            case 2:
                shopContainer.setVisibility(View.GONE);
                layoutFour.setVisibility(View.VISIBLE);
                layoutNine.setVisibility(View.GONE);
                layoutTwelve.setVisibility(View.GONE);

                // Two items need only the first row, so the second row is removed.
                if (pictures.size() == 2) {
                    rowOneLayout.setVisibility(View.VISIBLE);
                    rowTwoLayout.setVisibility(View.GONE);
                    twoShopLayoutOne.setVisibility(View.VISIBLE);
                    twoShopLayoutTwo.setVisibility(View.VISIBLE);
                } else if (pictures.size() == 3) {
                    rowOneLayout.setVisibility(View.VISIBLE);
                    rowTwoLayout.setVisibility(View.VISIBLE);
                    twoShopLayoutOne.setVisibility(View.VISIBLE);
                    twoShopLayoutTwo.setVisibility(View.VISIBLE);
                    twoShopLayoutThree.setVisibility(View.VISIBLE);
                    // With three items the fourth cell is made INVISIBLE, not GONE, so the third
                    // cell keeps its place on the left of row two.
                    twoShopLayoutFour.setVisibility(View.INVISIBLE);
                } else {
                    // Four items, the only other count that selects mode 2, fill both rows.
                    rowOneLayout.setVisibility(View.VISIBLE);
                    rowTwoLayout.setVisibility(View.VISIBLE);
                    twoShopLayoutOne.setVisibility(View.VISIBLE);
                    twoShopLayoutTwo.setVisibility(View.VISIBLE);
                    twoShopLayoutThree.setVisibility(View.VISIBLE);
                    twoShopLayoutFour.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                shopContainer.setVisibility(View.GONE);
                layoutFour.setVisibility(View.GONE);
                layoutNine.setVisibility(View.VISIBLE);
                layoutTwelve.setVisibility(View.GONE);

                // Six to nine items fill at least two full rows. The third row is shown first and
                // then removed again when exactly six items leave it empty.
                if (pictures.size() >= 6) {
                    nineRowOneLayout.setVisibility(View.VISIBLE);
                    nineRowTwoLayout.setVisibility(View.VISIBLE);
                    nineRowThreeLayout.setVisibility(View.VISIBLE);
                    if (pictures.size() == 6) {
                        nineRowThreeLayout.setVisibility(View.GONE);
                    }
                    nineRow1ShopLayoutOne.setVisibility(View.VISIBLE);
                    nineRow1ShopLayoutTwo.setVisibility(View.VISIBLE);
                    nineRow1ShopLayoutThree.setVisibility(View.VISIBLE);
                    nineRow2ShopLayoutOne.setVisibility(View.VISIBLE);
                    nineRow2ShopLayoutTwo.setVisibility(View.VISIBLE);
                    nineRow2ShopLayoutThree.setVisibility(View.VISIBLE);
                    // Row three cells appear left to right: 7 items show one cell, 8 show two, and
                    // 9 show all three. The unused cells are set to INVISIBLE.
                    if (pictures.size() == 7) {
                        nineRow3ShopLayoutOne.setVisibility(View.VISIBLE);
                        nineRow3ShopLayoutTwo.setVisibility(View.INVISIBLE);
                        nineRow3ShopLayoutThree.setVisibility(View.INVISIBLE);
                    } else if (pictures.size() == 8) {
                        nineRow3ShopLayoutOne.setVisibility(View.VISIBLE);
                        nineRow3ShopLayoutTwo.setVisibility(View.VISIBLE);
                        nineRow3ShopLayoutThree.setVisibility(View.INVISIBLE);
                    } else {
                        nineRow3ShopLayoutOne.setVisibility(View.VISIBLE);
                        nineRow3ShopLayoutTwo.setVisibility(View.VISIBLE);
                        nineRow3ShopLayoutThree.setVisibility(View.VISIBLE);
                    }
                } else if (pictures.size() > 3) {
                    // refreshView sends only five to nine items to mode 3, so this branch handles
                    // five items. Row one is full, row two shows cells One and Two with Three
                    // INVISIBLE, and row three is removed.
                    nineRowOneLayout.setVisibility(View.VISIBLE);
                    nineRowTwoLayout.setVisibility(View.VISIBLE);
                    nineRowThreeLayout.setVisibility(View.GONE);
                    nineRow1ShopLayoutOne.setVisibility(View.VISIBLE);
                    nineRow1ShopLayoutTwo.setVisibility(View.VISIBLE);
                    nineRow1ShopLayoutThree.setVisibility(View.VISIBLE);
                    nineRow2ShopLayoutOne.setVisibility(View.VISIBLE);
                    if (pictures.size() == 5) {
                        nineRow2ShopLayoutTwo.setVisibility(View.VISIBLE);
                        nineRow2ShopLayoutThree.setVisibility(View.INVISIBLE);
                    }
                }

                break;
            case 4:
                shopContainer.setVisibility(View.GONE);
                layoutFour.setVisibility(View.GONE);
                layoutNine.setVisibility(View.GONE);
                layoutTwelve.setVisibility(View.VISIBLE);
                // Mode 4 means at least ten items, so rows one to three and the first cell of row
                // four are always shown.
                twelveRowOneLayout.setVisibility(View.VISIBLE);
                twelveRowTwoLayout.setVisibility(View.VISIBLE);
                twelveRowThreeLayout.setVisibility(View.VISIBLE);
                twelveRowFourLayout.setVisibility(View.VISIBLE);
                twelveRow1ShopLayoutOne.setVisibility(View.VISIBLE);
                twelveRow1ShopLayoutTwo.setVisibility(View.VISIBLE);
                twelveRow1ShopLayoutThree.setVisibility(View.VISIBLE);
                twelveRow2ShopLayoutOne.setVisibility(View.VISIBLE);
                twelveRow2ShopLayoutTwo.setVisibility(View.VISIBLE);
                twelveRow2ShopLayoutThree.setVisibility(View.VISIBLE);
                twelveRow3ShopLayoutOne.setVisibility(View.VISIBLE);
                twelveRow3ShopLayoutTwo.setVisibility(View.VISIBLE);
                twelveRow3ShopLayoutThree.setVisibility(View.VISIBLE);
                twelveRow4ShopLayoutOne.setVisibility(View.VISIBLE);
                // Ten items leave cells Two and Three of row four INVISIBLE. Eleven items show
                // cell Two, and twelve or more also show cell Three.
                if (pictures.size() > 10) {
                    twelveRow4ShopLayoutTwo.setVisibility(View.VISIBLE);
                    if (pictures.size() > 11) {
                        twelveRow4ShopLayoutThree.setVisibility(View.VISIBLE);
                    }
                } else {
                    twelveRow4ShopLayoutTwo.setVisibility(View.INVISIBLE);
                    twelveRow4ShopLayoutThree.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Bitmap getBackground() {
        // Renders the whole poster, in its current state, to a new bitmap.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 38565,
                new Class[]{}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // create bitmap screen capture
        posterView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        posterView.layout(0, 0, posterView.getMeasuredWidth(), posterView.getMeasuredHeight());
        // The drawing cache is enabled and built at high quality to capture the laid-out view as a
        // bitmap.
        posterView.setDrawingCacheEnabled(true);
        posterView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        posterView.buildDrawingCache();

        Bitmap bitCatch = posterView.getDrawingCache();
        Bitmap bitmap;
        // When no cache bitmap is available, the view is drawn directly onto a fixed 375 by 667 dp
        // ARGB_8888 bitmap rather than one of its measured size.
        if (bitCatch == null) {
            bitmap = Bitmap.createBitmap(UtilRegistry.getMathUtil().dp2px(375.0F), UtilRegistry.getMathUtil().dp2px(667.0F), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            posterView.draw(canvas);
        } else {
            // The cache bitmap is destroyed a few lines below, so the returned bitmap is created
            // from it with Bitmap.createBitmap before that happens.
            bitmap = Bitmap.createBitmap(bitCatch);
        }
        // The cache is torn down after every capture, so a later call rebuilds it from current
        // content, for example after setIcon has changed a cell.
        posterView.destroyDrawingCache();
        posterView.setDrawingCacheEnabled(false);

        // The base class recycleBitmap receives the cache bitmap, which is null on the fallback
        // path.
        recycleBitmap(bitCatch);

        return bitmap;
    }


    @Override
    public boolean saveToFile(String fileName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 38566,
                new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Each save renders a fresh bitmap through getBackground, so images set before the call
        // are included. The boolean comes straight from BitmapUtil2.saveBitmapToFile.
        Bitmap bitmap = getBackground();
        return BitmapUtil2.saveBitmapToFile(fileName, bitmap);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setIcon(Bitmap ic, int i) {
        if (PatchProxy.proxy(new Object[]{ic, i}, this, changeQuickRedirect, false, 38568,
                new Class[]{Bitmap.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null bitmap leaves the cell's current image unchanged.
        if (ic == null) {
            return;
        }
        // The index is the item's position in the list. Mode 1 ignores it and always fills the
        // single image. In modes 3 and 4, index i fills row i / 3 + 1 at position i % 3 + 1, so i
        // = 7 lands in row 3, position Two. An index with no cell in the current mode is ignored.
        switch (layoutMode3) {
            case 1:
                shopImageView.setImageBitmap(ic);
                break;
            // Indexes 0 to 3 map to cells One to Four; anything else does nothing here.
            case 2:
                if (i == 0) {
                    twoShopImageOne.setImageBitmap(ic);
                } else if (i == 1) {
                    twoShopImageTwo.setImageBitmap(ic);
                } else if (i == 2) {
                    twoShopImageThree.setImageBitmap(ic);
                } else if (i == 3) {
                    twoShopImageFour.setImageBitmap(ic);
                }
                break;
            case 3:
                if (i == 0) {
                    nineRow1ShopImageOne.setImageBitmap(ic);
                } else if (i == 1) {
                    nineRow1ShopImageTwo.setImageBitmap(ic);
                } else if (i == 2) {
                    nineRow1ShopImageThree.setImageBitmap(ic);
                } else if (i == 3) {
                    nineRow2ShopImageOne.setImageBitmap(ic);
                } else if (i == 4) {
                    nineRow2ShopImageTwo.setImageBitmap(ic);
                } else if (i == 5) {
                    nineRow2ShopImageThree.setImageBitmap(ic);
                } else if (i == 6) {
                    nineRow3ShopImageOne.setImageBitmap(ic);
                } else if (i == 7) {
                    nineRow3ShopImageTwo.setImageBitmap(ic);
                } else if (i == 8) {
                    nineRow3ShopImageThree.setImageBitmap(ic);
                }
                break;
            // The twelve cells cover indexes 0 to 11; icons for later items are not shown.
            case 4:
                if (i == 0) {
                    twelveRow1ShopImageOne.setImageBitmap(ic);
                } else if (i == 1) {
                    twelveRow1ShopImageTwo.setImageBitmap(ic);
                } else if (i == 2) {
                    twelveRow1ShopImageThree.setImageBitmap(ic);
                } else if (i == 3) {
                    twelveRow2ShopImageOne.setImageBitmap(ic);
                } else if (i == 4) {
                    twelveRow2ShopImageTwo.setImageBitmap(ic);
                } else if (i == 5) {
                    twelveRow2ShopImageThree.setImageBitmap(ic);
                } else if (i == 6) {
                    twelveRow3ShopImageOne.setImageBitmap(ic);
                } else if (i == 7) {
                    twelveRow3ShopImageTwo.setImageBitmap(ic);
                } else if (i == 8) {
                    twelveRow3ShopImageThree.setImageBitmap(ic);
                } else if (i == 9) {
                    twelveRow4ShopImageOne.setImageBitmap(ic);
                } else if (i == 10) {
                    twelveRow4ShopImageTwo.setImageBitmap(ic);
                } else if (i == 11) {
                    twelveRow4ShopImageThree.setImageBitmap(ic);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setQrCode(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38567,
                new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null bitmap is ignored, and the QR view keeps its current image.
        if (bitmap == null) {
            return;
        }
        xcxCodeView.setImageBitmap(bitmap);
    }

    @Override
    public void setUserIcon(Bitmap ic) {
        if (PatchProxy.proxy(new Object[]{ic}, this, changeQuickRedirect, false, 38569,
                new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // Follows the same null rule as setQrCode; the bitmap goes to the avatar view whose corner
        // radius initView set.
        if (ic == null) {
            return;
        }
        userAvatarView.setImageBitmap(ic);
    }

    /**
     * Fills all the text: the header title and description, the title and price of each cell, and
     * the footer lines.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 38563,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Without shareInfo nothing is filled, and every text view keeps its layout text.
        if (shareInfo != null) {
            // The header title is the share content followed by a fixed suffix. Java string
            // concatenation turns a null content into the text "null".
            titleView.setText(shareInfo.content + "的列表");
        } else {
            return;
        }

        // A second PatchProxy check guards only the description step. When it reports supported,
        // that step is skipped but the rest of the method still runs.
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 38564,
                new Class[]{}, Void.TYPE).isSupported) {
            // 商品描述
            if (shareInfo.url != null && !TextUtils.isEmpty(shareInfo.url)) {
                descView.setText(shareInfo.url);
            } else {
                descView.setText("我在出这些宝贝，有需要的吗？");
            }
        }

        List<Map<String, String>> extraMaps = shareInfo.extraMaps;
        // Titles use the same channels-then-hashtags order as the picture list, and prices prefer
        // platforms over excludes. Both lists are read at the same index, so prices must have at
        // least as many entries as titles. When extraMaps is non-empty in modes 1 to 3, it must
        // also have an entry for each title read.
        List<String> titles = shareInfo.channels;
        if (titles == null || titles.isEmpty()) {
            titles = shareInfo.hashtags;
        }
        List<String> prices = shareInfo.platforms;
        if (prices == null || prices.isEmpty()) {
            prices = shareInfo.excludes;
        }

        // With no titles no cell is filled. Otherwise each loop runs over every title, but writes
        // only the indexes that have a cell in the current mode.
        if (!UtilExport.ARRAY.isEmpty(titles)) {
            switch (layoutMode3) {
                case 1:
                    // 单列布局
                    String title = titles.get(0);
                    String price0 = prices.get(0);
                    if (!UtilRegistry.getCollectionUtil().isEmpty(extraMaps)) {
                        StringBuilder sb = new StringBuilder();
                        for (String key : extraMaps.get(0).keySet()) {
                            if (!UtilRegistry.getStringUtil().isEmpty(extraMaps.get(0).get(key))) {
                                sb.append(extraMaps.get(0).get(key) + " ");
                            }
                        }
                        title = sb.append(title).toString();
                    }
                    shopTitleView.setText(title);
                    // The raw price string goes through the library price helper, then
                    // formatPriceSpan sizes it with a 10 dp symbol, 17 dp digits and a 10 dp
                    // space.
                    shopPriceView.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(price0), 10, 17, 10));
                    break;
                case 2:
                    // 双列布局
                    for (int i = 0; i < titles.size(); i++) {
                        String titleMore = titles.get(i);
                        String priceMore = prices.get(i);

                        if (!UtilRegistry.getCollectionUtil().isEmpty(extraMaps)) {
                            StringBuilder sb = new StringBuilder();
                            for (String key : extraMaps.get(i).keySet()) {
                                if (!UtilRegistry.getStringUtil().isEmpty(extraMaps.get(i).get(key))) {
                                    sb.append(extraMaps.get(i).get(key) + " ");
                                }
                            }
                            titleMore = sb.append(titles.get(i)).toString();
                        }

                        if (i == 0) {
                            twoShopTitleOne.setText(titleMore);
                            twoShopPriceOne.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceMore), 10, 17, 10));
                        } else if (i == 1) {
                            twoShopTitleTwo.setText(titleMore);
                            twoShopPriceTwo.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceMore), 10, 17, 10));
                        } else if (i == 2) {
                            twoShopTitleThree.setText(titleMore);
                            twoShopPriceThree.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceMore), 10, 17, 10));
                        } else if (i == 3) {
                            twoShopTitleFour.setText(titleMore);
                            twoShopPriceFour.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceMore), 10, 17, 10));
                        }
                    }
                    break;
                case 3:
                    // 九宫格布局
                    for (int i = 0; i < titles.size(); i++) {
                        String titleNine = titles.get(i);
                        String priceNine = prices.get(i);

                        if (!UtilRegistry.getCollectionUtil().isEmpty(extraMaps)) {
                            StringBuilder sb = new StringBuilder();
                            for (String key : extraMaps.get(i).keySet()) {
                                if (!UtilRegistry.getStringUtil().isEmpty(extraMaps.get(i).get(key))) {
                                    sb.append(extraMaps.get(i).get(key) + " ");
                                }
                            }
                            titleNine = sb.append(titles.get(i)).toString();
                        }

                        if (i == 0) {
                            nineRow1ShopTitleOne.setText(titleNine);
                            nineRow1ShopPriceOne.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceNine), 10, 17, 10));
                        } else if (i == 1) {
                            nineRow1ShopTitleTwo.setText(titleNine);
                            nineRow1ShopPriceTwo.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceNine), 10, 17, 10));
                        } else if (i == 2) {
                            nineRow1ShopTitleThree.setText(titleNine);
                            nineRow1ShopPriceThree.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceNine), 10, 17, 10));
                        } else if (i == 3) {
                            nineRow2ShopTitleOne.setText(titleNine);
                            nineRow2ShopPriceOne.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceNine), 10, 17, 10));
                        } else if (i == 4) {
                            nineRow2ShopTitleTwo.setText(titleNine);
                            nineRow2ShopPriceTwo.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceNine), 10, 17, 10));
                        } else if (i == 5) {
                            nineRow2ShopTitleThree.setText(titleNine);
                            nineRow2ShopPriceThree.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceNine), 10, 17, 10));
                        } else if (i == 6) {
                            nineRow3ShopTitleOne.setText(titleNine);
                            nineRow3ShopPriceOne.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceNine), 10, 17, 10));
                        } else if (i == 7) {
                            nineRow3ShopTitleTwo.setText(titleNine);
                            nineRow3ShopPriceTwo.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceNine), 10, 17, 10));
                        } else if (i == 8) {
                            nineRow3ShopTitleThree.setText(titleNine);
                            nineRow3ShopPriceThree.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceNine), 10, 17, 10));
                        }
                    }
                    break;
                case 4:
                    // 十二宫格布局
                    for (int i = 0; i < titles.size(); i++) {
                        String titleTwelve = titles.get(i);
                        String priceTwelve = prices.get(i);
                        if (i == 0) {
                            twelveRow1ShopTitleOne.setText(titleTwelve);
                            twelveRow1ShopPriceOne.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 1) {
                            twelveRow1ShopTitleTwo.setText(titleTwelve);
                            twelveRow1ShopPriceTwo.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 2) {
                            twelveRow1ShopTitleThree.setText(titleTwelve);
                            twelveRow1ShopPriceThree.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 3) {
                            twelveRow2ShopTitleOne.setText(titleTwelve);
                            twelveRow2ShopPriceOne.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 4) {
                            twelveRow2ShopTitleTwo.setText(titleTwelve);
                            twelveRow2ShopPriceTwo.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 5) {
                            twelveRow2ShopTitleThree.setText(titleTwelve);
                            twelveRow2ShopPriceThree.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 6) {
                            twelveRow3ShopTitleOne.setText(titleTwelve);
                            twelveRow3ShopPriceOne.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 7) {
                            twelveRow3ShopTitleTwo.setText(titleTwelve);
                            twelveRow3ShopPriceTwo.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 8) {
                            twelveRow3ShopTitleThree.setText(titleTwelve);
                            twelveRow3ShopPriceThree.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 9) {
                            twelveRow4ShopTitleOne.setText(titleTwelve);
                            twelveRow4ShopPriceOne.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 10) {
                            twelveRow4ShopTitleTwo.setText(titleTwelve);
                            twelveRow4ShopPriceTwo.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        } else if (i == 11) {
                            twelveRow4ShopTitleThree.setText(titleTwelve);
                            twelveRow4ShopPriceThree.setText(formatPriceSpan(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(priceTwelve), 10, 17, 10));
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // 底部 文字
        if (!UtilExport.ARRAY.isEmpty(shareInfo.labels) && shareInfo.labels.size() > 1 && !UtilExport.STRING.isEmpty(shareInfo.labels.get(1))) {
            bottomDescView.setText(shareInfo.labels.get(1));
        }
        if (!UtilExport.ARRAY.isEmpty(shareInfo.labels) && shareInfo.labels.size() > 2 && !UtilExport.STRING.isEmpty(shareInfo.labels.get(2))) {
            bottomTitleView.setText(shareInfo.labels.get(2));
        }
    }

    /**
     * 价格格式化内容字体大小
     *
     * @param priceStr        价格
     * @param priceSymbolSize "¥"字体大小
     * @param priceStrSize    " X.XX"部分字体大小
     * @param priceSpaceSize  价格中间的空格占位符的字体大小
     * @return 格式化后的价格，价格为空时返回 null
     */
    public final Spanned formatPriceSpan(String priceStr, int priceSymbolSize, int priceStrSize, int priceSpaceSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{priceStr, priceSymbolSize, priceStrSize, priceSpaceSize}, this, changeQuickRedirect, false, 38570, new Class[]{String.class, int.class, int.class, int.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        if (TextUtils.isEmpty(priceStr)) {
            return null;
        }

        // The result is the currency symbol, one space, then the price. For example, "12.5"
        // becomes "¥ 12.5" with length 6, so the spans below cover index 0 (symbol), index 1
        // (space) and indexes 2 to 5 (digits).
        String price = StringUtils2.concatTwo("\u00A5 ", priceStr);
        // Negative sizes fall back to 12, 16 and 12 respectively; zero is kept as given.
        priceSymbolSize = priceSymbolSize < 0 ? 12 : priceSymbolSize;
        priceStrSize = priceStrSize < 0 ? 16 : priceStrSize;
        priceSpaceSize = priceSpaceSize < 0 ? 12 : priceSpaceSize;
        SpannableString priceSpan = new SpannableString(price);
        // AbsoluteSizeSpan with dip set to true reads each size in dp. The offsets 0, 1 and 2
        // assume the two-character prefix built above, so changing that prefix means changing
        // these offsets too.
        priceSpan.setSpan(new AbsoluteSizeSpan(priceSymbolSize, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        priceSpan.setSpan(new AbsoluteSizeSpan(priceSpaceSize, true), 1, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        priceSpan.setSpan(new AbsoluteSizeSpan(priceStrSize, true), 2, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return priceSpan;
    }
}
