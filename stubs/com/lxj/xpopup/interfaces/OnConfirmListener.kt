// Stand-in for the popup library (not served by any registry here): its confirm callback.
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
