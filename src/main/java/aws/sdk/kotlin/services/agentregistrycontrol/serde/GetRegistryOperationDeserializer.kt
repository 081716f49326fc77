package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRegistryOperationDeserializer : HttpDeserializer.NonStreaming<GetRegistryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRegistryResponse {
        // throwGetRegistryError returns Nothing, so a non-2xx response never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwGetRegistryError(context, call, payload)
        val builder = GetRegistryResponse.Builder()
        // An absent body is not an error; the response is still built.
        if (payload != null) deserializeGetRegistryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
