/*
 * Final class with no members; it carries no data or behaviour.
 */
package com.ellatro.model;

public final class EmptyHolder {
}
