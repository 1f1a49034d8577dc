/*
 * Binds MachineProfile as the fixed type argument of Ktor's TypeBase, giving a named class for
 * that type.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.MachineProfile

import io.ktor.client.call.TypeBase

class MachineProfileTypeBase : TypeBase<MachineProfile>()
