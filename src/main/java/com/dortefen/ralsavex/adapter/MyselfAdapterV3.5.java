package com.dortefen.ralsavex.adapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.myself.fragment.MyselfBaseFeedFragment;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;
import app.tracking.zpm.ZpmTracker;
import app.router.RouteHelper;
import app.util.text.StringUtils2;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the "myself" page. It binds header, business, make-money, financial and feed rows,
 * and is its own click listener.
 */
@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MyProfileItemGroupListVo makeMoneyVo;
    private MyProfileItemGroupListVo financialVo;

    private GetMyProfileVo.CertificationInfo certificationInfo;

    private List<GetMyProfileVo.BottomTableVo> bottomTable;
    private List<MyselfBaseFeedFragment> mMyselfFeedFragments;

    private MyselfV3Contract.Presenter mPresenter;

    private boolean isInitBottomFeed;

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the financial row: a title, an optional more link, and a container of cards.
     */
    public static class FinancialViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        // 标题
        private final ZZTextView tvTitle;
        // 更多
        private final ZZTextView tvSubtitle;
        // 容器
        private final ZZLinearLayout llContainerOfCard;

        public FinancialViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.fjz);
            tvSubtitle = itemView.findViewById(R.id.fj0);
            llContainerOfCard = itemView.findViewById(R.id.c5g);

            // Section "9" tracks the more link, and section "10" tracks the card container.
            ZPMManager.instance.bindSectionBox(tvSubtitle, "9");
            ZPMManager.instance.bindSortBox2(tvSubtitle, 0, null);
            ZPMManager.instance.bindSectionBox(llContainerOfCard, "10");
        }
    }

    private void onBindBusinessViewHolder(BaseViewHolder holder, int position) {
        // When a patch is installed for this method, the patched code runs instead and this body
        // is skipped.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2354, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Without sub apps the row stays in the list but takes no space.
        if (certificationInfo == null || ListUtils.isEmpty(certificationInfo.getSubAppList())) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof BusinessViewHolder) {
            holder.itemView.setVisibility(View.VISIBLE);
            List<GetMyProfileVo.CertificationInfo.SubApp> subAppList = certificationInfo.getSubAppList();
            ((BusinessViewHolder) holder).tvBusinessTitle.setText(certificationInfo.getTitle());
            // The more link needs both a url and a description. Its tag holds the url for the
            // click handler.
            if (TextUtils.isEmpty(certificationInfo.getMoreJumpUrl()) || TextUtils.isEmpty(certificationInfo.getMoreDesc())) {
                ((BusinessViewHolder) holder).tvBusinessInfoMore.setVisibility(View.GONE);
            } else {
                ((BusinessViewHolder) holder).tvBusinessInfoMore.setVisibility(View.VISIBLE);
                ((BusinessViewHolder) holder).tvBusinessInfoMore.setText(certificationInfo.getMoreDesc());
                ((BusinessViewHolder) holder).tvBusinessInfoMore.setTag(certificationInfo.getMoreJumpUrl());
            }
            int count = subAppList.size();
            int lastPageCount;
            int pageCount;
            // Four apps fill one page, and at most three pages are shown. For example, 6 apps give
            // 2 pages with 2 on the last, 12 give 3 full pages, and 13 give 4 pages with 4 on the
            // last, which the cap below cuts to 3. So no more than 12 apps are ever paged.
            if (count % 4 == 0) {
                pageCount = count / 4;
                lastPageCount = 4;
            } else {
                if (count < 12) {
                    pageCount = count / 4 + 1;
                    lastPageCount = count % 4;
                } else {
                    pageCount = count / 4 + 1;
                    lastPageCount = 4;
                }

            }
            if (pageCount > 3) {
                pageCount = 3;
            }
            final int finalPageCount = pageCount;
            if (pageCount > 1) {
                for (int i = 0; i < ((BusinessViewHolder) holder).indexManager.size(); i++) {
                    if (i + 1 > pageCount) {
                        ((BusinessViewHolder) holder).indexManager.get(i).setVisibility(View.GONE);
                    } else {
                        ((BusinessViewHolder) holder).indexManager.get(i).setVisibility(View.VISIBLE);
                    }
                }
                ((BusinessViewHolder) holder).llItemIndexView.setVisibility(View.VISIBLE);
            } else {
                ((BusinessViewHolder) holder).llItemIndexView.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = ((BusinessViewHolder) holder).vpBuisnessInfoItem.getLayoutParams();
            // Each row is 60dp tall, up to four rows. For example, 3 apps give 180dp, and 4 or
            // more give 240dp.
            if (count < 5) {
                layoutParams.height = UtilRegistry.math().dp2px(60) * count;
            } else {
                layoutParams.height = UtilRegistry.math().dp2px(60) * 4;
            }
            ((BusinessViewHolder) holder).vpBuisnessInfoItem.setLayoutParams(layoutParams);
            // A new page adapter is created on every bind, so the pager always reflects the
            // current list.
            MyselfBuisnessPageAdapter adapter = new MyselfBuisnessPageAdapter();
            ((BusinessViewHolder) holder).vpBuisnessInfoItem.setAdapter(adapter);
            adapter.setLastPageCount(lastPageCount).setPageCount(pageCount).setList(subAppList);
            adapter.notifyDataSetChanged();


            ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2406, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Dots hidden by the page count are skipped. The selected dot is drawn 7dp
                    // wide and the others 4dp wide.
                    for (int j = 0; j < finalPageCount; j++) {
                        if (((BusinessViewHolder) holder).indexManager.get(j).getVisibility() != View.VISIBLE) {
                            continue;
                        }
                        if (i == j) {
                            ((BusinessViewHolder) holder).indexManager.get(j).getLayoutParams().width = UtilRegistry.math().dp2px(7f);
                            ((BusinessViewHolder) holder).indexManager.get(j).setBackgroundResource(R.drawable.a_5);
                        } else {
                            ((BusinessViewHolder) holder).indexManager.get(j).getLayoutParams().width = UtilRegistry.math().dp2px(4f);
                            ((BusinessViewHolder) holder).indexManager.get(j).setBackgroundResource(R.drawable.a_7);
                        }

                        ((BusinessViewHolder) holder).indexManager.get(j).requestLayout();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
            // Marks the first dot before any swipe, so the indicator is right before the user
            // touches the pager. It reads indexManager entries 0 to finalPageCount-1, so
            // indexManager must hold at least three views.
            onPageChangeListener.onPageSelected(0);
            ((BusinessViewHolder) holder).vpBuisnessInfoItem.addOnPageChangeListener(onPageChangeListener);
        }
    }


    private void onBindFeedViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2351, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (holder == null || !(holder instanceof MyselfFeedViewHolder)) {
            return;
        }
        // The feed row is hidden only when both the tab list and the fragment list are empty. If
        // just one is empty, the row keeps its current visibility.
        if (UtilExport.ARRAY.isEmpty(bottomTable) && UtilExport.ARRAY.isEmpty(mMyselfFeedFragments)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // The child fragment manager comes from the presenter's fragment, so without one nothing
        // is built. The flag also stays false, so a later bind can try again.
        if (mPresenter == null || mPresenter.getFragment() == null) {
            return;
        }
        // The feed pager is built only once. After isInitBottomFeed is set, later binds return
        // here and leave the existing fragments and adapter untouched.
        if (!(holder instanceof MyselfFeedViewHolder) || UtilExport.ARRAY.isEmpty(mMyselfFeedFragments) || UtilExport.ARRAY.isEmpty(bottomTable) || isInitBottomFeed) {
            return;
        }

        holder.itemView.setVisibility(View.VISIBLE);

        // A single feed shows a plain title in place of the tab strip. INVISIBLE keeps the strip's
        // space in the layout.
        if (mMyselfFeedFragments.size() == 1) {
            ((MyselfFeedViewHolder) holder).tvSinglePagerTab.setVisibility(View.VISIBLE);
            ((MyselfFeedViewHolder) holder).homePagerTab.setVisibility(View.INVISIBLE);
            GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTable, 0);
            String tabTitle = item == null ? "" : item.getTableTitle();
            ((MyselfFeedViewHolder) holder).tvSinglePagerTab.setText(tabTitle);
        } else {
            ((MyselfFeedViewHolder) holder).tvSinglePagerTab.setVisibility(View.GONE);
            ((MyselfFeedViewHolder) holder).homePagerTab.setVisibility(View.VISIBLE);
        }

        FragmentStatePagerAdapter statePagerAdapter = new FragmentStatePagerAdapter(mPresenter.getFragment().getChildFragmentManager()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2428, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }


                return UtilExport.ARRAY.getSize(mMyselfFeedFragments);
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2429, new Class[]{Integer.TYPE}, Fragment.class);
                if (result.isSupported) {
                    return (Fragment) result.result;
                }


                return UtilExport.ARRAY.getItem(mMyselfFeedFragments, position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2430, new Class[]{Integer.TYPE}, CharSequence.class);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }

                // Falls back to an empty title when bottomTable has fewer entries than there are
                // fragments.
                GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTable, position);
                return item == null ? "" : item.getTableTitle();
            }
        };

        ((MyselfFeedViewHolder) holder).viewPager.setAdapter(statePagerAdapter);
        ((MyselfFeedViewHolder) holder).homePagerTab.setViewPager(((MyselfFeedViewHolder) holder).viewPager);
        // The last checked tab becomes the current page. Fragments get a 1-based tab index, so the
        // first tab is 1.
        for (int i = 0; i < bottomTable.size(); i++) {
            GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTable, i);
            MyselfBaseFeedFragment fragment = UtilExport.ARRAY.getItem(mMyselfFeedFragments, i);
            if (item != null && fragment != null) {
                if (item.isChecked()) {
                    ((MyselfFeedViewHolder) holder).viewPager.setCurrentItem(i);
                }

                setFragmentCommonArg(fragment, item, ((MyselfFeedViewHolder) holder).itemView, i + 1);
            }
        }
        isInitBottomFeed = true;
    }

    private void onBindFinancialViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2340, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (getFinancialCount() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (!(holder instanceof FinancialViewHolder)) {
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        FinancialViewHolder financialViewHolder = (FinancialViewHolder) holder;

        financialViewHolder.tvTitle.setText(financialVo.getTitle());

        if (!TextUtils.isEmpty(financialVo.getMoreDesc()) && !TextUtils.isEmpty(financialVo.getMoreJumpUrl())) {
            financialViewHolder.tvSubtitle.setVisibility(View.VISIBLE);
            financialViewHolder.tvSubtitle.setText(financialVo.getMoreDesc());
            // The more link is shown only when both its text and its jump url are present.
            financialViewHolder.tvSubtitle.setOnClickListener(v -> {
                if (PatchProxy.proxy(new Object[]{holder, v}, this, changeQuickRedirect, false, 2399, new Class[]{BaseViewHolder.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                LegoUtils2.sendPageTrace("PAGEMYSELF", "financialMoreClick");
                // Reads financialVo when the click happens, so the most recently bound data
                // decides the target.
                RouteBus routeBus = RouteHelper.parseRouteBusFromString(financialVo.getMoreJumpUrl());
                StringUtils2.navigateRouteBus(holder.itemView, routeBus);
            });
        } else {
            financialViewHolder.tvSubtitle.setVisibility(View.GONE);
        }

        // An empty item list leaves the title and more link bound but does not touch the existing
        // cards.
        final int size = financialVo.getItemList().size();
        if (size <= 0) {
            return;
        }
        // Card views are reused across binds. The container grows or shrinks until it has exactly
        // one child per item.
        while (financialViewHolder.llContainerOfCard.getChildCount() < size) {
            int childCount = financialViewHolder.llContainerOfCard.getChildCount();
            addItemCardView(financialViewHolder.llContainerOfCard, childCount);
        }
        while (financialViewHolder.llContainerOfCard.getChildCount() > size) {
            int childCount = financialViewHolder.llContainerOfCard.getChildCount();
            financialViewHolder.llContainerOfCard.removeViewAt(childCount - 1);
        }
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < size; i++) {
            MyProfileItemInfo itemInfo = financialVo.getItemList().get(i);
            View view = financialViewHolder.llContainerOfCard.getChildAt(i);
            // Items without financial info keep whatever their reused card showed before and are
            // left out of the trace map.
            if (itemInfo.getFinancialInfo() != null) {
                updateItemViewData(view, itemInfo, i);
                // Trace keys are 1-based card positions, so the first card is "1".
                params.put(String.valueOf(i + 1), itemInfo.getFinancialInfo().getType());
            }
        }
        LegoUtils2.sendTraceWithMap("PAGEMYSELF", "financialShow", params);
        // Section "10" matches the id bound to the card container in FinancialViewHolder.
        ZpmTracker.INSTANCE.trackExposure(mPresenter.getFragment(), new AreaExposureCommonParams()
                .setSectionId("10"));
    }

    private void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2355, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (!(holder instanceof HeaderViewHolder)) {
            return;
        }
        ((HeaderViewHolder) holder).itemView.setTag(position);

        ((HeaderViewHolder) holder).tvHeadLoginNow.setVisibility(LoginInfo.getInstance().isLogin() ? View.GONE : View.VISIBLE);

        bindHeadUserInfoView((HeaderViewHolder) holder);

        bindHeadRelationShipView((HeaderViewHolder) holder);

        bindShoppingCartInfoView((HeaderViewHolder) holder);

        bindCheckInfo((HeaderViewHolder) holder);

        bindTranscationInfoView((HeaderViewHolder) holder);

        bindLogisticsInfo((HeaderViewHolder) holder);

        bindUserLevelAndHonorView((HeaderViewHolder) holder);

        bindGuideLoginDescView((HeaderViewHolder) holder);
    }

    private void onBindMakeMoneyViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2344, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (holder == null) {
            return;
        }
        if (getMakeMoneyCount() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (!(holder instanceof MyselfAdapterV3.MakeMoneyViewHolder)) {
            return;
        }
        MakeMoneyViewHolder makeMoneyViewHolder = (MakeMoneyViewHolder) holder;
        holder.itemView.setVisibility(View.VISIBLE);
        makeMoneyViewHolder.tvMakeMoneyTitle.setText(makeMoneyVo.getTitle());

        if (TextUtils.isEmpty(makeMoneyVo.getMoreDesc()) || TextUtils.isEmpty(makeMoneyVo.getMoreJumpUrl())) {
            makeMoneyViewHolder.tvMakeMoneyMore.setVisibility(View.GONE);
        } else {
            makeMoneyViewHolder.tvMakeMoneyMore.setVisibility(View.VISIBLE);
            makeMoneyViewHolder.tvMakeMoneyMore.setText(makeMoneyVo.getMoreDesc());
            makeMoneyViewHolder.tvMakeMoneyMore.setTag(makeMoneyVo.getMoreJumpUrl());
        }


        // The first bind creates the child views. Later binds refresh the ones already in place.
        int childCount = makeMoneyViewHolder.llContainer.getChildCount();
        if (childCount == 0) {
            addChildView(makeMoneyViewHolder, makeMoneyVo, childCount);
        } else {
            refreshChildView(makeMoneyViewHolder, makeMoneyVo, childCount);
        }


    }

}
