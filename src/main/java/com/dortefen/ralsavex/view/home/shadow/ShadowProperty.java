package com.dortefen.ralsavex.view.home.shadow;

/**
 * How a {@link ShadowViewDrawable} draws its shadow: colour, blur radius, offset (the room left for
 * the shadow on each shadowed side), dx/dy shift and the sides that get a shadow.
 * The side flags combine: {@link #LEFT} 0x0001, {@link #TOP} 0x0010, {@link #RIGHT} 0x0100,
 * {@link #BOTTOM} 0x1000; {@link #ALL} (4369) shadows every side.
 */
public class ShadowProperty {
    public static final int LEFT = 0x0001;
    public static final int TOP = 0x0010;
    public static final int RIGHT = 0x0100;
    public static final int BOTTOM = 0x1000;
    public static final int ALL = LEFT | TOP | RIGHT | BOTTOM;

    private int shadowColor;
    private float shadowRadius;
    private int shadowOffset;
    private int shadowDx;
    private int shadowDy;
    private int shadowSide = ALL;

    public int getShadowColor() {
        return shadowColor;
    }

    public ShadowProperty setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public ShadowProperty setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public int getShadowOffset() {
        return shadowOffset;
    }

    public ShadowProperty setShadowOffset(int shadowOffset) {
        this.shadowOffset = shadowOffset;
        return this;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public ShadowProperty setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
        return this;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public ShadowProperty setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
        return this;
    }

    public int getShadowSide() {
        return shadowSide;
    }

    public ShadowProperty setShadowSide(int shadowSide) {
        this.shadowSide = shadowSide;
        return this;
    }
}
