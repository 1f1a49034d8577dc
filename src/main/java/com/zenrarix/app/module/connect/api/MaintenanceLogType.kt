package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.MaintenanceLog
import io.ktor.client.call.TypeBase

// Carries MaintenanceLog as a generic type argument for response deserialization
class MaintenanceLogType : TypeBase<MaintenanceLog>() {

}
