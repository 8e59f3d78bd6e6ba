/*
 * A ten-key numeric pad with a delete key, for use as a popup menu module. initView inflates the
 * layout and wires all eleven keys to this listener, so it must run before any tap. Each tap
 * records the key's index (0–9, or -1 for delete) in mPosition and passes it straight to the
 * callback inside a MenuCallbackEntity.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class InputDialogmodule implements View.OnClickListener,IMenuModule {
    private View mDeleteView;
    private View mView;
    /**
     * Last key pressed: 0–9 for the digit keys, -1 for delete; callBack reads it to build the
     * result.
     */
    private int mPosition;
    private MenuModuleCallBack mCallback;
    /**
     * The slot index is the position a key reports: the view placed in views[i] is the one onClick
     * maps to position i.
     */
    private TextView[] views=new TextView[10];
    private View mParent;
    public InputDialogmodule(MenuModuleCallBack callBack, View parent){
        mCallback = callBack;
        mParent = parent;
    }
    @Override
    public void start() {
        if (Wormhole.check(-1363935500)) {
            Wormhole.hook("bbc91ddc49337bc6dbad1bd20b4f1bd8");
        }
    }
    @Override
    public View initView(View view){
        if (Wormhole.check(-878190406)) {
            Wormhole.hook("afaaa4b14e04e1b634144670759f53b8");
        }
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // until the host adds the view.
        mView = LayoutInflater.from(view.getContext()).inflate(R.layout.z6, null);
        views[0] = (TextView) mView.findViewById(R.id.c2e);
        views[1] = (TextView) mView.findViewById(R.id.c25);
        views[2] = (TextView) mView.findViewById(R.id.c26);
        views[3] = (TextView) mView.findViewById(R.id.c27);
        views[4] = (TextView) mView.findViewById(R.id.c28);
        views[5] = (TextView) mView.findViewById(R.id.c29);
        views[6] = (TextView) mView.findViewById(R.id.c2_);
        views[7] = (TextView) mView.findViewById(R.id.c2a);
        views[8] = (TextView) mView.findViewById(R.id.c2b);
        views[9] = (TextView) mView.findViewById(R.id.c2c);
        // Each of the ten lookups must find its view, otherwise setOnClickListener throws
        // NullPointerException here.
        for( int i=0; i<views.length; i++){
            views[i].setOnClickListener(this);
        }
        mDeleteView = mView.findViewById(R.id.c2f);
        mDeleteView.setOnClickListener(this);
        return mView;
    }
    @Override
    public void callBack() {
        if (Wormhole.check(-544830613)) {
            Wormhole.hook("f40c33058b3651f8e67981d47e7cb8fd");
        }
        // With no callback the key press is only stored in mPosition.
        if (mCallback != null)
            mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
    }
    @Override
    public void end() {
        if (Wormhole.check(-1082220499)) {
            Wormhole.hook("7346dab1e8d3b3574f9088e27fbda95d");
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.check(-924007878)) {
            Wormhole.hook("3884d9b6ada63ea9d459785010a87d61");
        }
    }

    @Override
    public void onClick(final View v) {
        if (Wormhole.check(-1627106695)) {
            Wormhole.hook("1aea0fe15e5e98078788205f3227b698");
        }
        // Maps the clicked id to its index; for example, tapping R.id.c27 sets 3 and sends it at
        // once. An id not listed leaves mPosition unchanged and sends nothing.
        switch(v.getId()){
            case R.id.c2e:mPosition = 0;callBack();break;
            case R.id.c25:mPosition = 1;callBack();break;
            case R.id.c26:mPosition = 2;callBack();break;
            case R.id.c27:mPosition = 3;callBack();break;
            case R.id.c28:mPosition = 4;callBack();break;
            case R.id.c29:mPosition = 5;callBack();break;
            case R.id.c2_:mPosition = 6;callBack();break;
            case R.id.c2a:mPosition = 7;callBack();break;
            case R.id.c2b:mPosition = 8;callBack();break;
            case R.id.c2c:mPosition = 9;callBack();break;
            case R.id.c2f:mPosition = -1;callBack();break;
        }
    }
}
