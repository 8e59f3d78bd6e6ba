// Delayed example-video action of the V4 my page's introduce guide (MyselfFragmentV4.onClickExampleVideo): keeps the guide shown.
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4

class ExampleVideoRunnable(private val fragment: MyselfFragmentV4) : Runnable {
    override fun run() {
        fragment.introduceGuideShown = true
    }
}
