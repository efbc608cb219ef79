// Stand-in for the popup library (not served by any registry here): its builder, XPopup.Builder(context).
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

object XPopup {
    /**
     * Collects the settings in popupInfo; asCustom(popup) gives them to the popup, which show()
     * then shows.
     */
    class Builder(context: Context) {
        @JvmField val popupInfo = PopupInfo()

        fun dismissOnBackPressed(enabled: Boolean) = apply { popupInfo.isDismissOnBackPressed = enabled }

        /** Dismiss on a touch outside the popup's layout. */
        fun dismissOnTouchOutside(enabled: Boolean) = apply { popupInfo.isDismissOnTouchOutside = enabled }

        fun f0(enabled: Boolean) = apply { popupInfo.J = enabled }

        fun Z(enabled: Boolean) = apply { popupInfo.L = enabled }

        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.popupInfo = popupInfo
            return popup
        }
    }
}
