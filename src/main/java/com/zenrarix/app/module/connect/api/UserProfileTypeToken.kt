/*
 * Subclasses TypeBase so Ktor can read UserProfile as its captured type argument.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.UserProfile

import io.ktor.client.call.TypeBase

class UserProfileTypeToken : TypeBase<UserProfile>()
