// Stands in for the Kotlin reflection library's runtime Java element: the class it reflects.
package runtimemodel

import javamodel.JavaModelElement

open class RuntimeJavaElement(val type: Class<*>) : JavaModelElement
