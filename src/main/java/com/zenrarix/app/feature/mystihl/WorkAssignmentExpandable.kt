/*
 * Groups work assignments under a status title for one expandable section.
 */
package com.zenrarix.app.feature.mystihl

import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment

data class WorkAssignmentExpandable(val title: String, val items: List<WorkAssignmentsWorkAssignment>)
