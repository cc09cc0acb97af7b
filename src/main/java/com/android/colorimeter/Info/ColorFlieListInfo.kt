/*
 * Wraps a single File in a data class whose reference can be reassigned.
 */
package com.android.colorimeter.Info

import java.io.File

data class ColorFlieListInfo(var colorFile: File )
