package com.dortefen.ralsavex.adapter.publish;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal list of description prompts on the publish page: one text chip per prompt; a
 * tap reports the prompt and its text color to the ClickListener.
 */
public class PromptInputAdapter extends RecyclerView.Adapter<PromptInputAdapter.TipHolder> {

    public interface ClickListener {
        void clickInputNotify(String selectPromptTip, int color);
    }

    private final List<String> data = new ArrayList<>();
    private ClickListener clickListener;

    public void setData(List<String> tips) {
        data.clear();
        if (tips != null) {
            data.addAll(tips);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public TipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = DensityUtils.dip2px(8);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TipHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TipHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class TipHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tipView;

        TipHolder(TextView itemView) {
            super(itemView);
            tipView = itemView;
            tipView.setOnClickListener(this);
        }

        void bind(String tip) {
            tipView.setText(tip);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION && position < data.size()) {
                clickListener.clickInputNotify(data.get(position), tipView.getCurrentTextColor());
            }
        }
    }
}
