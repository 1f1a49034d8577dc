/*
 * Wraps a REST API behind callback methods: nearly every public method sends one request through a
 * shared ktor HttpClient and later hands the caller either the decoded result or an ApiException.
 * The constructor builds that client once through configureClient, which adds logging, JSON,
 * deprecation, authentication and user-agent features to the given client and stores the copy; the
 * userAgent setter and setApiDeprecated later write into those installed features. Each callback
 * method starts its request on localDefaultDispatcher through launchAndCatch and posts a success
 * back through localMainDispatcher, and both scopes hang off one Job. The endpoint getter is read
 * on every request, so routing and base-URL overrides take effect on the next call.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.api.features.ApiDeprecatedHandler
import com.zenrarix.app.module.connect.api.features.UserAgent
import com.zenrarix.app.module.connect.data.ApiVersions
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.app.module.connect.data.AttachmentUri
import com.zenrarix.app.module.connect.data.BatteryPackProfile
import com.zenrarix.app.module.connect.data.ChangePasswordRequest
import com.zenrarix.app.module.connect.data.ChangeUsernameRequest
import com.zenrarix.app.module.connect.data.ClientListItem
import com.zenrarix.app.module.connect.data.CreateBatteryPackRequest
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.CreateTagRequest
import com.zenrarix.app.module.connect.data.CreateThirdPartyProductRequest
import com.zenrarix.app.module.connect.data.CreateWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.CustomerProfile
import com.zenrarix.app.module.connect.data.CustomerRegistrationRequest
import com.zenrarix.app.module.connect.data.DealerDirectoryEntry
import com.zenrarix.app.module.connect.data.ExecuteWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.FirmwareUpdateInfo
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.MaintenanceInterval
import com.zenrarix.app.module.connect.data.MaintenanceLog
import com.zenrarix.app.module.connect.data.MaintenancePlan
import com.zenrarix.app.module.connect.data.MaintenanceRequest
import com.zenrarix.app.module.connect.data.ProductAndUsageInfo
import com.zenrarix.app.module.connect.data.ProductAssignment
import com.zenrarix.app.module.connect.data.ProductInfo
import com.zenrarix.app.module.connect.data.ProductProfile
import com.zenrarix.app.module.connect.data.Tag
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import com.zenrarix.app.module.connect.data.UpdateBatteryPackRequest
import com.zenrarix.app.module.connect.data.UpdateLogEntry
import com.zenrarix.app.module.connect.data.UpdateMachineRequest
import com.zenrarix.app.module.connect.data.UpdateTagRequest
import com.zenrarix.app.module.connect.data.UpdateThirdPartyProductRequest
import com.zenrarix.app.module.connect.data.UserListItem
import com.zenrarix.app.module.connect.data.UserLoginInfo
import com.zenrarix.app.module.connect.data.UserProfile
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.app.module.connect.launchAndCatch
import com.zenrarix.app.module.connect.mainDispatcher
import com.zenrarix.app.module.connect.defaultDispatcher
import io.ktor.client.HttpClient
import io.ktor.client.features.auth.Auth
import io.ktor.client.features.feature
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

public class ZenrarixConnectApiClient(private val environment: Environment, accessToken: AccessTokenProvider, level: ApiLogLevel?) {
    /**
     * Assigning a value pushes it into the UserAgent feature that configureClient installed, so
     * later requests carry it, and the safe call makes it a no-op on a client without that
     * feature. The default null is written straight to the backing field without running the
     * setter, which matters because client is not yet initialized while property initializers run.
     */
    public var userAgent: String? = null
        set(value) {
            client.feature(UserAgent)?.agent = value
            field = value
        }

    /**
     * Only configureClient assigns this, and init calls it, so it is set before the constructor
     * returns; the userAgent setter and setApiDeprecated read it and would throw if reached before
     * that.
     */
    private lateinit var client: HttpClient

    /**
     * encodeDefaults = false leaves properties that still hold their default values out of the
     * JSON that is sent, and strictMode = false relaxes decoding so response fields the data
     * classes don't declare do not fail parsing. The serializer, the authentication handler and
     * the multipart metadata encoding all use this one instance, so they encode the same way.
     */
    internal val json = Json(JsonConfiguration.Stable.copy(encodeDefaults = false, strictMode = false))

    /**
     * Single parent for both scopes below, so cancelling it stops background requests and pending
     * main-scope callbacks alike.
     */
    private val job: CompletableJob = Job()
    /**
     * Scope that delivers results to callbacks; it is also handed to launchAndCatch on every call,
     * which uses it for the error path.
     */
    internal val localMainDispatcher = CoroutineScope(mainDispatcher + job)
    // Under a test main dispatcher, background work shares the main scope
    private val localDefaultDispatcher = if (mainDispatcher.toString().contains("TestMainDispatcher")) localMainDispatcher else CoroutineScope(defaultDispatcher + job)

    /**
     * Must stay after json and before init: property initializers and init blocks run in textual
     * order, and configureClient installs this serializer, so moving init above it would install
     * it before it exists.
     */
    internal val serializerKotlin = KotlinxSerializer(json)

    /**
     * Runs after json, both scopes and serializerKotlin are set; regionalRoutingEndpoint is
     * initialized later in the text, so anything written to it from here would be reset to null.
     */
    init {
        configureClient(actualHttpClient, level, accessToken)
    }

    /**
     * Routing endpoints let you use regional "routing endpoints" instead of the default url of the api.
     */
    internal var regionalRoutingEndpoint: String? = null

    /**
     * HttpClient.config returns a new client with the given client's setup plus the features
     * below; that new client replaces this.client, and the userAgent setter and setApiDeprecated
     * look features up on it afterwards.
     */
    internal fun configureClient(client: HttpClient, level: ApiLogLevel?, accessToken: AccessTokenProvider) {
        this.client = client.config {
            // The log level is fixed when the client is built; changing it later takes another
            // configureClient call.
            if (level != null && level != ApiLogLevel.NONE) {
                install(Logging) {
                    logger = Logger.DEFAULT
                    // Mapping of levels: null or NONE installs no logging at all, VERBOSE and ALL
                    // log everything, INFO logs basic request lines, and the others log headers.
                    // BODY, which ConnectHandler passes, stays at headers: ktor 1.3.1's body
                    // logging re-streams request bodies without their content type and decodes
                    // them as text, which breaks the multipart attachment upload.
                    this.level = when (level) {
                        ApiLogLevel.DETAILED, ApiLogLevel.HEADERS, ApiLogLevel.BODY -> LogLevel.HEADERS
                        ApiLogLevel.VERBOSE, ApiLogLevel.ALL -> LogLevel.ALL
                        else -> LogLevel.INFO
                    }
                }
            }
            // Decodes typed responses and encodes request bodies marked as JSON, using
            // serializerKotlin and therefore the json settings above.
            install(JsonFeature) {
                serializer = serializerKotlin
            }
            // Installed here so that setApiDeprecated can find it through client.feature.
            install(ApiDeprecatedHandler)
            // The authentication provider gets the same access-token provider and json instance
            // that this class was given.
            install(Auth) {
                providers += ZenrarixConnectAuthenticationHandler(accessToken, json)
            }
            // Installed without a value; the userAgent setter fills it in later.
            install(UserAgent)
            // expectSuccess stays on: a status of 300 or more (after redirects are followed)
            // throws a ResponseException, which reaches the callback as an ApiException with its
            // status code.
        }
    }

    /**
     * Null is passed to the handler unchanged; on a client without ApiDeprecatedHandler the safe
     * call does nothing.
     */
    internal fun setApiDeprecated(apiDeprecated: Boolean?) {
        client.feature(ApiDeprecatedHandler)?.isApiDeprecated = apiDeprecated
    }
    
    /**
     * Only builds the download address and sends nothing; the callback variant below requests the
     * same address. Example: id "a1" with autoRedirect = false gives the endpoint plus
     * "/api/v2/attachments/a1/download?autoRedirect=false", and null leaves the query off. The id
     * is inserted as given, not URL-encoded, as are the path segments in every method below.
     */
    fun attachmentsV1_UrlDownloadAttachmentByattachmentIdautoRedirect(
        attachmentId: String,
        autoRedirect: Boolean?
    ): String {
        val url = "$endpoint/api/v2/attachments/$attachmentId/download"
        return if (autoRedirect != null) "$url?autoRedirect=$autoRedirect" else url
    }

    /**
     * The response is decoded as an AttachmentUri JSON object, not as the file bytes.
     */
    fun attachmentsV1_DownloadAttachmentByattachmentIdautoRedirect(
        attachmentId: String,
        autoRedirect: Boolean?,
        callback: (result: AttachmentUri?, error: ApiException?) -> Unit
    ) {
        // launchAndCatch runs the block on the background scope, and failures it catches go to the
        // first lambda, which reports them as callback(null, error); every callback method below
        // follows this same shape.
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            // The URL is built inside the coroutine, so the endpoint is read when the request
            // actually starts.
            val result = client.get<AttachmentUri>(attachmentsV1_UrlDownloadAttachmentByattachmentIdautoRedirect(attachmentId, autoRedirect))
            // The success is posted to the main scope instead of being called here, so callers
            // receive results on the main dispatcher, not on the background one.
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Sends a multipart form with two parts: "metadata" holds the metadata as a JSON string
     * encoded with this class's json (so defaults are omitted), and "file" holds the raw bytes.
     * The server's reply is decoded as the stored AttachmentMetadata.
     */
    fun attachmentsV1_CreateAttachment(
        metadata: AttachmentMetadata,
        file: ByteArray,
        callback: (result: AttachmentMetadata?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<AttachmentMetadata>("$endpoint/api/v2/attachments") {
                // No content type is set by hand, because MultiPartFormDataContent supplies
                // multipart/form-data together with its boundary.
                body = MultiPartFormDataContent(formData {
                    append("metadata", json.stringify(AttachmentMetadata.serializer(), metadata))
                    append("file", file)
                })
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * POSTs a new battery pack and decodes the created profile from the reply.
     */
    fun batteryPacksV2_AddBatteryPackByrequest(
        request: CreateBatteryPackRequest,
        callback: (result: BatteryPackProfile?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<BatteryPackProfile>("$endpoint/api/v2/batterypacks") {
                // Marking the request as JSON is what makes JsonFeature serialize the request
                // object; every JSON-body method below sets it before assigning body.
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * PUTs to the pack's own path and decodes the updated profile that comes back.
     */
    fun batteryPacksV2_UpdateBatteryPackBybatteryPackIdrequest(
        batteryPackId: String,
        request: UpdateBatteryPackRequest,
        callback: (result: BatteryPackProfile?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.put<BatteryPackProfile>("$endpoint/api/v2/batterypacks/$batteryPackId") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * DELETE whose reply body is read as plain text and passed on as a String, with no JSON
     * decoding.
     */
    fun batteryPacksV2_DeleteBatteryPackBybatteryPackId(
        batteryPackId: String,
        callback: (result: String?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.delete<String>("$endpoint/api/v2/batterypacks/$batteryPackId")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * GET with no parameters; the reply is decoded into CustomerProfile.
     */
    fun customerV2_GetTenantProfile(callback: (result: CustomerProfile?, error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<CustomerProfile>("$endpoint/api/v2/customer/profile")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Sends the whole profile with PUT; because encodeDefaults is off, fields left at their
     * default values are not in the body.
     */
    fun customerV2_UpdateTenantProfileByprofileData(
        profileData: CustomerProfile,
        callback: (result: CustomerProfile?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.put<CustomerProfile>("$endpoint/api/v2/customer/profile") {
                contentType(ContentType.Application.Json)
                body = profileData
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Looks up a status by name and returns the reply as raw text.
     */
    fun customerV2_GetUserStatusByuserName(
        userName: String,
        callback: (result: String?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<String>("$endpoint/api/v2/customer/users/status") {
                // Unlike path segments, query parameters added through parameter are URL-encoded
                // by ktor.
                parameter("userName", userName)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Paged, sorted and filtered client list; every argument is optional.
     */
    fun customerV2_QueryClientsByskiptoporderByordersearchFilter(
        skip: Int? = null,
        top: Int? = null,
        orderBy: String? = null,
        `order`: String? = null,
        searchFilter: String? = null,
        callback: (result: List<ClientListItem>?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            // parameter skips null values, so only the given arguments appear. Example: skip = 20
            // and top = 10 with the rest null produce "?skip=20&top=10".
            val result = client.get<List<ClientListItem>>("$endpoint/api/v2/customer/clients") {
                parameter("skip", skip)
                parameter("top", top)
                parameter("orderBy", orderBy)
                parameter("order", order)
                parameter("searchFilter", searchFilter)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Same paging arguments as the client query, plus an account-owner switch and a multi-valued
     * tag filter.
     */
    fun customerV2_QueryTenantUsersByskiptoporderByordersearchFilterincludeAccountOwnertagFilter(
        skip: Int? = null,
        top: Int? = null,
        orderBy: String? = null,
        `order`: String? = null,
        searchFilter: String? = null,
        includeAccountOwner: Boolean? = null,
        tagFilter: List<String>? = null,
        callback: (result: List<UserListItem>?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<List<UserListItem>>("$endpoint/api/v2/customer/users") {
                parameter("skip", skip)
                parameter("top", top)
                parameter("orderBy", orderBy)
                parameter("order", order)
                parameter("searchFilter", searchFilter)
                parameter("includeAccountOwner", includeAccountOwner)
                // Each tag becomes its own query entry under the same key, for example ["a", "b"]
                // gives "tagFilter=a&tagFilter=b"; a null or empty list adds nothing.
                tagFilter?.forEach { parameter("tagFilter", it) }
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Registration returns no payload that is used here.
     */
    fun customerV2_RegisterAccountByregistration(
        registration: CustomerRegistrationRequest,
        callback: (result: Unit?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            // Typing the call as Unit discards the response body, so a successful callback
            // receives Unit.
            val result = client.post<Unit>("$endpoint/api/v2/customer/register") {
                contentType(ContentType.Application.Json)
                body = registration
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * POSTs the maintenance request as JSON and hands back the reply body as text.
     */
    fun customerV2_SendMaintenanceRequestByrequest(
        request: MaintenanceRequest,
        callback: (result: String?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<String>("$endpoint/api/v2/customer/maintenancerequest") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Both arguments are path segments, in this order: countryCode "AT" with dealerNumber "123"
     * requests "/api/v1/dealerdirectory/AT/123".
     */
    fun dealerDirectoryV1_GetDealerBycountryCodedealerNumber(
        countryCode: String,
        dealerNumber: String,
        callback: (result: DealerDirectoryEntry?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<DealerDirectoryEntry>("$endpoint/api/v1/dealerdirectory/$countryCode/$dealerNumber")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * POSTs a new machine as JSON and decodes the created MachineProfile.
     */
    fun machinesV2_AddMachineByrequest(request: CreateMachineRequest, callback: (result:
                MachineProfile?, error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<MachineProfile>("$endpoint/api/v2/machines") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * PUTs to the machine's own path and decodes the updated profile.
     */
    fun machinesV2_UpdateMachineBymachineIdrequest(
        machineId: String,
        request: UpdateMachineRequest,
        callback: (result: MachineProfile?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.put<MachineProfile>("$endpoint/api/v2/machines/$machineId") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * DELETE of one machine; the reply is read as text.
     */
    fun machinesV2_DeleteMachineBymachineId(machineId: String, callback: (result: String?,
             error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.delete<String>("$endpoint/api/v2/machines/$machineId")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Creates an interval under one product's maintenance path and decodes the stored interval
     * from the reply.
     */
    fun maintenanceV2_CreateMaintenanceIntervalByproductIdinterval(
        productId: String,
        interval: MaintenanceInterval,
        callback: (result: MaintenanceInterval?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<MaintenanceInterval>("$endpoint/api/v2/maintenance/$productId/intervals") {
                contentType(ContentType.Application.Json)
                body = interval
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Due maintenance across all products; the next method does the same for a single product
     * under its own path.
     */
    fun maintenanceV2_GetDueMaintenanceByskiptoporderByorder(
        skip: Int? = null,
        top: Int? = null,
        orderBy: String? = null,
        `order`: String? = null,
        callback: (result: MaintenancePlan?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<MaintenancePlan>("$endpoint/api/v2/maintenance/due") {
                parameter("skip", skip)
                parameter("top", top)
                parameter("orderBy", orderBy)
                parameter("order", order)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Same query parameters as the method above, with productId inserted into the path before
     * "/due".
     */
    fun maintenanceV2_GetDueMaintenanceByproductIdskiptoporderByorder(
        productId: String,
        skip: Int? = null,
        top: Int? = null,
        orderBy: String? = null,
        `order`: String? = null,
        callback: (result: MaintenancePlan?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<MaintenancePlan>("$endpoint/api/v2/maintenance/$productId/due") {
                parameter("skip", skip)
                parameter("top", top)
                parameter("orderBy", orderBy)
                parameter("order", order)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * GET on the history path returns a list of log entries; the method below POSTs to the same
     * path to add one.
     */
    fun maintenanceV2_GetMaintenanceHistoryByproductIdskiptoporderByorder(
        productId: String,
        skip: Int? = null,
        top: Int? = null,
        orderBy: String? = null,
        `order`: String? = null,
        callback: (result: List<MaintenanceLog>?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<List<MaintenanceLog>>("$endpoint/api/v2/maintenance/$productId/history") {
                parameter("skip", skip)
                parameter("top", top)
                parameter("orderBy", orderBy)
                parameter("order", order)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Adds one log entry for the product and decodes the stored entry.
     */
    fun maintenanceV2_CreateMaintenanceLogByproductIdlogEntry(
        productId: String,
        logEntry: MaintenanceLog,
        callback: (result: MaintenanceLog?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<MaintenanceLog>("$endpoint/api/v2/maintenance/$productId/history") {
                contentType(ContentType.Application.Json)
                body = logEntry
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Sends a raw string payload with a header value in the query.
     */
    fun packetV2_Post(
        header: String,
        payload: String,
        callback: (result: String?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<String>("$endpoint/api/v2/packet") {
                // header goes into the query string and is URL-encoded there.
                parameter("header", header)
                // A String body with no content type is sent by ktor as plain text, so JsonFeature
                // leaves it as it is and the payload reaches the server unchanged.
                body = payload
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Looks up product details from a serial number passed as a query parameter.
     */
    fun productV1_IdentifyProductByserialNumber(
        serialNumber: String,
        callback: (result: ProductInfo?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<ProductInfo>("$endpoint/api/v1/product/identify") {
                parameter("serialNumber", serialNumber)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Same lookup as the method above on a different path whose reply also carries usage
     * information.
     */
    fun productV1_IdentifyProductAndCheckUsageByserialNumber(
        serialNumber: String,
        callback: (result: ProductAndUsageInfo?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<ProductAndUsageInfo>("$endpoint/api/v1/product/identifyandcheckusage") {
                parameter("serialNumber", serialNumber)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Shares its path with the next method; the two differ only in which query key they send,
     * serialNumber here and articleNumber there.
     */
    fun productV2_GetSuggestedTagsBySerialNumberByserialNumber(
        serialNumber: String,
        callback: (result: List<Tag>?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<List<Tag>>("$endpoint/api/v2/product/suggestedtags") {
                parameter("serialNumber", serialNumber)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    fun productV2_GetSuggestedTagsByArticleNumberByarticleNumber(
        articleNumber: String,
        callback: (result: List<Tag>?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<List<Tag>>("$endpoint/api/v2/product/suggestedtags") {
                parameter("articleNumber", articleNumber)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * productIds has no default, so callers pass null explicitly to send the request without any
     * id filter.
     */
    fun productsV2_GetProductsByproductIds(
        productIds: List<String>?,
        callback: (result: List<ProductProfile>?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<List<ProductProfile>>("$endpoint/api/v2/products") {
                // Each id becomes a separate "productIds" query entry; an empty list adds none.
                productIds?.forEach { parameter("productIds", it) }
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Posts to "/tags/user", while tags_CreateByrequest posts the same request type to "/tags".
     */
    fun tags_UserCreateByrequest(request: CreateTagRequest, callback: (result: Tag?,
             error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<Tag>("$endpoint/api/v2/tags/user") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * ids defaults to null, in which case the request carries no ids parameter.
     */
    fun tags_GetByids(ids: List<String>? = null, callback: (result: List<Tag>?,
            error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<List<Tag>>("$endpoint/api/v2/tags") {
                // Repeats the "ids" key once per id.
                ids?.forEach { parameter("ids", it) }
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Creates a tag under "/tags"; compare tags_UserCreateByrequest.
     */
    fun tags_CreateByrequest(request: CreateTagRequest, callback: (result: Tag?, error:
                ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<Tag>("$endpoint/api/v2/tags") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * PUT to the user tag path; tags_UpdateBytagIdrequest sends the same request type to
     * "/tags/{id}".
     */
    fun tags_UserUpdateBytagIdrequest(
        tagId: String,
        request: UpdateTagRequest,
        callback: (result: Tag?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.put<Tag>("$endpoint/api/v2/tags/user/$tagId") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * DELETE under the user tag path; the reply is read as text.
     */
    fun tags_UserDeleteBytagId(tagId: String, callback: (result: String?, error:
             ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.delete<String>("$endpoint/api/v2/tags/user/$tagId")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Updates a tag under "/tags/{id}" and decodes the updated tag.
     */
    fun tags_UpdateBytagIdrequest(
        tagId: String,
        request: UpdateTagRequest,
        callback: (result: Tag?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.put<Tag>("$endpoint/api/v2/tags/$tagId") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * DELETE under "/tags/{id}"; the reply is read as text.
     */
    fun tags_DeleteBytagId(tagId: String, callback: (result: String?, error: ApiException?) ->
                Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.delete<String>("$endpoint/api/v2/tags/$tagId")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * POSTs a new third-party product and decodes its created profile.
     */
    fun thirdPartyProductsV2_AddThirdPartyProductByrequest(
        request: CreateThirdPartyProductRequest,
        callback: (result: ThirdPartyProductProfile?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<ThirdPartyProductProfile>("$endpoint/api/v2/thirdpartyproducts") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * PUTs to the third-party product's own path and decodes the updated profile.
     */
    fun thirdPartyProductsV2_UpdateThirdPartyProductByproductIdrequest(
        productId: String,
        request: UpdateThirdPartyProductRequest,
        callback: (result: ThirdPartyProductProfile?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.put<ThirdPartyProductProfile>("$endpoint/api/v2/thirdpartyproducts/$productId") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * DELETE of one third-party product; the reply is read as text.
     */
    fun thirdPartyProductsV2_DeleteThirdPartyProductByproductId(
        productId: String,
        callback: (result: String?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.delete<String>("$endpoint/api/v2/thirdpartyproducts/$productId")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Downloads firmware as bytes.
     */
    fun updatesV1_GetFirmwareByfirmwareId(firmwareId: String, callback: (result:
                ByteArray?, error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            // Typing the call as ByteArray reads the whole response body into memory before the
            // callback runs, with no JSON decoding.
            val result = client.get<ByteArray>("$endpoint/api/v1/updates/firmware/$firmwareId")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * The device descriptor is sent as a query parameter, and the reply is decoded into
     * FirmwareUpdateInfo.
     */
    fun updatesV1_GetFirmwareVersionBydeviceDescriptor(
        deviceDescriptor: String,
        callback: (result: FirmwareUpdateInfo?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<FirmwareUpdateInfo>("$endpoint/api/v1/updates/firmware") {
                parameter("deviceDescriptor", deviceDescriptor)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * POSTs an update log entry as JSON and decodes the stored entry.
     */
    fun updatesV1_CreateUpdateLogBylogEntry(logEntry: UpdateLogEntry, callback: (result:
                UpdateLogEntry?, error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<UpdateLogEntry>("$endpoint/api/v1/updates/log") {
                contentType(ContentType.Application.Json)
                body = logEntry
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * GET of the current user's profile.
     */
    fun userV2_GetUserProfile(callback: (result: UserProfile?, error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<UserProfile>("$endpoint/api/v2/user/profile")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * PUTs the full profile; fields at default values are left out of the body.
     */
    fun userV2_UpdateUserProfileByprofile(profile: UserProfile, callback: (result:
                UserProfile?, error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.put<UserProfile>("$endpoint/api/v2/user/profile") {
                contentType(ContentType.Application.Json)
                body = profile
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * GET of the current user's login information.
     */
    fun userV2_GetUserLoginInfo(callback: (result: UserLoginInfo?, error: ApiException?) ->
                Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<UserLoginInfo>("$endpoint/api/v2/user/logininfo")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * POSTs the password change as JSON and returns the reply body as text.
     */
    fun userV2_ChangePasswordByrequest(request: ChangePasswordRequest, callback: (result:
                String?, error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<String>("$endpoint/api/v2/user/changepassword") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * POSTs the username change request as JSON and returns the reply as text.
     */
    fun userV2_RequestChangeUsernameByrequest(request: ChangeUsernameRequest, callback: (result:
                String?, error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<String>("$endpoint/api/v2/user/changeusername") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * A POST with no body: the only input is the URL-encoded userName in the query string.
     */
    fun userV1_ResetPasswordByuserName(
        userName: String,
        callback: (result: String?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<String>("$endpoint/api/v1/user/resetpassword") {
                parameter("userName", userName)
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * The only call here whose path has no version segment.
     */
    fun version_GetApiVersions(callback: (result: ApiVersions?, error: ApiException?) -> Unit) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<ApiVersions>("$endpoint/api/version")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * assignmentIds defaults to null; when given, each id is sent as a separate "assignmentIds"
     * query entry.
     */
    fun workAssignmentsV2_GetWorkAssignmentsByassignmentIds(
        assignmentIds: List<String>? = null,
        callback: (result: List<WorkAssignment>?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.get<List<WorkAssignment>>("$endpoint/api/v2/workassignments") {
                assignmentIds?.forEach { parameter("assignmentIds", it) }
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * POSTs a new work assignment as JSON and decodes the created assignment.
     */
    fun workAssignmentsV2_CreateWorkAssignmentByrequest(
        request: CreateWorkAssignmentRequest,
        callback: (result: WorkAssignment?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<WorkAssignment>("$endpoint/api/v2/workassignments") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * PUTs the full assignment object to the assignment's path and decodes the result.
     */
    fun workAssignmentsV2_UpdateWorkAssignmentByassignmentIdassignment(
        assignmentId: String,
        assignment: WorkAssignment,
        callback: (result: WorkAssignment?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.put<WorkAssignment>("$endpoint/api/v2/workassignments/$assignmentId") {
                contentType(ContentType.Application.Json)
                body = assignment
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * DELETE of one assignment; the reply is read as text.
     */
    fun workAssignmentsV2_DeleteWorkAssignmentByassignmentId(
        assignmentId: String,
        callback: (result: String?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.delete<String>("$endpoint/api/v2/workassignments/$assignmentId")
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Finish and start, below, send the same request type and differ only in the final path
     * segment.
     */
    fun workAssignmentsV2_FinishWorkAssignmentByassignmentIdrequest(
        assignmentId: String,
        request: ExecuteWorkAssignmentRequest,
        callback: (result: WorkAssignment?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<WorkAssignment>("$endpoint/api/v2/workassignments/$assignmentId/finish") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * POSTs to the "/start" path of the assignment and decodes the assignment the server returns.
     */
    fun workAssignmentsV2_StartWorkAssignmentByassignmentIdrequest(
        assignmentId: String,
        request: ExecuteWorkAssignmentRequest,
        callback: (result: WorkAssignment?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.post<WorkAssignment>("$endpoint/api/v2/workassignments/$assignmentId/start") {
                contentType(ContentType.Application.Json)
                body = request
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * Both ids are path segments, giving
     * "/api/v2/workassignments/{workAssignmentId}/products/{productId}"; the reply is the whole
     * assignment, not just the product.
     */
    fun workAssignmentsV2_UpdateAssignedProductByworkAssignmentIdproductIdproduct(
        workAssignmentId: String,
        productId: String,
        product: ProductAssignment,
        callback: (result: WorkAssignment?, error: ApiException?) -> Unit
    ) {
        localDefaultDispatcher.launchAndCatch(localMainDispatcher, { callback(null, it) }) {
            val result = client.put<WorkAssignment>("$endpoint/api/v2/workassignments/$workAssignmentId/products/$productId") {
                contentType(ContentType.Application.Json)
                body = product
            }
            localMainDispatcher.launch { callback(result, null) }
        }
    }

    /**
     * This getter is evaluated on every request, so changing regionalRoutingEndpoint affects the
     * next call without rebuilding the client. When an override is set it always wins over the
     * environment; the base URL setting (Environment.overrideBaseUrl) wins over both. The when is
     * exhaustive over Environment, so adding an environment requires a branch here.
     */
    private val endpoint: String
        get() = Environment.overrideBaseUrl ?: regionalRoutingEndpoint ?: when (environment) {
            // None of these base values ends in a slash, because every call appends a path that
            // starts with "/"; values given through overrideBaseUrl or regionalRoutingEndpoint
            // need the same form, or URLs come out with "//".
            Environment.PROD -> "https://api.toolcloud.example"
            Environment.PRE_PROD -> "https://preprod.api.toolcloud.example"
            Environment.STAGE -> "https://stage-series.toolcloud.example"
            Environment.DEV -> "https://dev-series.toolcloud.example"
            Environment.PRE_PROD_NEXT -> "https://preprodnext-series.toolcloud.example"
            Environment.STAGE_NEXT -> "https://stagenext-series.toolcloud.example"
            Environment.DEV_NEXT -> "https://devnext-series.toolcloud.example"
        }
}
