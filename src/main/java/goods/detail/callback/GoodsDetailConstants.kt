/*
 * Declares an empty class with no members.
 */
package goods.detail.callback

class GoodsDetailConstants
