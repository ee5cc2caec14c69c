// Stand-in for DataFixerUpper's Type, which BlockEntityType.Builder.build takes; the stand-in converts no old data.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
