// Stand-in for the popup library (not served by any registry here): its builder, b.b(context).
package y7

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

class b {
    /**
     * Collects the settings in a; r(popup) gives them to the popup and K() shows it.
     */
    class b(context: Context) {
        @JvmField val a = PopupInfo()
        private var popup: BasePopupView? = null

        /** Dismiss on back. */
        fun M(enabled: Boolean) = apply { a.a = enabled }

        /** Dismiss on a touch outside the popup's layout. */
        fun N(enabled: Boolean) = apply { a.b = enabled }

        fun f0(enabled: Boolean) = apply { a.J = enabled }

        fun Z(enabled: Boolean) = apply { a.L = enabled }

        fun r(popup: BasePopupView) = apply {
            popup.popupInfo = a
            this.popup = popup
        }

        fun K() {
            popup?.show()
        }
    }
}
