/*
 * A fixed-height row with a label and an arrow that switch between an expanded and a collapsed
 * look; setExpand swaps the label text and turns the arrow to match.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class SearchFilterExpandButton extends ConstraintLayout {

    public TextView expandLabel;
    public ImageView arrowIcon;
    public SearchFilterExpandButton(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchFilterExpandButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchFilterExpandButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Width MATCH_PARENT and a 44 dp height are set before inflation; params given by a parent
        // when adding the view, or by XML inflation, replace these.
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilExport.MATH.dp2px(44)));
        inflate(getContext(), R.layout.au2, this);
        expandLabel = findViewById(R.id.elj);
        arrowIcon = findViewById(R.id.b8h);
    }

    public void setExpand(boolean expand) {
        if(expand) {
            expandLabel.setText("\u6536\u8d77\u66f4\u591a");
            // Rotation is set, not added, so calling setExpand twice with the same flag leaves the
            // arrow where it was.
            arrowIcon.setRotation(180);
        }else{
            expandLabel.setText("\u67e5\u770b\u66f4\u591a");
            arrowIcon.setRotation(0);
        }
    }
}
