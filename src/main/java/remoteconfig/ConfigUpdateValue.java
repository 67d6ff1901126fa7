/*
 * Holds the set of updated keys for a config update and rejects a null set at construction.
 * Equality compares that set against the keys of any ConfigUpdate, and toString and hashCode are
 * also derived from the set.
 */
package remoteconfig;

import androidx.annotation.NonNull;

import java.util.Set;

final class ConfigUpdateValue extends ConfigUpdate {
    private final Set<String> updatedKeys;

    ConfigUpdateValue(Set<String> updatedKeys) {
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        this.updatedKeys = updatedKeys;
    }

    /**
     * Get the set of updated keys.
     */
    @Override
    @NonNull
    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigUpdate) {
            ConfigUpdate that = (ConfigUpdate) o;
            return updatedKeys.equals(that.getUpdatedKeys());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal key sets give equal set hashes, and XOR with the same constant keeps them equal,
        // so hashCode stays consistent with equals.
        return updatedKeys.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{updatedKeys=" + getUpdatedKeys() + "}";
    }
}
