/*
 * Binds rows of a goods feed. Each row shows a seller avatar and nickname with optional label
 * images, a title, a horizontal strip of images, a price block, favorite and message counts,
 * either info labels or parameter chips, and up to two comments. The constructor precomputes pixel
 * sizes, colors, icons and the width budget for the nickname. createCustomViewHolder builds a
 * GoodsViewHolder that wires its click targets and its own image adapter, and bindCustomViewHolder
 * fills it from mList through bindGoods. The row position is stored as a view tag, so one shared
 * ItemClickListener can report which row was clicked. Every method first asks PatchProxy and
 * returns early, with the proxy's result if it has one, when the call is reported as supported.
 */
package com.dortefen.ralsavex.maincate.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.SimpleDraweeViewRecyclerList;
import com.dortefen.ralsavex.utils.ColorUtils2;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.adapter.FeedGoodsImgAdapter;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedGoodsComment;
import com.ralsavex.home.bean.feed.FeedRecommend;
import com.ralsavex.home.listener.FeedActionListener;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeFeedTextViewRecycler;
import com.ralsavex.home.view.SpecialScrollCollisionRecyclerView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.LabelBinder;
import com.ralsavex.uilib.labinfo.LabInfoImageLoader;
import com.ralsavex.util.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for goods feed items whose rows are GoodsViewHolder instances; all rows share one click
 * listener, one item decoration and the sizes computed in the constructor.
 */
@Deprecated
public class CateVideoGoodsAdapter extends CateGoodsItemAdapter<FeedRecommend> {

    /**
     * Hook passed to every PatchProxy.proxy call in this class; the nested classes each carry
     * their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives row clicks from ItemClickListener; while it is null, clicks are still tracked but
     * not delivered.
     */
    protected FeedActionListener itemClickCallback;
    /**
     * Created lazily by bindParams; it supplies the chip TextViews for parameter rows and lends
     * one view for text measurement.
     */
    HomeFeedTextViewRecycler textRecycler;
    /**
     * Single listener instance shared by every holder's views and every image adapter, so the
     * position must always come from the view tag.
     */
    protected ItemClickListener clickListener2;
    protected Context mContext;
    protected SimpleDraweeViewRecyclerList imageList;
    /**
     * Pixel sizes derived from density in the constructor, rounded to nearest.
     */
    protected int dp4;
    protected int dp5;
    protected int dp8;
    protected int dp12;
    public int dp15;
    protected final Drawable favoriteIconSelected;
    protected final Drawable favoriteIconNormal;
    protected final Drawable messageIcon;
    protected int titleColor;
    protected int priceColor;
    protected int titleColorMuted;
    protected int paramColor;
    protected final int itemSpacing;
    /**
     * Width budget for the nickname line, computed once from the screen width in the constructor.
     */
    protected int maxContentWidth = 0;
    protected int reservedWidth = 0;
    /**
     * Shared by every image strip: the first image gets dp12 on its left, later images get dp4,
     * and the last also gets dp12 on its right. With three images the left offsets are dp12, dp4,
     * dp4 and only the third gets a right offset. A single image returns early at position 0, so
     * it gets no right offset.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{rect, view, recyclerView, state}, this, changeQuickRedirect, false, 13846, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                return;
            }
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            if (childAdapterPosition == 0) {
                rect.left = CateVideoGoodsAdapter.this.dp12;
                return;
            }
            rect.left = CateVideoGoodsAdapter.this.dp4;
            if (childAdapterPosition == recyclerView.getAdapter().getItemCount() - 1) {
                rect.right = CateVideoGoodsAdapter.this.dp12;
            }
        }
    };

    /**
     * Converts dp to pixels by multiplying by density and adding 0.5 before truncating. At density
     * 2.75, dp4 is 4*2.75=11, plus 0.5 is 11.5, truncated to 11. Each drawable gets bounds here
     * because setCompoundDrawables draws a drawable at its bounds and does not set them itself.
     */
    public CateVideoGoodsAdapter(Context context) {
        this.mContext = context;
        float density = ResourceUtils.getContext().getResources().getDisplayMetrics().density;
        this.dp4 = (int) ((4.0f * density) + 0.5f);
        this.dp5 = (int) ((5.0f * density) + 0.5f);
        this.dp8 = (int) ((8.0f * density) + 0.5f);
        this.dp12 = (int) ((12.0f * density) + 0.5f);
        this.dp15 = (int) ((density * 15.0f) + 0.5f);
        this.itemSpacing = (int) ResourceUtils.getContext().getResources().getDimension(R.dimen.tg);
        this.clickListener2 = new ItemClickListener();
        this.imageList = new SimpleDraweeViewRecyclerList(this.mContext);
        this.titleColor = ContextCompat.getColor(this.mContext, R.color.u_);
        this.priceColor = ContextCompat.getColor(this.mContext, R.color.y6);
        this.titleColorMuted = ContextCompat.getColor(this.mContext, R.color.ye);
        this.paramColor = ContextCompat.getColor(this.mContext, R.color.a34);
        Drawable selectedDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.agu);
        this.favoriteIconSelected = selectedDrawable;
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), this.favoriteIconSelected.getMinimumHeight());
        Drawable normalDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.agw);
        this.favoriteIconNormal = normalDrawable;
        normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), this.favoriteIconNormal.getMinimumHeight());
        Drawable messageDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.agv);
        this.messageIcon = messageDrawable;
        messageDrawable.setBounds(0, 0, messageDrawable.getMinimumHeight(), this.messageIcon.getMinimumHeight());
        // With density 3, dp5=15 and dp15=45. On a 1080px screen with a qu dimension of 90px,
        // reservedWidth is 105 and maxContentWidth is 1080-105-90-15=870, minus the qv dimension.
        this.reservedWidth = ((int) ResourceUtils.getDimension(R.dimen.qu)) + this.dp5;
        this.maxContentWidth = ((DimenUtils.getScreenWidth() - this.reservedWidth) - (this.dp15 * 2)) - this.dp5;
        this.maxContentWidth -= (int) ResourceUtils.getDimension(R.dimen.qv);
    }

    /**
     * Inflates the row layout without a parent, so the root view gets no layout params from the
     * RecyclerView at inflate time.
     */
    @Override
    public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 13836, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        return new GoodsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a24, (ViewGroup) null));
    }

    @Override
    public void bindCustomViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 13837, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires every holder passed here to come from createCustomViewHolder.
        bindGoods((GoodsViewHolder) viewHolder, i);
    }

    /**
     * Fills one row from the feed at position i. Visibility values are View constants: 0 visible,
     * 8 gone and 4 invisible. setVisible skips unchanged states, so recycled rows only touch the
     * views that differ.
     */
    public void bindGoods(GoodsViewHolder goodsViewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{goodsViewHolder, new Integer(i)}, this, changeQuickRedirect, false, 13838, new Class[]{GoodsViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AbsFeed absFeed = this.mList.get(i);
        goodsViewHolder.avatarView.setImageUrlDirect(absFeed.getSellerPhoto());
        goodsViewHolder.titleView.setText(absFeed.getInfoTitle() + ' ' + absFeed.getInfoDesc());
        List<HomeItemImageVo> infoImageList = absFeed.getInfoImageList();
        if (infoImageList != null && infoImageList.size() > 0) {
            setVisible(goodsViewHolder.imagesRecycler, 0);
            bindImages(goodsViewHolder.imagesRecycler, infoImageList, i);
        } else {
            setVisible(goodsViewHolder.imagesRecycler, 8);
        }
        // Status 3 uses the title color and 16sp for the price, shows the promo icon and keeps the
        // original price in the title color. Every other status uses the price color at 20sp,
        // hides the promo icon and uses the muted title color. In both branches the original price
        // is hidden when it is empty or exactly "0".
        if (absFeed.getStatus() == 3) {
            goodsViewHolder.priceView.setTextColor(this.titleColor);
            goodsViewHolder.priceView.setTextSize(16.0f);
            goodsViewHolder.priceView.setText(absFeed.getInfoPriceSpanned());
            if (StringUtils.isEmpty(absFeed.getInfoOriginalPrice_f()) || "0".equals(absFeed.getInfoOriginalPrice_f())) {
                setVisible(goodsViewHolder.originalPriceView, 8);
            } else {
                setVisible(goodsViewHolder.originalPriceView, 0);
                goodsViewHolder.originalPriceView.setText(PriceUtils.formatPrice(absFeed.getInfoOriginalPrice_f()));
                goodsViewHolder.originalPriceView.setTextColor(this.titleColor);
            }
            setVisible(goodsViewHolder.promoIcon, 0);
            goodsViewHolder.titleView.setTextColor(this.titleColor);
        } else {
            goodsViewHolder.priceView.setTextColor(this.priceColor);
            goodsViewHolder.priceView.setTextSize(20.0f);
            goodsViewHolder.priceView.setText(absFeed.getInfoPriceSpanned());
            if (StringUtils.isEmpty(absFeed.getInfoOriginalPrice_f()) || "0".equals(absFeed.getInfoOriginalPrice_f())) {
                setVisible(goodsViewHolder.originalPriceView, 8);
            } else {
                setVisible(goodsViewHolder.originalPriceView, 0);
                goodsViewHolder.originalPriceView.setText(PriceUtils.formatPrice(absFeed.getInfoOriginalPrice_f()));
                goodsViewHolder.originalPriceView.setTextColor(this.paramColor);
            }
            setVisible(goodsViewHolder.promoIcon, 8);
            goodsViewHolder.titleView.setTextColor(this.titleColorMuted);
        }
        // Counts of zero or less hide the favorite and message views entirely; the favorite icon
        // swaps between the selected and normal drawables.
        if (absFeed.getFavoriteNum() > 0) {
            setVisible(goodsViewHolder.favoriteCountView, 0);
            goodsViewHolder.favoriteCountView.setCompoundDrawables(absFeed.isFavorite() ? this.favoriteIconSelected : this.favoriteIconNormal, null, null, null);
            goodsViewHolder.favoriteCountView.setText(ColorUtils2.getInstance().formatCount(absFeed.getFavoriteNum()));
        } else {
            setVisible(goodsViewHolder.favoriteCountView, 8);
        }
        if (absFeed.getMessageNum() > 0) {
            setVisible(goodsViewHolder.messageCountView, 0);
            goodsViewHolder.messageCountView.setText(String.valueOf(absFeed.getMessageNum()));
        } else {
            setVisible(goodsViewHolder.messageCountView, 8);
        }
        // The distance view is always hidden for these rows, although it stays tagged and
        // clickable.
        setVisible(goodsViewHolder.distanceView, 8);
        // Starts from the full width budget, including the reserved part; label widths are
        // subtracted from it below.
        int nicknameMaxWidth = this.maxContentWidth + this.reservedWidth;
        goodsViewHolder.bindComments(absFeed.getGoodsComments());
        LabInfo headLabels = absFeed.getHeadLabels();
        if (headLabels != null) {
            // The label's width and height are halved and then converted from dp. A 60x30 label
            // becomes 30dp by 15dp. When there is no head label the view is made invisible rather
            // than gone, so it keeps its space in the layout.
            ViewGroup.LayoutParams layoutParams = goodsViewHolder.headLabelImage.getLayoutParams();
            layoutParams.height = AppUtils.getInstance().dp2px((headLabels.getHeight().intValue() * 1.0f) / 2.0f);
            layoutParams.width = AppUtils.getInstance().dp2px((headLabels.getWidth().intValue() * 1.0f) / 2.0f);
            LabInfoImageLoader.loadLabelImage(goodsViewHolder.headLabelImage, headLabels.getLabelUrl());
            setVisible(goodsViewHolder.headLabelImage, 0);
        } else {
            setVisible(goodsViewHolder.headLabelImage, 4);
        }
        List<LabInfo> userLabels = absFeed.getUserLabels();
        // Each shown user label takes its scaled width plus dp5 away from the nickname's maximum
        // width. With a budget of 900px, a 90px first label leaves 805 and a 60px second label
        // leaves 740. A list whose first entry is null is handled like an empty list.
        if (!ListUtils.isEmpty(userLabels) && userLabels.get(0) != null) {
            int size = userLabels.size();
            int bindLabel = nicknameMaxWidth - (bindLabel(goodsViewHolder.leftLabelImage, userLabels.get(0)) + this.dp5);
            if (size > 1) {
                bindLabel -= bindLabel(goodsViewHolder.rightLabelImage, userLabels.get(1)) + this.dp5;
            } else {
                setVisible(goodsViewHolder.rightLabelImage, 8);
            }
            goodsViewHolder.nicknameView.setMaxWidth(bindLabel);
        } else {
            setVisible(goodsViewHolder.leftLabelImage, 8);
            setVisible(goodsViewHolder.rightLabelImage, 8);
            goodsViewHolder.nicknameView.setMaxWidth(nicknameMaxWidth);
        }
        goodsViewHolder.cityTimeView.setText(absFeed.getCityTimeShow());
        LabelModelVo labelPosition = absFeed.getLabelPosition();
        // True only when the label model exists and its first info label is non-null; an empty
        // list or a null first entry falls through to the parameter chips.
        boolean hasInfoLabels = (labelPosition == null || labelPosition.getInfoIdLabels() == null || labelPosition.getInfoIdLabels().size() <= 0 || labelPosition.getInfoIdLabels().get(0) == null) ? false : true;
        if (hasInfoLabels) {
            setVisible(goodsViewHolder.paramsContainer, 0);
            setVisible(goodsViewHolder.infoLabelsLayout, 0);
            setVisible(goodsViewHolder.paramsLayout, 8);
            // Info labels take priority over parameter text; at most 5 are shown.
            LabelBinder.with(goodsViewHolder.infoLabelsLayout).setLabels(absFeed.getLabelPosition().getInfoIdLabels()).setShowCount(5).show();
        } else if (!TextUtils.isEmpty(absFeed.getParaNames())) {
            setVisible(goodsViewHolder.paramsContainer, 0);
            setVisible(goodsViewHolder.infoLabelsLayout, 8);
            setVisible(goodsViewHolder.paramsLayout, 0);
            bindParams(goodsViewHolder, absFeed);
        } else {
            setVisible(goodsViewHolder.paramsContainer, 8);
            setVisible(goodsViewHolder.infoLabelsLayout, 8);
            setVisible(goodsViewHolder.paramsLayout, 8);
        }
        goodsViewHolder.nicknameView.setText(absFeed.getSellerNickname());
        // The divider is invisible, not gone, when the next item is missing or not type 0, so the
        // row height stays the same.
        goodsViewHolder.dividerView.setVisibility(isNextItemFeed(i) ? 0 : 4);
        // Every clickable view carries the position, because ItemClickListener reads it back from
        // the tag of whichever view was clicked.
        goodsViewHolder.itemView.setTag(Integer.valueOf(i));
        goodsViewHolder.avatarView.setTag(Integer.valueOf(i));
        goodsViewHolder.nicknameView.setTag(Integer.valueOf(i));
        goodsViewHolder.cityTimeView.setTag(Integer.valueOf(i));
        goodsViewHolder.distanceView.setTag(Integer.valueOf(i));
        goodsViewHolder.favoriteCountView.setTag(Integer.valueOf(i));
        goodsViewHolder.messageCountView.setTag(Integer.valueOf(i));
    }

    /**
     * Fills the parameter chip row. The split list is cached on the feed with setGoodsParams, so
     * the measuring pass runs only the first time a feed is bound. After that, recycled rows reuse
     * the stored list.
     */
    public void bindParams(GoodsViewHolder goodsViewHolder, AbsFeed absFeed) {
        if (PatchProxy.proxy(new Object[]{goodsViewHolder, absFeed}, this, changeQuickRedirect, false, 13839, new Class[]{GoodsViewHolder.class, AbsFeed.class}, Void.TYPE).isSupported) {
            return;
        }
        setVisible(goodsViewHolder.paramsContainer, 0);
        setVisible(goodsViewHolder.paramsLayout, 0);
        if (this.textRecycler == null) {
            this.textRecycler = new HomeFeedTextViewRecycler(this.mContext);
        }
        List<String> goodsParams = absFeed.getGoodsParams();
        if (goodsParams == null) {
            // Measure with a styled view once and cache the params that fit
            TextView measureView = (TextView) this.textRecycler.get();
            styleParamView(measureView, null, this.paramColor, 10, R.drawable.e7);
            goodsParams = splitParams(measureView, goodsViewHolder.paramsLayout, absFeed.getParaNames());
            absFeed.setGoodsParams(goodsParams);
            this.textRecycler.add(measureView);
        }
        // The loop below styles every child of paramsLayout with goodsParams.get(i), so the child
        // count must not exceed the list size.
        this.textRecycler.addViewToParent(goodsViewHolder.paramsLayout, ListUtils.getSize(goodsParams));
        int childCount = goodsViewHolder.paramsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView paramView = (TextView) goodsViewHolder.paramsLayout.getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) paramView.getLayoutParams();
            // -2 is WRAP_CONTENT: each chip is as wide as its text, dp15 high, with a dp4 gap on
            // its right that matches the gap counted in splitParams.
            layoutParams.width = -2;
            layoutParams.height = this.dp15;
            layoutParams.setMargins(0, 0, this.dp4, 0);
            styleParamView(paramView, goodsParams != null ? goodsParams.get(i) : "", this.paramColor, 10, R.drawable.e7);
        }
    }

    /**
     * Unit 1 in setTextSize is dip, so textSizeDp is in dp rather than sp; the horizontal padding
     * is dp4 on both sides.
     */
    private void styleParamView(TextView textView, String str, int textColor, int textSizeDp, int backgroundRes) {
        if (PatchProxy.proxy(new Object[]{textView, str, new Integer(textColor), new Integer(textSizeDp), new Integer(backgroundRes)}, this, changeQuickRedirect, false, 13840, new Class[]{TextView.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        textView.setTextColor(textColor);
        textView.setTextSize(1, textSizeDp);
        textView.setBackgroundResource(backgroundRes);
        int padding = this.dp4;
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(str);
    }

    // Splits "a|b|c" and keeps the params that fit in one line, at least the first one
    private List<String> splitParams(TextView textView, LinearLayout linearLayout, String str) {
        // The budget is the screen width minus the layout's left and right margins. Each parameter
        // costs its text width plus the view's padding plus dp4. With a budget of 1000, text
        // widths 200, 300 and 400, and padding plus gap of 36, the running totals are 236, 572 and
        // 972. All three fit, and a fourth one of width 100 would reach 1108 and stop the loop.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{textView, linearLayout, str}, this, changeQuickRedirect, false, 13841, new Class[]{TextView.class, LinearLayout.class, String.class}, List.class);
        if (proxy.isSupported) {
            return (List<String>) proxy.result;
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // String.split drops trailing empty strings, so "a|b|" gives two parameters; a leading
        // empty part is kept.
        String[] split = str.split("\\|");
        if (split == null) {
            return null;
        }
        List<String> arrayList = new ArrayList<>();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
        int maxWidth = PermissionUtils.getScreenWidth() - marginLayoutParams.leftMargin - marginLayoutParams.rightMargin;
        float totalWidth = 0.0f;
        for (String param : split) {
            totalWidth += textView.getPaint().measureText(param) + textView.getPaddingLeft() + textView.getPaddingRight() + this.dp4;
            // Stops at the first parameter that overflows, so only a prefix of the list is kept
            // and later shorter ones are not tried.
            if (totalWidth > maxWidth) {
                break;
            }
            arrayList.add(param);
        }
        // When even the first parameter overflows, it is still kept, so a non-empty string never
        // yields an empty list.
        if (arrayList.size() == 0) {
            arrayList.add(split[0]);
        }
        return arrayList;
    }

    /**
     * Scales the label so its height maps to dp15 and returns the resulting pixel width, which
     * bindGoods uses. A 120x40 label with dp15=45 gets a width of 120*45/40=135. A height of 0
     * leaves the raw width unscaled. Only the width is set on the view.
     */
    private int bindLabel(SimpleDraweeView simpleDraweeView, LabInfo labInfo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{simpleDraweeView, labInfo}, this, changeQuickRedirect, false, 13842, new Class[]{SimpleDraweeView.class, LabInfo.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        int height = labInfo.getHeight();
        int width = labInfo.getWidth();
        if (height != 0) {
            width = (this.dp15 * width) / height;
        }
        setVisible(simpleDraweeView, 0);
        if (simpleDraweeView.getLayoutParams().width != width) {
            simpleDraweeView.getLayoutParams().width = width;
        }
        LabInfoImageLoader.loadLabelImage(simpleDraweeView, labInfo.getLabelUrl());
        return width;
    }

    /**
     * Reuses the adapter this holder created in its constructor, so the cast holds for these rows.
     * Setting the same adapter again makes the RecyclerView discard its current image views and
     * rebind them from the new data. The scroll is then reset, so a recycled row does not keep the
     * previous item's horizontal offset.
     */
    public void bindImages(RecyclerView recyclerView, List<HomeItemImageVo> list, int i) {
        if (PatchProxy.proxy(new Object[]{recyclerView, list, new Integer(i)}, this, changeQuickRedirect, false, 13843, new Class[]{RecyclerView.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FeedGoodsImgAdapter feedGoodsImgAdapter = (FeedGoodsImgAdapter) recyclerView.getAdapter();
        feedGoodsImgAdapter.setDatas(list);
        feedGoodsImgAdapter.setItemClickListener(this.clickListener2, Integer.valueOf(i));
        recyclerView.setAdapter(feedGoodsImgAdapter);
        recyclerView.scrollToPosition(0);
    }

    /**
     * May be called at any time, because ItemClickListener reads the field on each click.
     */
    public void setItemClickListener(FeedActionListener feedActionListener) {
        this.itemClickCallback = feedActionListener;
    }

    // True when the next item is a feed of type 0
    private boolean isNextItemFeed(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 13844, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int nextPosition = i + 1;
        if (nextPosition < getItemCount()) {
            AbsFeed absFeed = ListUtils.getItem(this.mList, nextPosition);
            return absFeed != null && absFeed.getType() == 0;
        }
        return false;
    }

    /**
     * Calls setVisibility only when the state actually changes.
     */
    private void setVisible(View view, int i) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, 13845, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view.getVisibility() != i) {
            view.setVisibility(i);
        }
    }

    /**
     * Holds the views of one row and configures them once: a horizontal image strip with the
     * shared decoration and its own image adapter, the shared click listener on the tappable
     * views, and the message icon. Binding data happens later in bindGoods and bindComments.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected View commentDivider;
        protected TextView commentView1;
        protected TextView commentView2;
        private View dividerView;
        private ImageView hiddenIcon;
        private TextView messageCountView;
        private TextView nicknameView;
        private ImageView promoIcon;
        private SimpleDraweeView headLabelImage;
        private SimpleDraweeView leftLabelImage;
        private SimpleDraweeView rightLabelImage;
        private TextView titleView;
        private TextView priceView;
        private TextView originalPriceView;
        private TextView cityTimeView;
        private TextView distanceView;
        private TextView favoriteCountView;
        private SpecialScrollCollisionRecyclerView imagesRecycler;
        private ZZHeaderSimpleDraweeView avatarView;
        private ZZLabelsNormalLayout infoLabelsLayout;
        private ZZLinearLayout paramsLayout;
        private FrameLayout paramsContainer;

        public GoodsViewHolder(View view) {
            super(view);
            this.avatarView = (ZZHeaderSimpleDraweeView) view.findViewById(R.id.aky);
            this.headLabelImage = (SimpleDraweeView) view.findViewById(R.id.akf);
            this.leftLabelImage = (SimpleDraweeView) view.findViewById(R.id.akz);
            this.rightLabelImage = (SimpleDraweeView) view.findViewById(R.id.cla);
            this.nicknameView = (TextView) view.findViewById(R.id.al0);
            this.cityTimeView = (TextView) view.findViewById(R.id.akb);
            this.distanceView = (TextView) view.findViewById(R.id.aki);
            this.titleView = (TextView) view.findViewById(R.id.akg);
            this.priceView = (TextView) view.findViewById(R.id.akv);
            this.originalPriceView = (TextView) view.findViewById(R.id.akt);
            this.messageCountView = (TextView) view.findViewById(R.id.akq);
            this.favoriteCountView = (TextView) view.findViewById(R.id.akh);
            this.promoIcon = (ImageView) view.findViewById(R.id.akx);
            this.hiddenIcon = (ImageView) view.findViewById(R.id.akw);
            this.infoLabelsLayout = (ZZLabelsNormalLayout) view.findViewById(R.id.ako);
            this.paramsContainer = (FrameLayout) view.findViewById(R.id.akn);
            this.paramsLayout = (ZZLinearLayout) view.findViewById(R.id.aku);
            this.dividerView = view.findViewById(R.id.aka);
            this.commentDivider = view.findViewById(R.id.ake);
            this.commentView1 = (TextView) view.findViewById(R.id.akc);
            this.commentView2 = (TextView) view.findViewById(R.id.akd);
            this.imagesRecycler = (SpecialScrollCollisionRecyclerView) view.findViewById(R.id.akm);
            this.imagesRecycler.setFocusable(false);
            // Orientation 0 is horizontal; four items are prefetched while the outer list scrolls.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CateVideoGoodsAdapter.this.mContext, 0, false);
            linearLayoutManager.setInitialPrefetchItemCount(4);
            this.imagesRecycler.setLayoutManager(linearLayoutManager);
            this.imagesRecycler.addItemDecoration(CateVideoGoodsAdapter.this.itemDecoration);
            this.imagesRecycler.setAdapter(new FeedGoodsImgAdapter(CateVideoGoodsAdapter.this.mContext));
            this.messageCountView.setCompoundDrawables(CateVideoGoodsAdapter.this.messageIcon, null, null, null);
            view.setOnClickListener(CateVideoGoodsAdapter.this.clickListener2);
            this.avatarView.setOnClickListener(CateVideoGoodsAdapter.this.clickListener2);
            this.nicknameView.setOnClickListener(CateVideoGoodsAdapter.this.clickListener2);
            this.cityTimeView.setOnClickListener(CateVideoGoodsAdapter.this.clickListener2);
            this.distanceView.setOnClickListener(CateVideoGoodsAdapter.this.clickListener2);
            this.messageCountView.setOnClickListener(CateVideoGoodsAdapter.this.clickListener2);
            // The hidden icon gets zero width and is made invisible, and the distance view loses
            // its right margin, so neither leaves a gap at the end of that line.
            this.hiddenIcon.getLayoutParams().width = 0;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.distanceView.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, 0, layoutParams.bottomMargin);
            this.hiddenIcon.setVisibility(4);
            // Taps on empty space in the image strip go to the shared listener, which reads the
            // row position from the tag of the view it receives.
            this.imagesRecycler.setBlankListener(new SpecialScrollCollisionRecyclerView.BlankListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onBlankClick(View blankView) {
                    if (PatchProxy.proxy(new Object[]{blankView}, this, changeQuickRedirect, false, 13849, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    CateVideoGoodsAdapter.this.clickListener2.onClick(blankView);
                }
            });
        }

        /**
         * Both comment lines and the divider are shown only when there are at least two comments;
         * with zero or one comment, all three are hidden.
         */
        public void bindComments(List<FeedGoodsComment> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 13847, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            if (list != null && !list.isEmpty() && list.size() >= 2) {
                this.commentDivider.setVisibility(0);
                this.commentView1.setVisibility(0);
                this.commentView2.setVisibility(0);
                this.commentView1.setText(buildCommentText(list.get(0)));
                this.commentView2.setText(buildCommentText(list.get(1)));
                return;
            }
            this.commentDivider.setVisibility(8);
            this.commentView1.setVisibility(8);
            this.commentView2.setVisibility(8);
        }

        /**
         * Builds "nickname：content" with a full-width colon. The first color covers the nickname
         * and the colon, and the second covers the content. For nickname "Ann" and content "nice"
         * the text is "Ann：nice", and the spans cover 0..4 and 4..8. Flag 33 is
         * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The method returns null when the comment, its content
         * or its nickname is missing, so the TextView then shows no text.
         */
        private SpannableString buildCommentText(FeedGoodsComment feedGoodsComment) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{feedGoodsComment}, this, changeQuickRedirect, false, 13848, new Class[]{FeedGoodsComment.class}, SpannableString.class);
            if (proxy.isSupported) {
                return (SpannableString) proxy.result;
            }
            if (feedGoodsComment == null || TextUtils.isEmpty(feedGoodsComment.getCommentContent()) || TextUtils.isEmpty(feedGoodsComment.getNickName())) {
                return null;
            }
            String str = feedGoodsComment.getNickName() + "：" + feedGoodsComment.getCommentContent();
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new ForegroundColorSpan(-11447983), 0, feedGoodsComment.getNickName().length() + 1, 33);
            spannableString.setSpan(new ForegroundColorSpan(-5591367), feedGoodsComment.getNickName().length() + 1, str.length(), 33);
            return spannableString;
        }
    }

    /**
     * One instance serves the whole list. The position comes from the clicked view's Integer tag,
     * so every view that uses this listener needs a tag set during binding.
     */
    @NBSInstrumented
    public class ItemClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        ItemClickListener() {
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13850, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The enter and exit calls bracket all the handling, including the auto-track call and
            // the callback. The callback gets the view, its tagged position and 0.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            if (CateVideoGoodsAdapter.this.itemClickCallback != null) {
                CateVideoGoodsAdapter.this.itemClickCallback.onItemClick(view, ((Integer) view.getTag()).intValue(), 0);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
