// Stands in for renamed values that statement binders encode: an element and its state, marker types.
package elements

interface Element

interface ElementState
