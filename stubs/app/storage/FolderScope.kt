// Stands in for the monitoring SDK's storage folder scope under a renamed name: its root folder.
package app.storage

class FolderScope(val rootDir: java.io.File)
