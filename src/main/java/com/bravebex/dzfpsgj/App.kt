/*
 * Application entry point; Hilt_App sets up the component and injects fields before onCreate.
 */
package com.bravebex.dzfpsgj

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
