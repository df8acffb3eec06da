// Stand-in for the uni-app runtime's UTSCallback, which no registry serves: the host implements it
// to hand a module's results back to the page's JavaScript.
package io.dcloud.uts

abstract class UTSCallback {
    abstract operator fun invoke(vararg args: Any?)
}
