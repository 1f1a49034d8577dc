// Stand-in for the LoggingInterceptor library (com.ihsanbal.logging, JitPack, not served): how much
// of a request/response is logged.
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
