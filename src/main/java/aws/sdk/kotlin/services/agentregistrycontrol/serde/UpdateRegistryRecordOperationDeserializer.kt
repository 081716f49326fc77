package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRegistryRecordOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRegistryRecordResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UpdateRegistryRecordResponse {
        val response = call.response
        // Any non-success status goes to the error path before the body is read as a success
        // response.
        if (!response.status.isSuccess()) {
            throwUpdateRegistryRecordError(context, call, payload)
        }

        val builder = UpdateRegistryRecordResponse.Builder()
        // A null payload skips body parsing; correctErrors still runs on the empty builder before
        // build.
        payload?.let { deserializeUpdateRegistryRecordOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
