package com.ralsavex.module.warningdialog

/**
 * Builder-style warning: set [title], [msg] and [throwable], then report it with [log], [notice] or [thw].
 */
interface Warning {

    /**
     * The setters return Warning so they chain; finish with log, notice or thw.
     */
    fun log()

    fun notice()

    fun thw()

    /**
     * set dialog title.
     */
    fun title(title: String?): Warning

    /**
     * set dialog msg.
     */
    fun msg(msg: String?): Warning

    /**
     * set the throwable carried by the warning.
     */
    fun throwable(throwable: Throwable?): Warning
}
