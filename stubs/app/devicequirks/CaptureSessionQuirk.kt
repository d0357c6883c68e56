// Stands in for the camera library's quirk that makes a session wait for its first repeating request.
package app.devicequirks

class CaptureSessionQuirk
