/*
 * Turns a list of MomentInfosVo groups into RecyclerView rows, one row per group, with the row
 * kind picked by the group's numeric type string, plus one footer row at the end. getItemViewType
 * maps each position to a type, onCreateBaseViewHolder inflates the matching holder, and
 * onBindViewHolder sends each holder to a binder chosen by its class. Goods rows and "come to"
 * rows share bindBaseViewHolder, which shows a date header only when a row's day differs from the
 * row before it. Both kinds call CallBack.onLoadMoreData when the second-to-last position is
 * bound. The footer reads flags that the owner sets, and updateMoments swaps in a new list without
 * notifying the view.
 */
package com.dortefen.ralsavex.adapter;

import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.homepage.MomentInfosVo;
import com.dortefen.ralsavex.vo.homepage.MomentItemInfosVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

// 首页最新动态viewpager的adapter
@NBSInstrumented
public class HpViewPagerUserDynamicsAdapter extends ChildAdapter {

    /**
     * Group types 1 to 4 all inflate the common goods layout in onCreateBaseViewHolder; the code
     * arrives as a numeric string from MomentInfosVo.getGroupType.
     */
    public static final int TYPE_PUBLISH_GOODS = 1;  // 发布在售物品
    public static final int TYPE_SUCCESS_SOLD_GOODS  = 2; // 成功出售物品
    public static final int TYPE_PUBLISH_BUY_GOODS = 3;  // 发布收货物品
    public static final int TYPE_RECEIVE_EVALUATION = 4; // 收到好评
    /**
     * getItemViewType returns this value when a group's type string parses to 101, and that
     * selects FailOrEmptyViewHolder.
     */
    public static final int ITEM_TYPE_PAGE_FAIL_OR_EMPTY = 101; // 加载失败或者空
    /**
     * Passed to every PatchProxy.proxy guard in this class; each guard returns its proxied result
     * instead of running the method body when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Type 5 selects the single-image ComeToZhuanViewHolder.
     */
    private final int TYPE_COME_TO_ZHUAN_ZHUAN = 5;
    /**
     * Returned for the last position whenever mMomentInfos is non-empty, so the footer always sits
     * after the final group.
     */
    private final int ITEM_TYPE_FOOTER = 100;
    private CallBack mCallBack;
    private List<MomentInfosVo> mMomentInfos;
    private boolean mIsUserHimself;
    /**
     * Read only by onBindFooterViewHolder; the setters below do not refresh the view, so the owner
     * must rebind the footer for a change to show.
     */
    private boolean mShowNoMoreData = false; // 显示无更多数据
    private boolean mShowLoadMore = false; // 显示加载更多

    /**
     * Highest position bound so far by goods or "come to" rows. It starts at -1 so that binding
     * position 0 updates it, and it never decreases, even when updateMoments replaces the list.
     */
    private int mLastVisiablePosition = -1;

    /**
     * isUserHimself decides whether goods rows show their delete icon.
     */
    public HpViewPagerUserDynamicsAdapter(boolean isUserHimself) {
        this.mIsUserHimself = isUserHimself;
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2028, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because onCreateViewHolder always creates holders through
        // onCreateBaseViewHolder, which returns a BaseViewHolder.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2026, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // With a null or empty list, getItemCount still reports 1, so that single row takes the
        // superclass's type.
        if (UtilRegistry.getCollectionUtil().isEmpty(mMomentInfos)) {
            return super.getItemViewType(position);
        } else {
            // Example: 3 groups give a count of 4, and position 3 becomes the footer.
            if (position == getItemCount() - 1) {
                return ITEM_TYPE_FOOTER;
            }
            MomentInfosVo momentInfosVo = UtilRegistry.getCollectionUtil().getItem(mMomentInfos, position);
            // A missing group or a blank type falls back to the superclass type; otherwise the
            // string is parsed, so "2" gives TYPE_SUCCESS_SOLD_GOODS. A parsed value that no
            // switch case handles ends up with the empty default holder.
            return (null == momentInfosVo || UtilRegistry.getStringUtil().isNullOrEmpty(momentInfosVo.getGroupType(), true))
                    ? super.getItemViewType(position) : StringNumberUtils.parseInt(momentInfosVo.getGroupType());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2029, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2025, new Class[0], Integer.TYPE);
        // Always one more than the group count, for the footer: a null or empty list gives 1, and
        // 5 groups give 6.
        return result.isSupported ? ((Integer) result.result).intValue() : UtilRegistry.getCollectionUtil().getSize(mMomentInfos) + 1;
    }

    public void updateMoments(List<MomentInfosVo> moments) {
        if (PatchProxy.proxy(new Object[]{moments}, this, changeQuickRedirect, false, 2027, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input is ignored and the previous list stays, so this method cannot clear
        // the rows. A non-empty list is kept by reference, and no notify call follows.
        if (UtilRegistry.getCollectionUtil().isEmpty(moments)) {
            return;
        }

        mMomentInfos = moments;
    }

    public void setShowLoadMore(boolean show) {
        this.mShowLoadMore = show;
    }

    public void setShowNoMoreData(boolean show) {
        this.mShowNoMoreData = show;
    }

    // 按holder类型分发绑定
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2017, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // Each holder subclass extends BaseViewHolder, so the more specific checks come first; a
        // plain BaseViewHolder from the default case matches none of them and gets no binding.
        if (holder instanceof CommonGoodsViewHolder) {
            onBindCommonGoodsViewHolder((CommonGoodsViewHolder) holder, position);
        } else if (holder instanceof ComeToZhuanViewHolder) {
            onBindComeToRalsaVexViewHolder((ComeToZhuanViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            onBindFooterViewHolder((FooterViewHolder) holder, position);
        } else if (holder instanceof FailOrEmptyViewHolder) {
            onBindFailOrEmpty((FailOrEmptyViewHolder) holder, position);
        }
    }

    // 绑定空或加载失败页
    private void onBindFailOrEmpty(FailOrEmptyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2018, new Class[]{FailOrEmptyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The placeholder row takes its data from the group at its own position and uses emptyText
        // and emptyIcon for both the empty and the error state.
        MomentInfosVo momentInfosVo = UtilRegistry.getCollectionUtil().getItem(mMomentInfos, position);
        if (null == momentInfosVo) {
            return;
        }
        DefaultPlaceHolderVo defaultPlaceHolderVo = new DefaultPlaceHolderVo();
        defaultPlaceHolderVo.setEmptyText(momentInfosVo.getEmptyText()).setErrorText(momentInfosVo.getEmptyText())
                .setEmptyImageResource(momentInfosVo.getEmptyIcon()).setErrorImageResource(momentInfosVo.getEmptyIcon());
        holder.mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(defaultPlaceHolderVo);
        // An emptyType of 1 shows the error state; any other value shows the empty state.
        holder.mDefaultPlaceHolderLayout.setState(1 == momentInfosVo.getEmptyType() ? IPlaceHolderLayout.State.ERROR :
                IPlaceHolderLayout.State.EMPTY);

    }

    // 绑定loadmore布局
    private void onBindFooterViewHolder(FooterViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2019, new Class[]{FooterViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both views are set explicitly on each bind, so a recycled footer never keeps stale
        // visibility.
        if (mShowLoadMore) {
            holder.mProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.mProgressBar.setVisibility(View.GONE);
        }
        if (mShowNoMoreData) {
            holder.mNoMoreDataView.setVisibility(View.VISIBLE);
        } else {
            holder.mNoMoreDataView.setVisibility(View.GONE);
        }
    }

    private void onBindCommonGoodsViewHolder(CommonGoodsViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2020, new Class[]{CommonGoodsViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Visibility and the tag are set before the null check, so a recycled holder is updated
        // even when its group is missing. The tag carries the position that the delete click later
        // reports.
        holder.ivGroupDelete.setVisibility(mIsUserHimself ? View.VISIBLE : View.GONE);
        holder.ivGroupDelete.setTag(position);
        final MomentInfosVo momentInfosVo = UtilRegistry.getCollectionUtil().getItem(mMomentInfos, position);
        if (momentInfosVo == null) {
            return;
        }
        // Only rows that resolve to a group raise the high-water mark.
        if (position > mLastVisiablePosition) {
            mLastVisiablePosition = position;
        }
        // 绑定到倒数第二项时加载更多
        if (mCallBack != null && position == (getItemCount() - 2)) {
            // Fires on every bind of that position, including rebinds. Example: 5 groups give a
            // count of 6, so binding position 4, the last group, requests more.
            mCallBack.onLoadMoreData();
        }
        bindBaseViewHolder(holder, position, momentInfosVo);

        List<MomentItemInfosVo> itemList = momentInfosVo.getItemList();

        // Groups without child items hide the nested list, so a recycled holder doesn't show the
        // previous group's children.
        if (!ListUtils.isEmpty(itemList)) {
            holder.rvUserDynamicsItem.setVisibility(View.VISIBLE);
            // A recycled holder keeps its child adapter, which is refilled through setDatas. The
            // adapter and the LinearLayoutManager are created only on the first bind of a holder.
            if (holder.rvUserDynamicsItem.getAdapter() instanceof HpChildUserDynamicsAdapter) {
                ((HpChildUserDynamicsAdapter) holder.rvUserDynamicsItem.getAdapter()).setDatas(itemList, StringNumberUtils.parseInt(momentInfosVo.getGroupType()));
            } else {
                holder.rvUserDynamicsItem.setAdapter(new HpChildUserDynamicsAdapter(itemList, StringNumberUtils.parseInt(momentInfosVo.getGroupType())));
                holder.rvUserDynamicsItem.setLayoutManager(new LinearLayoutManager(UtilRegistry.getAppUtil().getApplicationContext()));
                holder.rvUserDynamicsItem.setFocusable(false);
            }

        } else {
            holder.rvUserDynamicsItem.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind; it reads the position from the view tag at
        // click time rather than from the captured parameter.
        holder.ivGroupDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2030, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mCallBack.onGroupDelete((Integer) v.getTag());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void onBindComeToRalsaVexViewHolder(final ComeToZhuanViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2021, new Class[]{ComeToZhuanViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The delete icon is always hidden for this row type, whatever mIsUserHimself says.
        holder.ivGroupDelete.setVisibility(View.GONE);
        final MomentInfosVo momentInfosVo = UtilRegistry.getCollectionUtil().getItem(mMomentInfos, position);
        if (momentInfosVo == null) {
            return;
        }

        if (position > mLastVisiablePosition) {
            mLastVisiablePosition = position;
        }
        if (mCallBack != null && position == (getItemCount() - 2)) {
            mCallBack.onLoadMoreData();
        }

        bindBaseViewHolder(holder, position, momentInfosVo);
        // Only the first child item feeds this row. With no items, the method returns after the
        // header is bound and leaves the image untouched.
        final MomentItemInfosVo itemInfo = UtilRegistry.getCollectionUtil().getItem(momentInfosVo.getItemList(), 0);
        if (itemInfo == null) {
            return;
        }

        UIImageUtils.loadImageNoAutoPlay(holder.sdvComeToRalsaVex, itemInfo.getComeToZhuanPic());
        holder.sdvComeToRalsaVex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2031, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Opens the route parsed from the item's jump URL, then logs a click trace that
                // carries the group type.
                RouteHelper.parseRouteBusFromString(itemInfo.getItemJumpUrl()).navigate(holder.itemView.getContext());
                LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE", "dynamicsItemClick", "type", momentInfosVo.getGroupType());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void bindBaseViewHolder(BaseViewHolder holder, int position, MomentInfosVo momentInfosVo) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), momentInfosVo}, this, changeQuickRedirect, false, 2022, new Class[]{BaseViewHolder.class, Integer.TYPE, MomentInfosVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 设置标头信息
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(momentInfosVo.getGroupYear(), true)) {
            holder.tvGroupYear.setVisibility(View.VISIBLE);
            holder.tvGroupYear.setText(momentInfosVo.getGroupYear());
        } else {
            holder.tvGroupYear.setVisibility(View.GONE);
        }

        // The first row always shows its date and uses the smallest spacer height.
        if (position == 0) {
            holder.tvGroupTimeStamp.setText(formatDate(momentInfosVo.getTimeStamp()));
            holder.tvGroupTimeStamp.setVisibility(View.VISIBLE);
            holder.tvChangeHeightLine.setHeight(DP_8);
        } else {
            MomentInfosVo lastInfo = UtilRegistry.getCollectionUtil().getItem(mMomentInfos, position - 1);
            // This return also skips setting the title.
            if (lastInfo == null) {
                holder.tvGroupTimeStamp.setVisibility(View.INVISIBLE);
                return;
            } else {
                // Rows on the same day as the previous row keep the date's space (INVISIBLE rather
                // than GONE) and use DP_20; a new day shows its date and uses DP_28.
                if (isSameDay(lastInfo.getTimeStamp(), momentInfosVo.getTimeStamp())) {
                    holder.tvGroupTimeStamp.setVisibility(View.INVISIBLE);
                    holder.tvChangeHeightLine.setHeight(DP_20);
                } else {
                    holder.tvGroupTimeStamp.setText(formatDate(momentInfosVo.getTimeStamp()));
                    holder.tvGroupTimeStamp.setVisibility(View.VISIBLE);
                    holder.tvChangeHeightLine.setHeight(DP_28);
                }
            }
        }

        holder.tvGroupTitle.setText(momentInfosVo.getGroupTitle());

    }

    private String formatDate(String timeStamp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{timeStamp}, this, changeQuickRedirect, false, 2024, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A timestamp that can't be parsed becomes 0. Today's dates show "今天"; other dates use
        // month.day in the default locale and time zone, so 3 March gives "03.03".
        long time = StringNumberUtils.parseLongOr(timeStamp, 0L);
        boolean today = DateUtils.isToday(time);
        if (today) {
            return "今天";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
        return simpleDateFormat.format(time);
    }

    public boolean isSameDay(String timeStamp1, String timeStamp2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{timeStamp1, timeStamp2}, this, changeQuickRedirect, false, 2023, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A blank timestamp on either side counts as a different day, so the row shows its own
        // date.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(timeStamp1, true) || UtilRegistry.getStringUtil().isNullOrEmpty(timeStamp2, true)) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        // Both values are epoch milliseconds. Two times on one calendar date in the default time
        // zone match; 31 December and 1 January of the next year differ in both year and
        // day-of-year.
        calendar1.setTime(new Date(StringNumberUtils.parseLongOr(timeStamp1, 0L)));
        calendar2.setTime(new Date(StringNumberUtils.parseLongOr(timeStamp2, 0L)));
        boolean sameYear = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
        boolean sameDay = calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
        return sameYear && sameDay;
    }

    /**
     * Exposes the high-water mark kept by the row binders.
     */
    public int getLastVisiablePosition() {
        return mLastVisiablePosition;
    }

    /**
     * These initializers run when the instance is built, before the constructor body, so the
     * heights are ready before any bind.
     */
    private int DP_20 = UtilRegistry.getMathUtil().dp2px(8.0F);
    private int DP_28 = UtilRegistry.getMathUtil().dp2px(16.0F);
    private int DP_8 = UtilRegistry.getMathUtil().dp2px(8.0F);

    /**
     * Its own constructor looks up no views. The goods and "come to" subclasses fill the shared
     * fields, while the footer and placeholder holders leave them null; only the first two are
     * passed to bindBaseViewHolder.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public ZZTextView tvGroupYear;
        public ZZTextView tvGroupTimeStamp;
        public ZZTextView tvGroupTitle;
        public ZZImageView ivGroupDelete;
        public ZZTextView tvChangeHeightLine;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class CommonGoodsViewHolder extends BaseViewHolder {
        public ZZRecyclerView rvUserDynamicsItem;

        public CommonGoodsViewHolder(View itemView) {
            super(itemView);
            rvUserDynamicsItem = itemView.findViewById(R.id.dj4);
            tvGroupYear = itemView.findViewById(R.id.ez4);
            tvGroupTimeStamp = itemView.findViewById(R.id.ez2);
            tvGroupTitle = itemView.findViewById(R.id.ez3);
            ivGroupDelete = itemView.findViewById(R.id.bo5);
            tvChangeHeightLine = itemView.findViewById(R.id.er4);
        }
    }

    public class ComeToZhuanViewHolder extends BaseViewHolder {
        public ZZSimpleDraweeView sdvComeToRalsaVex;

        public ComeToZhuanViewHolder(View itemView) {
            super(itemView);
            sdvComeToRalsaVex = itemView.findViewById(R.id.dnj);
            tvGroupYear = itemView.findViewById(R.id.ez4);
            tvGroupTimeStamp = itemView.findViewById(R.id.ez2);
            tvGroupTitle = itemView.findViewById(R.id.ez3);
            ivGroupDelete = itemView.findViewById(R.id.bo5);
            tvChangeHeightLine = itemView.findViewById(R.id.er4);
        }
    }

    public class FooterViewHolder extends BaseViewHolder {
        public ZZProgressBar mProgressBar;
        public View mNoMoreDataView;

        public FooterViewHolder(View view) {
            super(view);
            mProgressBar = view.findViewById(R.id.dj);
            mNoMoreDataView = view.findViewById(R.id.c3o);
            // The background is set once here rather than on each bind.
            mNoMoreDataView.setBackgroundResource(R.color.abu);
        }
    }

    public class FailOrEmptyViewHolder extends BaseViewHolder {

        private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;

        public FailOrEmptyViewHolder(View view) {
            super(view);
            // A retry from the placeholder calls the same onLoadMoreData hook as scrolling near
            // the end.
            mDefaultPlaceHolderLayout = view.findViewById(R.id.cyr);
            mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(AppHelper.getColor2(R.color.white));
            mDefaultPlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
                @Override
                public void onRetry(IPlaceHolderLayout.State state) {
                    if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 2032, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (mCallBack != null) {
                        mCallBack.onLoadMoreData();
                    }
                }
            });
        }
    }

    /**
     * Maps a view type to an inflated layout and its holder. Inflation uses the parent for layout
     * params without attaching, which RecyclerView requires.
     */
    public BaseViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2016, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case TYPE_PUBLISH_GOODS:
            case TYPE_SUCCESS_SOLD_GOODS:
            case TYPE_PUBLISH_BUY_GOODS:
            case TYPE_RECEIVE_EVALUATION:
                View commonGoodsView = StringUtils2.inflateViewWithAttach(parent, R.layout.kq, parent, false);
                baseViewHolder = new CommonGoodsViewHolder(commonGoodsView);
                break;
            case TYPE_COME_TO_ZHUAN_ZHUAN:
                View comeToRalsaVexView = StringUtils2.inflateViewWithAttach(parent, R.layout.kp, parent, false);
                baseViewHolder = new ComeToZhuanViewHolder(comeToRalsaVexView);
                break;
            case ITEM_TYPE_FOOTER:
                View view = StringUtils2.inflateViewWithAttach(parent, R.layout.gw, parent, false);
                baseViewHolder = new FooterViewHolder(view);
                break;
            case ITEM_TYPE_PAGE_FAIL_OR_EMPTY:
                View failEmptyView = StringUtils2.inflateViewWithAttach(parent, R.layout.ze, parent, false);
                baseViewHolder = new FailOrEmptyViewHolder(failEmptyView);
                break;
            default:
                // Unknown types get an empty View, so RecyclerView still receives a non-null
                // holder; the dispatcher binds nothing to it.
                baseViewHolder = new BaseViewHolder(new View(parent.getContext()));
        }
        return baseViewHolder;
    }

    /**
     * Implemented by the owner, which should reload data and then call updateMoments and the
     * footer setters.
     */
    public interface CallBack {
        void onLoadMoreData();
        /**
         * position is the adapter position stored in the delete icon's tag at bind time.
         */
        void onGroupDelete(int position);
    }
}
