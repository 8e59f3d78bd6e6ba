/*
 * Lays out a vertical list of home-page operation modules, where each HomeOpration picks one of
 * three row layouts by its type: a full-width banner image, a titled card with a horizontal card
 * strip, or a horizontal multi-banner strip. getItemViewType maps the type to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder sends each holder to its
 * bind method. Each bind stores the adapter position in the item view's tag, so the click
 * listeners can look the module back up in mOperations. Exposure is logged once per module through
 * reportItemShow, gated by a flag on the module and by mReportDisabled.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.HomeOpration;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.view.ScrollCollisionRecyclerView;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * Description:运营组件Adapter(已作废)
 *
 */
@Deprecated
public class HomeOprationAdapter extends ChildAdapter<RecyclerView.ViewHolder> {
    /**
     * Hook read at the start of the adapter's methods; when PatchProxy.proxy reports the call as
     * supported, its result is returned and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pixel sizes read by the holder constructors and by SpacingItemDecoration; they must be
     * assigned before any holder is created, or corners, margins and gaps come out as zero.
     */
    protected int dp5;
    protected int dp8;
    protected int dp12;
    protected int dp16;

    /**
     * Shared pools let the inner horizontal lists of different rows reuse child views; card
     * children and multi-banner children are kept in separate pools.
     */
    private RecyclerView.RecycledViewPool mCardRecycledPool;
    private RecyclerView.RecycledViewPool mMultiBannerRecycledPool;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Backing list; null counts as empty, and null entries are skipped by every bind and report
     * path.
     */
    private List<HomeOpration> mOperations;
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * When true, no exposure is logged here, and the same flag is passed down to the inner card
     * adapters.
     */
    private boolean mReportDisabled;

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28168, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mOperations != null ? mOperations.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28169, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Out-of-range positions and null entries map to -1, which onCreateViewHolder turns into
        // an empty placeholder view.
        if (position < 0 || position >= getItemCount()) {
            return -1;
        }

        HomeOpration opration = mOperations.get(position);
        if (opration == null) {
            return -1;
        }
        // Types 2, 3 and 4 share the card layout; e.g. a module of type 3 gets view type 2 and a
        // CardViewHolder, while any unknown type falls to -1.
        switch (opration.getType()) {
            case 1:
                return 1;
            case 2:
            case 3:
            case 4:
                return 2;
            case 5:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * 上报曝光
     *
     * @param position
     */
    @Override
    public void reportItemShow(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28170, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        HomeOpration opration = mOperations.get(position);
        // Each module is reported at most once, because the flag is kept on the data object itself
        // and survives rebinding of the row.
        if (opration == null || opration.isReportShowPV()) return;

        // With reporting disabled the flag stays unset, so the module can still be reported once
        // reporting is enabled.
        if (!mReportDisabled) {
            opration.setReportShowPV(true);
            ActionLogUtils.trace("homeTab", "operationCardShowPV", "title", opration.getModelTitle(), "type", String.valueOf(opration.getType()));
            // The title-link exposure is logged only when the card shows a jump title.
            if (!TextUtils.isEmpty(opration.getJumpTitle())) {
                ActionLogUtils.trace("homeTab", "operationCardTitleShowPV", "title", opration.getModelTitle(), "type", String.valueOf(opration.getType()), "jumpUrl", opration.getJumpUrl());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28171, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        switch (viewType) {
            case 1:
                // Banner and multi-banner rows use a bare view built in code; the card layout is
                // inflated with no parent, so its layout params are set in the holder constructor.
                return new BannerViewHolder(new ZZSimpleDraweeView(mContext));
            case 2:
                return new CardViewHolder(mInflater.inflate(R.layout.a1f, null));
            case 3:
                return new MultiBannerViewHolder(new ScrollCollisionRecyclerView(mContext));
            default:
                // Fallback for view type -1: an empty view, so an unknown module shows no content.
                return new RecyclerView.ViewHolder(new View(mContext)) {
                };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28172, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Dispatch is by holder class rather than view type, so the placeholder holder matches no
        // branch and is left unbound.
        if (holder instanceof BannerViewHolder) {//Banner
            bindBannerViewHolder((BannerViewHolder) holder, position, mOperations.get(position));
        } else if (holder instanceof CardViewHolder) {//Card
            bindCardViewHolder((CardViewHolder) holder, position, mOperations.get(position));
        } else if (holder instanceof MultiBannerViewHolder) {//Multi Line Banner
            bindMultiBannerViewHolder((MultiBannerViewHolder) holder, position, mOperations.get(position));
        }
    }

    /**
     * Banner 绑定
     *
     * @param holder
     * @param position
     * @param data
     */
    private void bindBannerViewHolder(BannerViewHolder holder, int position, HomeOpration data) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), data}, this, changeQuickRedirect, false, 28173, new Class[]{BannerViewHolder.class, Integer.TYPE, HomeOpration.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) return;
        // This tag is what the banner click listener reads to find the module.
        holder.itemView.setTag(position);
        // The image is requested resized to a width of 640.
        ImageUtils.setImageUrl(holder.mBannerImage, ImageUtils.getResizedUrl(data.getBgImgUrl(), 640));
    }

    /**
     * 卡片绑定
     *
     * @param holder
     * @param position
     * @param data
     */
    private void bindCardViewHolder(CardViewHolder holder, int position, HomeOpration data) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), data}, this, changeQuickRedirect, false, 28174, new Class[]{CardViewHolder.class, Integer.TYPE, HomeOpration.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) return;
        holder.itemView.setTag(position);
        holder.mTitle.setText(data.getModelTitle());
        holder.mJumpTitle.setText(data.getJumpTitle());

        String url = data.getBgImgUrl();
        // URLs shorter than five characters are treated as absent; INVISIBLE hides the background
        // while the card keeps its size.
        if (url == null || url.length() < 5) {
            setViewVisibility(holder.mBgImage, View.INVISIBLE);
        } else {
            setViewVisibility(holder.mBgImage, View.VISIBLE);
            ImageUtils.setImageUrl(holder.mBgImage, ImageUtils.getResizedUrl(url, 640));
        }

        // The arrow appears only when there is a jump target, which matches the click handler: it
        // navigates only when jumpUrl is set.
        if (!TextUtils.isEmpty(data.getJumpUrl())) {
            setViewVisibility(holder.mJumpArrow, View.VISIBLE);
        } else {
            setViewVisibility(holder.mJumpArrow, View.INVISIBLE);
        }

        // Setting the adapter again on the inner list makes it rebuild its children for this
        // module's cards instead of keeping the previous module's views.
        holder.mCardAdapter.setOperation(data);
        holder.mCardAdapter.setMaxLines(data.getTitleLine());
        holder.mCardAdapter.setCards(data.getItems(), mReportDisabled);
        holder.mRecyclerView.setAdapter(holder.mCardAdapter);
    }

    /**
     * 避免多余的requestLayout
     *
     * @param v
     * @param visibility
     */
    private void setViewVisibility(View v, int visibility) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(visibility)}, this, changeQuickRedirect, false, 28175, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (v.getVisibility() != visibility) {
            v.setVisibility(visibility);
        }
    }

    /**
     * 多行 Banner 绑定
     *
     * @param holder
     * @param position
     * @param data
     */
    private void bindMultiBannerViewHolder(MultiBannerViewHolder holder, int position, HomeOpration data) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), data}, this, changeQuickRedirect, false, 28176, new Class[]{MultiBannerViewHolder.class, Integer.TYPE, HomeOpration.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) return;
        holder.itemView.setTag(position);
        holder.mMultiBannerAdapter.setOperation(data);
        // The inner adapter gets mReportDisabled, so its item exposures follow the same switch as
        // the outer rows.
        holder.mMultiBannerAdapter.setCards(data.getItems(), mReportDisabled);
        holder.mRecyclerView.setAdapter(holder.mMultiBannerAdapter);
    }


    /**
     * Card row: a title bar whose click area opens the module's jump URL, a background image, and
     * a horizontal inner list of cards fed by its own HomeOprationCardAdapter.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private View mClickArea;
        private ZZSimpleDraweeView mBgImage;
        private ZZTextView mTitle;
        private ZZTextView mJumpTitle;
        private ZZImageView mJumpArrow;
        private ZZRecyclerView mRecyclerView;
        private HomeOprationCardAdapter mCardAdapter;

        public CardViewHolder(View view) {
            super(view);
            // The layout is inflated with no parent, so full-width, wrap-content params are
            // applied here.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mClickArea = view.findViewById(R.id.any);
            mBgImage = view.findViewById(R.id.ant);
            mTitle = view.findViewById(R.id.anw);
            mJumpTitle = view.findViewById(R.id.anv);
            mJumpArrow = view.findViewById(R.id.anu);
            mRecyclerView = view.findViewById(R.id.anx);

            mRecyclerView.setFocusable(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            // Recycling children on detach returns the inner cards to the shared pool when the
            // inner list leaves the window.
            layoutManager.setRecycleChildrenOnDetach(true);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRecyclerView.setLayoutManager(layoutManager);
            // mItemDecoration and mCardRecycledPool are read at construction time, so both must be
            // set before the first card row is created.
            mRecyclerView.addItemDecoration(mItemDecoration);
            mRecyclerView.setRecycledViewPool(mCardRecycledPool);

            mCardAdapter = new HomeOprationCardAdapter(view.getContext());
            mRecyclerView.setAdapter(mCardAdapter);

            mClickArea.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {

                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28179, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);

                    // Looks the module up by the tag set in bindCardViewHolder; a null lookup
                    // result or an empty jumpUrl skips navigation.
                    int position = (int) CardViewHolder.this.itemView.getTag();
                    HomeOpration data = ListUtils.getItem(mOperations, position);
                    if (data != null && !TextUtils.isEmpty(data.getJumpUrl())) {
                        RouterBuilder.fromUri(Uri.parse(data.getJumpUrl())).navigate(mContext);
                        // The click log is written only after navigation and only for modules with
                        // a jump URL, so the null checks inside never choose the empty-string
                        // branch.
                        ActionLogUtils.trace("homeTab", "operationCardTitleClick", "title", data == null ? "" : data.getModelTitle(), "type", data == null ? "" : String.valueOf(data.getType()), "jumpUrl", data == null ? "" : data.getJumpUrl());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // Each inner card that attaches to the window reports its exposure through the inner
            // adapter, using the card's adapter position.
            mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28180, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mCardAdapter.reportItemShow(mRecyclerView.getChildAdapterPosition(view));
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {

                }
            });
        }
    }

    /**
     * Banner row: the item view itself is the image, rounded and sized from the screen width.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZSimpleDraweeView mBannerImage;

        public BannerViewHolder(View view) {
            super(view);
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            mBannerImage = (ZZSimpleDraweeView) view;
            // 资源设置
            GenericDraweeHierarchy hierarchy = mBannerImage.getHierarchy();
            if (hierarchy != null) {
                RoundingParams p = new RoundingParams();
                // The corner radius comes from dp5, which is read here at construction time.
                p.setCornersRadius(dp5);
                hierarchy.setRoundingParams(p);
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                hierarchy.setPlaceholderImage(R.color.a1i);
            }
            // 布局参数
            int width = dm.widthPixels - 2 * dp12;
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width, (int) (width * 0.2667f));
            lp.setMargins(dp12, dp16, dp12, dp16);
            mBannerImage.setLayoutParams(lp);

            view.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28178, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    // The position comes from the tag set in bindBannerViewHolder; unlike the card
                    // title, a banner click navigates without writing a click log.
                    int position = (int) view.getTag();
                    HomeOpration data = ListUtils.getItem(mOperations, position);
                    if (data != null && !TextUtils.isEmpty(data.getJumpUrl())) {
                        RouterBuilder.fromUri(Uri.parse(data.getJumpUrl())).navigate(mContext);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Multi-banner row: the item view is a horizontal list of banners fed by its own
     * HomeOprationMultiBannerAdapter.
     */
    public class MultiBannerViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZRecyclerView mRecyclerView;
        private HomeOprationMultiBannerAdapter mMultiBannerAdapter;

        public MultiBannerViewHolder(View view) {
            super(view);
            mRecyclerView = (ZZRecyclerView) view;
            // Height is 19.87% of the screen width; e.g. 1080 px gives (int)(1080 * 0.1987) = 214,
            // with dp16 above and below.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DimenUtils.getScreenWidth(mContext) * 0.1987f));
            lp.setMargins(0, dp16, 0, dp16);
            mRecyclerView.setLayoutParams(lp);

            mRecyclerView.setFocusable(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setRecycleChildrenOnDetach(true);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addItemDecoration(mItemDecoration);
            // The decoration and pool are read here, so they must be set before the first
            // multi-banner row is created, the same as for card rows.
            mRecyclerView.setRecycledViewPool(mMultiBannerRecycledPool);

            mMultiBannerAdapter = new HomeOprationMultiBannerAdapter(view.getContext());
            mRecyclerView.setAdapter(mMultiBannerAdapter);

            mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28181, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Exposure for each banner is reported by its adapter position when it
                    // attaches to the window.
                    mMultiBannerAdapter.reportItemShow(mRecyclerView.getChildAdapterPosition(view));
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {

                }
            });
        }
    }
}
