/*
 * A React Native layout shadow node that combines safe-area insets with the padding or margin
 * given in props. setPaddings and setMargins record each raw prop value, NaN when unset or not a
 * number, and set needsUpdate so onBeforeLayout reapplies before the next layout. setLocalData
 * receives the SafeAreaData, undoes the edits of the previous mode when the mode changes, and
 * applies at once. applyInsets resolves one style value per edge and writes the combined values to
 * the base padding or margin through super, so the recorded arrays keep the unmodified prop
 * values.
 */
package app.react.modules

import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableType
import com.facebook.react.uimanager.LayoutShadowNode
import com.facebook.react.uimanager.NativeViewHierarchyOptimizer
import com.facebook.react.uimanager.PixelUtil
import com.facebook.react.uimanager.Spacing
import com.facebook.react.uimanager.ViewProps
import com.facebook.react.uimanager.annotations.ReactPropGroup
import com.th3rdwave.safeareacontext.SafeAreaViewEdgeModes
import com.th3rdwave.safeareacontext.SafeAreaViewMode
import kotlin.math.max

class SafeAreaViewShadowNode : LayoutShadowNode() {
  /**
   * Indexed by Spacing constants through PADDING_MARGIN_SPACING_TYPES; NaN marks an edge not set
   * in props.
   */
  val paddings: FloatArray = FloatArray(ViewProps.PADDING_MARGIN_SPACING_TYPES.size) { Float.NaN }
  val margins: FloatArray = FloatArray(ViewProps.PADDING_MARGIN_SPACING_TYPES.size) { Float.NaN }
  var insetsData: SafeAreaData? = null
  var needsUpdate: Boolean = false

  /**
   * leftValue is the inset and rightValue the style value: with inset 24 and style 8, OFF gives 8,
   * MAXIMUM gives 24 and any other mode gives 32.
   */
  fun resolveEdgeValue(modes: SafeAreaViewEdgeModes, leftValue: Float, rightValue: Float): Float {
    return when (modes) {
      SafeAreaViewEdgeModes.OFF -> rightValue
      SafeAreaViewEdgeModes.MAXIMUM -> max(leftValue, rightValue)
      else -> leftValue + rightValue
    }
  }

  fun applyInsets() {
    insetsData?.apply {
      val mode = mode
      val relevantValues = if (mode == SafeAreaViewMode.PADDING) paddings else margins
      val all = if (relevantValues[Spacing.ALL].isNaN()) {
        0f
      } else {
        relevantValues[Spacing.ALL]
      }
      // Edges resolve from most general to most specific: ALL, then VERTICAL or HORIZONTAL, then
      // each single edge. With padding 10, paddingVertical 4 and paddingTop 2, top is 2, bottom 4,
      // left and right 10. START and END entries are recorded but not read here.
      var vertical = all
      var horizontal = all
      var top = all
      var right = all
      var bottom = all
      var left = all
      if (!relevantValues[Spacing.VERTICAL].isNaN()) {
        vertical = relevantValues[Spacing.VERTICAL]
        top = vertical
        bottom = vertical
      }
      if (!relevantValues[Spacing.HORIZONTAL].isNaN()) {
        horizontal = relevantValues[Spacing.HORIZONTAL]
        left = horizontal
        right = horizontal
      }
      if (!relevantValues[Spacing.TOP].isNaN()) {
        top = relevantValues[Spacing.TOP]
      }
      if (!relevantValues[Spacing.RIGHT].isNaN()) {
        right = relevantValues[Spacing.RIGHT]
      }
      if (!relevantValues[Spacing.BOTTOM].isNaN()) {
        bottom = relevantValues[Spacing.BOTTOM]
      }
      if (!relevantValues[Spacing.LEFT].isNaN()) {
        left = relevantValues[Spacing.LEFT]
      }
      // Style values are in DIP and are converted to pixels before being combined with the insets.
      top = PixelUtil.toPixelFromDIP(top)
      right = PixelUtil.toPixelFromDIP(right)
      bottom = PixelUtil.toPixelFromDIP(bottom)
      left = PixelUtil.toPixelFromDIP(left)
      if (this@SafeAreaViewShadowNode.insetsData?.mode == SafeAreaViewMode.PADDING) {
        super.setPadding(Spacing.TOP, resolveEdgeValue(edges.top, insets.top, top))
        super.setPadding(Spacing.RIGHT, resolveEdgeValue(edges.right, insets.right, right))
        super.setPadding(Spacing.BOTTOM, resolveEdgeValue(edges.bottom, insets.bottom, bottom))
        super.setPadding(Spacing.LEFT, resolveEdgeValue(edges.left, insets.left, left))
      } else {
        super.setMargin(Spacing.TOP, resolveEdgeValue(edges.top, insets.top, top))
        super.setMargin(Spacing.RIGHT, resolveEdgeValue(edges.right, insets.right, right))
        super.setMargin(Spacing.BOTTOM, resolveEdgeValue(edges.bottom, insets.bottom, bottom))
        super.setMargin(Spacing.LEFT, resolveEdgeValue(edges.left, insets.left, left))
      }
    }
  }

  override fun onBeforeLayout(nativeViewHierarchyOptimizer: NativeViewHierarchyOptimizer) {
    if (needsUpdate) {
      needsUpdate = false
      applyInsets()
    }
  }

  public override fun setLocalData(data: Any) {
    if (data !is SafeAreaData) return

    // Before updating, check if we need to roll back what we changed before
    if (insetsData != null && insetsData!!.mode != data.mode) {
      if (insetsData!!.mode == SafeAreaViewMode.PADDING) {
        // Rollback from padding to margin
        super.setPadding(Spacing.TOP, PixelUtil.toPixelFromDIP(paddings[Spacing.TOP]))
        super.setPadding(Spacing.RIGHT, PixelUtil.toPixelFromDIP(paddings[Spacing.RIGHT]))
        super.setPadding(Spacing.BOTTOM, PixelUtil.toPixelFromDIP(paddings[Spacing.BOTTOM]))
        super.setPadding(Spacing.LEFT, PixelUtil.toPixelFromDIP(paddings[Spacing.LEFT]))
      } else {
        // Rollback from margin to padding
        super.setMargin(Spacing.TOP, PixelUtil.toPixelFromDIP(margins[Spacing.TOP]))
        super.setMargin(Spacing.RIGHT, PixelUtil.toPixelFromDIP(margins[Spacing.RIGHT]))
        super.setMargin(Spacing.BOTTOM, PixelUtil.toPixelFromDIP(margins[Spacing.BOTTOM]))
        super.setMargin(Spacing.LEFT, PixelUtil.toPixelFromDIP(margins[Spacing.LEFT]))
      }
      markUpdated()
    }

    insetsData = data
    // Cleared because the insets are applied here directly instead of waiting for onBeforeLayout.
    needsUpdate = false
    applyInsets()
  }

  @ReactPropGroup(
    names = [
      ViewProps.MARGIN, ViewProps.MARGIN_VERTICAL, ViewProps.MARGIN_HORIZONTAL, ViewProps.MARGIN_START, ViewProps.MARGIN_END, ViewProps.MARGIN_TOP,
      ViewProps.MARGIN_BOTTOM, ViewProps.MARGIN_LEFT, ViewProps.MARGIN_RIGHT
    ]
  )
  override fun setMargins(index: Int, margin: Dynamic?) {
    val spacingType = ViewProps.PADDING_MARGIN_SPACING_TYPES[index]
    // Throws on a null value; a non-number value such as a percent string is recorded as NaN,
    // while super still receives it.
    margins[spacingType] = if (margin!!.type == ReadableType.Number) margin.asDouble().toFloat() else Float.NaN
    super.setMargins(index, margin)
    needsUpdate = true
  }

  @ReactPropGroup(
    names = [
      ViewProps.PADDING, ViewProps.PADDING_VERTICAL, ViewProps.PADDING_HORIZONTAL, ViewProps.PADDING_START, ViewProps.PADDING_END,
      ViewProps.PADDING_TOP, ViewProps.PADDING_BOTTOM, ViewProps.PADDING_LEFT, ViewProps.PADDING_RIGHT
    ]
  )
  override fun setPaddings(index: Int, padding: Dynamic?) {
    val spacingType = ViewProps.PADDING_MARGIN_SPACING_TYPES[index]
    // Same rule as setMargins: only numeric values are recorded.
    paddings[spacingType] = if (padding!!.type == ReadableType.Number) padding.asDouble().toFloat() else Float.NaN
    super.setPaddings(index, padding)
    needsUpdate = true
  }
}
