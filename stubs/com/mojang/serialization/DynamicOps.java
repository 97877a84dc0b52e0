// Stand-in for DataFixerUpper's DynamicOps: names the tree format T.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
