package com.zenrarix.module.pim_api.product.accessoire

import com.zenrarix.module.pim_api.product.article.Article

import java.util.ArrayList

/**
 * A named list of articles.
 */
class Partlist
{
    val name: String
        get() = throw NullPointerException()
    val articles: ArrayList<Article>
        get() = throw NullPointerException()
}
