/*
 * Wraps a Kotlin class descriptor as a typed item whose type is the descriptor's default type;
 * equality and hashing depend only on the wrapped descriptor.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

internal open class ClassTypeWrapper(
    private val classDescriptor: ClassDescriptor,
    original: ClassTypeWrapper?
) : TypedItem, DescriptorTypedItem {

    private val original = original ?: this
    private val rawDescriptor = classDescriptor

    override fun getType() = classDescriptor.defaultType

    final override fun getDescriptor() = classDescriptor

    /**
     * A non-wrapper argument casts to null, so it compares unequal.
     */
    override fun equals(other: Any?) =
        classDescriptor == (other as? ClassTypeWrapper)?.classDescriptor

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{$type}"
}
