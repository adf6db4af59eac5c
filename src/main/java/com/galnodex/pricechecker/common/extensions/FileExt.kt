/*
 * Joins path segments with File.separator, trimming separators at each inner join, e.g. ("a/",
 * "/b", "c/") gives "a/b/c/".
 */
package com.galnodex.pricechecker.common.extensions

import java.io.File

fun makePath(vararg destinations: String): String {
    // Only one separator is trimmed per side, so "a//" still leaves one.
    return destinations.asSequence()
        .filterNotNull()
        .mapIndexed { i, item ->
            if (i < destinations.size - 1 && item.endsWith(File.separator)) item.substringBeforeLast(File.separator) else item
        }
        .mapIndexed { i, item ->
            if (i != 0 && item.startsWith(File.separator)) item.substringAfter(File.separator) else item
        }
        .joinToString(File.separator)
}
