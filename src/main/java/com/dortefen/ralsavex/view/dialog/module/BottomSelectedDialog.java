/*
 * Shows a bottom list of options built from the BottomSelectedVo array passed as the dialog's
 * data, with a separate cancel view. initData puts an Adapter over the array into the
 * RecyclerView. Each row shows its text and, if present, its subtext. Tapping a row reports its
 * position through callBack without closing, while tapping cancel only closes the dialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.dialog.BottomSelectedVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.dialog.builder.BaseDialog;
import app.ui.inject.InjectView;
import app.util.TextSpanUtils;
import app.util.ViewInjector;

public class BottomSelectedDialog extends BaseDialog<BottomSelectedVo[]> {

    @InjectView(id = R.id.cg9)
    private RecyclerView selectedView;

    @InjectView(id = R.id.cgb)
    private View cancelView;

    @Override
    public void initData() {
        // A null array is tolerated; the adapter then reports zero rows.
        BottomSelectedVo[] vos = getParams().data;
        Adapter adapter = new Adapter(getContext(), vos);
        selectedView.setLayoutManager(new LinearLayoutManager(getContext()));
        selectedView.setAdapter(adapter);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    @Override
    public void initView(BaseDialog baseDialog, View view) {
        ViewInjector.injectViews(baseDialog, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.au6;
    }

    /**
     * A non-static inner class, so row listeners can reach the enclosing dialog's callBack.
     */
    public class Adapter extends RecyclerView.Adapter {

        private Context context;
        private BottomSelectedVo[] vos;

        public Adapter(Context c, BottomSelectedVo[] vs) {
            this.context = c;
            vos = vs;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ZZTextView itemText;
            public ZZTextView itemSubText;

            public ViewHolder(View view) {
                super(view);
                itemText = (ZZTextView) view.findViewById(R.id.ny);
                itemSubText = (ZZTextView) view.findViewById(R.id.nx);
            }
        }

        @Override
        public int getItemCount() {
            return vos == null ? 0 : vos.length;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView attaches row views itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.abe, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            // Skips binding for a null array or an index past its end instead of throwing.
            if (vos != null && vos.length > i) {
                final BottomSelectedVo vo = vos[i];
                // The listener is set on every bind because holders are recycled, and it reports
                // the bound index, for example 2 for the third row.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack(i);
                    }
                });
                ((ViewHolder) viewHolder).itemText.setText(vo.getText() == null ? "" : vo.getText());
                // A null or empty subtext hides the view. The else branch sets VISIBLE explicitly
                // because a recycled holder may have been hidden for an earlier row.
                if (TextSpanUtils.isNullOrEmptyString(vo.getSubText())) {
                    ((ViewHolder) viewHolder).itemSubText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) viewHolder).itemSubText.setVisibility(View.VISIBLE);
                    ((ViewHolder) viewHolder).itemSubText.setText(vo.getSubText());
                }
            }
        }
    }

}
