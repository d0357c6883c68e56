// Stands in for the camera library's session holder (ComponentProvider) and session (ServiceHandle) under renamed names.
package app.camera

interface ComponentProvider {
  fun getSession(): ServiceHandle
}

class ServiceHandle
