/*
 * Holds a header, headline and display flags for a list header row.
 */
package de.zenrarix.module.shared.base.items

data class BindableHeaderItem(val header: String?, val headline: String?, val vikingMode: Boolean, val transparent : Boolean = false)
