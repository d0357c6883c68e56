package onboarding

/** A step of onboarding a new account. */
enum class OnboardingStep { CloudBackup, NotificationPreferences }

/** How far an onboarding step is. */
enum class StepState { Incomplete, Complete }
