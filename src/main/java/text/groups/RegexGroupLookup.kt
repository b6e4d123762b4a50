package text.groups

import kotlin.SinceKotlin
import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/**
 * Retrieves a group by name from a matched collection.
 *
 * Throws UnsupportedOperationException if the collection does not support named groups.
 */
@SinceKotlin(version = "1.2")
public fun MatchGroupCollection.findGroupByName(name: String): MatchGroup? {
    // Only collections that also implement MatchNamedGroupCollection support lookup by name; any
    // other collection throws rather than returning null.
    val namedGroups = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return namedGroups.get(name)
}
