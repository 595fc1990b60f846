package app.util

/**
 * Data of the splash screen. SplashActivity creates it lazily and reads nothing from it yet.
 */
class SplashRepository
