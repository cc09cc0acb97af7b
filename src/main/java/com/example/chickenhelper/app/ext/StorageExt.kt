package com.example.chickenhelper.app.ext

import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

/**
 * Opens the MMKV instance named defort lazily, once, with thread-safe initialization.
 */
val fmmkv : MMKV by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
    MMKV.mmkvWithID("defort")
}
