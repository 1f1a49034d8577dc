/*
 * Carries a see-more label, a contribution flag that defaults to false, and further results.
 */
package de.zenrarix.module.gardenassistant.base

data class BindableSeeMoreItem(
    val text: String, val isContribution: Boolean = false, val moreResults: List<Any>
)
