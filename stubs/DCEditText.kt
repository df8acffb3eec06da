// Stand-in for the uni-app runtime's edit text, which no registry serves.
package io.dcloud.common.core.ui.keyboard

import android.content.Context
import android.widget.EditText

open class DCEditText(context: Context) : EditText(context)
