/*
 * Base adapter for a RecyclerView list that adds one built-in row after the caller's items, or
 * shows one built-in row alone when the list is empty or the state is NO_DATA. Which built-in view
 * that row shows depends on the data state set from outside. Subclasses supply their own rows
 * through getCommonViewHolder and onCommonBindViewHolder, which are used for view types below 100.
 * Changing the state does not redraw anything, so callers set it and then refresh. Several methods
 * first ask PatchProxy whether the call is redirected and, when isSupported is true, return its
 * result instead of running their own body.
 */
package com.ralsavex.shortvideo.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.res2.StringRes2;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public abstract class ShortVideoHomeItemAdapter<T> extends RecyclerView.Adapter {

    public Context mContext;
    public List<T> mList;
    /**
     * Shared by the PatchProxy.proxy calls in the outer class's methods; each anonymous listener
     * below declares its own field with this name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "ShortVideoAdapt";
    /**
     * Null until onAttachedToRecyclerView runs.
     */
    public RecyclerView.LayoutManager mLayoutManager;
    public String tabId;
    public String legoPageType;
    /**
     * Read only when a NoDataHolder is constructed, so a later change does not update an empty
     * view that already exists.
     */
    private String noDataText;
    /**
     * Read only in the NoMoreHolder constructor, so it must be set before that row is first
     * created.
     */
    private String noMoreDataText;

    private RefreshDataListener mRefreshDataListener;
    private JumpHomeListener mJumpHomeListener;

    /**
     * Returned by getItemViewType for every data row and passed on to getCommonViewHolder.
     */
    public final int VIEW_TYPE_COMMON = 0;
    //内置布局类型都要大于等于100
    private final int VIEW_TYPE_DATA_FAIL = 100;
    private final int VIEW_TYPE_DATA_INIT = 101;
    private final int VIEW_TYPE_LOAD_MORE = 102;
    private final int VIEW_TYPE_NO_MORE_DATA = 103;
    /**
     * 106 is out of numeric order but is still at least 100, so isInnerViewType treats it as
     * built-in.
     */
    private final int VIEW_TYPE_NO_MORE_DATA_2 = 106;
    private final int VIEW_TYPE_NO_DATA = 104;
    /**
     * onCreateViewHolder compares against the literals 100 to 106 rather than these constants, so
     * any change to a value must be made in both places.
     */
    private final int VIEW_TYPE_SPACE = 105;

    /**
     * These are public static and non-final, so they are compared by value; the code assumes they
     * stay distinct.
     */
    public static int DATA_STATE_WAIT_REFRESHING = 0;
    public static int DATA_STATE_FAIL = 1;
    public static int DATA_STATE_NORMAL = 2;
    public static int DATA_STATE_LOAD_MORE = 3;
    public static int DATA_STATE_NO_MORE_DATA = 4;
    public static int DATA_STATE_NO_DATA = 5;

    /**
     * Starting in WAIT_REFRESHING means an adapter created with an empty list first shows the
     * loading view.
     */
    private int DATA_STATE = DATA_STATE_WAIT_REFRESHING;
    public static String VIEW_TAG_NO_MORE = "noMoreData";
    /**
     * Zero until setRecyclerViewHeight is called; used only when a new placeholder already has
     * layout params.
     */
    private int recyclerViewHeight;
    //0，默认的无更多数据样式；1，带跳转按钮的无更多数据样式
    private int noMoreDataType = 0;

    /**
     * The list is stored without a refresh and must not be null, because getItemCount calls size()
     * on it.
     */
    public ShortVideoHomeItemAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * 设置无数据时，显示的文字
     */
    public void setNoDataShowText(String text) {
        noDataText = text;
    }

    /**
     * 设置无更多数据显示文字
     */
    public void setNoMoreDataShowText(String text) {
        noMoreDataText = text;
    }

    /**
     * 设置数据
     */
    public void setList(List<T> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 87766, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list is stored by reference, so later changes made to it by the caller show up at
        // the next notify.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * 数据状态
     */
    public void setDataState(int dataState) {
        // No notify happens here; the row types change only after the next notifyDataSetChanged,
        // for example through setList.
        this.DATA_STATE = dataState;
    }

    /**
     * 获取数据状态
     */
    public int getDataState() {
        return DATA_STATE;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87767, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Examples: 10 items in NORMAL give 11 rows, with the last being the footer; 0 items give
        // 1 row; 10 items in NO_DATA also give 1 row, which hides the items.
        int size = this.mList.size();
        if (size == 0 || DATA_STATE == DATA_STATE_NO_DATA) {
            return 1;
        }
        return size + 1;
    }

    @Override
    public int getItemViewType(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 87768, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int size = this.mList.size();
        if (size != 0 && DATA_STATE != DATA_STATE_NO_DATA) {
            // Positions before size are data rows. At position size the footer is LOAD_MORE (102)
            // in LOAD_MORE state. In NO_MORE_DATA it is type 106 when noMoreDataType is 1 and type
            // 103 otherwise. In any other state it is the 2-pixel spacer (105). For example, with
            // 5 items in NO_MORE_DATA and noMoreDataType 0, position 5 gives 103.
            return i == size ? DATA_STATE == DATA_STATE_LOAD_MORE ? 102 : DATA_STATE == DATA_STATE_NO_MORE_DATA ? this.noMoreDataType == 1 ? VIEW_TYPE_NO_MORE_DATA_2 : VIEW_TYPE_NO_MORE_DATA : VIEW_TYPE_SPACE : VIEW_TYPE_COMMON;
        }
        // With an empty list or the NO_DATA state the lone row shows the state: FAIL gives the
        // error view, NO_DATA the empty view, and WAIT_REFRESHING or any other state the loading
        // view.
        int i2 = DATA_STATE;
        return i2 == DATA_STATE_WAIT_REFRESHING ? VIEW_TYPE_DATA_INIT : i2 == DATA_STATE_NO_DATA ? VIEW_TYPE_NO_DATA : i2 == DATA_STATE_FAIL ? VIEW_TYPE_DATA_FAIL : VIEW_TYPE_DATA_INIT;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 87777, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Kept for subclasses; this class only reads layout params from each row in
        // onViewAttachedToWindow.
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 87770, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its position for the NBS click instrumentation.
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        int itemViewType = getItemViewType(i);
        // The loading row needs no binding. Type 106 gets its texts and button listener. Other
        // built-in types are fully set up in their holder constructors, and the remaining types go
        // to the subclass.
        if (itemViewType != VIEW_TYPE_DATA_INIT) {
            if (itemViewType != VIEW_TYPE_NO_MORE_DATA_2) {
                if (!isInnerViewType(itemViewType)) {
                    onCommonBindViewHolder(viewHolder, i);
                    return;
                }
                return;
            }
            NoMoreHolder2 noMoreHolder2 = (NoMoreHolder2) viewHolder;
            // The texts are set again on every bind from string resource ids looked up through
            // UtilRegistry.
            noMoreHolder2.hintTv.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.find_more_funny_video));
            noMoreHolder2.jumpBtn.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.jump_zhuan_video));
            // A new listener replaces the old one on each bind; it reads mJumpHomeListener when
            // the click happens, so a listener set later still takes effect.
            noMoreHolder2.jumpBtn.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87779, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The enter and exit calls bracket the click for NBS instrumentation, and the
                    // exit call runs even when no jump listener is set.
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    if (ShortVideoHomeItemAdapter.this.mJumpHomeListener != null) {
                        ShortVideoHomeItemAdapter.this.mJumpHomeListener.jumpHome();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 87769, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        if (i == 100) {
            // getErrorView and getEmptyView build the same placeholder; FailViewHolder and
            // NoDataHolder then give it the error or empty state.
            return new FailViewHolder(getErrorView(viewGroup.getContext()));
        }
        if (i == 101) {
            return new LoadingHolder(getLoadingView(viewGroup.getContext()));
        }
        if (i == 102) {
            return new LoadMoreHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.listview_loading_more_layout, viewGroup, false));
        }
        if (i == 103) {
            return new NoMoreHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.listview_no_more_data_single_image, viewGroup, false));
        }
        if (i == 106) {
            return new NoMoreHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.listview_no_more_data_single_image_2, viewGroup, false));
        }
        if (i == 104) {
            return new NoDataHolder(getEmptyView(viewGroup.getContext()));
        }
        if (i == 105) {
            return new SpaceHolder(getSpaceView(viewGroup.getContext()));
        }
        // Any other code, which from this class's getItemViewType means VIEW_TYPE_COMMON, is
        // created by the subclass.
        return getCommonViewHolder(viewGroup, i);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 87776, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewAttachedToWindow(viewHolder);
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Only a StaggeredGridLayoutManager needs this; with other managers the row keeps its
        // default layout params.
        if (layoutParams == null || !(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        int layoutPosition = viewHolder.getLayoutPosition();
        // Built-in rows, and any rows the subclass marks with isItemFullSpan, span all columns so
        // the footer or placeholder is not squeezed into a single column.
        if (isInnerViewType(getItemViewType(layoutPosition)) || isItemFullSpan(layoutPosition)) {
            ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    /**
     * Hook for subclasses, called with the layout position; the default false leaves data rows in
     * a single column.
     */
    public boolean isItemFullSpan(int i) {
        return false;
    }

    public abstract void onCommonBindViewHolder(RecyclerView.ViewHolder viewHolder, int i);

    public abstract RecyclerView.ViewHolder getCommonViewHolder(ViewGroup viewGroup, int i);

    /**
     * Subclass view types must stay below 100. A type such as 150 would still be created by
     * getCommonViewHolder, but onBindViewHolder would skip onCommonBindViewHolder for it, and it
     * would be made full span.
     */
    private boolean isInnerViewType(int i) {
        return i >= 100;
    }

    private View getEmptyView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 87773, new Class[]{Context.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getEmptyViewOrErrorView(context);
    }

    private View getErrorView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 87774, new Class[]{Context.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getEmptyViewOrErrorView(context);
    }

    private View getEmptyViewOrErrorView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 87775, new Class[]{Context.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // A fresh placeholder each time, with a new default LottiePlaceHolderVo that the holders
        // later read back and adjust.
        LottiePlaceHolderLayout lottiePlaceHolderLayout = new LottiePlaceHolderLayout(context);
        lottiePlaceHolderLayout.setLottiePlaceHolderVo(new LottiePlaceHolderVo());
        ViewGroup.LayoutParams layoutParams = lottiePlaceHolderLayout.getLayoutParams();
        if (layoutParams == null) {
            // -1 is MATCH_PARENT in both directions. When params already exist, only the height is
            // replaced by recyclerViewHeight, which is 0 unless it was set.
            layoutParams = new ViewGroup.LayoutParams(-1, -1);
        } else {
            layoutParams.height = this.recyclerViewHeight;
        }
        lottiePlaceHolderLayout.setLayoutParams(layoutParams);
        return lottiePlaceHolderLayout;
    }

    private View getLoadingView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 87771, new Class[]{Context.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        LottiePlaceHolderLayout lottiePlaceHolderLayout = new LottiePlaceHolderLayout(context);
        lottiePlaceHolderLayout.setLottiePlaceHolderVo(new LottiePlaceHolderVo());
        // The state is set here, not in LoadingHolder, so the row shows the loading animation as
        // soon as it is created.
        lottiePlaceHolderLayout.setState(IPlaceHolderLayout.State.LOADING);
        lottiePlaceHolderLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return lottiePlaceHolderLayout;
    }

    private View getSpaceView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 87772, new Class[]{Context.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = new View(context);
        // Full width and 2 pixels high; this footer is used when the state has no footer of its
        // own, such as NORMAL.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, 2));
        return view;
    }

    public void setRefreshDataListener(RefreshDataListener refreshDataListener) {
        this.mRefreshDataListener = refreshDataListener;
    }

    public void setJumpHomeListener(JumpHomeListener jumpHomeListener) {
        this.mJumpHomeListener = jumpHomeListener;
    }

    public void setTabId(String str) {
        this.tabId = str;
    }

    public void setLegoPageType(String str) {
        this.legoPageType = str;
    }

    public void setRecyclerViewHeight(int i) {
        this.recyclerViewHeight = i;
    }

    /**
     * Only keeps a typed reference to the placeholder; the view must be a LottiePlaceHolderLayout
     * or the cast throws.
     */
    public class LoadingHolder extends RecyclerView.ViewHolder {
        public LottiePlaceHolderLayout lottiePlaceHolderLayout;

        public LoadingHolder(View view) {
            super(view);
            this.lottiePlaceHolderLayout = (LottiePlaceHolderLayout) view;
        }
    }

    public class NoDataHolder extends RecyclerView.ViewHolder {

        /**
         * Puts the placeholder in the EMPTY state and uses noDataText only when it is non-empty,
         * otherwise keeping the default text. Taps are accepted only in EMPTY. A retry passes this
         * row's root view to mRefreshDataListener, which is read at tap time and may be null.
         */
        public NoDataHolder(final View view) {
            super(view);
            LottiePlaceHolderLayout lottiePlaceHolderLayout = (LottiePlaceHolderLayout) view;
            lottiePlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
            LottiePlaceHolderVo lottiePlaceHolderVo = lottiePlaceHolderLayout.getLottiePlaceHolderVo();
            if (lottiePlaceHolderVo != null && !TextUtils.isEmpty(ShortVideoHomeItemAdapter.this.noDataText)) {
                lottiePlaceHolderVo.setEmptyText(ShortVideoHomeItemAdapter.this.noDataText);
            }
            lottiePlaceHolderLayout.setLottiePlaceHolderVo(lottiePlaceHolderVo);
            lottiePlaceHolderLayout.setAvailableStateForClick(new IPlaceHolderLayout.State[]{IPlaceHolderLayout.State.EMPTY});
            lottiePlaceHolderLayout.showEmpty();
            lottiePlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRetry(IPlaceHolderLayout.State state) {
                    if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 87781, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (ShortVideoHomeItemAdapter.this.mRefreshDataListener != null) {
                        ShortVideoHomeItemAdapter.this.mRefreshDataListener.onRefreshData(view);
                    }
                }
            });
        }
    }

    public class SpaceHolder extends RecyclerView.ViewHolder {
        public SpaceHolder(View view) {
            super(view);
        }
    }


    public class LoadMoreHolder extends RecyclerView.ViewHolder {
        public LoadMoreHolder(View view) {
            super(view);
        }
    }


    public class FailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Puts the placeholder in the ERROR state with a fixed error text. The text is applied
         * only when the placeholder returns a non-null vo. A retry uses the same refresh listener
         * as the empty row.
         */
        public FailViewHolder(final View view) {
            super(view);
            LottiePlaceHolderLayout lottiePlaceHolderLayout = (LottiePlaceHolderLayout) view;
            lottiePlaceHolderLayout.setState(IPlaceHolderLayout.State.ERROR);
            LottiePlaceHolderVo lottiePlaceHolderVo = lottiePlaceHolderLayout.getLottiePlaceHolderVo();
            if (lottiePlaceHolderVo != null) {
                lottiePlaceHolderVo.setErrorText("数据加载失败，请点击刷新重试");
            }
            lottiePlaceHolderLayout.setLottiePlaceHolderVo(lottiePlaceHolderVo);
            lottiePlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRetry(IPlaceHolderLayout.State state) {
                    if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 87780, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (ShortVideoHomeItemAdapter.this.mRefreshDataListener != null) {
                        ShortVideoHomeItemAdapter.this.mRefreshDataListener.onRefreshData(view);
                    }
                }
            });
        }
    }

    public class NoMoreHolder extends RecyclerView.ViewHolder {

        /**
         * Colour 0 makes the background transparent. A non-empty noMoreDataText replaces the text
         * of the first direct TextView child only; nested text views are not searched. The root
         * view must be a ViewGroup.
         */
        public NoMoreHolder(View view) {
            super(view);
            view.setBackgroundColor(0);
            ViewGroup viewGroup = (ViewGroup) view;
            if (TextUtils.isEmpty(ShortVideoHomeItemAdapter.this.noMoreDataText)) {
                return;
            }
            // 只替换第一个文本控件的文字
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setText(ShortVideoHomeItemAdapter.this.noMoreDataText);
                    return;
                }
            }
        }
    }

    /**
     * Static, so it holds no adapter reference; its texts and click are set in onBindViewHolder
     * instead of here.
     */
    public static class NoMoreHolder2 extends RecyclerView.ViewHolder {
        public TextView hintTv;
        public Button jumpBtn;

        public NoMoreHolder2(View view) {
            super(view);
            view.setBackgroundColor(0);
            this.hintTv = (TextView) view.findViewById(ResourceIds.hint_text);
            this.jumpBtn = (Button) view.findViewById(ResourceIds.btn_no_more_button);
        }
    }

    public interface JumpHomeListener {
        void jumpHome();
    }

    /**
     * Only the value 1 selects the row with the jump button; any other value gives the default
     * no-more-data row. The choice applies from the next getItemViewType call.
     */
    public void setNoMoreDataType(int i) {
        this.noMoreDataType = i;
    }

    public interface RefreshDataListener {
        void onRefreshData(View view);
    }

    public void setVisibility(View view, int i) {
        // Skips setVisibility when the view already has that value; view must not be null.
        if (PatchProxy.proxy(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, 87778, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported || view.getVisibility() == i) {
            return;
        }
        view.setVisibility(i);
    }
}
