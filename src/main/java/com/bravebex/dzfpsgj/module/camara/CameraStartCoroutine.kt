package com.bravebex.dzfpsgj.module.camara

import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope

// Coroutine block for CamaraFragment: hands the fragment and its action (mode 2) to the helper
fun startCameraCoroutine(fragment: CamaraFragment): suspend CoroutineScope.() -> Unit = {
    AppContextHolder.choosePhotos(fragment, CameraActionCallback(fragment, 2))
}
