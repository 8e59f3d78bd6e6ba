/*
 * Drives a RecyclerView for a second-hand listing's basic-info form. It shows three fixed header
 * rows (category chips, brand picker, goods-name input), followed by either one row per parameter
 * or a single load-failure row. setData feeds the headers and setParamList feeds the parameter
 * rows; both call notifyDataSetChanged, and setParamList also clears the failure state that
 * showLoadFailed sets. getItemViewType picks each row's type from its position and its parameter's
 * type, and onBindViewHolder fills the holder, building category chips and option cells in code
 * inside FlexboxLayouts. Category chip taps change selection flags in place; brand and dialog
 * clicks, option taps, name edits and retries are only reported through the Listener.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoBrandInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoCategoryInfoItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoCategoryInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoGoodsNameVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamVo;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class SHBasicInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for user actions. Every call site checks for a null listener first, so without one
     * the adapter still renders but the events are dropped.
     */
    public interface Listener {
        /**
         * Fired only when a chip that was not already selected is tapped, after the old and new
         * chips' flags have been swapped.
         */
        void onCategorySelected(TextView categoryView, SHBasicInfoCategoryInfoItemVo pickVo);

        void onBrandClick(SHBasicInfoBrandInfoVo brandInfoVo);

        void onGoodsNameInput(String goodsName);

        /**
         * position is the adapter position, not the parameter index; subtract getHeaderCount to
         * reach paramList, as the dialog row's click handler does before calling.
         */
        void onParamClick(SHBasicInfoParamVo paramVo, int position);

        /**
         * paramPosition is the adapter position of the radio row; optionPosition indexes valueList
         * directly, counting any null slots, so it can be used with getItem on the same list.
         */
        void onParamOptionSelected(int paramPosition, SHBasicInfoParamVo paramVo, int optionPosition);

        void onRetryRequested();
    }

    /**
     * Used to build category chips and inflate option cells, while row layouts are inflated from
     * the parent's context.
     */
    private Context mContext;
    private Listener listener;
    /**
     * Together with selectedCategoryItem, remembers the chip to deselect on the next tap; both are
     * refreshed whenever chips are recreated on bind.
     */
    private View selectedCategoryView;
    private SHBasicInfoCategoryInfoItemVo selectedCategoryItem;
    private SHBasicInfoCategoryInfoVo categoryInfo;
    private SHBasicInfoBrandInfoVo brandInfo;
    private SHBasicInfoGoodsNameVo goodsNameInfo;
    private List<SHBasicInfoParamVo> paramList;
    /**
     * Pixel sizes are converted once, when the adapter is created, and reused for every chip and
     * option cell.
     */
    private int dp15 = ServiceRegistry.getMathUtils().dp2px(15);
    private int dp35 = ServiceRegistry.getMathUtils().dp2px(35);
    private int dp16 = ServiceRegistry.getMathUtils().dp2px(16);
    private int dp12 = ServiceRegistry.getMathUtils().dp2px(12);
    private int dp9 = ServiceRegistry.getMathUtils().dp2px(9);
    /**
     * Gaps between option cells, applied by computeMargins as left and top margins.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * When true, getItemCount and getItemViewType replace all parameter rows with one failure row
     * after the headers.
     */
    private boolean loadFailed;

    public SHBasicInfoAdapter(Context context) {
        this.mContext = context;
        horizontalSpacing = ServiceRegistry.getMathUtils().dp2px(12f);
        verticalSpacing = ServiceRegistry.getMathUtils().dp2px(9);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Clears the failure state, so a retry that ends here swaps the failure row back for one row
     * per parameter.
     */
    public void setParamList(List<SHBasicInfoParamVo> paramList) {
        this.paramList = paramList;
        loadFailed = false;
        notifyDataSetChanged();
    }

    /**
     * Leaves loadFailed untouched; any header whose value is null is skipped on bind and keeps
     * whatever its view already shows.
     */
    public void setData(SHBasicInfoCategoryInfoVo categoryInfo, SHBasicInfoBrandInfoVo brandInfo, SHBasicInfoGoodsNameVo goodsNameInfo) {
        this.categoryInfo = categoryInfo;
        this.brandInfo = brandInfo;
        this.goodsNameInfo = goodsNameInfo;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // Each type maps to its own layout and holder; the holder class must match the cast done
        // for that type in onBindViewHolder.
        switch (itemType) {
            case VIEW_TYPE_CATEGORY: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.check_publish_item_second_hand_basic_info_category, viewGroup, false);
                return new CategoryViewHolder(view);
            }
            case VIEW_TYPE_BRAND: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.check_publish_item_second_hand_basic_info_brand, viewGroup, false);
                return new BrandViewHolder(view);
            }
            case VIEW_TYPE_GOODSNAME: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.check_publish_item_second_hand_basic_info_goods_name, viewGroup, false);
                return new GoodsNameViewHolder(view);
            }
            case VIEW_TYPE_PROPS_RADIO: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.check_publish_item_second_hand_basic_info_radio, viewGroup, false);
                return new RadioViewHolder(view);
            }
            case VIEW_TYPE_DIALOG: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.check_publish_item_second_hand_basic_info_dialog, viewGroup, false);
                return new DialogViewHolder(view);
            }
            case VIEW_TYPE_LOAD_FAILED: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.check_publish_item_second_hand_basic_info_load_failed, viewGroup, false);
                return new LoadFailedViewHolder(view);
            }
        }

        // Unknown types get an empty placeholder view, so the adapter never returns null here.
        return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        SHBasicInfoParamVo vo = null;
        // The dialog row's click handler reads this tag to recover its adapter position when
        // clicked.
        viewHolder.itemView.setTag(position);
        switch (viewType) {
            case VIEW_TYPE_CATEGORY: {
                if (categoryInfo != null) {
                    CategoryViewHolder infoViewHolder = (CategoryViewHolder) viewHolder;
                    infoViewHolder.title.setText(categoryInfo.getTitle());
                    // An empty title hides the title view instead of leaving a blank line.
                    infoViewHolder.title.setVisibility(TextUtils.isEmpty(categoryInfo.getTitle()) ? View.GONE : View.VISIBLE);
                    renderCategories(categoryInfo.getCategoryList(), infoViewHolder.categoryContainer);
                }
                break;
            }
            case VIEW_TYPE_BRAND: {
                if (brandInfo != null) {
                    BrandViewHolder dialogViewHolder = (BrandViewHolder) viewHolder;
                    dialogViewHolder.title.setText(brandInfo.getTitle());
                    if (brandInfo != null && brandInfo.getBrandVo() != null) {
                        dialogViewHolder.brandView.setText(brandInfo.getBrandVo().getCateName());
                    } else {
                        // No brand chosen yet, so a hint string is shown in place of a name.
                        dialogViewHolder.brandView.setText(ServiceRegistry.getAppInfo().getString(R.string.check_publish_select_brand_hint));
                    }
                }
                break;
            }
            case VIEW_TYPE_GOODSNAME: {
                if (goodsNameInfo != null) {
                    GoodsNameViewHolder goodsNameViewHolder = (GoodsNameViewHolder) viewHolder;
                    // setText fires the holder's text-change subscription, so binding reports the
                    // bound content through onGoodsNameInput as if the user had typed it.
                    goodsNameViewHolder.goodsNameEdit.setText(goodsNameInfo.getContent());
                    goodsNameViewHolder.goodsNameEdit.setTag(position);
                    goodsNameViewHolder.goodsNameEdit.setHint(goodsNameInfo.getDefaultContent());
                    goodsNameViewHolder.title.setText(goodsNameInfo.getTitle());
                }
                break;
            }
            case VIEW_TYPE_PROPS_RADIO: {
                if (paramList != null) {
                    // Parameter rows start after the headers: with getHeaderCount of 3, adapter
                    // position 5 reads paramList index 2.
                    vo = ServiceRegistry.getCollectionUtils().getItem(paramList, position - getHeaderCount());
                }
                if (vo != null) {
                    RadioViewHolder infoViewHolder = (RadioViewHolder) viewHolder;
                    infoViewHolder.title.setText(vo.getTitle());
                    final List<SHBasicInfoParamItemVo> valueList = vo.getValueList();
                    final SHBasicInfoParamVo cloneParamVo = vo;
                    // Option cells carry the adapter position so taps can report which parameter
                    // row they belong to.
                    renderParamOptions(position, infoViewHolder.flexboxLayout, valueList, cloneParamVo);
                }
                break;
            }
            case VIEW_TYPE_DIALOG: {
                if (paramList != null) {
                    DialogViewHolder dialogViewHolder = (DialogViewHolder) viewHolder;
                    dialogViewHolder.itemView.setTag(position);
                    SHBasicInfoParamVo paramVo = ServiceRegistry.getCollectionUtils().getItem(paramList, position - getHeaderCount());
                    if (paramVo != null) {
                        dialogViewHolder.title.setText(paramVo.getTitle());
                        List<SHBasicInfoParamItemVo> valueList = paramVo.getValueList();
                        String itemName = null;
                        // Shows the first selected option's name; later selected options are
                        // ignored here.
                        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(valueList); i++) {
                            SHBasicInfoParamItemVo itemVo = ServiceRegistry.getCollectionUtils().getItem(valueList, i);
                            if (itemVo != null && itemVo.isSelected()) {
                                itemName = itemVo.getName();
                                break;
                            }
                        }

                        // With nothing selected (or a selected option with an empty name), the
                        // parameter's default content acts as a hint.
                        if (TextUtils.isEmpty(itemName)) {
                            dialogViewHolder.brandView.setText(paramVo.getDefaultContent());
                        } else {
                            dialogViewHolder.brandView.setText(itemName);
                        }
                    }
                }
                break;
            }
            case VIEW_TYPE_LOAD_FAILED: {
                // The instanceof check guards the cast because this branch runs whenever
                // getItemViewType reports the failure type.
                if (viewHolder instanceof LoadFailedViewHolder) {
                    ((LoadFailedViewHolder) viewHolder).placeHolderLayout.showError();
                }
                break;
            }
        }
    }

    /**
     * Chips are removed and rebuilt on every bind, so their selected state always comes from the
     * item flags, not from recycled views.
     */
    private void renderCategories(List<SHBasicInfoCategoryInfoItemVo> categoryList, FlexboxLayout categoryLayout) {
        categoryLayout.removeAllViews();
        if (categoryList != null) {
            int size = ServiceRegistry.getCollectionUtils().getSize(categoryList);
            for (int i = 0; i < size; i++) {
                SHBasicInfoCategoryInfoItemVo itemVo = ServiceRegistry.getCollectionUtils().getItem(categoryList, i);
                TextView categoryView = createCategoryView(itemVo, i);
                if (categoryView != null) {
                    categoryLayout.addView(categoryView);
                }
            }
        }
    }

    /**
     * Returns null when itemVo is null or position is negative; renderCategories skips null
     * results. The same view is both returned and captured by the click listener.
     */
    public TextView createCategoryView(final SHBasicInfoCategoryInfoItemVo itemVo, final int position) {
        TextView selectedView = null;
        if (itemVo != null && position >= 0) {
            final TextView itemView = new TextView(mContext);
            selectedView = itemView;
            itemView.setText(itemVo.getCateName());
            itemView.setSelected(itemVo.isSelected());
            // The selector colours the text from the view's selected state, which setSelected
            // toggles.
            ColorStateList colorStateList = mContext.getResources().getColorStateList(R.color.check_publish_check_color_text_selector);
            itemView.setTextColor(colorStateList);
            itemView.setBackgroundResource(R.drawable.check_publish_bg_search_filter_selector);
            itemView.setClickable(true);
            itemView.setFocusable(true);
            itemView.setGravity(17);
            itemView.setMaxLines(1);
            itemView.setPadding(dp15, 0, dp15, 0);
            itemView.setEllipsize(TextUtils.TruncateAt.END);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            // Chips wrap their text horizontally and are a fixed 35dp tall; long names end in an
            // ellipsis on one line.
            itemView.setLayoutParams(new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, dp35));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chip that is already selected does nothing, so there is no way
                    // to clear the category selection from the chips.
                    if (!itemVo.isSelected()) {
                        itemView.setSelected(true);
                        itemVo.setSelected(true);
                        // The previous chip is cleared only when both the item and the view are
                        // known; setting the new item first keeps it selected even if it is the
                        // same item already tracked.
                        if (selectedCategoryItem != null && selectedCategoryView != null) {
                            selectedCategoryItem.setSelected(false);
                            selectedCategoryView.setSelected(false);
                        }


                        selectedCategoryItem = itemVo;
                        selectedCategoryView = itemView;

                        if (listener != null) {
                            listener.onCategorySelected(itemView, itemVo);
                        }
                    }
                }
            });

            // If several items arrive selected, the last one built wins as the tracked selection,
            // and a later tap clears only that one.
            if (itemVo.isSelected()) {
                selectedCategoryItem = itemVo;
                selectedCategoryView = selectedView;
            }
        }

        return selectedView;
    }

    private void renderParamOptions(final int position, final FlexboxLayout flexboxLayout, final List<SHBasicInfoParamItemVo> valueList, final SHBasicInfoParamVo paramVo) {
        // Cells are reused and only rebound when the child count equals the option count;
        // otherwise the cells are rebuilt from scratch.
        boolean shouldReCreate = flexboxLayout.getChildCount() != ServiceRegistry.getCollectionUtils().getSize(valueList);
        if (shouldReCreate) {
            flexboxLayout.removeAllViews();
            for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(valueList); i++) {
                SHBasicInfoParamItemVo itemVo = ServiceRegistry.getCollectionUtils().getItem(valueList, i);
                if (itemVo == null) {
                    continue;
                }

                final View child = LayoutInflater.from(mContext).inflate(R.layout.check_publish_item_second_hand_basic_info_radio_option, flexboxLayout, false);
                int[] margins = new int[4];
                computeMargins(margins, i, ServiceRegistry.getCollectionUtils().getSize(valueList), 3);
                // Three cells share the width left after 16dp on each side and two 12dp gaps. For
                // example, at density 3 on a 1080px screen: (1080 - 96 - 72) / 3 = 304px per cell.
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        (int) ((ServiceRegistry.getDeviceInfo().getScreenWidth() - dp16 * 2 - 2 * dp12) / 3.0f),
                        dp35);
                params.setMargins(margins[0], margins[1], margins[2], margins[3]);
                flexboxLayout.addView(child, params);
            }
        }

        // Enforces a single selection: only the first selected option keeps its check, and any
        // later selected ones are cleared in the data too.
        boolean hasSelected = false;
        // Null options have no child, so each child takes the next non-null option's list index.
        int optionIndex = -1;
        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            final View child = flexboxLayout.getChildAt(i);
            // With valueList [A, null, B] there are two children: the first takes index 0, and the
            // second skips index 1 and takes index 2.
            do {
                optionIndex++;
            } while (optionIndex < ServiceRegistry.getCollectionUtils().getSize(valueList)
                    && ServiceRegistry.getCollectionUtils().getItem(valueList, optionIndex) == null);
            SHBasicInfoParamItemVo itemVo = ServiceRegistry.getCollectionUtils().getItem(valueList, optionIndex);
            if (child != null && itemVo != null) {
                TextView title = (TextView) child.findViewById(R.id.title);
                ImageView select = (ImageView) child.findViewById(R.id.select);
                title.setText(itemVo.getName());
                // Clearing the flag on every other option means a bind can change the data, not
                // just the view.
                if (itemVo.isSelected() && !hasSelected) {
                    select.setSelected(itemVo.isSelected());
                    hasSelected = true;
                } else {
                    itemVo.setSelected(false);
                    select.setSelected(false);
                }

                // The tag holds the list index, so the click reports the option's position in
                // valueList rather than the child's position.
                child.setTag(optionIndex);
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps only notify the listener; the selection marks change once the
                        // caller updates the flags and rebinds.
                        if (listener != null && child.getTag() instanceof Integer) {
                            listener.onParamOptionSelected(position, paramVo, (Integer) child.getTag());
                        }
                    }
                });
            }
        }
    }

    /**
     * 计算ItemView的EdgeInsets, 即Margin
     *
     * @param margins  返回的EdgeInsets
     * @param position ItemView在列表中的位置
     * @param count    ItemView总数
     * @param spanSize 每一行的ItemView数
     */
    private void computeMargins(int[] margins, int position, int count, int spanSize) {
        // 如果是第一列, 则left = 0; 其他列的left = horizontalSpacing
        if (position % spanSize == 0) {
            margins[0] = 0;
        } else {
            // For example, with spanSize 3, position 4 sits in the second column of the second
            // row, so it gets horizontalSpacing on the left and verticalSpacing on top.
            margins[0] = horizontalSpacing;
        }

        // 如果是第一行, 则top = 0; 其他行的top = verticalSpacing
        if (position < spanSize) {
            margins[1] = 0;
        } else {
            margins[1] = verticalSpacing;
        }

        // 如果是最后一列, 则right = 0; 其他列的right也为0
        if (position % spanSize == spanSize - 1) {
            margins[2] = 0;
        } else {
            margins[2] = 0;
        }

        // 如果是最后一行, 则bottom = 0; 其他行的bottom也为0
        int lastLineItemCounts = (count % spanSize != 0 ? (count % spanSize) : spanSize);
        if (position >= count - lastLineItemCounts) {
            margins[3] = 0;
        } else {
            margins[3] = 0;
        }
    }

    /**
     * Holds the title and the wrapping chip container; the container's flex and divider settings
     * are applied once per holder, not per bind.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        FlexboxLayout categoryContainer;

        public CategoryViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            categoryContainer = (FlexboxLayout) view.findViewById(R.id.item_container);

            // The middle divider drawable supplies the spacing between chips.
            categoryContainer.setJustifyContent(0);
            categoryContainer.setFlexWrap(1);
            categoryContainer.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
            categoryContainer.setDividerDrawable(ServiceRegistry.getAppInfo().getDrawable(R.drawable.check_publish_flexbox_divider_dp8));
        }
    }

    /**
     * The click passes whatever brandInfo holds at click time, so a later setData changes what the
     * next click reports without a rebind.
     */
    class BrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView brandView;

        public BrandViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            brandView = (TextView) view.findViewById(R.id.brand);

            brandView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The id check keeps the handler tied to the brand view it was registered on.
            if (v.getId() == R.id.brand && listener != null) {
                listener.onBrandClick(brandInfo);
            }
        }
    }

    class RadioViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        FlexboxLayout flexboxLayout;

        public RadioViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            flexboxLayout = (FlexboxLayout) view.findViewById(R.id.flexbox_layout);

            // Wrapping lets the fixed-width option cells flow onto new lines, three per row.
            flexboxLayout.setFlexWrap(1);
        }
    }

    /**
     * Watches the name field for the holder's lifetime; there is one subscription per holder,
     * created when the holder is built.
     */
    class GoodsNameViewHolder extends RecyclerView.ViewHolder implements rx.functions.Action1 {
        TextView title;
        EditText goodsNameEdit;

        public GoodsNameViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            goodsNameEdit = (EditText) view.findViewById(R.id.goodsName);

            // 监听输入内容变化
            com.jakewharton.rxbinding.widget.RxTextView.textChanges(goodsNameEdit).skip(1).subscribe(this);
        }

        /**
         * Receives every text change except the one emitted on subscription, which skip(1) drops.
         */
        @Override
        public void call(Object o) {
            onGoodsNameChanged((CharSequence) o);
        }

        public void onGoodsNameChanged(CharSequence sequence) {
            if (sequence != null) {
                // Example: pasting 55 characters sets the first 50, moves the cursor to the end
                // and shows a warning toast. That setText emits a new 50-character change, which
                // takes the else branch and reports the trimmed name, so the listener never sees
                // the overlong text.
                if (sequence.length() > 50) {
                    CharSequence newSequence = sequence.subSequence(0, 50);
                    goodsNameEdit.setText(newSequence);
                    goodsNameEdit.setSelection(50);
                    CheckToastUtil.show(String.format("描述不可超过%s字哦", 50), Style.DANGER);
                } else {
                    if (listener != null) {
                        // Reports the field's current text rather than the emitted sequence.
                        listener.onGoodsNameInput(goodsNameEdit.getText().toString());
                    }
                }
            }
        }
    }

    /**
     * The row shows the chosen option or a default; tapping it asks the listener to open a picker
     * for that parameter.
     */
    class DialogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView brandView;

        public DialogViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            brandView = (TextView) view.findViewById(R.id.brand);

            brandView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position comes from the tag set on bind, so a holder that was never bound sends
            // nothing.
            if (v.getId() == R.id.brand && listener != null && itemView.getTag() instanceof Integer) {
                Integer position = (Integer) itemView.getTag();
                int index = position - getHeaderCount();
                listener.onParamClick(ServiceRegistry.getCollectionUtils().getItem(paramList, index), position);
            }
        }
    }

    /**
     * Shows the error state and turns a retry tap into a loading state plus a listener call.
     */
    class LoadFailedViewHolder extends RecyclerView.ViewHolder implements PlaceHolderCallback {
        CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

        public LoadFailedViewHolder(View view) {
            super(view);
            placeHolderLayout = (CheckBusinessLottiePlaceHolderLayout) view.findViewById(R.id.retry);
            placeHolderLayout.setPlaceHolderCallback(this);
            placeHolderLayout.setPlaceHolderBackgroundColor(ServiceRegistry.getAppInfo().getColor(R.color.white));
        }

        @Override
        public void onRetry(IPlaceHolderLayout.State state) {
            // Switches to loading right away; the failure row stays until setParamList or
            // showLoadFailed triggers a new layout pass.
            placeHolderLayout.showLoading();
            if (listener != null) {
                listener.onRetryRequested();
            }
        }
    }

    @Override
    public int getItemCount() {
        // On failure the list is the three headers plus one failure row, however many parameters
        // are held.
        if (loadFailed) {
            return 1 + getHeaderCount();
        }

        return getHeaderCount() + ServiceRegistry.getCollectionUtils().getSize(paramList);
    }

    /**
     * The three fixed header rows; index arithmetic in binding, clicks and view types all depends
     * on this count.
     */
    public int getHeaderCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Header positions are fixed, and they are checked before loadFailed, so headers stay
        // visible in the failure state.
        if (position == 0) {
            return VIEW_TYPE_CATEGORY;
        } else if (position == 1) {
            return VIEW_TYPE_BRAND;
        } else if (position == 2) {
            return VIEW_TYPE_GOODSNAME;
        } else if (loadFailed) {
            return VIEW_TYPE_LOAD_FAILED;
        } else {
            SHBasicInfoParamVo vo = ServiceRegistry.getCollectionUtils().getItem(paramList, position - getHeaderCount());
            // A parameter of type 4 opens as a dialog row; every other type, and a missing
            // parameter, renders as radio options.
            if (vo != null && vo.getType() == 4) {
                return VIEW_TYPE_DIALOG;
            } else {
                return VIEW_TYPE_PROPS_RADIO;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids simply mirror the position, so they change whenever rows shift.
        return position;
    }

    /**
     * Keeps the headers and the current paramList reference but shows the failure row in place of
     * the parameters until setParamList is called again.
     */
    public void showLoadFailed() {
        loadFailed = true;
        notifyDataSetChanged();
    }

    /**
     * Header and failure types are negative, and parameter row types are positive.
     */
    public static final int VIEW_TYPE_LOAD_FAILED = -4;
    public static final int VIEW_TYPE_GOODSNAME = -3;
    public static final int VIEW_TYPE_BRAND = -2;
    public static final int VIEW_TYPE_CATEGORY = -1;
    public static final int VIEW_TYPE_DIALOG = 4;
    public static final int VIEW_TYPE_PROPS_RADIO = 1;

}
