package com.ralsavex.module.image.editor.logic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The editing surface of the photo editor: the picture being edited (source) fills the view, and
 * the editor adds its overlay views (text, shapes, drawing) on top of it as further children.
 */
public class PhotoEditorView extends RelativeLayout {

    private ImageView mSource;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSource = new ImageView(context);
        mSource.setAdjustViewBounds(true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(mSource, params);
    }

    /** The image view that shows the picture being edited. */
    public ImageView getSource() {
        return mSource;
    }
}
