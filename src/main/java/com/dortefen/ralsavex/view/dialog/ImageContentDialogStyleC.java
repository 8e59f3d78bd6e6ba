/*
 * Image dialog variant with title, text, two buttons and a close icon, inflating its own layout
 * and switching to single-button form for dialog type 205. initDialogView fills the inherited view
 * fields and the divider field, which initViewByDialogType and bindAllListeners then use, so it
 * has to be called before them. The three clickable views forward to onCancelClick, onOkClick and
 * onCloseBtnClick respectively.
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

public class ImageContentDialogStyleC extends BaseDialog {

    /**
     * Separator between the buttons, hidden for type 205 together with the second button.
     */
    private ZZView mMiddleDivider;


    public ImageContentDialogStyleC(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public View initDialogView() {
        // Wormhole.hook receives the arguments only if Wormhole.check passes for this number; the
        // method's own work follows regardless, and each method here starts the same way.
        if (Wormhole.check(-283055401)) {
            Wormhole.hook("0592a1957efbcb5ccc79efb6df9b21c8", new Object[0]);
        }
        // The returned root is built without a parent, so its XML layout parameters go unused
        // until something hosts it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.f4,null);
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
        if (Wormhole.check(753057216)) {
            Wormhole.hook("f9a1c7547b62c0954c138ee5462bf2c1", dialogType);
        }
        // Branches on the mDialogType field, not on the dialogType argument; only 205 has a case,
        // so other types keep both buttons.
        switch (mDialogType) {
            case 205:
                mTvOperateTwo.setVisibility(View.GONE);
                mMiddleDivider.setVisibility(View.GONE);
                // The sole remaining button gets a different background from the two-button
                // arrangement.
                mTvOperateOne.setBackgroundResource(R.drawable.eo);
                break;
        }
    }

    @Override
    public void bindAllListeners() {
        if (Wormhole.check(1146520843)) {
            Wormhole.hook("73da38a2fbf2f1a5ded390337290cb85", new Object[0]);
        }
        // In single-button form this cancel-wired button is the one left visible.
        mTvOperateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-2026130910)) {
                    Wormhole.hook("adfc5dbf86022f34006401f139161039", v);
                }
                onCancelClick(v);
            }
        });

        mTvOperateTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-604770725)) {
                    Wormhole.hook("23a34596a37c41536a00d46416c7deec", v);
                }
                onOkClick(v);
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1676752023)) {
                    Wormhole.hook("0461c067969ff2a311cc368a7eb2a6c8", v);
                }
                onCloseBtnClick(v);
            }
        });
    }
}
