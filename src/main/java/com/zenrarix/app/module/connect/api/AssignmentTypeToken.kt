/*
 * Captures WorkAssignment as a Ktor TypeBase type token.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.WorkAssignment

import io.ktor.client.call.TypeBase

class AssignmentTypeToken : TypeBase<WorkAssignment>()
