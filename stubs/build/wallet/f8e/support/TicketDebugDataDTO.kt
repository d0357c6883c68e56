// Stands in for the app backend's support ticket debug data under its name: the six debug fields a ticket carries.
package build.wallet.f8e.support

class TicketDebugDataDTO(val label: String?, val tag: String?, val note: String?, val detail: String?, val remark: String?, val marker: String?)
