package com.zenrarix.app.module.connect.api

/**
 * Log level of the API clients. DETAILED and VERBOSE are the client's names for headers and
 * everything; they come last so the ordinals of the others stay.
 */
enum class ApiLogLevel { ALL, HEADERS, BODY, INFO, NONE, DETAILED, VERBOSE }
