package com.hy.gb.happyplanet.settings.calculator

object OpUtils {
    enum class Operation {
        OP_0, OP_1, OP_2, OP_3, OP_4, OP_5, OP_6, OP_7, OP_8, OP_9,
        OP_POINT, OP_AC, OP_C, OP_PERCENT,
        OP_PLUS, OP_MINUS, OP_MULTI, OP_DIVIDE, OP_EQUAL
    }

    /**
     * True when op1 is applied before op2 that follows it: × and ÷ bind tighter than + and −, and
     * operators of one rank apply left to right.
     */
    fun hasHigherPriority(op1: Operation, op2: Operation): Boolean = rankOf(op1) >= rankOf(op2)

    fun symbolOf(op: Operation): String = when (op) {
        Operation.OP_POINT -> "."
        Operation.OP_AC -> "AC"
        Operation.OP_C -> "C"
        Operation.OP_PERCENT -> "%"
        Operation.OP_PLUS -> "+"
        Operation.OP_MINUS -> "−"
        Operation.OP_MULTI -> "×"
        Operation.OP_DIVIDE -> "÷"
        Operation.OP_EQUAL -> "="
        else -> op.ordinal.toString()
    }

    /** The four arithmetic operators, which wait for a second number. */
    fun isOperator(op: Operation): Boolean = rankOf(op) > 0

    private fun rankOf(op: Operation): Int = when (op) {
        Operation.OP_PLUS, Operation.OP_MINUS -> 1
        Operation.OP_MULTI, Operation.OP_DIVIDE -> 2
        else -> 0
    }
}
