/*
 * True only for a non-null CharSequence with at least one character.
 */
package com.dravilor.util

fun CharSequence?.isNotNullOrEmpty() = this != null && this.isNotEmpty()
