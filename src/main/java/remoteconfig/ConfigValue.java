package remoteconfig;

import androidx.annotation.NonNull;

/**
 * Read-only view of one parameter. Each accessor returns the same parameter converted to a
 * different type.
 */
public interface ConfigValue {

    /** Returns a {@code boolean} content of a parameter. */
    boolean asBoolean();
    /** Returns a {@code double} content of a parameter. */
    double asDouble();

    /** Returns a {@code long} content of a parameter. */
    long asLong();
    /** Returns a {@code String} content of a parameter. */
    @NonNull
    String asString();
    /**
     * Returns the source of a parameter config value.
     */
    int getSource();
}
