/*
 * Writes a RegistryRecordIamCredentialProvider as an empty JSON object. The union serializer calls
 * this for the iamCredentialProvider variant, and the input is never read.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordIamCredentialProvider
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

// The structure has no members, so it is written as {}.
internal fun serializeRegistryRecordIamCredentialProviderDocument(serializer: Serializer, input: RegistryRecordIamCredentialProvider) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
