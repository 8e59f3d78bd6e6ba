package com.ralsavex.home.mango

/**
 *  @desc: 表示一个由ViewModel分发到View层的指令，会让View层去做某件事
 */
interface Action
