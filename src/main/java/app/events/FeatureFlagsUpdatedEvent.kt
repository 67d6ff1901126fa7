/*
 * Carries an updated feature flag list; its string form reports only the flag count.
 */
package app.events

import com.braze.models.FeatureFlag

/**
 * Event that contains updated feature flags.
 */
class FeatureFlagsUpdatedEvent
(
    private val featureFlags: List<FeatureFlag>
) {
    override fun toString(): String {
        return "FeatureFlagsUpdatedEvent{flag count=${featureFlags.size}}"
    }

    companion object
}
