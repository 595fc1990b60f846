/*
 * Enumerates the screens and states an error display can target; declaration order fixes each
 * ordinal.
 */
package app.main

enum class ErrorDisplayType {
    LandingScreen,
    LoginScreen,
    LandingLogin,
    LandingSignUp,
    SignUp,
    QuickProfileScreen,
    ProfileSelection,
    Error,
    Close_App,
    LocationNotAllowed,
    MyDevices,
    Offiline,
    DeepLink,
    Home,
    ErrorAnnouncement
}
