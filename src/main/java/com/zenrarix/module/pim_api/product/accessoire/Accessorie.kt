/*
 * Holds one accessory entry that links to an article or a part list, offers camelCase getters
 * beside its PascalCase properties, and sorts by a private sort order.
 */
package com.zenrarix.module.pim_api.product.accessoire

import android.os.Build

import com.zenrarix.module.pim_api.product.article.Article

class Accessorie : Comparable<Accessorie>
{
    private val SortOrder: Int = 0
    val Article : Article? = null
    val Partlist : Partlist? = null
    val Type: Int = 0
    val Uid: String? = null

    // camelCase names used by the product screens (JVM names kept apart from the PascalCase getters)
    val article: Article? @JvmName("article") get() = Article
    val type: Int @JvmName("type") get() = Type
    val uid: String? @JvmName("uid") get() = Uid
    /**
     * Both branches sort ascending by SortOrder, so an entry with 2 against one with 5 gives a
     * negative result.
     */
    override operator fun compareTo(another: Accessorie) : Int {
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) Integer.compare(SortOrder, another.SortOrder) else this.SortOrder.compareTo(another.SortOrder)
    }
}
