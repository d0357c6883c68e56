// Stands in for the Kotlin reflection library's runtime source element: the Java element it wraps.
package runtimesources

import runtimemodel.RuntimeJavaElement

class RuntimeSourceElement(val javaElement: RuntimeJavaElement)
