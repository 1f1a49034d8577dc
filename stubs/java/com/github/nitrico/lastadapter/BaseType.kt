// Stand-in for LastAdapter's BaseType (library not served): the layout a mapped class is shown with.
package com.github.nitrico.lastadapter

open class BaseType(val layout: Int)
