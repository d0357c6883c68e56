// Stands in for a label colour under a shrunk name: an inert value.
package ld

class c_2
