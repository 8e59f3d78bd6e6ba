/*
 * Same share behavior as ShareModuleI, but initView inflates a different layout with no title text
 * and no close button. It wires only the five platform buttons and the copy button. It does not
 * check the proxy's copy flag, so the copy button always stays visible.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.share.proxy.ShareProxy;
import com.dortefen.ralsavex.share.model.ShareCallBack;

public class ShareWithoutTitleModuleI extends ShareModuleI {
    public ShareWithoutTitleModuleI(ShareCallBack mShareCallBack, ShareProxy mShareProxy) {
        super(mShareCallBack, mShareProxy);
    }


    public ShareWithoutTitleModuleI(ShareCallBack mShareCallBack, ShareProxy mShareProxy, String mShareUrl) {
        super(mShareCallBack, mShareProxy, mShareUrl);
    }

    @Override
    public View initView(View view) {
        if (Wormhole.isEnabled(-688237277)) {
            Wormhole.invoke("c2ca9b80d515757cf5f629b57661d51c");
        }
        // Filling the parent's protected mView lets the inherited onClick check this layout's view
        // and use its context.
        mView = LayoutInflater.from(view.getContext()).inflate(R.layout.a04, null);
        mView.findViewById(R.id.c56).setOnClickListener(this);
        mView.findViewById(R.id.c54).setOnClickListener(this);
        mView.findViewById(R.id.bsh).setOnClickListener(this);
        mView.findViewById(R.id.bsg).setOnClickListener(this);
        mView.findViewById(R.id.bsi).setOnClickListener(this);
        mView.findViewById(R.id.bsj).setOnClickListener(this);
        return mView;
    }


}
