// Stand-in written for this project; replaces me.hgj.mvvmhelper's loadsir (status layouts): a status a
// screen can be in. Nothing in this app shows a status layout, so a status carries no view.
package me.hgj.mvvmhelper.loadsir.callback

abstract class Callback
