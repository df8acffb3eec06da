// Stand-in for the uni-app runtime's UTSArray, which no registry serves: a list of T and its builder.
package io.dcloud.uts

class UTSArray<T> : ArrayList<T>()

fun <T> utsArrayOf(vararg elements: T): UTSArray<T> = elements.toCollection(UTSArray())
