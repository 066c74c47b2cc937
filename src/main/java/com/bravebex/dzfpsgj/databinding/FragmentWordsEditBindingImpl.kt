/*
 * Binds the word-edit screen layout to an OcrViewModel and a WordsEditFragment. The view model's
 * listLiveData feeds a RecyclerView through bindAdapter with the item_photo_edit_words layout. Two
 * buttons send clicks through numbered callbacks: the first finishes the fragment's activity, and
 * the second picks a recognition routine from the view model's type and launches it in
 * viewModelScope. Setters and LiveData updates only OR bits into mDirtyFlags and request a rebind.
 * executeBindings consumes those bits to refresh the list and, on a full refresh, the click
 * listeners.
 */
package com.bravebex.dzfpsgj.databinding

import android.app.Activity
import android.app.Application
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import com.garvevia.base.util.bindAdapter
import com.garvevia.base.util.setClickListener
import com.garvevia.base.widget.view.Toolbar
import com.qmuiteam.qmui.layout.QMUIButton
import com.bravebex.dzfpsgj.module.first.HongKongPassRecognizeLambda
import com.bravebex.dzfpsgj.module.first.HouseholdRegisterRecognizeLambda
import com.bravebex.dzfpsgj.module.first.OcrViewModel
import com.bravebex.dzfpsgj.module.first.RecognizeAndUpdateLambda
import com.bravebex.dzfpsgj.module.first.RecognizeImagesCoroutine
import com.bravebex.dzfpsgj.module.first.RecognizeImagesLambda
import com.bravebex.dzfpsgj.module.first.WordsEditFragment
import com.bravebex.dzfpsgj.module.first.runDriverLicenseRecognize
import com.bravebex.dzfpsgj.module.first.runRecognizeDocuments
import com.bravebex.dzfpsgj.module.first.runRecognizeImages
import app.ids.LayoutIds
import app.ids.ViewIds
import kotlinx.coroutines.launch
import app.ui.ToastHelper

class FragmentWordsEditBindingImpl : FragmentWordsEditBinding, OnClickListener.Listener {
    /**
     * The bits are 1 for a listLiveData change, 2 for a new vm, 4 for a new page and 8 for a full
     * refresh. The initial -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: RecyclerView
    private val mboundView2: QMUIButton
    private val mboundView3: QMUIButton
    private val mCallback14: View.OnClickListener?
    private val mCallback15: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    /**
     * Slots 0–3 hold the tagged root, the list and the two buttons. Slot 4 is the toolbar, found
     * through the action_bar id in sViewsWithIds and handed to the superclass.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[4] as Toolbar) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as RecyclerView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as QMUIButton
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as QMUIButton
        this.mboundView3.tag = null
        setRootTag(root)
        // 1 and 2 are the sourceId values tested in _internalCallbackOnClick: 1 closes the screen
        // and 2 starts recognition.
        this.mCallback14 = OnClickListener(this, 1)
        this.mCallback15 = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * setVm does not register any LiveData itself. Registration happens in executeBindings, which
     * runs after requestRebind.
     */
    override fun setVm(vm: OcrViewModel?) {
        this.mVm = vm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        // 18 is the same id that setVariable routes to setVm.
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 4 drives no view update in executeBindings, because the page is read only when a button
     * is clicked.
     */
    override fun setPage(page: WordsEditFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * Unknown variable ids return false without changing any state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setVm(variable as OcrViewModel?)
        } else {
            if (11 != variableId) {
                return false
            }
            setPage(variable as WordsEditFragment?)
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Only local field 0, the listLiveData registered in executeBindings, is observed, and
            // its changes set bit 1.
            0 -> return this.onChangeVmList(obj as MutableLiveData<List<String>>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeVmList(VmList: MutableLiveData<List<String>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            // Taking and clearing the flags under the same lock lets a change that arrives
            // mid-bind schedule another pass instead of being dropped.
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val vm: OcrViewModel? = this.mVm
        var value: List<String>? = null
        // Mask 11 covers a list change, a new vm or a full refresh, but not a page change.
        if ((flags and 11L) != 0L) {
            val listLiveData: MutableLiveData<List<String>>? = vm?.listLiveData
            // Re-registering slot 0 on each pass keeps the observer on the current vm's list. With
            // a null vm the registration is cleared and value stays null.
            updateLiveDataRegistration(0, listLiveData)
            value = listLiveData?.value
        }
        if ((flags and 11L) != 0L) {
            // bindAdapter receives the item layout and the current list. The list is null when
            // there is no vm or the LiveData holds no value yet.
            this.mboundView1.bindAdapter(LayoutIds.item_photo_edit_words, value, null, null, null)
        }
        // Listeners are attached only on a full refresh, since bit 8 is set by invalidateAll
        // alone.
        if ((flags and 8L) != 0L) {
            setClickListener(this.mCallback14, this.mboundView2)
            setClickListener(this.mCallback15, this.mboundView3)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Closes the screen by finishing the fragment's activity. Nothing happens when no page
            // is set or the fragment has no activity.
            1 -> {
                val page: WordsEditFragment? = this.mPage
                if (page != null) {
                    val activity: Activity? = page.activity
                    if (activity != null) {
                        activity.finish()
                    }
                }
            }
            // Without a vm the click is ignored. Type, token and list are all read from the vm at
            // click time, so their current values are used.
            2 -> {
                val vm: OcrViewModel? = this.mVm
                if (vm != null) {
                    val typeValue: Int? = vm.type.value
                    val loadingLiveData: MutableLiveData<Boolean> = vm.loadingLiveData
                    val imagesLiveData: MutableLiveData<String?> = vm.imagesLiveData
                    val listLiveData: MutableLiveData<List<String>> = vm.listLiveData
                    val application: Application = vm.app
                    // Each recognition type starts its own request with the token and the image list
                    if (typeValue == null || typeValue != 0) {
                        if (typeValue == null || typeValue != 1) {
                            if (typeValue == null || typeValue != 2) {
                                if (typeValue == null || typeValue != 3) {
                                    if (typeValue == null || typeValue != 4) {
                                        if (typeValue == null || typeValue != 5) {
                                            if (typeValue == null || typeValue != 6) {
                                                if (typeValue == null || typeValue != 7) {
                                                    // Reached for a null type as well as for any value
                                                    // outside 0–7.
                                                    ToastHelper.showMessage(application, "未知识别类型")
                                                } else {
                                                    // The token is read from imagesLiveData and checked
                                                    // before the image list, so when both are missing
                                                    // only the token message is shown.
                                                    val token: String? = imagesLiveData.value
                                                    if (token == null) {
                                                        ToastHelper.showMessage(application, "Token 未加载")
                                                    } else {
                                                        val images: List<String>? = listLiveData.value
                                                        if (images == null) {
                                                            ToastHelper.showMessage(application, "图片列表为空")
                                                        } else {
                                                            // The loading flag is raised with setValue on the
                                                            // click's main thread before the coroutine is
                                                            // launched.
                                                            loadingLiveData.setValue(true)
                                                            // The Lambda and Coroutine classes are constructed
                                                            // with (vm, token, images) and then invoked inside
                                                            // the launched block.
                                                            vm.viewModelScope.launch { HongKongPassRecognizeLambda(vm, token, images)() }
                                                        }
                                                    }
                                                }
                                            } else {
                                                val token1: String? = imagesLiveData.value
                                                if (token1 == null) {
                                                    ToastHelper.showMessage(application, "Token 未加载")
                                                } else {
                                                    val images1: List<String>? = listLiveData.value
                                                    if (images1 == null) {
                                                        ToastHelper.showMessage(application, "图片列表为空")
                                                    } else {
                                                        loadingLiveData.setValue(true)
                                                        // The run* functions take images before token, the
                                                        // opposite of the constructed classes, so keep each
                                                        // order when adding a branch.
                                                        vm.viewModelScope.launch { runRecognizeDocuments(vm, images1, token1) }
                                                    }
                                                }
                                            }
                                        } else {
                                            val token2: String? = imagesLiveData.value
                                            if (token2 == null) {
                                                ToastHelper.showMessage(application, "Token 未加载")
                                            } else {
                                                val images2: List<String>? = listLiveData.value
                                                if (images2 == null) {
                                                    ToastHelper.showMessage(application, "图片列表为空")
                                                } else {
                                                    loadingLiveData.setValue(true)
                                                    vm.viewModelScope.launch { runRecognizeImages(vm, images2, token2) }
                                                }
                                            }
                                        }
                                    } else {
                                        val token3: String? = imagesLiveData.value
                                        if (token3 == null) {
                                            ToastHelper.showMessage(application, "Token 未加载")
                                        } else {
                                            val images3: List<String>? = listLiveData.value
                                            if (images3 == null) {
                                                ToastHelper.showMessage(application, "图片列表为空")
                                            } else {
                                                loadingLiveData.setValue(true)
                                                // Same checks as the other branches; the
                                                // RecognizeImagesCoroutine object is created inside
                                                // the launched block and called at once.
                                                vm.viewModelScope.launch { RecognizeImagesCoroutine(vm, token3, images3)() }
                                            }
                                        }
                                    }
                                } else {
                                    val token4: String? = imagesLiveData.value
                                    if (token4 == null) {
                                        ToastHelper.showMessage(application, "Token 未加载")
                                    } else {
                                        val images4: List<String>? = listLiveData.value
                                        if (images4 == null) {
                                            ToastHelper.showMessage(application, "图片列表为空")
                                        } else {
                                            loadingLiveData.setValue(true)
                                            // Type 3 calls runDriverLicenseRecognize directly as a
                                            // suspend-capable call inside the launch, with images
                                            // before token.
                                            vm.viewModelScope.launch { runDriverLicenseRecognize(vm, images4, token4) }
                                        }
                                    }
                                }
                            } else {
                                val token5: String? = imagesLiveData.value
                                if (token5 == null) {
                                    ToastHelper.showMessage(application, "Token 未加载")
                                } else {
                                    val images5: List<String>? = listLiveData.value
                                    if (images5 == null) {
                                        ToastHelper.showMessage(application, "图片列表为空")
                                    } else {
                                        loadingLiveData.setValue(true)
                                        vm.viewModelScope.launch { RecognizeImagesLambda(vm, token5, images5)() }
                                    }
                                }
                            }
                        } else {
                            val token6: String? = imagesLiveData.value
                            if (token6 == null) {
                                ToastHelper.showMessage(application, "Token 未加载")
                            } else {
                                val images6: List<String>? = listLiveData.value
                                if (images6 == null) {
                                    ToastHelper.showMessage(application, "图片列表为空")
                                } else {
                                    loadingLiveData.setValue(true)
                                    vm.viewModelScope.launch { HouseholdRegisterRecognizeLambda(vm, token6, images6)() }
                                }
                            }
                        }
                    } else {
                        val token7: String? = imagesLiveData.value
                        if (token7 == null) {
                            ToastHelper.showMessage(application, "Token 未加载")
                        } else {
                            val images7: List<String>? = listLiveData.value
                            if (images7 == null) {
                                ToastHelper.showMessage(application, "图片列表为空")
                            } else {
                                loadingLiveData.setValue(true)
                                // Type 0 is the first case tested. It launches in the view model's
                                // own scope, so the job is cancelled when the view model is
                                // cleared.
                                vm.viewModelScope.launch { RecognizeAndUpdateLambda(vm, token7, images7)() }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports any unconsumed bit, including the full-refresh bit set by invalidateAll.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the flags with 8 rather than ORing them in, because executeBindings treats 8 as
     * covering both the list and the listeners.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            val viewIncludeIds: SparseIntArray = SparseIntArray()
            sViewsWithIds = viewIncludeIds
            // The toolbar carries no expressions and is reached by its action_bar id as slot 4.
            viewIncludeIds.put(ViewIds.action_bar, 4)
        }
    }
}
