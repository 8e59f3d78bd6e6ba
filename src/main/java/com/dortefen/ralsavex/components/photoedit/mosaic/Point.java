package com.dortefen.ralsavex.components.photoedit.mosaic;

/**
 * A point of a mosaic stroke, in bitmap pixels.
 */
public class Point {

    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
