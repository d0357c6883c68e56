/*
 * Holds the application coroutine scope and the installation repository for later use; the
 * constructor only stores them and has no other logic.
 */
package app.scope;

import app.coroutine.ApplicationScope;
import app.installation.AppInstallationRepository;
import app.installation.InstallationRepository;

import ju.b0_2;

import kq.d_2;

public final class AppScopeHolder {
    public final b0_2 scope;
    public final InstallationRepository config;

    public AppScopeHolder(final ApplicationScope appCoroutineScope, final AppInstallationRepository config) {
        d_2.H(appCoroutineScope, "appCoroutineScope");
        this.scope = appCoroutineScope;
        this.config = config;
    }
}
