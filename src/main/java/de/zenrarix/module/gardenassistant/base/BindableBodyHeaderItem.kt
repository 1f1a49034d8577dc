/*
 * Header item whose equality and hash code depend only on its optional title; a null title hashes
 * to 0, and only the class itself can set the title.
 */
package de.zenrarix.module.gardenassistant.base

class BindableBodyHeaderItem {
    var title: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BindableBodyHeaderItem && title == other.title
    }

    override fun hashCode(): Int = title?.hashCode() ?: 0

    override fun toString(): String = "BindableBodyHeaderItem(title=$title)"
}
