package com.zenrarix.app.module.connect.api

/**
 * Client of the dealer locator for the given environment; ConnectHandler builds it next to the
 * Connect API client. Nothing in the app queries it yet.
 */
class DealerDataApi(val environment: Environment, val level: ApiLogLevel)
