/*
 * Shows a list of template reasons, with the current reason passed to the adapter as the selected
 * one. Choosing an item returns that template through callBack with code 0 and closes the dialog,
 * and Cancel only closes it. The reason and the templates arrive as a ReasonData in the dialog
 * params. initData uses the RecyclerView found in initView, so initView must have run first.
 */
package com.ralsavex.module.im.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsavex.module.im.ImResources;
import com.ralsavex.module.im.business.poke.RemindReasonAdapter;
import com.ralsavex.module.im.vo.TemplateMessageVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;

public class PokeReasonDialog extends BaseDialog implements View.OnClickListener, RemindReasonAdapter.IClickRemindReasonItemListener {

    private ZZRecyclerView reasonRecyclerView;
    private RemindReasonAdapter reasonAdapter;
    private ZZTextView tvCancel;
    private String reason;
    private ArrayList<TemplateMessageVo> templates;

    public PokeReasonDialog() {
    }

    @Override
    protected int getLayoutId() {
        return ImResources.LayoutResources.module_poke_remind_reason;
    }

    @Override
    protected void initView(@NonNull BaseDialog baseDialog, @NonNull View view) {
        reasonRecyclerView = view.findViewById(ImResources.IdResources.template_Message);
        tvCancel = view.findViewById(ImResources.IdResources.cancel);

        tvCancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Without params or data the method returns before any adapter is attached, so the list
        // stays empty.
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        } else {
            ReasonData reasonData = (ReasonData) getParams().getDataResource();
            this.reason = reasonData.getReason();
            this.templates = reasonData.getTemplates();
        }

        reasonAdapter = new RemindReasonAdapter();
        reasonAdapter.setSelectMsgId(reason);
        reasonAdapter.setTemplateMessageVos(templates);
        reasonAdapter.setClickRemindReasonItemListener(PokeReasonDialog.this);

        // With more than six templates the list's height is capped at six rows and the rest
        // scroll; for example, nine templates give a height of 6 × 40 dp = 240 dp in pixels. Six
        // or fewer keep the height from the layout.
        if (ServiceRegistry.getCollectionUtils().size(templates) > 6) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) reasonRecyclerView.getLayoutParams();
            layoutParams.height = itemHeight * 6;
        }

        reasonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        reasonRecyclerView.setAdapter(reasonAdapter);

        // Each item gets a separator line below it, drawn in space reserved by the decoration.
        reasonRecyclerView.addItemDecoration(getItemDecoration());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ImResources.IdResources.cancel) {
            closeDialog();
        }
    }

    @Override
    public void clickRemindReason(TemplateMessageVo selectedTemplateMessageVo) {
        // Code 0 marks a reason choice for the caller; the dialog closes right after reporting it.
        callBack(0, selectedTemplateMessageVo);
        closeDialog();
    }

    /**
     * One row's height, 40 dp in pixels, computed once when the class loads and used only for the
     * six-row cap.
     */
    private static final int itemHeight = ServiceRegistry.getMathUtils().dp2px(40f);

    private RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            // Separator thickness of 0.5 dp in pixels, used both for the reserved gap and for the
            // drawn rectangle so the two match.
            private int lineHeight = ServiceRegistry.getMathUtils().dp2px(0.5f);
            int lineColor = ServiceRegistry.getAppInfo().getColorById(ImResources.ColorResources.zzGrayColorForSeparatorLine);

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (reasonAdapter == null || parent == null) {
                    super.onDraw(c, parent, state);
                    return;
                }

                int count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = parent.getChildAt(i);
                    if (null != child) {
                        // Children without an adapter position (NO_POSITION, -1) get no line.
                        if (-1 == parent.getChildAdapterPosition(child)) {
                            continue;
                        }
                        Paint paint = new Paint();
                        paint.setColor(lineColor);
                        // The rectangle starts at the child's bottom and is lineHeight tall, so it
                        // fills exactly the gap reserved in getItemOffsets.
                        c.drawRect(new Rect(
                                child.getLeft(),
                                child.getBottom(),
                                child.getRight(),
                                child.getBottom() + lineHeight), paint);

                    }
                }

            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (reasonAdapter == null || parent == null) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }

                // For views without an adapter position outRect is left as it was passed in, so no
                // gap is reserved.
                if (-1 == parent.getChildAdapterPosition(view)) {
                    return;
                }

                // Reserves lineHeight below every item, the last one included.
                outRect.set(0, 0, 0, lineHeight);
            }
        };
    }

    /**
     * Carries the current reason and the templates into the dialog. Its setters return this so
     * they can be chained.
     */
    public static class ReasonData {

        private String reason;
        private ArrayList<TemplateMessageVo> templates;

        public String getReason() {
            return reason;
        }

        public ReasonData setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public ArrayList<TemplateMessageVo> getTemplates() {
            return templates;
        }

        public ReasonData setTemplates(ArrayList<TemplateMessageVo> templates) {
            this.templates = templates;
            return this;
        }
    }
}
