// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the base ViewModel.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.hgj.mvvmhelper.ext.RequestError

/** The ViewModel every screen is typed with; the base screens create it through ViewModelProvider. */
open class BaseViewModel : ViewModel() {
    /** The last request run by rxHttpRequest that failed, for a screen to observe. */
    val requestError = MutableLiveData<RequestError>()
}
