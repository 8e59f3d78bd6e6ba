package com.dortefen.ralsavex.alarm;

/**
 * 仅用于区分构造方法的标记类
 */
class AlarmConstructorTag {
}
