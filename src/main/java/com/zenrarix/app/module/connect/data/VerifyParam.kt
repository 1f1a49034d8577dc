package com.zenrarix.app.module.connect.data

/**
 * Checks a model parameter while the model is constructed (also when it is decoded from JSON).
 *
 * @throws IllegalArgumentException when [predicate] rejects [value]
 */
fun <T> verifyParam(value: T, name: String, predicate: (T) -> Boolean) {
    require(predicate(value)) { "Invalid value for $name: $value" }
}

/**
 * Receiver form of [verifyParam], as in `productKind?.verifyParam("productKind") { ... }`.
 */
@JvmName("verifyParamOf")
fun <T> T.verifyParam(name: String, predicate: (T) -> Boolean) = verifyParam(this, name, predicate)
