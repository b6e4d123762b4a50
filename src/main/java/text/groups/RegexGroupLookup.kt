package text.groups

import kotlin.i1_2
import kotlin.text.m_2
import kotlin.text.n_2
import kotlin.text.o_2

/**
 * Retrieves a group by name from a matched collection.
 *
 * Throws UnsupportedOperationException if the collection does not support named groups.
 */
@i1_2(version = "1.2")
public fun n_2.findGroupByName(name: String): m_2? {
    // Only collections that also implement o_2 support lookup by name; any other collection throws
    // rather than returning null.
    val namedGroups = this as? o_2
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return namedGroups.g(name)
}
