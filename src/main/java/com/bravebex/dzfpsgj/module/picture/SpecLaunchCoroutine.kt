/*
 * Starts a new FragmentAttachActivity that hosts EditCamaraFragment. The selected spec and
 * position are passed as extras under the keys "item" and "position". Both casts throw if no spec
 * or position is selected. The target fragment is named by its class name, stored under
 * "fragmentClass".
 */
package com.bravebex.dzfpsgj.module.picture

import android.content.Intent
import androidx.core.os.bundleOf
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.getContextOf
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec

// Opens EditCamaraFragment inside FragmentAttachActivity with the current spec and position.
internal fun SpecFragment.launchSpecEditor() {
    val specData = (viewModel.selectedItem.value as PhotoSpec)
    val spec = specData
    val positionValue = (viewModel.selectedPosition.value as Int)
    val args = bundleOf("item" to spec, "position" to positionValue)
    val intent = Intent(this.getContextOf(), FragmentAttachActivity::class.java)
    // The class name goes into the same bundle before it is copied into the intent, so it travels
    // with the other extras.
    args.putSerializable("fragmentClass", "com.bravebex.dzfpsgj.module.picture.EditCamaraFragment")
    intent.putExtras(args)
    startActivity(intent, null)
}
