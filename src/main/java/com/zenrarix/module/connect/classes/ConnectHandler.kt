package com.zenrarix.module.connect.classes

import com.zenrarix.app.connect.authentication.adal.AuthConstants
import com.zenrarix.app.connect.authentication.adal.IAuthentication
import com.zenrarix.app.module.connect.api.AccessTokenProvider
import com.zenrarix.app.module.connect.api.ApiLogLevel
import com.zenrarix.app.module.connect.api.DealerDataApi
import com.zenrarix.app.module.connect.api.Environment
import com.zenrarix.app.module.connect.api.ZenrarixConnectApiClient
import com.zenrarix.module.connect.sync.SyncHandler
import com.zenrarix.module.connect.sync.ZuehlkeDataHandler

import de.zenrarix.module.shared.Shared

/**
 * Service locator whose services stay null until initialize runs; each getter throws instead of
 * returning null.
 */
object ConnectHandler {
    // Getters ensure meaningful failures when not initialized
    /**
     * Authentication api.
     * Throws UninitializedPropertyAccessException if accessed when not initialized.
     */
    val authentication: IAuthentication
        @JvmName("authenticationOrThrow") get() = authenticationOrNull
            ?: throw UninitializedPropertyAccessException("lateinit property authentication has not been initialized")
    private var authenticationOrNull: IAuthentication? = null
    fun getAuthentication() = authentication

    /**
     * Synchronization api.
     * Throws UninitializedPropertyAccessException if accessed when not initialized.
     */
    val syncHandler: SyncHandler
        @JvmName("syncHandlerOrThrow") get() = syncHandlerOrNull
            ?: throw UninitializedPropertyAccessException("lateinit property syncHandler has not been initialized")
    private var syncHandlerOrNull: SyncHandler? = null
    fun getSyncHandler() = syncHandler

    /**
     * Data api.
     * Throws UninitializedPropertyAccessException if accessed when not initialized.
     */
    val dataHandler: ZuehlkeDataHandler
        @JvmName("dataHandlerOrThrow") get() = dataHandlerOrNull
            ?: throw UninitializedPropertyAccessException("lateinit property dataHandler has not been initialized")
    private var dataHandlerOrNull: ZuehlkeDataHandler? = null
    fun getDataHandler() = dataHandler

    /**
     * Connect api client.
     * Throws UninitializedPropertyAccessException if accessed when not initialized.
     */
    val zenrarixConnectApiClient: ZenrarixConnectApiClient
        @JvmName("zenrarixConnectApiClientOrThrow") get() = zenrarixConnectApiClientOrNull
            ?: throw UninitializedPropertyAccessException("lateinit property zenrarixConnectApiClient has not been initialized")
    private var zenrarixConnectApiClientOrNull: ZenrarixConnectApiClient? = null
    fun getZenrarixConnectApiClient() = zenrarixConnectApiClient

    /**
     * Dealer data api client.
     * Throws UninitializedPropertyAccessException if accessed when not initialized.
     */
    val dealerDataApi: DealerDataApi
        get() = dealerDataApiOrNull
            ?: throw UninitializedPropertyAccessException("lateinit property dealerDataApi has not been initialized")
    private var dealerDataApiOrNull: DealerDataApi? = null

    /**
     * Fixed once, when the object is first accessed, from AuthConstants.type; any type not listed
     * falls back to PROD.
     */
    private val environment =
        when (AuthConstants.type) {
            AuthConstants.Type.SERIE -> {
                Environment.PROD
            }
            AuthConstants.Type.SERIE_PRE_PROD -> {
                Environment.PRE_PROD
            }
            AuthConstants.Type.SERIE_STAGE -> {
                Environment.STAGE
            }
            AuthConstants.Type.SERIE_DEV -> {
                Environment.DEV
            }
            AuthConstants.Type.SERIE_STAGE_NEXT -> {
                Environment.STAGE_NEXT
            }
            AuthConstants.Type.SERIE_DEV_NEXT -> {
                Environment.DEV_NEXT
            }
            AuthConstants.Type.SERIE_PRE_PROD_NEXT -> {
                Environment.PRE_PROD_NEXT
            }
            else -> {
                Environment.PROD
            }
        }

    /**
     * Initializes the service locator.
     *
     * @param authentication The authentication used by all services.
     * @param dealerDataApi The api to retrieve dealer data. Defaults to a default variant if not specified.
     * @param zenrarixConnectApiClient The client used to retrieve connect data. Defaults to a default variant if not specified.
     * @param dataHandler The data handler responsible for retrieved user data. Defaults to a default variant if not specified.
     * @param syncHandler The sync handler responsible for synchronizing data with the server. Defaults to a default variant if not specified.
     */
    @JvmOverloads
    fun initialize(
        authentication: IAuthentication,
        dealerDataApi: DealerDataApi =
            DealerDataApi(
                environment, ApiLogLevel.BODY
            ),
        zenrarixConnectApiClient: ZenrarixConnectApiClient =
            ZenrarixConnectApiClient(
                environment,
                object : AccessTokenProvider {
                    // Read on every access, so each request sees the current login state; null
                    // while logged out.
                    override val token: String?
                        get() = if (authentication.isLoggedIn()) {
                            authentication.getToken(false)?.accessToken
                        } else {
                            null
                        }

                    // Reports only whether the token has expired, not whether a user is logged in.
                    override val isTokenValid: Boolean
                        get() = !authentication.isTokenExpired()
                },
                ApiLogLevel.BODY
            ).apply {
                // Set user agent data
                val context = Shared.contextRef.get()
                // Without a context the user agent is left unset on the client, for example early
                // in startup or after the context is released.
                if (context != null) {
                    @Suppress("DEPRECATION") val versionCode =
                        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                    userAgent = "Android/" + context.packageManager.getPackageInfo(context.packageName, 0).versionName +
                        "." + versionCode
                }
            },
        dataHandler: ZuehlkeDataHandler =
            ZuehlkeDataHandler(
                authentication,
                zenrarixConnectApiClient
            ),
        syncHandler: SyncHandler =
            SyncHandler(
                authentication,
                dataHandler,
                zenrarixConnectApiClient
            )
    ) {
        // Default arguments are evaluated in order, so the default data and sync handlers share
        // the client passed in or built above. Calling initialize again replaces all five
        // services. isInitialized checks only authentication.
        this.authenticationOrNull = authentication
        this.dataHandlerOrNull = dataHandler
        this.syncHandlerOrNull = syncHandler
        this.zenrarixConnectApiClientOrNull = zenrarixConnectApiClient
        this.dealerDataApiOrNull = dealerDataApi
    }

    /**
     * Returns whether this service locator is currently initialized.
     */
    fun isInitialized(): Boolean = authenticationOrNull != null

    /**
     * Resets the application.
     *
     * @throws UninitializedPropertyAccessException When the service locator has not been initialized yet.
     */
    fun resetApplication() {
        // The context may be null here; it is passed on unchecked.
        authentication.resetApplication(Shared.contextRef.get())
    }
}
