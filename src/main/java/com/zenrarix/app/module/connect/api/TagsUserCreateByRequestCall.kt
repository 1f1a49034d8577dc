/*
 * Sends the CreateTagRequest as a POST body to the user-tags path under the client's endpoint and
 * decodes the reply as a Tag. It then passes the Tag to the callback with a null error on the
 * client's local main dispatcher. Failures while sending or decoding are thrown out of invoke, so
 * this class never gives the callback an error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateTagRequest
import com.zenrarix.app.module.connect.data.Tag
import io.ktor.client.call.TypeBase
import io.ktor.client.call.TypeInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.complete
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlin.reflect.typeOf
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.launch

class TagsUserCreateByRequestCall(
    private val client: ZenrarixConnectApiClient,
    private val request: CreateTagRequest,
    private val callback: (Tag?, ApiException?) -> Unit
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val requestBuilder = HttpRequestBuilder()
        val data: Tag
        requestBuilder.url("http", "localhost", 0, "/")
        requestBuilder.method = HttpMethod.Post
        requestBuilder.body = EmptyContent
        // takeFrom replaces the protocol, host, port and path with those parsed from the endpoint
        // plus the fixed path.
        requestBuilder.url.takeFrom(client.endpoint + "/api/v2/tenant/customer/tags/user")
        val body = this.request
        requestBuilder.body = client.serializerKotlin.write(body)
        val requestStatement = HttpStatement(requestBuilder, client.client)
        // The result is produced according to the requested type: the statement, the raw response or the decoded body.
        data = if (typeOf<Tag>() == typeOf<HttpStatement>()) requestStatement as Tag else if (typeOf<Tag>() == typeOf<HttpResponse>()) requestStatement.execute() as Tag else {
            val response = requestStatement.executeUnsafe()
            try {
                // The anonymous TypeBase subclass keeps Tag as its generic superclass argument,
                // which reflection reads to get the Java type.
                val superType = object : TypeBase<Tag>() {}.javaClass.genericSuperclass!!
                val reifiedType = (superType as ParameterizedType).actualTypeArguments.first()!!
                val typeInfo = TypeInfo(
                    Tag::class,
                    reifiedType,
                    typeOf<Tag>()
                )
                response.call.receive(typeInfo)
            } finally {
                // Runs in finally so the response is released even when decoding throws.
                response.complete()
            }
        } as Tag
        // launch does not wait, so invoke may return before the callback runs.
        client.localMainDispatcher.launch {
            callback(data, null)
        }
    }
}
