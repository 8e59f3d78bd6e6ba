/*
 * Integer codes for the two editor effect types, paster and bubble.
 */
package com.ralsavex.shortvideo.editor.effect;

public interface SVConstantsEffect {
    public static final int TYPE_EDITER_BUBBLE = 2;
    public static final int TYPE_EDITER_PASTER = 1;
}
