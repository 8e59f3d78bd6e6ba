/*
 * Same image-title-text dialog structure as the other image content dialogs, but it inflates its
 * own layout and collapses to one button for dialog type 203. initDialogView assigns the image,
 * text, button, close-icon and divider views into inherited and local fields, so
 * initViewByDialogType and bindAllListeners depend on it having run first. Button one routes to
 * onCancelClick, button two to onOkClick and the close icon to onCloseBtnClick.
 */
package com.dortefen.ralsavex.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class ImageContentDialogStyleB extends BaseDialog {

    /**
     * Divider sitting between the two buttons; only type 203 hides it.
     */
    private ZZView mMiddleDivider;


    public ImageContentDialogStyleB(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public View initDialogView() {
        // Wormhole.hook runs only when Wormhole.check returns true for this number; afterwards the
        // method proceeds normally, as in every method in this class.
        if (Wormhole.check(-397013476)) {
            Wormhole.hook("803d360bdec25905f2959fec9f39f33e", new Object[0]);
        }
        // The view IDs looked up below must exist in this layout, or the casts and later calls on
        // these fields fail.
        View view = LayoutInflater.from(mContext).inflate(R.layout.f3,null);
        mSdvImage = (SimpleDraweeView) view.findViewById(R.id.a2r);
        mTvTitle = (ZZTextView) view.findViewById(R.id.a2j);
        mTvContent = (ZZTextView) view.findViewById(R.id.a2k);
        mTvOperateOne = (ZZTextView) view.findViewById(R.id.a2l);
        mTvOperateTwo = (ZZTextView) view.findViewById(R.id.a2n);
        mIvClose = (ZZImageView) view.findViewById(R.id.a2o);
        mMiddleDivider = (ZZView) view.findViewById(R.id.a2m);

        return view;
    }

    @Override
    public void initViewByDialogType(int dialogType) {
        if (Wormhole.check(-411113532)) {
            Wormhole.hook("c04ad6bdc2656b59dd6c6186f19c0591", dialogType);
        }
        // Decides on the mDialogType field rather than the passed dialogType; values other than
        // 203 change nothing.
        switch (mDialogType) {
            case 203:
                // Hiding both the second button and the divider with GONE lets the first button
                // take the freed space instead of leaving a gap.
                mTvOperateTwo.setVisibility(View.GONE);
                mMiddleDivider.setVisibility(View.GONE);
                mTvOperateOne.setBackgroundResource(R.drawable.eo);
                break;
        }
    }

    @Override
    public void bindAllListeners() {
        if (Wormhole.check(150799654)) {
            Wormhole.hook("103881c291e55795a9c454da610e0a3a", new Object[0]);
        }
        // Button one reports a cancel, and stays the only button once type 203 has hidden button
        // two.
        mTvOperateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1860998862)) {
                    Wormhole.hook("4308fa7f7e0578db79ef901a0a0bbb20", v);
                }
                onCancelClick(v);
            }
        });

        mTvOperateTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(121410144)) {
                    Wormhole.hook("6c9ea7c50d98bb49a3bb19f20df64c3a", v);
                }
                onOkClick(v);
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1065759387)) {
                    Wormhole.hook("8280bb5d27707d78e6c5689aacc214e2", v);
                }
                onCloseBtnClick(v);
            }
        });
    }
}
