/*
 * Wraps a nullable name and article list behind getters that never return null.
 */
package com.zenrarix.module.pim_api.product.accessoire

import com.zenrarix.module.pim_api.product.article.Article

import java.util.ArrayList

/**
 * A named list of articles.
 */
class Partlist
{
    private val Name: String? = null
    private val Articles: ArrayList<Article>? = null

    val name: String
        get() = Name ?: ""
    // When the list is unset, each call returns a fresh empty list, so items added to it are not
    // kept.
    val articles: ArrayList<Article>
        get() = Articles ?: ArrayList()
}
