package com.zenrarix.app.feature.product.add

import kotlin.reflect.KClass

class ViewModelClassName(private val viewModelClass: KClass<out ProductAddActivityIntroViewModel>) : () -> String {

    /**
     * The fully qualified Java name is used, so two view model subclasses never share a key.
     */
    override operator fun invoke(): String = viewModelClass.java.name
}
