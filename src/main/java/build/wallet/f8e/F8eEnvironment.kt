package build.wallet.f8e

/** The app server environment an account lives in. */
enum class F8eEnvironment { Production, Staging, Development, Local, ForceOffline }
