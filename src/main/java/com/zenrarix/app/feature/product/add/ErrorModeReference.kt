/*
 * Exposes an unbound property reference to the intro state's errorMode.
 */
package com.zenrarix.app.feature.product.add

val errorModeReference = ProductAddActivityIntroState::errorMode
