/*
 * A vertically oriented item built from an inflated layout that shows an icon, a selection icon,
 * an index label, a text label and a divider. Callers set the texts, the selection state, the icon
 * style and the divider's visibility and margins after construction, and it starts unselected.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public class LanrotixRadioButton extends LinearLayout {

    private ZZImageView radioIcon, radioSelectIcon;

    private ZZTextView radioIndex, radioText;

    private ZZView divider;

    public LanrotixRadioButton(Context context) {
        this(context, null);
    }

    public LanrotixRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        if (WormholeHelper.check(-819740233)) {
            WormholeHelper.hook("646a796f6a75c937b172509c91e93650");
        }

        setOrientation(VERTICAL);
        // The layout is attached to this LinearLayout, so the findViewById calls below search its
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.ik, this);

        radioIcon = (ZZImageView) findViewById(R.id.aek);
        radioSelectIcon = (ZZImageView) findViewById(R.id.ael);
        radioIndex = (ZZTextView) findViewById(R.id.aem);
        radioText = (ZZTextView) findViewById(R.id.aen);
        divider = (ZZView) findViewById(R.id.a4c);

        // Starts unselected, so the selection icon is hidden until setSelect(true).
        setSelect(false);
    }

    public void setCateStyle() {

        if (WormholeHelper.check(132484227)) {
            WormholeHelper.hook("8fc7afb089e5d3057e527d5691d50315");
        }


        // Replaces both the normal and the selected icon, so the style change shows whether or not
        // the item is selected.
        radioIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.tu));
        radioSelectIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.tv));
    }

    public void setSelect(boolean isSelect) {

        if (WormholeHelper.check(-485598664)) {
            WormholeHelper.hook("0a1527fc88ba6f7fbc872e0a9b77bed7");
        }

        // INVISIBLE rather than GONE keeps the selection icon's space, so the layout does not
        // shift when selection toggles.
        if (isSelect) {
            radioSelectIcon.setVisibility(VISIBLE);
        } else {
            radioSelectIcon.setVisibility(INVISIBLE);
        }
    }

    public void setIndexText(String indexText) {

        if (WormholeHelper.check(752372653)) {
            WormholeHelper.hook("3c312027d6c90d108cf9140557a2648b");
        }

        // TextUtils.isEmpty is true for null, so a null argument clears the label instead of being
        // passed to setText.
        if (TextUtils.isEmpty(indexText)) {
            radioIndex.setText("");
        } else {
            radioIndex.setText(indexText);
        }
    }

    public void setContentText(String contentText) {

        if (WormholeHelper.check(945701321)) {
            WormholeHelper.hook("69817d3bf8a0ca243947b2bd899c8c54");
        }

        // As with the index label, null or empty text clears the label.
        if (TextUtils.isEmpty(contentText)) {
            radioText.setText("");
        } else {
            radioText.setText(contentText);
        }
    }

    /**
     * Takes one of the View visibility constants, passed through unchanged.
     */
    public void setDividerVisibility(int visibility) {

        if (WormholeHelper.check(-1549777080)) {
            WormholeHelper.hook("e265e3ea5d61b35155ba524103067880");
        }

        divider.setVisibility(visibility);
    }

    public void setDividerMargin(int left, int top, int right, int bottom) {

        if (WormholeHelper.check(-296193804)) {
            WormholeHelper.hook("dc7dc7834f8c6e2fc97ed9c786608bf0");
        }

        // The cast requires the divider's params to be MarginLayoutParams, which holds because its
        // parent is a ViewGroup whose params support margins.
        final ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) divider.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        // Assigning the params again after changing margins makes the divider request a new layout
        // so the margins take effect.
        divider.setLayoutParams(layoutParams);
    }
}
