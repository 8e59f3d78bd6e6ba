/*
 * Holds an instalment calculation reply: a config with a title and a list of items, each
 * describing one instalment option through text fields.
 */
package com.ralsavex.orderconfirm.vo

/**
 * Module:   InstalmentCalculationVo
 */
class InstalmentCalculationVo {
    var instalmentConfig: InstalmentConfig? = null
        private set

    class InstalmentConfig {
        var instalmentTitle: String? = null
            private set
        var instalmentList: List<InstalmentItem>? = null
            private set
    }

    class InstalmentItem {
        var instalmentIcon: String? = null
            private set
        var instalmentText: String? = null
            private set
        var instalmentNum: String? = null
            private set
        /**
         * This is a String, not a Boolean, so telling the default option means comparing its text.
         */
        var isDefault: String? = null
            private set
        var instalmentDesc: String? = null
            private set
        var sellerPercent: String? = null
            private set
        var reductionTag: String? = null
            private set
        var totalToRepayText: String? = null
            private set
        var totalMoney: String? = null
            private set
        var rate: String? = null
            private set
        /**
         * Unlike every other field here, this one has a public setter, so outside code can change
         * it; it starts false.
         */
        var isSelect = false
    }
}
