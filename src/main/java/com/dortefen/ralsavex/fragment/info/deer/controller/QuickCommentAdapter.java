/*
 * A RecyclerView adapter for quick comment rows that uses the controller's nested
 * QuickCommentViewHolder. Each row is inflated from R.layout.ak5 with the attach flag false,
 * because RecyclerView attaches rows itself. Binding sets the row text from ListUtils.getItem and
 * installs a click listener. That listener only reports the click to the NBS instrumentation and
 * to AutoTrack.
 */
package com.dortefen.ralsavex.fragment.info.deer.controller;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

@NBSInstrumented
class QuickCommentAdapter extends RecyclerView.Adapter<DeerInfoDetailReplayController.QuickCommentViewHolder> {
    private final DeerInfoDetailReplayController controller;

    public QuickCommentAdapter(DeerInfoDetailReplayController deerInfoDetailReplayController) {
        // The controller is set once here and kept for the adapter's lifetime.
        controller = deerInfoDetailReplayController;
    }

    @NonNull
    @Override
    public DeerInfoDetailReplayController.QuickCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.ak5, parent, false);
        return new DeerInfoDetailReplayController.QuickCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeerInfoDetailReplayController.QuickCommentViewHolder holder, int position) {
        String vo = ListUtils.getItem(null, position);
        holder.textView.setText(vo);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Enter and Exit calls bracket the tracked work, so any new click handling
                // belongs between them to stay inside the instrumented span.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
