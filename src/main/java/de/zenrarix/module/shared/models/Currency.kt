/*
 * Holds currency display options; the defaults put a euro sign after the amount and group digits
 * with a dot.
 */
package de.zenrarix.module.shared.models

data class Currency(
    val HideDecimals: Boolean = false,
    val CurrencyFormat: String = "{0} \u20ac",
    val GroupingCharacter: Char? = '.',
    val UsesPointDecimalCharacter: Boolean = false,
    val WithPrice: Boolean = true,
    val SalesPrice: Boolean = true
)
