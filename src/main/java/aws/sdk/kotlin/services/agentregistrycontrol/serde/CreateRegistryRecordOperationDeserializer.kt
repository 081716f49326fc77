package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryRecordResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRegistryRecordOperationDeserializer : HttpDeserializer.NonStreaming<CreateRegistryRecordResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRegistryRecordResponse {
        val response = call.response
        // A non-2xx status throws before any body parsing, so the builder below only ever sees
        // success responses.
        if (!response.status.isSuccess()) {
            throwCreateRegistryRecordError(context, call, payload)
        }
        val builder = CreateRegistryRecordResponse.Builder()
        // A missing body is not an error. The response is built from defaults and whatever
        // correctErrors sets.
        payload?.let { deserializeCreateRegistryRecordOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
