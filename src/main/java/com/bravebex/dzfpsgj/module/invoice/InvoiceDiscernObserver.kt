/*
 * Handles observed values for InvoiceDiscernFragment in one of two modes: mode 0 takes a url and
 * page pair and starts the matching view model fetch, while any other mode drives a spinning
 * loading circle from the state codes that fetchResultCoroutine posts.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

class InvoiceDiscernObserver(private val fragment: InvoiceDiscernFragment, private val mode: Int) :
    Function1<Any?, Unit> {
    /**
     * Built on the first state update and kept, so later calls start and cancel the same animator.
     */
    private var loadingAnim: ObjectAnimator? = null

    override operator fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // A null value does nothing.
                val pair = it as Pair<String, Int>? ?: return
                // -1 asks for the whole result, any other value for a single page
                if (pair.second != -1) {
                    fragment.viewModel.fetchPage(pair.first, pair.second)
                } else {
                    fragment.viewModel.fetchResult(pair.first)
                }
            }

            else -> {
                val anim = loadingAnim ?:
                    ObjectAnimator.ofFloat(fragment.binding.circle, "rotation", 0f, 360f)
                        .apply {
                            duration = 500
                            repeatCount = ObjectAnimator.INFINITE
                            interpolator = LinearInterpolator()
                        }
                loadingAnim = anim
                // Cast so the comparisons below see an Int; for example, 1 then 3 starts the spin
                // and then stops it.
                it as Int?
                if (it == 1) {
                    anim.start()
                }
                // States 2 and 3 both stop the spin, and other values leave it as it is.
                when (it) {
                    2, 3 -> {
                        anim.cancel()
                    }
                }
            }
        }

    }

}
