// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the "no data" status.
package me.hgj.mvvmhelper.widget.state

import me.hgj.mvvmhelper.loadsir.callback.Callback

class BaseEmptyCallback : Callback()
