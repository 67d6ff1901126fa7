/*
 * Decides, one function at a time, whether a class's function descriptor is kept. One filter
 * accepts every function, and the other rejects those carrying the platform-dependent annotation.
 */
package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt

interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean

    object AcceptAllFilter : FunctionFilter {
        /**
         * Both arguments are ignored.
         */
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean = true
    }

    object IgnoreAnnotatedFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
            val annotations = functionDescriptor.annotations

            // Rejects a function when its annotations include the platform-dependent annotation
            // name. The class descriptor is not consulted.
            return annotations.hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME()).not()
        }
    }

}
