package com.ralsavex.module.image.editor.logic;

/**
 * Kind of view the photo editor adds over the source image: text, image, emoji, a brush drawing
 * or a shape.
 */
public enum ViewType {
    TEXT,
    IMAGE,
    EMOJI,
    BRUSH_DRAWING,
    SHAPE
}
