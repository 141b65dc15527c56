// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final Registry<R> registry;
    private final ResourceKey<R> key;

    protected DeferredHolder(Registry<R> registry, ResourceKey<R> key) { this.registry = registry; this.key = key; }
    public ResourceLocation getId() { return key.location(); }

    @Override
    public R value() { return registry.get(key.location()); }

    @Override
    public T get() { return (T) value(); }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
}
