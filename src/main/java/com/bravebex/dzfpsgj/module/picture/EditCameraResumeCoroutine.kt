/*
 * Starts photo picking so that the picked photo is sent to the editor.
 */
package com.bravebex.dzfpsgj.module.picture

import appcontext.AppContextHolder

internal fun EditCamaraFragment.resumeEditCamera() {
    AppContextHolder.choosePhotos(this, EditCameraCallback(this, 2))
}
