// Stand-in for the popup library (not served by any registry here): a popup's settings.
package com.lxj.xpopup.core

/**
 * isDismissOnBackPressed: back dismisses the popup; isDismissOnTouchOutside: a touch outside its
 * layout dismisses it. J and L are kept for the library's look, which this stand-in does not draw.
 */
class PopupInfo {
    @JvmField var isDismissOnBackPressed = true
    @JvmField var isDismissOnTouchOutside = true
    @JvmField var J = false
    @JvmField var L = false
}
