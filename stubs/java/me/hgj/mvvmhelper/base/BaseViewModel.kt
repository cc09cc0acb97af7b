// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the base ViewModel.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.ViewModel

/** The ViewModel every screen is typed with; the base screens create it through ViewModelProvider. */
open class BaseViewModel : ViewModel()
