/*
 * A LinearLayout that holds a grid of publish guide buttons plus a close control. The two-argument
 * constructor calls inflateXml, which inflates getLayoutId into this view, caches the recycler
 * view and wires the tj view to the close listener. setLowerPartVo then sets the column count,
 * caps the list, and attaches a fresh adapter that forwards button clicks to the jump listener.
 * Subclasses change the layout and the size rules by overriding getLayoutId and setLowerPartVo.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PublishGuideLowerPartAdapter;
import com.dortefen.ralsavex.vo.PublishGuideInfo2;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

/**
 * 底部button
 */
public class PublishGuideLowerPartView extends LinearLayout {
    /**
     * Read by the PatchProxy guards in this class; subclasses declare their own field of the same
     * name, which hides this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Protected so subclasses that override setLowerPartVo can reuse the recycler found during
     * inflation.
     */
    protected ZZRecyclerView mLowerRv;
    /**
     * Called when the tj view is clicked; clicks are ignored while it is null.
     */
    public IClickGuideCloseListener clickGuideCloseListener;

    public interface IClickGuideCloseListener {
        void clickClose();
    }

    /**
     * Shared by the lower grid and the upper banner views, so a single listener shape serves both
     * parts of the dialog.
     */
    public interface IClickGuideJumpListener {
        void clickJump(String jumpUrl, String type);
    }

    public PublishGuideLowerPartView(Context context) {
        // Delegates to the two-argument constructor, so inflation runs exactly once per instance.
        this(context, null);
    }

    public PublishGuideLowerPartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateXml();
    }

    public void inflateXml() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22755, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // getLayoutId is a virtual call made from the constructor, so a subclass override runs
        // before that subclass's own fields are initialised and has to return a constant.
        inflate(getContext(), getLayoutId(), this);
        mLowerRv = findViewById(R.id.blo);
        // Every layout returned by getLayoutId needs a view with id tj, or this lookup returns
        // null and setOnClickListener throws during construction.
        findViewById(R.id.tj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22757, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (clickGuideCloseListener != null) {
                    clickGuideCloseListener.clickClose();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setLowerPartVo(List<PublishGuideInfo2.PublishGuideButtonVo> voList, IClickGuideJumpListener jumpListener) {
        if (PatchProxy.proxy(new Object[]{voList, jumpListener}, this, changeQuickRedirect, false, 22756, new Class[]{List.class, IClickGuideJumpListener.class}, Void.TYPE).isSupported) {
            return;
        }

        int size = AppUtils.listUtil().getSize(voList);
        // Fewer than three buttons, or no recycler in the layout, leaves the grid without an
        // adapter; for example, two buttons show nothing.
        if (size < 3 || mLowerRv == null) {
            return;
        }
        final int max = 6;
        // At most six buttons are shown, so eight buttons become the first six. subList returns a
        // view of the caller's list, not a copy.
        List<PublishGuideInfo2.PublishGuideButtonVo> vos = size > max ? voList.subList(0, max) : voList;
        // Exactly four buttons use two columns to form a 2x2 grid, and every other count uses
        // three. The size used here is taken before the cap, so eight buttons give three columns
        // holding six items.
        int span = size == 4 ? 2 : 3;
        mLowerRv.setLayoutManager(new GridLayoutManager(getContext(), span));
        PublishGuideLowerPartAdapter adapter = new PublishGuideLowerPartAdapter();
        adapter.setGuideList(vos);
        mLowerRv.setAdapter(adapter);
        adapter.setClickGuideJumpListener(jumpListener);
    }

    public int getLayoutId() {
        return R.layout.aa8;
    }

    /**
     * Returns this so setLowerPartVo can be chained right after it, as the dialog module does.
     */
    public PublishGuideLowerPartView setClickGuideCloseListener(IClickGuideCloseListener clickGuideCloseListener) {
        this.clickGuideCloseListener = clickGuideCloseListener;
        return this;
    }
}
