package app.crypto

/** What signs with the app's auth keys. */
interface AuthSigner
