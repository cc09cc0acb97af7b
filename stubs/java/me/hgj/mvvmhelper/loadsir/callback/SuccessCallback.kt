// Stand-in written for this project; replaces me.hgj.mvvmhelper's loadsir (status layouts): the "content
// shown" status.
package me.hgj.mvvmhelper.loadsir.callback

class SuccessCallback : Callback()
