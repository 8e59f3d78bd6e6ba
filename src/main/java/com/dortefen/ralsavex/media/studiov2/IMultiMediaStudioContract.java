/*
 * Pairs a presenter, started with an arguments Bundle and handed its view, with a view that can
 * commit and expose its BaseActivity.
 */
package com.dortefen.ralsavex.media.studiov2;

import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;

public interface IMultiMediaStudioContract {
    public interface Presenter {

        void onStart(Bundle arguments);

        void setView(View publishImageStudioView);
    }

    public interface View {


        void commit();


        BaseActivity getBaseActivity();

    }

}
