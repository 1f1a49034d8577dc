/*
 * Type token that lets the ktor client read a response body as a String.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

public class TagsGetByidsStringType : TypeBase<String>()
