/*
 * Keeps a singleton list of open BaseActivity instances in the order they were added, with the
 * last entry as the top. Adding an activity first counts earlier entries of the same class; at
 * five or more, it calls finish on the oldest before appending. Neighbour lookups and removal
 * match by equals, and each removal drops only one entry. Each activity must therefore be removed
 * when it goes away for the list to stay accurate.
 */
package com.dortefen.ralsavex.utils;

import android.app.Activity;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;

import java.util.ArrayList;

/**
 * 记录已打开的activity；同一个类已有五个时，结束其中最早的一个
 */
public class ZZActivityStack {
    private static ZZActivityStack mInstance;
    private static final String TAG = "ZZActivityStack";
    private ArrayList<BaseActivity> mActivityStack;
    private static final int MAX_SAME_ACTIVIT_NUM = 5;

    /**
     * Result of one scan: how many entries share a class, and where the oldest of them sits.
     */
    private class ActivityRecord {
        public BaseActivity firstActivity;
        public int mCount;
        public int firstIndex;
    }

    private ZZActivityStack() {
        synchronized (ZZActivityStack.class) {
            mActivityStack = new ArrayList<BaseActivity>();
        }
    }

    private ActivityRecord getAlreadyAvRecord(BaseActivity av) {
        ActivityRecord record = new ActivityRecord();
        synchronized (ZZActivityStack.class) {
            for (int i = 0; i < mActivityStack.size(); i++) {
                // Classes are compared by name, so a subclass counts as a different class from its
                // parent.
                if (av.getClass().getName().equals(mActivityStack.get(i).getClass().getName())) {
                    record.mCount++;
                    if (record.firstActivity == null) {
                        record.firstActivity = mActivityStack.get(i);
                        record.firstIndex = i;
                    }
                }
            }
            return record;
        }
    }

    public static ZZActivityStack getInstance() {
        synchronized (ZZActivityStack.class) {
            if (mInstance == null) {
                mInstance = new ZZActivityStack();
            }
        }
        return mInstance;
    }

    public void addActivity2Stack(BaseActivity av) {
        Logger.d(TAG, "addActivity2Stack avname = " + av.getClass().getName() + ", stack size :" + mActivityStack.size());
        ActivityRecord record = getAlreadyAvRecord(av);
        Logger.d(TAG, "record num = " + record.mCount);
        // With five entries of a class already listed, adding a sixth finishes the oldest. That
        // entry stays in the list here, so the count drops only after removeActivityFromStack is
        // called for it.
        if (record.mCount >= MAX_SAME_ACTIVIT_NUM) {
            record.firstActivity.finish();
        }

        synchronized (ActivityRecord.class) {
            mActivityStack.add(av);
        }
    }

    public BaseActivity getNextActivity(BaseActivity currentAv) {
        synchronized (ZZActivityStack.class) {
            Logger.d(TAG, "getNextActivity av :" + currentAv.getClass().getName() + ", stack size: " + mActivityStack.size());
            // Scanning from the top means the match nearest the top is used. The top entry has no
            // next one and yields null.
            for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                if (currentAv.equals(mActivityStack.get(i)) && i < mActivityStack.size() - 1) {
                    return mActivityStack.get(i + 1);
                }
            }
        }
        return null;
    }

    public BaseActivity getPreviousActivity(BaseActivity currentAv) {
        synchronized (ZZActivityStack.class) {
            Logger.d(TAG, "getPreviousActivity av :" + currentAv.getClass().getName() + ", stack size: " + mActivityStack.size());
            for (int i = 0; i < mActivityStack.size(); i++) {
                // The bottom entry has no previous one, so a match at index 0 is passed over.
                if (currentAv.equals(mActivityStack.get(i)) && i > 0) {
                    return mActivityStack.get(i - 1);
                }
            }
        }
        return null;
    }

    public BaseActivity getTopBaseActivity() {
        return mActivityStack.size() > 0 ? mActivityStack.get(mActivityStack.size() - 1) : null;
    }

    public void removeActivityFromStack(Activity currentAv) {
        synchronized (ZZActivityStack.class) {
            Logger.d(TAG, "removeActivityFromStack av :" +currentAv.getClass().getName() +  ", stack size: " + mActivityStack.size());
            // Searching from the top removes the most recently added match if the same object is
            // listed twice.
            for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                if (currentAv.equals(mActivityStack.get(i))) {
                    Logger.d(TAG, "removeActivityFromStack remove av:" + mActivityStack.get(i).getClass().getName());
                    mActivityStack.remove(i);
                    break;
                }
            }
        }
    }
}
