// Stands in for the monitoring SDK's internal-log targets under a shrunk name: they are logging.Team.
package wf

typealias b_2 = logging.Team
