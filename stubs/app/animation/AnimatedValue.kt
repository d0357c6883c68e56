// Stands in for the UI toolkit's Animatable under another renamed name: it is animation.Animatable.
package app.animation

typealias AnimatedValue = animation.Animatable
