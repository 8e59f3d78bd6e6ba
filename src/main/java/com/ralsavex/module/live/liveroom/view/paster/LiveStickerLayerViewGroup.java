/*
 * Holds a set of sticker operation views over a live room and controls which one, if any, is being
 * edited. The views are tracked in layerViews, and selectedViewIndex points into that list, with
 * -1 meaning none is selected. onClick receives clicks on the group itself and on stickers that
 * use the group as their click listener. It selects the clicked sticker and reports to the
 * OnClickLayerListener, but only while enableSelectChildView is true. Turning editing off copies
 * each sticker's current center and size back into its LiveStickerInfo token and clears the
 * selection. Each method first offers its call to PatchProxy.proxy and returns the proxied result
 * instead when isSupported is set.
 */
package com.ralsavex.module.live.liveroom.view.paster;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;

import com.ralsavex.util.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class LiveStickerLayerViewGroup extends FrameLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 选中的imageview的索引
     */
    public int selectedViewIndex = -1;
    /**
     * layerview的所有操作布局集合
     */
    public List<LiveStickerOperationView> layerViews = new ArrayList<>();
    /**
     * 设置图片是否是可编辑状态（默认不可编辑）
     */
    public boolean enableSelectChildView = false;
    /**
     * imagelayerviewgroup上边距
     */
    public int stickerMarginTop;
    /**
     * imagelayerviewgroup下边距
     */
    public int stickerMarginBottom;
    /**
     * 被点击监听
     */
    public OnClickLayerListener layerClickListener;

    public LiveStickerLayerViewGroup(Context context) {
        this(context, null);
    }

    public LiveStickerLayerViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the margins and the self click listener are set up on
     * every construction path.
     */
    public LiveStickerLayerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(null != attrs) {
            // The TypedArray is recycled as soon as both dimensions are read, as Android requires
            // for styled attributes.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveStickerLayerViewGroup);
            stickerMarginTop = typedArray.getDimensionPixelSize(R.styleable.LiveStickerLayerViewGroup_stickerMarginTop, 0);
            stickerMarginBottom = typedArray.getDimensionPixelSize(R.styleable.LiveStickerLayerViewGroup_stickerMarginBottom, 0);
            typedArray.recycle();
        }
        // Registers the group as its own click listener, so taps on empty space reach onClick as a
        // group click.
        initViews();

    }

    /**
     * 得到指定位置的子布局
     *
     * @param index 子布局位置
     */
    public LiveStickerOperationView getLayerOperationView(int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 60667, new Class[]{Integer.TYPE}, LiveStickerOperationView.class);
        if (proxyResult.isSupported) {
            return (LiveStickerOperationView) proxyResult.result;
        }
        // The index is passed straight to the list helper, including -1 when nothing is selected;
        // callers below check the result for null.
        return AppUtils.listUtil().getItem(layerViews, index);
    }

    /**
     * 移除图片布局
     *
     * @param layerOperationView 操作layerview
     */
    public void removeLayerOperationView(LiveStickerOperationView layerOperationView) {
        if(PatchProxy.proxy(new Object[]{layerOperationView},this,changeQuickRedirect,false,60665,new Class[]{LiveStickerOperationView.class},Void.TYPE).isSupported) return;
        layerViews.indexOf(layerOperationView);
        // Detaching the listener stops the removed view from reporting clicks to onClick.
        layerOperationView.setOnClickListener(null);
        // Editing is switched off on whichever sticker is currently selected, not necessarily the
        // one removed, before the list shifts and the selection is reset to -1.
        LiveStickerOperationView selectedLayerOperationView = getSelectedLayerOperationView();
        if (selectedLayerOperationView != null) {
            selectedLayerOperationView.setEditable(false);
        }
        layerViews.remove(layerOperationView);
        removeView(layerOperationView);
        selectedViewIndex = -1;
    }

    private void initViews() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60662, new Class[0], Void.TYPE).isSupported) {
            setOnClickListener(this);
        }
    }

    /**
     * 选中子布局，更改其可编辑状态
     *
     * @param index 需要更改状态的布局索引
     */
    public void selectLayerOperationView(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 60664, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An out-of-range index, such as -1 for a clicked view that is not in layerViews, leaves
        // the current selection unchanged.
        if (index >= 0 && index < layerViews.size()) {
            LiveStickerOperationView selectedLayerOperationView = getSelectedLayerOperationView();
            if (selectedLayerOperationView != null) {
                selectedLayerOperationView.setEditable(false);
            }

            LiveStickerOperationView layerOperationView = layerViews.get(index);
            // Moves the view to the top of this FrameLayout's drawing order so the edited sticker
            // draws over the others; layerViews keeps its order, so indexes stay valid.
            layerOperationView.bringToFront();
            layerOperationView.setEditable(true);
            selectedViewIndex = index;

        }
    }

    @Override
    public int getChildCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60669, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Reports the size of layerViews instead of the framework's own child count.
        return AppUtils.listUtil().getSize(layerViews);

    }

    public List<LiveStickerOperationView> getChildren(){
        // Returns the live list itself, so a caller's changes alter this group's state directly.
        return layerViews;
    }

    /**
     * 得到当前选中子布局
     */
    public LiveStickerOperationView getSelectedLayerOperationView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60668, new Class[0],LiveStickerOperationView.class);
        if (proxyResult.isSupported)
            return (LiveStickerOperationView) proxyResult.result;
        // With selectedViewIndex at -1 this asks for index -1; callers treat a null result as no
        // selection.
        return getLayerOperationView(selectedViewIndex);
    }

    public int getSelectedViewIndex() {
        return selectedViewIndex;
    }

    public int getStickerMarginBottom() {
        return stickerMarginBottom;
    }

    public int getStickerMarginTop() {
        return stickerMarginTop;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60673, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit tracking calls are paired: every return after this point calls
        // onClickEventExit first.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (!enableSelectChildView) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (v instanceof LiveStickerOperationView) {
            LiveStickerOperationView layerOperationView = (LiveStickerOperationView) v;
            int currentSelectedIndex = layerViews.indexOf(layerOperationView);
            // Read before selecting, because selectLayerOperationView overwrites
            // selectedViewIndex.
            int lastSelectedIndex = selectedViewIndex;
            // Example: with sticker 0 selected, tapping the view at index 2 reports
            // lastSelectedIndex 0 and currentSelectedIndex 2 and sets selectedViewIndex to 2. A
            // view missing from the list yields -1 and keeps the selection, yet is still reported.
            selectLayerOperationView(currentSelectedIndex);
            if (null != layerClickListener) {
                layerClickListener.onLayerOperationViewItemClick(layerOperationView, lastSelectedIndex, currentSelectedIndex);
            }
        } else if (v instanceof LiveStickerLayerViewGroup) {
            if (null != layerClickListener) {
                layerClickListener.onLayerViewGroupClick();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 拦截事件继续往下传递
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 60672, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // When editing is off, the short circuit skips super and returns false, so the group
        // consumes no touch and no click is generated.
        return enableSelectChildView && super.onTouchEvent(event);

    }

    public void setEnableSelectChildView(boolean isEditable) {
        if (PatchProxy.proxy(new Object[]{new Byte(isEditable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60671, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.enableSelectChildView = isEditable;
        if (!isEditable) {
            // 编辑模式关闭，更新属性集合内的数据至token
            for (LiveStickerOperationView layerOperationView : layerViews) {
                // Writes the sticker's current center and image size into its token, so the edited
                // placement is kept after editing stops.
                LiveStickerInfo token = layerOperationView.getToken();
                token.setCentreX(layerOperationView.getCenterX());
                token.setCentreY(layerOperationView.getCenterY());
                token.setWidth(layerOperationView.getImageWidth());
                token.setHeight(layerOperationView.getImageHeight());

                if (layerOperationView.isEditable()) {
                    layerOperationView.setEditable(false);
                }
            }
            // No sticker stays selected once editing is off.
            selectedViewIndex = -1;
        }

    }

    public void setOnClickLayerListener(OnClickLayerListener listener) {
        this.layerClickListener = listener;
    }

    /**
     * lastIndex is -1 when nothing was selected before; currentIndex is -1 for a clicked view
     * missing from layerViews.
     */
    public interface OnClickLayerListener {

        void onLayerOperationViewItemClick(LiveStickerOperationView layerOperationView, int lastIndex, int currentIndex);

        void onLayerViewGroupClick();
    }

}
