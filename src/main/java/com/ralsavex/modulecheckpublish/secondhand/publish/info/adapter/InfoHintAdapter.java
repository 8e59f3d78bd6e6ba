package com.ralsavex.modulecheckpublish.secondhand.publish.info.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.modulecheckpublish.secondhand.publish.info.fragment.SHInfoParentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The hint tips in a row above the keyboard while the description box is edited: a tapped tip is
 * put into the box at the cursor. The list and its separate line show only while the keyboard is
 * up and there are tips.
 */
public class InfoHintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final SHInfoParentFragment fragment;
    private final RecyclerView recyclerView;
    private final View separateLine;
    private final List<String> tips = new ArrayList<>();
    private EditText editText;
    private String spuId;

    public InfoHintAdapter(SHInfoParentFragment fragment, RecyclerView recyclerView, View separateLine) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.separateLine = separateLine;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void init() {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(this);
        }
        onKeyboardShowing(false);
    }

    public void bindEditText(EditText editText) {
        this.editText = editText;
    }

    public void onKeyboardShowing(boolean isShowing) {
        int visibility = isShowing && editText != null && editText.hasFocus() && !tips.isEmpty() ? View.VISIBLE : View.GONE;
        if (recyclerView != null) {
            recyclerView.setVisibility(visibility);
        }
        if (separateLine != null) {
            separateLine.setVisibility(visibility);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = parent.getResources().getDisplayMetrics().densityDpi / 20;
        tv.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String tip = tips.get(position);
        ((TextView) holder.itemView).setText(tip);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    int start = Math.max(editText.getSelectionStart(), 0);
                    editText.getText().insert(start, tip);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }
}
