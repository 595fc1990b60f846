/*
 * Declares an empty final class with no fields or methods.
 */
package com.bitmovin.player.core.datasource2;

public final class NetworkConstants {
}
