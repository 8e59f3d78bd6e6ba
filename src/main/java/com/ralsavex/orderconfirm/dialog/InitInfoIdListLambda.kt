/*
 * Turns a bundle product's info id into text for joining.
 */
package com.ralsavex.orderconfirm.dialog

import com.dortefen.ralsavex.vo.order.confirm.BundleProduct4OrderDTO

/**
 * A null product or null id gives the text "null".
 */
val InitInfoIdListLambda: (BundleProduct4OrderDTO?) -> CharSequence = {
    "${it?.infoId}"
}
