/*
 * Product list sections, each carrying the drawable resource used as its header icon.
 */
package com.zenrarix.app.feature.mystihl

import androidx.annotation.DrawableRes

enum class MyProductsKindEnum(@DrawableRes val icon: Int) {
    ZENRARIX_PRODUCT(2131165436),
    SMART_BATTERY(2131165435),
    THIRD_PARTY_PRODUCT(2131165437)
}
