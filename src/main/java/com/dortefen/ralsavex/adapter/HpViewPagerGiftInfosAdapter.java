/*
 * Turns a list of gift records and one status value into RecyclerView rows: gift cards, a
 * full-page placeholder for first-page loading, empty or error, or a trailing footer row for
 * loading more or no more data. setData fills the list and setExceptionStatus picks the status.
 * getItemCount, getItemViewType and getColumnSize all read that status, so both should be set
 * before the RecyclerView is refreshed. onCreateViewHolder_3 builds one holder kind per view type
 * and hands each the ICallback, and the bind methods route on holder class. The callback receives
 * retry taps, item clicks, and a signal when the second-to-last row binds. Most methods first ask
 * PatchProxy whether a patch replaces them, and return the patch's result when isSupported is
 * true.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.vo.homepage.HpGiftInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.interfacedef.IFooterCreator;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.util.TextSpanUtils;
import app.home.util.ScreenUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HpViewPagerGiftInfosAdapter extends ChildAdapter {
    /**
     * Static hook passed to each PatchProxy.proxy call of the outer class; the nested classes and
     * anonymous callbacks each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * The six status codes run contiguously from 0 to 5, which setExceptionStatus relies on. Codes
     * 1 to 3 replace the whole list with one placeholder row, while 4 and 5 append one footer row
     * after the gifts.
     */
    public static final int EXCEPTION_NO = 0;
    public static final int EXCEPTION_FIRST_PAGE_LOADING = 1;
    public static final int EXCEPTION_FIRST_PAGE_EMPTY = 2;
    public static final int EXCEPTION_FIRST_PAGE_ERROR = 3;
    public static final int EXCEPTION_FOOTER_LOADING = 4;
    public static final int EXCEPTION_FOOTER_EMPTY = 5;
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder_3, where any
     * other type falls back to a gift card.
     */
    private static final int ITEM_TYPE_ITEM = 1;
    private static final int ITEM_TYPE_EXCEPTION_FIRST = 2;
    private static final int ITEM_TYPE_EXCEPTION_FOOTER = 3;

    private ICallback mCallback;

    /**
     * Starts at EXCEPTION_NO, so until setExceptionStatus is called the adapter shows only gift
     * cards.
     */
    private int mExceptionStatus = EXCEPTION_NO;
    
    /**
     * Null until the first setData call; after that the same list instance is cleared and
     * refilled.
     */
    private List<HpGiftInfoVo> mGiftInfos;
    
    public HpViewPagerGiftInfosAdapter(ICallback callback) {
        mCallback = callback;
    }

    /**
     * Gift cards report 2 and placeholder or footer rows report 1, so the answer for a position
     * follows entirely from getItemViewType.
     */
    @Override
    public int getColumnSize(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1975, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int itemType = getItemViewType(position);
        if (itemType == ITEM_TYPE_ITEM) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1974, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: with 6 gifts, a first-page status gives 1 row whatever the list holds, a footer
        // status gives 7, and EXCEPTION_NO gives 6.
        if (mExceptionStatus == EXCEPTION_FIRST_PAGE_LOADING
                || mExceptionStatus == EXCEPTION_FIRST_PAGE_EMPTY
                || mExceptionStatus == EXCEPTION_FIRST_PAGE_ERROR) {
            return 1;
        } else if (mExceptionStatus == EXCEPTION_FOOTER_LOADING
                || mExceptionStatus == EXCEPTION_FOOTER_EMPTY) {
            return UtilRegistry.getCollectionUtil().getSize(mGiftInfos) + 1;
        }
        return UtilRegistry.getCollectionUtil().getSize(mGiftInfos);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1973, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Under a first-page status every position maps to the placeholder type, which matches the
        // single row getItemCount reports.
        if (mExceptionStatus == EXCEPTION_FIRST_PAGE_LOADING
                || mExceptionStatus == EXCEPTION_FIRST_PAGE_EMPTY
                || mExceptionStatus == EXCEPTION_FIRST_PAGE_ERROR) {
            return ITEM_TYPE_EXCEPTION_FIRST;
        } else if (mExceptionStatus == EXCEPTION_FOOTER_LOADING
                || mExceptionStatus == EXCEPTION_FOOTER_EMPTY) {
            // Only the last position becomes the footer. Example: 4 gifts with
            // EXCEPTION_FOOTER_LOADING give 5 rows, so position 4 is the footer and positions 0 to
            // 3 stay gift cards.
            if (position == getItemCount() - 1) {
                return ITEM_TYPE_EXCEPTION_FOOTER;
            }
        }
        return ITEM_TYPE_ITEM;
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not show up here; null leaves the list empty. No change notification is sent, so the
     * caller refreshes the RecyclerView afterwards.
     */
    public void setData(List<HpGiftInfoVo> giftInfos) {
        if (PatchProxy.proxy(new Object[]{giftInfos}, this, changeQuickRedirect, false, 1972, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGiftInfos == null) {
            mGiftInfos = new ArrayList<>();
        } else {
            mGiftInfos.clear();
        }
        if (giftInfos != null) {
            mGiftInfos.addAll(giftInfos);
        }
    }

    /**
     * Common holder type, so onCreateViewHolder_3 can return every row kind and attach the
     * callback in one place; the RecyclerView bind override casts to it.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ICallback callback;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
        
        public void setCallBack(ICallback cb) {
            callback = cb;
        }
    }
    
    @NBSInstrumented
    public static class ItemViewHolder extends BaseViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ZZSimpleDraweeView sdvImage;
        public ZZTextView tvTitle;
        public ZZTextView tvPrice;
        
        /**
         * The whole card is the click target, and the three child views are looked up once here
         * and reused on every bind.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            sdvImage = itemView.findViewById(R.id.don);
            tvTitle = itemView.findViewById(R.id.eyy);
            tvPrice = itemView.findViewById(R.id.eyt);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1987, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is
            // pending, and that value is passed to onItemClick unchanged. The NBS enter and exit
            // calls bracket this work for click instrumentation.
            if (callback != null) {
                callback.onItemClick(getAdapterPosition());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    
    public static class ExceptionFirstPageViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private LottiePlaceHolderLayout layout;
    
        /**
         * The placeholder's empty text is set once here from a string resource rather than on each
         * bind.
         */
        public ExceptionFirstPageViewHolder(LottiePlaceHolderLayout layout) {
            super(layout);
            this.layout = layout;

            LottiePlaceHolderVo lottiePlaceHolderVo = new LottiePlaceHolderVo();
            lottiePlaceHolderVo.setEmptyText(UtilRegistry.getAppUtil().getStringById(R.string.a2e));
            this.layout.setLottiePlaceHolderVo(lottiePlaceHolderVo);
        }
    }
    
    public static class ExceptionFooterViewHolder extends BaseViewHolder {
        
        public FooterLoadMoreProxy proxy;
        
        /**
         * Here parent is the FrameLayout built in onCreateViewHolder_3, not the RecyclerView. It
         * serves both as this holder's item view and as the container where the footer proxy adds
         * and removes its state views through the IFooterCreator below.
         */
        public ExceptionFooterViewHolder(ViewGroup parent) {
            super(parent);
            proxy = new FooterLoadMoreProxy(new IFooterCreator() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public ViewGroup getView() {
                    return parent;
                }

                @Override
                public void addFooterView(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1984, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    parent.addView(view);
                }

                @Override
                public boolean removeFooterView(View view) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1985, new Class[]{View.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    // Reports true even when the view was not a child of the frame.
                    parent.removeView(view);
                    return true;
                }

                @Override
                public Context getContext(){
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1986, new Class[]{}, Context.class);
                    if(result.isSupported){
                        return (Context) result.result;
                    }
                    return parent.getContext();
                }
            }, FooterLoadMoreProxy.loadingMoreLayout, FooterLoadMoreProxy.noMoreDataLayout);

            // States 0 and 1 are the loading and no-more-data states, as
            // onBindExceptionFooterViewHolder shows. Colour 0 is a fully transparent ARGB value,
            // so the list's background shows through the footer.
            proxy.setStateBackgroundColor(0, 0);
            proxy.setStateBackgroundColor(1, 0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1981, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for list instrumentation, then delegates to the BaseViewHolder overload.
        // The cast holds because onCreateViewHolder_3 only creates BaseViewHolder subclasses.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1977, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Notify when the second-to-last item is bound.
        if (getItemCount() - 2 == position && mCallback != null) {
            // Example: 10 gifts with a footer status give 11 rows, so the call fires at position
            // 9, the last gift; with EXCEPTION_NO it fires at position 8. Under a first-page
            // status the count is 1 and position -1 never occurs, so no call is made. Each rebind
            // of that position fires it again, so the owner may receive it repeatedly.
            mCallback.onScrollToBottom();
        }
        // Routing is by holder class rather than view type, so a holder of any other class is left
        // unbound.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            onBindItemViewHolder(vh, position);
        } else if (holder instanceof ExceptionFirstPageViewHolder) {
            ExceptionFirstPageViewHolder vh = (ExceptionFirstPageViewHolder) holder;
            onBindExceptionFirstPageViewHolder(vh);
        } else if (holder instanceof ExceptionFooterViewHolder) {
            ExceptionFooterViewHolder vh = (ExceptionFooterViewHolder) holder;
            onBindExceptionFooterViewHolder(vh);
        }
    }

    private void onBindItemViewHolder(@NonNull ItemViewHolder itemViewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{itemViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 1980, new Class[]{ItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the position as the card's tag. If the lookup yields null, the card keeps
        // whatever a recycled holder showed before.
        itemViewHolder.itemView.setTag(position);
        HpGiftInfoVo giftInfo = UtilRegistry.getCollectionUtil().getItem(mGiftInfos, position);
        if (giftInfo != null) {
            UIImageUtils.loadImageNoAutoPlay(itemViewHolder.sdvImage, UIImageUtils.getImageUrl(giftInfo.getPictureURL(), ScreenUtils.getStatusBarHeight()));
            // Title and content are joined with one space, and each part goes through
            // defaultIfEmpty with an empty-string fallback.
            String title = TextSpanUtils.defaultIfEmpty(giftInfo.getTitle(), "") + " " + TextSpanUtils.defaultIfEmpty(giftInfo.getContent(), "");
            itemViewHolder.tvTitle.setText(title);
            itemViewHolder.tvPrice.setText(giftInfo.getCreditPrice());
        }
    }
    
    private void onBindExceptionFirstPageViewHolder(@NonNull ExceptionFirstPageViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 1978, new Class[]{ExceptionFirstPageViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the three first-page codes pick a placeholder state; any other status at bind time
        // shows the success state.
        switch (mExceptionStatus) {
            case EXCEPTION_FIRST_PAGE_ERROR:
                viewHolder.layout.showError();
                break;
            case EXCEPTION_FIRST_PAGE_LOADING:
                viewHolder.layout.showLoading();
                break;
            case EXCEPTION_FIRST_PAGE_EMPTY:
                viewHolder.layout.showEmpty();
                break;
            default:
                viewHolder.layout.showSuccess();
                break;
        }
    }
    
    private void onBindExceptionFooterViewHolder(@NonNull ExceptionFooterViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 1979, new Class[]{ExceptionFooterViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other status hides both footer states, so the footer frame then shows nothing.
        switch (mExceptionStatus) {
            case EXCEPTION_FOOTER_LOADING:
                viewHolder.proxy.setStateShown(0, true);
                break;
            case EXCEPTION_FOOTER_EMPTY:
                viewHolder.proxy.setStateShown(1, true);
                break;
            default:
                viewHolder.proxy.setStateShown(0, false);
                viewHolder.proxy.setStateShown(1, false);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1982, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Delegates to onCreateViewHolder_3, which returns the narrower BaseViewHolder type.
        return onCreateViewHolder_3(parent, viewType);
    }

    public BaseViewHolder onCreateViewHolder_3(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1976, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        BaseViewHolder holder;
        switch (viewType) {
            case ITEM_TYPE_EXCEPTION_FIRST:
                // The placeholder fills the parent in both directions, so the loading, empty or
                // error state covers the whole page.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                LottiePlaceHolderLayout lottiePlaceHolderLayout = new LottiePlaceHolderLayout(parent.getContext());
                lottiePlaceHolderLayout.setPlaceHolderBackgroundColor(UtilRegistry.getAppUtil().getColorById(R.color.abu));
                lottiePlaceHolderLayout.setLayoutParams(layoutParams);
                lottiePlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onRetry(IPlaceHolderLayout.State state) {
                        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 1983, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A retry tap in any state goes to the owner's onRetry; the state argument
                        // is not used.
                        if (mCallback != null) {
                            mCallback.onRetry();
                        }
                    }
                });
                holder = new ExceptionFirstPageViewHolder(lottiePlaceHolderLayout);
                break;
            case ITEM_TYPE_EXCEPTION_FOOTER:
                // The footer frame is full width and only as tall as the state view the proxy adds
                // to it.
                FrameLayout fl = new FrameLayout(parent.getContext());
                fl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new ExceptionFooterViewHolder(fl);
                break;
            default:
                holder = new ItemViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.h3, parent, false));
                break;
        }
        // Every holder kind receives the callback, but only ItemViewHolder reads it, for clicks;
        // the placeholder's retry goes through mCallback directly.
        holder.setCallBack(mCallback);
        return holder;
    }

    public void setExceptionStatus(int exceptionStatus) {
        this.mExceptionStatus = exceptionStatus;
        // Out-of-range codes fall back to EXCEPTION_NO: for example, 7 or -1 both become 0, which
        // shows just the gift cards. Like setData, this sends no change notification.
        if (this.mExceptionStatus < EXCEPTION_NO || this.mExceptionStatus > EXCEPTION_FOOTER_EMPTY) {
            this.mExceptionStatus = EXCEPTION_NO;
        }
    }

    /**
     * Events raised back to the adapter's owner: onRetry from the first-page placeholder,
     * onScrollToBottom when the second-to-last row binds, and onItemClick with the clicked card's
     * adapter position.
     */
    public interface ICallback {
        void onRetry();
        void onScrollToBottom();
        void onItemClick(int position);
    }
}
