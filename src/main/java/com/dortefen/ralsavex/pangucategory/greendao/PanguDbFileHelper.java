package com.dortefen.ralsavex.pangucategory.greendao;

import android.content.Context;

import java.io.File;

/**
 * Where the pangu category database lives: the app's database directory, under the same name as
 * the copy bundled in the assets.
 */
public final class PanguDbFileHelper {

    public static final String DATABASE_NAME = "zhuan_pangucategory.db";

    private PanguDbFileHelper() {
    }

    public static File getDatabaseFile(Context context) {
        return context.getApplicationContext().getDatabasePath(DATABASE_NAME);
    }
}
