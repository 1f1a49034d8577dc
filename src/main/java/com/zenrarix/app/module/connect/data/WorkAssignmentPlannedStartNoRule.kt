package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import java.util.Date

// Only the presence of the start date is checked; no further constraints.
val WorkAssignmentPlannedStartNoRule: ValidationBuilder<Date>.() -> Unit = {}
