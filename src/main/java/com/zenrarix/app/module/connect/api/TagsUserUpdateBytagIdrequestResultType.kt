/*
 * Carries Tag as a generic type argument for Ktor type resolution.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.Tag
import io.ktor.client.call.TypeBase

class TagsUserUpdateBytagIdrequestResultType : TypeBase<Tag>()
