/*
 * Adds no members to ExtraBaseVo, so instances behave exactly like it.
 */
package app.maintab.bubble.model;

public class ExtendedBaseVo extends ExtraBaseVo {
}
