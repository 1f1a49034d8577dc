/*
 * Callback contract through which view holders report a tapped row's position.
 */
package com.zenrarix.app.feature.catalogue

import android.view.View

interface ICategoryClickListenerInterface {
    fun onItemClick(caller: View, position: Int)
}
