/*
 * Renders a settings-style list for a publish screen from one SHStateVo. The list has an optional
 * header row followed by one row per config item, and each item's getType() selects a radio, check
 * or input row. Radio and check rows fill a FlexboxLayout with one child view per non-null option,
 * sized to fit a fixed number of columns. User actions are reported through SHStateListener with
 * the adapter position, the item and, for options, the option's list index. Each row's adapter
 * position is stored as the itemView tag during binding, and the holders' handlers read it back
 * later.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.state.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateOptionVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateVo;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

import rx.functions.Action1;

/**
 * Adapter positions include the header, so config item index = position - getHeaderCount(); with a
 * header, position 1 maps to item 0.
 */
public class SHStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 条目的选择、输入及链接点击回调
     */
    public interface SHStateListener {
        /**
         * radio选中事件
         */
        void onRadioSelected(int pos, SHStateItemVo itemVo, int optionPos);

        /**
         * pos is the adapter position and itemVo may be null if the lookup fails. Fires for every
         * text change after the first emission, including the setText done while binding.
         */
        void onInputChanged(int pos, SHStateItemVo itemVo, String inputStr);

        /**
         * optionPos is the index in the item's option list, taken from the option view's tag, not
         * its child index in the layout.
         */
        void onCheckChanged(int pos, SHStateItemVo itemVo, int optionPos);

        /**
         * Sent from the link text view of radio and check rows; itemVo is looked up again at click
         * time from the stored position.
         */
        void onLinkClick(int pos, SHStateItemVo itemVo);
    }

    /**
     * 业务数据
     */
    private SHStateVo stateVo;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 监听
     */
    private SHStateListener listener;

    /**
     * 8dp
     */
    private int dp8 = ServiceRegistry.getMathUtils().dp2px(8f);
    /**
     * 12dp
     */
    private int dp12 = ServiceRegistry.getMathUtils().dp2px(12f);
    /**
     * 20dp
     */
    private int dp20 = ServiceRegistry.getMathUtils().dp2px(20f);
    /**
     * 35dp
     */
    private int dp35 = ServiceRegistry.getMathUtils().dp2px(35f);
    /**
     * 65dp
     */
    private int dp65 = ServiceRegistry.getMathUtils().dp2px(65f);
    /**
     * 水平、垂直间距
     */
    private int horizontalGap, verticalGap;

    /**
     * The context is kept for inflating option views inside the bind methods; horizontalGap and
     * verticalGap end up equal to dp12 and dp8.
     */
    public SHStateAdapter(Context mContext) {
        this.mContext = mContext;
        horizontalGap = ServiceRegistry.getMathUtils().dp2px(12f);
        verticalGap = ServiceRegistry.getMathUtils().dp2px(8f);
    }

    /**
     * The field is read on each click or text change, so a listener set after binding still
     * receives events.
     */
    public void setListener(SHStateListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the RecyclerView; the caller must trigger a refresh for the new data to
     * show.
     */
    public void setStateVo(SHStateVo stateVo) {
        this.stateVo = stateVo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Types 1 to 3 come from SHStateItemVo.getType(); 0 is the header, and getItemViewType
        // also returns 0 when the item lookup fails.
        switch (viewType) {
            case 0:
                View headerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_publish_item_second_hand_state_header, parent, false);
                viewHolder = new HeaderViewHolder(headerItem);
                break;
            case 1:
                View radioItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_publish_item_second_hand_state_radio, parent, false);
                viewHolder = new RadioViewHolder(radioItem);
                break;
            case 2:
                View checkItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_publish_item_second_hand_state_check, parent, false);
                viewHolder = new CheckViewHolder(checkItem);
                break;
            case 3:
                View inputItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_publish_item_second_hand_state_input, parent, false);
                viewHolder = new InputViewHolder(inputItem);
                break;
            default:
                // Unknown types get an empty placeholder view, and onBindViewHolder's default
                // branch leaves it untouched.
                viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        SHStateItemVo infoVo;
        // Set before any binding so that the text emission caused by setText on input rows already
        // reads this row's position from the tag.
        holder.itemView.setTag(position);
        switch (type) {
            case 0:
                HeaderViewHolder radioViewHolder = (HeaderViewHolder) holder;
                radioViewHolder.title.setText(stateVo.getTitle());
                radioViewHolder.title.setVisibility(TextUtils.isEmpty(stateVo.getTitle()) ? View.GONE : View.VISIBLE);
                radioViewHolder.subTitleView.setVisibility(!TextUtils.isEmpty(stateVo.getDescription()) ? View.VISIBLE : View.GONE);
                radioViewHolder.subTitleView.setText(stateVo.getDescription());
                break;
            case 1:
                // The header offset is subtracted, so with a header present position 3 binds
                // config item 2.
                infoVo = stateVo == null ? null : ServiceRegistry.getCollectionUtils().getItem(stateVo.getConfigInfoList(), position - getHeaderCount());
                if (infoVo != null) {
                    RadioViewHolder radioViewHolder1 = (RadioViewHolder) holder;
                    radioViewHolder1.title.setText(infoVo.getTitle());
                    radioViewHolder1.subTitleView.setText(infoVo.getDesc());
                    radioViewHolder1.linkView.setText(infoVo.getJumpText());
                    radioViewHolder1.subTitleView.setVisibility(TextUtils.isEmpty(infoVo.getDesc()) ? View.GONE : View.VISIBLE);
                    radioViewHolder1.linkView.setVisibility(TextUtils.isEmpty(infoVo.getJumpText()) ? View.GONE : View.VISIBLE);
                    List<SHStateOptionVo> shStateOptionVoList = infoVo.getInfoList();
                    bindRadioOptions(position, radioViewHolder1.optionLayout, shStateOptionVoList, infoVo);
                }
                break;
            case 2:
                infoVo = stateVo == null ? null : ServiceRegistry.getCollectionUtils().getItem(stateVo.getConfigInfoList(), position - getHeaderCount());
                if (infoVo != null) {
                    CheckViewHolder checkViewHolder = (CheckViewHolder) holder;
                    checkViewHolder.title.setText(infoVo.getTitle());
                    checkViewHolder.subTitleView.setText(infoVo.getDesc());
                    checkViewHolder.linkView.setText(infoVo.getJumpText());
                    checkViewHolder.subTitleView.setVisibility(TextUtils.isEmpty(infoVo.getDesc()) ? View.GONE : View.VISIBLE);
                    checkViewHolder.linkView.setVisibility(TextUtils.isEmpty(infoVo.getJumpText()) ? View.GONE : View.VISIBLE);
                    List<SHStateOptionVo> shStateOptionVoList = infoVo.getInfoList();
                    bindCheckOptions(position, checkViewHolder.optionLayout, shStateOptionVoList, infoVo);
                }
                break;
            case 3:
                infoVo = stateVo == null ? null : ServiceRegistry.getCollectionUtils().getItem(stateVo.getConfigInfoList(), position - getHeaderCount());
                if (infoVo != null) {
                    InputViewHolder radioViewHolder2 = (InputViewHolder) holder;
                    // setText triggers the RxTextView subscription in InputViewHolder, so
                    // onInputChanged is reported with this content during binding.
                    radioViewHolder2.inputView.setText(infoVo.getContent());
                    radioViewHolder2.inputView.setHint(infoVo.getHint());
                    radioViewHolder2.inputView.setTag(position);
                    radioViewHolder2.title.setText(infoVo.getTitle());
                }
                break;
            default:
                break;
        }
    }

    private void bindRadioOptions(final int position, FlexboxLayout flexboxLayout, final List<SHStateOptionVo> optionVoList, final SHStateItemVo itemVo) {
        // Radio options are rebuilt from scratch on every bind, unlike check options, which reuse
        // their views when the counts match.
        flexboxLayout.removeAllViews();
        boolean hasDesc = false;
        //检查描述
        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(optionVoList); i++) {
            SHStateOptionVo option = ServiceRegistry.getCollectionUtils().getItem(optionVoList, i);
            if (option != null && !TextUtils.isEmpty(option.getDesc())) {
                hasDesc = true;
                break;
            }
        }
        //创建条目
        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(optionVoList); i++) {
            SHStateOptionVo optionVo = ServiceRegistry.getCollectionUtils().getItem(optionVoList, i);
            if (optionVo == null) {
                continue;
            }
            View optionItem;
            int tempDp65;
            int row;
            // With descriptions: 2 columns and 65dp height; without: 3 columns and 35dp height,
            // using a different option layout.
            if (hasDesc) {
                row = 2;
                optionItem = LayoutInflater.from(mContext).inflate(R.layout.check_publish_item_second_hand_state_radio_option, flexboxLayout, false);
                tempDp65 = dp65;
            } else {
                row = 3;
                optionItem = LayoutInflater.from(mContext).inflate(R.layout.check_publish_item_second_hand_basic_info_radio_option, flexboxLayout, false);
                tempDp65 = dp35;
            }
            int[] margins = new int[4];
            // Margins are computed from the list index i, so a skipped null option still takes a
            // slot in the column arithmetic.
            computeOptionMargins(margins, i, ServiceRegistry.getCollectionUtils().getSize(optionVoList), row);
            // Side padding of 20dp each and (row - 1) horizontal gaps are removed before dividing;
            // e.g. if the display is 1080 px, dp20 is 60 and dp12 is 36, three columns give (1080
            // - 120 - 72) / 3 = 296 px each.
            int screenWidth = ServiceRegistry.getDeviceInfo().getDisplayWidth() - 2 * dp20 - (row - 1) * dp12;
            // The float division is truncated to int, so leftover pixels are dropped rather than
            // rounded.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams((int) (((float) screenWidth / row)), tempDp65);
            params.setMargins(margins[0], margins[1], margins[2], margins[3]);
            flexboxLayout.addView(optionItem, params);
        }
        //给条目赋值
        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            View item = flexboxLayout.getChildAt(i);
            // Children were added only for non-null options, so the child index must be mapped
            // back to the list index before reading the option.
            int optionIndex = optionIndexForChild(optionVoList, i);
            SHStateOptionVo optionVo = ServiceRegistry.getCollectionUtils().getItem(optionVoList, optionIndex);
            if (item == null || optionVo == null) {
                continue;
            }
            if (hasDesc) {
                TextView title = item.findViewById(R.id.title);
                TextView desc = item.findViewById(R.id.desc);
                ImageView select = item.findViewById(R.id.select);
                title.setText(optionVo.getName());
                desc.setText(optionVo.getDesc());
                select.setSelected(optionVo.isSelected());
                desc.setVisibility(TextUtils.isEmpty(optionVo.getDesc()) ? View.GONE : View.VISIBLE);
            } else {
                TextView tvName = item.findViewById(R.id.title);
                ImageView ivSelect = item.findViewById(R.id.select);
                tvName.setText(optionVo.getName());
                ivSelect.setSelected(optionVo.isSelected());
            }
            // The tag holds the list index, and the click handler reports it as optionPos.
            item.setTag(optionIndex);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is read at click time; position and itemVo are the values captured
                    // when this row was bound.
                    if (listener != null && item.getTag() instanceof Integer) {
                        listener.onRadioSelected(position, itemVo, (int) item.getTag());
                    }
                }
            });
        }
    }

    private void bindCheckOptions(final int position, FlexboxLayout flexboxLayout, final List<SHStateOptionVo> optionVoList, final SHStateItemVo itemVo) {
        // Views are rebuilt only when the child count differs from the list size; if any option is
        // null fewer children are created, so the counts never match and the rebuild happens on
        // every bind.
        if (flexboxLayout.getChildCount() != ServiceRegistry.getCollectionUtils().getSize(optionVoList)) {
            flexboxLayout.removeAllViews();
            //创建条目
            for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(optionVoList); i++) {
                SHStateOptionVo optionVo = ServiceRegistry.getCollectionUtils().getItem(optionVoList, i);
                if (optionVo == null) {
                    continue;
                }
                View optionItem = LayoutInflater.from(mContext).inflate(R.layout.check_publish_item_second_hand_state_check_option, flexboxLayout, false);
                int[] margins = new int[4];
                // One column, so every option gets a 0 left margin and only options after the
                // first get the vertical gap on top.
                computeOptionMargins(margins, i, ServiceRegistry.getCollectionUtils().getSize(optionVoList), 1);
                // Full width minus the two 20dp side paddings; the gap term is multiplied by 0
                // because there is only one column.
                int screenWidth = ServiceRegistry.getDeviceInfo().getDisplayWidth() - 2 * dp20 - 0 * dp8;
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams((int) (((float) screenWidth / 1)), dp65);
                params.setMargins(margins[0], margins[1], margins[2], margins[3]);
                flexboxLayout.addView(optionItem, params);
            }
        }
        //给条目赋值
        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            View item = flexboxLayout.getChildAt(i);
            int optionIndex = optionIndexForChild(optionVoList, i);
            SHStateOptionVo optionVo = ServiceRegistry.getCollectionUtils().getItem(optionVoList, optionIndex);
            if (item == null || optionVo == null) {
                continue;
            }
            TextView title = item.findViewById(R.id.title);
            TextView desc = item.findViewById(R.id.desc);
            ZZSwitchView check = item.findViewById(R.id.check);
            // Tint, text and checked state are reapplied on every bind because the views may be
            // reused from an earlier bind.
            check.setTintColor(ServiceRegistry.getAppInfo().getColor(R.color.check_base_main_color));
            title.setText(optionVo.getName());
            desc.setText(optionVo.getDesc());
            check.setChecked(optionVo.isSelected());
            desc.setVisibility(TextUtils.isEmpty(optionVo.getDesc()) ? View.GONE : View.VISIBLE);
            item.setTag(optionIndex);
            // Tapping the option row, not the switch callback, is what reports onCheckChanged; the
            // listener is expected to update isSelected and rebind.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && item.getTag() instanceof Integer) {
                        listener.onCheckChanged(position, itemVo, (int) item.getTag());
                    }
                }
            });
            // The state-change callback is empty, so switch toggles themselves report nothing;
            // onSwitchStateChangeBeforeByTouch returns true.
            check.setOnCheckedChangeListener(new ZZSwitchView.OnSwitchStateChangeListener() {
                @Override
                public void onSwitchStateChange(boolean isOpen) {

                }

                @Override
                public boolean onSwitchStateChangeBeforeByTouch() {
                    return true;
                }
            });
        }
    }

    /**
     * Returns the list index of the childIndex-th non-null option, or the list size if none.
     */
    private int optionIndexForChild(List<SHStateOptionVo> optionVoList, int childIndex) {
        int size = ServiceRegistry.getCollectionUtils().getSize(optionVoList);
        for (int i = 0; i < size; i++) {
            // Because of the && short-circuit, childIndex is decremented only for non-null
            // entries, so nulls do not count as children.
            if (ServiceRegistry.getCollectionUtils().getItem(optionVoList, i) != null && childIndex-- == 0) {
                return i;
            }
        }
        return size;
    }

    /**
     * Fills margins as left, top, right, bottom, matching setMargins. Example with rawCount 3:
     * index 4 gives 4 % 3 = 1, so left = horizontalGap, and 4 >= 3, so top = verticalGap.
     */
    private void computeOptionMargins(int[] margins, int optionIndex, int optionCount, int rawCount) {
        if (optionIndex % rawCount == 0) {
            margins[0] = 0;
        } else {
            margins[0] = horizontalGap;
        }
        if (optionIndex < rawCount) {
            margins[1] = 0;
        } else {
            margins[1] = verticalGap;
        }
        // Both branches set 0, so horizontal spacing comes only from the left margins of non-first
        // columns.
        if (optionIndex % rawCount == rawCount - 1) {
            margins[2] = 0;
        } else {
            margins[2] = 0;
        }
        // The last-row test computes the size of the final row (a full row when optionCount
        // divides evenly), but the bottom margin is 0 either way.
        if (optionIndex >= optionCount - (optionCount % rawCount == 0 ? rawCount : optionCount % rawCount)) {
            margins[3] = 0;
        } else {
            margins[3] = 0;
        }
    }

    @Override
    public int getItemCount() {
        // Total rows are the optional header plus every config item, including null entries in the
        // list.
        return getHeaderCount() + (stateVo == null ? 0 : ServiceRegistry.getCollectionUtils().getSize(stateVo.getConfigInfoList()));
    }

    public int getHeaderCount() {
        // The header exists only when stateVo is set and has a non-empty title or description,
        // which matches the visibility rules used when binding it.
        return stateVo != null && (!TextUtils.isEmpty(stateVo.getTitle()) || !TextUtils.isEmpty(stateVo.getDescription())) ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // getHeaderCount() is 0 or 1, so only position 0 can be the header.
        if (getHeaderCount() > 0 && position < getHeaderCount()) {
            return 0;
        }
        int index = position - getHeaderCount();
        SHStateItemVo infoVo = stateVo == null ? null : ServiceRegistry.getCollectionUtils().getItem(stateVo.getConfigInfoList(), index);
        // A missing item falls back to type 0, the header type.
        return infoVo == null ? 0 : infoVo.getType();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever rows shift.
        return position;
    }

    /**
     * Receives text changes as an Rx Action1; the subscription is created once per holder and
     * serves every row the holder is bound to.
     */
    class InputViewHolder extends RecyclerView.ViewHolder implements Action1 {
        ZZScrollEditText inputView;
        TextView title;
        public InputViewHolder(View itemView) {
            super(itemView);
            inputView = itemView.findViewById(R.id.input_et);
            title = itemView.findViewById(R.id.title);
            // RxTextView.textChanges emits the current text on subscribe; skip(1) drops that first
            // emission so nothing is reported while the holder is created.
            RxTextView.textChanges(inputView).skip(1).subscribe(this);
        }

        public void onInputText(CharSequence text) {
            if (text != null) {
                // Input over 200 characters is cut back to 200 with the cursor placed at the end
                // and a toast shown. The setText causes a new emission of the 200-character text,
                // which then goes to the listener; e.g. pasting to 205 characters reports a
                // 200-character string.
                if (text.length() > 200) {
                    inputView.setText(text.subSequence(0, 200));
                    inputView.setSelection(200);
                    CheckToastUtil.show(String.format("描述不可超过%s字哦", 200), Style.DANGER);
                } else if (listener != null && itemView.getTag() instanceof Integer) {
                    int pos = (int) itemView.getTag();
                    SHStateItemVo infoVo = stateVo == null ? null : ServiceRegistry.getCollectionUtils().getItem(stateVo.getConfigInfoList(), pos - getHeaderCount());
                    listener.onInputChanged(pos, infoVo, text.toString());
                }
            }
        }

        @Override
        public void call(Object o) {
            // textChanges emits CharSequence values, so the cast holds for this subscription.
            onInputText((CharSequence) o);
        }
    }

    /**
     * Check row holder; only the link view has a click handler here, and option clicks are wired
     * in bindCheckOptions.
     */
    class CheckViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, subTitleView, linkView;
        FlexboxLayout optionLayout;

        public CheckViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.subTitle);
            linkView = itemView.findViewById(R.id.link_tv);
            optionLayout = itemView.findViewById(R.id.flexbox_layout);
            // Wrapping lets option children flow onto new lines when their widths exceed the row.
            optionLayout.setFlexWrap(FlexWrap.WRAP);
            linkView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without an Integer tag the row has not been bound yet, so the click is dropped.
            if (itemView.getTag() instanceof Integer) {
                int pos = (int) itemView.getTag();
                SHStateItemVo infoVo = stateVo == null ? null : ServiceRegistry.getCollectionUtils().getItem(stateVo.getConfigInfoList(), pos - getHeaderCount());
                if (v.getId() == R.id.link_tv) {
                    if (listener != null) {
                        listener.onLinkClick(pos, infoVo);
                    }
                }
            }
        }
    }

    /**
     * Same structure and link handling as CheckViewHolder; options are filled by bindRadioOptions.
     */
    class RadioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, subTitleView, linkView;
        FlexboxLayout optionLayout;

        public RadioViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.subTitle);
            linkView = itemView.findViewById(R.id.link_tv);
            optionLayout = itemView.findViewById(R.id.flexbox_layout);
            optionLayout.setFlexWrap(FlexWrap.WRAP);
            linkView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemView.getTag() instanceof Integer) {
                int pos = (int) itemView.getTag();
                SHStateItemVo infoVo = stateVo == null ? null : ServiceRegistry.getCollectionUtils().getItem(stateVo.getConfigInfoList(), pos - getHeaderCount());
                if (v.getId() == R.id.link_tv) {
                    if (listener != null) {
                        listener.onLinkClick(pos, infoVo);
                    }
                }
            }
        }
    }

    /**
     * Holds the header title and subtitle views, which onBindViewHolder hides when their text is
     * empty.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title, subTitleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.subTitle);
        }
    }

}
