/*
 * Maps one or two points through a matrix, using only the matrix's scale and translation entries.
 */
package com.dortefen.watermask;

import android.graphics.Matrix;

/**
 * @description Matrix的映射
 */
public class MatrixUtils {

    public static void mapPoints(Matrix m, float[] pts) {
        float[] M = new float[9];
        m.getValues(M);

        // Skew and perspective entries are ignored; any array length other than 4 maps only the
        // first point.
        pts[0] = pts[0] * M[0] + M[2];
        pts[1] = pts[1] * M[4] + M[5];

        if (pts.length == 4) {
            pts[2] = pts[2] * M[0] + M[2];
            pts[3] = pts[3] * M[4] + M[5];
        }
    }
}
