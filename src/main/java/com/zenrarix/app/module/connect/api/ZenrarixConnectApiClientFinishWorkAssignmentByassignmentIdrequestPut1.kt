/*
 * Subclassing TypeBase keeps WorkAssignment visible as a type argument at runtime, despite generic
 * erasure.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.WorkAssignment

import io.ktor.client.call.TypeBase

class ZenrarixConnectApiClientFinishWorkAssignmentByassignmentIdrequestPut1 : TypeBase<WorkAssignment>()
