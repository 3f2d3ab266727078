package com.common.basic.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money amounts as text: rounded half up to a fixed number of decimals, without grouping.
 */
class AmountUtils {
    companion object {

        /** Two decimals: "12.5" gives "12.50". */
        fun formatMoney(value: String): String = format(value, 2)

        fun format(value: String, scale: Int): String =
                BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString()

        fun format(value: Double, scale: Int): String =
                BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()
    }
}
