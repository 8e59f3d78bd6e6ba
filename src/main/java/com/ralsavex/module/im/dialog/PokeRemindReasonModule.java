/*
 * Presents the template messages carried in a RemindReasonVo and returns the one the user taps.
 * initData passes the selected id, the list and itself as tap listener to a RemindReasonAdapter,
 * caps the list height at six rows and adds a thin divider under each row. A tap arrives through
 * clickRemindReason, which sends the chosen item to callBack with code 0 and closes the dialog.
 * The cancel button closes without a callback.
 */
package com.ralsavex.module.im.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.im.business.poke.RemindReasonAdapter;
import com.ralsavex.module.im.vo.TemplateMessageVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import app.dialog.builder.BaseDialog;
import app.util.core.UtilExport;
import app.activity.tracker.ChatColors;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

import java.util.ArrayList;

/**
 * 催聊原因选择
 *
 */
@NBSInstrumented
public class PokeRemindReasonModule extends BaseDialog implements View.OnClickListener, RemindReasonAdapter.IClickRemindReasonItemListener {

    /**
     * Row height used for the cap. With more than six entries the list is fixed at 6 × 40dp =
     * 240dp, and longer content scrolls within it.
     */
    public static final int ITEM_HEIGHT = UtilExport.math().dp2px(40.0F);

    public ZZRecyclerView recyclerView;
    public RemindReasonAdapter remindReasonAdapter;
    public ZZTextView btnCancel;

    public String selectMsgId;
    public ArrayList<TemplateMessageVo> templateMessageVos;

    @Override
    public void clickRemindReason(TemplateMessageVo vo) {
        // Code 0 carries the tapped template message back to the caller; closing follows the
        // callback.
        callBack(0, vo);
        closeDialog();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.module_poke_remind_reason;
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View view) {
        recyclerView = view.findViewById(ViewIds.template_Message);
        btnCancel = view.findViewById(ViewIds.cancel);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Data of any other type makes the cast throw; missing params leave the list empty.
        RemindReasonVo remindReasonVo = getParams() == null ? null : (RemindReasonVo) getParams().data;
        if (remindReasonVo == null) return;
        selectMsgId = remindReasonVo.getSelectMsgId();
        templateMessageVos = remindReasonVo.getTemplateMessageVos();
        remindReasonAdapter = new RemindReasonAdapter();
        remindReasonAdapter.setSelectMsgId(selectMsgId);
        remindReasonAdapter.setTemplateMessageVos(templateMessageVos);
        remindReasonAdapter.setClickRemindReasonItemListener(this);
        // Only lists longer than six get the fixed height. Shorter ones keep the layout's own
        // height. The cast assumes the list sits in a LinearLayout.
        if (UtilExport.collection().getSize(templateMessageVos) > 6) {
            LinearLayout.LayoutParams layoutManager = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutManager.height = ITEM_HEIGHT * 6;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(remindReasonAdapter);
        recyclerView.addItemDecoration(getItemDecoration());
    }

    private RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            public int lineColor = UtilExport.app().getColorById(ChatColors.zzGrayColorForSeparatorLine);
            // The divider is 0.5dp tall, for example 2px at a density of 4.
            private int DIVIDER_LINE_HEIGHT = UtilExport.math().dp2px(0.5f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Before the adapter exists no space is reserved, matching onDraw, which then
                // draws nothing.
                if (remindReasonAdapter == null || parent == null) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                // RecyclerView.NO_POSITION (-1) marks a view without an adapter position, such as
                // one being removed; it gets no extra space.
                if(-1 == position){
                    return;
                }
                // Reserves a gap below each row; onDraw paints the divider into exactly this gap.
                outRect.set(0, 0, 0, DIVIDER_LINE_HEIGHT);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (remindReasonAdapter == null || parent == null) {
                    super.onDraw(c, parent, state);
                    return;
                }
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (null == child) continue;
                    int position = parent.getChildAdapterPosition(child);
                    if(-1 == position){
                        continue;
                    }

                    // A new Paint is created for every row on each draw pass.
                    Paint dividerPaint = new Paint();
                    dividerPaint.setColor(lineColor);
                    // The rect starts at the child's bottom edge and spans the reserved gap. A row
                    // ending at 120px with a 2px divider fills 120 to 122.
                    Rect dividerRect = new Rect(child.getLeft(), child.getBottom(), child.getRight(),
                            child.getBottom() + DIVIDER_LINE_HEIGHT);
                    c.drawRect(dividerRect, dividerPaint);
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.cancel) {
            // Cancel closes without callBack, so the caller receives a result only when a reason
            // is chosen.
            closeDialog();
        }
    }

    /**
     * Carries the dialog's input. The setters return this so the selected id and the list can be
     * set in one chained expression.
     */
    public static class RemindReasonVo {
        private String selectMsgId;
        private ArrayList<TemplateMessageVo> templateMessageVos;

        public String getSelectMsgId() {
            return selectMsgId;
        }

        public ArrayList<TemplateMessageVo> getTemplateMessageVos() {
            return templateMessageVos;
        }

        public RemindReasonVo setSelectMsgId(String selectMsgId) {
            this.selectMsgId = selectMsgId;
            return this;
        }

        public RemindReasonVo setTemplateMessageVos(ArrayList<TemplateMessageVo> templateMessageVos) {
            this.templateMessageVos = templateMessageVos;
            return this;
        }
    }
}
