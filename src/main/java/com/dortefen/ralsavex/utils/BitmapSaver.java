/*
 * Writes a bitmap as a full-quality PNG into a fixed folder under external storage, using the file
 * name the caller gives.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.dortefen.ralsavex.hackdex.Hack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
    /**
     * Ends with a separator, so saveBitmap only has to append the file name.
     */
    public static String saveDir = Environment.getExternalStorageDirectory().toString() + File.separator + "ralsavex" + File.separator;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public static void saveBitmap(String fileName, Bitmap b) {
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(saveDir + fileName);
            b.compress(Bitmap.CompressFormat.PNG, 100, fout);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream only if it was opened.
            if (fout != null)
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

    }
}
