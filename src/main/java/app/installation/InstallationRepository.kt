package app.installation

/** The installation repository as [app.scope.AppScopeHolder] holds it; [AppInstallationStore] is it. */
interface InstallationRepository
