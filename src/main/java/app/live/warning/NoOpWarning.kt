/*
 * Warning that does nothing: each setter returns the same instance so chained calls keep working,
 * while log, notice and thw are empty.
 */
package app.live.warning

import com.ralsavex.module.warningdialog.Warning

class NoOpWarning : Warning {
    override fun throwable(e: Throwable?): Warning {
        return this
    }

    override fun title(s: String?): Warning {
        return this
    }

    override fun msg(s: String?): Warning {
        return this
    }

    override fun log() {}
    override fun notice() {}
    override fun thw() {}
}
