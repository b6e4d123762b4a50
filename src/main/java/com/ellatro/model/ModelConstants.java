/*
 * Final class that declares no constants or other members.
 */
package com.ellatro.model;

public final class ModelConstants {
}
