/*
 * Grid adapter that shows search results two per list row. A row at index i holds items 2i and
 * 2i+1. getView fills the left half and the right half through one bindItem routine. Each half
 * receives its own set of holder views and a flag that marks the right column. bindItem uses the
 * item's itemType. Type 2 builds a flexbox of clickable keyword tags, which post KeywordFlagEvents
 * through FlexTagClickListener. Type 0 shows a goods card with price, seller, credit badge and
 * either a service icon or the location. Its click is routed to GoodsItemClickListener. The
 * showImages flag decides whether the seller avatar and seller-row background are updated at all.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.cache.ServiceInfoCache;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.List;

public final class SearchResultGridAdapter extends ListBaseAdapter<SearchResultVo> {

    SearchResultItemListener itemListener;
    String sortOrder = "1"; // default order
    boolean showImages = true;

    /**
     * A null keyword is ignored, so the field keeps its previous value, which starts as "".
     */
    public void setKeyword(String keyword) {
        if (keyword != null) {
            this.keyword = keyword;
        }
    }

    String keyword = "";

    public SearchResultGridAdapter(Context context, List<SearchResultVo> dataList) {
        super(context, dataList);
    }

    public void setSortOrder(String order) {
        sortOrder = order;
    }

    @Override
    public int getCount() {
        if(items != null) {
            int i = items.size();
            // Rows are the item count divided by two, rounded up: 5 items give 3 rows, and the
            // last row has only a left item.
            return i % 2 == 0 ? i / 2 : i / 2 + 1;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns a pair, not a single item. For row 2 of 5 items, vos[0] is items[4] and vos[1]
        // stays null. The caller treats that null as an empty right half.
        SearchResultVo[] vos = new SearchResultVo[2];
        if(items != null) {
            vos[0] = items.get(position * 2);
            if(items.size() > position * 2 + 1) {
                vos[1] = items.get(position * 2 + 1);
            }
        }
        return vos;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewgroup) {
        SearchResultVo[] resultVos = (SearchResultVo[]) getItem(i);
        final GoodsViewHolder2 holder2;
        // 初始化UI
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ji, viewgroup, false);
            holder2 = new GoodsViewHolder2(this, view);
            view.setTag(holder2);
        } else {
            holder2 = (GoodsViewHolder2) view.getTag();
        }

        // The left item is bound with switchPosition false to the first set of holder views. With
        // no left item, the row's views are hidden and its click listener is removed so the empty
        // cell does nothing.
        if (resultVos[0] != null) {
            bindItem(i, false, resultVos[0], holder2.businessRow, holder2.serviceTags, holder2.titleText, holder2.headImage,
                    holder2.businessText, holder2.cityText, holder2.priceText, holder2.originalPriceText,
                    holder2.statusMask, holder2.picture, holder2.picturePanel, holder2.pictureTag,
                    holder2.bottomBar, holder2.serviceIcon, holder2.serviceRow, holder2.cityRow);
        } else {
            // 清除信息
            if(holder2.labelTags.getChildCount() > 0) {
                holder2.labelTags.removeAllViews();
            }
            holder2.serviceTags.setVisibility(View.GONE);

            holder2.businessRow.setVisibility(View.INVISIBLE);
            holder2.businessRow.setOnClickListener(null);
        }

        // The right item uses the second set of holder views and switchPosition true, which
        // mirrors the tag margins and is passed on to the click listener.
        if (resultVos[1] != null) {
            bindItem(i, true, resultVos[1], holder2.tagRowTwo, holder2.labelTags, holder2.tagTextOne,
                    holder2.sellerAvatarImage, holder2.tagTextFive, holder2.tagTextFour,
                    holder2.tagTextTwo, holder2.tagTextThree, holder2.tagRow, holder2.sellerAvatar,
                    holder2.sellerRow, holder2.sellerName, holder2.sellerBadgeRow, holder2.tagImage,
                    holder2.tagDividerTwo, holder2.tagDivider);
        } else {
            // 清除信息
            if(holder2.labelTags.getChildCount() > 0) {
                holder2.labelTags.removeAllViews();
            }
            holder2.labelTags.setVisibility(View.GONE);

            holder2.tagRowTwo.setVisibility(View.INVISIBLE);
            holder2.tagRowTwo.setOnClickListener(null);
        }
        return view;
    }

    /**
     * Binds one result into one half of a row. Every view is passed in, so the same code serves
     * both columns. Only itemType 2 and 0 are drawn. For any other type, only the old flex tags
     * are removed.
     */
    private void bindItem(final int position, final boolean switchPosition, SearchResultVo result, View itemRow, FlexboxLayout flexboxServiceTags, final TextView titleText,
                          SimpleDraweeView image, final TextView businessText, final TextView cityText, final TextView priceText,
                          final TextView originalPriceText, final View ribbon,
                          SimpleDraweeView sellerAvatarImage, View sellerFlashView, final TextView sellerNameText,
                          final View sellerRow, SimpleDraweeView image2,
                          final View serviceRow2, final View cityRow) {
        // Tags from the previous item must go first, or a recycled row would keep them.
        if(flexboxServiceTags.getChildCount() > 0) {
            flexboxServiceTags.removeAllViews();
        }

        // Keyword-tag mode hides the goods card and lays out one white, single-line TextView per
        // entry in searchWord. A null searchWord yields no tags.
        if (result.itemType == 2) { // flex布局

            itemRow.setVisibility(View.GONE);
            flexboxServiceTags.setVisibility(View.VISIBLE);

            int length = result.searchWord == null ? 0 : result.searchWord.length;
            // Each tag is a quarter of the screen minus a share of the 23dp gutter. For example, a
            // 1080 px screen at density 3 gives (540 - 69) / 2 = 235 px wide, with a fixed height
            // of 56dp.
            int width = (SystemUtil.getDisplayMetrics2().widthPixels / 2 - DensityUtils.dp2px(23.0F)) / 2;
            int flexMargin = DensityUtils.dp2px(3.0F);
            int flexPadding = DensityUtils.dp2px(4.0F);
            int flexMargin2 = DensityUtils.dp2px(8.0F);
            int height = DensityUtils.dp2px(56.0F);

            // One four-element array is reused for every tag. Reuse is possible because
            // computeMargins rewrites all four slots, and setMargins copies them out before the
            // next tag.
            int[] margins = new int[4];
            for (int j = 0; j < length; ++j) {
                final TextView textView = new TextView(itemRow.getContext());
                textView.setBackgroundColor(Color.WHITE);

                String word = result.searchWord[j].showWord;
                textView.setText(word);
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setTextColor(Color.BLACK);
                textView.setSingleLine(true);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(flexPadding, 0, flexPadding, 0);

                // The margins depend on the column and the tag index, so the tags form a two-wide
                // block with tight outer edges.
                margins = computeMargins(switchPosition, j, margins, flexMargin, flexPadding, flexMargin2);

                FlexboxLayout.LayoutParams flexParams = new FlexboxLayout.LayoutParams(width, height);
                flexParams.setMargins(margins[0], margins[1], margins[2], margins[3]);

                textView.setLayoutParams(flexParams);

                flexboxServiceTags.addView(textView, flexParams);

                final String requestWord = result.searchWord[j].requestWord;
                // Each tag posts its own requestWord, which can differ from the showWord it
                // displays.
                textView.setOnClickListener(new FlexTagClickListener(this, requestWord));
            }
        } else if (result.itemType == 0) { // 商品

            // Goods mode shows the card and hides the tag container. It then resets every colour
            // and visibility, because any of them may hold a value from another item.
            flexboxServiceTags.setVisibility(View.GONE);
            itemRow.setVisibility(View.VISIBLE);
            // 标题、买卖描述
            String text = StringUtils.defaultIfEmpty(result.getTitle(), "") + " "
                    + StringUtils.defaultIfEmpty(result.getDesc(), "");
            // Status 3 greys the card and shows the ribbon, the same rule the single-column
            // adapter uses.
            if (result.getStatus() == 3) {
                // 灰色遮罩变灰色
                ribbon.setVisibility(View.VISIBLE);

                // 标题变灰色
                titleText.setTextColor(0xFFCCCCCC);

                // 价格变灰色
                priceText.setTextColor(0xFFCCCCCC);

                // 原价变灰色
                originalPriceText.setTextColor(0xFFCCCCCC);

                // 地点变灰色
                businessText.setTextColor(0xFFCCCCCC);
                cityText.setTextColor(0xFFCCCCCC);
            } else {
                ribbon.setVisibility(View.GONE);
                titleText.setTextColor(0xFF333333);
                priceText.setTextColor(0xFFFB5329);
                originalPriceText.setTextColor(0xFF9A9A9A);
                businessText.setTextColor(0xFF9A9A9A);
                cityText.setTextColor(0xFF9A9A9A);
            }

            if (result.logoText == null || result.logoText.length() == 0) {
                titleText.setText(text);
            } else {
                // The logo prefix uses GoodsLabelSpan over exactly the characters of logoText,
                // followed by a space and the title.
                SpannableString spannable = new SpannableString(result.logoText + " " + text);
                spannable.setSpan(new GoodsLabelSpan(this), 0, result.logoText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleText.setText(spannable);
            }

            String imageUrl = ImageUtils.appendImageQuality(result.getInfoImage(),
                    NetworkConfig.photoMaxHeight);
            image.setImageURI(Uri.parse(imageUrl));

            // 价格
            priceText.setText(PriceTextUtils.buildFormattedPriceSpan(String.valueOf(result.getPrice())));

            // 原价
            int originalPrice = result.getOriginalPrice();
            // INVISIBLE keeps the original price's space when no positive original price exists.
            if (originalPrice > 0) {
                originalPriceText.setText(PriceTextUtils.buildStrikethroughPrice(originalPrice));
                originalPriceText.setVisibility(View.VISIBLE);
            } else {
                // 占位
                originalPriceText.setVisibility(View.INVISIBLE);
            }

            // When showImages is false, the avatar is not touched, so a recycled view keeps
            // whatever it showed before. A missing headImg falls back to a bundled drawable,
            // loaded through a resource URI.
            if (showImages) {
                //  卖家头像
                if (result.headImg != null && result.headImg.length() != 0) {
                    sellerAvatarImage.setImageURI(Uri.parse(ImageUtils.formatImageUrl(result.headImg)));
                } else {
                    sellerAvatarImage.setImageURI(new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.nk)).build());
                }
            }

            // 信用认证
            if (1 == result.isCredited) {
                // Only isCredited equal to 1 shows the credit badge.
                sellerFlashView.setVisibility(View.VISIBLE);
            } else {
                sellerFlashView.setVisibility(View.GONE);
            }

            // 卖家姓名
            if (result.relationship == null || result.relationship.length() == 0) {
                // An empty relationship hides the name. When images are on, it also sets the
                // seller row background to transparent instead of the R.drawable.gu background.
                sellerNameText.setVisibility(View.GONE);
                if (showImages) {
                    sellerRow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            } else {
                sellerNameText.setText(result.relationship);
                sellerNameText.setVisibility(View.VISIBLE);
                if (showImages) {
                    sellerRow.setBackgroundResource(R.drawable.gu);
                }
            }

            //服务
            if (result.serviceIds != null && result.serviceIds.length > 0) {
                // Only the first service id is looked up, in the shared ServiceInfoCache.
                ServiceInfo serviceInfo = ServiceInfoCache.getInstance().getServiceInfo(result.serviceIds[0]);

                // A known service shows its icon and hides every location view. A recycled card
                // that had shown a location therefore loses it here.
                if (serviceInfo != null) {
                    //服务图标
                    image2.setImageURI(Uri.parse(serviceInfo.getServiceIcon()));
                    image2.setVisibility(View.VISIBLE);

                    serviceRow2.setVisibility(View.GONE);
                    businessText.setVisibility(View.GONE);
                    cityRow.setVisibility(View.GONE);
                    cityText.setVisibility(View.GONE);
                } else {
                    // An unknown service id falls back to the same location display used when the
                    // item has no services.
                    image2.setVisibility(View.GONE);

                    cityText.setText(result.cityName);
                    serviceRow2.setVisibility(View.VISIBLE);
                    cityText.setVisibility(View.VISIBLE);

                    if (result.businessName == null || result.businessName.isEmpty()) {
                        businessText.setVisibility(View.GONE);
                        cityRow.setVisibility(View.GONE);
                    } else {
                        businessText.setText(result.businessName);
                        businessText.setVisibility(View.VISIBLE);
                        cityRow.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // City is always shown here. The business name and its row appear only when
                // businessName is non-empty.
                image2.setVisibility(View.GONE);

                cityText.setText(result.cityName);
                serviceRow2.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.VISIBLE);

                if (result.businessName == null || result.businessName.isEmpty()) {
                    businessText.setVisibility(View.GONE);
                    cityRow.setVisibility(View.GONE);
                } else {
                    businessText.setText(result.businessName);
                    businessText.setVisibility(View.VISIBLE);
                    cityRow.setVisibility(View.VISIBLE);
                }
            }

            itemRow.setVisibility(View.VISIBLE);

            // The listener gets the item, its column and the row index, so a click can be tied to
            // a grid cell.
            itemRow.setOnClickListener(new GoodsItemClickListener(this, result, switchPosition, position));
        }
    }

    /**
     *
     * @param switchPosition true为右列，false为左列
     * @param position 当前的子位置
     * @param margins 存放结果的Margins
     * @param flexMargin  间距
     * @param flexPadding 上下间距
     * @param flexMargin2 间距
     * @return margins
     */
    private int[] computeMargins(boolean switchPosition, int position, int[] margins, int flexMargin, int flexPadding, int flexMargin2) {
        //上
        int flexTop = 0;
        //下
        int flexBottom = 0;

        // Tags 0 and 1 form the first line of the two-wide block, so they get no top margin. Every
        // later tag gets flexPadding (4dp) above it.
        if (position == 0 || position == 1) {
            flexTop = 0;
        } else {
            flexTop = flexPadding;
        }

        // Only tags 6 and 7 drop the bottom margin, which makes them the last line when a block
        // has eight tags.
        if (position == 6 || position == 7) {
            flexBottom = 0;
        } else {
            flexBottom = flexPadding;
        }

        int flexLeft;
        int flexRight;
        // Even indices are the inner-left tag of the pair and odd indices the inner-right. The
        // outer side uses flexMargin (3dp) or flexMargin2 (8dp), mirrored between columns. For
        // example, the right column at j=3 gives left 4dp and right 8dp, and the left column at
        // j=0 gives left 8dp and right 4dp.
        if (switchPosition) { // right的位置
            if (position % 2 == 0) {
                flexLeft = flexMargin;
                flexRight = flexPadding;
            } else {
                flexLeft = flexPadding;
                flexRight = flexMargin2;
            }
        } else { // left的位置
            if (position % 2 == 0) {
                flexLeft = flexMargin2;
                flexRight = flexPadding;
            } else {
                flexLeft = flexPadding;
                flexRight = flexMargin;
            }
        }

        // The array order is left, top, right, bottom, which is the argument order of setMargins
        // at the call site.
        margins[0] = flexLeft;
        margins[1] = flexTop;
        margins[2] = flexRight;
        margins[3] = flexBottom;
        return margins;
    }
}
