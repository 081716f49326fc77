package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRegistryRecordStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRegistryRecordStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRegistryRecordStatusResponse {
        // Non-success statuses go to the error handler before the builder is created, so an error
        // body is never parsed as a response.
        if (!call.response.status.isSuccess()) throwUpdateRegistryRecordStatusError(context, call, payload)

        val builder = UpdateRegistryRecordStatusResponse.Builder()
        // With no payload, the response holds only builder defaults.
        if (payload != null) {
            deserializeUpdateRegistryRecordStatusOperationBody(builder, payload)
        }
        // Runs after body parsing, so it sees every member the body set.
        builder.correctErrors()
        return builder.build()
    }
}
