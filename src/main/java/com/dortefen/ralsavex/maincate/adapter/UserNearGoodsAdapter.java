/*
 * Backs a RecyclerView list of nearby goods, showing either one full-screen state cell or one row
 * per good plus a footer row. The flags error, loading and hasMore, with the list from setList or
 * addList, decide each cell's type in getItemViewType. getItemCount must agree with those flags.
 * createHolder inflates a layout per type, the holder constructor looks up only that type's views,
 * and bindHolder sends each holder to the bind method for its type. screenHeight is read when
 * EMPTY and LOADING holders are created, so setScreenHeight has to be called before the first
 * layout.
 */
package com.dortefen.ralsavex.maincate.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.event.category.CategorySelectEvent;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.maincate.vo.MainCategoryNearGoodsInfoVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryNearGoodsVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryNearWantByVo;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.DimenUtils;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.label.ZZLabelsLinearLayoutV2;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the nearby-goods child list. All overridden RecyclerView callbacks delegate to
 * public createHolder and bindHolder, which work on the inner UserNearGoodsHolder type.
 */
@Deprecated
public class UserNearGoodsAdapter extends ChildAdapter {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class. The anonymous listeners and
     * the holder each declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final String TAG = "UserNearGoodsAdapter";

    /**
     * Goods rows in display order. setList stores the list object from the response, not a copy.
     * addList later appends into that same object with addAll.
     */
    private List<MainCategoryNearGoodsInfoVo> mList;
    /**
     * Chooses the footer after the last good: true gives RELOAD, false gives WANGTBUY. setList
     * resets it to true.
     */
    private boolean hasMore = true;

    /**
     * While true, the whole list is a single LOADING cell. This flag is checked after error.
     */
    private boolean loading = false;

    /**
     * Highest-priority state: while true, the list is one ERROR cell, even if loading is also set.
     */
    private boolean error = false;
    /**
     * Server text for the empty state. When it is empty, the empty cell shows default text and
     * becomes a reload button.
     */
    private String noInfoDesc;
    /**
     * Source of the footer text and of the category passed to the publish page.
     */
    private MainCategoryNearWantByVo wantBuyObj;
    /**
     * Category id sent in the forced-reload CategorySelectEvent from the empty cell.
     */
    private String mCateId;
    /**
     * Height in pixels given to EMPTY and LOADING cells so they fill the screen. It stays 0 until
     * setScreenHeight is called.
     */
    private int screenHeight;

    /**
     * 根据view的viewType,重新赋值
     *
     * @param holder (required,not null)
     * @param i      item的索引(required,大于-1)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // PatchProxy pattern used by most methods here: if the proxy reports the call as
        // supported, its result replaces the body and the method returns at once. Each call passes
        // its own id and signature.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(i)}, this, changeQuickRedirect, false, 13901, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because every holder comes from createHolder, which only builds
        // UserNearGoodsHolder.
        bindHolder((UserNearGoodsHolder) holder, i);
    }

    /**
     * 创建对应类型的holder
     *
     * @param viewGroup (required,not null) 父布局
     * @param i         需要创建的view的类型
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 13902, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return proxyResult.isSupported ? (RecyclerView.ViewHolder) proxyResult.result : createHolder(viewGroup, i);
    }

    public UserNearGoodsAdapter(@NonNull Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置屏幕高度，在viewType为EMPTY和LOADING的时候用到
     *
     * @param screenHeight
     */
    public void setScreenHeight(int screenHeight) {
        // Only holders created after this call get the new height. EMPTY or LOADING holders
        // already built keep their earlier size.
        this.screenHeight = screenHeight;
    }

    /**
     * 根据对应的item索引 返回对应的view的类型 id
     *
     * @param position (大于 -1)
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13890, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // The order of checks sets the priority: error first, then loading, then a missing or
        // empty list. For example, error and loading both true gives ERROR.
        if (error) {
            return UserNearGoodsHolder.ERROR;
        }
        if (loading) {
            return UserNearGoodsHolder.LOADING;
        }
        if (mList == null) {
            return UserNearGoodsHolder.EMPTY;
        }
        // With goods present, positions 0 to count-1 are goods and position count is the footer.
        // For example, with 3 goods, positions 0–2 are NORMAL and position 3 is RELOAD or
        // WANGTBUY.
        int count = mList.size();
        if (count == 0) {
            return UserNearGoodsHolder.EMPTY;
        }

        if (position == count) {
            if (hasMore) {
                return UserNearGoodsHolder.RELOAD;
            }
            return UserNearGoodsHolder.WANGTBUY;
        }
        return UserNearGoodsHolder.NORMAL;
    }

    public void setHasMore(boolean hasMore) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13891, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.hasMore = hasMore;
        // Full refresh, because the footer type at the last position depends on this flag.
        this.notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        if (PatchProxy.proxy(new Object[]{new Byte(loading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13892, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.loading = loading;
        // Full refresh, because loading switches the whole list between one cell and the goods
        // rows.
        this.notifyDataSetChanged();
    }

    /**
     * 设置列表数据
     *
     * @param list
     */
    public void setList(MainCategoryNearGoodsVo list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 13893, new Class[]{MainCategoryNearGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new data set always leaves the loading state and expects more pages, so the footer
        // becomes RELOAD until setHasMore(false).
        loading = false;
        hasMore = true;
        // A null response clears the goods, the footer data and the empty text together.
        // getItemViewType then reports EMPTY.
        if (list == null) {
            this.mList = null;
            wantBuyObj = null;
            noInfoDesc = null;
        } else {
            this.mList = list.infos;
            wantBuyObj = list.wantBuyObj;
            noInfoDesc = list.noInfoDesc;
        }

        Log.d(TAG, "setList: mList = " + (mList == null ? "null" : mList.size()));

        this.notifyDataSetChanged();
    }

    /**
     * 添加数据到列表尾部
     *
     * @param list
     */
    public void addList(MainCategoryNearGoodsVo list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 13894, new Class[]{MainCategoryNearGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty pages change nothing and trigger no refresh. The loading and hasMore flags
        // are never touched here, so callers set them separately.
        if (list != null && list.infos != null && list.infos.size() > 0) {
            if (this.mList == null) {
                this.mList = list.infos;
            } else {
                // This mutates the list object handed over by the earlier setList.
                this.mList.addAll(list.infos);
            }
            this.notifyDataSetChanged();
            Log.d(TAG, "addList: mList = " + mList.size());
        } else {
            Log.d(TAG, "addList: mList = null");
        }
    }

    /**
     * 得到指定的holder
     *
     * @param parent   (required,not null)
     * @param viewType view的类型
     * @return
     */
    public UserNearGoodsHolder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13895, new Class[]{ViewGroup.class, Integer.TYPE}, UserNearGoodsHolder.class);
        if (proxyResult.isSupported) {
            return (UserNearGoodsHolder) proxyResult.result;
        }
        UserNearGoodsHolder userHolder = null;
        View view;
        switch (viewType) {
            case UserNearGoodsHolder.EMPTY:
                // EMPTY cell: its height is forced to screenHeight. If the inflated view has no
                // layout params yet, new ones are created at full width and that height.
                view = mInflater.inflate(R.layout.ado, parent, false);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
                } else {
                    layoutParams.height = screenHeight;
                }
                view.setLayoutParams(layoutParams);
                userHolder = new UserNearGoodsHolder(view, UserNearGoodsHolder.EMPTY);
                break;
            case UserNearGoodsHolder.NORMAL:
                view = mInflater.inflate(R.layout.adr, parent, false);
                userHolder = new UserNearGoodsHolder(view, UserNearGoodsHolder.NORMAL);
                break;
            case UserNearGoodsHolder.WANGTBUY:
                view = mInflater.inflate(R.layout.adp, parent, false);
                userHolder = new UserNearGoodsHolder(view, UserNearGoodsHolder.WANGTBUY);
                break;
            case UserNearGoodsHolder.LOADING:
                // LOADING and RELOAD inflate the same layout, but only LOADING is stretched to
                // screenHeight. RELOAD keeps the layout's own height as a footer.
                view = mInflater.inflate(R.layout.ads, parent, false);
                ViewGroup.LayoutParams layoutParams01 = view.getLayoutParams();
                if (layoutParams01 == null) {
                    layoutParams01 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
                } else {
                    layoutParams01.height = screenHeight;
                }
                view.setLayoutParams(layoutParams01);
                userHolder = new UserNearGoodsHolder(view, UserNearGoodsHolder.LOADING);
                break;
            case UserNearGoodsHolder.RELOAD:
                view = mInflater.inflate(R.layout.ads, parent, false);
                userHolder = new UserNearGoodsHolder(view, UserNearGoodsHolder.RELOAD);
                break;
            case UserNearGoodsHolder.ERROR:
                view = mInflater.inflate(R.layout.adq, parent, false);
                userHolder = new UserNearGoodsHolder(view, UserNearGoodsHolder.ERROR);
                break;
            // Unknown view types fall back to a NORMAL goods row, so a holder is always returned.
            default:
                view = mInflater.inflate(R.layout.adr, parent, false);
                userHolder = new UserNearGoodsHolder(view, UserNearGoodsHolder.NORMAL);
                break;
        }
        return userHolder;
    }

    /**
     * 重置对应索引的目标内容
     *
     * @param holder
     * @param position
     */
    public void bindHolder(UserNearGoodsHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13896, new Class[]{UserNearGoodsHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // Dispatch uses the type recorded when the holder was created. Each bind method therefore
        // touches only views that the constructor looked up for that type.
        int viewType = holder.viewType;
        switch (viewType) {
            case UserNearGoodsHolder.NORMAL:
                bindGoodsItem(holder, position);
                break;
            case UserNearGoodsHolder.WANGTBUY:
                bindWantBuyItem(holder, position);
                break;
            case UserNearGoodsHolder.EMPTY:
                bindEmptyView(holder, position);
                break;
            // The LOADING, ERROR and RELOAD layouts are shown as inflated, with no data bound.
            case UserNearGoodsHolder.LOADING:
                break;
            case UserNearGoodsHolder.ERROR:
                break;
            case UserNearGoodsHolder.RELOAD:
                break;
        }
    }

    private void bindEmptyView(UserNearGoodsHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13897, new Class[]{UserNearGoodsHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // No server text: a default image and message are shown, and tapping the cell asks for the
        // current category to be reloaded.
        if (TextUtils.isEmpty(noInfoDesc)) {
            holder.emptyImage.setImageResource(R.drawable.alj);
            holder.emptyText.setText(ResourceUtils.getString(R.string.ad1));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13903, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    Log.d(TAG, "onClick: forceReload date for " + mCateId);
                    // ifForceReload is set so that receivers reload even though mCateId may
                    // already be the selected category.
                    CategorySelectEvent event = new CategorySelectEvent();
                    event.cateId = mCateId;
                    event.ifForceReload = true;
                    EventDispatcher.post(event);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.emptyImage.setImageResource(R.drawable.aln);
            holder.emptyText.setText(noInfoDesc);
            // The listener is cleared because holders are reused, so a holder bound earlier in the
            // reload branch must lose its click action.
            holder.itemView.setOnClickListener(null);
        }
    }

    private void bindGoodsItem(UserNearGoodsHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13898, new Class[]{UserNearGoodsHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Guards against positions beyond the list, such as the footer index, and against a null
        // list.
        if (mList == null || mList.size() <= position) {
            return;
        }
        final MainCategoryNearGoodsInfoVo goodsVo = mList.get(position);
        if (goodsVo == null) {
            return;
        }
        // Captured as finals for the click listener, so a tap uses the values from this bind even
        // if mList changes later.
        final String infoId = goodsVo.infoId;
        final String metric = goodsVo.metric;
        String title = goodsVo.title;
        // Non-empty content is appended after a space. For example, title "Bike" with content
        // "red" displays "Bike red".
        if (!TextUtils.isEmpty(goodsVo.content)) {
            title = title + " " + goodsVo.content;
        }

        //信息标题,如果有content拼接到标题后
        holder.mTitle.setText(title);
        //信息价格
        holder.priceText.setText(PriceUtils.formatPrice(goodsVo.price_f));
        // 距离
        holder.distanceText.setText(goodsVo.distance);
        //昵称
        holder.nickNameText.setText(goodsVo.nickName);

        //发布者标签
        LabelsIdSetVo labelsIdSetVo = goodsVo.labels;
        if (labelsIdSetVo != null) {
            if (ListUtils.isEmpty(labelsIdSetVo.getUserLabels())) {
                // An empty URI clears any label image left over from a reused holder.
                holder.labelImage.setImageURI("");
            } else {
                LabInfo labI = labelsIdSetVo.getUserLabels().get(0);
                // The first user label decides the image: its width is copied into the view's
                // layout params, then its image URL is loaded.
                if (holder.labelImage.getLayoutParams().width != labI.getWidth()) {
                    holder.labelImage.getLayoutParams().width = labI.getWidth();
                }
                ImageUtils.setImageUrl(holder.labelImage, labI.getLabelImage());
            }

            if (goodsVo.labels == null) {
                holder.labelsLayout.setVisibility(View.INVISIBLE);
            } else {
                //标签组配置信息
                holder.labelsLayout.setLabels(0, goodsVo.labels.getInfoLabels(), 2, true);
                holder.labelsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Without labels, both the label image and the label row are reset, so a reused holder
            // shows no stale labels.
            holder.labelImage.setImageURI("");
            holder.labelsLayout.setLabels(0, null, 2, true);
        }

        //是否有视频标签
        if (goodsVo.video != null && !TextUtils.isEmpty(goodsVo.video.picUrl)) {
            holder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoIcon.setVisibility(View.GONE);
        }
        //顶部的不显示线
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }


        //发布者头像
        holder.headImage.setImageURI(Uri.parse(ImageUtils.getSizedImageUrl(goodsVo.headImg, 100)));
        //商品信息图片
        holder.infoImage.setImageURI(Uri.parse(ImageUtils.getSizedImageUrl(goodsVo.infoImage, DimenUtils.getInfoImageSize())));

        // Tapping a good opens the goods detail page with its infoId and metric, then traces the
        // click. The instrumentation enter and exit calls bracket the handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13904, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Map<String, String> param = new HashMap<>();
                param.put("infoId", infoId);
                param.put("FROM", "38");
                // A null metric is sent as an empty string, so the map never holds null for that
                // key.
                param.put("metric", metric == null ? "" : metric);
                GoodsDetailActivityRestructure.jumpGoodsDetailActivity(mContext, param, true);
                ActionLogUtils.traceWithParams("tabPage", "nearGoodsClick", "infoId", infoId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void bindWantBuyItem(UserNearGoodsHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13899, new Class[]{UserNearGoodsHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without wantBuyObj the footer text is left as it was.
        if (wantBuyObj != null) {
            holder.wantBuyText.setText(wantBuyObj.wantBuyDesc);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13905, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The publish route always carries the source tag. The category id and name are
                // added only when wantBuyObj is present.
                RouteBus bus = RouterBuilder.create().setTradeLine("core").setPageType("publish").setAction("jump").putParam("publishFromSource", "discoverWantBuy");
                if (wantBuyObj != null) {
                    bus.putParam("cateId", wantBuyObj.cateId);
                    bus.putParam("cateName", wantBuyObj.cateName);
                }
                bus.navigate();
                ActionLogUtils.trace("tabPage", "nearWantBuyClick");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13900, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Must stay in step with getItemViewType. In error or loading state, and with a null list,
        // there is exactly one cell. Otherwise there is one row per good plus the footer. An empty
        // list gives 0 + 1 = 1, which getItemViewType reports as EMPTY.
        if (error || loading) {
            return 1;
        }
        return mList == null ? 1 : mList.size() + 1;
    }

    /**
     * Unlike setHasMore and setLoading, setError does not refresh the list. A caller must follow
     * it with a call that notifies.
     */
    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * The new id is only read when the empty cell is tapped, so no refresh is needed.
     */
    public void setCateId(String cateId) {
        this.mCateId = cateId;
    }

    @NBSInstrumented
    public class UserNearGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Keeps the same view that super(itemView) receives, under the same name as ViewHolder's
         * field.
         */
        private View itemView;

        /**
         * View-type ids returned by getItemViewType and switched on in createHolder, bindHolder
         * and the constructor.
         */
        public static final int EMPTY = 1;
        public static final int NORMAL = 2;
        public static final int WANGTBUY = 3;
        public static final int LOADING = 4;
        public static final int RELOAD = 5;
        public static final int ERROR = 6;

        private int viewType;


        private ImageView emptyImage;
        private TextView emptyText;

        private SimpleDraweeView infoImage;
        private SimpleDraweeView headImage;
        private SimpleDraweeView labelImage;
        private TextView mTitle;
        private TextView priceText;
        private TextView nickNameText;//昵称
        private TextView distanceText;
        private ZZLabelsLinearLayoutV2 labelsLayout;
        private View videoIcon;
        private View line;

        private TextView wantBuyText;

        public UserNearGoodsHolder(View itemView, int viewType) {
            super(itemView);
            this.itemView = itemView;
            this.viewType = viewType;
            // Only the current type's views are looked up and the rest stay null. For example, a
            // WANGTBUY holder has a null mTitle, which is why binding goes by viewType.
            switch (viewType) {
                case EMPTY:
                    //空页面的图片和文字
                    emptyImage = (ImageView) itemView.findViewById(R.id.b1p);
                    emptyText = (TextView) itemView.findViewById(R.id.di7);
                    break;
                case NORMAL:
                    infoImage = (SimpleDraweeView) itemView.findViewById(R.id.cnp);
                    headImage = (SimpleDraweeView) itemView.findViewById(R.id.cno);
                    labelImage = (SimpleDraweeView) itemView.findViewById(R.id.co3);

                    mTitle = (TextView) itemView.findViewById(R.id.cnw);
                    priceText = (TextView) itemView.findViewById(R.id.cnu);
                    distanceText = (TextView) itemView.findViewById(R.id.cnl);
                    nickNameText = (TextView) itemView.findViewById(R.id.dwu);
                    labelsLayout = (ZZLabelsLinearLayoutV2) itemView.findViewById(R.id.b4d);
                    videoIcon = itemView.findViewById(R.id.dxm);
                    line = itemView.findViewById(R.id.a00);
                    break;
                case WANGTBUY:
                    wantBuyText = (TextView) itemView.findViewById(R.id.d2k);
                    break;
                default:
                    break;
            }
        }

        /**
         * Only reports the click to the instrumentation and auto-tracking libraries. Nothing in
         * this adapter registers the holder as a listener.
         */
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13906, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
