package app.installation

/** The installation repository as [app.scope.AppScopeHolder] holds it; [EventAction] is it. */
interface InstallationRepository
