// Stands in for the runtime library: HTTP headers, names matched case-insensitively.
package aws.smithy.kotlin.runtime.http

class Headers(values: Map<String, List<String>> = emptyMap()) {
    private val values = java.util.TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    init {
        for ((name, list) in values) this.values.getOrPut(name) { mutableListOf() }.addAll(list)
    }

    /** The first value of [name], or null. */
    operator fun get(name: String): String? = values[name]?.firstOrNull()

    /** Sets [name] to [value] unless it already has a value. */
    fun setMissing(name: String, value: String) {
        if (values[name].isNullOrEmpty()) values[name] = mutableListOf(value)
    }

    /** Every name with its values, ordered by name. */
    fun entries(): Set<Map.Entry<String, List<String>>> = values.entries
}
