/*
 * Checks Calculator by feeding Operation keys to dealOp with an EditText as the display and
 * reading the display back. Where a key must be ignored, the test checks dealOp's own return value
 * instead.
 */
package com.hy.gb.happyplanet.settings.calculator

import android.widget.EditText
import com.hy.gb.happyplanet.settings.calculator.OpUtils.Operation
import com.hy.gb.happyplanet.settings.calculator.OpUtils.Operation.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    private val screen = EditText(RuntimeEnvironment.getApplication())
    private val calculator = Calculator()

    /**
     * Applies the keys in order and returns the display; the press(OP_AC) calls between checks
     * clear the state.
     */
    private fun press(vararg ops: Operation): String {
        ops.forEach { calculator.dealOp(screen, it) }
        return screen.text.toString()
    }

    @Test
    fun timesAndDivideBindTighterAndOneRankGoesLeftToRight() {
        // 1 2 + 3 × 4 = gives 12 + 12 = 24; 2 − 3 + 4 gives 3 from left to right; 10 − 2 × 3 + 1
        // gives 4 + 1 = 5.
        assertEquals("24", press(OP_1, OP_2, OP_PLUS, OP_3, OP_MULTI, OP_4, OP_EQUAL))
        press(OP_AC)
        assertEquals("3", press(OP_2, OP_MINUS, OP_3, OP_PLUS, OP_4, OP_EQUAL))
        press(OP_AC)
        assertEquals("5", press(OP_1, OP_0, OP_MINUS, OP_2, OP_MULTI, OP_3, OP_PLUS, OP_1, OP_EQUAL))
    }

    @Test
    fun pendingExpressionIsShownAfterAnOperator() {
        // After 2 + 3 −, the display shows the pending result 5.
        assertEquals("5", press(OP_2, OP_PLUS, OP_3, OP_MINUS))
        // The same operator twice is ignored; another one replaces it: 2 + 3 × 2.
        assertEquals("", calculator.dealOp(screen, OP_MINUS))
        // The display falls back to 3, the operand that × now takes, while 2 + stays pending.
        assertEquals("3", press(OP_MULTI))
        assertEquals("8", press(OP_2, OP_EQUAL))
    }

    @Test
    fun divisionByZeroShowsTheErrorText() {
        // Dividing 1 by 0 shows the error text instead of a number.
        assertEquals("错误", press(OP_1, OP_DIVIDE, OP_0, OP_EQUAL))
    }

    @Test
    fun percentTenthDigitDeleteAndAllClear() {
        // Percent divides by 100, so 5 becomes 0.05.
        assertEquals("0.05", press(OP_5, OP_PERCENT))
        press(OP_AC)
        assertEquals("123456789", press(OP_1, OP_2, OP_3, OP_4, OP_5, OP_6, OP_7, OP_8, OP_9))
        // A tenth digit is refused and dealOp returns an empty string, so the display keeps nine
        // digits.
        assertEquals("", calculator.dealOp(screen, OP_1))
        // C deletes the last digit; AC then shows 0, and the next digit replaces it.
        assertEquals("12345678", press(OP_C))
        assertEquals("0", press(OP_AC))
        assertEquals("7", press(OP_7))
        press(OP_AC)
        // Zero on an empty display shows one zero, and the next digit replaces it.
        assertEquals("0", press(OP_0))
        assertEquals("5", press(OP_0, OP_5))
    }
}
