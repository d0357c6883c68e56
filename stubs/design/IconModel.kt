// The app's icon model under a renamed name in design: it is icon.IconModel.
package design

typealias IconModel = icon.IconModel
