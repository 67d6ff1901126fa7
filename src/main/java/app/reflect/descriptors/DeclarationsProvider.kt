package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.p0_2
import kotlin.reflect.jvm.internal.impl.types.c0_2
import names.Name

/**
 * Provider of class's members.
 */
interface DeclarationsProvider {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<c0_2>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>
    /**
     * Returns only the functions matching the given name.
     */
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<p0_2>

    /**
     * Null-object provider: every class appears to have no constructors, supertypes, nested
     * classes or functions.
     */
    object EmptyDeclarationsProvider : DeclarationsProvider {
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2> = emptyList()
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<c0_2> = emptyList()
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<p0_2> = emptyList()
    }
}
