/*
 * Shows freight alert content as rows, each with a left and a right label, in a RecyclerView. The
 * data object is given once in the constructor, and the row count follows the size of its content
 * list. Each bind fills both labels, then caps the left label's width so it fits beside the
 * measured right label.
 */
package com.dortefen.ralsavex.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrderFreightAlertVo;

import app.util.AppHelper;
import app.util.DisplayUtils;

@NBSInstrumented
public class FreightDialogItemAdapter extends RecyclerView.Adapter<FreightDialogItemAdapter.ViewHolder> {
    private OrderFreightAlertVo mOrderFreightAlertVo;
    /**
     * Twelve dp converted to pixels once at construction, then used as the margin on each side in
     * the width cap.
     */
    private int dp12;

    public FreightDialogItemAdapter(OrderFreightAlertVo orderFreightAlertVo) {
        this.mOrderFreightAlertVo = orderFreightAlertVo;
        dp12 = DisplayUtils.dpToPx(12.0F);
    }

    @Override
    public int getItemCount() {
        return mOrderFreightAlertVo != null ? ListUtils.size(mOrderFreightAlertVo.getContent()) : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ag2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (mOrderFreightAlertVo == null)
            return;
        // ListUtils.getItem may return null for this index; then nothing below runs and the holder
        // keeps whatever an earlier bind left in it.
        OrderFreightAlertVo.OrderFreightAlertItem popupContent = ListUtils.getItem(mOrderFreightAlertVo.getContent(), i);
        if (popupContent != null) {
            viewHolder.left.setText(popupContent.contentLeft);
            viewHolder.right.setText(popupContent.contentRight);
            viewHolder.right.setTextColor(AppHelper.getColor2(R.color.ah9));
            // Width in pixels of the right text drawn with its current paint; stays 0 when the
            // view has no text.
            int textWidth = 0;
            if (viewHolder.right.getText() != null) {
                textWidth = (int) viewHolder.right.getPaint().measureText(viewHolder.right.getText().toString());
            }
            // The left label gets the screen width minus the right text, a fixed 20 px and two
            // dp12 margins. Example: a 1080 px screen, a 200 px right text and dp12 of 36 px give
            // 1080 - 200 - 20 - 72 = 788 px.
            viewHolder.left.setMaxWidth(DisplayUtils.getScreenWidth(AppHelper.appContext) - textWidth - 20 - dp12 * 2);
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the two labels once, and hides one more child view in the constructor so binds
     * never touch it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView left;
        public TextView right;

        public ViewHolder(View itemView) {
            super(itemView);
            left = itemView.findViewById(R.id.d0s);
            right = itemView.findViewById(R.id.d0t);
            itemView.findViewById(R.id.d0k).setVisibility(View.GONE);
        }
    }
}
