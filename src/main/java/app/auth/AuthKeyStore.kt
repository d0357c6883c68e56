package app.auth

/** Where the app's auth keys are kept. */
interface AuthKeyStore
