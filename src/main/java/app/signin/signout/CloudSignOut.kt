package app.signin.signout

/** Signs the cloud account out (SignOutManager.signOut). */
interface CloudSignOut
