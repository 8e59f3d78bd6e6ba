/*
 * Builds a dialog with an image, a title, body text, two action buttons and a close icon, using
 * view fields inherited from BaseDialog plus its own divider. initDialogView inflates the layout
 * and fills those fields, so it must run before initViewByDialogType and bindAllListeners, which
 * dereference them. Dialog type 201 collapses the dialog to a single button. The first button goes
 * to onCancelClick, the second to onOkClick and the icon to onCloseBtnClick.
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

public class ImageContentDialog extends BaseDialog {

    /**
     * Separator between the two action buttons; it is hidden along with the second button in the
     * single-button type.
     */
    private ZZView mMiddleDivider;

    public ImageContentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public View initDialogView() {
        // When Wormhole.check accepts this method's fixed number, Wormhole.hook gets the call's
        // arguments first; the method then carries on either way, and every method and click
        // handler here opens with the same pair.
        if (Wormhole.check(1454745740)) {
            Wormhole.hook("4861b8f3b38913bf7b3852fdecd2ee94", new Object[0]);
        }
        // Inflating with a null parent means the root's XML layout attributes have no container to
        // apply to, so the host of the returned view decides its size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.f2,null);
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
        if (Wormhole.check(-228424215)) {
            Wormhole.hook("40913a8247d613d6d65b1bb8dc442485", dialogType);
        }
        // The switch reads the inherited mDialogType field, not the dialogType argument; any value
        // other than 201 leaves the two-button layout as inflated.
        switch (mDialogType) {
            case 201:
                mTvOperateTwo.setVisibility(View.GONE);
                mMiddleDivider.setVisibility(View.GONE);
                // With its partner gone, the remaining button swaps to a separate background
                // drawable.
                mTvOperateOne.setBackgroundResource(R.drawable.eo);
                break;
        }
    }

    @Override
    public void bindAllListeners() {
        if (Wormhole.check(1671083228)) {
            Wormhole.hook("c603a707bf81a3b023098d8345723387", new Object[0]);
        }
        // The first button is wired to the cancel callback even in single-button mode, since type
        // 201 keeps it and hides the second.
        mTvOperateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(331916597)) {
                    Wormhole.hook("ca266a3687a2cbd375e467e2466d0bf0", v);
                }
                onCancelClick(v);
            }
        });

        mTvOperateTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1446405845)) {
                    Wormhole.hook("c7f37a039ec2b1d22867c944f8ba0430", v);
                }
                onOkClick(v);
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1667670428)) {
                    Wormhole.hook("71297e261d2ca05b68a5d091e7f3c498", v);
                }
                onCloseBtnClick(v);
            }
        });
    }
}
