/*
 * Key function that returns the given class's fully qualified JVM name.
 */
package com.zenrarix.app.feature.product.add

import kotlin.reflect.KClass

class ViewModelClassName(private val viewModelClass: KClass<*>): () -> String {
    override fun invoke(): String = viewModelClass.java.name
}
