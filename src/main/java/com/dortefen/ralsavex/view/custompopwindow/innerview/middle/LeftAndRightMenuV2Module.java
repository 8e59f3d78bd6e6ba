/*
 * Reuses the two-button dialog and adds a report for a dismissal in which no button was chosen.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.text.Spanned;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class LeftAndRightMenuV2Module extends LeftAndRightIMenuModule {
    public LeftAndRightMenuV2Module(String title, String[] actions, MenuModuleCallBack callback) {
        super(title, actions, callback);
    }

    public LeftAndRightMenuV2Module(Spanned title, String[] actions, MenuModuleCallBack callback) {
        super(title, actions, callback);
    }

    public LeftAndRightMenuV2Module(String title, String[] actions, MenuModuleCallBack callback, int token) {
        super(title, actions, callback, token);
    }

    @Override
    public void end() {
        // end() reads mPosition: if a button tap set it to 1 or 2, nothing extra is sent;
        // otherwise it becomes 1000 and goes to both callback overloads, and a second end() sends
        // nothing because the value is no longer 0.
        super.end();
        // Dismissed without choosing a button: report position 1000
        if (mPosition == 0) {
            mPosition = 1000;
            if (mCallback != null) {
                mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                mCallback.callback(MenuCallbackEntity.newInstance(mPosition), token);
            }
        }
    }
}
