/*
 * Adapter that renders a list of pay-mode groups, one row each: an optional horizontal strip of
 * info pictures, a wrapping row of tappable pay-type chips, an optional content text and a
 * divider. setData stores the list and asks for a full rebind, and onBindViewHolder hands each row
 * to populateHolder, which rebuilds that row's chips from its model every time. A chip tap goes to
 * onPayTypeSelected, which may first ask for confirmation in a dialog. It then writes the chosen
 * id back into the row model and calls clearOtherSelections to unselect the sibling chips. Every
 * method first asks PatchProxy whether a replacement is supported and, if so, returns that result
 * instead of running its own body.
 */
package com.dortefen.ralsavex.adapter.order;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.CommonInfoPicsAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.vo.order.PayModeSelectPaysVo;
import com.dortefen.ralsavex.vo.order.SelectPayModeListVo;
import com.dortefen.ralsavex.vo.CommonInfoPicsItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.home.view.SpecialScrollCollisionRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.dialog.model.DialogItem;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogManager;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.config.DialogConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式-支付方式列表
 *
 */
public class SelectPayModeListAdapter extends RecyclerView.Adapter {
    /**
     * Static redirect handle passed to each PatchProxy.proxy call in this class; each anonymous
     * class below declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pixel sizes are converted once per adapter instance, when it is constructed, and reused for
     * every chip and offset.
     */
    private int dp6 = DimenUtils.dip2px(6f);
    private int dp8 = DimenUtils.dip2px(8f);
    private int dp12 = DimenUtils.dip2px(12f);
    private int dp16 = DimenUtils.dip2px(16f);
    private int dp84 = DimenUtils.dip2px(84f);
    /**
     * Held by reference from setData; populateHolder and getItemCount read it directly, so changes
     * to this list only show after a rebind.
     */
    private List<SelectPayModeListVo> payModeList;
    /**
     * One decoration instance is shared by the picture strips of all holders; it reads positions
     * from whichever parent it is measuring.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false,
                    3454, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class},
                    Void.TYPE).isSupported) {
                return;
            }
            // The first picture gets no left gap and later ones get dp8, while only the last gets
            // a dp12 right gap. With 3 pictures the left offsets are 0, dp8 and dp8, and only
            // index 2 has a right offset. A single picture is position 0, so it gets no right gap.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = 0;
            } else {
                outRect.left = dp8;
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = dp12;
                }
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false,
                3448, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on createItemViewHolder, which only ever creates this adapter's
        // ViewHolder.
        populateHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)},
                this, changeQuickRedirect, false, 3449, new Class[]{ViewGroup.class,
                        Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)},
                this, changeQuickRedirect, false, 3442,
                new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflated with attachToRoot false so the RecyclerView can attach and recycle the row
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ht, parent,
                false);
        return new ViewHolder(inflate);
    }

    /**
     * 填充view
     *
     * @param holder view holder
     * @param position adapter position
     */
    public void populateHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)},
                this, changeQuickRedirect, false, 3443,
                new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Either a missing item or a null holder leaves the row exactly as it was last bound.
        SelectPayModeListVo itemInfo = ListUtils.getItem(payModeList, position);
        if (itemInfo == null || holder == null) {
            return;
        }

        List<CommonInfoPicsItemVo> imgList = itemInfo.getInfoPicList();
        if (!ListUtils.isEmpty(imgList)) {
            // Reuses the CommonInfoPicsAdapter installed in the ViewHolder constructor, so the
            // cast holds for holders built here.
            CommonInfoPicsAdapter adapter = (CommonInfoPicsAdapter) holder.infoPicsRecyclerView.getAdapter();
            adapter.setDatas(imgList);
            holder.infoPicsRecyclerView.setAdapter(adapter);
            // A recycled holder may still be scrolled from its previous row, so the strip is reset
            // to the start.
            holder.infoPicsRecyclerView.scrollToPosition(0);
            holder.infoPicsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.infoPicsRecyclerView.setVisibility(View.GONE);
        }

        List<PayModeSelectPaysVo> itemList = itemInfo.getSelectPays();
        // Holders are reused, so the old chips must be cleared first, or chips from earlier binds
        // would pile up.
        holder.payModeContainer.removeAllViews();
        if (!ListUtils.isEmpty(itemList)) {
            // A fresh list per bind, shared by every chip listener created in this pass, so a tap
            // can only reset chips of the same row.
            ArrayList<TextView> allTvList = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++) {
                PayModeSelectPaysVo payInfo = ListUtils.getItem(itemList, i);
                // A null entry is skipped without adding to allTvList, so later tags shift. For
                // the entries A, null and B, B gets tag 1, not 2.
                if (payInfo == null) {
                    continue;
                }
                TextView payItem = new TextView(holder.payModeContainer.getContext());
                payItem.setBackground(ResourceUtils.getDrawable(R.drawable.w8));
                payItem.setText(payInfo.getPayTypeTitle());
                payItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                payItem.setGravity(Gravity.CENTER);
                payItem.setPadding(dp16, dp6, dp16, dp6);
                payItem.setTextColor(ResourceUtils.getColor(R.color.a2e));
                // The tag is the chip's index in allTvList. clearOtherSelections compares it against
                // indexes in allTvList.
                payItem.setTag(allTvList.size());
                boolean selected = itemInfo.getDefaultPayTypeId() != null
                        && itemInfo.getDefaultPayTypeId().equals(payInfo.getPayTypeId());
                // Selection comes only from the model's default id, so a rebind shows whatever
                // onPayTypeSelected last stored.
                if (selected) {
                    payItem.setSelected(selected);
                    payItem.setTextColor(ResourceUtils.getColor(R.color.a1u));
                }
                // Disabled styling is applied after the selected styling, so a chip that is both
                // keeps the disabled color and background. setEnabled(false) also keeps clicks
                // from reaching its listener.
                if (!payInfo.isCanSelect()) {
                    payItem.setBackground(ResourceUtils.getDrawable(R.drawable.w7));
                    payItem.setTextColor(ResourceUtils.getColor(R.color.a31));
                    payItem.setEnabled(false);
                }
                allTvList.add(payItem);
                payItem.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3452, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        TextView tvView = (TextView) view;
                        // payInfo and itemInfo are captured per chip, so the tap always acts on
                        // the entry that built this chip.
                        onPayTypeSelected(tvView, payInfo, itemInfo, allTvList);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                holder.payModeContainer.addView(payItem);
                // The layout params are only FlexboxLayout's type after addView has generated
                // them, hence the check after adding. Each chip then gets a dp8 right margin.
                ViewGroup.LayoutParams params = payItem.getLayoutParams();
                if (params instanceof FlexboxLayout.LayoutParams) {
                    FlexboxLayout.LayoutParams flexboxLayoutParams = (FlexboxLayout.LayoutParams) params;
                    flexboxLayoutParams.setMargins(0, 0, dp8, 0);
                    payItem.setLayoutParams(flexboxLayoutParams);
                }
            }
            holder.payModeContainer.setVisibility(View.VISIBLE);
        } else {
            holder.payModeContainer.setVisibility(View.GONE);
        }

        holder.contentText.setText(itemInfo.getContent());
        holder.contentText.setVisibility(StringUtils.isEmpty(itemInfo.getContent()) ? View.GONE : View.VISIBLE);
        // The last row hides its divider with INVISIBLE, so the row keeps the same height as the
        // others.
        holder.divider.setVisibility(position == ListUtils.getSize(payModeList) - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 选中支付方式，有提示文案时先二次确认
     *
     * @param tvView         当前点击支付方式TextView
     * @param clickPayInfo   当前点击支付方式对象
     * @param payModeItemVo  支付方式-单个列表对象
     * @param allTvList      支付方式列表集合
     */
    private void onPayTypeSelected(final TextView tvView, final PayModeSelectPaysVo clickPayInfo,
                                   final SelectPayModeListVo payModeItemVo, final ArrayList<TextView> allTvList) {
        if (PatchProxy.proxy(new Object[]{tvView, clickPayInfo, payModeItemVo, allTvList},
                this, changeQuickRedirect, false, 3444,
                new Class[]{TextView.class, PayModeSelectPaysVo.class,
                        SelectPayModeListVo.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tapping the chip that is already selected does nothing, so a tap can never clear the
        // selection.
        if (tvView.isSelected()) {
            return;
        }
        // With alert text, the selection is applied only from the dialog callback. Without it, the
        // same steps run at once in the else branch.
        if (StringUtils.isNotEmpty(clickPayInfo.getAlertText())) {
            DialogManager.getInstance()
                    .setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setContent(new DialogItemsConfig()
                            .setContent(clickPayInfo.getAlertText())
                            .setButtons(new String[]{ResourceUtils.getString(R.string.gl), ResourceUtils.getString(R.string.ayk)}))
                    .setDialogConfig(new DialogConfig().setStyle(0))
                    .setCallback(new DialogCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void callback(DialogItem dialogItem) {
                            if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 3453, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Only position 1002 applies the selection. Any other position leaves
                            // the chips and the model unchanged.
                            switch (dialogItem.getPosition()) {
                                case 1002: {
                                    tvView.setSelected(true);
                                    tvView.setTextColor(ResourceUtils.getColor(R.color.a1u));
                                    // The model is updated along with the views, so the choice
                                    // survives the row being rebound.
                                    payModeItemVo.setDefaultPayTypeId(clickPayInfo.getPayTypeId());
                                    clearOtherSelections((int) tvView.getTag(), allTvList);
                                    break;
                                }
                                default:
                            }
                        }
                    })
                    .show(((BaseActivity) tvView.getContext()).getSupportFragmentManager());
        } else {
            tvView.setSelected(true);
            tvView.setTextColor(ResourceUtils.getColor(R.color.a1u));
            payModeItemVo.setDefaultPayTypeId(clickPayInfo.getPayTypeId());
            // The tag set in populateHolder is an Integer index into allTvList, which is why it
            // unboxes to an int here.
            clearOtherSelections((int) tvView.getTag(), allTvList);
        }
    }

    /**
     * 去除其他已选
     *
     * @param clickPosition 当前点击的索引值
     * @param allTvList     支付方式列表集合
     */
    private void clearOtherSelections(int clickPosition, ArrayList<TextView> allTvList) {
        if (PatchProxy.proxy(new Object[]{new Integer(clickPosition), allTvList},
                this, changeQuickRedirect, false, 3445,
                new Class[]{int.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the sibling chips are reset; the clicked chip was already selected by the caller.
        if (ListUtils.isEmpty(allTvList)) {
            return;
        }
        for (int i = 0; i < allTvList.size(); i++) {
            TextView tv = ListUtils.getItem(allTvList, i);
            if (tv == null) {
                continue;
            }
            // Disabled chips keep their own styling and any selected state. With clickPosition 1
            // and four enabled chips, chips 0, 2 and 3 go back to unselected.
            if (i != clickPosition && tv.isEnabled()) {
                tv.setTextColor(ResourceUtils.getColor(R.color.a2e));
                tv.setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 3446, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // Counts the list passed to setData, the same one populateHolder indexes into.
        return ListUtils.getSize(payModeList);
    }

    /**
     * 设值
     *
     * @param bottomPromptList 支付方式列表
     */
    public void setData(List<SelectPayModeListVo> bottomPromptList) {
        if (PatchProxy.proxy(new Object[]{bottomPromptList}, this, changeQuickRedirect, false, 3447, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the caller's list itself, then rebinds every row through notifyDataSetChanged.
        this.payModeList = bottomPromptList;
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static, so the constructor can reach the adapter's itemDecoration and
     * dp84.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ZZTextView contentText; // 底部提示文案
        private ZZView divider;       // 分割线
        private FlexboxLayout payModeContainer; // 支付方式布局容器
        private SpecialScrollCollisionRecyclerView infoPicsRecyclerView; // 信息图列表

        public ViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.dl6);
            divider = itemView.findViewById(R.id.jz);
            payModeContainer = itemView.findViewById(R.id.a_1);
            infoPicsRecyclerView = itemView.findViewById(R.id.cfb);

            // The picture strip is set up once per holder: horizontal layout, shared decoration
            // and its own CommonInfoPicsAdapter. After that, populateHolder only swaps its data.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            // When the strip is detached from the window, its children are recycled rather than
            // kept attached.
            manager.setRecycleChildrenOnDetach(true);
            infoPicsRecyclerView.setLayoutManager(manager);
            infoPicsRecyclerView.addItemDecoration(itemDecoration);
            infoPicsRecyclerView.setAdapter(new CommonInfoPicsAdapter(dp84, dp84, dp84));
        }
    }
}
