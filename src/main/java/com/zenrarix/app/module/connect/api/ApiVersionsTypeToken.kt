/*
 * Gives the Ktor client a type token for decoding ApiVersions responses.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.ApiVersions

import io.ktor.client.call.TypeBase

class ApiVersionsTypeToken : TypeBase<ApiVersions>()
