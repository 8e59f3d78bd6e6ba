package com.ralsavex.module.image.editor.logic.shape

/**
 * The shape a drawing stroke makes on the photo: [Default] is a free brush stroke; [Oval],
 * [Rectangle] and [Arrow] are drawn from where the stroke starts to where it ends.
 */
sealed interface ShapeType {

    object Default : ShapeType

    object Oval : ShapeType

    object Rectangle : ShapeType

    /**
     * An arrow whose head sits at the end of the stroke.
     */
    class Arrow : ShapeType
}
