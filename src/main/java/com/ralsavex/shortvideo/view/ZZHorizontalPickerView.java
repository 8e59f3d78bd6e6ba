/*
 * Fills the single ViewGroup child of a horizontal scroll view with one view per Adapter item and
 * keeps it in step with that adapter. setAdapter moves the DataSetObserver from the old adapter to
 * the new one and populates at once. The observer rebuilds all item views on onChanged and empties
 * the container on onInvalidated. The child at index 0 must be a ViewGroup, because populateViews,
 * the observer and setClicked all cast it. Most methods first ask PatchProxy with
 * changeQuickRedirect and skip their own body when it reports the call as supported.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ZZHorizontalPickerView extends HorizontalScrollView {

    public static ChangeQuickRedirect changeQuickRedirect;

    public Adapter adapter;
    public DataSetObserver dataSetObserver;

    public ZZHorizontalPickerView(Context context) {
        super(context);
        initObserver();
    }

    public ZZHorizontalPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initObserver();
    }

    public ZZHorizontalPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initObserver();
    }

    public void initObserver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89434, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // One observer per view, created by every constructor, so the instance that gets
        // registered is the same one unregistered later.
        dataSetObserver = new DataSetObserver() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89438, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                super.onChanged();
                populateViews();
            }

            @Override
            public void onInvalidated() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89439, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                super.onInvalidated();

                ((ViewGroup) ZZHorizontalPickerView.this.getChildAt(0)).removeAllViews();
            }
        };
    }

    public final void populateViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89433, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Rebuilds from scratch: all item views are removed, and each position gets a fresh view
        // because null is passed as the convertView, so child order matches adapter positions.
        ViewGroup vg = (ViewGroup) getChildAt(0);
        vg.removeAllViews();

        for (int i = 0; i < adapter.getCount(); i++) {
            vg.addView(adapter.getView(i, null, vg));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 89435, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(Adapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 89432, new Class[]{Adapter.class}, Void.TYPE).isSupported) {
            return;
        }

        // Unregistering first stops the previous adapter's changes from rebuilding this view; the
        // new adapter must be non-null, since it is registered directly.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }

        this.adapter = adapter;
        this.adapter.registerDataSetObserver(dataSetObserver);
        populateViews();
    }

    public void setClicked(int position) {
        // Clicks the item view at position and runs whatever click listener the adapter set on it;
        // position must be within the current item count.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 89436, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        ((ViewGroup) this.getChildAt(0)).getChildAt(position).performClick();
    }
}
