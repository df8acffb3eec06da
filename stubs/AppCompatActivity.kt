// Stand-in for androidx's AppCompatActivity, served only as an Android archive whose classes need
// the R classes that Android's Gradle build generates, so this Maven build can't create it.
package androidx.appcompat.app

/**
 * Extends Activity directly, unlike androidx, where FragmentActivity comes between.
 */
open class AppCompatActivity : android.app.Activity()
