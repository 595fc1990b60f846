package net.telmeria.rockettv.model.config

/**
 * The "app_intro_video" section of the UI config. The app reads none of its values; it is kept so
 * the section parses into its own type.
 */
class AppIntroVideo
