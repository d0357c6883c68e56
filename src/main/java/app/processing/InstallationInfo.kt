package app.processing

/** The installation's values that LogConfigHolder keeps: its local id and the paired hardware's serial number. */
data class InstallationInfo(val localId: String?, val hardwareSerialNumber: String?)
