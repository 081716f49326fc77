/*
 * Reads a RegistryRecordOAuthCredentialProvider, which carries no data, from a JSON object. It
 * returns a fresh instance no matter which keys the object held.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordOAuthCredentialProvider
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// The structure has no members, so every key is skipped.
internal fun deserializeRegistryRecordOAuthCredentialProviderDocument(deserializer: Deserializer): RegistryRecordOAuthCredentialProvider {
    val builder = RegistryRecordOAuthCredentialProvider.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Skipping each value, nested ones included, is what moves the reader on to the next
            // key. Null means the object has ended.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
