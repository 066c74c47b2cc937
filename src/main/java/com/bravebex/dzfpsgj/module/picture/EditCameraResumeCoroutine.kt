package com.bravebex.dzfpsgj.module.picture

import core.AppContextHolder

internal fun EditCamaraFragment.resumeEditCamera() {
    AppContextHolder.choosePhotos(this, EditCameraCallback(this, 2))
}
