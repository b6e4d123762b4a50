/*
 * Declares an empty package-private interface annotated EverythingIsNonNull.
 */
package retrofit2.converter.gson;

import retrofit2.internal.EverythingIsNonNull;

@EverythingIsNonNull
interface d_2 {
}
