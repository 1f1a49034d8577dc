package com.zenrarix.app.module.connect.validation

/*
 * The model validation DSL is konform's (io.konform:konform-jvm); the models and the json schema
 * constraints use it under these names.
 */
typealias Validation<T> = io.konform.validation.Validation<T>
typealias ValidationBuilder<T> = io.konform.validation.ValidationBuilder<T>
typealias ValidationResult<T> = io.konform.validation.ValidationResult<T>
typealias Valid<T> = io.konform.validation.Valid<T>
typealias Invalid<T> = io.konform.validation.Invalid<T>
typealias Constraint<T> = io.konform.validation.Constraint<T>
