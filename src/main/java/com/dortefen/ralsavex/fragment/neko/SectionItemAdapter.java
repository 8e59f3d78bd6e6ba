/*
 * Abstract RecyclerView adapter base that adds section-level hooks with defaults: each item takes
 * one span, the section index is a stored int starting at 0, recycled view limits are null, and
 * the attach, offset and decoration hooks do nothing of their own. Subclasses must supply
 * getItemCount and override the hooks they need; each implemented method first runs the Wormhole
 * check-and-dispatch step before its default body.
 */
package com.dortefen.ralsavex.fragment.neko;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsavex.wormhole.Wormhole;

import java.util.List;

/**
 * 基类Adapter
 *
 */
@Deprecated
public abstract class SectionItemAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Stored with no range check; only setSectionIndex changes it and only the getter reads it
     * here.
     */
    private int mSectionIndex = 0;

    /* GridLayoutManager */
    public int getSpanSize(int position) {
        if (Wormhole.check(681392359)) {
            Wormhole.dispatch("0ec153bf9c81c61d6ccc98b10e781218", position);
        }
        return 1;
    }

    public int getSectionIndex() {
        if (Wormhole.check(253129874)) {
            Wormhole.dispatch("9c20d43d43ee597325fe8714f5362ddf");
        }
        return mSectionIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        if (Wormhole.check(884597662)) {
            Wormhole.dispatch("9f743b2acb1b4db6cef4c4359adf59f7", sectionIndex);
        }
        mSectionIndex = sectionIndex;
    }

    public List<int[]> getRecycledViewLimits() {
        if (Wormhole.check(-266308021)) {
            Wormhole.dispatch("ed0259646e544d74259b87749147c261");
        }
        // A null result means no limits are given; subclasses override this to supply them.
        return null;
    }

    @Override
    public abstract int getItemCount();

    public void onChildAttached(int position) {
        if (Wormhole.check(-2053544231)) {
            Wormhole.dispatch("0330f0be230000796384980184149a9b", position);
        }
    }

    /**
     * outRect is left unchanged, so the item keeps whatever offsets it held when passed in.
     */
    public void applyItemOffsets(Rect outRect, int position) {
        if (Wormhole.check(-156757314)) {
            Wormhole.dispatch("ffd43550fc21f460995de49a5fab463f", outRect, position);
        }
    }

    public void drawSectionDecoration(Canvas c, int adapterPosition, View view) {
        if (Wormhole.check(886570445)) {
            Wormhole.dispatch("31ee41b32110b8f73c907a06e809f4fa", c, adapterPosition, view);
        }
    }
}
