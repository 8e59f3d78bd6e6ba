/*
 * Each holder constructor reads the topic type to size the row and show either the text field or
 * the image view. Each bind reads it again to fill the content and style the answer. Text rows
 * copy every edit straight back into their option through a TextWatcher. Clicks on the image, the
 * select icon and the delete icon are all passed to one listener with the row position, and
 * onClick calls that listener directly, so setItemListener needs to be called before rows can be
 * clicked.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicOptionVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.List;

/**
 * Lists the options of a lanrotix topic, as editable text rows or as image rows, depending on the
 * topic type fixed at construction.
 */
public class LanrotixTopicOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference, not copied, so edits from the text watcher land in the caller's option
     * objects, and getData returns this same list.
     */
    private List<LanrotixTopicOptionVo> mDataList;
    protected IMpwItemListener mListener;

    /**
     * Set at construction and read by every holder constructor and every bind; value 1 gives image
     * rows.
     */
    private int mTopicType = 0;

    /**
     * The list may be null, in which case getItemCount reports zero rows.
     */
    public LanrotixTopicOptionAdapter(List<LanrotixTopicOptionVo> list, int topicType){
        this.mDataList = list;
        mTopicType = topicType;
    }

    public List<LanrotixTopicOptionVo> getData() {
        if (Wormhole.check(-2058344345)) {
            Wormhole.hook("1af113ecd6cf7a022ea27a27e020355b");
        }
        return mDataList;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(1064134408)) {
            Wormhole.hook("13c818ad702484d4360e72b608011a55");
        }
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (Wormhole.check(1241605162)) {
            Wormhole.hook("22206cab38bb36dc67bfdfb4396c7f73");
        }
        LanrotixTopicOptionVo vo = mDataList.get(i);
        ((OptionViewHolder)viewHolder).getOptionIndex().setText(vo.getOptionIndexForAlphabet());
        // For text content, setSelection puts the cursor after the last character; for example,
        // content "abc" gives a selection of 3.
        if(mTopicType == 0){
            if(!StringUtils.isNullOrEmpty(vo.getOptionContent())){
                ((OptionViewHolder)viewHolder).getOptionText().setText(vo.getOptionContent());
                ((OptionViewHolder)viewHolder).getOptionText().setSelection(vo.getOptionContent().length());
            }else{
                ((OptionViewHolder)viewHolder).getOptionText().setText("");
            }
        }else{
            // When the content is empty, the image view and its tag are cleared.
            if(!StringUtils.isNullOrEmpty(vo.getOptionContent())){
                //图片类介绍是网络图片或者本地图片uri
                if(AppUtils.isNetWorkUrl(vo.getOptionContent())){
                    // The tag stores the sized URL last loaded into this view, so rebinding the
                    // same option skips setImageURI and does not reload the image. The comparison
                    // uses the URL produced by convertImageUrlSpecifiedSize with
                    // Config.INFO_IMAGE_WH, not the raw content.
                    if(!ImageUtils.convertImageUrlSpecifiedSize(vo.getOptionContent(), Config.INFO_IMAGE_WH).equals(((OptionViewHolder)viewHolder).getOptionImage().getTag())){
                        ((OptionViewHolder)viewHolder).getOptionImage().setTag(ImageUtils.convertImageUrlSpecifiedSize(vo.getOptionContent(),Config.INFO_IMAGE_WH));
                        ((OptionViewHolder)viewHolder).getOptionImage().setImageURI(Uri.parse(ImageUtils.convertImageUrlSpecifiedSize(vo.getOptionContent(), Config.INFO_IMAGE_WH)));
                    }
                }else{//非网络地址，按本地文件路径显示
                    if(!("file://" + vo.getOptionContent()).equals(((OptionViewHolder)viewHolder).getOptionImage().getTag())){
                        ((OptionViewHolder)viewHolder).getOptionImage().setTag("file://" + vo.getOptionContent());
                        ((OptionViewHolder)viewHolder).getOptionImage().setImageURI(Uri.parse("file://" + vo.getOptionContent()));
                    }
                }
            }else{
                ((OptionViewHolder)viewHolder).getOptionImage().setTag(null);
                ((OptionViewHolder)viewHolder).getOptionImage().setImageURI((Uri) null);
            }
        }
        //正确答案高亮显示
        if(vo.isAnswer()){
            ((OptionViewHolder)viewHolder).getSelectIcon().setBackgroundColor(AppUtils.getColor(R.color.zzBlueColorForLanrotix));
            ((OptionViewHolder)viewHolder).getOptionIndex().setTextColor(AppUtils.getColor(R.color.zzBlueColorForLanrotix));
            ((OptionViewHolder)viewHolder).getOptionText().setTextColor(AppUtils.getColor(R.color.zzBlueColorForLanrotix));
            // Only image topics use the background's selected state to mark the answer, and text
            // topics hide the background in both branches.
            if(mTopicType == 1){
                ((OptionViewHolder)viewHolder).getImageBg().setSelected(true);
            }else {
                ((OptionViewHolder)viewHolder).getImageBg().setVisibility(View.GONE);
            }
        }else{
            ((OptionViewHolder)viewHolder).getSelectIcon().setBackgroundColor(AppUtils.getColor(R.color.zzGrayColorForButtonClick));
            ((OptionViewHolder)viewHolder).getOptionIndex().setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
            ((OptionViewHolder)viewHolder).getOptionText().setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
            if(mTopicType == 1){
                ((OptionViewHolder)viewHolder).getImageBg().setSelected(false);
            }else {
                ((OptionViewHolder)viewHolder).getImageBg().setVisibility(View.GONE);
            }
        }
        // Runs last, so it works on whatever the text field holds after the content was set above.
        // The field's plain string and the banned words go to highlightKeywords, and the result
        // replaces the text.
        if(vo.getBannedWords() != null && vo.getBannedWords().size() > 0){
            String action = ((OptionViewHolder)viewHolder).getOptionText().getText().toString();
            ((OptionViewHolder)viewHolder).getOptionText().setText(StringUtils.highlightKeywords(action,vo.getBannedWords(),AppUtils.getColor(R.color.banned_word_color)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1983748093)) {
            Wormhole.hook("20748b4be7dbea7391b13a66d0b51c40");
        }
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lanrotix_topic_option, parent, false));
    }


    /**
     * Swaps in the new list by reference and redraws every row; a null list empties the adapter.
     */
    public void setData(List<LanrotixTopicOptionVo> list) {
        if (Wormhole.check(-1022936311)) {
            Wormhole.hook("72164228e40acd4eda40002c5ddc5cd1");
        }
        mDataList = list;
        notifyDataSetChanged();
    }

    /**
     * The listener receives clicks from the image, select and delete views of every row.
     */
    public void setItemListener(IMpwItemListener listener){
        if (Wormhole.check(-1180781974)) {
            Wormhole.hook("373861787ed394648947fc67886bd1d8");
        }
        mListener = listener;
    }

    /**
     * The holder registers itself as the click listener for three of its views and keeps
     * references to all the views that binding changes.
     */
    private class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ZZTextView indexText;
        private ZZEditText textInput;
        private ZZView imageBg;
        private ZZSimpleDraweeView imageView;
        private ZZImageView selectIcon;
        private ZZImageView deleteIcon;
        public OptionViewHolder(View itemView) {
            super(itemView);
            indexText = (ZZTextView) itemView.findViewById(R.id.option_index);
            textInput = (ZZEditText) itemView.findViewById(R.id.option_text);
            imageBg = (ZZView) itemView.findViewById(R.id.option_image_bg);
            imageView = (ZZSimpleDraweeView) itemView.findViewById(R.id.option_image);
            selectIcon = (ZZImageView) itemView.findViewById(R.id.select_icon);
            deleteIcon = (ZZImageView) itemView.findViewById(R.id.delete_icon);
            imageView.setOnClickListener(this);
            selectIcon.setOnClickListener(this);
            deleteIcon.setOnClickListener(this);
            // The params exist here because the row was inflated with its parent.
            // DimensUtil.dip2px converts the fixed heights of 95dp for image rows and 50dp for
            // text rows into pixels.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if(mTopicType == 1){
                params.height = DimensUtil.dip2px(95.0F);
                textInput.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }else{
                params.height = DimensUtil.dip2px(50.0F);
                // The watcher field is already set at this point, because instance field
                // initializers run right after super(itemView). Only text rows attach it, so image
                // rows never write content back this way.
                textInput.addTextChangedListener(watcher);
                textInput.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            }
            itemView.setLayoutParams(params);
        }

        /**
         * Only onTextChanged does any work. On each change it stores the full new text in the
         * option at the holder's current layout position, so the data list holds what the user
         * typed.
         */
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (Wormhole.check(488421903)) {
                    Wormhole.hook("be7a8270be70926b91ebc3b733fa9be5");
                }
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (Wormhole.check(-560052228)) {
                    Wormhole.hook("9ffafc7bcc69de1ddb72a3c48b01037b");
                }
                mDataList.get(getLayoutPosition()).setOptionContent(charSequence.toString());
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (Wormhole.check(1052080104)) {
                    Wormhole.hook("5e271c999eece2947ee058b6a0bb930f");
                }
            }
        };

        @Override
        public void onClick(View view) {
            if (Wormhole.check(-2108531213)) {
                Wormhole.hook("1becc7bf75aa424187be29dfd0d08d04");
            }
            // The second argument is always 0; the listener tells the three views apart by the
            // View argument, and the third argument is the row's layout position.
            mListener.onItemClick(view, 0, getLayoutPosition());
        }

        public ZZTextView getOptionIndex() {
            if (Wormhole.check(-883280581)) {
                Wormhole.hook("eae8f93f2aa9c12092e4e38cdcd50bb2");
            }
            return indexText;
        }

        public ZZEditText getOptionText() {
            if (Wormhole.check(-384312718)) {
                Wormhole.hook("264f23032fd94bd74b75b9b642ea94bd");
            }
            return textInput;
        }
        public ZZSimpleDraweeView getOptionImage() {
            if (Wormhole.check(272657322)) {
                Wormhole.hook("8fdee9a93cc2a402660409978d795d1d");
            }
            return imageView;
        }

        public ZZImageView getSelectIcon() {
            if (Wormhole.check(868765606)) {
                Wormhole.hook("ba3f7e1a6bb5eb634711a24a916efb92");
            }
            return selectIcon;
        }

        public ZZView getImageBg() {
            if (Wormhole.check(-1369145549)) {
                Wormhole.hook("c770999cecf5c0324fae62a8c97c7b4a");
            }
            return imageBg;
        }
    }
}
