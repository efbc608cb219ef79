/*
 * Handles the key presses of a four-function calculator whose display is an Android EditText.
 * dealOp is the single entry point. Digit, point and backspace keys edit the display string
 * mShowStr, inserting at the cursor when the field has focus and appending otherwise. An operator
 * key queues the number on display into mNumbers and the operator into mOps, then updateShow shows
 * a partial result; equals evaluates and empties both queues through calResult. num2FormatStr
 * turns each computed double into short display text. mLastOp links the keys: it decides whether a
 * digit extends or replaces the display, and whether an operator replaces the one before it.
 */
package com.hy.gb.happyplanet.settings.calculator

import android.text.TextUtils
import android.widget.EditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.LinkedList

class Calculator {
    /**
     * Pending operators in key order; dealOp adds at the back, while calResult reads and pushes at
     * the front through pop, peek and push.
     */
    private val mOps = LinkedList<OpUtils.Operation>()
    /**
     * Operands in key order, one added per new operator key and one at equals; calResult pushes
     * intermediate results back onto the front.
     */
    private val mNumbers = LinkedList<Double>()
    /**
     * The display as the calculator tracks it; an empty string means nothing typed, which
     * getShowNum reads as 0.
     */
    private var mShowStr: String = ""
    private var mLastOp: OpUtils.Operation = OpUtils.Operation.OP_0

    /*
    * 计算两个数的运算结果
    */
    private fun cal(num1: Double, num2: Double, op: OpUtils.Operation): Double {
        // Any operation other than the four arithmetic ones gives 0.0. Division by zero yields an
        // infinity or NaN, which num2FormatStr turns into the error text.
        return when (op) {
            OpUtils.Operation.OP_PLUS -> num1.plus(num2)
            OpUtils.Operation.OP_MINUS -> num1.minus(num2)
            OpUtils.Operation.OP_MULTI -> num1.times(num2)
            OpUtils.Operation.OP_DIVIDE -> num1.div(num2)
            else -> 0.0
        }
    }

    /*
    * 递归计算结果
    */
    private fun calResult(): Double {
        // Evaluates the queued expression by popping from the front of both lists and pushing
        // partial results back until one number remains, leaving both lists empty. Example with
        // numbers [2,3,4] and ops [+,×], where hasHigherPriority(+,×) is false: 3×4=12 is computed
        // first, giving [2,12] and [+]; then 2+12=14, and [14] with no ops returns 14.
        if (mOps.size == 0) {
            return mNumbers.pop()
        }
        val num1 = mNumbers.pop()
        val op1 = mOps.pop()
        if (mOps.size != 0) {
            val op2 = mOps.peek()
            if (!OpUtils.hasHigherPriority(op1, op2)) {
                // The next operator outranks the current one, so it is applied first to its own
                // two numbers; num1 and op1 then wait for that result.
                mOps.pop()
                val num2 = mNumbers.pop()
                // num2 is popped before the second operand, so the two numbers keep their
                // left-to-right order in cal.
                mNumbers.push(cal(num2, mNumbers.pop(), op2))
                mOps.push(op1)
                mNumbers.push(num1)
                return calResult()
            }
        }
        // Otherwise op1 is applied now, and its result replaces num1 and num2 at the front.
        val num2 = mNumbers.pop()
        val result = cal(num1, num2, op1)
        mNumbers.push(result)
        return calResult()
    }

    /*
    * 递归计算显示结果
    */
    private fun calShow(numList: LinkedList<Double>, opList: LinkedList<OpUtils.Operation>): Double {
        // Works backward on copies to find what to show after an operator key. The latest operator
        // has no right operand yet, so only the operator before it may be resolved. With numbers
        // [2,3], ops [×,+] and hasHigherPriority(×,+) true, 2×3=6 leaves [6] and [+], so 6 is
        // shown; if it is false, the just-entered 3 is shown.
        if (opList.size <= 1) {
            return numList.last
        }
        val op2 = opList.removeLast()
        val op1 = opList.removeLast()
        if (OpUtils.hasHigherPriority(op1, op2)) {
            val num2 = numList.removeLast()
            val num1 = numList.removeLast()
            numList.addLast(cal(num1, num2, op1))
            opList.addLast(op2)
            return calShow(numList, opList)
        }
        return numList.last
    }

    /*
    * 处理操作
    */
    fun dealOp(editText: EditText, op: OpUtils.Operation): String {
        // Read before setText replaces the text, so a later insert lands where the user had placed
        // the cursor.
        val selectionStart=editText.selectionStart
        when (op) {
            OpUtils.Operation.OP_0, OpUtils.Operation.OP_1, OpUtils.Operation.OP_2,
            OpUtils.Operation.OP_3, OpUtils.Operation.OP_4, OpUtils.Operation.OP_5,
            OpUtils.Operation.OP_6, OpUtils.Operation.OP_7, OpUtils.Operation.OP_8,
            OpUtils.Operation.OP_9 -> {
                // After an operator, percent or equals the display holds a result, so a digit
                // starts a new number; clearing focus makes it append rather than insert at an old
                // cursor.
                if (!shouldInherit()) {
                    mShowStr =""
                    editText.clearFocus()
                }
                // Allows up to 9 digits, plus the point when one is present: "1234.5678" (9 chars)
                // still accepts a digit, but "123456789" does not.
                val maxLen = if (mShowStr.contains(".")) 10 else 9
                if (mShowStr.length < maxLen) {
                    // A lone zero is replaced by the digit, so no leading zeros build up.
                    if (mShowStr == "0") {
                        mShowStr = ""
                    }
                    editText.setText(mShowStr)
                    // With focus the digit goes in at the cursor, and the cursor moves past it;
                    // without focus, or on an empty display, it goes at the end.
                    if (editText.hasFocus()&&mShowStr.isNotEmpty()){
                        editText.text.insert(selectionStart, OpUtils.symbolOf(op))
                        editText.setSelection(selectionStart+1)
                        mShowStr=editText.text.toString()
                    }else{
                        editText.append(OpUtils.symbolOf(op))
                        mShowStr=editText.text.toString()
                    }
                    mLastOp = op
                    return mShowStr
                } else {
                    // An empty return tells the caller the key was ignored.
                    return ""
                }
            }
            OpUtils.Operation.OP_POINT -> {
                // A point after a result or on an empty display starts from "0", giving "0.".
                if (!shouldInherit() || TextUtils.isEmpty(mShowStr)) {
                    mShowStr = "0"
                }
                // Rejected when a point already exists or 9 characters are already typed.
                if (mShowStr.contains(".") || mShowStr.length >= 9) {
                    return ""
                } else {
                    editText.setText(mShowStr)
                    if (editText.hasFocus()&&mShowStr.isNotEmpty()){
                        editText.text.insert(selectionStart, OpUtils.symbolOf(op))
                        editText.setSelection(selectionStart+1)
                        mShowStr=editText.text.toString()
                    }else{
                        editText.append(OpUtils.symbolOf(op))
                        mShowStr=editText.text.toString()
                    }
                    mLastOp = op
                    return mShowStr
                }
            }
            OpUtils.Operation.OP_AC -> {
                // The field shows "0" while mShowStr stays empty, so the next digit replaces it
                // instead of following it.
                mShowStr=""
                editText.setText("0")
                editText.clearFocus()
                mNumbers.clear()
                mOps.clear()
                mLastOp = op
                return mShowStr
            }
            OpUtils.Operation.OP_C -> {
                // Backspace on a result or on an empty display resets to "0" and leaves mLastOp as
                // it was.
                if (!shouldInherit() || TextUtils.isEmpty(mShowStr)) {
                    mShowStr=""
                    editText.setText("0")
                    editText.clearFocus()
                    return ""
                } else {
                    if (editText.hasFocus()){
                        // At cursor position 0 there is no character before it, so the key is
                        // ignored.
                        if (selectionStart == 0) {
                            return ""
                        }
                        editText.text.delete(selectionStart - 1, selectionStart)
                        mShowStr=editText.text.toString()
                    }else{
                        // Without focus the last character is removed; removing the only one shows
                        // "0" with an empty mShowStr.
                        editText.text.delete(editText.text.length - 1, editText.text.length)
                        if (TextUtils.isEmpty(editText.text)) {
                            editText.setText("0")
                            mShowStr=""
                            return ""
                        }
                        mShowStr=editText.text.toString()
                    }
                    mLastOp = op
                    return mShowStr
                }
            }
            OpUtils.Operation.OP_PERCENT -> {
                // Falls through to the shared mLastOp update below, and because percent is in
                // shouldInherit's reset set, the next digit starts fresh.
                val num = getShowNum() / 100
                mShowStr=num2FormatStr(num)
                editText.setText(mShowStr)
                editText.clearFocus()
            }
            OpUtils.Operation.OP_PLUS -> {
                // A repeated press of the same operator is ignored.
                if (mLastOp == op) {
                    return ""
                }
                // When OpUtils.isOperator(mLastOp) holds, the new key swaps the queued operator
                // without queuing the display number again. For example, 5 + then × leaves [5] and
                // [×].
                if (OpUtils.isOperator(mLastOp)) {
                    mOps.removeLast()
                    mOps.addLast(op)
                } else {
                    mOps.addLast(op)
                    mNumbers.addLast(getShowNum())
                }
                // Only the shown value is reduced; the queues keep the full expression for equals.
                updateShow()
                editText.setText(mShowStr)
                editText.clearFocus()
            }
            OpUtils.Operation.OP_MINUS -> {
                if (mLastOp == op) {
                    return ""
                }
                if (OpUtils.isOperator(mLastOp)) {
                    mOps.removeLast()
                    mOps.addLast(op)
                } else {
                    mOps.addLast(op)
                    mNumbers.addLast(getShowNum())
                }
                updateShow()
                editText.setText(mShowStr)
                editText.clearFocus()
            }
            OpUtils.Operation.OP_MULTI -> {
                if (mLastOp == op) {
                    return ""
                }
                if (OpUtils.isOperator(mLastOp)) {
                    mOps.removeLast()
                    mOps.addLast(op)
                } else {
                    mOps.addLast(op)
                    mNumbers.addLast(getShowNum())
                }
                updateShow()
                editText.setText(mShowStr)
                editText.clearFocus()
            }
            // A zero divisor is found only at evaluation, where its infinite or NaN result shows
            // as the error text.
            OpUtils.Operation.OP_DIVIDE -> {
                if (mLastOp == op) {
                    return ""
                }
                if (OpUtils.isOperator(mLastOp)) {
                    mOps.removeLast()
                    mOps.addLast(op)
                } else {
                    mOps.addLast(op)
                    mNumbers.addLast(getShowNum())
                }
                updateShow()
                editText.setText(mShowStr)
                editText.clearFocus()
            }
            OpUtils.Operation.OP_EQUAL -> {
                // Queues the final operand before evaluating. calResult empties both queues, so
                // the next expression starts from nothing.
                mNumbers.addLast(getShowNum())
                val result = calResult()
                mShowStr=num2FormatStr(result)
                editText.setText(mShowStr)
                editText.clearFocus()
            }
            else -> {
                mLastOp = op
                return mShowStr
            }
        }
        // Shared exit for percent, the four operators and equals.
        mLastOp = op
        return mShowStr
    }

    private fun getShowNum(): Double {
        // The error text and an empty display both count as 0, so arithmetic can continue after an
        // error; mShowStr is rewritten to "0".
        if (TextUtils.isEmpty(mShowStr) || mShowStr == "错误") {
            mShowStr = "0"
        }
        return mShowStr.toDouble()
    }

    /*
    * 数字转最大长度为9位的字符串
    * 整数部分不超过9位时，整数与小数合计不超过9位
    * 整数部分大于9位时，显示为科学计数
    */
    private fun num2FormatStr(num: Double): String {
        if (num.toString() == "NaN" || num.toString() == "Infinity" || num.toString() == "-Infinity") {
            return "错误"
        }
        // Building from the double's printed string keeps the digits as printed, so 0.1 stays 0.1
        // rather than its binary expansion.
        val bigDecimal = BigDecimal(num.toString())
        val show = bigDecimal.stripTrailingZeros().toPlainString()
        // strArray[0] is the integer part, including any minus sign; strArray[1] is the fraction,
        // if there is one.
        val strArray = show.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // 1.234567891E12 gives "1.234567891E+12" from BigDecimal's toString, and the helper rounds
        // its mantissa to "1.23457E+12". 12345678901 prints without an E, so DecimalFormat gives
        // "1.23457E10".
        return if (strArray[0].length > 9) {//整数部分大于9位
            var result: String = stripTrailingZeros(bigDecimal.stripTrailingZeros().toString())
            if (!result.contains("E")) {
                result = DecimalFormat("0.#####E0").format(num)
            }
            result
        } else {//整数部分小于等于9位
            // 1.234E-10 prints as "1.234E-10" and is kept. 0.1234567891 has no E and is 12
            // characters, so it is rounded to 9 places, giving "0.123456789".
            if (strArray[0] == "0" && strArray.size > 1 && strArray[1].length > 9) {//整数为0且小数小数位大于9
                var result: String = stripTrailingZeros(bigDecimal.stripTrailingZeros().toString())
                if (!result.contains("E") && result.length > 11) {
                    result = bigDecimal.setScale(9, RoundingMode.HALF_UP).stripTrailingZeros()
                        .toPlainString()
                }
                result
            } else {//整数与小数合计最多保留9位
                // Integer and fraction digits share 9 places: 123.456789012 keeps min(9-3, 9)=6
                // decimals and gives "123.456789".
                val newScale = (9 - strArray[0].length).coerceAtMost(if (strArray.size > 1) strArray[1].length else 0)
                var result = bigDecimal.setScale(newScale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()
                    .toPlainString()
                if (result == "0.0") result = "0"
                return result
            }
        }
    }

    /*
     * 上一个输入为符号或等号需要重置显示
     */
    private fun shouldInherit(): Boolean{
        // True when the next digit may extend the current display; false after any key that leaves
        // a computed value on it.
        return when (mLastOp) {
            OpUtils.Operation.OP_PERCENT -> false
            OpUtils.Operation.OP_PLUS -> false
            OpUtils.Operation.OP_MINUS -> false
            OpUtils.Operation.OP_MULTI -> false
            OpUtils.Operation.OP_DIVIDE -> false
            OpUtils.Operation.OP_EQUAL -> false
            else -> true
        }
    }

    /*
    * 处理数字字符串科学计数法本身位数区压缩
    */
    private fun stripTrailingZeros(numStr: String): String {
        var numStr = numStr
        // The mantissa of a scientific string is rounded half-up to 5 decimals and its trailing
        // zeros are dropped: "2.000001E+15" becomes "2E+15".
        if (numStr.contains("E") && numStr.contains(".")) {
            val left = numStr.substring(0, numStr.indexOf("E"))
            val leftStr = BigDecimal(left).setScale(5, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            val right = numStr.substring(numStr.indexOf("E"))
            numStr = leftStr + right
        }
        return numStr
    }

    /*
    * 更新显示结果
    */
    private fun updateShow() {
        // Copies are passed because calShow removes elements as it goes.
        mShowStr=num2FormatStr(calShow(LinkedList(mNumbers), LinkedList(mOps)))
    }
}
