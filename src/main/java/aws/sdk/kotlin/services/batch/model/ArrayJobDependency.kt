/*
 * Keeps array job dependencies as raw strings: fromValue has no named cases, so every input
 * becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class ArrayJobDependency {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ArrayJobDependency()

    public companion object {
        public fun fromValue(value: kotlin.String): ArrayJobDependency = SdkUnknown(value)
    }
}
