/*
 * Subclasses Ktor's TypeBase so Tag's full type is captured as a type token.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.Tag

import io.ktor.client.call.TypeBase

class ZenrarixConnectApiClientTagsCreateByrequest2InvokeSuspendInlinedPost1 : TypeBase<Tag>()
