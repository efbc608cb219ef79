// Stand-in for the popup library (not served by any registry here): a popup's settings.
package com.lxj.xpopup.core

/**
 * a: back dismisses the popup; b: a touch outside its layout dismisses it. J and L are kept for
 * the library's look, which this stand-in does not draw.
 */
class PopupInfo {
    @JvmField var a = true
    @JvmField var b = true
    @JvmField var J = false
    @JvmField var L = false
}
