/*
 * Declares an empty final class with no members.
 */
package com.jalvolix.exbar;

public final class Exbar {

}
