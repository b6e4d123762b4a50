/*
 * Contract for hashing bytes fed in array ranges through update, with digest returning the
 * resulting bytes.
 */
package okio.internal;

import org.jetbrains.annotations.NotNull;

public interface Hasher {
  void update(@NotNull byte[] input, int pos, int limit);

  @NotNull
  byte[] digest();
}
