/*
 * Shows a list of sell-way options in a RecyclerView. Each card has a title, a colored subtitle
 * with an image, up to three animated number features, up to two rows of paired descriptions, and
 * an optional activity banner with a live countdown. Selection is a single index.
 * setSellWayItemList picks the first one and reports it through OnItemClickListener with isClicked
 * false, while taps report with isClicked true, and setSelectPosition stores whatever index the
 * host decides on. Every holder made in onCreateViewHolder is kept so that onDestory can stop all
 * countdown timers. Most methods first let a Robust PatchProxy hook supply a replacement result
 * and return early when it does.
 */
package com.ralsavex.publish.pangu.adapter;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.pangu.utils.SellWayDescViewRecycler;
import com.ralsavex.publish.pangu.utils.SellWayFeatureViewRecycler;
import com.ralsavex.publish.pangu.vo.DescItemInfo;
import com.ralsavex.publish.pangu.vo.FeatureItemInfo;
import com.ralsavex.publish.pangu.vo.SellWayActivityInfo;
import com.ralsavex.publish.pangu.vo.SellWayItemInfo;
import com.ralsavex.publish.widget.ScrollingDigitalAnimationView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.ui.text.AppFonts;
import app.util.impl.UtilRegistry;
import app.res5.ColorRes2;
import app.res5.ViewIds;
import app.res5.LayoutRes2;
import app.res5.StringResources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * Every row is an ItemHolder. The adapter keeps the caller's list reference as it is and, while
 * binding, writes back into each feature's NumberInfo.
 */
@NBSInstrumented
public class PanguSellWayAdapter extends RecyclerView.Adapter {


    /**
     * May be null. The initial selection from setSellWayItemList and each tap both go through this
     * listener, and are told apart by the isClicked flag.
     */
    private OnItemClickListener mItemClickListener;
    /**
     * Positions from RecyclerView and mSelectPosition index straight into this list;
     * setSellWayItemList replaces it without notifying the adapter.
     */
    private List<SellWayItemInfo> mSellWayItemList;
    /**
     * Created lazily by getSellWayViewRecycler; read it through that getter, since the field stays
     * null until the first bind that needs it.
     */
    private SellWayFeatureViewRecycler mFeatureViewRecycler;
    /**
     * Created lazily by getSellWayDescViewRecycler; read it through that getter rather than the
     * field.
     */
    private SellWayDescViewRecycler mDescViewRecycler;



    /**
     * Gets every holder onCreateViewHolder makes and is never pruned here, so onDestory reaches
     * holders that have scrolled off screen and may still have a running timer.
     */
    private ArrayList<ItemHolder> itemHolders = new ArrayList<>();

    /**
     * Builds the description view recycler on first use with the application context, so it holds
     * no reference to an activity's context.
     */
    private SellWayDescViewRecycler getSellWayDescViewRecycler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80928, new Class[0], SellWayDescViewRecycler.class);
        if (result.isSupported) {
            return (SellWayDescViewRecycler) result.result;
        }
        if (mDescViewRecycler == null) {
            mDescViewRecycler = new SellWayDescViewRecycler(UtilRegistry.getAppUtil().getApplicationContext());
        }
        return mDescViewRecycler;
    }

    /**
     * Same lazy pattern as the description recycler, but for the feature cells shown in
     * mLayoutFeature.
     */
    private SellWayFeatureViewRecycler getSellWayViewRecycler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80927, new Class[0], SellWayFeatureViewRecycler.class);
        if (result.isSupported) {
            return (SellWayFeatureViewRecycler) result.result;
        }
        if (mFeatureViewRecycler == null) {
            mFeatureViewRecycler = new SellWayFeatureViewRecycler(UtilRegistry.getAppUtil().getApplicationContext());
        }
        return mFeatureViewRecycler;
    }
    /**
     * Stays RecyclerView.NO_POSITION (-1) until setSellWayItemList or setSelectPosition stores an
     * index.
     */
    private int mSelectPosition = RecyclerView.NO_POSITION;

    /**
     * Pads a single digit for the clock display: 5 gives "05", 12 gives "12".
     */
    private String supplyZero(long value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 80930, new Class[]{long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return value > 9 ? String.valueOf(value) : StringUtils2.concatStringLong("0", value);
    }

    /**
     * The row count follows the current mSellWayItemList, as measured by the shared collection
     * utility.
     */
    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80929, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return UtilRegistry.getCollectionUtil().getSize(mSellWayItemList);
    }

    public interface OnItemClickListener {
        /**
         * 回调点击事件
         *
         * @param pos       点击位置
         * @param isClicked true:代表是用户点击 false:数据计算自动确定的
         */
        void onItemClick(int pos, boolean isClicked);
    }


    /**
     * Returns the last index stored. Inside the callback from setSellWayItemList this is still the
     * previous value, because the new index is stored after the callback.
     */
    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Looks up the item at mSelectPosition; per its annotation the result may be null, for example
     * before any selection is set.
     */
    @Nullable
    public SellWayItemInfo getSelectedItemInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80921, new Class[0], SellWayItemInfo.class);
        if (result.isSupported) {
            return (SellWayItemInfo) result.result;
        }
        return UtilExport.ARRAY.getItem(mSellWayItemList, mSelectPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 80931, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for list instrumentation, then casts and delegates. The cast holds because
        // onCreateViewHolder only returns ItemHolder.
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        onBindViewHolder((ItemHolder) viewHolder, i);
    }

    /**
     * Call when the host screen goes away. It unsubscribes every holder's countdown so no
     * one-second interval keeps emitting and writing into views after that.
     */
    public void onDestory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (itemHolders != null && itemHolders.size() > 0) {
            for (ItemHolder holder : itemHolders) {
                holder.stopCountDown();
            }
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Whole seconds left when the current countdown started; the map step reads it on each
         * tick to work out what remains.
         */
        private int mCountDownTimeInSeconds;
        public TextView mTvSellWayTitle;
        public ZZSimpleDraweeView mSdvSellWaySubTitle;
        public TextView mTvSellWaySubTitle;
        public View mViewFeatureLine;
        public ZZLinearLayout mLayoutFeature;
        public LinearLayout mLayoutSellWayDesc;
        public ZZImageView mIvSelectSign;
        public ConstraintLayout mClSellWayActivityInfo;
        private final SimpleDraweeView mSdvActivityIcon;
        private final TextView mTvActivityDesc;
        private final TextView mTvActivityCountDown;
        /**
         * The running countdown, if any. It is replaced on each startCountDown and cancelled by
         * stopCountDown.
         */
        private Subscription mCountDownSubscription;

        public ItemHolder(View itemView) {
            super(itemView);
            mTvSellWayTitle = itemView.findViewById(ViewIds.sell_way_title);
            mSdvSellWaySubTitle = itemView.findViewById(ViewIds.sell_way_sdv_sub_title);
            mTvSellWaySubTitle = itemView.findViewById(ViewIds.sell_way_sub_title);
            mViewFeatureLine = itemView.findViewById(ViewIds.feature_line);
            mLayoutFeature = itemView.findViewById(ViewIds.feature_layout);
            mLayoutSellWayDesc = itemView.findViewById(ViewIds.sell_way_desc);
            mIvSelectSign = itemView.findViewById(ViewIds.select_sign);
            mClSellWayActivityInfo = itemView.findViewById(ViewIds.cl_sell_way_activity_info);
            mSdvActivityIcon = itemView.findViewById(ViewIds.sdv_sell_way_activity_info_icon);
            mTvActivityDesc = itemView.findViewById(ViewIds.tv_sell_way_activity_info_desc);
            mTvActivityCountDown = itemView.findViewById(ViewIds.tv_sell_way_activity_info_countdown);
            // A tap reports the holder's adapter position with isClicked true. It does not change
            // mSelectPosition, so the highlight moves only if the listener calls
            // setSelectPosition.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 80936, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(getAdapterPosition(), true);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Takes the time left in milliseconds and drops the remainder, so 90500 becomes 90
         * seconds; countdownDesc is appended after the formatted clock.
         */
        public void startCountDown(long remaining, String countdownDesc) {
            if (PatchProxy.proxy(new Object[]{new Long(remaining), countdownDesc}, this, changeQuickRedirect, false, 80934, new Class[]{Long.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            mCountDownTimeInSeconds = (int) (remaining / 1000L);
            // Holders are reused across positions, so the old timer is cancelled first; otherwise
            // two timers would write to the same countdown view.
            if (mCountDownSubscription != null) {
                if (!mCountDownSubscription.isUnsubscribed()) {
                    mCountDownSubscription.unsubscribe();
                }
            }
            // Zero or negative time, including anything under one second, hides the banner and
            // starts no timer.
            if (mCountDownTimeInSeconds <= 0) {
                mClSellWayActivityInfo.setVisibility(View.GONE);
                return;
            }
            mClSellWayActivityInfo.setVisibility(View.VISIBLE);
            // interval fires right away and then every second with ticks 0, 1, 2 and so on. take(n
            // + 1) keeps n + 1 ticks, which map to n down to 0: for 90, that is 91 ticks showing
            // 90 to 0, then completion. Ticks are produced on the io scheduler and delivered on
            // the main thread, where the views are touched.
            mCountDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(mCountDownTimeInSeconds + 1)
                    .map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long second) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{second}, this, changeQuickRedirect, false, 80941, new Class[]{Long.class}, Long.class);
                            if (result.isSupported) {
                                return (Long) result.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            Long left = mCountDownTimeInSeconds - second;
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return left;
                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80937, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Runs after the last tick, the one showing zero, and hides the whole
                            // activity banner.
                            mClSellWayActivityInfo.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNext(Object o) {
                            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 80940, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            Long result = (Long)o;
                            updateTextInView(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 80938, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Errors are only logged. The banner stays visible with whatever text
                            // the last tick wrote.
                            if (e != null) {
                                e.printStackTrace();
                            }
                        }

                        // Splits seconds into parts. 273784 gives hourSeconds 76, fullDays 3,
                        // minuteSeconds 3, secondsAdjustment 4, so the day format gets "3", "04"
                        // (76 % 24), "03", "04".
                        private void updateTextInView(Long seconds) {
                            if (PatchProxy.proxy(new Object[]{seconds}, this, changeQuickRedirect, false, 80939, new Class[]{Long.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            long hourSeconds = seconds / 3600;
                            long fullDays = hourSeconds / 24;
                            long minuteSeconds = seconds % 3600 / 60;
                            long secondsAdjustment = seconds % 3600 % 60;
                            // Three or more whole days (72 hours or more) use the string with a
                            // day field, and the hours shown wrap to 0-23.
                            if (fullDays >= 3) {
                                if (null != mTvActivityCountDown) {
                                    String text = UtilRegistry.getAppUtil().getStringById(StringResources.countdown_text_day
                                            , String.valueOf(fullDays)
                                            , supplyZero(hourSeconds % 24)
                                            , supplyZero(minuteSeconds)
                                            , supplyZero(secondsAdjustment)) + countdownDesc;
                                    mTvActivityCountDown.setText(text);
                                }
                            } else {
                                // Under three days the hours are not wrapped: 50 hours shows as
                                // "50", and 7384 seconds shows "02", "03", "04".
                                if (null != mTvActivityCountDown) {
                                    String text = UtilRegistry.getAppUtil().getStringById(StringResources.countdown_text
                                            , supplyZero(hourSeconds)
                                            , supplyZero(minuteSeconds)
                                            , supplyZero(secondsAdjustment)) + countdownDesc;
                                    mTvActivityCountDown.setText(text);
                                }
                            }
                        }
                    });
        }

        /**
         * 停止倒计时
         */
        public void stopCountDown() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80935, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Safe to call repeatedly or with no timer ever started; it cancels only a
            // subscription that is still live.
            if (mCountDownSubscription != null) {
                if (!mCountDownSubscription.isUnsubscribed()) {
                    mCountDownSubscription.unsubscribe();
                }
            }
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    /**
     * Stores the index as given, with no range check. When notify is false the caller must refresh
     * the rows itself for the highlight to move.
     */
    public void setSelectPosition(int pos, boolean notify) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos), new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 80922, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mSelectPosition = pos;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list and picks the default selection, but does not call notifyDataSetChanged.
     */
    public void setSellWayItemList(List<SellWayItemInfo> sellWayItemList, String defaultSelectSellWayId) {
        if (PatchProxy.proxy(new Object[]{sellWayItemList, defaultSelectSellWayId}, this, changeQuickRedirect, false, 80923, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        mSellWayItemList = sellWayItemList;
        int size = UtilRegistry.getCollectionUtil().getSize(mSellWayItemList);
        int select = 0;
        // An empty id, or one no item's saleMethodId matches, leaves the selection at index 0; the
        // first match wins when ids repeat.
        if (!TextUtils.isEmpty(defaultSelectSellWayId)) {
            for (int i = 0; i < size; i++) {
                if (defaultSelectSellWayId.equals(mSellWayItemList.get(i).saleMethodId)) {
                    select = i;
                    break;
                }
            }
        }
        // The listener is called before mSelectPosition is updated, and it is called with 0 even
        // when the list is empty.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(select, false);
        }
        mSelectPosition = select;
    }

    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 80925, new Class[]{ItemHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Reads mSelectPosition at bind time, so a selection change shows only after the row is
        // bound again.
        SellWayItemInfo item = mSellWayItemList.get(position);
        boolean isSelect = position == mSelectPosition;
        holder.itemView.setSelected(isSelect);
        holder.mTvSellWayTitle.setText(item.title);
        holder.mTvSellWaySubTitle.setText(item.subTitle);
        // A non-empty subTitleColor is parsed with the secondary text color as fallback; an empty
        // one resets to that color, which clears any color left from a recycled row.
        if (!UtilRegistry.getStringUtil().isEmpty(item.subTitleColor)) {
            holder.mTvSellWaySubTitle.setTextColor(UtilRegistry.getStringUtil().parseColor(item.subTitleColor, UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSecond)));
        } else {
            holder.mTvSellWaySubTitle.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSecond));
        }
        String imageUrl = UIImageUtils.getImageUrl(item.subtitleImageUrl, 0);
        UIImageUtils.loadImageWithFrescoListener(holder.mSdvSellWaySubTitle, imageUrl);
        holder.mIvSelectSign.setSelected(isSelect);
        // At most three features are shown: five in the list still give three cells.
        int featureSize = UtilRegistry.getCollectionUtil().getSize(item.featureList);
        featureSize = Math.min(featureSize, 3);
        holder.mLayoutFeature.setVisibility(featureSize == 0 ? View.GONE : View.VISIBLE);
        // The loop reads the first featureSize children of mLayoutFeature after addViewToParent
        // runs, and skips any index where either the child or the feature is missing.
        getSellWayViewRecycler().addViewToParent(holder.mLayoutFeature, featureSize);
        for (int i = 0; i < featureSize; i++) {
            View view = holder.mLayoutFeature.getChildAt(i);
            FeatureItemInfo featureVo = UtilRegistry.getCollectionUtil().getItem(item.featureList, i);
            if (null == view || null == featureVo) {
                continue;
            }
            // Zero width with weight 1 splits the row evenly, so three features each take a third
            // and two take half.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            linearParams.weight = 1.0f;
            linearParams.width = 0;
            view.setLayoutParams(linearParams);
            //设置加载相关
            ScrollingDigitalAnimationView scrollDigitalAnimationView = view.findViewById(ViewIds.feature_value_info);
            scrollDigitalAnimationView.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
            FeatureItemInfo.NumberInfo numberInfo = featureVo.getNumberInfo();
            scrollDigitalAnimationView.setPostfixString(numberInfo.suffix);
            scrollDigitalAnimationView.setPrefixString(numberInfo.prefix);
            // A changed number animates from the old value to the new one, then becomes the new
            // baseline and clears the flag. Without that, every rebind during scrolling would
            // replay the animation.
            if (numberInfo.numberUpdated) {
                //设置数据之后需要　重置　数字动画状态
                scrollDigitalAnimationView.setNumberString(numberInfo.originalNumber, numberInfo.number);
                numberInfo.originalNumber = numberInfo.number;
                numberInfo.numberUpdated = false;
            } else {
                scrollDigitalAnimationView.setNumberString(numberInfo.originalNumber);
            }
            scrollDigitalAnimationView.setIncludeFontPadding(false);
            scrollDigitalAnimationView.setTextColor(featureVo.getTextColorInt());
            SimpleDraweeView featureIconView = view.findViewById(ViewIds.feature_value_icon);
            featureIconView.setImageURI(UIImageUtils.getImageUrl(featureVo.imgUrl, 0));

            ZZTextView featureDescView = view.findViewById(ViewIds.feature_value_desc);
            featureDescView.setText(featureVo.text);
        }

        /**
         * 显示 sell way 描述
         */
        int sellWayDescSize = UtilRegistry.getCollectionUtil().getSize(item.descList);
        // Descriptions are shown in pairs, up to four entries in two rows. Three entries give one
        // row showing entries 0 and 1, and five are capped to four, giving two rows.
        sellWayDescSize = Math.min(sellWayDescSize, 4);
        int dataSize = sellWayDescSize / 2;
        holder.mLayoutSellWayDesc.setVisibility(dataSize == 0 ? View.GONE : View.VISIBLE);
        getSellWayDescViewRecycler().addViewToParent(holder.mLayoutSellWayDesc, dataSize);
        for (int i = 0; i < dataSize; i++) {
            // Row i shows entries 2i and 2i + 1; a missing entry or text view leaves that side as
            // the recycled view had it.
            int index = 2 * i;
            View view = holder.mLayoutSellWayDesc.getChildAt(i);
            ZZTextView contentText1 = view.findViewById(ViewIds.content_1);
            ZZTextView contentText2 = view.findViewById(ViewIds.content_2);
            DescItemInfo descItemInfo1 = UtilRegistry.getCollectionUtil().getItem(item.descList, index);
            DescItemInfo descItemInfo2 = UtilRegistry.getCollectionUtil().getItem(item.descList, index + 1);
            if (contentText1 != null && descItemInfo1 != null) {
                contentText1.setText(descItemInfo1.getContent());
            }
            if (contentText2 != null && descItemInfo2 != null) {
                contentText2.setText(descItemInfo2.getContent());
            }
        }

        /**
         * 显示活动信息
         */
        SellWayActivityInfo activityInfo = item.activityInfo;
        // The banner shows only when activityInfo exists and its countDown is non-empty and
        // numeric. Every other path hides it and stops the timer, so a reused holder never keeps
        // another item's countdown.
        if (null != activityInfo) {
            if (!UtilRegistry.getStringUtil().isEmpty(activityInfo.getCountDown())) {
                UIImageUtils.loadImageNoAutoPlay(holder.mSdvActivityIcon, UIImageUtils.getImageUrl(activityInfo.getActivityPic(), 0));
                holder.mTvActivityDesc.setText(activityInfo.getActivityDesc());
                try {
                    // countDown is milliseconds left at item.updateTime, a
                    // SystemClock.elapsedRealtime value. For "600000" with 20000 ms elapsed since
                    // then, 580000 ms are passed, which is 580 seconds.
                    long remainingCountDown = Long.parseLong(activityInfo.getCountDown());
                    long needCountDown = remainingCountDown - (SystemClock.elapsedRealtime() - item.updateTime);
                    holder.startCountDown(needCountDown, activityInfo.getCountDownDesc());
                } catch (Exception e) {
                    // A countDown that fails to parse as a long lands here.
                    holder.mClSellWayActivityInfo.setVisibility(View.GONE);
                    holder.stopCountDown();
                }
            } else {
                holder.mClSellWayActivityInfo.setVisibility(View.GONE);
                holder.stopCountDown();
            }
        } else {
            holder.mClSellWayActivityInfo.setVisibility(View.GONE);
            holder.stopCountDown();
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 80924, new Class[]{ViewGroup.class, Integer.TYPE}, ItemHolder.class);
        if (result.isSupported) {
            return (ItemHolder) result.result;
        }
        // Inflates without attaching, since RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.pangu_sell_way_item_layout, parent, false);
        ItemHolder holder = new ItemHolder(itemView);
        // Recorded so onDestory can later stop this holder's timer.
        itemHolders.add(holder);
        return holder;
    }

    /**
     * The redirect that every PatchProxy.proxy call in this file passes in, including those in
     * ItemHolder and its anonymous classes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
