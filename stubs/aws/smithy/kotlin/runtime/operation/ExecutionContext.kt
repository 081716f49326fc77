// Stands in for the runtime library: per-call context handed to the (de)serializers.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds nothing, unlike the runtime's ExecutionContext, which is a mutable attribute store for
 * per-call values.
 */
class ExecutionContext
