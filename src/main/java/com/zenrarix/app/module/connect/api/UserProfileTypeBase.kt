/*
 * Subclassing TypeBase keeps UserProfile's type argument available at runtime for Ktor.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.UserProfile
import io.ktor.client.call.TypeBase

class UserProfileTypeBase : TypeBase<UserProfile>()
