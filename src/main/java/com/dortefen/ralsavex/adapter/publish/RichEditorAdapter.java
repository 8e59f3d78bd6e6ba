package com.dortefen.ralsavex.adapter.publish;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishPresenter;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;
import com.ralsavex.uilib.common.BaseRecyclerView;

import java.util.List;

/**
 * The rich editor list of the post page (ZZRichEditorProxy): type 0 items are text fields, type 1
 * items are pictures with their upload progress and a delete button. Text typed into a field is
 * written back into its item at once. The list is the proxy's own; this adapter never copies it.
 */
public class RichEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;

    private final LayoutInflater inflater;
    /** The list this adapter is set on; its header views come before the items. */
    private final BaseRecyclerView recyclerView;
    private List<RichEditItemVo> data;
    private String descHint;
    private PublishPresenter presenter;
    private RichItemListener richItemListener;

    public RichEditorAdapter(Context context, BaseRecyclerView recyclerView) {
        this.inflater = LayoutInflater.from(context);
        this.recyclerView = recyclerView;
    }

    public void setData(List<RichEditItemVo> data) {
        this.data = data;
    }

    /** The hint of the first text field; an empty one falls back to the default text. */
    public void setDescHint(String descHint) {
        this.descHint = StringUtils.isEmpty(descHint) ? AppUtils.getString(R.string.post_desc_default_text) : descHint;
    }

    /** The editor's presenter; held for the proxy, the cells report through RichItemListener. */
    public void setPresenter(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    public void setRichItemListener(RichItemListener richItemListener) {
        this.richItemListener = richItemListener;
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(data);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType() == 1 ? TYPE_IMAGE : TYPE_TEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            return new ImageHolder(inflater.inflate(R.layout.item_image_component, parent, false));
        }
        return new TextHolder(inflater.inflate(R.layout.item_post_desc, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RichEditItemVo vo = data.get(position);
        if (holder instanceof TextHolder) {
            ((TextHolder) holder).bind(vo, position);
        } else if (holder instanceof ImageHolder) {
            ((ImageHolder) holder).bind(vo);
        }
    }

    /** The holder's position in the list shown, header views included, as the listener expects. */
    private int shownPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private class TextHolder extends RecyclerView.ViewHolder {
        private final ZZEditText editText;
        private final View descFlag;
        /** The item bound last; the watcher writes into it. */
        private RichEditItemVo item;

        TextHolder(View itemView) {
            super(itemView);
            descFlag = itemView.findViewById(R.id.desc_flag);
            editText = (ZZEditText) itemView.findViewById(R.id.post_desc_et);
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && richItemListener != null) {
                        richItemListener.updateRichItem(shownPosition(TextHolder.this), editText);
                    }
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (item != null) {
                        item.setContent(s.toString());
                    }
                }
            });
        }

        void bind(RichEditItemVo vo, int position) {
            item = null; // setText below must not write into the previous item
            editText.setText(vo.getContent());
            item = vo;
            // An item's own hint wins; otherwise only the first field shows the page's hint.
            String hint = vo.getTextHint() != null ? vo.getTextHint() : (position == 0 ? descHint : "");
            editText.setHint(hint);
            if (descFlag != null) {
                descFlag.setVisibility(View.GONE);
            }
        }
    }

    private class ImageHolder extends RecyclerView.ViewHolder {
        private final ZZSimpleDraweeView imageView;
        private final TextView percentTv;

        ImageHolder(View itemView) {
            super(itemView);
            imageView = (ZZSimpleDraweeView) itemView.findViewById(R.id.id_item_image_component);
            percentTv = (TextView) itemView.findViewById(R.id.tv_pic_percent);
            itemView.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (richItemListener != null) {
                        richItemListener.deleteRichItem(shownPosition(ImageHolder.this));
                    }
                }
            });
        }

        void bind(RichEditItemVo vo) {
            String content = vo.getContent();
            if (!StringUtils.isEmpty(content)) {
                // Local pictures are shown from their file; uploaded ones from their address.
                imageView.setImageURI(AppUtils.isNetWorkUrl(content) ? Uri.parse(content) : Uri.parse("file://" + content));
            }
            // A fraction such as 0.42 shows as 42; a finished upload hides the percent.
            int percent = AppUtils.isNetWorkUrl(content) ? 100 : (int) (vo.getPercent() * 100.0);
            if (percent >= 100) {
                percentTv.setVisibility(View.GONE);
            } else {
                percentTv.setVisibility(View.VISIBLE);
                percentTv.setText(AppUtils.getString(R.string.pic_upload_percent, percent));
            }
        }
    }

    public interface RichItemListener {
        /** index: the picture's position in the list shown, header views included. */
        void deleteRichItem(int index);

        /** A text field got focus: its position (header views included) and the field. */
        void updateRichItem(int index, EditText editText);
    }
}
