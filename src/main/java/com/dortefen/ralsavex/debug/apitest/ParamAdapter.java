/*
 * Shows each NameValuePair of a caller-supplied list as one row with an editable value and writes
 * the typed text back into that pair. onCreateViewHolder inflates a row and looks up its name,
 * value and confirm views; onBindViewHolder fills them from the list entry and attaches the click
 * handler. The list is stored by reference, so the pairs the handler updates are the caller's own
 * objects.
 */
package com.dortefen.ralsavex.debug.apitest;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

import java.util.List;

public class ParamAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NameValuePair> mList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder is the only place holders are made.
        bindViewHolder((ParamViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ParamAdapter(Context context, List<NameValuePair> list) {
        this.context = context;
        this.mList = list;
    }

    public ParamViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ParamViewHolder(LayoutInflater.from(context).inflate(R.layout.a4m, parent, false));

    }

    public void bindViewHolder(final ParamViewHolder holder, int position) {
        final NameValuePair pair = mList.get(position);
        holder.name.setText(pair.getName());
        if(pair.getValue() != null){
            holder.valueView.setText(pair.getValue());
        }else{
            // Clearing matters because rows are recycled: without it, a pair with a null value
            // would show the previous row's text.
            holder.valueView.setText("");
        }
        // The edited value is stored only when the confirm view is clicked
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pair.setValue(holder.valueView.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }


    class ParamViewHolder extends RecyclerView.ViewHolder{

        TextView name;
        EditText valueView;
        View clickView;

        public ParamViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.bk8);
            valueView = (EditText) itemView.findViewById(R.id.bk9);
            clickView = itemView.findViewById(R.id.bc1);
        }
    }
}
