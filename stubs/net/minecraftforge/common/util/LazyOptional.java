// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

public record LazyOptional<T>(Supplier<? extends T> supplier)
{
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
	/**
	 * Calls the supplier on each resolve, while Forge caches the value.
	 */
	public Optional<T> resolve() { return Optional.ofNullable(supplier == null ? null : supplier.get()); }
	public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
