/*
 * RecyclerView adapter that shows a row of label toggle buttons, one per GroupLabelVo. Position 0
 * is a custom-label slot: it shows either the default custom-label text with one icon, or user
 * text with another icon and any violation words highlighted. The selected index lives in
 * selectLabel, which row clicks and setCustomLabel write and onBindViewHolder reads to pick the
 * pressed or normal style. setDate must supply a list before setCustomLabel is called with 0,
 * since that call writes into element 0.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.GroupLabelVo;

import java.util.ArrayList;
import java.util.List;

public class PublishUnusualLabelAdapter extends RecyclerView.Adapter<PublishUnusualLabelAdapter.LabelViewHolder>{

    public String TAG=getClass().getSimpleName();

    /*标签数据*/
    private List<GroupLabelVo> groupLabelVos;

    /**
     * Callback that a row click forwards to, with the clicked view and its adapter position.
     */
    public interface itemOnClick{
        void setOnClickListener(View view,int position);
    }

    /**
     * Puts the icon at the start of the button, sized to its intrinsic bounds; passing null and 0
     * clears an icon left behind by a recycled holder.
     */
    private void setDrawable(ZZToggleButton view,Drawable drawable, int padding){
        if (Wormhole.check(-896782208)) {
            Wormhole.hook("ddf611e852c997b27ae35925bf0f2522");
        }
        view.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        view.setCompoundDrawablePadding(padding);

    }

    /*注册显示violation/*/
    private ArrayList<String> violationWordList;
    /**
     * The list is read only when position 0 holds non-default text; every row is rebound so the
     * highlight shows at once.
     */
    public void displayCustomViolation(ArrayList<String> violationWordList){
        if (Wormhole.check(107871596)) {
            Wormhole.hook("2668af945067ff449aad73358de7a79f");
        }
        this.violationWordList = violationWordList;
        notifyDataSetChanged();
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {

        ZZToggleButton labelButton;
        private LabelViewHolder(View itemView) {
            super(itemView);
            labelButton= (ZZToggleButton) itemView.findViewById(R.id.inest_label);
            // The click records the position in selectLabel before forwarding it. No rebind is
            // requested here, so the pressed style moves only on the next bind. setItemOnClick
            // must be called before any click reaches this listener.
            labelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-159895458)) {
                        Wormhole.hook("f5fbdacefefc127bf97218b68551714d");
                    }
                    selectLabel=getAdapterPosition();
                    itemOnClick.setOnClickListener(v,getAdapterPosition());
                }
            });
        }
    }

    /*监听事件*/
    private itemOnClick itemOnClick;
    public void setItemOnClick(itemOnClick itemOnClick){
        if (Wormhole.check(553551018)) {
            Wormhole.hook("f85c219a18b1c11cc9af4f57a2bd737f");
        }
        this.itemOnClick=itemOnClick;
    }
    /**
     * Starts at 0, so the custom slot is drawn as selected until a click or setCustomLabel changes
     * it.
     */
    private int selectLabel;

    @Override
    public int getItemCount() {
        if (Wormhole.check(-471248730)) {
            Wormhole.hook("eb177a818207f197791681d07876747d");
        }
        return ListUtils.getSize(groupLabelVos);
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        if (Wormhole.check(1054217841)) {
            Wormhole.hook("c810c71e3f80044d83b370b392c39d5a");
        }

        // A null list or null entry returns early, so the recycled view keeps whatever its
        // previous binding showed.
        if(groupLabelVos==null||groupLabelVos.get(position)==null){
            return;
        }
        String lableName=groupLabelVos.get(position).getLableName();

        holder.labelButton.setText(lableName);

        if(position==0){

            if(AppUtils.getString(R.string.default_custom_label_text).equals(lableName)){
                setDrawable(holder.labelButton,AppUtils.getDrawable(R.drawable.publish_inest_label), DimensUtil.dip2px(3f));
            }else {
                // Replaces the plain text set above with a version whose violation words are
                // coloured.
                holder.labelButton.setText(StringUtils.highlightKeywords(lableName,violationWordList, AppUtils.getColor(R.color.banned_word_color)));
                setDrawable(holder.labelButton,AppUtils.getDrawable(R.drawable.publish_inest_custom_label), DimensUtil.dip2px(3f));
            }

        }else {
            // Rows after the first never carry an icon, but a holder may have shown position 0
            // earlier.
            setDrawable(holder.labelButton,null, 0);
        }

        // Only the row equal to selectLabel gets the pressed background and white text; all others
        // are reset.
        if(position==selectLabel){
            holder.labelButton.setBackgroundResource(R.drawable.toggle_press_status);
            holder.labelButton.setTextColor(AppUtils.getColor(R.color.white));

        }else {
            holder.labelButton.setBackgroundResource(R.drawable.toggle_normal_status);
            holder.labelButton.setTextColor(AppUtils.getColor(R.color.circle_outstanding));

        }

        if(lableName!=null){
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) holder.labelButton.getLayoutParams();
            // Every row but the last gets a 5dp right margin. With 3 labels, positions 0 and 1 get
            // 5dp and position 2 gets 0.
            params.setMargins(0,0, position!=groupLabelVos.size()-1?DimensUtil.dip2px(5f):0,0);
            holder.labelButton.setLayoutParams(params);
        }

        // 18dp horizontal padding is reapplied on every bind, after setDrawable has run.
        holder.labelButton.setPadding(DimensUtil.dip2px(18f),0, DimensUtil.dip2px(18f),0);


    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1307049545)) {
            Wormhole.hook("c4bea60b01b8976efc1232e41ded636e");
        }

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_publish_inest_label,parent,false);

        return new LabelViewHolder(view);
    }

    /*设置自定义标签*/
    public void setCustomLabel(int selectLabel, String lable) {
        // Only a selectLabel of 0 touches the data. Text that is non-empty after trimming and
        // differs from the default becomes label 0, which stays selected. Empty, blank or default
        // text resets label 0 to the default and moves the selection to 1. For example, "  " trims
        // to empty, so the label resets and index 1 is selected. Any other index only moves the
        // selection.
        if (Wormhole.check(1122872031)) {
            Wormhole.hook("17c68d4ae919d539d24e46abe0ce523a");
        }
        this.selectLabel = selectLabel;
        if (selectLabel == 0) {
            if (!StringUtils.isEmpty(lable) && !StringUtils.isEmpty(lable.trim()) && !AppUtils.getString(R.string.default_custom_label_text).equals(lable)){
                groupLabelVos.get(0).setLableName(lable);
                this.selectLabel=0;
            }else {
                groupLabelVos.get(0).setLableName(AppUtils.getString(R.string.default_custom_label_text));
                this.selectLabel=1;
            }
        }

        notifyDataSetChanged();

    }



    /**
     * A null list is ignored and the previous one is kept. The list is stored by reference, so
     * setCustomLabel writes into the caller's element 0.
     */
    public void setDate(List<GroupLabelVo> groupLabelVos) {
        if (Wormhole.check(1612348107)) {
            Wormhole.hook("ebaadbdcd7049876b4edc693d92c9232");
        }
        if(groupLabelVos!=null){
            this.groupLabelVos=groupLabelVos;
            notifyDataSetChanged();
        }

    }
}
