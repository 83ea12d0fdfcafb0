/*
 * Models device cgroup permissions as a sealed class, with one singleton for each known wire
 * string (MKNOD, READ, WRITE) and a data class for any other string. fromValue maps a raw string
 * to its object, and values() lists only the known singletons.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class DeviceCgroupPermission {
    public abstract val value: kotlin.String

    public object Mknod : aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission() {
        public override val value: kotlin.String = "MKNOD"

        public override fun toString(): kotlin.String = "Mknod"
    }

    public object Read : aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission() {
        public override val value: kotlin.String = "READ"

        public override fun toString(): kotlin.String = "Read"
    }

    public object Write : aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission() {
        public override val value: kotlin.String = "WRITE"

        public override fun toString(): kotlin.String = "Write"
    }

    /**
     * Unknown strings are kept verbatim, and because this is a data class, fromValue("EXECUTE") ==
     * fromValue("EXECUTE") holds.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission() {
        public override fun toString(): kotlin.String = "SdkUnknown(${value})"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "read" does not match "READ" and yields
         * SdkUnknown("read").
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission = when(value) {
            "READ" -> Read
            "MKNOD" -> Mknod
            "WRITE" -> Write
            else -> aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission.SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission> = getValues()

        /**
         * The list is built on first access and reused after that; it excludes SdkUnknown, so
         * values() never reflects strings seen at runtime.
         */
        private val valuesDelegate: Lazy<List<aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission>> = lazy { listOf(Mknod, Read, Write) }

        private fun getValues(): List<aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission> = valuesDelegate.value
    }
}
