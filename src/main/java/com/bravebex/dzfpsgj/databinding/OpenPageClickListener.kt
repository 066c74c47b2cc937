/*
 * Opens FragmentAttachActivity for PrivacyListFragment, passing that class's name under the
 * "fragmentClass" extra and starting it from the owning fragment with no options bundle.
 */
package com.bravebex.dzfpsgj.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.page.PrivacyListFragment
import com.garvevia.base.util.getContextOf
import com.bravebex.dzfpsgj.module.MineFragment

class OpenPageClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        val context = mineFragment.getContextOf()
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // Taking the name from the class reference keeps it correct if the class is renamed or
        // moved.
        bundle.putSerializable("fragmentClass", PrivacyListFragment::class.java.name)
        intent.putExtras(bundle)
        mineFragment.startActivity(intent, null)
    }
}
