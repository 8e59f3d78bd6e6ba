package com.dortefen.ralsavex.framework.swipeback;

/**
 * 仅用于区分SwipeDragCallback的构造方法
 */
class SwipeCtorMarker {
}
