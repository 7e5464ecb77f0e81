/*
 * Pairs a name string with an integer index, and both are read-only.
 */
package com.obsaza.shortplay.framework.util

class NamedIndex(val name: String, val index: Int)
