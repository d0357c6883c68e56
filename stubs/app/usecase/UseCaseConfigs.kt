// Stands in for the camera library's use-case config and its target under renamed names: the config keeps its options snapshot.
package app.usecase

import app.camera.ConfigSnapshot

class ConfigSnapshotImpl(snapshot: ConfigSnapshot) : ConfigSnapshot(snapshot.options)

class ConfigTarget
