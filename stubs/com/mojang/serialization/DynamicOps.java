// Stand-in for DataFixerUpper's com.mojang.serialization.DynamicOps (host API; names the tree format T only).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
