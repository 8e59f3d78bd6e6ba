/*
 * Lists subscription entries in a RecyclerView with two row layouts, keyword rows and brand rows,
 * chosen from each entry's style string. getItemViewType, onCreateViewHolder and onBindViewHolder
 * must agree on the two type codes. Binding then branches on the holder's class into
 * bindKeywordView or bindBrandView. A keyword row sends every tap to the single
 * OnItemClickListener: the row, the subscribe label, modify and delete. The tapped view goes with
 * each tap so the caller can tell which one it was. The three label backgrounds are built on first
 * use and then shared by every row.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import androidx.core.view.ViewCompat;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.subscription.BrandSubscribeVo;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.apibridge.AbTestFlags;
import app.ui.adapter.BrandSubscriptionClickListener;
import app.util.AppHelper;
import app.util.DisplayUtils;

import java.util.List;

@NBSInstrumented
public class SubscriptionManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public and replaced only by reference. Neither this field nor setSubcriptionList notifies
     * the RecyclerView, so the caller must request a refresh after changing it.
     */
    public List<MainCategorySubscribeItemVo> subcriptionList;
    public OnItemClickListener mListener;
    /**
     * Computed once when the adapter is built. It is the corner radius in pixels for keyword
     * pictures and, in one case, the label backgrounds. For example, 6 dp becomes 18 px when one
     * dp is three pixels.
     */
    private int viewRadius = DisplayUtils.dpToPx(6.0F);
    /**
     * These three drawables are created lazily and reused across rows. Changing one changes it on
     * every row that already shows it.
     */
    private GradientDrawable optUnSubDrawable;
    private GradientDrawable optSubDrawable;
    private GradientDrawable subNumDrawable;

    // 关键词订阅Item类型
    private static final int STYLE_SUBSCRIPTION_KEYWORD = 1;
    // 品牌订阅Item类型
    private static final int STYLE_SUBSCRIPTION_BRAND = 2;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Does not call notifyDataSetChanged. Rows update only when the caller triggers a refresh.
     */
    public void setSubcriptionList(List<MainCategorySubscribeItemVo> subcriptionList) {
        this.subcriptionList = subcriptionList;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2825, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Only style "2" selects the brand layout. A null item, a null style or any other value
        // falls back to the keyword layout. "2".equals(...) does not throw when the style is null.
        MainCategorySubscribeItemVo vo = ListUtils.getItem(subcriptionList, position);
        // 通过 style 字段判断是否为品牌订阅
        if (vo != null && "2".equals(vo.getStyle())) {
            return STYLE_SUBSCRIPTION_BRAND;
        }

        // 默认为关键词订阅Item
        return STYLE_SUBSCRIPTION_KEYWORD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2821, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // 关键词订阅Item
        if (viewType == STYLE_SUBSCRIPTION_KEYWORD) {
            // Inflates through AppHelper.appContext, not the parent's context. Passing parent with
            // false gives the row its layout params but leaves attaching it to RecyclerView.
            View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ke, parent, false);
            return new SubscriptionManagerViewHolder(view);
        }

        // 品牌订阅Item
        View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.kd, parent, false);
        return new BrandSubscriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 2822, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        MainCategorySubscribeItemVo vo = ListUtils.getItem(subcriptionList, position);
        // A missing item skips both binders, so a recycled holder keeps whatever it showed last.
        if (vo == null) {
            return;
        }
        // 关键词订阅Item
        if (viewHolder instanceof SubscriptionManagerViewHolder) {
            SubscriptionManagerViewHolder holder = (SubscriptionManagerViewHolder) viewHolder;
            bindKeywordView(holder, vo, position);
        }

        // 品牌订阅Item
        if (viewHolder instanceof BrandSubscriptionViewHolder) {
            BrandSubscriptionViewHolder holder = (BrandSubscriptionViewHolder) viewHolder;
            bindBrandView(holder, vo, position);
        }

    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2826, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ListUtils.size(subcriptionList);
    }


    public class SubscriptionManagerViewHolder extends RecyclerView.ViewHolder {
        public ZZRelativeLayout subLayout;
        public ZZListPicSimpleDraweeView pic;
        public ZZTextView title;
        public TextView optTv;
        public ZZTextView desc;
        public ZZTextView tv_modify;
        public ZZTextView tv_delete;
        /**
         * Captures the label's padding from the layout at creation. The recommend state restores
         * it after the update-count state has replaced it with 8 dp / 1 dp.
         */
        private final int[] optTvPadding;

        public SubscriptionManagerViewHolder(View itemView) {
            super(itemView);
            subLayout = (ZZRelativeLayout) itemView.findViewById(R.id.e90);
            pic = (ZZListPicSimpleDraweeView) itemView.findViewById(R.id.cdn);
            title = (ZZTextView) itemView.findViewById(R.id.cdo);
            optTv = (TextView) itemView.findViewById(R.id.cdm);
            optTvPadding = new int[]{optTv.getPaddingLeft(), optTv.getPaddingTop(), optTv.getPaddingRight(), optTv.getPaddingBottom()};
            desc = (ZZTextView) itemView.findViewById(R.id.cdl);
            tv_modify = (ZZTextView) itemView.findViewById(R.id.f6m);
            tv_delete = (ZZTextView) itemView.findViewById(R.id.eul);
        }
    }

    @NBSInstrumented
    public class BrandSubscriptionViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView logo;
        public ZZTextView name;
        public ZZTextView updateMsg;
        /**
         * Four fixed image slots. bindBrandView fills or hides each of them, whatever the picture
         * count.
         */
        public ZZSimpleDraweeView[] goodsImg = new ZZSimpleDraweeView[4];

        public BrandSubscriptionViewHolder(View itemView) {
            super(itemView);
            logo = (ZZSimpleDraweeView) itemView.findViewById(R.id.bed);
            name = (ZZTextView) itemView.findViewById(R.id.fiy);
            updateMsg = (ZZTextView) itemView.findViewById(R.id.fiz);

            goodsImg[0] = (ZZSimpleDraweeView) itemView.findViewById(R.id.bee);
            goodsImg[1] = (ZZSimpleDraweeView) itemView.findViewById(R.id.bef);
            goodsImg[2] = (ZZSimpleDraweeView) itemView.findViewById(R.id.beg);
            goodsImg[3] = (ZZSimpleDraweeView) itemView.findViewById(R.id.beh);

            // Set once per holder, with the holder itself passed in. Brand row taps go to
            // BrandSubscriptionClickListener, not to mListener.
            itemView.setOnClickListener(new BrandSubscriptionClickListener(this, itemView));
        }
    }

    private Drawable getOptUnSubBackground() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2827, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        // Built once per adapter and returned unchanged afterwards. Later changes to the AB flag
        // or to viewRadius do not reach it.
        if (null != optUnSubDrawable) {
            return optUnSubDrawable;
        }
        optUnSubDrawable = new GradientDrawable();
        optUnSubDrawable.setShape(GradientDrawable.RECTANGLE);
        // Flag value "0" gives 11 dp corners on the 24 dp tall label. Any other value, including
        // null, uses the 6 dp viewRadius.
        if ("0".equals(AbTestFlags.getHomeCateGoods())) {
            optUnSubDrawable.setCornerRadius(DisplayUtils.dpToPx(11.0F));
        } else {
            optUnSubDrawable.setCornerRadius(viewRadius);
        }
        optUnSubDrawable.setColor(Color.parseColor("#5ca1f0"));
        // As a view background, this intrinsic size of 50 x 24 dp acts as the label's minimum
        // size.
        optUnSubDrawable.setSize(DisplayUtils.dpToPx(50.0F), DisplayUtils.dpToPx(24.0F));
        return optUnSubDrawable;
    }

    private Drawable getOptSubBackground() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2828, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        if (null != optSubDrawable) {
            return optSubDrawable;
        }
        optSubDrawable = new GradientDrawable();
        optSubDrawable.setShape(GradientDrawable.RECTANGLE);
        // Same rule as the unsubscribed background: 11 dp corners when the flag is "0", otherwise
        // viewRadius. The only differences are the fill color and the cache field.
        if ("0".equals(AbTestFlags.getHomeCateGoods())) {
            optSubDrawable.setCornerRadius(DisplayUtils.dpToPx(11.0F));
        } else {
            optSubDrawable.setCornerRadius(viewRadius);
        }
        optSubDrawable.setColor(Color.parseColor("#abd0fa"));
        optSubDrawable.setSize(DisplayUtils.dpToPx(50.0F), DisplayUtils.dpToPx(24.0F));
        return optSubDrawable;
    }

    private Drawable getSubNumBackground() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2829, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        if (null != subNumDrawable) {
            return subNumDrawable;
        }
        subNumDrawable = new GradientDrawable();
        subNumDrawable.setShape(GradientDrawable.RECTANGLE);
        subNumDrawable.setColor(Color.parseColor("#fbe7e6"));
        subNumDrawable.setCornerRadius(DisplayUtils.dpToPx(9.0F));
        // The flag changes only the badge's intrinsic width, 40 dp or 36 dp. The corner radius is
        // always 9 dp.
        if ("0".equals(AbTestFlags.getHomeCateGoods())) {
            subNumDrawable.setSize(DisplayUtils.dpToPx(40.0F), DisplayUtils.dpToPx(15.0F));
        } else {
            subNumDrawable.setSize(DisplayUtils.dpToPx(36.0F), DisplayUtils.dpToPx(15.0F));
        }
        return subNumDrawable;
    }

    /**
     * position is the adapter position at bind time. v is the view that was tapped: the row, the
     * subscribe label, modify or delete.
     */
    public interface OnItemClickListener {
        void onItemClick(MainCategorySubscribeItemVo vo, int position, View v);
    }

    private void bindKeywordView(SubscriptionManagerViewHolder holder, MainCategorySubscribeItemVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 2824, new Class[]{SubscriptionManagerViewHolder.class, MainCategorySubscribeItemVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.pic.setImageUrl(vo.getImage());
        holder.title.setText(vo.getShowTitle());
        // A new RoundingParams is applied on every bind. The step is skipped if the picture has no
        // hierarchy.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadius(viewRadius);
        GenericDraweeHierarchy genericDraweeHierarchy = holder.pic.getHierarchy();
        if (null != genericDraweeHierarchy) {
            genericDraweeHierarchy.setRoundingParams(roundingParams);
        }

        holder.itemView.setTag(vo);
        // The listener captures vo and position from this bind and is replaced on every bind. The
        // reported position is therefore the one from the latest bind, not a live lookup.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2830, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mListener != null) {
                    mListener.onItemClick(vo, position, v);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The label has three states, recorded in its tag. "0" is the subscribe button for
        // recommended items, "1" is an update-count badge, and "2" is empty. Each state sets
        // margin, background, text and tag, because holders are recycled between items of
        // different states.
        if (vo.isRecommendItem()) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.optTv.getLayoutParams();
            // Only the subscribe button gets a 7 dp top margin. The other two states reset it to
            // zero.
            lp.setMargins(0, DisplayUtils.dpToPx(7.0F), 0, 0);
            ViewCompat.setBackground(holder.optTv, getOptUnSubBackground());
            // Restores the padding captured at creation, which the badge state would otherwise
            // leave at 8 dp / 1 dp.
            holder.optTv.setPadding(holder.optTvPadding[0], holder.optTvPadding[1], holder.optTvPadding[2], holder.optTvPadding[3]);
            holder.optTv.setTextColor(Color.WHITE);
            // dp2px converts to pixels to match COMPLEX_UNIT_PX: 14 dp for the button and 11 dp
            // for the badge.
            holder.optTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));
            holder.optTv.setText("订阅");
            holder.optTv.setTag("0");
            holder.optTv.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2831, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mListener != null) {
                        mListener.onItemClick(vo, position, v);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            // Clears the subscribe handler, so a recycled row that was a recommendation no longer
            // reports taps on its label.
            holder.optTv.setOnClickListener(null);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.optTv.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);

            // A non-empty update count shows as a pink badge. A null or empty count leaves the
            // label blank, with no background.
            if (!TextUtils.isEmpty(vo.getUpdateNum())) {
                ViewCompat.setBackground(holder.optTv, getSubNumBackground());
                holder.optTv.setTextColor(AppHelper.getColor2(R.color.ai6));
                holder.optTv.setText(vo.getUpdateNum());
                holder.optTv.setTag("1");
                holder.optTv.setPadding(DisplayUtils.dpToPx(8.0F), DisplayUtils.dpToPx(1.0F), DisplayUtils.dpToPx(8.0F), DisplayUtils.dpToPx(1.0F));
                holder.optTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(11.0F));
            } else {
                ViewCompat.setBackground(holder.optTv, null);
                holder.optTv.setText(null);
                holder.optTv.setTag("2");
            }
        }

        // A non-empty infoNum becomes "有 N 个宝贝"; for example, "5" gives "有 5 个宝贝". A null or empty
        // value shows the fixed no-match text. The builder holds plain text only, with no spans.
        if (!TextUtils.isEmpty(vo.getInfoNum())) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            ssb.append(StringUtils2.newBuilderWithString("有" + " ").append(vo.getInfoNum()).append(" " + "个宝贝").toString());
            holder.desc.setText(ssb);
        } else {
            holder.desc.setText("木有符合条件的宝贝~");
        }

        // Modify and delete send the same vo and position as a row tap, so the listener must tell
        // them apart by v.
        holder.tv_modify.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2832, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mListener != null) {
                    mListener.onItemClick(vo, position, v);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2833, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mListener != null) {
                    mListener.onItemClick(vo, position, v);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 绑定品牌信息
     */
    private void bindBrandView(BrandSubscriptionViewHolder holder, MainCategorySubscribeItemVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 2823, new Class[]{BrandSubscriptionViewHolder.class, MainCategorySubscribeItemVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The brand row's title, description, logo and pictures all come from this nested object.
        BrandSubscribeVo brandSubscribe = vo.getBrandSubscribe();

        // 品牌图片加载
        UIImageUtils.loadImageNoAutoPlay(holder.logo, UIImageUtils.getImageUrl(brandSubscribe.getTitlePic(), holder.logo.getWidth()));
        holder.name.setText(brandSubscribe.getTitle());
        holder.updateMsg.setText(brandSubscribe.getDesc());
        // 有信息图片时显示并加载，否则隐藏第一张信息图片
        // Loads min(pic count, 4) slots; e.g. 6 pics fill all four, 2 pics fill slots 0 and 1.
        // The unused slots are hidden, except that the first slot is removed when there are no
        // info pictures.
        for (int i = 0; i < holder.goodsImg.length; i++) {
            if (i < brandSubscribe.getInfoPics().size()) {
                holder.goodsImg[i].setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(holder.goodsImg[i], UIImageUtils.getImageUrl(brandSubscribe.getInfoPics().get(i), holder.goodsImg[i].getWidth()));
            } else {
                // INVISIBLE keeps an empty slot's space, so the filled slots stay in place. GONE
                // drops the first slot from the layout entirely.
                holder.goodsImg[i].setVisibility(i == 0 ? View.GONE : View.INVISIBLE);
            }
        }

    }
}
