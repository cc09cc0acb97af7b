/*
 * Collects every R.type.name reference in the main sources, together with the R class that file
 * uses, and checks that each field's id resolves to a resource of that type and name.
 */
package com.android.colorimeter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /** Each R.type.name the sources name resolves, through its committed id, to that resource. */
    @Test
    fun everyResourceTheCodeNamesExists() {
        val resources = AppHost.app.resources
        val unresolved = ArrayList<String>()
        // The path is resolved from the test's working directory; R.java itself is skipped.
        val used = File("../src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }
            .filter { it.name != "R.java" }
            .flatMap { file ->
                val text = file.readText()
                // The R class comes from the file's own import of some .R, or else from the first
                // three package segments, e.g. com.example.chickenhelper.data gives
                // com.example.chickenhelper.
                val rClass = Regex("""import ([\w.]+)\.R;?\n""").find(text)?.groupValues?.get(1)
                    ?: Regex("""package (com\.\w+\.\w+)""").find(text)!!.groupValues[1]
                // Matches from all files are tagged with their R class; toSet removes duplicates.
                Regex("""\bR\.(\w+)\.(\w+)""").findAll(text).map { listOf(rClass) + it.groupValues.drop(1) }
            }.toSet()
        for ((rClass, type, name) in used) {
            // An unknown field throws from getField and fails the test outright rather than being
            // listed.
            val id = Class.forName("$rClass.R$$type").getField(name).getInt(null)
            val found = runCatching { resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id) }
            // The replace lets dotted resource names match R fields: an entry "Theme.App" is the
            // field Theme_App. An id that does not resolve throws inside runCatching and is
            // listed.
            if (found.getOrNull()?.replace('.', '_') != "$type/$name") unresolved.add("R.$type.$name")
        }
        assertEquals(emptyList<String>(), unresolved)
    }
}
