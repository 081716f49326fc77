// Stands in for the runtime library: DSL marker for model builders.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl
