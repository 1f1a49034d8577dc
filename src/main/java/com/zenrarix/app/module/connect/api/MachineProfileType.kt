/*
 * Subclasses TypeBase so the MachineProfile type argument is kept at runtime.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.MachineProfile

import io.ktor.client.call.TypeBase

class MachineProfileType : TypeBase<MachineProfile>()
