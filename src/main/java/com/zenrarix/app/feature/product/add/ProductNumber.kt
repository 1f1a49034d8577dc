/*
 * The kind of identifying number a product entry uses, or none.
 */
package com.zenrarix.app.feature.product.add

enum class ProductNumber {
  SERIALNUMBER, ARTICLENUMBER, NONUMBER
}
