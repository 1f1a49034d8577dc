package com.zenrarix.app.module.connect.api

/**
 * Actual of a common expect enum; its constants must match that declaration.
 */
actual enum class ApiLogLevel { ALL, HEADERS, BODY, INFO, NONE }
