/*
 * Subclassing TypeBase captures the String type argument for the HTTP client.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

public class SuggestedTagsTypeToken : TypeBase<String>()
