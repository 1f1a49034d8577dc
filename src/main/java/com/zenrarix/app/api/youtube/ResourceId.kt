package com.zenrarix.app.api.youtube

/**
 * Declares no fields, so Gson maps nothing into it.
 */
class ResourceId()
