package com.dortefen.ralsavex.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.NewUserRecommendInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zpm.ZPMManager;
import app.util.LegoUtils2;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the profile page sections. Most holders are inner classes because their click
 * handlers read mPresenter and their constructors read WOFF_BOLD. Clicks are dropped while
 * mPresenter is null.
 */
@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener {

    private TextView tvRecommendInfoMore;

    /**
     * Read once, when each Senior holder is built. Setting it after holders exist does not restyle
     * their counts.
     */
    private Typeface WOFF_BOLD;

    private MyselfV3Contract.Presenter mPresenter;

    /**
     * Common supertype for every holder here, so the adapter can treat all section types alike.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner class, so the "more" handler reads the adapter's current mPresenter at click time, not
     * at bind time.
     */
    public class BusinessViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView tvBusinessTitle;
        private TextView tvBusinessInfoMore;
        private ViewPager vpBuisnessInfoItem;
        private LinearLayout llItemIndexView;
        /**
         * Holds exactly three page-index views, in the order view_index_1, 2, 3. Code indexing it
         * must stay within 0..2.
         */
        private List<View> indexManager = new ArrayList<>();

        public BusinessViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBusinessTitle = (TextView) itemView.findViewById(R.id.tv_business_title);
            tvBusinessInfoMore = (TextView) itemView.findViewById(R.id.tv_business_info_more);
            vpBuisnessInfoItem = (ViewPager) itemView.findViewById(R.id.vp_business_info_item);
            llItemIndexView = itemView.findViewById(R.id.ll_item_index_view);
            indexManager.add(itemView.findViewById(R.id.view_index_1));
            indexManager.add(itemView.findViewById(R.id.view_index_2));
            indexManager.add(itemView.findViewById(R.id.view_index_3));
            tvBusinessInfoMore.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    // When a patch takes over this method, isSupported is true and the body below
                    // is skipped entirely.
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2431, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Every return path after this call must reach onClickEventExit, so enter and
                    // exit stay paired.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // A null view or a missing presenter ends the click here, with the exit still
                    // recorded.
                    if(v == null || mPresenter == null){
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // The tag must be a String or null. A tag of any other type throws
                    // ClassCastException on this cast.
                    mPresenter.onBusinessViewMoreClick((String)v.getTag());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            ZPMManager zpmManager = ZPMManager.instance;
            // Section ids 8 through 16 are spread across the holders in this file, one per
            // section. Check the others before reusing or renumbering one.
            zpmManager.bindSectionBox(tvBusinessInfoMore, "11");
            zpmManager.bindSortBox2(tvBusinessInfoMore, 0, null);

            zpmManager.bindSectionBox(vpBuisnessInfoItem, "12");

        }
    }

    /**
     * Same layout ids as SeniorViewHolder, but with one item row instead of two, plus a red-dot
     * view.
     */
    public class SeniorViewHolderV2 extends BaseViewHolder {
        public ZZTextView tvTitle;
        public ZZTextView tvSubtitle;
        public View layoutCount;
        public ZZTextView[] countTop;
        public ZZTextView[] countBottom;
        public View layoutItem;
        public View[] itemLayout;
        public ZZTextView[] itemLeft;
        public ZZTextView[] itemRight;

        public ZZRedDotView tvItemRedPoint;

        public SeniorViewHolderV2(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            layoutCount = itemView.findViewById(R.id.layout_count);
            countTop = new ZZTextView[3];
            countTop[0] = itemView.findViewById(R.id.count_top_1);
            countTop[1] = itemView.findViewById(R.id.count_top_2);
            countTop[2] = itemView.findViewById(R.id.count_top_3);
            // findViewById returns null for an id missing from the inflated layout, so all three
            // count_top ids must exist or this loop throws.
            for (int i = 0; i < countTop.length; i++) {
                countTop[i].setTypeface(WOFF_BOLD);
            }
            // countTop[i] and countBottom[i] form one column. Both arrays have length 3 and are
            // paired by index.
            countBottom = new ZZTextView[3];
            countBottom[0] = itemView.findViewById(R.id.count_bottom_1);
            countBottom[1] = itemView.findViewById(R.id.count_bottom_2);
            countBottom[2] = itemView.findViewById(R.id.count_bottom_3);
            layoutItem = itemView.findViewById(R.id.layout_item);
            // Length 1 here. itemLeft and itemRight match it, so callers must not index past 0 in
            // this holder.
            itemLayout = new View[1];
            itemLayout[0] = itemView.findViewById(R.id.item_layout_1);
            itemLeft = new ZZTextView[1];
            itemLeft[0] = itemView.findViewById(R.id.item_left_1);
            itemRight = new ZZTextView[1];
            itemRight[0] = itemView.findViewById(R.id.item_right_1);
            tvItemRedPoint = itemView.findViewById(R.id.tv_item_red_point);
        }
    }


    public class SeniorViewHolder extends BaseViewHolder {
        public ZZTextView tvTitle;
        public ZZTextView tvSubtitle;
        public View layoutCount;
        public ZZTextView[] countTop;
        public ZZTextView[] countBottom;
        public View layoutItem;
        public View[] itemLayout;
        public ZZTextView[] itemLeft;
        public ZZTextView[] itemRight;

        public SeniorViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            layoutCount = itemView.findViewById(R.id.layout_count);
            countTop = new ZZTextView[3];
            countTop[0] = itemView.findViewById(R.id.count_top_1);
            countTop[1] = itemView.findViewById(R.id.count_top_2);
            countTop[2] = itemView.findViewById(R.id.count_top_3);
            for (int i = 0; i < countTop.length; i++) {
                countTop[i].setTypeface(WOFF_BOLD);
            }
            countBottom = new ZZTextView[3];
            countBottom[0] = itemView.findViewById(R.id.count_bottom_1);
            countBottom[1] = itemView.findViewById(R.id.count_bottom_2);
            countBottom[2] = itemView.findViewById(R.id.count_bottom_3);
            layoutItem = itemView.findViewById(R.id.layout_item);
            // Two item rows. itemLayout, itemLeft and itemRight all have length 2 and share
            // indices.
            itemLayout = new View[2];
            itemLayout[0] = itemView.findViewById(R.id.item_layout_1);
            itemLayout[1] = itemView.findViewById(R.id.item_layout_2);
            itemLeft = new ZZTextView[2];
            itemLeft[0] = itemView.findViewById(R.id.item_left_1);
            itemLeft[1] = itemView.findViewById(R.id.item_left_2);
            itemRight = new ZZTextView[2];
            itemRight[0] = itemView.findViewById(R.id.item_right_1);
            itemRight[1] = itemView.findViewById(R.id.item_right_2);
        }
    }

    /**
     * Static, so it has no access to the adapter's presenter or typeface. It binds only tracking
     * sections.
     */
    public static class FinancialViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView tvTitle;
        private final ZZTextView tvSubtitle;
        private final ZZLinearLayout llContainerOfCard;

        public FinancialViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            llContainerOfCard = itemView.findViewById(R.id.ll_container_of_card);

            ZPMManager zpmManager = ZPMManager.instance;
            zpmManager.bindSectionBox(tvSubtitle, "9");
            zpmManager.bindSortBox2(tvSubtitle, 0, null);
            zpmManager.bindSectionBox(llContainerOfCard, "10");
        }
    }


    /**
     * Static and click-free. The whole item view is a single tracking section.
     */
    public static class BMViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView tvTitle;
        private final ZZSimpleCornerDraweeView sdvMobile;
        private final ZZTextView tvPricePrefix;
        private final ZZTextView tvPrice;
        private final ZZSimpleDraweeView sdvLabel;
        private final ZZTextView tvBrand;
        private final CommonStyleButton tvEvaluate;
        private final TextView tvTag;
        private final TextView tvTagB;
        private final TextView tvTagC;
        private final ConstraintLayout layoutCountdow;
        private final TextView tvCoupon;
        private final CountDownWithBgView countDownWithBgView;
        private final TextView tvCountDownSuffix;
        private final ConstraintLayout llLayoutB;
        private final ConstraintLayout llLayoutC;
        private final ZZTextView tvChange;

        public BMViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            sdvMobile = itemView.findViewById(R.id.sdv_mobile);
            tvPricePrefix = itemView.findViewById(R.id.tv_price_prefix);
            tvPrice = itemView.findViewById(R.id.tv_price);
            sdvLabel = itemView.findViewById(R.id.sdv_label);
            tvBrand = itemView.findViewById(R.id.tv_brand);
            tvEvaluate = itemView.findViewById(R.id.tv_evaluate);
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvTagB = itemView.findViewById(R.id.tv_tag_b);
            tvTagC = itemView.findViewById(R.id.tv_tag_c);
            layoutCountdow = itemView.findViewById(R.id.layout_countdown);
            tvCoupon = itemView.findViewById(R.id.tv_coupon);
            countDownWithBgView = itemView.findViewById(R.id.count_down_with_bg_view);
            tvCountDownSuffix = itemView.findViewById(R.id.tv_count_down_suffix);
            llLayoutB = itemView.findViewById(R.id.ll_layout_b);
            llLayoutC = itemView.findViewById(R.id.ll_layout_c);
            tvChange = itemView.findViewById(R.id.tv_change);

            ZPMManager zpmManager = ZPMManager.instance;
            zpmManager.bindSectionBox(itemView, "8");
            zpmManager.bindSortBox2(itemView, 0, null);
        }
    }

    /**
     * Inner class, so the "more" handler can read mPresenter.
     */
    public class MakeMoneyViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final LinearLayout llMakeMoneyTitle;
        private final TextView tvMakeMoneyTitle;
        private final TextView tvMakeMoneyMore;
        private final LinearLayout llContainer;

        public MakeMoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            llMakeMoneyTitle = itemView.findViewById(R.id.ll_make_money_title);
            tvMakeMoneyTitle = itemView.findViewById(R.id.tv_make_money_title);
            tvMakeMoneyMore = itemView.findViewById(R.id.tv_make_money_more);
            llContainer = itemView.findViewById(R.id.ll_container);

            tvMakeMoneyMore.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2434, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if(v == null || mPresenter == null){
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Unlike the business holder, a non-String tag is ignored here rather than
                    // cast.
                    if (v.getTag() instanceof String) {
                        mPresenter.onCommonItemClick((String) v.getTag());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            ZPMManager zpmManager = ZPMManager.instance;
            // String.valueOf(16) gives "16", the same form as the literal section ids in the other
            // holders.
            zpmManager.bindSectionBox(tvMakeMoneyMore, String.valueOf(16));
            zpmManager.bindSortBox2(tvMakeMoneyMore, 0, null);
            zpmManager.bindSectionBox(llContainer, String.valueOf(15));
        }
    }

    @NBSInstrumented
    public class RecommendViewHolder extends BaseViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZSimpleCornerDraweeView ivOldForMoney;
        private ZZSimpleCornerDraweeView ivUserGetMoney;
        private TextView tvRecommendTitle;
        /**
         * Shadows the adapter's field of the same name. Code inside this holder sees the holder's
         * own view.
         */
        private TextView tvRecommendInfoMore;
        private FlexboxLayout flContainer;
        private LinearLayout llNewUserRecommend;
        private ConstraintLayout clOldForMoney;
        private ConstraintLayout clUserGetMoney;
        private TextView tvOldForMoneyTitle;
        private TextView tvUserGetMoneyTitle;
        private TextView tvOldForMoneyDesc;
        private TextView tvUserGetMoneyDesc;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ivOldForMoney = itemView.findViewById(R.id.iv_old_for_money);
            ivUserGetMoney = itemView.findViewById(R.id.iv_user_get_money);
            tvRecommendTitle = itemView.findViewById(R.id.tv_recommend_title);
            tvRecommendInfoMore = itemView.findViewById(R.id.tv_recommend_info_more);
            flContainer = itemView.findViewById(R.id.fl_container);
            llNewUserRecommend = itemView.findViewById(R.id.ll_new_user_recommend);
            clOldForMoney = itemView.findViewById(R.id.cl_old_for_money);
            clUserGetMoney = itemView.findViewById(R.id.cl_user_get_money);
            tvOldForMoneyTitle = itemView.findViewById(R.id.tv_old_for_money_title);
            tvUserGetMoneyTitle = itemView.findViewById(R.id.tv_user_get_money_title);
            tvOldForMoneyDesc = itemView.findViewById(R.id.tv_old_for_money_desc);
            tvUserGetMoneyDesc = itemView.findViewById(R.id.tv_user_get_money_desc);
            // Binds this holder's own "more" view, not the adapter-level field.
            tvRecommendInfoMore.setOnClickListener(this);
            clOldForMoney.setOnClickListener(this);
            clUserGetMoney.setOnClickListener(this);

            ZPMManager zpmManager = ZPMManager.instance;
            zpmManager.bindSectionBox(tvRecommendInfoMore, String.valueOf(13));
            zpmManager.bindSortBox2(tvRecommendInfoMore, 0, null);

            zpmManager.bindSectionBox(flContainer, String.valueOf(14));

        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2438,
                new Class[]{View.class}, Void.TYPE
            ).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v == null || mPresenter == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Ids other than the three cases fall through with no action, but onClickEventExit
            // still runs below.
            switch (v.getId()) {
                // Both cards share one branch. The tag's type, not the view id, decides whether
                // anything happens.
                case R.id.cl_user_get_money:
                case R.id.cl_old_for_money:
                    if (v.getTag() instanceof NewUserRecommendInfoVo) {
                        NewUserRecommendInfoVo recommendInfoVo = (NewUserRecommendInfoVo) v.getTag();
                        // The login flag is taken when the click happens, as "1" or "0", so
                        // logging in or out between bind and click shows in the trace.
                        LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "recToolActivityClick", "isLogin", (LoginInfo.getInstance().isLoggedIn() ? "1" : "0"), "postId", recommendInfoVo.postId, "abValue", recommendInfoVo.ab);
                        RouteHelper.parseRouteBusFromString(recommendInfoVo.jumpUrl).navigation(null);
                    }
                    break;
                case R.id.tv_recommend_info_more:
                    // The tag must be a MyProfileItemGroupListVo. Any other tag, including null,
                    // skips the trace and the presenter call.
                    if (v.getTag() instanceof MyProfileItemGroupListVo) {
                        MyProfileItemGroupListVo moreListVo = (MyProfileItemGroupListVo) v.getTag();
                        LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "rightDescClick", "desc", moreListVo.getMoreDesc(), "groupType", moreListVo.getGroupType());
                        mPresenter.recommendInfoMore(moreListVo.getMoreJumpUrl());
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();

        }
    }

    /**
     * Same click dispatch as RecommendViewHolder, without the image views and the new-user
     * container.
     */
    @NBSInstrumented
    public class NewUserViewHolder extends BaseViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView tvRecommendTitle;
        private TextView tvRecommendMore;
        private FlexboxLayout flContainer;
        private ConstraintLayout clOldForMoney;
        private ConstraintLayout clUserGetMoney;
        private TextView tvOldForMoneyTitle;
        private TextView tvUserGetMoneyTitle;
        private TextView tvOldForMoneyDesc;
        private TextView tvUserGetMoneyDesc;

        public NewUserViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRecommendTitle = itemView.findViewById(R.id.tv_recommend_title);
            tvRecommendMore = itemView.findViewById(R.id.tv_recommend_info_more);
            flContainer = itemView.findViewById(R.id.fl_container);
            clOldForMoney = itemView.findViewById(R.id.cl_old_for_money);
            clUserGetMoney = itemView.findViewById(R.id.cl_user_get_money);
            tvOldForMoneyTitle = itemView.findViewById(R.id.tv_old_for_money_title);
            tvUserGetMoneyTitle = itemView.findViewById(R.id.tv_user_get_money_title);
            tvOldForMoneyDesc = itemView.findViewById(R.id.tv_old_for_money_desc);
            tvUserGetMoneyDesc = itemView.findViewById(R.id.tv_user_get_money_desc);
            // listener goes on the adapter's own tvRecommendInfoMore field
            MyselfAdapterV3.this.tvRecommendInfoMore.setOnClickListener(this);
            clOldForMoney.setOnClickListener(this);
            clUserGetMoney.setOnClickListener(this);
        }

        /**
         * Lint flags switch statements on R ids because those ids may not be constant in some
         * modules. The warning is suppressed for the switch below.
         */
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2437,
                    new Class[]{View.class}, Void.TYPE
            ).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Same guard as the other handlers: exit is recorded before returning.
            if (v == null || mPresenter == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (v.getId()) {
                case R.id.cl_user_get_money:
                case R.id.cl_old_for_money:
                    if (v.getTag() instanceof NewUserRecommendInfoVo) {
                        NewUserRecommendInfoVo recommendInfoVo = (NewUserRecommendInfoVo) v.getTag();
                        // Sends the same trace keys and values as the recommend holder, so both
                        // holders report this click identically.
                        LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "recToolActivityClick", "isLogin", (LoginInfo.getInstance().isLoggedIn() ? "1" : "0"), "postId", recommendInfoVo.postId, "abValue", recommendInfoVo.ab);
                        RouteHelper.parseRouteBusFromString(recommendInfoVo.jumpUrl).navigation(null);
                    }
                    break;
                // The case matches the id of whichever view was clicked. Only a view carrying this
                // id and a MyProfileItemGroupListVo tag reaches the presenter.
                case R.id.tv_recommend_info_more:
                    if (v.getTag() instanceof MyProfileItemGroupListVo) {
                        MyProfileItemGroupListVo moreListVo = (MyProfileItemGroupListVo) v.getTag();
                        LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "rightDescClick", "desc", moreListVo.getMoreDesc(), "groupType", moreListVo.getGroupType());
                        mPresenter.recommendInfoMore(moreListVo.getMoreJumpUrl());
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
