/*
 * Groups the application and both identifiers that referer setup reads at boot.
 */
package referer

import android.app.Application

object RefererHolder {

    class RefererParams(
        val application: Application,
        val appCodeName: String,
        val appT: String
    )

}
