/*
 * Pairs a resource key with a flag by value: two pairs are equal when their keys are equal and
 * their flags match, and hashCode mixes both with the 1000003 multiplier so equal pairs hash
 * alike.
 */
package unnamed;

public final class KeyFlagPair {
    public final ResourceKey key;
    public final boolean enabled;

    public KeyFlagPair(ResourceKey key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof KeyFlagPair)) {
            return false;
        }
        KeyFlagPair pair = (KeyFlagPair) object;
        return pair.key.equals(this.key) && pair.enabled == this.enabled;
    }

    @Override
    public int hashCode() {
        return (int) ((1000003 * (this.key.hashCode() ^ 1000003)) ^ Boolean.valueOf(this.enabled).hashCode());
    }
}
