package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistryRecordsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRegistryRecordsOperationDeserializer : HttpDeserializer.NonStreaming<ListRegistryRecordsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRegistryRecordsResponse {
        // For a non-success status the error helper always throws, so the code below only ever
        // parses success bodies.
        if (!call.response.status.isSuccess()) {
            throwListRegistryRecordsError(context, call, payload)
        }

        val builder = ListRegistryRecordsResponse.Builder()

        // A null payload leaves every response field unset instead of failing.
        payload?.let {
            deserializeListRegistryRecordsOperationBody(builder, it)
        }

        // This runs after body parsing, so it sees whatever fields the body did set.
        builder.correctErrors()
        return builder.build()
    }
}
