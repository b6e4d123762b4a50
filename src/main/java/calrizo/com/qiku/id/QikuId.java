/*
 * Declares an empty final class with no fields or methods.
 */
package calrizo.com.qiku.id;

public final class QikuId {
}
