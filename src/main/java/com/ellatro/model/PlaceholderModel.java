/*
 * Final class with no fields or methods; it holds no data.
 */
package com.ellatro.model;

public final class PlaceholderModel {
}
