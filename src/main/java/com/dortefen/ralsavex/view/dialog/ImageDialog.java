/*
 * Builds an image-only dialog with a close icon, where taps on the image are handed to a listener
 * supplied from outside. initDialogView inflates the layout and stores the image, close icon and
 * two background containers, which initViewByDialogType and bindAllListeners then use, so it must
 * run first. Dialog type 302 puts the same drawable behind the inner layout, the root and the
 * image. The image's click handler reads mImageOnClickListener at click time, so
 * setImageOnClickListener can be called before or after the listeners are bound.
 */
package com.dortefen.ralsavex.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZFrameLayout;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class ImageDialog extends BaseDialog {

    /**
     * Inner container behind the image; only restyled for type 302.
     */
    private ZZRelativeLayout mRlBackground;
    /**
     * Protected so subclasses can read or replace it directly as well as through
     * setImageOnClickListener.
     */
    protected View.OnClickListener mImageOnClickListener;
    /**
     * Outermost container of the inflated layout.
     */
    private ZZFrameLayout mRootBackground;


    public ImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public View initDialogView() {
        // If Wormhole.check passes for this number, Wormhole.hook gets the arguments before the
        // method continues as usual; each method here begins this way.
        if (Wormhole.check(-1374767291)) {
            Wormhole.hook("06ea99a6912c0bd4bb8bb730c7a4b36e", new Object[0]);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.f1,null);
        mSdvImage = (SimpleDraweeView) view.findViewById(R.id.a2r);
        mIvClose = (ZZImageView) view.findViewById(R.id.a2o);
        mRlBackground = (ZZRelativeLayout) view.findViewById(R.id.a2q);
        mRootBackground = (ZZFrameLayout) view.findViewById(R.id.a2p);

        return view;
    }

    @Override
    public void initViewByDialogType(int dialogType) {
        if (Wormhole.check(-1125855947)) {
            Wormhole.hook("951eb2287797a73f14b84369d0ba6855", dialogType);
        }
        // Uses the mDialogType field rather than the dialogType argument; other types keep the
        // layout's own backgrounds.
        switch (mDialogType) {
            case 302:
                // All three layers get the same drawable so no differing background shows through
                // around the image.
                mRlBackground.setBackgroundResource(R.drawable.ep);
                mRootBackground.setBackgroundResource(R.drawable.ep);
                mSdvImage.setBackgroundResource(R.drawable.ep);
                break;
        }
    }

    @Override
    public void bindAllListeners() {
        if (Wormhole.check(1155516211)) {
            Wormhole.hook("68cccd21c53f95592940b300b9e84bcc", new Object[0]);
        }
        mSdvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1444758251)) {
                    Wormhole.hook("dc1a690709f8151eb31c5e112559696b", v);
                }
                // Clicks are ignored until setImageOnClickListener has supplied a listener.
                if (mImageOnClickListener != null) {
                    mImageOnClickListener.onClick(v);
                }
            }
        });

        // Unlike the image, the close icon always goes to BaseDialog's onCloseBtnClick.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1435040339)) {
                    Wormhole.hook("91dd67262bca15ad5a7a862b7a4496c9", v);
                }
                onCloseBtnClick(v);
            }
        });
    }

    public void setImageOnClickListener(View.OnClickListener listener) {
        if (Wormhole.check(-99854000)) {
            Wormhole.hook("79d9e7490fb15d1db7a6621b86abc8b2", listener);
        }
        // Passing null makes later image taps do nothing; the new listener replaces any earlier
        // one.
        this.mImageOnClickListener = listener;
    }
}
