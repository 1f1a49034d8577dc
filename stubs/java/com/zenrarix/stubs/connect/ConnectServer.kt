// Stands in for the Connect REST backend (the *.toolcloud.example hosts of ZenrarixConnectApiClient)
// and for the token service behind the MSAL sign-in. A small working replacement: JDK HttpServer on
// 127.0.0.1 at a free port, state in memory, every answer computed from the request and the data.
package com.zenrarix.stubs.connect

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Start with [start]; it sets the settings that point the app at this server: the system property
 * "connect.api.url" (read by the Connect client's endpoint selection) and "msal.token.url" (read by
 * the MSAL stand-in). Accounts are made by signing in with an unknown user name (sign-up) or by
 * [addAccount]; a tenant's clients, the product catalogue, the dealer directory and firmware images
 * are data that the start command or a test adds.
 */
class ConnectServer {
    class HttpError(val status: Int, message: String) : Exception(message)

    private class Account(var userName: String, var password: String?, val userId: String, val tenant: Tenant) {
        var isNewUser = true
        var isAccountOwner = false
        var profile = JsonObject()
        var profileVersion = 1
    }

    private class Tenant(val id: String) {
        var profile = JsonObject()
        var profileVersion = 1
        val clients = LinkedHashMap<String, JsonObject>()
        val products = LinkedHashMap<String, JsonObject>()
        val tags = LinkedHashMap<String, JsonObject>()
        val intervals = LinkedHashMap<String, JsonObject>()
        val logs = LinkedHashMap<String, JsonObject>()
        val assignments = LinkedHashMap<String, JsonObject>()
        val attachments = LinkedHashMap<String, JsonObject>()
        val maintenanceRequests = ArrayList<JsonObject>()
        val packets = ArrayList<JsonObject>()
        val updateLogs = ArrayList<JsonObject>()
    }

    private class Token(val account: Account, val expiresAt: Long)

    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val accounts = LinkedHashMap<String, Account>()
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, Account>()
    private val catalog = LinkedHashMap<String, JsonObject>()
    private val dealers = LinkedHashMap<String, JsonObject>()
    private val firmware = LinkedHashMap<String, JsonObject>()
    private val files = HashMap<String, Pair<String, ByteArray>>()
    private val fileTickets = HashMap<String, String>()
    private val apiVersions = LinkedHashMap<String, JsonObject>()

    init {
        setApiVersion("1", false)
        setApiVersion("2", false)
    }

    /** Lifetime of issued access tokens in seconds. */
    var tokenLifetimeSeconds = 3600L

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): ConnectServer {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        System.setProperty("connect.api.url", baseUrl)
        System.setProperty("msal.token.url", "$baseUrl/oauth2/token")
        return this
    }

    fun stop() {
        server.stop(0)
        System.clearProperty("connect.api.url")
        System.clearProperty("msal.token.url")
    }

    // ---- data added by the start command or tests ----

    @Synchronized
    fun addAccount(userName: String, password: String, firstName: String? = null, lastName: String? = null) {
        val account = signUp(userName, password)
        account.profile.getAsJsonObject("contactInformation").apply {
            addProperty("firstName", firstName)
            addProperty("lastName", lastName)
        }
        account.isNewUser = false
    }

    /** Ends the user's sessions, as an administrator or a password change elsewhere would: refreshing the sign-in fails. */
    @Synchronized
    fun revokeSessions(userName: String) {
        refreshTokens.values.removeAll { it.userName.equals(userName, ignoreCase = true) }
    }

    @Synchronized
    fun addClient(ownerUserName: String, name: String, email: String? = null, city: String? = null) {
        val tenant = accounts[ownerUserName.toLowerCase(Locale.ROOT)]?.tenant ?: throw IllegalArgumentException("no account $ownerUserName")
        val id = newId()
        tenant.clients[id] = obj("id" to id, "name" to name, "isDeleted" to false,
            "contactInformation" to obj("firstName" to name, "email" to email, "address" to obj("city" to city)))
    }

    @Synchronized
    fun addMachine(ownerUserName: String, productName: String, alias: String, serialNumber: String, articleNumber: String) {
        val tenant = accounts[ownerUserName.toLowerCase(Locale.ROOT)]?.tenant ?: throw IllegalArgumentException("no account $ownerUserName")
        val id = newId()
        tenant.products[id] = obj("id" to id, "customReferenceId" to id, "version" to "1", "productKind" to "Machine", "createdAt" to formatDate(Date()),
            "isDeleted" to false, "productName" to productName, "alias" to alias, "serialNumber" to serialNumber,
            "articleNumber" to articleNumber, "guaranteeEndDate" to null, "productStatus" to "readyForUse")
    }

    @Synchronized
    fun addCatalogProduct(serialNumber: String, articleNumber: String, productType: String, productCategory: String?,
                          driveType: String?, productKind: String = "Machine") {
        catalog[serialNumber] = obj("serialNumber" to serialNumber, "articleNumber" to articleNumber,
            "sapMaterialNumber" to articleNumber.replace("-", ""), "productType" to productType,
            "productCategory" to productCategory, "driveType" to driveType, "productKind" to productKind)
    }

    @Synchronized
    fun addDealer(countryCode: String, dealerNumber: String, company: String, city: String?, email: String?) {
        // the dealer directory's row version is a byte string, sent base64-encoded
        dealers["${countryCode.toUpperCase(Locale.ROOT)}/$dealerNumber"] = obj("id" to newId(), "version" to "AAAAAAAAAAE=",
            "dealerNumber" to dealerNumber, "company" to company,
            "contactInformation" to obj("email" to email, "address" to obj("city" to city, "country" to countryCode)))
    }

    /** Sets an API version that the supported-API-versions call lists, e.g. version 2 deprecated from a date on. */
    @Synchronized
    fun setApiVersion(version: String, isDeprecated: Boolean, deprecatedDate: String? = null) {
        apiVersions[version] = obj("version" to version, "latestApiBuild" to "$version.0", "isDeprecated" to isDeprecated)
            .apply { if (deprecatedDate != null) addProperty("deprecatedDate", deprecatedDate) }
    }

    /**
     * A firmware image for the devices of [deviceDescriptor] ("PID<product>-HW<hardware>-SW<software>-CPS..."):
     * product and hardware are read from the descriptor, and the image's version is the firmware
     * compatible with those devices.
     */
    @Synchronized
    fun addFirmware(deviceDescriptor: String, firmwareVersion: String, image: ByteArray) {
        val id = newId()
        val parts = deviceDescriptor.split("-")
        files["fw-$id"] = "application/octet-stream" to image
        firmware[id] = obj("firmwareId" to id, "deviceDescriptor" to deviceDescriptor, "firmwareVersion" to firmwareVersion,
            "productId" to parts.firstOrNull { it.startsWith("PID") }?.removePrefix("PID"),
            "hardwareVersion" to parts.firstOrNull { it.startsWith("HW") }?.removePrefix("HW"),
            "compatibleFirmware" to firmwareVersion,
            "fileSize" to image.size, "description" to "$deviceDescriptor-$firmwareVersion.img")
    }

    /** The connector packets and firmware update logs that the user's tenant has received, oldest first. */
    @Synchronized
    fun packets(userName: String): List<JsonObject> = tenantOf(userName).packets.map { it.deepCopy() }

    /** The maintenance requests that the user's tenant has sent to its dealers, oldest first. */
    @Synchronized
    fun maintenanceRequests(userName: String): List<JsonObject> = tenantOf(userName).maintenanceRequests.map { it.deepCopy() }

    @Synchronized
    fun updateLogs(userName: String): List<JsonObject> = tenantOf(userName).updateLogs.map { it.deepCopy() }

    private fun tenantOf(userName: String) = accounts[userName.toLowerCase(Locale.ROOT)]?.tenant ?: throw IllegalArgumentException("no account $userName")

    // ---- HTTP ----

    private fun handle(exchange: HttpExchange) {
        var status = 200
        var contentType = "application/json; charset=utf-8"
        var body: ByteArray
        try {
            val result = synchronized(this) { route(exchange) }
            when (result) {
                is Redirect -> {
                    exchange.responseHeaders.add("Location", result.location)
                    status = 302; body = ByteArray(0)
                }
                is FileBody -> { contentType = result.mimeType; body = result.bytes }
                is String -> { contentType = "text/plain; charset=utf-8"; body = result.toByteArray() }
                is JsonElement -> body = gson.toJson(result).toByteArray()
                else -> { contentType = "text/plain; charset=utf-8"; body = ByteArray(0) }
            }
        } catch (e: HttpError) {
            status = e.status
            contentType = "text/plain; charset=utf-8"
            body = (e.message ?: "").toByteArray()
        } catch (e: Exception) {
            status = 400
            contentType = "text/plain; charset=utf-8"
            body = "Bad request: $e".toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", contentType)
        // no keep-alive: the JDK server drops connections idle for 30 s, which the app's client would still reuse
        exchange.responseHeaders.add("Connection", "close")
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        exchange.close()
    }

    private class Redirect(val location: String)
    private class FileBody(val mimeType: String, val bytes: ByteArray)

    private class Request(val method: String, val path: List<String>, val query: Map<String, List<String>>,
                          val body: ByteArray, val contentType: String?) {
        fun q(name: String) = query[name]?.firstOrNull()
        fun json(): JsonObject = JsonParser().parse(String(body, Charsets.UTF_8)).asJsonObject
    }

    private fun route(exchange: HttpExchange): Any? {
        val uri = exchange.requestURI
        val query = parseForm(uri.rawQuery ?: "")
        val path = uri.path.split("/").filter { it.isNotEmpty() }
        val r = Request(exchange.requestMethod, path, query, exchange.requestBody.readBytes(),
            exchange.requestHeaders.getFirst("Content-Type"))
        val route = r.method + " " + path.joinToString("/")
        if (route == "POST oauth2/token") return token(parseForm(String(r.body, Charsets.UTF_8)))
        if (route == "GET api/version") return apiVersions()
        if (r.method == "GET" && path.size == 2 && path[0] == "files") {
            val key = fileTickets[r.q("sig") ?: ""]?.takeIf { it == path[1] } ?: throw HttpError(403, "Invalid file signature")
            val file = files[key] ?: throw HttpError(404, "No file")
            return FileBody(file.first, file.second)
        }
        // asked before signing in: a password reset for a forgotten password, and the sign-up form
        if (route == "POST api/v1/user/resetpassword")
            return if (accounts.containsKey((r.q("userName") ?: "").toLowerCase(Locale.ROOT))) "" else throw HttpError(404, "Unknown user")
        if (route == "POST api/v2/customer/register" && exchange.requestHeaders.getFirst("Authorization") == null) {
            val email = r.json().str("email") ?: throw HttpError(400, "email is required")
            if (accounts.containsKey(email.toLowerCase(Locale.ROOT))) throw HttpError(409, "Account exists")
            return register(signUp(email, null), r.json())
        }
        val account = authenticate(exchange)
        val tenant = account.tenant
        val p = path
        return when {
            route == "GET api/v2/user/logininfo" -> loginInfo(account)
            route == "GET api/v2/user/profile" -> userProfile(account)
            route == "PUT api/v2/user/profile" -> updateUserProfile(account, r.json())
            route == "POST api/v2/user/changepassword" -> changePassword(account, r.json())
            route == "POST api/v2/user/changeusername" -> changeUserName(account, r.json())
            route == "GET api/v2/customer/users/status" ->
                accounts[(r.q("userName") ?: "").toLowerCase(Locale.ROOT)]?.let { if (it.tenant == tenant) "Active" else "OtherTenant" } ?: "NoUser"
            route == "POST api/v2/customer/register" -> register(account, r.json())
            route == "GET api/v2/customer/profile" -> customerProfile(tenant)
            route == "PUT api/v2/customer/profile" -> updateCustomerProfile(tenant, r.json())
            route == "GET api/v2/customer/clients" -> page(filter(tenant.clients.values.filter { it.bool("isDeleted") != true }, r), r)
            route == "GET api/v2/customer/users" -> page(filter(tenantUsers(tenant, r.q("includeAccountOwner") != "false"), r), r)
            route == "POST api/v2/customer/maintenancerequest" -> maintenanceRequest(tenant, r.json())
            r.method == "GET" && p.size == 5 && route.startsWith("GET api/v1/dealerdirectory/") ->
                dealers["${p[3].toUpperCase(Locale.ROOT)}/${p[4]}"] ?: throw HttpError(404, "No dealer ${p[3]}/${p[4]}")
            route == "GET api/v2/products" -> JsonArray().apply {
                val ids = r.query["productIds"]
                tenant.products.values.filter { it.bool("isDeleted") != true && (ids == null || it.str("id") in ids) }.forEach { add(it) }
            }
            p.size >= 3 && p[0] == "api" && p[1] == "v2" && p[2] in PRODUCT_KINDS -> product(tenant, r, p)
            route == "GET api/v1/product/identify" -> identify(r.q("serialNumber"))
            route == "GET api/v1/product/identifyandcheckusage" -> obj("productInfo" to identify(r.q("serialNumber")),
                "isInUse" to accounts.values.any { a -> a.tenant.products.values.any { it.str("serialNumber") == r.q("serialNumber") && it.bool("isDeleted") != true } })
            route == "GET api/v2/product/suggestedtags" -> suggestedTags(r)
            p.size >= 3 && p[0] == "api" && p[2] == "tags" -> tags(account, r, p)
            p.size >= 3 && p[0] == "api" && p[2] == "maintenance" -> maintenance(account, r, p)
            p.size >= 3 && p[0] == "api" && p[2] == "workassignments" -> workAssignments(account, r, p)
            route == "POST api/v2/attachments" -> createAttachment(tenant, r)
            p.size == 5 && route.startsWith("GET api/v2/attachments/") && p[4] == "download" -> downloadAttachment(tenant, p[3], r.q("autoRedirect") == "true")
            route == "GET api/v1/updates/firmware" -> firmware.values.filter { it.str("deviceDescriptor") == r.q("deviceDescriptor") }
                .maxBy { it.str("firmwareVersion") ?: "" } ?: throw HttpError(404, "No firmware for ${r.q("deviceDescriptor")}")
            p.size == 5 && route.startsWith("GET api/v1/updates/firmware/") ->
                if (firmware.containsKey(p[4])) Redirect(fileUrl("fw-${p[4]}")) else throw HttpError(404, "No firmware ${p[4]}")
            route == "POST api/v1/updates/log" -> r.json().also { it.addProperty("id", newId()); it.addProperty("version", "1"); tenant.updateLogs.add(it) }
            route == "POST api/v2/packet" -> {
                val id = newId()
                tenant.packets.add(obj("id" to id, "header" to r.q("header"), "payload" to String(r.body, Charsets.UTF_8)))
                id
            }
            else -> throw HttpError(404, "No route $route")
        }
    }

    // ---- sign-in ----

    private fun token(form: Map<String, List<String>>): JsonObject {
        // Neither client_id nor scope is read, so a request without them still gets tokens; the
        // Microsoft identity platform that MSAL signs in against rejects a token request that
        // lacks client_id.
        val account = when (form["grant_type"]?.firstOrNull()) {
            "password" -> {
                // Errors here, such as invalid_request, leave through handle as plain text; OAuth
                // 2.0 sends token errors as a JSON object whose error member holds the code.
                val userName = form["username"]?.firstOrNull() ?: throw HttpError(400, "invalid_request")
                val password = form["password"]?.firstOrNull() ?: throw HttpError(400, "invalid_request")
                val existing = accounts[userName.toLowerCase(Locale.ROOT)]
                when {
                    // An unknown user name gets a new account and tokens here; an OAuth 2.0 token
                    // endpoint answers a password grant with credentials it does not know with
                    // invalid_grant.
                    existing == null -> signUp(userName, password)
                    existing.password == password -> existing
                    // registered through the sign-up form: the first sign-in sets the password, as the invitation mail's link would
                    existing.password == null -> existing.also { it.password = password }
                    else -> throw HttpError(400, "invalid_grant")
                }
            }
            "refresh_token" -> refreshTokens[form["refresh_token"]?.firstOrNull()] ?: throw HttpError(400, "invalid_grant")
            else -> throw HttpError(400, "unsupported_grant_type")
        }
        val accessToken = secret()
        val refreshToken = secret()
        accessTokens[accessToken] = Token(account, System.currentTimeMillis() + tokenLifetimeSeconds * 1000)
        // a redeemed refresh token stays valid until the session ends (requests that refresh at once all succeed)
        refreshTokens[refreshToken] = account
        // No Cache-Control: no-store header goes out with these tokens, though OAuth 2.0 requires
        // it on token responses.
        return obj("token_type" to "Bearer", "access_token" to accessToken, "refresh_token" to refreshToken,
            "expires_in" to tokenLifetimeSeconds, "username" to account.userName, "id" to account.userId)
    }

    private fun signUp(userName: String, password: String?): Account {
        if (!userName.contains("@")) throw HttpError(400, "invalid_request: user name must be an e-mail address")
        val tenant = Tenant(newId())
        val account = Account(userName, password, newId(), tenant)
        account.isAccountOwner = true
        account.profile = obj("contactInformation" to obj("email" to userName), "claims" to claims(), "timeZone" to "Europe/Berlin", "language" to "de")
        tenant.profile = obj("tenantType" to "Customer", "contact" to obj("email" to userName), "preferredDealers" to JsonArray())
        accounts[userName.toLowerCase(Locale.ROOT)] = account
        return account
    }

    private fun claims() = JsonArray().apply {
        // the claim texts the app checks (UserUserLoginInfo.EffectiveClaimsEnum); a customer's own account holds all
        listOf("ModuleMachines", "ModifyMachine", "ModuleWorkAssignments", "ModifyAssignment", "ExecuteAssignment", "ModuleUsers",
            "ModifyUser", "ModuleClients", "ModifyTenantProfile", "SendMail")
            .forEach { add(it) }
    }

    private fun authenticate(exchange: HttpExchange): Account {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: throw HttpError(401, "Missing bearer token")
        if (!header.startsWith("Bearer ")) throw HttpError(401, "Missing bearer token")
        val token = accessTokens[header.removePrefix("Bearer ").trim()] ?: throw HttpError(401, "Invalid token")
        if (token.expiresAt < System.currentTimeMillis()) throw HttpError(401, "Token expired")
        return token.account
    }

    // ---- user and tenant ----

    @Synchronized
    private fun apiVersions() = obj("supportedApiVersions" to JsonArray().apply { apiVersions.values.forEach { add(it) } })

    private fun loginInfo(account: Account): JsonObject {
        val contact = account.profile.getAsJsonObject("contactInformation")
        return obj("userId" to account.userId, "userName" to account.userName,
            "firstName" to contact.get("firstName"), "lastName" to contact.get("lastName"),
            "tenant" to obj("id" to account.tenant.id, "tenantType" to account.tenant.profile.str("tenantType"),
                "name" to (account.tenant.profile.getAsJsonObject("contact")?.str("lastName") ?: account.userName)),
            "isAccountOwner" to account.isAccountOwner, "isNewUser" to account.isNewUser,
            "effectiveModules" to JsonArray().apply { add("Connect") }, "effectiveClaims" to claims(),
            "regionInfo" to obj("id" to "local", "url" to baseUrl), "language" to account.profile.str("language"))
    }

    private fun userProfile(account: Account): JsonObject = account.profile.deepCopy().apply {
        addProperty("userName", account.userName)
        addProperty("isAccountOwner", account.isAccountOwner)
        addProperty("isNewUser", account.isNewUser)
        addProperty("id", account.userId)
        addProperty("version", account.profileVersion.toString())
    }

    private fun updateUserProfile(account: Account, body: JsonObject): JsonObject {
        checkVersion(body, account.profileVersion.toString())
        if (body.getAsJsonObject("contactInformation") == null) throw HttpError(400, "contactInformation is required")
        listOf("userName", "isAccountOwner", "isNewUser", "id", "version", "claims").forEach { body.remove(it) }
        body.entrySet().forEach { (k, v) -> account.profile.add(k, v) }
        account.profileVersion++
        return userProfile(account)
    }

    private fun changePassword(account: Account, body: JsonObject): String {
        if (body.str("oldPassword") != account.password) throw HttpError(401, "Old password is wrong")
        val newPassword = body.str("newPassword") ?: ""
        if (newPassword.length < 8 || newPassword.none { it.isDigit() } || newPassword.none { it.isLetter() })
            throw HttpError(400, "Password must have at least 8 characters with letters and digits")
        account.password = newPassword
        return ""
    }

    private fun changeUserName(account: Account, body: JsonObject): String {
        val newName = body.str("newUserName") ?: throw HttpError(400, "newUserName is required")
        if (!newName.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw HttpError(400, "Not an e-mail address")
        if (accounts.containsKey(newName.toLowerCase(Locale.ROOT))) throw HttpError(409, "User name is taken")
        accounts.remove(account.userName.toLowerCase(Locale.ROOT))
        account.userName = newName
        accounts[newName.toLowerCase(Locale.ROOT)] = account
        return ""
    }

    private fun register(account: Account, body: JsonObject): Any? {
        if (body.bool("areTermsAndConditionsAccepted") != true) throw HttpError(400, "Terms and conditions must be accepted")
        val contact = obj("salutation" to body.get("salutation"), "firstName" to body.get("firstName"),
            "lastName" to body.get("lastName"), "address" to body.get("address"), "email" to body.get("email"))
        account.tenant.profile.add("contact", contact)
        account.tenant.profileVersion++
        account.profile.add("contactInformation", contact.deepCopy())
        body.str("languageId")?.let { account.profile.addProperty("language", it) }
        body.str("timeZone")?.let { account.profile.addProperty("timeZone", it) }
        account.isNewUser = false
        return null
    }

    private fun customerProfile(tenant: Tenant) = tenant.profile.deepCopy().apply {
        addProperty("id", tenant.id)
        addProperty("version", tenant.profileVersion.toString())
    }

    private fun updateCustomerProfile(tenant: Tenant, body: JsonObject): JsonObject {
        checkVersion(body, tenant.profileVersion.toString())
        body.remove("id"); body.remove("version")
        body.get("preferredDealers")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { d ->
            val dealer = d.asJsonObject
            if (dealer.str("id") == null) dealer.addProperty("id", newId())
            dealer.addProperty("version", "1")
        }
        body.entrySet().forEach { (k, v) -> tenant.profile.add(k, v) }
        tenant.profileVersion++
        return customerProfile(tenant)
    }

    private fun tenantUsers(tenant: Tenant, includeOwner: Boolean) = accounts.values
        .filter { it.tenant == tenant && (includeOwner || !it.isAccountOwner) }
        .map { a ->
            val c = a.profile.getAsJsonObject("contactInformation")
            val name = listOfNotNull(c?.str("firstName"), c?.str("lastName")).joinToString(" ").ifEmpty { a.userName }
            obj("id" to a.userId, "name" to name, "isDeleted" to false)
        }

    private fun maintenanceRequest(tenant: Tenant, body: JsonObject): String {
        val product = tenant.products[body.str("machineId")] ?: throw HttpError(404, "Unknown machine")
        val dealers = tenant.profile.getAsJsonArray("preferredDealers")
        if (dealers?.any { it.asJsonObject.str("id") == body.str("preferredDealerId") } != true)
            throw HttpError(400, "Unknown preferred dealer")
        val id = newId()
        body.addProperty("id", id)
        body.addProperty("productName", product.str("productName"))
        tenant.maintenanceRequests.add(body)
        return id
    }

    // ---- products ----

    private fun product(tenant: Tenant, r: Request, p: List<String>): Any {
        val kind = PRODUCT_KINDS.getValue(p[2])
        val profileKey = PROFILE_KEYS.getValue(p[2])
        if (r.method == "POST" && p.size == 3) {
            val body = r.json()
            val profile = body.getAsJsonObject(profileKey) ?: throw HttpError(400, "$profileKey is required")
            // the terms of use are a condition for battery packs only (their request's flag is required, the others' optional)
            if (kind == "BatteryPack" && body.bool("acceptedTermsOfUse") == false) throw HttpError(400, "Terms of use must be accepted")
            checkConnector(profile, null)
            versionConnector(profile, null)
            val id = newId()
            profile.addProperty("id", id)
            profile.addProperty("version", "1")
            profile.addProperty("productKind", kind)
            profile.addProperty("createdAt", formatDate(Date()))
            profile.addProperty("isDeleted", false)
            tenant.products[id] = profile
            return profile
        }
        val id = p.getOrNull(3) ?: throw HttpError(405, "Method not allowed")
        val existing = tenant.products[id]?.takeIf { it.str("productKind") == kind && it.bool("isDeleted") != true }
            ?: throw HttpError(404, "No $kind $id")
        return when (r.method) {
            "PUT" -> {
                val profile = r.json().getAsJsonObject(profileKey) ?: throw HttpError(400, "$profileKey is required")
                checkVersion(profile, existing.str("version"))
                checkConnector(profile, id)
                versionConnector(profile, existing)
                profile.addProperty("id", id)
                profile.addProperty("productKind", kind)
                profile.add("createdAt", existing.get("createdAt"))
                profile.addProperty("version", ((existing.str("version")?.toIntOrNull() ?: 0) + 1).toString())
                tenant.products[id] = profile
                profile
            }
            "DELETE" -> {
                existing.addProperty("isDeleted", true)
                tenant.intervals.values.removeAll { it.str("productId") == id }
                id
            }
            else -> throw HttpError(405, "Method not allowed")
        }
    }

    /** A connector can be paired with one product at a time (409 otherwise). */
    private fun checkConnector(profile: JsonObject, productId: String?) {
        val mac = profile.getAsJsonObject("connector")?.str("macAddress") ?: return
        val pairedElsewhere = accounts.values.map { it.tenant }.distinct().any { t ->
            t.products.values.any { it.str("id") != productId && it.bool("isDeleted") != true && it.getAsJsonObject("connector")?.str("macAddress") == mac }
        }
        if (pairedElsewhere) throw HttpError(409, "Connector $mac is already paired")
    }

    /**
     * A paired connector is stored with a version (the one the app sends, else the first) and its
     * pairing date: kept while the product keeps the same connector, now for a newly set one.
     */
    private fun versionConnector(profile: JsonObject, existing: JsonObject?) {
        val connector = profile.getAsJsonObject("connector") ?: return
        if (connector.str("version") == null) connector.addProperty("version", "1")
        if (connector.str("pairedAt") == null) {
            val before = existing?.getAsJsonObject("connector")?.takeIf { it.str("macAddress") == connector.str("macAddress") }
            connector.addProperty("pairedAt", before?.str("pairedAt") ?: formatDate(Date()))
        }
    }

    private fun identify(serialNumber: String?): JsonObject =
        catalog[serialNumber ?: ""]?.deepCopy() ?: throw HttpError(404, "Unknown serial number $serialNumber")

    private fun suggestedTags(r: Request): JsonArray {
        val info = r.q("serialNumber")?.let { catalog[it] }
            ?: r.q("articleNumber")?.let { a -> catalog.values.firstOrNull { it.str("articleNumber") == a } }
            ?: throw HttpError(404, "Unknown product")
        return JsonArray().apply {
            info.str("productCategory")?.let { add(obj("id" to "category-$it", "version" to "1", "title" to it, "tagType" to "ProductCategory")) }
            info.str("driveType")?.let { add(obj("id" to "drive-$it", "version" to "1", "title" to it, "tagType" to "ProductDriveType")) }
        }
    }

    // ---- tags ----

    private fun tags(account: Account, r: Request, p: List<String>): Any {
        val tenant = account.tenant
        val user = p.getOrNull(3) == "user"
        val id = if (user) p.getOrNull(4) else p.getOrNull(3)
        fun visible(t: JsonObject) = t.bool("isDeleted") != true &&
            (t.str("tagType") != "UserTag" || t.str("ownerId") == account.userId)
        fun out(t: JsonObject) = t.deepCopy().apply { remove("ownerId") }
        if (r.method == "GET" && id == null && !user) {
            val ids = r.query["ids"]
            return JsonArray().apply { tenant.tags.values.filter { visible(it) && (ids == null || it.str("id") in ids) }.forEach { add(out(it)) } }
        }
        if (r.method == "POST" && id == null) {
            val body = r.json()
            val type = body.str("tagType")
            val title = body.str("title")?.trim().orEmpty()
            if (title.isEmpty()) throw HttpError(400, "title is required")
            // organisation and user tags (the user's own) are created under /tags/user, the product tag kinds under /tags
            if ((type in USER_TAG_TYPES) != user) throw HttpError(400, "$type tags are created under " + if (user) "/tags" else "/tags/user")
            if (tenant.tags.values.any { visible(it) && it.str("tagType") == type && it.str("title").equals(title, true) })
                throw HttpError(400, "Tag $title already exists")
            val tag = obj("id" to newId(), "version" to "1", "title" to title, "tagType" to type, "color" to body.get("color"),
                "customReferenceId" to body.get("customReferenceId"), "isDeleted" to false, "isCustom" to true, "ownerId" to if (user) account.userId else null)
            tenant.tags[tag.str("id")!!] = tag
            return out(tag)
        }
        val tag = tenant.tags[id ?: ""]?.takeIf { visible(it) && (it.str("tagType") in USER_TAG_TYPES) == user } ?: throw HttpError(404, "No tag $id")
        return when (r.method) {
            "PUT" -> {
                val body = r.json()
                checkVersion(body, tag.str("version"))
                val title = body.str("title")?.trim().orEmpty()
                if (title.isEmpty()) throw HttpError(400, "title is required")
                if (tenant.tags.values.any { it !== tag && visible(it) && it.str("tagType") == tag.str("tagType") && it.str("title").equals(title, true) })
                    throw HttpError(400, "Tag $title already exists")
                tag.addProperty("title", title)
                tag.add("color", body.get("color") ?: JsonNull.INSTANCE)
                tag.addProperty("version", ((tag.str("version")?.toIntOrNull() ?: 0) + 1).toString())
                // the products that carry the tag carry it renamed
                productTags(tenant, id!!).forEach { it.add("title", tag.get("title")); it.add("color", tag.get("color")); it.add("version", tag.get("version")) }
                out(tag)
            }
            "DELETE" -> {
                tag.addProperty("isDeleted", true)
                // and dropped from the products that carry it
                tenant.products.values.forEach { p -> p.getAsJsonArray("tags")?.let { tags -> tags.filter { it.asJsonObject.str("id") == id }.forEach { tags.remove(it) } } }
                id!!
            }
            else -> throw HttpError(405, "Method not allowed")
        }
    }

    /** The entries of a tag in the tag lists of the tenant's products. */
    private fun productTags(tenant: Tenant, tagId: String) = tenant.products.values
        .flatMap { it.getAsJsonArray("tags")?.map { t -> t.asJsonObject } ?: emptyList() }
        .filter { it.str("id") == tagId }

    // ---- maintenance ----

    private fun maintenance(account: Account, r: Request, p: List<String>): Any {
        val tenant = account.tenant
        if (r.method == "GET" && p.size == 4 && p[3] == "due") return plan(tenant, null, r)
        val productId = p.getOrNull(3) ?: throw HttpError(404, "No route")
        val product = tenant.products[productId]?.takeIf { it.bool("isDeleted") != true } ?: throw HttpError(404, "No product $productId")
        return when (r.method + " " + p.getOrNull(4)) {
            "GET due" -> plan(tenant, productId, r)
            "GET history" -> JsonArray().apply {
                sortAndPage(tenant.logs.values.filter { it.str("productId") == productId }, r, "timeStamp", "desc").forEach { add(it) }
            }
            "POST history" -> {
                val log = r.json()
                if (log.str("timeStamp") == null) throw HttpError(400, "timeStamp is required")
                log.addProperty("id", newId()); log.addProperty("version", "1"); log.addProperty("productId", productId)
                log.add("maintainer", tenantUsers(tenant, true).first { it.str("id") == account.userId })
                tenant.logs[log.str("id")!!] = log
                log
            }
            "POST intervals" -> {
                val interval = r.json()
                if (interval.getAsJsonObject("task")?.str("description").isNullOrBlank()) throw HttpError(400, "task.description is required")
                interval.addProperty("id", newId()); interval.addProperty("version", "1"); interval.addProperty("productId", productId)
                interval.add("product", obj("id" to productId, "name" to product.str("productName")))
                interval.getAsJsonObject("task").addProperty("id", newId())
                tenant.intervals[interval.str("id")!!] = interval
                interval
            }
            else -> throw HttpError(404, "No route")
        }
    }

    /**
     * Due maintenance: each interval of a product falls due intervalDays after its last logged
     * task (or after the interval's date, else after the product's creation); a runtime interval
     * falls due at the next multiple of intervalRuntime of the connector's operating time.
     */
    private fun plan(tenant: Tenant, productId: String?, r: Request): JsonObject {
        val items = tenant.intervals.values.filter { productId == null || it.str("productId") == productId }.mapNotNull { interval ->
            val product = tenant.products[interval.str("productId")]?.takeIf { it.bool("isDeleted") != true } ?: return@mapNotNull null
            val taskId = interval.getAsJsonObject("task")?.str("id")
            val lastLog = tenant.logs.values.filter { it.str("productId") == product.str("id") && it.getAsJsonObject("task")?.str("id") == taskId }
                .mapNotNull { parseDate(it.str("timeStamp")) }.max()
            val start = lastLog ?: parseDate(interval.str("date")) ?: parseDate(product.str("createdAt")) ?: Date()
            val days = interval.get("intervalDays")?.takeIf { !it.isJsonNull }?.asLong
            val planned = if (days != null) Date(start.time + days * 86_400_000L) else parseDate(interval.str("date"))
            val runtime = product.getAsJsonObject("connector")?.getAsJsonObject("recentConnectorData")?.get("operatingTime")
                ?.takeIf { !it.isJsonNull }?.asLong ?: 0L
            val step = interval.get("intervalRuntime")?.takeIf { !it.isJsonNull }?.asLong
            val dueRuntime = step?.takeIf { it > 0 }?.let { (runtime / it + 1) * it }
            obj("id" to interval.str("id"), "name" to interval.getAsJsonObject("task").str("description"),
                "product" to obj("id" to product.str("id"), "name" to product.str("productName"), "alias" to product.str("alias"), "productKind" to product.str("productKind"),
                    "serialNumber" to product.str("serialNumber"), "articleNumber" to product.str("articleNumber")),
                "serviceType" to interval.get("serviceType"), "task" to interval.get("task"),
                "dueRuntime" to dueRuntime, "remainingRuntime" to dueRuntime?.let { it - runtime },
                "plannedDate" to planned?.let { formatDate(it) }, "isCustomInterval" to interval.get("isCustomInterval"))
        }
        return obj("revisionDate" to formatDate(Date()),
            "maintenanceIntervals" to JsonArray().apply { sortAndPage(items, r, "plannedDate", "asc").forEach { add(it) } })
    }

    // ---- work assignments ----

    private fun workAssignments(account: Account, r: Request, p: List<String>): Any {
        val tenant = account.tenant
        val id = p.getOrNull(3)
        if (id == null) return when (r.method) {
            "GET" -> JsonArray().apply {
                val ids = r.query["assignmentIds"]
                tenant.assignments.values.filter { it.bool("isDeleted") != true && (ids == null || it.str("id") in ids) }.forEach { add(it) }
            }
            "POST" -> createAssignment(tenant, r.json())
            else -> throw HttpError(405, "Method not allowed")
        }
        val wa = tenant.assignments[id]?.takeIf { it.bool("isDeleted") != true } ?: throw HttpError(404, "No work assignment $id")
        val action = r.method + " " + (p.getOrNull(4) ?: "")
        return when {
            action == "PUT " -> {
                val body = r.json()
                checkVersion(body, wa.str("version"))
                if (body.str("assignmentType").isNullOrBlank()) throw HttpError(400, "assignmentType is required")
                listOf("id", "status", "startedAt", "startedBy", "finishedAt", "finishedBy").forEach { body.remove(it) }
                body.entrySet().forEach { (k, v) -> wa.add(k, v) }
                if (wa.get("attachments")?.isJsonArray != true) wa.add("attachments", JsonArray())
                bump(wa)
            }
            action == "DELETE " -> { wa.addProperty("isDeleted", true); id }
            action == "POST start" || action == "POST finish" -> {
                val body = r.json()
                checkVersion(body, wa.str("version"))
                val state = wa.getAsJsonObject("status")?.str("status")
                val start = p[4] == "start"
                if (start && state != "Planned" || !start && state != "Started") throw HttpError(400, "Work assignment is $state")
                val now = formatDate(Date())
                val me = tenantUsers(tenant, true).first { it.str("id") == account.userId }
                wa.addProperty(if (start) "startedAt" else "finishedAt", now)
                wa.add(if (start) "startedBy" else "finishedBy", me)
                val runtimes = JsonArray()
                body.getAsJsonArray("productStatus")?.forEach { s ->
                    val st = s.asJsonObject
                    val pid = st.getAsJsonObject("product")?.str("id")
                    wa.getAsJsonArray("assignedProducts")?.map { it.asJsonObject }?.firstOrNull { it.getAsJsonObject("product")?.str("id") == pid }?.let {
                        it.add(if (start) "runtimeAtStart" else "runtimeAtFinish", st.get("runtime"))
                        it.add(if (start) "connectedAtStart" else "connectedAtFinish", st.get("isConnected"))
                        val from = it.get("runtimeAtStart")?.takeIf { v -> !v.isJsonNull }?.asLong
                        val to = it.get("runtimeAtFinish")?.takeIf { v -> !v.isJsonNull }?.asLong
                        if (from != null && to != null) runtimes.add(obj("product" to it.get("product"), "runtime" to to - from))
                    }
                }
                val startedAt = parseDate(wa.str("startedAt"))
                wa.add("status", obj("status" to if (start) "Started" else "Finished",
                    "executionTime" to if (!start && startedAt != null) ((Date().time - startedAt.time) / 1000).toString() else null,
                    "runtimes" to runtimes))
                bump(wa)
            }
            r.method == "PUT" && p.getOrNull(4) == "products" && p.size == 6 -> {
                val body = r.json()
                val list = wa.getAsJsonArray("assignedProducts") ?: JsonArray().also { wa.add("assignedProducts", it) }
                val existing = list.map { it.asJsonObject }.firstOrNull { it.getAsJsonObject("product")?.str("id") == p[5] }
                    ?: throw HttpError(404, "Product ${p[5]} is not assigned")
                body.entrySet().filter { it.key != "product" }.forEach { (k, v) -> existing.add(k, v) }
                bump(wa)
            }
            else -> throw HttpError(404, "No route")
        }
    }

    private fun createAssignment(tenant: Tenant, body: JsonObject): JsonObject {
        if (body.str("assignmentType").isNullOrBlank()) throw HttpError(400, "assignmentType is required")
        val wa = body.deepCopy()
        listOf("clientId", "assignedProducts", "assignedUsers").forEach { wa.remove(it) }
        body.str("clientId")?.let { cid ->
            val client = tenant.clients[cid] ?: throw HttpError(400, "Unknown client $cid")
            wa.add("client", obj("id" to cid, "name" to client.str("name"), "isDeleted" to client.bool("isDeleted")))
        }
        wa.add("assignedProducts", JsonArray().apply {
            body.getAsJsonArray("assignedProducts")?.forEach { a ->
                val pid = a.asJsonObject.str("productId")
                val product = tenant.products[pid] ?: throw HttpError(400, "Unknown product $pid")
                add(obj("id" to newId(), "version" to "1", "isActive" to a.asJsonObject.get("isActive"),
                    "product" to obj("id" to pid, "name" to product.str("productName"), "productKind" to product.str("productKind"),
                        "productType" to product.str("alias"))))
            }
        })
        val users = tenantUsers(tenant, true)
        wa.add("assignedUsers", JsonArray().apply {
            body.getAsJsonArray("assignedUsers")?.forEach { u -> add(users.firstOrNull { it.str("id") == u.asString } ?: throw HttpError(400, "Unknown user $u")) }
        })
        // the API always answers with the attachment list, empty when there are none
        if (wa.get("attachments")?.isJsonArray != true) wa.add("attachments", JsonArray())
        val id = newId()
        wa.addProperty("id", id)
        wa.addProperty("version", "1")
        wa.addProperty("isDeleted", false)
        wa.add("status", obj("status" to "Planned"))
        tenant.assignments[id] = wa
        return wa
    }

    // ---- attachments ----

    private fun createAttachment(tenant: Tenant, r: Request): JsonObject {
        val boundary = r.contentType?.substringAfter("boundary=", "")?.trim('"') ?: ""
        if (boundary.isEmpty()) throw HttpError(400, "multipart/form-data expected")
        val parts = parseMultipart(r.body, boundary)
        val metadata = JsonParser().parse(String(parts["metadata"] ?: throw HttpError(400, "metadata part missing"), Charsets.UTF_8)).asJsonObject
        val file = parts["file"] ?: throw HttpError(400, "file part missing")
        val id = newId()
        metadata.addProperty("id", id)
        metadata.addProperty("version", "1")
        metadata.addProperty("size", file.size)
        metadata.addProperty("uploadDate", formatDate(Date()))
        files["att-$id"] = (metadata.str("mimeType") ?: "application/octet-stream") to file
        tenant.attachments[id] = metadata
        return metadata
    }

    private fun downloadAttachment(tenant: Tenant, id: String, autoRedirect: Boolean): Any {
        if (!tenant.attachments.containsKey(id)) throw HttpError(404, "No attachment $id")
        val url = fileUrl("att-$id")
        return if (autoRedirect) Redirect(url) else obj("id" to id, "uri" to url)
    }

    /** A download ticket: the file host serves the file to whoever holds the signed URL. */
    private fun fileUrl(key: String): String {
        val sig = secret()
        fileTickets[sig] = key
        return "$baseUrl/files/$key?sig=$sig"
    }

    // ---- helpers ----

    private fun checkVersion(body: JsonObject, current: String?) {
        val sent = body.str("version") ?: return
        if (sent != current) throw HttpError(409, "Version conflict: sent $sent, current $current")
    }

    private fun bump(o: JsonObject): JsonObject {
        o.addProperty("version", ((o.str("version")?.toIntOrNull() ?: 0) + 1).toString())
        return o
    }

    private fun filter(items: List<JsonObject>, r: Request): List<JsonObject> {
        val search = r.q("searchFilter")?.toLowerCase(Locale.ROOT)
        return if (search.isNullOrEmpty()) items else items.filter { gson.toJson(it).toLowerCase(Locale.ROOT).contains(search) }
    }

    private fun page(items: List<JsonObject>, r: Request) = JsonArray().apply { sortAndPage(items, r, "name", "asc").forEach { add(it) } }

    private fun sortAndPage(items: List<JsonObject>, r: Request, defaultOrderBy: String, defaultOrder: String): List<JsonObject> {
        val orderBy = r.q("orderBy") ?: defaultOrderBy
        val sorted = items.sortedBy { it.get(orderBy)?.takeIf { v -> v.isJsonPrimitive }?.asString?.toLowerCase(Locale.ROOT) ?: "" }
        val ordered = if ((r.q("order") ?: defaultOrder).equals("desc", true)) sorted.reversed() else sorted
        val skip = r.q("skip")?.toInt() ?: 0
        val top = r.q("top")?.toInt() ?: Int.MAX_VALUE
        return ordered.drop(skip).take(top)
    }

    private fun parseMultipart(body: ByteArray, boundary: String): Map<String, ByteArray> {
        val result = HashMap<String, ByteArray>()
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val headers = part.substring(0, headerEnd)
            val name = Regex("name=\"?([^\";\r\n]*)").find(headers)?.groupValues?.get(1) ?: continue
            result[name] = part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return result
    }

    private fun parseForm(s: String): Map<String, List<String>> = s.split("&").filter { it.isNotEmpty() }.map {
        val i = it.indexOf('=')
        val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
        k to URLDecoder.decode(if (i < 0) "" else it.substring(i + 1), "UTF-8")
    }.groupBy({ it.first }, { it.second })

    private fun newId() = UUID.randomUUID().toString()

    private fun secret(): String = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) ->
            add(k, when (v) {
                null -> JsonNull.INSTANCE
                is JsonElement -> v
                is String -> JsonPrimitive(v)
                is Number -> JsonPrimitive(v)
                is Boolean -> JsonPrimitive(v)
                else -> JsonPrimitive(v.toString())
            })
        }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean

    private fun formatDate(date: Date): String = dateFormat().format(date)
    private fun parseDate(s: String?): Date? = s?.let { try { dateFormat().parse(it) } catch (e: Exception) { null } }
    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }

    companion object {
        private val USER_TAG_TYPES = setOf("Organization", "UserTag")
        private val PRODUCT_KINDS = mapOf("machines" to "Machine", "batterypacks" to "BatteryPack", "thirdpartyproducts" to "ThirdPartyProduct")
        private val PROFILE_KEYS = mapOf("machines" to "machineProfile", "batterypacks" to "batteryPackProfile", "thirdpartyproducts" to "thirdPartyProductProfile")
    }
}
