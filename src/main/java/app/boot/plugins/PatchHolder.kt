/*
 * Declares no fields, methods or supertypes, so its instances carry no state.
 */
package app.boot.plugins

/**
 * 仅含一个空伴生对象的占位类。
 */
class PatchHolder {
    companion object
}
