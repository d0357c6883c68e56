// Stands in for the Kotlin reflection library's Java model element.
package javamodel

interface JavaModelElement
