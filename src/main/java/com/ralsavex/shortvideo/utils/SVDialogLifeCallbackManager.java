/*
 * Listens to fragment lifecycle events and turns the creation and destruction of DialogFragmentV2
 * instances with a registered dialog type into show and hide callbacks. Types are registered with
 * addDialogType, which can be chained, and they must be added before the matching dialogs are
 * created for the show event to be caught. release drops the registered types and the callback,
 * and after that lifecycle events trigger neither callback.
 */
package com.ralsavex.shortvideo.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.DialogFragmentV2;

import app.log.ZLog;

import java.util.LinkedList;

public class SVDialogLifeCallbackManager extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Keeps duplicates and searches linearly; contains matches types by exact string equality.
     */
    private LinkedList<String> mDialogTypes = new LinkedList<>();
    private OnDialogFragmentStatusCallback callback;

    public SVDialogLifeCallbackManager(OnDialogFragmentStatusCallback callback){
        this.callback = callback;
    }

    /**
     * Null or empty types are ignored; returns this so several types can be added in one chain.
     */
    public SVDialogLifeCallbackManager addDialogType(String dialogType){
        if(!TextUtils.isEmpty(dialogType)){
            mDialogTypes.add(dialogType);
        }
        return this;
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
        String dialogType = null;
        if(f instanceof DialogFragmentV2){
            dialogType = ((DialogFragmentV2)f).getDialogType();
        }
        // Fragments of other classes, or with an empty type, are skipped; the null check covers
        // events that arrive after release.
        if(!TextUtils.isEmpty(dialogType) && mDialogTypes != null){
            if(mDialogTypes.contains(dialogType)){
                if(callback != null){
                    callback.onDialogFragmentShow();
                }
                ZLog.debug(new StringBuilder("SVFragmentLifeCallbackManager-->onFragmentCreated:").append(f.getClass().getSimpleName()).append(",dialogType:").append(dialogType).toString());
            }
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        String dialogType = null;
        if(f instanceof DialogFragmentV2){
            dialogType = ((DialogFragmentV2)f).getDialogType();
        }
        // Uses the same match as on creation, so a registered dialog's show and hide calls come in
        // pairs.
        if(!TextUtils.isEmpty(dialogType) && mDialogTypes != null){
            if(mDialogTypes.contains(dialogType)){
                if(callback != null){
                    callback.onDialogFragmentHide();
                }
                ZLog.debug(new StringBuilder("SVFragmentLifeCallbackManager-->onFragmentDestroyed:").append(f.getClass().getSimpleName()).append(",dialogType:").append(dialogType).toString());
            }
        }
    }


    /**
     * 销毁信息
     */
    public void release() {
        if(mDialogTypes != null){
            mDialogTypes.clear();
            mDialogTypes = null;
        }
        callback = null;
    }

    public interface OnDialogFragmentStatusCallback{

        /**
         * dialog show
         * **/
        void onDialogFragmentShow();

        /**
         * dialog hide
         * **/
        void onDialogFragmentHide();
    }
}
