// Stand-in for NeoForge: night-config defines, checks and corrects the values.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.*;

public class ModConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private CommentedConfig config;

    public void acceptConfig(CommentedConfig config) {
        spec.correct(config);
        this.config = config;
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();

        /**
         * Translation keys and comments are dropped here; NeoForge keeps them for the config file
         * and config screen.
         */
        public Builder translation(String key) { return this; }
        public Builder comment(String comment) { return this; }
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public ModConfigSpec build() { return spec; }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> validator) {
            // newElement is unused here; NeoForge uses it to add list entries in the config
            // screen.
            return define(new ConfigValue<>(), name, valuePath -> spec.spec.defineList(valuePath, defaultValue, validator));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return define(new DoubleValue(), name, valuePath -> spec.spec.defineInRange(valuePath, defaultValue, min, max));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, valuePath -> spec.spec.defineInRange(valuePath, defaultValue, min, max));
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return define(new BooleanValue(), name, valuePath -> spec.spec.define(valuePath, defaultValue));
        }

        private <V extends ConfigValue<?>> V define(V value, String name, Consumer<List<String>> definition) {
            value.spec = spec;
            value.path = new ArrayList<>(path);
            value.path.add(name);
            definition.accept(value.path);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        ModConfigSpec spec;
        List<String> path;

        Object raw() { return spec.config.get(path); }
        /**
         * There is no loaded-config check here, unlike NeoForge, which throws
         * IllegalStateException when a value is read before its config is loaded.
         */
        public T get() { return (T) raw(); }
        public void set(T value) { spec.config.set(path, value); }
    }

    public static class DoubleValue extends ConfigValue<Double> implements DoubleSupplier {
        public Double get() { return ((Number) raw()).doubleValue(); }
        public double getAsDouble() { return get(); }
    }

    public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
        public int getAsInt() { return ((Number) raw()).intValue(); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        public boolean getAsBoolean() { return get(); }
    }
}
